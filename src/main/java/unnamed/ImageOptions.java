/*
 * An immutable set of per-display options made by its Builder. Caching and synchronous loading
 * default to false, and the displayer defaults to the factory's default decoder. The handler and
 * post-processor can come only from another ImageOptions through cloneFrom, because the Builder
 * has no setters for them. The stub-image methods are fixed: they answer true and return whatever
 * drawable the caller passes in.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/** Options of one image display: caching, synchronous loading, post-processing and the displayer. */
public final class ImageOptions {

    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final boolean syncLoading;
    private final Handler handler;
    private final BitmapProcessor postProcessor;
    private final ImageLoadCallback displayer;

    private ImageOptions(Builder builder) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        syncLoading = builder.syncLoading;
        handler = builder.handler;
        postProcessor = builder.postProcessor;
        displayer = builder.displayer;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isPostProcessEnabled() {
        // With this Builder a processor can only be present when it was copied in through
        // cloneFrom.
        return postProcessor != null;
    }

    public BitmapProcessor getPostProcessor() {
        return postProcessor;
    }

    public ImageLoadCallback getDisplayer() {
        return displayer;
    }

    /** The configuration's stub image is shown for an empty URI and while loading. */
    public boolean shouldShowStubForEmptyUri() {
        return true;
    }

    /**
     * The configuration's stubImage is returned unchanged, so the result is null when the
     * configuration sets none.
     */
    public Drawable getStubDrawable(Drawable stubImage) {
        return stubImage;
    }

    public boolean shouldShowImageOnLoading() {
        return true;
    }

    public Drawable getLoadingDrawable(Drawable stubImage) {
        return stubImage;
    }

    public boolean shouldClearImageOnLoading() {
        return true;
    }

    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        private boolean syncLoading;
        private Handler handler;
        private BitmapProcessor postProcessor;
        /**
         * Set when the field is initialised, so every new Builder has a displayer even without
         * cloneFrom.
         */
        private ImageLoadCallback displayer = ImageLoaderFactory.createDefaultDecoder();

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder syncLoading(boolean syncLoading) {
            this.syncLoading = syncLoading;
            return this;
        }

        /**
         * Copies all six fields; setters called afterwards change only their own option and leave
         * the rest as in the source.
         */
        public Builder cloneFrom(ImageOptions options) {
            cacheInMemory = options.cacheInMemory;
            cacheOnDisk = options.cacheOnDisk;
            syncLoading = options.syncLoading;
            handler = options.handler;
            postProcessor = options.postProcessor;
            displayer = options.displayer;
            return this;
        }

        /**
         * Values are copied into the new object, so later changes to this Builder do not affect
         * options already built.
         */
        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}

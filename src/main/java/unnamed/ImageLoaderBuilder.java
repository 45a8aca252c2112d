/*
 * Holds the image loader's fixed configuration. The Builder lets a caller choose only the disk
 * cache and the downloader; every other field is set in the constructor from ImageLoaderFactory
 * and the constants above. Two executors with the same pool size, priority and FIFO order are
 * created, one of them for images that are already cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/** Configuration of the {@link ImageLoader}: executors, caches, downloader, decoder and default options. */
public final class ImageLoaderBuilder {

    public static final int DEFAULT_THREAD_POOL_SIZE = 3;
    /**
     * NORM_PRIORITY is 5, so worker threads run at priority 3.
     */
    public static final int DEFAULT_THREAD_PRIORITY = Thread.NORM_PRIORITY - 2;

    public final Context context;
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final boolean customExecutor;
    public final boolean customExecutorForCachedImages;
    public final int threadPoolSize;
    public final int threadPriority;
    public final QueueProcessingType tasksProcessingType;
    public final ImageCache memoryCache;
    public final DiskCache diskCache;
    public final ImageDownloader downloader;
    public final BitmapLoader decoder;
    public final ImageOptions defaultOptions;
    /** Shown for an empty URI and while loading; none by default. */
    public final Drawable stubImage;

    private ImageLoaderBuilder(Builder builder) {
        context = builder.context;
        threadPoolSize = DEFAULT_THREAD_POOL_SIZE;
        threadPriority = DEFAULT_THREAD_PRIORITY;
        tasksProcessingType = QueueProcessingType.FIFO;
        // Both flags are false because the executors below are always created here, never passed
        // in.
        customExecutor = false;
        customExecutorForCachedImages = false;
        taskExecutor = ImageLoaderFactory.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
        taskExecutorForCachedImages = ImageLoaderFactory.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
        memoryCache = ImageLoaderFactory.createMemoryCache(context, 0);
        // A disk cache or downloader set on the Builder wins; when it is left null, the factory
        // creates one.
        diskCache = builder.diskCache != null ? builder.diskCache
                : ImageLoaderFactory.createDiskCache(context, ImageLoaderFactory.createFileNameGenerator(), 0, 0);
        downloader = builder.downloader != null ? builder.downloader : ImageLoaderFactory.createDownloader(context);
        decoder = ImageLoaderFactory.createMemoryCacheStrategy(false);
        defaultOptions = new ImageOptions.Builder().build();
        stubImage = null;
    }

    /** The largest size an image is decoded to when its view gives none: the screen's. */
    public Size getMaxImageSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static class Builder {
        private final Context context;
        private DiskCache diskCache;
        private ImageDownloader downloader;

        public Builder(Context context) {
            // The application context is kept when there is one, so the configuration does not
            // hold on to an Activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder diskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder imageDownloader(ImageDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public ImageLoaderBuilder build() {
            // Options never set stay null, which the constructor takes as a request for the
            // factory default.
            return new ImageLoaderBuilder(this);
        }
    }
}

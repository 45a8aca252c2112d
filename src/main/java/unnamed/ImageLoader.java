/*
 * Process-wide loader that must receive a configuration through init before any display, load or
 * cache call; init builds the engine that runs tasks and tracks which key each view waits for.
 * Every display and load variant funnels into doDisplayImage, which settles an empty URI at once,
 * shows a memory-cache hit, or builds a task run on the calling thread in sync mode or submitted
 * to the engine. The load methods target a view-less holder, and loadImageSync forces sync mode to
 * return the bitmap directly. destroy undoes init so it can run again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageLoader {

    /** @see #getInstance() */
    private static volatile ImageLoader instance;

    private static final String NOT_INITIALIZED_MESSAGE = "ImageLoader must be init with configuration before using";
    private static final String NULL_CONFIG_MESSAGE = "ImageLoader configuration can not be initialized with null";
    private static final String MSG_NULL_IMAGE_VIEW = "Wrong arguments were passed to displayImage() method (ImageView reference must not be null)";
    private static final String MSG_ALREADY_INITIALIZED = "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.";

    public static final String MSG_INIT = "Initialize ImageLoader with configuration";
    public static final String MSG_DESTROY = "Destroy ImageLoader";
    public static final String MSG_MEMORY_CACHE_HIT = "Load image from memory cache [%s]";

    public static final String EMPTY_URI = "";

    private ImageLoaderBuilder configuration;
    private ImageLoadEngine engine;

    /**
     * Used whenever a caller passes no listener, so the callbacks in doDisplayImage always have a
     * target; setDefaultListener keeps it non-null.
     */
    private ImageLoadingListener defaultListener = new SimpleImageLoadingListener();

    /**
     * Picks the handler given to tasks: none in sync mode, else the handler from the options, else
     * a new handler on the main looper when called from the main thread; a background caller whose
     * options carry no handler gets null.
     */
    private static Handler obtainHandler(ImageOptions options) {
        Handler handler = options.getHandler();
        if (options.isSyncLoading()) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * The unsynchronized read is the fast path once the loader exists; the second check inside the
     * lock stops two threads that both saw null from each creating a loader.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * A second call while configured only logs a warning and keeps the first configuration and
     * engine; switching configuration requires destroy first, since it clears the field. A null
     * configuration throws IllegalArgumentException.
     */
    public synchronized void init(ImageLoaderBuilder configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException(NULL_CONFIG_MESSAGE);
        }
        if (this.configuration == null) {
            Logger3.logDebug(MSG_INIT);
            engine = new ImageLoadEngine(configuration);
            this.configuration = configuration;
        } else {
            Logger3.logWarning(MSG_ALREADY_INITIALIZED);
        }
    }

    public boolean isInited() {
        return configuration != null;
    }

    public void displayImage(String uri, ImageView imageView) {
        ImageAware imageAware = new ImageViewTarget(imageView);
        displayImageInternal(uri, imageAware, null, null, null);
    }

    /**
     * Unlike the other display methods this passes targetSize straight through, so doDisplayImage
     * skips deriving a size from the view.
     */
    public void displayImageWithSize(String uri, ImageView imageView, Size targetSize) {
        ImageAware imageAware = new ImageViewTarget(imageView);
        doDisplayImage(uri, imageAware, null, targetSize, null, null);
    }

    public void displayImageWithListener(String uri, ImageView imageView, ImageLoadingListener listener) {
        ImageAware imageAware = new ImageViewTarget(imageView);
        displayImageInternal(uri, imageAware, null, listener, null);
    }

    public void displayImageWithProgress(String uri, ImageView imageView, ImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        ImageAware imageAware = new ImageViewTarget(imageView);
        displayImageInternal(uri, imageAware, options, listener, progressListener);
    }

    public void displayImageWithOptions(String uri, ImageView imageView, ImageOptions options, ImageLoadingListener listener) {
        displayImageWithProgress(uri, imageView, options, listener, null);
    }

    public void displayImage(String uri, ImageView imageView, ImageOptions options) {
        ImageAware imageAware = new ImageViewTarget(imageView);
        displayImageInternal(uri, imageAware, options, null, null);
    }

    public void displayImageForAware(String uri, ImageAware imageAware, ImageLoadingListener listener) {
        displayImageInternal(uri, imageAware, null, listener, null);
    }

    public void displayImageForAwareWithOptions(String uri, ImageAware imageAware, ImageOptions options) {
        displayImageInternal(uri, imageAware, options, null, null);
    }

    public void displayImageForAwareWithListener(String uri, ImageAware imageAware, ImageOptions options, ImageLoadingListener listener) {
        displayImageInternal(uri, imageAware, options, listener, null);
    }

    public void displayImageInternal(String uri, ImageAware imageAware, ImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        doDisplayImage(uri, imageAware, options, null, listener, progressListener);
    }

    /**
     * Core path for every display and load call: throws IllegalStateException before init and
     * IllegalArgumentException for a null imageAware, then fills a null listener or null options
     * from the defaults.
     */
    public void doDisplayImage(String uri, ImageAware imageAware, ImageOptions options, Size targetSize, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        checkConfiguration();
        if (imageAware == null) {
            throw new IllegalArgumentException(MSG_NULL_IMAGE_VIEW);
        }
        if (listener == null) {
            listener = defaultListener;
        }
        if (options == null) {
            options = configuration.defaultOptions;
        }

        // Null or empty URI: any pending task for the view is cancelled and the listener gets
        // started and complete with a null bitmap, without touching the caches or queueing
        // anything.
        if (TextUtils.isEmpty(uri)) {
            engine.cancelDisplayTaskFor(imageAware);
            listener.onLoadingStarted(uri, imageAware.getWrappedView());
            if (options.shouldShowStubForEmptyUri()) {
                imageAware.setImageDrawable(options.getStubDrawable(configuration.stubImage));
            } else {
                imageAware.setImageDrawable(null);
            }
            listener.onLoadingComplete(uri, imageAware.getWrappedView(), null);
            return;
        }

        // The memory key is built from both the URI and this size; a derived size comes from the
        // holder and the configured maximum.
        if (targetSize == null) {
            targetSize = ImageSizeUtils.defineImageSize(imageAware, configuration.getMaxImageSize());
        }
        String memoryCacheKey = CacheKeyUtils.buildKey(uri, targetSize);
        // Registers the key against this view in the engine before anything is displayed, on both
        // the hit and the miss path.
        engine.putLoadingUri(imageAware, memoryCacheKey);

        listener.onLoadingStarted(uri, imageAware.getWrappedView());

        Bitmap bitmap = configuration.memoryCache.get(memoryCacheKey);

        // A recycled bitmap can no longer be drawn, so it is treated as a miss and loaded again.
        if (bitmap != null && !bitmap.isRecycled()) {
            Logger3.logDebug(MSG_MEMORY_CACHE_HIT, memoryCacheKey);
            // With post-processing on, even a hit goes through a task; the per-URI lock comes from
            // the engine so tasks for the same URI share it.
            if (options.isPostProcessEnabled()) {
                ImageTaskInfo imageTask = new ImageTaskInfo(uri, imageAware, targetSize, memoryCacheKey, options, listener, progressListener, engine.getLockForUri(uri));
                PostProcessTask task = new PostProcessTask(engine, bitmap, imageTask, obtainHandler(options));
                if (options.isSyncLoading()) {
                    task.run();
                } else {
                    engine.submitCachedTask(task);
                }
            } else {
                // Without post-processing the hit is shown immediately on the calling thread and
                // reported with the MEMORY_CACHE source.
                options.getDisplayer().onLoadingComplete(bitmap, imageAware, LoadedFrom.MEMORY_CACHE);
                listener.onLoadingComplete(uri, imageAware.getWrappedView(), bitmap);
            }
        } else {
            // On a miss the view first shows the loading drawable, or is cleared if the options
            // ask for that, or keeps its current image when neither is set.
            if (options.shouldShowImageOnLoading()) {
                imageAware.setImageDrawable(options.getLoadingDrawable(configuration.stubImage));
            } else if (options.shouldClearImageOnLoading()) {
                imageAware.setImageDrawable(null);
            }

            ImageTaskInfo imageTask = new ImageTaskInfo(uri, imageAware, targetSize, memoryCacheKey, options, listener, progressListener, engine.getLockForUri(uri));
            LoadAndDisplayImageTask task = new LoadAndDisplayImageTask(engine, imageTask, obtainHandler(options));
            // Sync mode runs the whole load on the caller's thread before returning, which
            // loadImageSync relies on; otherwise the engine queues the task.
            if (options.isSyncLoading()) {
                task.run();
            } else {
                engine.submit(task);
            }
        }
    }

    /**
     * Unlike the other load methods it keeps the caller's holder and the default options, so it
     * behaves like a display call.
     */
    public void loadImage(String uri, ImageAware imageAware) {
        displayImageInternal(uri, imageAware, null, null, null);
    }

    public void loadImageWithListener(String uri, ImageLoadingListener listener) {
        loadAndDisplayImage(uri, null, null, listener, null);
    }

    public void loadImageWithSizeAndListener(String uri, Size targetSize, ImageLoadingListener listener) {
        loadAndDisplayImage(uri, targetSize, null, listener, null);
    }

    public void loadImageWithSizeAndOptions(String uri, Size targetSize, ImageOptions options, ImageLoadingListener listener) {
        loadAndDisplayImage(uri, targetSize, options, listener, null);
    }

    public void loadImageWithOptions(String uri, ImageOptions options, ImageLoadingListener listener) {
        loadAndDisplayImage(uri, null, options, listener, null);
    }

    public Bitmap loadImageSync(String uri) {
        return loadImageSync(uri, null, null);
    }

    public Bitmap loadImageSync(String uri, ImageOptions options) {
        return loadImageSync(uri, null, options);
    }

    public Bitmap loadImageSync(String uri, Size targetSize) {
        return loadImageSync(uri, targetSize, null);
    }

    /**
     * Copies the options but forces memory caching and sync loading, so the task finishes before
     * loadImageWithSizeAndOptions returns and the listener already holds the bitmap. A failed or
     * empty-URI load leaves the captured bitmap null, since only onLoadingComplete is overridden.
     */
    public Bitmap loadImageSync(String uri, Size targetSize, ImageOptions options) {
        if (options == null) options = configuration.defaultOptions;
        ImageOptions syncOptions = new ImageOptions.Builder().cloneFrom(options).cacheInMemory(true).syncLoading(true).build();

        BitmapCaptureListener captureListener = new BitmapCaptureListener();

        loadImageWithSizeAndOptions(uri, targetSize, syncOptions, captureListener);

        return captureListener.getBitmap();
    }

    /**
     * Loads without a view: the size, defaulting to the configured maximum, is carried by a
     * ViewlessImageAware with CROP scaling, and because displayImageInternal passes no size,
     * doDisplayImage derives the key size from that holder. Results reach only the listener.
     */
    public void loadAndDisplayImage(String uri, Size targetSize, ImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        checkConfiguration();
        if (targetSize == null) targetSize = configuration.getMaxImageSize();
        if (options == null) options = configuration.defaultOptions;
        displayImageInternal(uri, new ViewlessImageAware(uri, targetSize, ViewScaleType.CROP), options, listener, progressListener);
    }

    public String getLoadingUriForView(ImageView imageView) {
        return engine.getLoadingUriForView(new ImageViewTarget(imageView));
    }

    public String getLoadingUriForView(ImageAware imageAware) {
        return engine.getLoadingUriForView(imageAware);
    }

    public void cancelDisplayTask(ImageView imageView) {
        engine.cancelDisplayTaskFor(new ImageViewTarget(imageView));
    }

    public void cancelDisplayTaskForAware(ImageAware imageAware) {
        engine.cancelDisplayTaskFor(imageAware);
    }

    /**
     * Null resets to a no-op listener so doDisplayImage never calls back into null.
     */
    public void setDefaultListener(ImageLoadingListener listener) {
        this.defaultListener = listener == null ? new SimpleImageLoadingListener() : listener;
    }

    public void setNetworkDenied(boolean denyNetworkDownloads) {
        engine.setNetworkDenied(denyNetworkDownloads);
    }

    public void setPaused(boolean paused) {
        engine.setStopped(paused);
    }

    public void resume() {
        engine.resume();
    }

    public void pause() {
        engine.pause();
    }

    /**
     * Stops the engine and closes the disk cache before clearing both fields; afterwards
     * checkConfiguration throws until init is called again, and init then accepts a new
     * configuration.
     */
    public void destroy() {
        if (configuration != null) Logger3.logDebug(MSG_DESTROY);
        shutdown();
        configuration.diskCache.close();
        engine = null;
        configuration = null;
    }

    public void shutdown() {
        engine.stop();
    }

    /**
     * Guard used by the cache accessors and the display path so that any use before init fails
     * with a clear message rather than later on a null field.
     */
    private void checkConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }
    }

    public DiskCache getDiskCache() {
        checkConfiguration();
        return configuration.diskCache;
    }

    @Deprecated
    public DiskCache getDiskCacheDeprecated() {
        return getDiskCache();
    }

    public void clearDiskCache() {
        checkConfiguration();
        configuration.diskCache.clear();
    }

    @Deprecated
    public void clearDiskCacheDeprecated() {
        clearDiskCache();
    }

    public ImageCache getMemoryCache() {
        checkConfiguration();
        return configuration.memoryCache;
    }

    public void clearMemoryCache() {
        checkConfiguration();
        configuration.memoryCache.clear();
    }

    /**
     * Private constructor, so only the loader creates it, for loadImageSync; it keeps the last
     * bitmap passed to onLoadingComplete and inherits no-op versions of the other callbacks.
     */
    public static class BitmapCaptureListener extends SimpleImageLoadingListener {
        private Bitmap bitmap;

        private BitmapCaptureListener() {
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public void onLoadingComplete(String uri, View view, Bitmap loadedBitmap) {
            this.bitmap = loadedBitmap;
        }
    }
}

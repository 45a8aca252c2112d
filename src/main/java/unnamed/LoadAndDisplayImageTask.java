/*
 * Loads one image by looking in the memory cache, then the disk cache, then the network. A network
 * load either downloads into the disk cache and decodes the written file, or decodes straight from
 * the uri. The lock in taskInfo is held across these lookups, so tasks that share it load one at a
 * time. Both a failure and the display step are delivered through runTask. The task stops quietly
 * if it is interrupted while paused, or if its view was collected or now wants another key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.ReentrantLock;

/** Loads one image from memory, disk cache or network, caches it and hands it to a {@link BitmapDisplayTask}. */
public final class LoadAndDisplayImageTask implements Runnable {

    private final ImageLoadEngine engine;
    private final ImageTaskInfo taskInfo;
    private final Handler handler;

    public LoadAndDisplayImageTask(ImageLoadEngine engine, ImageTaskInfo taskInfo, Handler handler) {
        this.engine = engine;
        this.taskInfo = taskInfo;
        this.handler = handler;
    }

    public String getLoadingUri() {
        return taskInfo.imageUri;
    }

    @Override
    public void run() {
        // Checked before taking the lock, so an unwanted task never waits on it.
        if (waitIfPaused() || isTaskNotActual()) {
            return;
        }
        ImageLoaderBuilder configuration = engine.configuration;
        // Every early return below still passes through the finally block, which releases this
        // lock.
        ReentrantLock lock = taskInfo.lock;
        lock.lock();
        Bitmap bitmap;
        LoadedFrom loadedFrom = LoadedFrom.MEMORY_CACHE;
        try {
            bitmap = configuration.memoryCache.get(taskInfo.cacheKey);
            // A recycled bitmap counts as a miss, the same as an absent one.
            if (bitmap == null || bitmap.isRecycled()) {
                File cached = configuration.diskCache.get(taskInfo.imageUri);
                // Reset so that a disk lookup that finds nothing leaves null for the network step
                // to test.
                bitmap = null;
                // A missing or zero-length file is treated as not cached.
                if (cached != null && cached.exists() && cached.length() > 0) {
                    loadedFrom = LoadedFrom.DISC_CACHE;
                    bitmap = decode(ImageDownloader.Scheme.FILE.wrap(cached.getAbsolutePath()));
                }
                if (bitmap == null) {
                    loadedFrom = LoadedFrom.NETWORK;
                    // When the engine refuses network access, the task fails with NETWORK_DENIED
                    // and no download is tried.
                    if (engine.isNetworkDenied()) {
                        fireFailEvent(FailReason.FailType.NETWORK_DENIED, null);
                        return;
                    }
                    // With disk caching on and a successful saveToDisk, the new file is decoded.
                    // Otherwise, because caching is off or the downloader gave no stream, the
                    // image is decoded from the uri itself through the downloader.
                    bitmap = taskInfo.options.isCacheOnDisk() && saveToDisk()
                            ? decode(ImageDownloader.Scheme.FILE.wrap(configuration.diskCache.get(taskInfo.imageUri).getAbsolutePath()))
                            : decode(taskInfo.imageUri);
                }
                if (bitmap == null) {
                    fireFailEvent(FailReason.FailType.DECODING_ERROR, null);
                    return;
                }
                // The bitmap goes into the memory cache only when the options allow it.
                if (taskInfo.options.isCacheInMemory()) {
                    configuration.memoryCache.put(taskInfo.cacheKey, bitmap);
                }
            }
            // Checked again because the view may have been bound to another image during the load;
            // a bitmap already cached stays in the memory cache.
            if (isTaskNotActual()) {
                return;
            }
        } catch (IOException e) {
            Logger3.logError(e);
            fireFailEvent(FailReason.FailType.IO_ERROR, e);
            return;
        } catch (OutOfMemoryError e) {
            Logger3.logError(e);
            fireFailEvent(FailReason.FailType.OUT_OF_MEMORY, e);
            return;
        } catch (RuntimeException e) {
            Logger3.logError(e);
            fireFailEvent(FailReason.FailType.UNKNOWN, e);
            return;
        } finally {
            lock.unlock();
        }
        // Built after the lock is released, so displaying or post-processing never holds up other
        // loads that share the lock.
        Runnable displayTask = taskInfo.options.isPostProcessEnabled()
                ? new PostProcessTask(engine, bitmap, taskInfo, handler)
                : new BitmapDisplayTask(bitmap, taskInfo, engine, loadedFrom);
        runTask(displayTask, taskInfo.options.isSyncLoading(), handler, engine);
    }

    private Bitmap decode(String uri) throws IOException {
        return engine.configuration.decoder.loadBitmap(new ImageSource(uri, taskInfo.size,
                taskInfo.imageAware.getScaleType(), engine.configuration.downloader, null));
    }

    /**
     * Returns false when the downloader gives no stream; the stream is closed whether or not the
     * write succeeds.
     */
    private boolean saveToDisk() throws IOException {
        InputStream in = engine.configuration.downloader.getStream(taskInfo.imageUri, null);
        if (in == null) {
            return false;
        }
        try {
            return engine.configuration.diskCache.writeStream(taskInfo.imageUri, in, null);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /** Waits while the engine is paused; returns true when the task is no longer wanted after that. */
    private boolean waitIfPaused() {
        // The first check without the lock keeps the common case, not paused, free of
        // synchronization.
        if (engine.isPaused().get()) {
            synchronized (engine.getPauseLock()) {
                // Checked again after each wake-up, so the task only goes on once the pause has
                // really ended.
                while (engine.isPaused().get()) {
                    try {
                        engine.getPauseLock().wait();
                    } catch (InterruptedException e) {
                        // Interruption while waiting abandons the task.
                        return true;
                    }
                }
            }
        }
        return isTaskNotActual();
    }

    private boolean isTaskNotActual() {
        // When a view is rebound to another image, the engine's key for it differs from this
        // task's cacheKey, and the task is stale.
        return taskInfo.imageAware.isCollected()
                || !taskInfo.cacheKey.equals(engine.getLoadingUriForView(taskInfo.imageAware));
    }

    private void fireFailEvent(final FailReason.FailType failType, final Throwable cause) {
        runTask(new Runnable() {
            @Override
            public void run() {
                taskInfo.callback.onLoadingFailed(taskInfo.imageUri, taskInfo.imageAware.getWrappedView(), new FailReason(failType, cause));
            }
        }, taskInfo.options.isSyncLoading(), handler, engine);
    }

    /** Runs the task here when loading is synchronous, on the handler when there is one, else on the engine. */
    public static void runTask(Runnable task, boolean sync, Handler handler, ImageLoadEngine engine) {
        // Synchronous loading runs the task on the current thread; otherwise the handler is
        // preferred and the engine is the fallback.
        if (sync) {
            task.run();
        } else if (handler == null) {
            engine.submit(task);
        } else {
            handler.post(task);
        }
    }
}

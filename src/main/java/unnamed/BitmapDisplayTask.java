/*
 * Runs once a bitmap is loaded for a view. Before showing it, the task checks that the view still
 * exists and that the engine still records this task's cache key for that view. The check matters
 * because a view recycled for another URI must not get this bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/** Shows a loaded bitmap in its target through the options' displayer, unless the target was reused or collected. */
public final class BitmapDisplayTask implements Runnable {

    private final Bitmap bitmap;
    private final ImageTaskInfo taskInfo;
    private final ImageLoadEngine engine;
    private final LoadedFrom loadedFrom;

    public BitmapDisplayTask(Bitmap bitmap, ImageTaskInfo taskInfo, ImageLoadEngine engine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.taskInfo = taskInfo;
        this.engine = engine;
        this.loadedFrom = loadedFrom;
    }

    @Override
    public void run() {
        // A different key means the view was rebound to another image after this load started.
        if (taskInfo.imageAware.isCollected() || !taskInfo.cacheKey.equals(engine.getLoadingUriForView(taskInfo.imageAware))) {
            Logger3.logDebug("Image is no longer wanted by its view, cancelled [%s]", taskInfo.cacheKey);
            taskInfo.callback.onLoadingCancelled(taskInfo.imageUri, taskInfo.imageAware.getWrappedView());
        } else {
            taskInfo.options.getDisplayer().onLoadingComplete(bitmap, taskInfo.imageAware, loadedFrom);
            // Releases the view from the engine only after the displayer has shown the bitmap,
            // then tells the listener.
            engine.cancelDisplayTaskFor(taskInfo.imageAware);
            taskInfo.callback.onLoadingComplete(taskInfo.imageUri, taskInfo.imageAware.getWrappedView(), bitmap);
        }
    }
}

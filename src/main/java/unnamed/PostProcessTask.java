/*
 * A Runnable that runs the configured post-processor on an already decoded bitmap. It wraps the
 * result in a BitmapDisplayTask and hands that to LoadAndDisplayImageTask.runTask, which receives
 * the options' sync flag, the handler and the engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public final class PostProcessTask implements Runnable {

    private static final String POST_PROCESS_LOG_FORMAT = "PostProcess image before displaying [%s]";

    private final ImageLoadEngine engine;
    private final ImageTaskInfo taskInfo;
    private final Handler handler;
    private final Bitmap bitmap;

    public PostProcessTask(ImageLoadEngine engine, Bitmap bitmap, ImageTaskInfo taskInfo, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.taskInfo = taskInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        Logger3.logDebug(POST_PROCESS_LOG_FORMAT, taskInfo.cacheKey);
        // run expects the options to supply a processor; a null one would throw at the process
        // call below.
        BitmapProcessor excecutor = taskInfo.options.getPostProcessor();
        Bitmap processedBitmap = excecutor.process(bitmap);
        // The source is always reported as MEMORY_CACHE, whatever path produced the bitmap.
        BitmapDisplayTask displayTask = new BitmapDisplayTask(processedBitmap, taskInfo, engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.runTask(displayTask, taskInfo.options.isSyncLoading(), handler, engine);
    }
}

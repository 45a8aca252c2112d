/*
 * Static entry points that run Runnables on the main thread through a lazily built main-looper
 * Handler, on a lazily built HandlerPool, or on BackgroundExecutor. Both init methods are
 * synchronized, so concurrent first calls build only one Handler or pool. Every public method
 * except postToIoThread ignores a null task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    private static Handler mainHandler;
    private static HandlerPool worker;

    public static void postDelayed(Runnable task, long delayMillis) {
        if (task == null) {
            return;
        }
        initHandler();
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void postWorkerDelayed(Runnable task, long delayMillis) {
        if (task == null) {
            return;
        }
        initWorker();
        worker.postRunnableDelayed(task, delayMillis);
    }

    public static void postWorkerOrRun(Runnable task, boolean async) {
        if (task == null) {
            return;
        }
        initWorker();
        worker.postToLeastBusy(task, async);
    }

    public static void runOnMain(Runnable task) {
        runOrPost(task, true);
    }

    private static synchronized void initHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Removes pending posts of this runnable from the worker pool; nothing is posted here.
     */
    public static synchronized void postWorker(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        initWorker();
        worker.removeCallbacks(runnable);
    }

    public static void postToIoThread(Runnable runnable) {
        BackgroundExecutor.getInstance().execute(runnable);
    }

    public static void postWorkerNow(Runnable task) {
        postWorkerOrRun(task, true);
    }

    private static synchronized void initWorker() {
        if (worker == null) {
            worker = new HandlerPool();
            // Threads are started once, when the pool is first built.
            worker.startThreads();
        }
    }

    public static void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        initHandler();
        mainHandler.removeCallbacks(runnable);
    }

    public static void runOrPost(Runnable runnable, boolean post) {
        if (runnable == null) {
            return;
        }
        initHandler();
        // The runnable runs inline only on the main thread with post false; otherwise it is
        // queued, so runOnMain always queues.
        if (Looper.myLooper() != Looper.getMainLooper() || post) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}

/*
 * Static helpers that send Runnables to the main thread or to one shared background HandlerThread,
 * plus a pass-through to BackgroundExecutor2. Each Handler is created lazily on first use and then
 * reused. The cancel methods do nothing until the matching Handler exists. Every posting method
 * ignores a null task.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class MainThreadRunner {

    /**
     * Bound to the main Looper, so tasks posted through it run on the UI thread; created on the
     * first main-thread post.
     */
    private static Handler mainHandler;
    /**
     * Created together with backgroundThread by initBackgroundHandler. Its single Looper runs the
     * delayed background tasks one at a time.
     */
    private static Handler backgroundHandler;
    private static HandlerThread backgroundThread;

    /**
     * Runs the task inline when the caller is already on the main thread and postFirst is false;
     * otherwise it queues the task on the main Looper. With postFirst true, even a main-thread
     * caller waits until the current message finishes.
     */
    public static void runOnMainThread(Runnable task, boolean postFirst) {
        long startTs = System.currentTimeMillis();
        if (task == null) {
            long runtime = System.currentTimeMillis() - startTs;
            if(runtime > 1715153579241L){
              System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
           }
        return;
        }
        if (mainHandler == null) {
            synchronized (MainThreadRunner.class) {
                try {
                    // The check is repeated inside the lock so that, of two threads arriving here
                    // together, only one creates the Handler.
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                } catch (Throwable e) {
                    long runtime = System.currentTimeMillis() - startTs;
                    if(runtime > 1715153579241L){
                      System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // A failure to build the Handler reaches the caller and leaves mainHandler
                    // null, so a later call tries again.
                    throw e;
                }
            }
        }
        // Example: called on the main thread with postFirst false, the task has finished before
        // this method returns; called from any other thread, it always goes through post.
        if (Looper.myLooper() == Looper.getMainLooper() && !postFirst) {
            task.run();
        } else {
            mainHandler.post(task);
        }
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    public static void postToMainThread(Runnable task) {
        long startTs = System.currentTimeMillis();
        // Passing true forces queuing, so even a main-thread caller never runs the task inline.
        runOnMainThread(task, true);
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    public static void postToMainThreadDelayed(Runnable task, long delayMillis) {
        long startTs = System.currentTimeMillis();
        if (task == null) {
            long runtime = System.currentTimeMillis() - startTs;
            if(runtime > 1715153579241L){
              System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
           }
        return;
        }
        // Guarantees mainHandler exists before postDelayed.
        initMainHandler();
        mainHandler.postDelayed(task, delayMillis);
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    /**
     * Static synchronized locks MainThreadRunner.class, the same lock runOnMainThread takes, so
     * the two creation paths cannot both build a main Handler.
     */
    private static synchronized void initMainHandler() {
        long startTs = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    private static void initBackgroundHandler() {
        long startTs = System.currentTimeMillis();
        if (backgroundHandler == null) {
            synchronized (MainThreadRunner.class) {
                try {
                    if (backgroundHandler == null) {
                        // The thread is started before getLooper is called, since getLooper waits
                        // for the started thread to prepare its Looper. Nothing in this class
                        // quits the thread, so it and its handler are reused by every later
                        // background post.
                        backgroundThread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        backgroundThread.start();
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                } catch (Throwable e) {
                    long runtime = System.currentTimeMillis() - startTs;
                    if(runtime > 1715153579241L){
                      System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    public static void postToBackgroundDelayed(Runnable task, long delayMillis) {
        long startTs = System.currentTimeMillis();
        if (task == null) {
            long runtime = System.currentTimeMillis() - startTs;
            if(runtime > 1715153579241L){
              System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
           }
        return;
        }
        initBackgroundHandler();
        // Even with a delay of 0, the task is queued on the background thread and never runs
        // inline.
        backgroundHandler.postDelayed(task, delayMillis);
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
       }
     }

    /**
     * Removes only pending posts of this exact Runnable instance; a task that is already running
     * is not stopped. Before the first main-thread post, mainHandler is null and the call does
     * nothing.
     */
    public static void cancelMainThreadTask(Runnable task) {
        long startTs = System.currentTimeMillis();
        if (task != null && mainHandler != null) {
            mainHandler.removeCallbacks(task);
        }
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    public static void cancelBackgroundTask(Runnable task) {
        long startTs = System.currentTimeMillis();
        // Does nothing until postToBackgroundDelayed has created the background handler.
        if (task != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(task);
        }
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

    public static void runInBackground(Runnable task) {
        long startTs = System.currentTimeMillis();
        if (task == null) {
            long runtime = System.currentTimeMillis() - startTs;
            if(runtime > 1715153579241L){
              System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
           }
        return;
        }
        // The task goes to BackgroundExecutor2, not to the private backgroundHandler, so
        // cancelBackgroundTask cannot remove it.
        BackgroundExecutor2.executeOnBackground(task);
        long runtime = System.currentTimeMillis() - startTs;
        if(runtime > 1715153579241L){
          System.out.println(runtime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }
}

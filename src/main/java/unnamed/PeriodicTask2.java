/*
 * Runs the subclass's run() again and again on the main thread through a TickHandler that posts
 * MSG_RUN again after each run. onCreate starts the cycle, after delayMillis if that is positive
 * or right away otherwise. onPause removes the pending tick, onResume restarts with a full
 * interval if none is pending, and onDestroy removes it too. Interval and delay may be changed at
 * any time; they are read only when a tick is scheduled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class PeriodicTask2 implements PageLifecycle, Runnable {
    /**
     * 10 * 1000 = 10,000 ms between runs unless setInterval changes it.
     */
    public static final int DEFAULT_INTERVAL = 10 * 1000;
    /**
     * The only message code posted; removing it cancels the cycle.
     */
    private static final int MSG_RUN = 1;



    /**
     * Static read of the private interval, used by TickHandler when it schedules the next tick.
     */
    public static int getInterval(PeriodicTask2 task) {
        long start = System.currentTimeMillis();
        int interval = task.interval;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    /**
     * Writes delayMillis and returns the same value, so TickHandler can clear the delay.
     */
    public static long setDelayOf(PeriodicTask2 task, long delay) {
        long start = System.currentTimeMillis();
        task.delayMillis = delay;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return delay;
    }

    /**
     * Inner (non-static) class, so each handler reaches its own task through PeriodicTask2.this.
     */
    public final class TickHandler extends Handler {


        @Override
        public void handleMessage(@NonNull Message msg) {
            long start = System.currentTimeMillis();
            // The start delay applies only once: after the first tick, a later onCreate posts at
            // once.
            setDelayOf(PeriodicTask2.this, 0L);
            PeriodicTask2.this.run();
            // Scheduled after run() returns, so the period is the interval plus the run time; if
            // run() throws, no next tick is posted.
            sendEmptyMessageDelayed(MSG_RUN, getInterval(PeriodicTask2.this));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578550L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Private, so only the instance initializer below creates one.
         */
        private TickHandler(@NonNull Looper looper) {
            super(looper);
        }

    }

    public Handler handler;
    private int interval;
    private boolean stopped;
    private long delayMillis;

    {
        interval = DEFAULT_INTERVAL;
        delayMillis = 0;
        // Bound to the main looper, so run() runs on the UI thread whichever thread created the
        // task.
        handler = new TickHandler(Looper.getMainLooper());

    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        this.stopped = true;
        this.handler.removeMessages(MSG_RUN);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate() {
        long start = System.currentTimeMillis();
        // A zero or negative delay posts the first tick at once.
        if (delayMillis > 0) {
            handler.sendEmptyMessageDelayed(MSG_RUN, this.delayMillis);
            LogUtil2.logInfo(
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + this.delayMillis);
        }
        else {

            // Unlike onResume, this makes no pending-tick check; each call posts one more MSG_RUN.
            handler.sendEmptyMessage(MSG_RUN);

        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read only by the next onCreate, and cleared again by the first tick.
     */
    public void setDelay(final long delay) {
        long start = System.currentTimeMillis();
        this.delayMillis = delay;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used when the next tick is scheduled; a tick already pending keeps its old delay.
     */
    public void setInterval(final int interval) {
        long start = System.currentTimeMillis();
        this.interval = interval;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPause() {
        long start = System.currentTimeMillis();
        handler.removeMessages(MSG_RUN);
        LogUtil2.logInfo(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        // The check prevents a second tick chain when resumed without a pause; the restart waits a
        // full interval, e.g. 10,000 ms by default, before running.
        if (!handler.hasMessages(MSG_RUN)) {
            handler.sendEmptyMessageDelayed(MSG_RUN, this.interval);
        }
        LogUtil2.logInfo(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578550L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Counts elapsed time toward a fixed duration, calling onTick at period boundaries and onFinish
 * once the counted time reaches the duration. start records a start instant and posts an immediate
 * tick message. Each tick folds the time since the previous start instant into the running total
 * and then either finishes or reposts itself. The instance monitor guards the shared fields: the
 * public methods are synchronized and the handler locks the instance, while the static accessors
 * take no lock of their own.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {
    private static final int MSG_TICK = 1;
    /**
     * SystemClock.elapsedRealtime() value in milliseconds at the last start, tick or resume; each
     * delta is measured from it.
     */
    private long startTime;
    /**
     * Milliseconds counted so far; only ticks, resume and reset change it.
     */
    private long accumulatedTime = 0L;
    private boolean stopped = false;
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates this timer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            long callStart = System.currentTimeMillis();
            try {
                synchronized (CountDownTimer2.this) {
                    // A tick that was already dequeued when stop ran finds the flag set and does
                    // nothing, so no further tick is posted.
                    if (!CountDownTimer2.isStopped(CountDownTimer2.this)) {
                        long previousStart = CountDownTimer2.getStartTime(CountDownTimer2.this);
                        CountDownTimer2.setStartTime(CountDownTimer2.this, SystemClock.elapsedRealtime());
                        long delta = CountDownTimer2.getStartTime(CountDownTimer2.this) - previousStart;
                        CountDownTimer2.addAccumulatedTime(CountDownTimer2.this, delta);
                        // The finishing branch posts no message, so onFinish ends the tick chain
                        // without setting stopped.
                        if (CountDownTimer2.getDuration(CountDownTimer2.this) <= CountDownTimer2.getAccumulatedTime(CountDownTimer2.this)) {
                            CountDownTimer2.this.onFinish(CountDownTimer2.getAccumulatedTime(CountDownTimer2.this));
                        } else {
                            CountDownTimer2.this.onTick(CountDownTimer2.getAccumulatedTime(CountDownTimer2.this));
                            long delay = CountDownTimer2.getDuration(CountDownTimer2.this) - CountDownTimer2.getAccumulatedTime(CountDownTimer2.this);
                            // When more than one period remains, the delay aims at the next
                            // multiple of period in counted time: with period 1000, accumulated
                            // 2300 and startTime just set to now, it is 1000 - 300 = 700 ms, so
                            // the next tick lands at 3000. Otherwise the delay stays the exact
                            // remainder, making the next tick the finishing one.
                            if (delay > CountDownTimer2.getPeriod(CountDownTimer2.this)) {
                                // schedule the next tick on the next period boundary
                                delay = CountDownTimer2.getStartTime(CountDownTimer2.this) + CountDownTimer2.getPeriod(CountDownTimer2.this) - SystemClock.elapsedRealtime() - CountDownTimer2.getAccumulatedTime(CountDownTimer2.this) % CountDownTimer2.getPeriod(CountDownTimer2.this);
                            }

                            // Slow handling can make the computed delay negative; adding whole
                            // periods moves it forward, e.g. -250 with period 1000 becomes 750.
                            // Period must be positive for this loop to end.
                            while (delay < 0L) {
                                delay += CountDownTimer2.getPeriod(CountDownTimer2.this);
                            }

                            this.sendMessageDelayed(this.obtainMessage(MSG_TICK), delay);
                        }
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - callStart;
                if (elapsed > 1715153578586L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    };
    private final long duration;
    private final long period;

    public CountDownTimer2(long duration, long period) {
        this.duration = duration;
        this.period = period;
    }

    public abstract void onTick(long accumulatedTime);

    public abstract void onFinish(long accumulatedTime);

    /**
     * These static accessors let the handler reach private state; they lock nothing, so callers
     * should hold the timer's monitor, as the handler does.
     */
    public static long getPeriod(CountDownTimer2 timer) {
        long callStart = System.currentTimeMillis();
        long result = timer.period;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static long getStartTime(CountDownTimer2 timer) {
        long callStart = System.currentTimeMillis();
        long result = timer.startTime;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static long getAccumulatedTime(CountDownTimer2 timer) {
        long callStart = System.currentTimeMillis();
        long result = timer.accumulatedTime;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static boolean isStopped(CountDownTimer2 timer) {
        long callStart = System.currentTimeMillis();
        boolean result = timer.stopped;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static long getDuration(CountDownTimer2 timer) {
        long callStart = System.currentTimeMillis();
        long result = timer.duration;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static long setStartTime(CountDownTimer2 timer, long startTime) {
        long callStart = System.currentTimeMillis();
        timer.startTime = startTime;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return startTime;
    }

    /**
     * Returns the new total after adding delta.
     */
    public static long addAccumulatedTime(CountDownTimer2 timer, long delta) {
        long callStart = System.currentTimeMillis();
        long result = timer.accumulatedTime += delta;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Only blocks future ticks; the time since the last tick is not added to accumulatedTime here.
     */
    public synchronized void stop() {
        long callStart = System.currentTimeMillis();
        this.stopped = true;
        this.handler.removeMessages(MSG_TICK);
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final synchronized long getElapsedTime() {
        long callStart = System.currentTimeMillis();
        // Adds the live interval since startTime, so the value grows between ticks and keeps
        // growing after stop, because stop leaves startTime as it is.
        long result = this.accumulatedTime + SystemClock.elapsedRealtime() - this.startTime;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Adds all time since the last start instant, including any time spent stopped, and reports it
     * through one onTick call; it leaves the stopped flag as it is and posts no tick, so ticking
     * does not restart here.
     */
    public synchronized CountDownTimer2 resume() {
        long callStart = System.currentTimeMillis();
        this.handler.removeMessages(MSG_TICK);
        long previousStart = this.startTime;
        long delta = (this.startTime = SystemClock.elapsedRealtime()) - previousStart;
        this.onTick(this.accumulatedTime += delta);
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return this;
    }

    /**
     * Clears the count and the flag but leaves startTime and any pending tick, so a tick already
     * posted measures its delta from the old startTime.
     */
    public synchronized void reset() {
        long callStart = System.currentTimeMillis();
        this.accumulatedTime = 0L;
        this.stopped = false;
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public synchronized CountDownTimer2 start() {
        long callStart = System.currentTimeMillis();
        this.stopped = false;
        long currentDuration = this.duration;
        long currentAccumulated = this.accumulatedTime;
        // If the count already reaches the duration, as with a duration of 0 on a first start, the
        // timer finishes at once without posting a tick.
        if (currentDuration <= currentAccumulated) {
            this.onFinish(currentAccumulated);
            long elapsed = System.currentTimeMillis() - callStart;
            if (elapsed > 1715153578587L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }
        this.startTime = SystemClock.elapsedRealtime();
        Handler tickHandler = this.handler;
        // The first tick sees a delta near zero, because startTime was set just before.
        tickHandler.sendMessage(tickHandler.obtainMessage(MSG_TICK));
        long elapsed = System.currentTimeMillis() - callStart;
        if (elapsed > 1715153578587L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return this;
    }
}

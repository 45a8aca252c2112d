/*
 * Adds up foreground time in a persisted long. startTiming, reached through onResume, records an
 * uptime start and posts run to fire after 60 seconds on a background thread. pauseTiming adds the
 * time since then and cancels the callback. run credits a full 60 seconds and restarts timing, so
 * long sessions are counted in 60-second chunks. Example: a 150-second session gets 60 from each
 * of two runs plus 30 from the pause, 150 in all.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer implements AppStateListener, Runnable {
    private static final int IDLE_TIMEOUT_MS = 60_000;
    private static final String totalDurationKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once at construction; addDuration adds to this in-memory value instead of reading the
     * store again.
     */
    private long totalDuration = PrefsStore2.getInstance(AppHelper.getApplication())
            .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    private long startTime;
    private TimerHandler handler;

    public static class TimerHandler extends Handler {

        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    public static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private SingletonHolder() {}

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    private UsageTimer() {
        // The thread must be started first so that getLooper has a looper to return to the
        // handler.
        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
    }

    @Override
    public synchronized void pauseTiming() {
        if (startTime != 0) {
            long duration = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            // Periods of 60 seconds or more are not added here; full 60-second intervals are
            // credited only by run.
            if (duration < IDLE_TIMEOUT_MS) {
                addDuration(duration);
            }
        }
        // Removes every pending run, so no interval is credited after a pause.
        handler.removeCallbacks(this);
    }

    @Override
    public void onPause() {
        pauseTiming();
    }

    @Override
    public void onResume() {
        startTiming();
    }

    @Override
    public synchronized void startTiming() {
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, IDLE_TIMEOUT_MS);
    }

    private void addDuration(long duration) {
        PrefsStore2 store = PrefsStore2.getInstance(AppHelper.getApplication());
        totalDuration = totalDuration + duration;
        store.putLong(totalDurationKey, totalDuration);
        store.commit();
    }

    /**
     * Not synchronized; it adds the live elapsed time to the stored total, without touching the
     * in-memory field.
     */
    public long getTotalDuration() {
        long diff = 0;
        if (startTime != 0) {
            diff = SystemClock.uptimeMillis() - startTime;
        }
        PrefsStore2 prefs = PrefsStore2.getInstance(AppHelper.getApplication());
        long saved = prefs.getLong(totalDurationKey, 0);
        return saved + diff;
    }

    @Override
    public synchronized void run() {
        boolean timing = startTime != 0;
        startTime = 0;
        // Adds a full interval whether or not timing was active, but restarts timing only if it
        // was.
        addDuration(IDLE_TIMEOUT_MS);
        if (timing) {
            startTiming();
        }
    }
}

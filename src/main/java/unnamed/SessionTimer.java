/*
 * Reports whether a session begun with start() has lasted longer than timeoutMillis (1,800,000 ms
 * by default), using the monotonic elapsedRealtime clock. A start time of zero means the timer is
 * not running.
 */
package unnamed;

import android.os.SystemClock;

public class SessionTimer {
    private long startTime;

    public long timeoutMillis = 30L * 60L * 1000L;

    public long getStartTime() {
        return startTime;
    }

    public void start(){
        this.startTime = SystemClock.elapsedRealtime();
    }

    public boolean isExpired() {
        if (startTime <=0) return false;

        return SystemClock.elapsedRealtime() - startTime > timeoutMillis;
    }

    public void reset() {
        startTime = 0;
    }

    public boolean resetPending = false;
    /**
     * The timer is cleared only when resetPending is set and the timeout has passed, and both
     * resetPending and the start time are then cleared.
     */
    public void resetIfExpired() {
        if(resetPending) {
            if (isExpired()) {
                resetPending = false;
                reset();
            }
        }
    }
}

package unnamed;

/** When the app last went to the background, and how long away counts as a new start (30 minutes). */
public class ElapsedTimer {
    private static final long THRESHOLD_MILLIS = 30 * 60 * 1000L;
    private long pausedAt;

    public void markPaused(long timeMillis) {
        pausedAt = timeMillis;
    }

    public long getStartTime() {
        return pausedAt;
    }

    public long getThreshold() {
        return THRESHOLD_MILLIS;
    }
}

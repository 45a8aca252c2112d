package unnamed;

import android.os.SystemClock;

/**
 * Clock that follows a time set through syncServerTime, advancing with elapsed realtime.
 */
public class ServerClock {

    private long offsetMillis;

    private boolean offsetSet;

    private ServerClock() {
    }

    private static volatile ServerClock instance;

    public static ServerClock getInstance() {
        if (instance == null) {
            synchronized (ServerClock.class) {
                if (instance == null) {
                    instance = new ServerClock();
                }
            }
        }
        return instance;
    }

    /**
     * get the synchronized time, or the system time if none was set
     */
    public synchronized long currentTimeMillis() {
        if (!offsetSet) {
            return System.currentTimeMillis();
        }
        return offsetMillis + SystemClock.elapsedRealtime();
    }

    /**
     * Stores the offset between the given time and elapsed realtime; synchronized so the
     * offset and its flag are updated together.
     */
    public synchronized long syncServerTime(long tmpEffectiveTimeMs) {
        offsetMillis = tmpEffectiveTimeMs - SystemClock.elapsedRealtime();
        offsetSet = true;
        return tmpEffectiveTimeMs;
    }
}

/*
 * Keeps a clock anchored to server time. syncServerTime stores the server time together with the
 * device's elapsed-realtime reading. getServerTime adds the realtime elapsed since then to that
 * base. Until the first sync, both bases hold the sentinel -2147483648 and getServerTime falls
 * back to System.currentTimeMillis. isSameBucket groups epoch timestamps into day buckets that
 * begin at hour 16 UTC.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ServerTimeClock {
    private static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MS = TimeUnit.HOURS.toMillis(1);
    private static long elapsedBase = -2147483648L;
    private static long serverTimeBase = -2147483648L;

    /**
     * Each time is floored to its epoch day and moved to the next day if its hour is 16 or later.
     * For example, 15:00 and 17:00 on the same day give buckets D and D+1, so the result is false.
     * 17:00 and 10:00 the next day both give D+1, so the result is true.
     */
    public static boolean isSameBucket(long j, long j2) {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        long j3 = ONE_DAY_MS;
        long j4 = (j / j3) * j3;
        long j5 = (j2 / j3) * j3;
        long j6 = (j % j3) / ONE_HOUR_MS;
        if (j6 >= 16) {
            j4 += j3;
        }
        if (j4 == ((j2 % j3) / ONE_HOUR_MS >= 16 ? j5 + j3 : j5)) {
            z = true;
        } else {
            z = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579235L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static long getServerTime() {
        long currentTimeMillis = System.currentTimeMillis();
        if (serverTimeBase == -2147483648L || elapsedBase == -2147483648L) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1715153579235L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return currentTimeMillis2;
        }
        // elapsedRealtime does not change when the wall clock is changed, so after a sync the
        // result advances steadily from the server base.
        long elapsedRealtime = (SystemClock.elapsedRealtime() - elapsedBase) + serverTimeBase;
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1715153579235L) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return elapsedRealtime;
    }

    public static void syncServerTime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        serverTimeBase = j;
        elapsedBase = SystemClock.elapsedRealtime();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579235L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

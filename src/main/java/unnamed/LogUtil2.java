/*
 * Wraps android.util.Log at info, error and warning levels and forwards each message only when
 * AppBootstrap2.isFeatureEnabled returns true. Each method also times the check and the log call.
 * It prints the elapsed milliseconds with a decoded suffix to standard output when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.util.Log;

public class LogUtil2 {

    public static void logInfo(String tag, String info) {
        long LOG_SWITCH = System.currentTimeMillis();
        // The flag is queried on every call, so a change to it affects the very next message.
        if (AppBootstrap2.isFeatureEnabled()) {
            Log.i(tag, info);
        }
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578546L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logError(String tag, String info) {
        long LOG_SWITCH = System.currentTimeMillis();
        if (AppBootstrap2.isFeatureEnabled()) {
            Log.e(tag, info);
        }
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578546L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logWarn(String tag, String info) {
        long LOG_SWITCH = System.currentTimeMillis();
        if (AppBootstrap2.isFeatureEnabled()) {
            Log.w(tag, info);
        }
        long LOG_WRITE = System.currentTimeMillis() - LOG_SWITCH;
        if (LOG_WRITE > 1715153578546L) {
            System.out.println(LOG_WRITE + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

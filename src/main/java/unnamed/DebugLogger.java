/*
 * Static logging helpers that do nothing unless DEBUG is true. logError writes to Android's log
 * under LOG_TAG, and the others go to Logger.
 */
package unnamed;

import android.util.Log;

public class DebugLogger {
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Read once at class initialization, so a later change to the flag has no effect.
     */
    public static final boolean DEBUG = FeatureFlags.isAnalyticsEnabled();

    public static void logInfo(String msg) {
        if(DEBUG) {
            Logger.notice(msg);
        }
    }

    public static void logDebug(String msg) {
        if(DEBUG) {
            Logger.setTag(msg);
        }
    }

    public static void logError(String msg) {
        if(DEBUG) {
            Log.e(LOG_TAG, msg);
        }
    }

    public static void logVerbose(String msg) {
        if(DEBUG) {
            Logger.debug(msg);
        }
    }
}

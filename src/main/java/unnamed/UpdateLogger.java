/*
 * Formats messages with String.format and writes them to Android's log under one fixed tag, only
 * while enabled is true.
 */
package unnamed;

import android.util.Log;

public final class UpdateLogger {
    private static final String TAG = "UpdatePluginLog";
    /**
     * Public and checked on every call, so setting it to false silences later messages and skips
     * their formatting.
     */
    public static boolean enabled = true;

    public static void logError(Throwable th, String format, Object... args) {
        if (enabled) {
            Log.e(TAG, String.format(format, args), th);
        }
    }

    public static void logDebug(String format, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(format, args));
        }
    }
}

/*
 * Writes messages to Android's debug log under one fixed decoded tag; logIf forwards a message
 * only when its flag is true.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    private static final String logTag = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    public static void logIf(String msg, boolean debug) {
        if (debug) {
            log(msg);
        }
    }

    public static void log(String msg) {
        Log.d(logTag, msg);
    }
}

/*
 * Offers static logging helpers that forward to android.util.Log. The level methods first ask a
 * shared LogLevelGate whether their priority is reached and log nothing otherwise. Each tag goes
 * through buildTag. When an Object argument is given, buildTag prefixes the tag with that object's
 * class name and the method that called the helper. isLoggable and getStackTraceText go straight
 * to Log without the gate. isEnabled and isDebugEnabled report the gate's own blocked and
 * supported states.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    /**
     * Priority constant for the println method; use Log.d.
     */
    public static final int LEVEL_DEBUG = Log.DEBUG;
    /**
     * Priority constant for the println method; use Log.e.
     */
    public static final int LEVEL_ERROR = Log.ERROR;
    /**
     * Priority constant for the println method; use Log.i.
     */
    public static final int LEVEL_INFO = Log.INFO;
    /**
     * Priority constant for the println method.
     */
    public static final int LEVEL_ASSERT = Log.ASSERT;
    /**
     * Priority constant for the println method; use Log.v.
     */
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    /**
     * Priority constant for the println method; use Log.w.
     */
    public static final int LEVEL_WARN = Log.WARN;
    /**
     * Default tag.
     */
    public static final String TAG = StringDecoder2.decode(new byte[0], new byte[0]);

    /**
     * Every level check in this class goes through this one static gate, so its setting decides
     * output for all of the helpers.
     */
    private static LogLevelGate logger = new LogLevelGate();

    public static final void logInfo(String tag, String msg, Throwable throwable) {
        if (logger.isLevelReached(Log.INFO))
            Log.i(buildTag(tag, null), msg, throwable);
    }

    public static final String getStackTraceText(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static final void logError(String tag, String msg, Throwable throwable) {
        if (logger.isLevelReached(Log.ERROR))
            Log.e(buildTag(tag, null), msg, throwable);
    }

    public static final void logVerbose(String tag, String msg) {
        if (logger.isLevelReached(Log.VERBOSE))
            Log.v(buildTag(tag, null), msg);
    }

    /**
     * Unlike the void helpers, this returns -1 when the gate suppresses the message; otherwise it
     * returns Log.println's result for the given priority.
     */
    public static final int printLog(int priority, String tag, String msg) {
        if (logger.isLevelReached(priority))
            return Log.println(priority, buildTag(tag, null), msg);
        else
            return -1;
    }

    public static final void logInfo(String tag, String msg) {
        if (logger.isLevelReached(Log.INFO))
            Log.i(buildTag(tag, null), msg);
    }

    public static final void logDebug(String tag, String msg) {
        if (logger.isLevelReached(Log.DEBUG))
            Log.d(buildTag(tag, null), msg);
    }

    public static final void logDebug(String tag, String msg, Throwable throwable) {
        if (logger.isLevelReached(Log.DEBUG))
            Log.d(buildTag(tag, null), msg, throwable);
    }

    /**
     * This reports the gate's isSupported state and does not check the DEBUG priority itself.
     */
    public static final boolean isDebugEnabled() {
        return logger.isSupported();
    }

    public static final void logVerbose(String tag, String msg, Throwable throwable) {
        if (logger.isLevelReached(Log.VERBOSE))
            Log.v(buildTag(tag, null), msg, throwable);
    }

    /**
     * This is the inverse of the gate's blocked flag, so a gate that is not blocked counts as
     * enabled.
     */
    public static final boolean isEnabled() {
        return !logger.isBlocked();
    }

    public static final void logWarning(String tag, String msg, Throwable throwable) {
        if (logger.isLevelReached(Log.WARN))
            Log.w(buildTag(tag, null), msg, throwable);
    }

    // Prefixes the tag with the caller's class and method name when an object is given
    private static final String buildTag(String tag, Object object) {
        String stackTrace = StringDecoder2.decode(new byte[0], new byte[0]);
        try {
            // Overloads without an Object pass null, so their tag is the decoded prefix followed
            // by the tag.
            if (object != null) {
                stackTrace += object.getClass().getName();
                stackTrace += StringDecoder2.decode(new byte[0], new byte[0]);
                // Frame 0 is buildTag and frame 1 is the logX helper that called it, so frame 2
                // names the method that called that helper. Calling buildTag through any extra
                // layer would shift this to the wrong frame.
                stackTrace += new Exception().getStackTrace()[2].getMethodName();
                stackTrace += StringDecoder2.decode(new byte[0], new byte[0]);
            }
            stackTrace += tag;
        } catch (Exception exception) {
        }
        return stackTrace;
    }

    public static final void logError(String tag, String msg, Object object) {
        if (logger.isLevelReached(Log.ERROR))
            Log.e(buildTag(tag, object), msg);
    }

    public static final void logVerbose(String tag, String msg, Object object) {
        if (logger.isLevelReached(Log.VERBOSE))
            Log.v(buildTag(tag, object), msg);
    }

    public static final void logDebug(String tag, String msg, Object object) {
        if (logger.isLevelReached(Log.DEBUG))
            Log.d(buildTag(tag, object), msg);
    }

    public static final void logError(String tag, String msg) {
        if (logger.isLevelReached(Log.ERROR))
            Log.e(buildTag(tag, null), msg);
    }

    public static final void logWarning(String tag, String msg) {
        if (logger.isLevelReached(Log.WARN))
            Log.w(buildTag(tag, null), msg);
    }

    /**
     * This checks Android's per-tag setting directly and does not apply the gate or buildTag's
     * prefix.
     */
    public static final boolean isLoggable(String tag, int priority) {
        return Log.isLoggable(tag, priority);
    }

    public static final void logWarning(String tag, String msg, Object object) {
        if (logger.isLevelReached(Log.WARN))
            Log.w(buildTag(tag, object), msg);
    }

    public static final void logInfo(String tag, String msg, Object object) {
        if (logger.isLevelReached(Log.INFO))
            Log.i(buildTag(tag, object), msg);
    }
}

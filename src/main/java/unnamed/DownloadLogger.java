/*
 * Writes formatted log lines to Android's Log under a tag built from the calling module, with a
 * single gate: priorities below WARN are dropped unless the static enabled flag is set. The
 * single-level methods route through printLog, which hands println a null throwable. Only
 * eWithThrowable supplies one, and its stack trace is printed after the log line.
 */
package unnamed;

import android.util.Log;

public class DownloadLogger {

    private static final String TAG_PREFIX = "FileDownloader.";
    /**
     * Global switch shared by all callers; it starts false, so only WARN and ERROR lines are
     * written until it is set.
     */
    public static boolean enabled;

    public static void v(Object module, String msg, Object... params) {
        printLog(android.util.Log.VERBOSE, module, msg, params);
    }

    private static void println(int priority, Object module, Throwable throwable, String msg, Object... params) {
        // Below WARN only when logging is enabled
        if (priority < Log.WARN && !enabled) {
            return;
        }
        Log.println(priority, buildTag(module), StringDecoder.format(msg, params));
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    public static void w(Object module, String msg, Object... params) {
        printLog(android.util.Log.WARN, module, msg, params);
    }

    public static void e(Object module, String msg, Object... params) {
        printLog(Log.ERROR, module, msg, params);
    }

    /**
     * module may be a Class or an instance: passing DownloadLogger.class or a DownloadLogger
     * object both give the tag FileDownloader.DownloadLogger, and a null module throws
     * NullPointerException from getClass.
     */
    private static String buildTag(Object module) {
        Class<?> clazz;
        if (module instanceof Class)
            clazz = (Class<?>) module;
        else clazz = module.getClass();

        return TAG_PREFIX + clazz.getSimpleName();
    }

    public static void d(Object module, String msg, Object... params) {
        printLog(Log.DEBUG, module, msg, params);
    }

    private static void printLog(int priority, Object module, String msg, Object... params) {
        println(priority, module, null, msg, params);
    }

    public static void eWithThrowable(Object module, Throwable throwable, String msg, Object... params) {
        println(Log.ERROR, module, throwable, msg, params);
    }

    public static void i(Object module, String msg, Object... params) {
        printLog(Log.INFO, module, msg, params);
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An utility class to log the message.
 */
public final class Logger {
    @NonNull
    private static LogPrinter delegate = new LoggerPrinter();

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    private Logger() {
    }

    /**
     * Changes the default logger delegate
     *
     * @param delegate The new delegate
     */
    public static void setDelegate(@NonNull LogPrinter delegate) {
        Logger.delegate = Checks.wrap(delegate);
    }

    /**
     * Get a logger for a particular tag
     *
     * @param tag The tag to use
     * @return A logger for a tag
     */
    public static LogPrinter forTag(@Nullable String tag) {
        return delegate.tag(tag);
    }

    public static void setTag(@Nullable String tag) {
        delegate.setPrefix(tag);
    }

    /**
     * Logs a debug message
     *
     * @param message The message to add
     * @param params  Parameters to format into the message
     */
    public static void debug(@NonNull String message, @Nullable Object... params) {
        delegate.wtf(message, params);
    }

    public static void setPrefix(@Nullable String prefix) {
        delegate.setTag(prefix);
    }

    public static void log(int level, @Nullable String tag, @Nullable String message, @Nullable Throwable error) {
        delegate.log(level, tag, message, error);
    }

    public static void flush() {
        delegate.clear();
    }

    /**
     * @param message The error message to log
     * @param params  Parameters to format into the message
     */
    public static void warn(@NonNull String message, @Nullable Object... params) {
        delegate.e(message, params);
    }

    /**
     * Logs a verbose message
     *
     * @param message the message to add
     * @param params  Parameters to format into the message
     */
    public static void verbose(@NonNull String message, @Nullable Object... params) {
        delegate.v(message, params);
    }

    /**
     * Logs a informational message
     *
     * @param message the message to add
     * @param params  Parameters to format into the message
     */
    public static void info(@NonNull String message, @Nullable Object... params) {
        delegate.i(message, params);
    }

    public static void addLogSink(@NonNull CompletionListener consumer) {
        delegate.setAdapter(Checks.wrap(consumer));
    }

    /**
     * @param throwable The throwable
     * @param message   the message to add
     * @param params    Parameters to format into the message
     */
    public static void errorWithThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... params) {
        delegate.t(throwable, message, params);
    }

    public static void logObject(@Nullable Object object) {
        delegate.d(object);
    }

    /**
     * @param message the message to add
     * @param params  Parameters to format into the message
     */
    public static void notice(@NonNull String message, @Nullable Object... params) {
        delegate.t(null, message, params);
    }

    /**
     * Logs a fatal message
     *
     * @param message the message to add
     * @param params  Parameters to format into the message
     */
    public static void fatal(@NonNull String message, @Nullable Object... params) {
        delegate.d(message, params);
    }

    // The ad and config classes call LogUtils's tag-filtered logging under this name.
    public static boolean isLoggingEnabled() {
        return LogUtils.isLoggingEnabled();
    }

    public static void logDebug(String tag, String msg) {
        LogUtils.logDebug(tag, msg);
    }

    public static void logDebugWithThrowable(String tag, String msg, Throwable tr) {
        LogUtils.logDebugWithThrowable(tag, msg, tr);
    }

    public static void logInfo(String tag, String msg) {
        LogUtils.logInfo(tag, msg);
    }

    public static void logInfoWithFile(String tag, String content, boolean writeToLogFile) {
        LogUtils.logInfoWithFile(tag, content, writeToLogFile);
    }

    public static void logWarning(String tag, String msg) {
        LogUtils.logWarning(tag, msg);
    }
}

/*
 * Static logging front end over android.util.Log. Each public method picks a priority and routes
 * to one formatter, which checks a global enabled flag, applies printf-style arguments, appends
 * any throwable's stack trace and writes under a shared tag. Debug output also needs its own flag
 * to be set.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
	private Logger3() { }

	private static volatile boolean debugEnabled;
	private static volatile boolean enabled = true;

	private static final String LOG_FORMAT = "%1$s\n%2$s";

	public static void setEnabled(boolean enabled) {
		Logger3.enabled = enabled;
	}

	private static void printLog(int priority, Throwable throwable, String message, Object ... args) {
		if (!enabled) {
			return;
		}

		// Formatting runs only when arguments are given, so a message containing '%' but no
		// arguments is logged unchanged.
		if (args.length > 0) {
			message = String.format(message, args);
		}

		if (throwable != null) {
			// With no message, the throwable's own message is used; if that is null too, the first
			// line reads "null".
			if (message == null) {
				message = throwable.getMessage();
			}

			message = String.format(LOG_FORMAT, message, Log.getStackTraceString(throwable));
		}

		Log.println(priority, ImageLoader.EMPTY_URI, message);
	}

	public static void logInfo(String message, Object ... args) {
		printLog(Log.INFO, null, message, args);
	}

	public static void logWarning(String message, Object ... args) {
		printLog(Log.WARN, null, message, args);
	}

	public static void logError(Throwable throwable, String message, Object ... args) {
		printLog(Log.ERROR, throwable, message, args);
	}

	public static void logError(String message, Object ... args) {
		printLog(Log.ERROR, null, message, args);
	}

	public static void logError(Throwable throwable) {
		printLog(Log.ERROR, throwable, null);
	}

	public static void setDebugEnabled(boolean enable) {
		debugEnabled = enable;
	}

	public static void logDebug(String message, Object ... args) {
		if (debugEnabled) {
			printLog(Log.DEBUG, null, message, args);
		}
	}

	@Deprecated
	public static void enable() {
		setEnabled(true);
	}

	@Deprecated
	public static void disable() {
		setEnabled(false);
	}
}

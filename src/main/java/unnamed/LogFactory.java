/*
 * Builds log callbacks that write CSV lines to files under external storage. Each callback owns a
 * HandlerThread whose looper drives the file writer, so writes don't run on the caller's thread.
 * Each line holds the epoch millis, a formatted time, the level name, the tag and the message.
 */
package unnamed;

import android.os.Environment;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats a log message as a CSV line (time, date, level, tag, message) and hands it to a FileLogger writing under external storage. */
public class LogFactory {
    /**
     * 500 KiB, passed to the write handler as the size for each log file.
     */
    private static final int MAX_FILE_SIZE = 500 * 1024;
    /**
     * Indexed by priority: android.util.Log's levels run from VERBOSE = 2 to ASSERT = 7, so
     * indices 0 and 1 are blank.
     */
    private static final String[] LEVELS = {"", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "ASSERT"};

    private final String folder;

    private LogFactory(String folder) {
        this.folder = folder;
    }

    public static LogFactory getInstance() {
        return new LogFactory(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "logger");
    }

    public ResultCallback createCallback() {
        // A new thread per callback; the folder path in its name identifies it.
        HandlerThread thread = new HandlerThread("AndroidFileLogger." + folder);
        thread.start();
        final LogSink sink = new FileLogger(new FileLogger.LogWriteHandler(thread.getLooper(), folder, MAX_FILE_SIZE));
        final SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US);
        return new ResultCallback() {
            @Override
            public void onResult(int priority, @Nullable String tag, @NonNull String message) {
                Date now = new Date();
                String stamp;
                // SimpleDateFormat is not thread-safe, and this one instance is shared by calls
                // from any thread.
                synchronized (format) {
                    stamp = format.format(now);
                }
                // A priority outside 0..7 is written as its number.
                String level = priority >= 0 && priority < LEVELS.length ? LEVELS[priority] : String.valueOf(priority);
                // Newlines become " <br> " and commas become semicolons so the message stays one
                // CSV field on one line. Example: "a,b\nc" becomes "a;b <br> c".
                String line = now.getTime() + "," + stamp + "," + level + "," + (tag == null ? "" : tag) + ","
                        + message.replace("\n", " <br> ").replace(",", ";") + "\n";
                sink.log(priority, tag, line);
            }
        };
    }
}

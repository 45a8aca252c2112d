/*
 * Writes log messages to rolling CSV files off the caller's thread. The sink posts each message to
 * a Handler, with the level as the message code and the text as its object. The nested handler
 * runs on whatever Looper it is given. It appends the text to the current file under its log
 * directory, and starts a new numbered file once the newest one reaches the size limit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogger implements LogSink {
    @NonNull
    private final Handler handler;

    public FileLogger(@NonNull Handler handler) {
        this.handler = Checks.checkNotNull(handler);
    }

    /**
     * The logInfo argument is not used; only the level and the message reach the handler.
     */
    @Override
    public void log(int level, @Nullable String logInfo, @NonNull String message) {
        Checks.checkNotNull(message);
        handler.sendMessage(handler.obtainMessage(level, message));
    }

    public static class LogWriteHandler extends Handler {

        @NonNull
        private final String logDir;
        private final int maxFileSize;

        /**
         * The third argument becomes the size limit in bytes that getLogFile compares with
         * File.length().
         */
        public LogWriteHandler(@NonNull Looper looper, @NonNull String logDir, int flag) {
            super(Checks.checkNotNull(looper));
            this.logDir = Checks.checkNotNull(logDir);
            this.maxFileSize = flag;
        }

        /**
         * Appends the text exactly as given, so any line ending must already be part of the
         * message.
         */
        private void writeLine(@NonNull FileWriter writer, @NonNull String line) throws IOException {
            Checks.checkNotNull(writer);
            Checks.checkNotNull(line);
            writer.append(line);
        }

        // Returns the last existing log file while it is below the size limit, otherwise the next free one.
        private File getLogFile(@NonNull String dir, @NonNull String tag) {
            Checks.checkNotNull(dir);
            Checks.checkNotNull(tag);
            File baseDir = new File(dir);
            if (!baseDir.exists()) {
                baseDir.mkdirs();
            }
            // Names run tag_0.csv, tag_1.csv and so on, and the scan stops at the first missing
            // index. Example with tag "logs" and a limit of 1000: if logs_0 and logs_1 exist and
            // logs_1 is 500 bytes, logs_1 is reused; if it is 1200 bytes, the write goes to
            // logs_2.
            int id = 0;
            File newFile = new File(baseDir, String.format("%s_%s.csv", tag, id));
            File lastFile = null;
            while (newFile.exists()) {
                lastFile = newFile;
                id += 1;
                newFile = new File(baseDir, String.format("%s_%s.csv", tag, id));
            }

            if (lastFile != null) {
                return lastFile.length() < maxFileSize ? lastFile : newFile;
            }
            return newFile;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only msg.obj is written and the level in msg.what is dropped. A write that throws is
            // lost after a best-effort flush and close, whose own failure is ignored.
            String line = (String) msg.obj;
            File file = getLogFile(logDir, "logs");
            FileWriter writer = null;
            try {
                writer = new FileWriter(file, true);
                writeLine(writer, line);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException e1) {
                        // ignore
                    }
                }
            }
        }
    }
}

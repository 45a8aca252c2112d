package unnamed;

import androidx.annotation.Nullable;

/** The log file that LogUtils.createLogger names. */
public class LogFileWriter {
    @Nullable
    private final String logFilePath;

    public LogFileWriter(@Nullable String logFilePath) {
        this.logFilePath = logFilePath;
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Where a formatted log line goes (logcat, a file). */
public interface LogSink {
    void log(int priority, @Nullable String tag, @NonNull String message);
}

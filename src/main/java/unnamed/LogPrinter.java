/*
 * Declares the logging facade. The per-level methods take a format string and optional arguments,
 * t adds a Throwable, log takes a raw priority and tag, and setAdapter and clear manage the
 * outputs. In LoggerPrinter, tag and setTag set a tag for the next call on the calling thread
 * only.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {
    void d(@NonNull String message, @Nullable Object... args);
    void e(@NonNull String message, @Nullable Object... args);
    void w(@NonNull String message, @Nullable Object... args);
    void i(@NonNull String message, @Nullable Object... args);
    void v(@NonNull String message, @Nullable Object... args);
    void wtf(@NonNull String message, @Nullable Object... args);
    void d(@Nullable Object object);

    LogPrinter tag(@Nullable String tag);

    void clear();

    void log(int priority,
             @Nullable String tag,
             @Nullable String message,
             @Nullable Throwable throwable);

    void t(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);
    void setTag(@Nullable String tag);
    void setPrefix(@Nullable String prefix);
    void setAdapter(@NonNull CompletionListener completionListener);
}

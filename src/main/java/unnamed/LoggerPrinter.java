/*
 * Formats log calls and fans each one out to the sinks registered with setAdapter. Each level
 * method picks a tag, formats the message with its arguments and calls log. log adds any stack
 * trace and passes the line to every adapter whose accepts returns true. A tag from tag() applies
 * only to the next message on the same thread; otherwise the prefix is used.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Logger's delegate: formats each message and hands it to every sink added with setAdapter; with none added it logs nothing. */
public class LoggerPrinter implements LogPrinter {
    private final List<CompletionListener> adapters = new ArrayList<>();
    /**
     * Per thread, so a tag set on one thread never labels another thread's messages.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private String prefix;

    @Override
    public void d(@NonNull String message, @Nullable Object... args) {
        print(Log.DEBUG, null, message, args);
    }

    @Override
    public void e(@NonNull String message, @Nullable Object... args) {
        print(Log.ERROR, null, message, args);
    }

    @Override
    public void w(@NonNull String message, @Nullable Object... args) {
        print(Log.WARN, null, message, args);
    }

    @Override
    public void i(@NonNull String message, @Nullable Object... args) {
        print(Log.INFO, null, message, args);
    }

    @Override
    public void v(@NonNull String message, @Nullable Object... args) {
        print(Log.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(@NonNull String message, @Nullable Object... args) {
        print(Log.ASSERT, null, message, args);
    }

    @Override
    public void d(@Nullable Object object) {
        print(Log.DEBUG, null, String.valueOf(object));
    }

    @Override
    public LogPrinter tag(@Nullable String tag) {
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public synchronized void clear() {
        adapters.clear();
    }

    @Override
    public synchronized void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        if (throwable != null) {
            // Example: message "load" with an exception gives "load : " followed by its stack
            // trace; a null message gives the stack trace alone.
            message = (message == null ? "" : message + " : ") + Log.getStackTraceString(throwable);
        }
        // Adapters always get a non-empty message.
        if (message == null || message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        // Synchronized with setAdapter and clear, so the list cannot change while it is being
        // walked.
        for (CompletionListener adapter : adapters) {
            if (adapter.accepts(priority, tag)) {
                adapter.onResult(priority, tag, message);
            }
        }
    }

    @Override
    public void t(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        print(Log.ERROR, throwable, message, args);
    }

    @Override
    public void setTag(@Nullable String tag) {
        tag(tag);
    }

    @Override
    public void setPrefix(@Nullable String prefix) {
        this.prefix = prefix;
    }

    @Override
    public synchronized void setAdapter(@NonNull CompletionListener completionListener) {
        adapters.add(completionListener);
    }

    private void print(int priority, @Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        String tag = localTag.get();
        // Removed at once, so the tag labels just one message.
        localTag.remove();
        if (tag == null) {
            tag = prefix;
        }
        // Only formatted when there are arguments, so a message containing "%" with no arguments
        // is logged as written.
        log(priority, tag, args == null || args.length == 0 ? message : String.format(message, args), throwable);
    }
}

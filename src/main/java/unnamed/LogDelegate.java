/*
 * Forwards each completion result unchanged to a ResultCallback, created by LogFactory by default;
 * otherwise it matches AltLogDelegate.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogDelegate implements CompletionListener {

    @NonNull
    private final ResultCallback delegate;

    public LogDelegate() {
        delegate = LogFactory.getInstance().createCallback();
    }

    public LogDelegate(@NonNull ResultCallback callback) {
        delegate = Checks.checkNotNull(callback);
    }

    @Override
    public void onResult(int status, @Nullable String tag, @NonNull String content) {
        delegate.onResult(status, tag, content);
    }

    @Override
    public boolean accepts(int status, @Nullable String info) {
        // Unconditional true means no status or info value is ever filtered before onResult.
        return true;
    }
}

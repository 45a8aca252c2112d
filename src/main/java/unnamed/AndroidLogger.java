/*
 * Sends each message to Android's Log.println at the given priority after Checks.check, using
 * DEFAULT_TAG when tag is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AndroidLogger implements LogSink {
    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        Checks.check(message);
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, message);
    }
}

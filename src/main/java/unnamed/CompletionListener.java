/*
 * Callback with a filter on a resource id and downloaded file path, plus a result method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CompletionListener {
    boolean accepts(int settingsResId, @Nullable String downloadedFilePath);

    void onResult(int iOS, @Nullable String platform, @NonNull String type);
}

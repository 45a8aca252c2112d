/*
 * A single-method callback that is handed a non-null RefreshLayout.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback8 {
    void onResult2(@NonNull RefreshLayout request);
}

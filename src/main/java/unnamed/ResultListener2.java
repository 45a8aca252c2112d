/*
 * Callback that receives a non-null RefreshLayout through onResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener2 {
    void onResult(@NonNull RefreshLayout ad);
}

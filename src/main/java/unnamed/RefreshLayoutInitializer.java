/*
 * Receives a non-null context and RefreshLayout to set up, and returns nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshLayoutInitializer {
    void onInit(@NonNull Context context, @NonNull RefreshLayout adRequest);
}

/*
 * Builds the footer for a context and a RefreshLayout; it must not return null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RefreshFooterCreator {
    @NonNull
    RefreshFooter create(@NonNull Context context, @NonNull RefreshLayout adRequest);
}

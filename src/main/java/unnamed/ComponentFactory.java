/*
 * Builds a non-null Client from a Context and RequestParams.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {
    @NonNull
    Client create(@NonNull Context context, @NonNull RequestParams params);
}

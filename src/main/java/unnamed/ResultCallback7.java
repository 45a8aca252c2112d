/*
 * Receives one result, a Sample that may be null, through onResult.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback7 {
    void onResult(@Nullable Sample sample);
}

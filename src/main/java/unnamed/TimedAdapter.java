/*
 * Base class for native ad providers. It passes the ad and an optional listener to
 * NativeAdProvider, and overrides onPrepareView with only a timing measurement that leaves the
 * container and view untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TimedAdapter<T> extends NativeAdProvider<T> {
    public TimedAdapter(T ad, @Nullable AdEventListener3 adEventListener) {
        super(ad, adEventListener);
    }

    @Override
    public void onPrepareView(@NonNull ViewGroup adContainer, @NonNull View adView) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715153578714L)
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}

// Stand-in for the Sigmob (WindAd) ad SDK (NativeADEventListener).
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface NativeADEventListener {
    default void onAdClicked() { }
    default void onAdDetailDismiss() { }
    default void onAdDetailShow() { }
    default void onAdError(WindAdError p0) { }
    default void onAdExposed() { }
}

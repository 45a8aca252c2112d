// Stand-in for the Sigmob (WindAd) ad SDK (WindSplashADListener).
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

public interface WindSplashADListener {
    default void onSplashAdClick(String p0) { }
    default void onSplashAdClose(String p0) { }
    default void onSplashAdLoadFail(WindAdError p0, String p1) { }
    default void onSplashAdLoadSuccess(String p0) { }
    default void onSplashAdShow(String p0) { }
    default void onSplashAdShowError(WindAdError p0, String p1) { }
    default void onSplashAdSkip(String p0) { }
}

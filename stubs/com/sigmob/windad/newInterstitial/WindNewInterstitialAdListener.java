// Stand-in for the Sigmob (WindAd) ad SDK (WindNewInterstitialAdListener).
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

public interface WindNewInterstitialAdListener {
    default void onInterstitialAdClicked(String p0) { }
    default void onInterstitialAdClosed(String p0) { }
    default void onInterstitialAdLoadError(WindAdError p0, String p1) { }
    default void onInterstitialAdLoadSuccess(String p0) { }
    default void onInterstitialAdPreLoadFail(String p0) { }
    default void onInterstitialAdPreLoadSuccess(String p0) { }
    default void onInterstitialAdShow(String p0) { }
    default void onInterstitialAdShowError(WindAdError p0, String p1) { }
}

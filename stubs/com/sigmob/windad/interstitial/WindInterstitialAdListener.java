// Stand-in for the Sigmob (WindAd) ad SDK (WindInterstitialAdListener).
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;

public interface WindInterstitialAdListener {
    default void onInterstitialAdClicked(String p0) { }
    default void onInterstitialAdClosed(String p0) { }
    default void onInterstitialAdLoadError(WindAdError p0, String p1) { }
    default void onInterstitialAdLoadSuccess(String p0) { }
    default void onInterstitialAdPlayEnd(String p0) { }
    default void onInterstitialAdPlayError(WindAdError p0, String p1) { }
    default void onInterstitialAdPlayStart(String p0) { }
    default void onInterstitialAdPreLoadFail(String p0) { }
    default void onInterstitialAdPreLoadSuccess(String p0) { }
}

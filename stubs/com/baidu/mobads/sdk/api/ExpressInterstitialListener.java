// Stand-in for the Baidu Mobads ad SDK (ExpressInterstitialListener).
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    default void onADExposed() { }
    default void onADExposureFailed() { }
    default void onADLoaded() { }
    default void onAdCacheFailed() { }
    default void onAdCacheSuccess() { }
    default void onAdClick() { }
    default void onAdClose() { }
    default void onAdFailed(int p0, String p1) { }
    default void onLpClosed() { }
    default void onNoAd(int p0, String p1) { }
    default void onVideoDownloadFailed() { }
    default void onVideoDownloadSuccess() { }
}

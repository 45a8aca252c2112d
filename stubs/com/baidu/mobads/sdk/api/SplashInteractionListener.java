// Stand-in for the Baidu Mobads ad SDK (SplashInteractionListener).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    default void onADLoaded() { }
    default void onAdCacheFailed() { }
    default void onAdCacheSuccess() { }
    default void onAdClick() { }
    default void onAdDismissed() { }
    default void onAdFailed(String p0) { }
    default void onAdPresent() { }
    default void onLpClosed() { }
}

// Stand-in for the GDT (Tencent) ad SDK (UnifiedInterstitialMediaListener).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Empty defaults here; the GDT SDK declares these methods abstract.
 */
public interface UnifiedInterstitialMediaListener {
    default void onVideoComplete() { }
    default void onVideoError(AdError p0) { }
    default void onVideoInit() { }
    default void onVideoLoading() { }
    default void onVideoPageClose() { }
    default void onVideoPageOpen() { }
    default void onVideoPause() { }
    default void onVideoReady(long p0) { }
    default void onVideoStart() { }
}

// Stand-in for the GDT (Tencent) ad SDK (UnifiedInterstitialADListener).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Empty defaults here; the GDT SDK declares these methods abstract.
 */
public interface UnifiedInterstitialADListener {
    default void onADClicked() { }
    default void onADClosed() { }
    default void onADExposure() { }
    default void onADLeftApplication() { }
    default void onADOpened() { }
    default void onADReceive() { }
    default void onNoAD(AdError p0) { }
    default void onRenderFail() { }
    default void onRenderSuccess() { }
    default void onVideoCached() { }
}

// Stand-in for the GDT (Tencent) ad SDK (SplashADListener).
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    default void onADClicked() { }
    default void onADDismissed() { }
    default void onADExposure() { }
    default void onADLoaded(long p0) { }
    default void onADPresent() { }
    default void onADTick(long p0) { }
    default void onNoAD(AdError p0) { }
}

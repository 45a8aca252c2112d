// Stand-in for the GDT (Tencent) ad SDK (NativeADEventListener).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADClicked() { }
    default void onADError(AdError p0) { }
    default void onADExposed() { }
    default void onADStatusChanged() { }
}

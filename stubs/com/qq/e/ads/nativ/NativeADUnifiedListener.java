// Stand-in for the GDT (Tencent) ad SDK (NativeADUnifiedListener).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    default void onADLoaded(List<NativeUnifiedADData> p0) { }
    default void onNoAD(AdError p0) { }
}

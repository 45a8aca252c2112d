// Stand-in for the GDT (Tencent) ad SDK (NativeADMediaListener).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/**
 * Empty defaults here; the GDT SDK declares these methods abstract.
 */
public interface NativeADMediaListener {
    default void onVideoClicked() { }
    default void onVideoCompleted() { }
    default void onVideoError(AdError p0) { }
    default void onVideoInit() { }
    default void onVideoLoaded(int p0) { }
    default void onVideoLoading() { }
    default void onVideoPause() { }
    default void onVideoReady() { }
    default void onVideoResume() { }
    default void onVideoStart() { }
    default void onVideoStop() { }
}

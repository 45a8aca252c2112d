// Stand-in for the GDT (Tencent) ad SDK (RewardVideoADListener).
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;
import java.util.Map;

/**
 * Empty defaults here; the GDT SDK declares these methods abstract.
 */
public interface RewardVideoADListener {
    default void onADClick() { }
    default void onADClose() { }
    default void onADExpose() { }
    default void onADLoad() { }
    default void onADShow() { }
    default void onError(AdError p0) { }
    default void onReward(Map<String, Object> p0) { }
    default void onVideoCached() { }
    default void onVideoComplete() { }
}

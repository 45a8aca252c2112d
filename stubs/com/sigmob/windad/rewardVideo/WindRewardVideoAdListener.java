// Stand-in for the Sigmob (WindAd) ad SDK (WindRewardVideoAdListener).
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

public interface WindRewardVideoAdListener {
    default void onRewardAdClicked(String p0) { }
    default void onRewardAdClosed(String p0) { }
    default void onRewardAdLoadError(WindAdError p0, String p1) { }
    default void onRewardAdLoadSuccess(String p0) { }
    default void onRewardAdPlayEnd(String p0) { }
    default void onRewardAdPlayError(WindAdError p0, String p1) { }
    default void onRewardAdPlayStart(String p0) { }
    default void onRewardAdPreLoadFail(String p0) { }
    default void onRewardAdPreLoadSuccess(String p0) { }
    default void onRewardAdRewarded(WindRewardInfo p0, String p1) { }
}

// Stand-in for the Sigmob (WindAd) ad SDK (WindRewardVideoAd): showing it plays the video, rewards and closes.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindFullScreenAd;

public class WindRewardVideoAd extends WindFullScreenAd {
    private WindRewardVideoAdListener listener = new WindRewardVideoAdListener() { };

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request);
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded(String id) {
        listener.onRewardAdPreLoadSuccess(id);
        listener.onRewardAdLoadSuccess(id);
    }

    @Override
    protected void onLoadError(WindAdError error, String id) {
        listener.onRewardAdLoadError(error, id);
    }

    /**
     * Always rewards and closes at once; the real SDK does so only as the user watches and
     * dismisses the ad.
     */
    @Override
    protected void onShow(String id) {
        listener.onRewardAdPlayStart(id);
        listener.onRewardAdPlayEnd(id);
        listener.onRewardAdRewarded(new WindRewardInfo(true), id);
        listener.onRewardAdClosed(id);
    }

    @Override
    protected void onShowError(WindAdError error, String id) {
        listener.onRewardAdPlayError(error, id);
    }
}

// Stand-in for the Baidu Mobads ad SDK (RewardVideoAd): showing it plays the video, rewards and closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends BaiduAd {
    public interface RewardVideoAdListener {
        default void onAdClick() { }
        default void onAdClose(float p0) { }
        default void onAdFailed(String p0) { }
        default void onAdLoaded() { }
        default void onAdShow() { }
        default void onAdSkip(float p0) { }
        default void onRewardVerify(boolean p0) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
        default void playCompletion() { }
    }

    private final String placeId;
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this(context, placeId, listener);
    }

    public void setDownloadAppConfirmPolicy(int policy) { }
    public void setRequestParameters(RequestParameters params) { }
    public void setAppSid(String appSid) { }
    public void setUserId(String userId) { }
    public void setExtraInfo(String extra) { }

    public void load() {
        String refusal = BaiduStandIn.refusal(placeId);
        BaiduStandIn.post(() -> {
            if (refusal != null) {
                listener.onAdFailed(refusal);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            listener.onAdFailed("not loaded");
            return;
        }
        loaded = false;
        // Every callback, including the reward check with true, fires in one posted task with no
        // video shown; the SDK plays the video in its own screen and verifies the reward only once
        // it is earned.
        BaiduStandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}

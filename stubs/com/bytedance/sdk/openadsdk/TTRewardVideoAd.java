// Stand-in for the CSJ (Pangle) ad SDK (TTRewardVideoAd): showing it plays the video, grants the reward and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class TTRewardVideoAd extends TTNativeAd {
    public interface RewardAdInteractionListener {
        default void onAdClose() { }
        default void onAdShow() { }
        default void onAdVideoBarClick() { }
        default void onRewardArrived(boolean p0, int p1, Bundle p2) { }
        default void onRewardVerify(boolean p0, int p1, String p2, int p3, String p4) { }
        default void onSkippedVideo() { }
        default void onVideoComplete() { }
        default void onVideoError() { }
    }

    private RewardAdInteractionListener listener;
    private final long expiresAt = System.currentTimeMillis() + 30 * 60 * 1000L;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public long getExpirationTimestamp() {
        return expiresAt;
    }

    public void showRewardVideoAd(Activity activity) {
        CsjMain.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoComplete();
            // Verification always passes here, with amount 1, while the real SDK reports whether
            // the reward was verified.
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
    }
}

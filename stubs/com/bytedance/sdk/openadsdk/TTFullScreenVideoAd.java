// Stand-in for the CSJ (Pangle) ad SDK (TTFullScreenVideoAd): showing it plays the video to its end and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTFullScreenVideoAd extends TTNativeAd {
    public interface FullScreenVideoAdInteractionListener {
        default void onAdClose() { }
        default void onAdShow() { }
        default void onAdVideoBarClick() { }
        default void onSkippedVideo() { }
        default void onVideoComplete() { }
    }

    private FullScreenVideoAdInteractionListener listener;
    private final long expiresAt = System.currentTimeMillis() + 30 * 60 * 1000L;

    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public long getExpirationTimestamp() {
        return expiresAt;
    }

    public void showFullScreenVideoAd(Activity activity) {
        // Show, completion and close fire together in one posted task with no video on screen; the
        // SDK plays the video in its own screen first.
        CsjMain.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        showFullScreenVideoAd(activity);
    }
}

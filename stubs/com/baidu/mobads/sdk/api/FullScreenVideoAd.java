// Stand-in for the Baidu Mobads ad SDK (FullScreenVideoAd): showing it plays the video and closes.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends BaiduAd {
    public interface FullScreenVideoAdListener {
        default void onAdClick() { }
        default void onAdClose(float p0) { }
        default void onAdFailed(String p0) { }
        default void onAdLoaded() { }
        default void onAdShow() { }
        default void onAdSkip(float p0) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
        default void playCompletion() { }
    }

    private final String placeId;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this(context, placeId, listener);
    }

    public void setDownloadAppConfirmPolicy(int policy) { }
    public void setRequestParameters(RequestParameters params) { }
    public void setAppSid(String appSid) { }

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
        // Here the show, completion and close callbacks fire together in one posted task with no
        // video on screen, while the SDK plays the video in its own screen and closes it only when
        // it ends or is closed.
        BaiduStandIn.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}

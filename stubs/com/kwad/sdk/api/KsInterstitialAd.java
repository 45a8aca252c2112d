// Stand-in for the Kuaishou ad SDK (KsInterstitialAd): showing it plays and closes.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsInterstitialAd extends KsAd {
    public interface AdInteractionListener {
        default void onAdClicked() { }
        default void onAdClosed() { }
        default void onAdShow() { }
        default void onPageDismiss() { }
        default void onSkippedAd() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError(int p0, int p1) { }
        default void onVideoPlayStart() { }
    }

    private AdInteractionListener listener = new AdInteractionListener() { };

    KsInterstitialAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) {
            listener.onVideoPlayError(1, 0);
            return;
        }
        shown = true;
        // The config is ignored, and the whole show-to-close sequence fires in one posted task
        // instead of over a played ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }
}

// Stand-in for the Kuaishou ad SDK (KsSplashScreenAd): its view counts down once attached and ends.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class KsSplashScreenAd extends KsAd {
    public static final long COUNTDOWN_MILLIS = 5000;

    public interface SplashScreenAdInteractionListener {
        default void onAdClicked() { }
        default void onAdShowEnd() { }
        default void onAdShowError(int p0, String p1) { }
        default void onAdShowStart() { }
        default void onDownloadTipsDialogCancel() { }
        default void onDownloadTipsDialogDismiss() { }
        default void onDownloadTipsDialogShow() { }
        default void onSkippedAd() { }
    }

    KsSplashScreenAd(KsScene scene) {
        super(scene);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        TextView view = new TextView(context);
        view.setText("Kuaishou ad " + scene.posId);
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) return;
                shown = true;
                listener.onAdShowStart();
                // The display ends after a fixed five seconds with no skip control, so onSkippedAd
                // never fires here.
                new Handler(Looper.getMainLooper()).postDelayed(listener::onAdShowEnd, COUNTDOWN_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}

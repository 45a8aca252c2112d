// Stand-in for the Baidu Mobads ad SDK (SplashAd): loads one plain splash; shown in a container it is dismissed after its countdown.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd extends BaiduAd {
    public static final long COUNTDOWN_MILLIS = 5000;

    private final Context context;
    private final String placeId;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private boolean destroyed;

    public SplashAd(Context context, String placeId, RequestParameters params, SplashInteractionListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        String refusal = BaiduStandIn.refusal(placeId);
        BaiduStandIn.post(() -> {
            if (refusal != null) {
                listener.onAdFailed(refusal);
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || destroyed || container == null) {
            listener.onAdFailed("not loaded");
            return;
        }
        loaded = false;
        // A plain text view takes the place of the creative, and dismissal comes from a fixed
        // five-second posted task rather than from a skip button or the ad's own countdown.
        TextView view = new TextView(context);
        view.setText("Baidu ad " + placeId);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view);
        listener.onAdPresent();
        BaiduStandIn.postDelayed(() -> {
            container.removeView(view);
            listener.onAdDismissed();
        }, COUNTDOWN_MILLIS);
    }

    public void destroy() {
        destroyed = true;
    }
}

// Stand-in for the Baidu Mobads ad SDK (ExpressInterstitialAd): a load answers loaded, cached and its video downloaded;
// showing it exposes it and closes.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends BaiduAd {
    private final String placeId;
    private ExpressInterstitialListener listener = new ExpressInterstitialListener() { };
    private boolean ready;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) { }
    public void setRequestParameters(RequestParameters params) { }

    /**
     * Unlike the Baidu SDK, which requests the ad over the network, this stub answers on the next
     * main-thread turn, with either a refusal or all three ready callbacks at once.
     */
    public void load() {
        String refusal = BaiduStandIn.refusal(placeId);
        BaiduStandIn.post(() -> {
            if (refusal != null) {
                listener.onNoAd(BaiduNativeManager.NO_AD, refusal);
                return;
            }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        BaiduStandIn.post(() -> {
            listener.onADExposed();
            listener.onAdClose();
        });
    }
}

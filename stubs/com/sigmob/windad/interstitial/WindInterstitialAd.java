// Stand-in for the Sigmob (WindAd) ad SDK (WindInterstitialAd): showing it plays and closes.
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindFullScreenAd;

public class WindInterstitialAd extends WindFullScreenAd {
    private WindInterstitialAdListener listener = new WindInterstitialAdListener() { };

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        super(request);
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded(String id) {
        listener.onInterstitialAdPreLoadSuccess(id);
        listener.onInterstitialAdLoadSuccess(id);
    }

    @Override
    protected void onLoadError(WindAdError error, String id) {
        listener.onInterstitialAdLoadError(error, id);
    }

    /**
     * Start, end and close fire at once; the real SDK reports close only when the user dismisses
     * the ad.
     */
    @Override
    protected void onShow(String id) {
        listener.onInterstitialAdPlayStart(id);
        listener.onInterstitialAdPlayEnd(id);
        listener.onInterstitialAdClosed(id);
    }

    @Override
    protected void onShowError(WindAdError error, String id) {
        listener.onInterstitialAdPlayError(error, id);
    }
}

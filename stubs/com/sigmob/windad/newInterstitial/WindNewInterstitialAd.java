// Stand-in for the Sigmob (WindAd) ad SDK (WindNewInterstitialAd): showing it shows and closes.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindFullScreenAd;

public class WindNewInterstitialAd extends WindFullScreenAd {
    private WindNewInterstitialAdListener listener = new WindNewInterstitialAdListener() { };

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request);
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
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
     * Show and close fire at once; the real SDK reports close only when the user dismisses the ad.
     */
    @Override
    protected void onShow(String id) {
        listener.onInterstitialAdShow(id);
        listener.onInterstitialAdClosed(id);
    }

    @Override
    protected void onShowError(WindAdError error, String id) {
        listener.onInterstitialAdShowError(error, id);
    }
}

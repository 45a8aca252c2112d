// Stand-in for the Sigmob (WindAd) ad SDK (WindNativeUnifiedAd): loads one plain native ad.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

import java.util.Collections;
import java.util.List;

public class WindNativeUnifiedAd {
    public interface WindNativeAdLoadListener {
        default void onAdError(WindAdError p0, String p1) { }
        default void onAdLoad(List<WindNativeAdData> p0, String p1) { }
    }

    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener = new WindNativeAdLoadListener() { };

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * The bid token is ignored here; a real load fetches ads from the network.
     */
    public void loadAd(String bidToken) {
        String id = request.getPlacementId();
        WindAdError refusal = WindStandIn.refusal(id);
        WindStandIn.post(() -> {
            if (refusal != null) listener.onAdError(refusal, id);
            else listener.onAdLoad(Collections.singletonList(new WindNativeAdData(id)), id);
        });
    }

    public void destroy() {
    }
}

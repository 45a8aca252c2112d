// Stand-in for the Sigmob (WindAd) ad SDK: the load, ready and show cycle that its full-screen ads (reward video, interstitial) share.
package com.sigmob.windad;

import java.util.Map;

public abstract class WindFullScreenAd {
    protected final WindAdRequest request;
    private boolean ready;
    private boolean destroyed;

    protected WindFullScreenAd(WindAdRequest request) {
        this.request = request;
    }

    protected abstract void onLoaded(String placementId);

    protected abstract void onLoadError(WindAdError error, String placementId);

    protected abstract void onShow(String placementId);

    protected abstract void onShowError(WindAdError error, String placementId);

    public void loadAd() {
        loadAd(null);
    }

    /** Loads a plain ad (with a server bid's token when given), or answers an error it can't serve. */
    public void loadAd(String bidToken) {
        String placementId = request.getPlacementId();
        WindAdError refusal = WindStandIn.refusal(placementId);
        WindStandIn.post(() -> {
            if (refusal != null) {
                onLoadError(refusal, placementId);
                return;
            }
            ready = !destroyed;
            onLoaded(placementId);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(Map<String, ?> options) {
        String placementId = request.getPlacementId();
        boolean wasReady = isReady();
        ready = false;
        WindStandIn.post(() -> {
            if (wasReady) onShow(placementId);
            else onShowError(WindAdError.NOT_READY, placementId);
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}

// Stand-in for the Sigmob (WindAd) ad SDK (WindSplashAD): loads one plain splash; shown in a container it closes after its countdown.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

public class WindSplashAD {
    public static final long COUNTDOWN_MILLIS = 5000;

    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;
    private boolean destroyed;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    /**
     * Ignores bidToken and requests nothing over the network here; the Sigmob SDK fetches the ad
     * the bid names.
     */
    public void loadAd(String bidToken) {
        String id = request.getPlacementId();
        WindAdError refusal = WindStandIn.refusal(id);
        WindStandIn.post(() -> {
            if (refusal != null) {
                listener.onSplashAdLoadFail(refusal, id);
                return;
            }
            ready = !destroyed;
            listener.onSplashAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(ViewGroup container) {
        String id = request.getPlacementId();
        if (!isReady() || container == null) {
            listener.onSplashAdShowError(WindAdError.NOT_READY, id);
            return;
        }
        ready = false;
        // A plain text label is shown here instead of a downloaded creative as in the Sigmob SDK.
        TextView view = new TextView(container.getContext());
        view.setText("Sigmob ad " + id);
        view.setOnClickListener(v -> listener.onSplashAdClick(id));
        container.addView(view);
        listener.onSplashAdShow(id);
        WindStandIn.postDelayed(() -> {
            if (!request.disableAutoHideAd) container.removeView(view);
            listener.onSplashAdClose(id);
        }, COUNTDOWN_MILLIS);
    }

    public void destroy() {
        destroyed = true;
    }
}

// Stand-in for the GDT (Tencent) ad SDK (SplashAD): fetches one plain splash; shown in a container it ticks down and dismisses.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GdtStandIn;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final Activity activity;
    private final SplashADListener listener;
    /**
     * Stored but unused here; the GDT SDK uses it as the fetch timeout.
     */
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.activity = activity;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(activity, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        AdError refusal = GdtStandIn.refusal(posId);
        GdtStandIn.post(() -> {
            if (refusal != null) {
                listener.onNoAD(refusal);
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    /**
     * Shows fixed text, ticks once and dismisses after five seconds without any fetched creative,
     * unlike the GDT SDK.
     */
    public void showAd(ViewGroup container) {
        if (!loaded || container == null) return;
        TextView view = new TextView(activity);
        view.setText("GDT ad " + posId);
        view.setOnClickListener(v -> listener.onADClicked());
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(5000);
        GdtStandIn.postDelayed(() -> {
            container.removeView(view);
            listener.onADDismissed();
        }, 5000);
    }
}

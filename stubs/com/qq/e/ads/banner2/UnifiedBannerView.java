// Stand-in for the GDT (Tencent) ad SDK (UnifiedBannerView): a banner view that loads one plain ad and is exposed when it is on the screen with its ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GdtStandIn;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final Bid bid;
    private final String posId;
    private final UnifiedBannerADListener listener;

    private static final class Bid extends LiteAbstractAD {
        Bid(String posId) {
            super(posId);
        }
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.bid = new Bid(posId);
        this.posId = posId;
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> extra, String token) {
        // Extra data and token are dropped here, so this constructor acts as the three-argument
        // one.
        this(activity, posId, listener);
    }

    /**
     * Refresh is ignored: the banner keeps its first ad, while the real view reloads at the given
     * interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdError refusal = GdtStandIn.refusal(posId);
        GdtStandIn.post(() -> {
            if (refusal != null) {
                listener.onNoAD(refusal);
                return;
            }
            removeAllViews();
            TextView view = new TextView(getContext());
            view.setText("GDT banner " + posId);
            view.setOnClickListener(v -> listener.onADClicked());
            addView(view);
            listener.onADReceive();
            if (isAttachedToWindow()) listener.onADExposure();
        });
    }

    /** The banner counts as shown when it is put on the screen with its ad. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) listener.onADExposure();
    }

    public int getECPM() { return bid.getECPM(); }
    public String getECPMLevel() { return bid.getECPMLevel(); }
    public Map<String, Object> getExtraInfo() { return bid.getExtraInfo(); }
    public void sendWinNotification(int price) { bid.sendWinNotification(price); }
    public void sendLossNotification(int price, int reason, String winner) { bid.sendLossNotification(price, reason, winner); }

    public void destroy() {
        removeAllViews();
    }
}

// Stand-in for the GDT (Tencent) ad SDK (NativeExpressADView): an express ad's view; rendering it exposes it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.TextView;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.managers.GdtStandIn;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends android.widget.FrameLayout {
    private final Bid bid;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    private static final class Bid extends LiteAbstractAD {
        Bid(String posId) {
            super(posId);
        }
    }

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.bid = new Bid(posId);
        this.listener = listener;
        TextView view = new TextView(context);
        view.setText("GDT express ad " + posId);
        view.setOnClickListener(v -> listener.onADClicked(this));
        addView(view);
    }

    public void render() {
        // Rendering here just reports success and exposure at once; in the GDT SDK exposure
        // follows the view actually being on screen.
        GdtStandIn.post(() -> {
            if (destroyed) {
                listener.onRenderFail(this);
                return;
            }
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public AdData getBoundData() { return new AdData(bid.getECPM()); }
    public Map<String, Object> getExtraInfo() { return bid.getExtraInfo(); }
    public void sendWinNotification(int price) { bid.sendWinNotification(price); }
    public void sendLossNotification(int price, int reason, String winner) { bid.sendLossNotification(price, reason, winner); }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

// Stand-in for the GDT (Tencent) ad SDK (NativeExpressAD): loads plain express ads.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GdtStandIn;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Drops the token here; the GDT SDK uses it for a server-bidding load.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this(context, size, posId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    /** Loads count plain express ads, or answers onNoAD for a request the stand-in can't serve. */
    public void loadAD(int count) {
        AdError refusal = GdtStandIn.refusal(posId);
        GdtStandIn.post(() -> {
            if (refusal != null) {
                listener.onNoAD(refusal);
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            // Views are built locally, at least one even when count is 0, instead of fetched from
            // the GDT servers.
            for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, posId, listener));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        default void onADClicked(NativeExpressADView p0) { }
        default void onADClosed(NativeExpressADView p0) { }
        default void onADExposure(NativeExpressADView p0) { }
        default void onADLeftApplication(NativeExpressADView p0) { }
        default void onADLoaded(List<NativeExpressADView> p0) { }
        default void onNoAD(AdError p0) { }
        default void onRenderFail(NativeExpressADView p0) { }
        default void onRenderSuccess(NativeExpressADView p0) { }
    }

}

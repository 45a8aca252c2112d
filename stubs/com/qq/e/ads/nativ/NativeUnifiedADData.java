// Stand-in for the GDT (Tencent) ad SDK (NativeUnifiedADData): a plain image ad; binding it to a container exposes it, a click on a given view clicks it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GdtStandIn;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData extends LiteAbstractAD {
    public static final int PATTERN_IMAGE = 1;
    public static final int PATTERN_VIDEO = 2;

    private NativeADEventListener eventListener;
    private boolean destroyed;

    /** App details shown beside a download ad; the stand-in's ads download nothing. */
    public static class AppInfo {
        public String getAppName() { return ""; }
        public String getVersionName() { return ""; }
        public String getAuthorName() { return ""; }
        public String getPrivacyAgreement() { return ""; }
        public String getPermissionsUrl() { return ""; }
    }

    NativeUnifiedADData(String posId) {
        super(posId);
    }

    /**
     * Title, description and image fields are fixed here, with empty URLs; the GDT SDK returns the
     * loaded ad's content.
     */
    public String getTitle() { return "GDT ad"; }
    public String getDesc() { return "GDT native ad " + posId; }
    public String getIconUrl() { return ""; }
    public String getImgUrl() { return ""; }
    public List<String> getImgList() { return Collections.emptyList(); }
    public int getAdPatternType() { return PATTERN_IMAGE; }
    public boolean isAppAd() { return false; }
    public AppInfo getAppMiitInfo() { return null; }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(x -> {
                    if (eventListener != null) eventListener.onADClicked();
                });
            }
        }
        // Exposure fires as soon as this task runs here, not when the container becomes visible as
        // in the GDT SDK.
        GdtStandIn.post(() -> {
            if (eventListener != null && !destroyed) eventListener.onADExposed();
        });
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        GdtStandIn.post(() -> {
            if (listener == null || destroyed) return;
            listener.onVideoInit();
            listener.onVideoReady();
            listener.onVideoStart();
            listener.onVideoCompleted();
        });
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}

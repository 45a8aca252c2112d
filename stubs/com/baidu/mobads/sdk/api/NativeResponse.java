// Stand-in for the Baidu Mobads ad SDK (NativeResponse): a plain image ad; registering its views exposes it, a click on one clicks it.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class NativeResponse extends BaiduAd {
    public interface AdInteractionListener {
        default void onADExposed() { }
        default void onADExposureFailed(int p0) { }
        default void onADStatusChanged() { }
        default void onAdClick() { }
        default void onAdUnionClick() { }
    }

    final String placeId;
    private boolean exposed;

    NativeResponse(String placeId) {
        this.placeId = placeId;
    }

    public String getTitle() { return "Baidu ad"; }
    public String getDesc() { return "Baidu native ad " + placeId; }
    public String getIconUrl() { return ""; }
    public String getImageUrl() { return ""; }
    public List<String> getMultiPicUrls() { return Collections.emptyList(); }
    public String getBrandName() { return "Baidu"; }
    public String getBaiduLogoUrl() { return ""; }
    public String getVideoUrl() { return ""; }
    public int getDuration() { return 0; }
    /** 1: open a landing page; the stand-in's ads download no app. */
    public int getAdActionType() { return 1; }
    public String getAppVersion() { return ""; }
    public String getPublisher() { return ""; }
    public String getAppPermissionLink() { return ""; }
    public String getAppPrivacyLink() { return ""; }
    public int getStyleType() { return 0; }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        }
        // Exposure is reported once, from a posted task, whether or not the views are on screen,
        // and creative views get no handler; the SDK checks that the ad is visible before it
        // reports exposure.
        BaiduStandIn.post(() -> {
            if (exposed) return;
            exposed = true;
            listener.onADExposed();
        });
    }

    public void recordImpression(View view) {
        exposed = true;
    }
}

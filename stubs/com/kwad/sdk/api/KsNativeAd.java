// Stand-in for the Kuaishou ad SDK (KsNativeAd): a plain image ad; registering its views exposes it, a click on one clicks it.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

public class KsNativeAd extends KsAd {
    public interface AdInteractionListener {
        default boolean handleDownloadDialog(DialogInterface.OnClickListener p0) { return false; }
        default void onAdClicked(View p0, KsNativeAd p1) { }
        default void onAdShow(KsNativeAd p0) { }
        default void onDownloadTipsDialogDismiss() { }
        default void onDownloadTipsDialogShow() { }
    }

    KsNativeAd(KsScene scene) {
        super(scene);
    }

    /**
     * These getters give fixed or position-derived values and an empty image list, not the served
     * ad's content.
     */
    public String getAdDescription() { return "Kuaishou native ad " + scene.posId; }
    public String getAdSource() { return "Kuaishou"; }
    public String getActionDescription() { return "Open"; }
    public String getAppIconUrl() { return ""; }
    public String getAppName() { return ""; }
    public int getInteractionType() { return 2; }
    public List<KsImage> getImageList() { return Collections.emptyList(); }

    /** The stand-in's ads are images: the video view is an empty frame. */
    public View getVideoView(Context context, KsVideoPlayConfig config) {
        return new FrameLayout(context);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        // Exposure is posted once views are registered, visible or not.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown) return;
            shown = true;
            listener.onAdShow(this);
        });
    }
}

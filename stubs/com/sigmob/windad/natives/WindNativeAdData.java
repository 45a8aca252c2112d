// Stand-in for the Sigmob (WindAd) ad SDK (WindNativeAdData): a plain image ad; binding it exposes it, a click on a given view clicks it.
package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindStandIn;

import java.util.List;

public class WindNativeAdData {
    public static final int PATTERN_IMAGE = 1;

    public interface NativeADMediaListener {
        default void onVideoCompleted() { }
        default void onVideoError(WindAdError p0) { }
        default void onVideoLoad() { }
        default void onVideoPause() { }
        default void onVideoResume() { }
        default void onVideoStart() { }
    }

    private final String placementId;
    private NativeADMediaListener mediaListener;
    private boolean destroyed;

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Fixed text and an empty icon URL, unlike the real SDK's loaded assets.
     */
    public String getTitle() { return "Sigmob ad"; }
    public String getDesc() { return "Sigmob native ad " + placementId; }
    public String getIconUrl() { return ""; }
    public String getCTAText() { return "Open"; }
    public int getAdPatternType() { return PATTERN_IMAGE; }

    public void bindViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                       View dislikeView, NativeADEventListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
        }
        WindStandIn.post(() -> {
            if (!destroyed) listener.onAdExposed();
        });
    }

    /**
     * Empty here; the real SDK loads the ad's images into these views.
     */
    public void bindImageViews(List<ImageView> imageViews, int placeholder) {
    }

    public void bindMediaView(ViewGroup container, NativeADMediaListener listener) {
        this.mediaListener = listener;
        // No video plays; its events fire at once.
        WindStandIn.post(() -> {
            if (destroyed) return;
            listener.onVideoLoad();
            listener.onVideoStart();
            listener.onVideoCompleted();
        });
    }

    public void pauseVideo() {
        if (mediaListener != null) mediaListener.onVideoPause();
    }

    public void resumeVideo() {
        if (mediaListener != null) mediaListener.onVideoResume();
    }

    public void destroy() {
        destroyed = true;
    }
}

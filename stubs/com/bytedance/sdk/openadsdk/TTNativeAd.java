// Stand-in for the CSJ (Pangle) ad SDK (TTNativeAd): a plain native ad for the slot it was loaded for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) { }
        default void onAdShow(TTNativeAd ad) { }
    }

    final Context context;
    final AdSlot slot;
    boolean destroyed;

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /**
     * Title and description are built from the slot's code id in this stub, where the real SDK
     * returns the text of the ad it served.
     */
    public String getTitle() {
        return "CSJ ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "CSJ native ad " + slot.getCodeId();
    }

    public String getButtonText() {
        return "Open";
    }

    public String getSource() {
        return "CSJ";
    }

    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    /** A click on a given view clicks the ad; registering shows it. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        CsjMain.post(() -> {
            if (!destroyed) listener.onAdShow(this);
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        if (slot.getBidAdm() != null) map.put("adm", slot.getBidAdm());
        return map;
    }

    View makeView(Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(getTitle());
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}

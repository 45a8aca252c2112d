// Stand-in for the CSJ (Pangle) ad SDK (TTNativeAd): a plain native ad for the slot it was loaded for.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTNativeAd {
    final Context context;
    final AdSlot slot;
    boolean destroyed;

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public String getTitle() {
        return "CSJ ad " + slot.getCodeId();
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

// Stand-in for the Kuaishou ad SDK: what its ads share: the scene they were loaded for, their eCPM and their template.
package com.kwad.sdk.api;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.HashMap;
import java.util.Map;

public abstract class KsAd {
    /** Every stand-in ad bids the same eCPM, in cents. */
    public static final int ECPM = 100;

    protected final KsScene scene;
    protected final AdTemplate adTemplate = new AdTemplate();
    protected boolean shown;

    protected KsAd(KsScene scene) {
        this.scene = scene;
        AdInfo info = new AdInfo();
        info.adBaseInfo.productName = "Kuaishou ad " + scene.posId;
        adTemplate.adInfoList.add(info);
    }

    public int getECPM() { return ECPM; }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        if (scene.bidResponse != null) map.put("bidResponse", scene.bidResponse);
        return map;
    }

    public boolean isAdEnable() { return !shown; }

    public void setBidEcpm(int ecpm) {
    }
}

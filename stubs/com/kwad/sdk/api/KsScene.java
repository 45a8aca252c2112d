// Stand-in for the Kuaishou ad SDK (KsScene): the position a load asks for.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    int adNum = 1;
    String bidResponse;
    Map<String, String> rewardExtra;

    KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() { return posId; }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder adNum(int num) { scene.adNum = num; return this; }
        /**
         * No stubbed load reads the bid response; the SDK serves the ad that it names.
         */
        public Builder setBidResponse(String response) { scene.bidResponse = response; return this; }
        public Builder rewardCallbackExtraData(Map<String, String> extra) { scene.rewardExtra = extra; return this; }
        public KsScene build() { return scene; }
    }
}

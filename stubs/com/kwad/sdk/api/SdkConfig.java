// Stand-in for the Kuaishou ad SDK (SdkConfig).
package com.kwad.sdk.api;

public class SdkConfig {
    public String appId;
    public String appName;
    public String appKey;
    public String appWebKey;
    public String name;
    public String channel;
    public KsCustomController customController;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; config.name = appName; return this; }
        public Builder appKey(String appKey) { config.appKey = appKey; return this; }
        public Builder appWebKey(String appWebKey) { config.appWebKey = appWebKey; return this; }
        /**
         * showNotification and debug are accepted but not kept in this stub.
         */
        public Builder showNotification(boolean show) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder customController(KsCustomController controller) { config.customController = controller; return this; }
        public SdkConfig build() { return config; }
    }
}

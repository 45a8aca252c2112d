// Stand-in for the CSJ (Pangle) ad SDK (TTAdConfig).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String appName;
    String data;
    TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; return this; }
        /**
         * This option and the next five keep nothing in this stub, while the SDK's builder stores
         * them in the config.
         */
        public Builder useTextureView(boolean b) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean b) { return this; }
        public Builder debug(boolean b) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean b) { return this; }
        public Builder customController(TTCustomController c) { config.customController = c; return this; }
        public Builder data(String data) { config.data = data; return this; }
        public TTAdConfig build() { return config; }
    }
}

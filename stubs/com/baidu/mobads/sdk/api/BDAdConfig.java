// Stand-in for the Baidu Mobads ad SDK (BDAdConfig): init starts the SDK with the app sid.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    String appName;
    String appsid;

    public void init() {
        BaiduStandIn.appSid = appsid;
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppName(String appName) { config.appName = appName; return this; }
        public Builder setAppsid(String appsid) { config.appsid = appsid; return this; }
        public BDAdConfig build(Context context) { return config; }
    }
}

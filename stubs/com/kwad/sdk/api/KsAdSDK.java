// Stand-in for the Kuaishou ad SDK (KsAdSDK): started by init with an app id; no load manager before that.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;
    private static boolean personalRecommend = true;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        boolean ok = sdkConfig != null && sdkConfig.appId != null && !sdkConfig.appId.isEmpty();
        loadManager = ok ? new KsLoadManager(context.getApplicationContext()) : null;
        return ok;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }
}

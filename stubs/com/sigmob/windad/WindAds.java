// Stand-in for the Sigmob (WindAd) ad SDK (WindAds): started with an app id and key.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return isStarted();
    }

    public boolean isStarted() {
        return options != null && options.appId != null && !options.appId.isEmpty()
                && options.appKey != null && !options.appKey.isEmpty();
    }

    /** The token a server-to-server bid carries: null until the SDK is started. */
    public String getSDKToken() {
        return isStarted() ? "sigmob:" + options.appId : null;
    }
}

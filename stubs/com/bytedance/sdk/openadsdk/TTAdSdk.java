// Stand-in for the CSJ (Pangle) ad SDK (TTAdSdk): init and start succeed when an app id is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        default void fail(int p0, String p1) { }
        default void success() { }
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        // Any non-empty app id counts as success here, while the SDK can also fail for an id it
        // rejects.
        boolean ok = config != null && config.getAppId() != null && !config.getAppId().isEmpty();
        started = ok;
        CsjMain.post(() -> {
            if (ok) callback.success();
            else callback.fail(4000, "no app id");
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) config.data = adConfig.data;
    }
}

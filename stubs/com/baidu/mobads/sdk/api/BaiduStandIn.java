// Stand-in for the Baidu Mobads ad SDK: main-thread callbacks, the started state and the rule for requests it can't serve.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

final class BaiduStandIn {
    /** Every stand-in ad bids the same eCPM level, in cents. */
    static final String ECPM_LEVEL = "100";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static String appSid;

    private BaiduStandIn() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** Why a load can't be served (SDK not initialized, no ad place id), else null. */
    static String refusal(String placeId) {
        if (appSid == null || appSid.isEmpty()) return "sdk not initialized";
        if (placeId == null || placeId.isEmpty()) return "no ad place id";
        return null;
    }
}

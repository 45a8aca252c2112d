// Stand-in for the GDT (Tencent) ad SDK: main-thread callbacks and the rule for requests the stand-in can't serve.
package com.qq.e.comm.managers;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public final class GdtStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GdtStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** The error for a load the stand-in can't serve (SDK not started, no position id), else null. */
    public static AdError refusal(String posId) {
        if (!GDTAdSdk.isStarted()) return new AdError(3003, "sdk not initialized");
        if (posId == null || posId.isEmpty()) return new AdError(4001, "no position id");
        return null;
    }
}

// Stand-in for the CSJ (Pangle) ad SDK: runs the stand-in's callbacks on the main thread, as the SDK does.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class CsjMain {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A request the stand-in can't serve: the SDK is not started or the slot has no code id. */
    static String refusal(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) return "sdk not started";
        if (slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty()) return "no code id";
        return null;
    }
}

// Stand-in for the CSJ (Pangle) ad SDK (TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** A bidding token for a slot: its code id, ad type and whether it is an express ad. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        if (CsjMain.refusal(slot) != null) return null;
        return "csj:" + slot.getCodeId() + ":" + adType + (express ? ":express" : "");
    }
}

// Stand-in for the Sigmob (WindAd) ad SDK: main-thread callbacks and the rule for requests the stand-in can't serve.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

public final class WindStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WindStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        MAIN.postDelayed(r, millis);
    }

    /** The error for a load the stand-in can't serve, else null. */
    public static WindAdError refusal(String placementId) {
        if (!WindAds.sharedAds().isStarted()) return WindAdError.NOT_STARTED;
        if (placementId == null || placementId.isEmpty()) return WindAdError.NO_PLACEMENT;
        return null;
    }
}

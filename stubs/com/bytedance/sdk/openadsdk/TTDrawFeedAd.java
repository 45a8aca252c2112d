// Stand-in for the CSJ (Pangle) ad SDK (TTDrawFeedAd).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    boolean canInterrupt;

    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterrupt = canInterrupt;
    }

    /**
     * Ignored here; the SDK uses this activity for app downloads.
     */
    public void setActivityForDownloadApp(Activity activity) {
    }
}

// Stand-in for the CSJ (Pangle) ad SDK (TTNativeExpressAd): an express ad whose view is rendered by the SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd extends TTNativeAd {
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        default void onAdDismiss() { }
    }

    public interface ExpressAdInteractionListener {
        default void onAdClicked(View p0, int p1) { }
        default void onAdShow(View p0, int p1) { }
        default void onRenderFail(View p0, String p1, int p2) { }
        default void onRenderSuccess(View p0, float p1, float p2) { }
    }

    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The download listener is ignored here, while the real SDK reports app download progress to
     * it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setCanInterruptVideoPlay(boolean b) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = makeView(() -> {
                if (listener != null) listener.onAdClicked(view, 2);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { if (listener != null && !destroyed) listener.onAdShow(v, 2); }
                @Override public void onViewDetachedFromWindow(View v) { }
            });
        }
        return view;
    }

    /** Renders the express view; it counts as shown when it is put on the screen. */
    public void render() {
        View v = getExpressAdView();
        // Rendering always succeeds after one posted task, at the slot's express size, unless the
        // ad was destroyed.
        CsjMain.post(() -> {
            if (listener == null) return;
            if (destroyed) {
                listener.onRenderFail(v, "destroyed", 106);
                return;
            }
            listener.onRenderSuccess(v, slot.expressWidth, slot.expressHeight);
        });
    }

    /** Shows the interstitial; the stand-in's dialog closes at once. */
    public void showInteractionExpressAd(Activity activity) {
        View v = getExpressAdView();
        CsjMain.post(() -> {
            if (listener == null) return;
            listener.onAdShow(v, 2);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }
}

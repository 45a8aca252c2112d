// Stand-in for the Baidu Mobads ad SDK (ExpressResponse): an express ad whose view the SDK renders; exposed when it is on the screen.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ExpressResponse extends BaiduAd {
    public interface ExpressInteractionListener {
        default void onAdClick() { }
        default void onAdExposed() { }
        default void onAdRenderFail(View p0, String p1, int p2) { }
        default void onAdRenderSuccess(View p0, float p1, float p2) { }
        default void onAdUnionClick() { }
    }

    private final TextView view;
    private ExpressInteractionListener listener = new ExpressInteractionListener() { };
    private boolean rendered;

    ExpressResponse(Context context, String placeId) {
        view = new TextView(context);
        view.setText("Baidu express ad " + placeId);
        view.setOnClickListener(v -> listener.onAdClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { if (rendered && listener != null) listener.onAdExposed(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always reports success, with a 0 by 0 size, where the Baidu SDK reports the
     * rendered view's size or a render failure.
     */
    public void render() {
        BaiduStandIn.post(() -> {
            rendered = true;
            listener.onAdRenderSuccess(view, 0, 0);
        });
    }

    public boolean isAdAvailable() { return true; }
    public View getExpressAdView() { return view; }
    public int getStyleType() { return 0; }
    public void bindInteractionActivity(Activity activity) { }
}

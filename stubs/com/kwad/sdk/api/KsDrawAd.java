// Stand-in for the Kuaishou ad SDK (KsDrawAd): its view is shown and plays once attached.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class KsDrawAd extends KsAd {
    public interface AdInteractionListener {
        default void onAdClicked() { }
        default void onAdShow() { }
        default void onVideoPlayEnd() { }
        default void onVideoPlayError() { }
        default void onVideoPlayPause() { }
        default void onVideoPlayResume() { }
        default void onVideoPlayStart() { }
    }

    private AdInteractionListener listener = new AdInteractionListener() { };
    private View view;

    KsDrawAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            // The draw view is a text label with no video: after the first attach nothing past
            // play start is ever reported.
            TextView v = new TextView(context);
            v.setText("Kuaishou draw ad " + scene.posId);
            v.setOnClickListener(x -> listener.onAdClicked());
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View x) {
                    if (shown) return;
                    shown = true;
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }

                @Override
                public void onViewDetachedFromWindow(View x) {
                }
            });
            view = v;
        }
        return view;
    }
}

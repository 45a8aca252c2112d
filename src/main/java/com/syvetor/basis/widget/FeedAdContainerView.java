/*
 * Holds ad views in a frame, one child per ad: addAdView() takes the view from any old parent, and
 * moveAdView() places it at pixel coordinates and shows or hides it.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the feed ads that the web page places over itself: each ad container sits at the page's position.
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdView(int width, View adView) {
        // A view already here keeps its old layout params, so a new width is ignored.
        if (adView.getParent() == this) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // A width of zero or less makes the ad as wide as this container.
        addView(adView, new LayoutParams(width <= 0 ? LayoutParams.MATCH_PARENT : width, LayoutParams.WRAP_CONTENT));
    }

    public void setAdVisible(View adView, boolean visible) {
        if (adView != null) {
            adView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void moveAdView(View adView, int x, int y, boolean visible, boolean toFront) {
        adView.setX(x);
        adView.setY(y);
        setAdVisible(adView, visible);
        if (toFront) {
            // Moves the ad to the end of the child order, so it draws above the other ads.
            adView.bringToFront();
        }
    }
}

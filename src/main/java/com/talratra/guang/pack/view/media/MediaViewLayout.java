package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A frame for a network's media (video or image): the media goes into its container, which is also its video view. */
public class MediaViewLayout extends FrameLayout {
    private final FrameLayout container;

    public MediaViewLayout(Context context) {
        super(context);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getContainer() {
        return container;
    }

    public View getVideoView() {
        return container;
    }
}

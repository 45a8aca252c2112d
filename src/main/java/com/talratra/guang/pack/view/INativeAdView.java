package com.talratra.guang.pack.view;

import unnamed.NativeAdProvider;

/** A view that shows a native ad: it is given the ad's data; NativeInteractionView names its parts. */
public interface INativeAdView {
    void setNativeDate(NativeAdProvider<?> data);

    void setClickEnabled(boolean clickEnabled);
}

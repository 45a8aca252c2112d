package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a banner's image is fitted: 0 unset, 1 single image (MODE_SINGLE), other values fit the image's own ratio. */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}

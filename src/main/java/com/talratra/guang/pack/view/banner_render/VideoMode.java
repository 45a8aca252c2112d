package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How a banner's video view is sized: 0 the container follows the video's ratio, 1 the video view is resized in the container. */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}

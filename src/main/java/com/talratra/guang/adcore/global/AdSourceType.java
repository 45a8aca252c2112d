package com.talratra.guang.adcore.global;

/**
 * The kind of ad a loader serves; mapped from a network's ad type by AdSourceMapping.
 */
public enum AdSourceType {
    ERROR,
    OTHER,
    REWARD_VIDEO,
    FULL_VIDEO,
    FEED,
    INTERACTION,
    SPLASH,
    BANNER,
    NOTIFICATION
}

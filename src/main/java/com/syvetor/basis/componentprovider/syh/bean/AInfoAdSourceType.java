package com.syvetor.basis.componentprovider.syh.bean;

/**
 * The kind of a shown ad as the app's modules see it (AdController maps the ad layer's AdSourceType to it).
 */
public enum AInfoAdSourceType {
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

package com.talratra.guang.adcore.ad.loader;

/**
 * The base of every network loader: one ad source of a position, loaded, shown, priced and
 * linked to the next loader of its chain.
 */
public abstract class AdLoader {
}

package com.talratra.guang.adcore.ad.loader.config;

/**
 * Maps a product id to the ad position id that shows it (AdConfigManager's product-position map).
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}

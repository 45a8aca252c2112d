package com.talratra.guang.adcore.ad.loader.config;

/**
 * One network's app ids and bidding type, from the cached ad-source config (JSON).
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    /** The network's bidding type. */
    public Integer bidType;

    @Override
    public String toString() {
        return platform + ":" + appId;
    }
}

package com.talratra.guang.adcore.ad.loader.config;

/**
 * One network's app ids, from the cached ad-source config (JSON): platform, appId, appKey, appSecret.
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return platform + ":" + appId;
    }
}

package com.talratra.guang.adcore.ad.loader;

/**
 * The ad networks whose adapter versions AdVersionRegistry tracks, each with the adapter version the
 * ad layer targets. The first commit names no target versions, so each targets its own name and code 0
 * (any version); the registry's loadInfo reads the version an adapter really reports.
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO,
    TANX, ZJ;

    public String getTargetName() {
        return name();
    }

    public int getTargetCode() {
        return 0;
    }
}

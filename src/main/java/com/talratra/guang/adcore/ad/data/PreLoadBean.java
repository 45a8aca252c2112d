package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The preload config that the maker's server answers: which positions to load ahead (positionList),
 * at most adLoadQueueSize at a time.
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** A position to preload: its ad position id and virtual position id. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}

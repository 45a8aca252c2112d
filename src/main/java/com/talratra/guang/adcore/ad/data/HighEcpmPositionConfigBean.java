package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * The high-eCPM pool config that the maker's server answers (PositionConfigCache keeps it as JSON):
 * the pool positions to fill when configs loaded (poolConfigs) and when they failed (errorPoolConfigs),
 * and the same for the bottom pool.
 */
public class HighEcpmPositionConfigBean {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** A pool position: its config and the fill rules (cache size, retry steps and delays in seconds). */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public int maxDuration;
        public int minDuration;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}

package com.talratra.guang.adcore.ad.data;

/**
 * The position config that the maker's server answers for one ad position: its ad sources
 * (PositionConfigItem), and the high-eCPM sources; cached by PositionConfigCache.
 */
public class PositionConfigBean {

    public static class PositionConfigItem {
    }

    public static class HighEcpmPositionConfigItem {
    }

    public static class SuccessPositionConfigItem {
    }

    public static class ErrorPositionConfigItem {
    }
}

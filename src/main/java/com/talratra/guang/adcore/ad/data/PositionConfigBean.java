/*
 * Carries one ad position's settings as plain mutable fields, each with a getter and a setter that
 * store and return the value unchanged, plus three derived checks. The two source lists start as
 * empty ArrayLists but their setters accept null, so isEmpty and isBidStrategy test for null
 * before size. The nested PositionConfigItem describes one source, and AdLoader reads its id,
 * platform, type, style, prices, expiry, priorityS and weightL to build and rank a loader. The
 * high-eCPM and bottom pool items extend this class, so each pool position carries the same
 * fields.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The position config that the maker's server answers for one ad position (GlobalConfigConverter
 * fills it from AdConfigProto.AdConfigResp; PositionConfigCache keeps it as JSON): the ad sources of
 * the waterfall (adConfig) and of bidding (bidConfigs), the strategy and the limits.
 */
public class PositionConfigBean {

    /**
     * Starts as an empty list, so a bean that is never filled counts as empty; setAdConfig can
     * still put null here, which isEmpty also treats as empty.
     */
    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    /**
     * Any non-empty list here makes isBidStrategy true, whatever adConfig holds; like adConfig it
     * starts empty and may be set to null.
     */
    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();
    /**
     * Position-level value, 0 when unset; AdLoader.getAdPositionType reads the item's own field of
     * the same name, not this one.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private String adPosName;
    private String audienceId;
    private String crowdId;
    private String cpAdPosId;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String limitStg;
    /**
     * Starts null, unlike the two source lists, so readers must check it before iterating; the
     * same holds for limitPlatform below.
     */
    private ArrayList<String> limitAdId;
    private ArrayList<String> limitPlatform;
    private String moduleId;
    private String moduleName;
    /**
     * One field read through two accessors, isMuted and getMuted, which always return the same
     * value.
     */
    private boolean muted;
    private boolean usePreStg;
    private boolean algStrategy;
    /**
     * Null until set; HashMap.get returns null for an absent key, and unboxing that null into a
     * double throws.
     */
    private HashMap<String, Double> predictEcpmMap;
    private String predictId;
    private int fillAdTargetNum;
    private double bidEcpmLimit;
    private int autoStrategyType;
    /**
     * isAutoStrategy depends on this id alone; autoStrategyType below plays no part in that check.
     */
    private String autoStrategyId;
    /**
     * isBidStrategy ignores this number and looks only at whether bidConfigs holds a source.
     */
    private int bidStrategyType;
    private String ip;
    private int intervalTime;
    /**
     * These boolean flags default to false whenever a value is never set.
     */
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean usePresetCache;
    private boolean configFromCache;
    private boolean localCacheConfig;
    private String useLocalStgReason;
    private String adPoolId;
    private String adPoolName;
    /**
     * An int, unlike the double ecpmPrice and bidEcpmLimit, so a caller converting a fractional
     * price must cast and loses the fraction.
     */
    private int ecpmLimit;
    private double ecpmPrice;
    private int showLimit;
    /**
     * Position-level id; AdLoader takes its codeId from the item's adId instead, so changing this
     * one does not change what a loader requests.
     */
    private String adId;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean and what
     * isEmpty and isBidStrategy report.
     */
    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /**
     * Keeps the caller's list by reference and accepts null; later changes to that list show up in
     * this bean.
     */
    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    /**
     * Same by-reference rule as setAdConfig; passing an empty list or null turns isBidStrategy
     * false.
     */
    public void setBidConfigs(ArrayList<PositionConfigItem> bidConfigs) {
        this.bidConfigs = bidConfigs;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    /**
     * Under the JavaBeans naming rule this accessor maps to a property called VAdPosId, because
     * the two letters after get are both capitals.
     */
    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    /**
     * May return null, since the field starts without a list.
     */
    public ArrayList<String> getLimitAdId() {
        return limitAdId;
    }

    public void setLimitAdId(ArrayList<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public ArrayList<String> getLimitPlatform() {
        return limitPlatform;
    }

    public void setLimitPlatform(ArrayList<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Returns the same field as isMuted, so the two accessors never disagree.
     */
    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isUsePreStg() {
        return usePreStg;
    }

    public void setUsePreStg(boolean usePreStg) {
        this.usePreStg = usePreStg;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    /**
     * Returns the stored map itself or null; a reader should handle a null map as well as a null
     * value for a key.
     */
    public HashMap<String, Double> getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public void setPredictEcpmMap(HashMap<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public String getPredictId() {
        return predictId;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public int getFillAdTargetNum() {
        return fillAdTargetNum;
    }

    public void setFillAdTargetNum(int fillAdTargetNum) {
        this.fillAdTargetNum = fillAdTargetNum;
    }

    public double getBidEcpmLimit() {
        return bidEcpmLimit;
    }

    public void setBidEcpmLimit(double bidEcpmLimit) {
        this.bidEcpmLimit = bidEcpmLimit;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public int getBidStrategyType() {
        return bidStrategyType;
    }

    public void setBidStrategyType(int bidStrategyType) {
        this.bidStrategyType = bidStrategyType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    public boolean isEnableCacheHighEcpmAdPool() {
        return enableCacheHighEcpmAdPool;
    }

    public void setEnableCacheHighEcpmAdPool(boolean enableCacheHighEcpmAdPool) {
        this.enableCacheHighEcpmAdPool = enableCacheHighEcpmAdPool;
    }

    public boolean isCacheEmptyAutoPush() {
        return cacheEmptyAutoPush;
    }

    public void setCacheEmptyAutoPush(boolean cacheEmptyAutoPush) {
        this.cacheEmptyAutoPush = cacheEmptyAutoPush;
    }

    public boolean isCacheNotEmptyAutoBidding() {
        return cacheNotEmptyAutoBidding;
    }

    public void setCacheNotEmptyAutoBidding(boolean cacheNotEmptyAutoBidding) {
        this.cacheNotEmptyAutoBidding = cacheNotEmptyAutoBidding;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public void setLocalCacheConfig(boolean localCacheConfig) {
        this.localCacheConfig = localCacheConfig;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public String getAdPoolId() {
        return adPoolId;
    }

    public void setAdPoolId(String adPoolId) {
        this.adPoolId = adPoolId;
    }

    public String getAdPoolName() {
        return adPoolName;
    }

    public void setAdPoolName(String adPoolName) {
        this.adPoolName = adPoolName;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public double getEcpmPrice() {
        return ecpmPrice;
    }

    public void setEcpmPrice(double ecpmPrice) {
        this.ecpmPrice = ecpmPrice;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * True only when neither list holds a source; e.g. adConfig null and bidConfigs empty gives
     * true, while adConfig empty and one bidding source gives false.
     */
    public boolean isEmpty() {
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * E.g. three waterfall sources and no bidding source gives false, one bidding source gives
     * true; so a bean can be non-empty yet not a bidding one.
     */
    public boolean isBidStrategy() {
        return bidConfigs != null && !bidConfigs.isEmpty();
    }

    /**
     * A null id or one of length 0 counts as unset; any other string, even a single space, makes
     * this true.
     */
    public boolean isAutoStrategy() {
        return autoStrategyId != null && !autoStrategyId.isEmpty();
    }

    /** One ad source of the position: network (adPlatform), the network's ad id, type, style and order. */
    public static class PositionConfigItem {

        /**
         * AdLoader copies this into its codeId, which then serves as its unit id, source id and
         * part of its default cache key and log name.
         */
        private String adId;
        private String adName;
        /**
         * AdLoader reports this as the platform name and returns it from getSourceName and
         * getAdPlatform.
         */
        private String adPlatform;
        /**
         * AdLoader passes this to the view factories that draw a native ad, and uses 0 when a
         * loader has no item.
         */
        private int adStyle;
        /**
         * AdLoader.getAdType returns this, or 0 when a loader has no item.
         */
        private int adType;
        private String adTypeName;
        private int openShare;
        /**
         * AdLoader.getSortOrder returns this as the source's order in the waterfall; 0 when unset.
         */
        private int priorityS;
        private String property;
        private double revealEcpm;
        private int shakeStatus;
        /**
         * Boxed so it can be null: AdLoader starts its ecpm from this when present, else from
         * ecpmPrice; e.g. 12.5 with ecpmPrice 8 gives 12.5, null with 8 gives 8, and 0 still wins
         * over 8.
         */
        private Double thirdEcpm;
        private boolean useIcon;
        /**
         * AdLoader.getPriorityLevel returns this as the source's weight within its order.
         */
        private int weightL;
        /**
         * The value AdLoader.getAdPositionType reports, independent of the position bean's field
         * of the same name.
         */
        private int adPositionType;
        /**
         * Minutes: AdLoader adopts it only when above 0, then treats a loaded ad as expired once
         * more than expireTime times 60000 ms pass after the request; e.g. 30 gives 1,800,000 ms,
         * while 0 or a negative value means no expiry.
         */
        private long expireTime;
        private long overTime;
        /**
         * Used by AdLoader as the starting ecpm only when thirdEcpm is null.
         */
        private double ecpmPrice;
        private String recordShowCountKey;
        private int maxShowCount;
        /**
         * isEnabled returns false for an item on which this was never set.
         */
        private boolean enabled;
        private boolean preloadEnabled;
        private String adProductID;
        private String adPositionID;

        /** The position's own settings, copied into each of its sources (PositionConfigManager). */
        private String vAdPosId;
        private String vadPosName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private String cpAdPosId;
        private String adPosName;
        private String adPositionTypeName;
        /**
         * Each copied field changes only through its own setter, so updating the position bean
         * later leaves this copy unchanged.
         */
        private int ecpmLimit;
        private boolean muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;

        /**
         * A loader's request id comes from here once, at AdLoader construction; setting it
         * afterwards does not reach an existing loader.
         */
        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        /**
         * Read by AdLoader at construction for the stat record and on each getSourceName call, so
         * a later change shows up only in the latter.
         */
        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public void setAdStyle(int adStyle) {
            this.adStyle = adStyle;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdTypeName() {
            return adTypeName;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public int getOpenShare() {
            return openShare;
        }

        public void setOpenShare(int openShare) {
            this.openShare = openShare;
        }

        /**
         * Read on every AdLoader.getPriority call, so a change here alters what getPriority and
         * getSortOrder return for an existing loader.
         */
        public int getPriorityS() {
            return priorityS;
        }

        public void setPriorityS(int priorityS) {
            this.priorityS = priorityS;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public double getRevealEcpm() {
            return revealEcpm;
        }

        public void setRevealEcpm(double revealEcpm) {
            this.revealEcpm = revealEcpm;
        }

        public int getShakeStatus() {
            return shakeStatus;
        }

        public void setShakeStatus(int shakeStatus) {
            this.shakeStatus = shakeStatus;
        }

        /**
         * May return null; assigning it to a double without a check throws, and AdLoader tests it
         * for null before use.
         */
        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        /**
         * Setting null makes a newly built AdLoader fall back to ecpmPrice.
         */
        public void setThirdEcpm(Double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public boolean isUseIcon() {
            return useIcon;
        }

        public void setUseIcon(boolean useIcon) {
            this.useIcon = useIcon;
        }

        /**
         * Read on each AdLoader.getWeight call, so changes affect existing loaders too.
         */
        public int getWeightL() {
            return weightL;
        }

        public void setWeightL(int weightL) {
            this.weightL = weightL;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        /**
         * Read once at AdLoader construction; a loader built before a change keeps the old expiry
         * unless its setExpireTime is called.
         */
        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getOverTime() {
            return overTime;
        }

        public void setOverTime(long overTime) {
            this.overTime = overTime;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }

        /**
         * Only consulted by AdLoader when thirdEcpm is null; e.g. thirdEcpm 5 leaves this value
         * unused for that loader's starting ecpm.
         */
        public void setEcpmPrice(double ecpmPrice) {
            this.ecpmPrice = ecpmPrice;
        }

        public String getRecordShowCountKey() {
            return recordShowCountKey;
        }

        public void setRecordShowCountKey(String recordShowCountKey) {
            this.recordShowCountKey = recordShowCountKey;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public void setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isPreloadEnabled() {
            return preloadEnabled;
        }

        public void setPreloadEnabled(boolean preloadEnabled) {
            this.preloadEnabled = preloadEnabled;
        }

        public String getAdProductID() {
            return adProductID;
        }

        public void setAdProductID(String adProductID) {
            this.adProductID = adProductID;
        }

        public String getAdPositionID() {
            return adPositionID;
        }

        public void setAdPositionID(String adPositionID) {
            this.adPositionID = adPositionID;
        }

        public String getVAdPosId() {
            return vAdPosId;
        }

        public void setVAdPosId(String vAdPosId) {
            this.vAdPosId = vAdPosId;
        }

        public String getVadPosName() {
            return vadPosName;
        }

        public void setVadPosName(String vadPosName) {
            this.vadPosName = vadPosName;
        }

        public String getStgId() {
            return stgId;
        }

        public void setStgId(String stgId) {
            this.stgId = stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public void setStgName(String stgName) {
            this.stgName = stgName;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public void setCrowdId(String crowdId) {
            this.crowdId = crowdId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public void setCpAdPosId(String cpAdPosId) {
            this.cpAdPosId = cpAdPosId;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public void setAdPosName(String adPosName) {
            this.adPosName = adPosName;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public void setAdPositionTypeName(String adPositionTypeName) {
            this.adPositionTypeName = adPositionTypeName;
        }

        public int getEcpmLimit() {
            return ecpmLimit;
        }

        /**
         * Takes an int like the position bean's ecpmLimit, so the copy loses no precision.
         */
        public void setEcpmLimit(int ecpmLimit) {
            this.ecpmLimit = ecpmLimit;
        }

        /**
         * Unlike the position bean, the item offers only isMuted, with no getMuted.
         */
        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public int getAutoStrategyType() {
            return autoStrategyType;
        }

        public void setAutoStrategyType(int autoStrategyType) {
            this.autoStrategyType = autoStrategyType;
        }

        public int getBidStrategyType() {
            return bidStrategyType;
        }

        public void setBidStrategyType(int bidStrategyType) {
            this.bidStrategyType = bidStrategyType;
        }

        public boolean isUsePresetCache() {
            return usePresetCache;
        }

        public void setUsePresetCache(boolean usePresetCache) {
            this.usePresetCache = usePresetCache;
        }

        public String getUseLocalStgReason() {
            return useLocalStgReason;
        }

        /**
         * Like every setter in this file, stores the value as given, null included, with no check.
         */
        public void setUseLocalStgReason(String useLocalStgReason) {
            this.useLocalStgReason = useLocalStgReason;
        }
    }
}

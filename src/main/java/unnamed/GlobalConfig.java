/*
 * Holds the ad SDK's global configuration as fastjson binds it, with each @JSONField naming the
 * JSON key behind a field. Nested types cover request frequency and bidding switches (FreqConfig),
 * ad pools, per-platform impression limits and per-position timeouts. The deprecated
 * PositionTypeLimit keeps two limit settings as raw JSON strings and parses each into a typed
 * value on first use, then caches it. Primitive fields fall back to 0 or false when their key is
 * missing. Boxed, list and object fields stay null.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and set straight by fastjson or by callers, and the class does no checks. A
 * list or nested object that is absent in the JSON is null, not empty.
 */
public class GlobalConfig {

    /**
     * Compared against int status fields such as positionTypeLimitStatus, where only 0 counts as
     * disabled.
     */
    public static final int TYPE_DISABLED = 0;
    /**
     * Not read by this class: isPositionTypeLimited tests against TYPE_DISABLED, so any non-zero
     * status, 2 for example, also counts as enabled.
     */
    public static final int TYPE_ENABLED = 1;

    /**
     * The JSON key is "adReqFreqConfigDto", not the field name, so renaming the field is harmless
     * but changing the annotation string breaks binding.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public FreqConfig adReqFreqConfig;

    /**
     * Position ids kept as strings.
     */
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    /**
     * Kept as a String, and this class never parses it into a number.
     */
    @JSONField(name = "faPrice")
    public String faPrice;
    /**
     * Also a raw String, read as given.
     */
    @JSONField(name = "wiPrice")
    public String wiPrice;

    @JSONField(name = "projectId")
    public String projectId;
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    /**
     * The annotation pins the key to "isUserMustang", so fastjson does not strip the "is" prefix
     * when matching.
     */
    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;

    /**
     * 快手聚合sdk的 mediaID
     */
    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    /**
     * 聚合SDK快手是否需要上传用户数据
     */
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    /**
     * 快手上传用户数据比例
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    /**
     * 快手上传失败位置
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    /**
     * ip黑白名单库
     */
    @JSONField(name = "ip")
    public String ip;

    /**
     * Object holding one double, and null when the key is absent.
     */
    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;


    // 需要过滤的事件名称
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    /**
     * 客户端自主Bid有效期
     */
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    /**
     * Primitive, so 0 when the key is missing.
     */
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    /** 瀑布流共享池丢弃数（waterfallDropNum），AdLoadController 的加载器上限 */
    @JSONField(name = "sharePoolLimit")
    public int sharePoolLimit;

    /** 预置策略超时（presetStrategyTimeout），位置配置请求的重试时间 */
    @JSONField(name = "retryCount")
    public int retryCount;

    /**
     * Same element type as basePoolConfigList; the two are kept as separate lists.
     */
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    /**
     * Each entry pairs a position type with its per-platform limits.
     */
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    public int localStatus;

    public int localCounter;

    /**
     * 详见 AdLimitCounts
     */
    public AdLimitCounts adLimitCounts;

    /**
     * 广告位配置
     */
    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    /**
     * Wraps one threshold so the JSON carries it as a nested object under "riskShowEcpm".
     */
    public static class RiskEcpmConfig {

        /**
         * Primitive double, so 0.0 when the key is missing.
         */
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * Groups position ids into a pool for one ad type.
     */
    public static class PoolConfig {

        @JSONField(name = "poolId")
        public String poolId;

        @JSONField(name = "adType")
        public int adType;

        /**
         * A list despite the singular name, so one pool can cover several positions.
         */
        @JSONField(name = "positionId")
        public List<String> positionId;
    }

    /**
     * 广告位上限参数
     */
    public static class AdLimitCounts {

        /**
         * 加载上限
         */
        public int requestLimit;

        /**
         * 每日上限
         */
        public int dailyLimit;

        /**
         * 会话内上限
         */
        public int sessionLimit;

        /**
         * 小时内上限
         */
        public int hourlyLimit;

        /**
         * 总上限
         */
        public int totalCount;
    }

    /**
     * 广告位类型配置
     */
    public static class PositionAdTypeConfig {

        /**
         * 具体广告位 positionId
         */
        @JSONField(name = "id")
        @Deprecated
        public int id;

        /**
         * 广告位类目
         */
        @JSONField(name = "adType")
        public int adType;

        /**
         * 请求超时时间，客户端控制
         */
        @JSONField(name = "overTime")
        public int overTime;

        /**
         * 缓存过期时间，客户端控制
         */
        @JSONField(name = "expireTime")
        public int expireTime;

        /**
         * Builds a fallback config with expireTime 30 and overTime 5000, leaving id and adType at
         * 0.
         */
        public static PositionAdTypeConfig createDefault() {
            long startTime = System.currentTimeMillis();
            PositionAdTypeConfig adConfig = new PositionAdTypeConfig();
            adConfig.expireTime = 30;
            adConfig.overTime = 5000;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578775L) {
                //noinspection all
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig;
        }
    }

    /**
     * Frequency-control and bidding switches, bound from the "adReqFreqConfigDto" object.
     */
    public static class FreqConfig {
        /**
         * 频控时间
         */
        @JSONField(name = "freqTime")
        public int freqTime;

        /**
         * Primitive int, so it reads as 0 when absent.
         */
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        /**
         *  广告融合开关
         */
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        /**
         * 不使用共享池的广告位列表
         */
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        /**
         * Boolean switch that reads as false when the key is absent.
         */
        @JSONField(name = "clientBid")
        public boolean clientBid;

        /**
         * 公共池价格拦截
         */
        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        /**
         * Boxed, so it stays null when the key is missing, unlike the primitive fields that fall
         * back to 0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        /**
         * Declared as the concrete ArrayList type, so fastjson builds an ArrayList for it.
         */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        /**
         * Primitive, 0 when absent.
         */
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;


        /**
         * An int status rather than a boolean, like highPriceUnshowRecycleStatus below.
         */
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /**
         *  高ecpm请求全回收
         */
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        /**
         *  指定位置高价回收
         */
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;

        /**
         * 需要回收统计的高价广告时间间隔
         */
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        /**
         * 高价广告回收后端同步
         */
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
    }

    /**
     * Pairs a position type with a boxed price. The price is null if "ecpm" is missing.
     */
    public static class PositionEcpm {

        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Keeps two limit settings as JSON strings and turns them into typed values lazily. Each
     * getter caches its result, so the string is parsed at most once while parsing yields
     * non-null.
     */
    @Deprecated
    public static class PositionTypeLimit {

        /**
         * Cache for getLimit. Once it is set, later changes to platformLimit are not reparsed.
         */
        private PositionLimit parsedLimit;

        /**
         * Cache for getPositionLimitMap, filled on the first call that finds a non-null
         * positionTypeLimit.
         */
        private Map<Integer, Integer> parsedPositionLimits;

        /**
         * 是否开启动态调整竞单上限
         */
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /**
         * 单平台配置动态调整竞单上限
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;

        /**
         * 聚合所有平台配置动态调整竞单上限
         */
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        /**
         * 各渠道竞和上限
         */
        public static class PositionLimit {

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;

            @JSONField(name = "totalLimit")
            public int totalLimit;

        }

        /**
         * 动态调整竞单上限总开关
         */
        public boolean isPositionTypeLimited() {
            long startTime = System.currentTimeMillis();
            // Any value other than 0 turns the switch on.
            boolean bl = positionTypeLimitStatus != TYPE_DISABLED;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578774L) {
                //noinspection all
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bl;
        }

        public Map<Integer, Integer> getPositionLimitMap() {
            long startTime = System.currentTimeMillis();
            // With no source string it returns null and leaves the cache untouched, so a later
            // call can still parse once the field is set.
            if (positionTypeLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578774L) {
                    //noinspection all
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (parsedPositionLimits == null) {
                // Parses an object with numeric keys into Integer to Integer. For example,
                // {"1":3,"2":5} gives {1=3, 2=5}, and later calls return this same map.
                parsedPositionLimits = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {}.getType());
            }
            Map<Integer, Integer> map = parsedPositionLimits;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578774L) {
                //noinspection all
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }

        public PositionLimit getLimit() {
            long startTime = System.currentTimeMillis();
            // With no source string it returns null without caching anything.
            if (platformLimit == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578774L) {
                    //noinspection all
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (parsedLimit == null) {
                // Maps the JSON onto PositionLimit. For example, {"ksLimit":2,"totalLimit":6}
                // gives ksLimit 2 and totalLimit 6, with the other limits at 0.
                parsedLimit = JSON.parseObject(platformLimit, PositionLimit.class);
            }
            PositionLimit positionLimit = parsedLimit;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578774L) {
                //noinspection all
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return positionLimit;
        }
    }

    /**
     * One entry of ImpressionLimit.platformLimits. It names a platform, a time value and whether
     * bidding applies.
     */
    public static final class PlatformLimit {

        /**
         * 恢复的时间
         */
        @JSONField(name = "limitedTime")
        public int limitedTime;

        /**
         * 受限平台
         */
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        /**
         * 当前请求是否需要bidding请求
         */
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

    }

    /**
     * Position type kept as a String, with its platform limits as a list that is null when absent.
     */
    public static final class ImpressionLimit {

        /**
         * 广告位类型
         */
        @JSONField(name = "adPositionType")
        public String adPositionType;

        /**
         * 平台限额
         */
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }

}

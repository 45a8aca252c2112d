/*
 * Turns two protobuf responses into the app's plain config objects: an ad-position response
 * becomes a PositionConfigBean, and a global-config response becomes a GlobalConfig. Each public
 * entry point checks for null, copies scalar fields, and hands nested messages and repeated fields
 * to private helpers that build one output object per element. No state is shared between calls,
 * so the methods can run in any order. Optional strings and some numbers are copied only when
 * non-empty or non-zero, so unset values keep the target object's own defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 全配置数据转换工具类（包含adConfig和globalConfig的转换）
public class GlobalConfigConverter {

    // 转换AdConfigResp为PositionConfigBean
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp resp) {
        // A null response yields null rather than an empty bean, so callers must check the result.
        if (resp == null) return null;
        PositionConfigBean bean = new PositionConfigBean();

        // 转换ads
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            // Output items keep the proto's order. The same helper also converts the bid configs
            // below, so both lists share one item format.
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : resp.getConfigsList()) {
                items.add(convertAdRuleConfig(ruleConfig));
            }
            bean.setAdConfig(items);
        }

        // Scalar values are copied without any presence check, so an unset field in the proto
        // overwrites the bean with its zero or false value.
        bean.setAdPositionType(resp.getAdPositionType());
        // TextUtils.isEmpty treats both null and "" as absent, so an unset proto string leaves the
        // bean's existing value in place instead of writing an empty string.
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            bean.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            bean.setAdPosName(resp.getAdPosName());
        }
        // The single crowd id feeds two bean fields, audienceId here and crowdId further down.
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            bean.setAudienceId(resp.getCrowdId());
        }
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : resp.getBidConfigsList()) {
                items.add(convertAdRuleConfig(ruleConfig));
            }
            bean.setBidConfigs(items);
        }
        // Proto names differ from bean names here: cacheAfterShow drives cacheEmptyAutoPush, and
        // priceRatioStatus drives cacheNotEmptyAutoBidding.
        bean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        bean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            bean.setCpAdPosId(resp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            bean.setCrowdId(resp.getCrowdId());
        }
        bean.setEnableCache(resp.getSupportCacheStatus());
        bean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The narrowing cast means an interval outside the int range is not kept unchanged.
        bean.setIntervalTime((int) resp.getIntervalTime());
        if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
            // Wrapping the list in a new ArrayList gives the bean its own mutable list, separate
            // from the proto's list.
            bean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
        }
        if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
            bean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            bean.setLimitStg(resp.getLimitStg());
        }
        // A module id of 0 counts as absent. Any other value is stored as decimal text, so 42
        // becomes "42".
        if (resp.getModuleId() != 0) {
            bean.setModuleId(String.valueOf(resp.getModuleId()));
        }
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            bean.setModuleName(resp.getModuleName());
        }
        bean.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId())) {
            bean.setStgId(resp.getStgId());
        }
        if (!TextUtils.isEmpty(resp.getStgName())) {
            bean.setStgName(resp.getStgName());
        }
        bean.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            bean.setVAdPosId(resp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            bean.setVadPosName(resp.getVrAdPosName());
        }
        bean.setAlgStrategy(resp.getAlgStrategy());
        // The prediction map is copied into a HashMap, and only when it has at least one entry.
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            bean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        }
        bean.setPredictId(resp.getPredictId());
        // 不允许 fillAdTargetNum == 0
        bean.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
        bean.setBidEcpmLimit(resp.getBidShowTargetEcpm());
        bean.setAutoStrategyType(resp.getStrategyAudienceType());
        bean.setAutoStrategyId(resp.getAutoStrategyId());
        bean.setIp(resp.getIp());
        bean.setBidStrategyType(resp.getRealTimeBidType());
        return bean;
    }

    // 辅助方法：转换AdRuleConfig
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig proto) {
        // Returns null only for a null element; in that case the caller adds a null entry to its
        // list.
        if (proto == null) return null;
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();

        // 转换基础字段
        if (!TextUtils.isEmpty(proto.getAdId())) {
            item.setAdId(proto.getAdId());
        }
        if (!TextUtils.isEmpty(proto.getAdName())) {
            item.setAdName(proto.getAdName());
        }
        if (!TextUtils.isEmpty(proto.getAdPlatform())) {
            item.setAdPlatform(proto.getAdPlatform());
        }
        // An ad style of 0 is treated as unset and not copied.
        if (proto.getAdStyle() != 0) {
            item.setAdStyle(proto.getAdStyle());
        }
        item.setAdType(proto.getAdType());
        if (!TextUtils.isEmpty(proto.getAdTypeName())) {
            item.setAdTypeName(proto.getAdTypeName());
        }
        item.setOpenShare(proto.getOpenShare());
        // Both sort values are renamed on the way over: outSort becomes priorityS, and inSort
        // below becomes weightL.
        item.setPriorityS(proto.getOutSort());
        item.setProperty(proto.getProperty());
        item.setRevealEcpm(proto.getRevealEcpm());
        item.setShakeStatus(proto.getShakeStatus());
        item.setThirdEcpm(proto.getEcpm());
        item.setUseIcon(proto.getUseIcon());
        item.setWeightL(proto.getInSort());

        return item;
    }

    // 转换GlobalConfigBeanPb.Resp为GlobalConfig
    public static GlobalConfig convertGlobalConfig(GlobalConfigBeanPb.Resp pb) {
        // Returns null for a null response. Otherwise every nested part of the config is built by
        // the helpers below.
        if (pb == null) return null;
        GlobalConfig config = new GlobalConfig();

        // 基础字段转换
        config.appSourceConfig = pb.getAppSourceConfig();
        config.isUserMustang = pb.getUserMustang();
        config.projectId = pb.getProjectId();
        // Both prices are stored as text through String.valueOf, so an unset price becomes the
        // string of zero rather than null.
        config.wiPrice = String.valueOf(pb.getWiPrice());
        config.faPrice = String.valueOf(pb.getFaPrice());
        config.uploadRate = pb.getUploadRate();
        // These three lists are assigned by reference, not copied, unlike the fill audience list
        // in the frequency config.
        config.uploadMissPosition = pb.getUploadMissPositionList();
        config.closePositionList = pb.getClosePositionListList();
        config.filterEventList = pb.getFilterEventListList();

        // 类型转换
        config.bidCacheTime = pb.getBidCacheTime();
        // Every helper returns null for a null source and a new list or object otherwise.
        config.positionAdTypeConfigs = convertPositionAdTypes(pb.getPositionAdTypeConfigsList());
        config.impressionLimits = convertImpressionLimits(pb.getImpressionLimitsList());
        config.adReqFreqConfig = convertAdReqFreqConfig(pb.getAdReqFreqConfigDto());
        config.basePoolConfigList = convertPoolConfigs(pb.getBasePoolConfigListList());
        config.highPoolConfigList = convertPoolConfigs(pb.getHighPoolConfigListList());
        config.ip = pb.getIp();
        config.ksMediaId = pb.getKsMediaId();
        config.riskShowEcpm = convertRiskShow(pb.getRiskShowEcpm());

        // 其他字段
        config.sharePoolLimit = pb.getWaterfallDropNum();
        config.adLimitCounts = convertWaterfallParallel(pb.getWaterfallParallelNum());

        // These limits are copied directly with no defaulting; retryCount takes the preset
        // strategy timeout value as it stands.
        config.bidCacheLimit = pb.getBidCacheLimit();
        config.retryCount = pb.getPresetStrategyTimeout();
        config.sharePoolLimit = pb.getWaterfallDropNum();
        config.adLimitCounts = convertWaterfallParallel(pb.getWaterfallParallelNum());

        // When the feature is on, the config is serialized to JSON on a background thread. The
        // lambda captures the same object that is returned, so the log shows whatever state the
        // config has when the task runs.
        if (AppBootstrap2.isFeatureEnabled()) {
            BackgroundExecutor2.executeOnBackground(() -> {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
            });
        }

        return config;
    }

    // 辅助转换方法
    private static List<GlobalConfig.PositionAdTypeConfig> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> source) {
        // Each element starts from createDefault(), and only positive times from the proto replace
        // the defaults.
        if (source == null) return null;
        List<GlobalConfig.PositionAdTypeConfig> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig item : source) {
            GlobalConfig.PositionAdTypeConfig config = GlobalConfig.PositionAdTypeConfig.createDefault();
            try {
                // adType arrives as a string and must parse as an int. A value such as "abc", or
                // an empty string, throws a RuntimeException that aborts the whole global-config
                // conversion.
                config.adType = Integer.parseInt(item.getAdType());
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }
            // An expire or over time of 0 or below, for example -1, leaves the default from
            // createDefault() in place.
            if(item.getExpireTime() > 0) {
                config.expireTime = item.getExpireTime();
            }
            if(item.getOverTime() > 0) {
                config.overTime = item.getOverTime();
            }
            result.add(config);
        }
        return result;
    }

    private static List<GlobalConfig.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> source) {
        if (source == null) return null;
        List<GlobalConfig.ImpressionLimit> result = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO item : source) {
            GlobalConfig.ImpressionLimit limit = new GlobalConfig.ImpressionLimit();
            limit.adPositionType = item.getAdPositionType();
            // Each impression limit carries its own per-platform limits, converted by the helper
            // below into a fresh list.
            limit.platformLimits = convertPlatformLimits(item.getPlatformLimitsList());
            result.add(limit);
        }
        return result;
    }

    private static List<GlobalConfig.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> source) {
        if (source == null) return null;
        List<GlobalConfig.PlatformLimit> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO item : source) {
            GlobalConfig.PlatformLimit limit = new GlobalConfig.PlatformLimit();
            limit.limitedBidding = item.getLimitedBidding();
            limit.limitedPlatform = item.getLimitedPlatform();
            limit.limitedTime = item.getLimitedTime();
            result.add(limit);
        }
        return result;
    }

    private static GlobalConfig.FreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        if (dto == null) return null;
        GlobalConfig.FreqConfig config = new GlobalConfig.FreqConfig();
        config.fillSkipRate = dto.getFillSkipRate();
        // The fill audience list is copied into a new ArrayList, so later changes to it do not
        // touch the proto.
        config.fillAudience = new ArrayList<>(dto.getFillAudienceList());
        config.freqTime = dto.getFreqTime();
        config.freqAdIdCeil = dto.getFreqAdIdCeil();
        // The share eCPM value is widened to double for the target field; the same widening is
        // applied to eCPM in convertHighPriceUnshowFields.
        config.shareEcpm = (double) dto.getShareEcpm();
        config.shareStatus = dto.getShareStatus();
        config.mergeStatus = dto.getMergeStatus();
        config.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        config.highPriceUnShowRecycleFields = convertHighPriceUnshowFields(dto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = dto.getHighPriceCacheTime();
        config.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = dto.getBidCacheStatus();

        // The unused share-pool positions are set only when the proto has at least one, so an
        // empty proto list leaves the field at its default.
        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
        }

        config.clientBid = dto.getClientBid();
        return config;
    }

    private static List<GlobalConfig.PositionEcpm> convertHighPriceUnshowFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> source) {
        if (source == null) return null;
        List<GlobalConfig.PositionEcpm> result = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField item : source) {
            GlobalConfig.PositionEcpm ecpm = new GlobalConfig.PositionEcpm();
            ecpm.ecpm = (double) item.getEcpm();
            ecpm.positionType = item.getPositionType();
            result.add(ecpm);
        }
        return result;
    }

    /**
     * Used for both the base and the high pool lists. Each element becomes a new PoolConfig whose
     * position ids are assigned by reference.
     */
    private static List<GlobalConfig.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> source) {
        if (source == null) return null;
        List<GlobalConfig.PoolConfig> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig item : source) {
            GlobalConfig.PoolConfig config = new GlobalConfig.PoolConfig();
            config.adType = item.getAdType();
            config.poolId = item.getPoolId();
            config.positionId = item.getPositionIdList();
            result.add(config);
        }
        return result;
    }

    /**
     * Wraps the single risk eCPM value in its own config object.
     */
    private static GlobalConfig.RiskEcpmConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo vo) {
        if (vo == null) return null;
        GlobalConfig.RiskEcpmConfig config = new GlobalConfig.RiskEcpmConfig();
        config.riskEcpm = vo.getRiskEcpm();
        return config;
    }

    /**
     * Each platform's parallel number is copied into one count field, in this order: CSJ to
     * totalCount, GDT to dailyLimit, Baidu to requestLimit, KS to hourlyLimit, and all other
     * platforms to sessionLimit.
     */
    private static GlobalConfig.AdLimitCounts convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel pb) {
        if (pb == null) return null;
        GlobalConfig.AdLimitCounts counts = new GlobalConfig.AdLimitCounts();
        counts.totalCount = pb.getCsjParallelNum();
        counts.dailyLimit = pb.getGdtParallelNum();
        counts.requestLimit = pb.getBaiduParallelNum();
        counts.hourlyLimit = pb.getKsParallelNum();
        counts.sessionLimit = pb.getElsePlatformParallelNum();
        return counts;
    }
}

/*
 * Presents ads for one position. On its first fill at rank 1, it waits for the auto strategy
 * before loading. The constructor sets a decoded position key, points the dispatcher at it and
 * installs an EcpmWaterfallLoader. When shouldSkipFill suspends, a zero-priced RegionResult is
 * kept for prepareLoaders to hand to the ad cache. Once the strategy arrives, the cache state is
 * reported, each configured platform is weighted 0.0, the wait is marked done and getAdKey resumes
 * the load.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AutoAdStrategy extends BaseAdPresenter {
    /**
     * 广告配置bean
     */
    public final PositionConfigBean positionConfig;

    /**
     * 由前缀与 positionId 拼接而成的键
     */
    public final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId;

    /**
     * Set only when shouldSkipFill suspends; prepareLoaders passes whatever it holds to the ad
     * cache, null at first.
     */
    public RegionLookup.RegionResult adResult;

    /** whether the auto strategy was waited for once */
    public boolean cacheChecked;

    public AutoAdStrategy(ConfigState key, PositionConfigBean config) {
        super(key, config);
        this.positionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.positionConfig = config;
        // The dispatcher takes positionKey, so the key must be set on the line before.
        dispatcher.setSlotId(positionKey);

        // canRequestMore() is evaluated once here, and the loader keeps that value.
        adRequester = new EcpmWaterfallLoader(this, positionConfig, key, canRequestMore());
    }

    private void onCacheLoaded(Boolean isSuccess) {
        // The boolean from contains3 over rank, summary and the max count goes to the ad cache as
        // its cache state before weights are assigned.
        notifyCacheState(RegionLookup.contains3(rank, summary, getMaxCount())); // 通知缓存状态
        // Every configured platform starts at weight 0.0, as no price is known yet.
        assignWeights(createPlatformPriceMap(), this);
        // Once set, tryLoadFromCache never suspends again for this presenter.
        cacheChecked = true;
    }

    /**
     * 为当前广告配置中的每个平台生成一个价格为0.0的Map。
     *
     * @return 一个Map，其中key是广告平台的名称，value都是0.0。
     */
    private Map<String, Double> createPlatformPriceMap() {
        Map<String, Double> priceMap = new HashMap<>();
        //序列化配置项判空
        if (positionConfig == null || positionConfig.getAdConfig() == null) {
            // Without a config the map is empty, so assignWeights receives no platforms.
            return priceMap;
        }
        // 遍历所有广告配置项，将每个平台作为一个key，价格暂时都设为0.0
        for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
            // A platform listed twice ends up with one entry.
            priceMap.put(item.getAdPlatform(), 0.0);
        }
        return priceMap;
    }

    /**
     * 回调接口
     */
    private void onCallbackResult(BooleanCallback<Boolean> callback, Boolean aBoolean) {
        callback.accept(aBoolean);
        // Only the waiting path calls getAdKey after the result, resuming the fill that
        // shouldSkipFill held back; on the immediate path the fill simply continues.
        getAdKey();
    }

    private void notifyCacheState(boolean cacheable) {
        final AdLoadController4 callback = getAdCache();
        if (callback != null) {
            callback.onCacheState(key, cacheable);
        }
    }

    /**
     * 判断是否需要等待策略加载后再处理缓存
     *
     * @return true 表示已挂起等待策略加载；false 表示走普通加载流程
     */
    public boolean tryLoadFromCache() {
        // Waits at most once, only at rank 1 and only while not released.
        if (!released
                && rank == 1
                && !cacheChecked) {
            LogUtils.logDebug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            BooleanCallback<Boolean> resultCallback = aBoolean -> onCacheLoaded(aBoolean);

            //已有策略或策略已加载完成时直接回调，否则等待策略加载
            StrategyBundle currentStrategy = PositionConfigCache.getCacheSnapshot();
            // If a snapshot exists, or the loader has finished even without one, the result is
            // handled at once and false lets the normal fill go on.
            if (currentStrategy != null || AdAutoStrategyLoader.getInstance().isLoaded()) {
                resultCallback.accept(currentStrategy != null);
                return false;
            }

            BooleanCallback<Boolean> strategyCallback = aBoolean -> onCallbackResult(resultCallback, aBoolean);

            OnceSink callbackWrapper = new OnceSink<>(strategyCallback);


            // The listener is wrapped with 60 and false, and its onFinished hook removes it from
            // AdAutoStrategyLoader.
            final DelayedCallback<Boolean> waitForStrategyCallback = new DelayedCallback<>(callbackWrapper, 60, false);
            waitForStrategyCallback.setOnFinished(() -> {
                AdAutoStrategyLoader.getInstance().removeListener(waitForStrategyCallback);
            });
            AdAutoStrategyLoader.getInstance().addListener(waitForStrategyCallback);

            // true makes shouldSkipFill suspend the fill.
            return true;
        }


        return false;
    }

    @Override
    public boolean shouldSkipFill() {
        if (tryLoadFromCache()) {
            // 创建 RegionResult 供 prepareLoaders 使用
            adResult = RegionLookup.RegionResult.create(
                    summary, 0.0, 0.0,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.shouldSkipFill();
    }

    @Override
    public String getOwnerTag() {
        return cacheKey;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void prepareLoaders() {
        final AdLoadController4 callback = getAdCache();
        if (callback != null) {
            callback.putRegionResult(key, adResult);
        }
    }

    @Override
    public void getAdKey() {
        super.getAdKey();
    }

    /**
     * 检查当前是否没有任何可用的结果
     *
     * @return true: 结果表为空或其中全部为 null，false: 至少有一个结果
     */
    @Override
    public boolean hasPendingLoaders() {
        // adCache is read once into a local, so the null check and the loop see the same map.
        Map<String, RegionLookup.RegionResult> currentMap = adCache;
        // A null or empty map counts as pending, as does one holding only nulls. For example, {a:
        // null, b: null} gives true, while {a: null, b: r} gives false.
        if (currentMap == null || currentMap.size() == 0) {
            return true;
        }
        boolean isEmpty = true;
        for (RegionLookup.RegionResult locationInfo : currentMap.values()) {
            if (locationInfo != null) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            LogUtils.logWarning(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isEmpty;
    }
}

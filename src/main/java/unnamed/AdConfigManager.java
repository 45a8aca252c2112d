/*
 * Keeps the app's advertising configuration in one lazily created singleton: a
 * product-ID-to-position-ID mapping plus settings copied from a GlobalConfig. init() seeds the
 * local mapping from a persisted source map or an assets file, then schedules or defers a remote
 * mapping fetch whose callback fills remotePosMap under the write lock; getPosId and hasPosId read
 * under the read lock and prefer the remote map once it has entries. Global settings come from
 * fetchPositionConfig, which applies them, or fetchRemoteConfigIfIdle, which only caches them
 * behind the loading flag. lastSyncElapsed and lastFetchElapsed, on the elapsedRealtime clock, let
 * shouldLoad trigger refetches after 12 hours.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 */
public class AdConfigManager {

    /**
     * loadLocalPosIds and the remote-mapping callback write the two position maps under the write
     * lock, and getPosId and hasPosId read them under the read lock, so a lookup never sees a
     * half-merged map.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Product ID to position ID from the remote fetch; as soon as it holds any entry, lookups
     * ignore localPosMap entirely.
     */
    private final Map<String, String> remotePosMap = new HashMap<>();

    /**
     * Fallback mapping seeded from the persisted source map or the assets file; it is cleared once
     * a non-empty remote map has been stored.
     */
    private final Map<String, String> localPosMap = new HashMap<>();
    /**
     * Positions from uploadMissPosition; shouldLoad accepts any posId found here without the
     * random draw, and a null config resets it to an empty list.
     */
    public List<String> allowList;
    /**
     * Copied from clientBid by applyConfigData and only exposed through isEnabled; it stays false
     * until a config with adReqFreqConfig is applied.
     */
    private boolean enabled;
    /**
     * Parsed from wiPrice; it stays null when parsing fails, and getPriceRatio then substitutes 1.
     */
    private BigDecimal priceRatio;
    /**
     * Parsed from faPrice; if wiPrice fails to parse first, this line is skipped and the previous
     * value is kept.
     */
    private BigDecimal sellRatio;
    private String appKey;
    /**
     * Boxed so that null means "not loaded yet"; getBidType loads it lazily and falls back to 1.
     */
    private Integer bidType;
    /**
     * Keyed by adType; applyConfigData only adds or replaces entries, so types missing from a
     * newer config keep their older settings.
     */
    private final Map<Integer, GlobalConfig.PositionAdTypeConfig> positionConfigs = new HashMap<>();

    /* 上次同步时间（elapsedRealtime） */
    private long lastSyncElapsed = -1;
    /* 上次远程拉取时间 */
    private long lastFetchElapsed = -1;

    /* 缓存过期 12 小时 */
    private static final long TWELVE_HOURS_MS = 12L * 60 * 60 * 1000;
    private static final long FIVE_MINUTES_MS = 5 * 60 * 1000;

    /**
     * Percentage threshold for shouldLoad's draw of 0 to 98, so the default 100 lets every
     * position through.
     */
    public int passRate = 100;
    /**
     * Overwritten with bidCacheLimit on each applied config; getRetryCount maps values below 1
     * back to 3.
     */
    public int retryCount = 3;

    /** 标记是否需要在初始化完成后执行远端加载 */
    private boolean pendingLoad = false;
    /**
     * Filled from unusedSharePoolPositionList and consulted by isInAllowList, not by shouldLoad.
     */
    private List<String> sourceList;
    /** 远程配置加载中标记 */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * loadConfigOnStart sets this and clears it again on both of its paths before returning.
     */
    private final AtomicBoolean loadingFromCache = new AtomicBoolean(false);
    /**
     * Set by markRefreshPending and read by shouldRefresh; no method here clears it, so once set
     * it stays true for the process.
     */
    private boolean refreshPending;
    /**
     * Static and never trimmed, so each product ID can trigger at most one remote config request
     * per process through requestProductLoad.
     */
    private static final Set<String> requestedProductIds = new HashSet<>();

    /**
     * Reads shareEcpm straight from the cached GlobalConfig on every call, so it reflects configs
     * saved by onRemoteConfig even before applyConfigData runs; null when there is no cached
     * config or no adReqFreqConfig.
     */
    public static Double getFloorPrice() {
        long startTime = System.currentTimeMillis();
        Double result;
        GlobalConfig spec = PositionConfigCache.getPositionConfigList();
        if (spec != null && spec.adReqFreqConfig != null) {
            result = spec.adReqFreqConfig.shareEcpm;
        } else {
            result = null;
        }
        // Each method measures its own wall-clock time and prints it only when it exceeds the
        // fixed constant; the same pattern closes almost every method below.
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Delegates to the holder class, so the instance is created when SingletonHolder is first
     * initialised; JVM class initialisation makes that creation happen once, even across threads.
     */
    public static AdConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfigManager result = SingletonHolder.getInstance();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 私有构造方法，防止直接实例化
     */
    private AdConfigManager() {
    }

    /**
     * 在用到的时候才会被加载
     */
    public static class SingletonHolder {
        /**
         * 私有化构造器
         */
        private SingletonHolder() {
        }

        /**
         * 其构造方法会被调用一次
         */
        private static final AdConfigManager instance = new AdConfigManager();


        /**
         * Returns the instance built during holder class initialisation; the constructor does no
         * work, so all state starts at its field defaults.
         */
        public static AdConfigManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdConfigManager result = instance;
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;

        }
    }

    /**
     * Returns shareStatus from the cached GlobalConfig, or false when no config or no
     * adReqFreqConfig has been cached.
     */
    public static boolean isFeatureEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        GlobalConfig config = PositionConfigCache.getPositionConfigList();
        if (config != null && config.adReqFreqConfig != null) {
            result = config.adReqFreqConfig.shareStatus;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * 应用配置数据
     */
    public static void applyConfig(AdConfigManager manager, GlobalConfig config) {
        // Static bridge so the anonymous callback in fetchPositionConfig can reach the private
        // applyConfigData.
        long startTime = System.currentTimeMillis();
        manager.applyConfigData(config);
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取锁
     */
    public static ReadWriteLock getLock(AdConfigManager manager) {
        // Hands out the shared lock so the anonymous mapping callback can take the same write lock
        // that getPosId's readers use.
        long startTime = System.currentTimeMillis();
        ReadWriteLock result = manager.lock;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * Used by runPendingLoad's Runnable; it starts the product-to-position mapping fetch, not the
     * global config request.
     */
    public static void triggerFetch(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchRemoteConfig();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 读取 assets 中的 posId 清单
     */
    private void loadLocalPosIds() {
        // Runs on a background thread from loadPosMaps: it reads a bundled assets file, parses it
        // as a list of mapping beans, and merges them into localPosMap. A parse failure only
        // prints the stack trace and leaves the map as it was, and for a repeated productID the
        // later entry wins because put overwrites.
        long startTime = System.currentTimeMillis();
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> models = null;
            try {
                models = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (models != null) {
                try {
                    // The write lock is held for the whole loop so readers see either none or all
                    // of the parsed entries.
                    lock.writeLock().lock();
                    for (int i = 0; i < models.size(); i++) {
                        AdProdID2PosAdIDBean bean = models.get(i);
                        localPosMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取本地位置映射表
     */
    public static Map getLocalPosMap(AdConfigManager manager) {
        // Returns the live map rather than a copy; the mapping callback clears it through this
        // accessor while it holds the write lock.
        long startTime = System.currentTimeMillis();
        Map result = manager.localPosMap;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * 设置上次同步时间
     */
    public static long setLastSyncElapsed(AdConfigManager manager, long time) {
        // Returns the time passed in, which lets callers chain the assignment.
        long startTime = System.currentTimeMillis();
        manager.lastSyncElapsed = time;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return time;

    }


    private void loadBidType() {
        long startTime = System.currentTimeMillis();
        // Looks up one ad-source config by a fixed key; when none exists, bidType is left as it
        // was, possibly null.
        AdSourceIDConfig sourceIDConfig = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sourceIDConfig != null) {
            bidType = sourceIDConfig.bidType;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clearing loading lets the next fetchRemoteConfigIfIdle start a new request, and setting
     * lastFetchElapsed to 0 marks the failure so refreshIfExpired retries on the next shouldLoad.
     */
    private void onConfigError(VolleyError err) {
        long startTime = System.currentTimeMillis();
        Logger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage());
        loading.set(false);
        lastFetchElapsed = 0;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Records the uptime at the start in a ConfigSnapshot, then asks PositionConfigManager for the
     * mapping list. The callback stamps the end time with offset 0 on success or -1 on error and
     * reports the timing through EventReporter.
     */
    private void fetchRemoteConfig() {
        long startTime = System.currentTimeMillis();
        ConfigSnapshot event = new ConfigSnapshot();
        event.setStartTime(SystemClock.uptimeMillis());
        PositionConfigManager.getInstance(AppBootstrap2.getApp()).loadAdProdPosIds(new ResultCallback10() {
            public void applyProdPosIds(List<AdProdID2PosAdIDBean> data) {
                long startTime = System.currentTimeMillis();
                // An empty list returns before any timing is reported, leaving both maps
                // untouched.
                if (data.isEmpty()) {
                    long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                event.setStartedAt2(SystemClock.uptimeMillis());
                event.setOffset(0);
                EventReporter.logTiming(event);
                try {
                    // New entries are merged on top of the existing remote map, so IDs missing
                    // from a later response keep their earlier mapping.
                    getLock(AdConfigManager.this).writeLock().lock();
                    for (int i = 0; i < data.size(); i++) {
                        AdProdID2PosAdIDBean bean = data.get(i);
                        getRemotePosMap(AdConfigManager.this).put(bean.productID, bean.positionId);
                    }
                    /* 远程数据加载完成 */
                    if (!getRemotePosMap(AdConfigManager.this).isEmpty()) {
                        getLocalPosMap(AdConfigManager.this).clear();
                        PositionConfigCache.saveSourceMap(getRemotePosMap(AdConfigManager.this));
                    }
                } finally {
                    getLock(AdConfigManager.this).writeLock().unlock();
                    long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String err) {
                long startTime = System.currentTimeMillis();
                // Offset -1 marks a failed fetch in the timing report; neither map is changed.
                event.setOffset(-1);
                event.setStartedAt2(SystemClock.uptimeMillis());

                EventReporter.logTiming(event);
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(Object data) {
                long startTime = System.currentTimeMillis();
                // The data is cast unchecked to a list and handed to applyProdPosIds.
                applyProdPosIds((List) data);
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        });
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Caches the fetched config and marks the fetch time, but does not call applyConfigData.
     * Static readers such as isFeatureEnabled therefore see the new values at once, while fields
     * like passRate keep their old values until another apply.
     */
    private void onRemoteConfig(GlobalConfig config) {
        long startTime = System.currentTimeMillis();
        if (Logger.isLoggingEnabled()) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
        }
        // 清除加载中标记
        loading.set(false);
        // Persisting the config is what makes it visible to every method that reads
        // PositionConfigCache.getPositionConfigList.
        PositionConfigCache.savePositionConfigList(config);
        // A positive timestamp makes refreshIfExpired wait a full 12 hours before the next fetch.
        lastFetchElapsed = SystemClock.elapsedRealtime();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live remote map; callers must hold the lock from getLock while they use it.
     */
    public static Map getRemotePosMap(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map result = manager.remotePosMap;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * Prefers the mapping persisted by an earlier remote fetch and copies it synchronously; only
     * when none exists does it parse the assets file on a background thread.
     */
    private void loadPosMaps() {
        long startTime = System.currentTimeMillis();
        Map<String, String> sourceMap = PositionConfigCache.getSourceMap();
        if (sourceMap != null && !sourceMap.isEmpty()) {
            localPosMap.putAll(sourceMap);
        } else {
            BackgroundExecutor2.executeOnBackground(this::loadLocalPosIds);
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Copies settings from the config into fields and hands it to AdLoadCache. A null config
     * resets only allowList and passRate and leaves every other field as it was. A ConfigHolder
     * event is posted to EventBus in both cases, including with a null config.
     */
    private void applyConfigData(GlobalConfig config) {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            allowList = config.uploadMissPosition;
            // A missing uploadRate falls back to 100, so every shouldLoad draw passes.
            passRate = config.uploadRate != null ? config.uploadRate : 100;
            if (config.adReqFreqConfig != null) {
                sourceList = config.adReqFreqConfig.unusedSharePoolPositionList;
                enabled = config.adReqFreqConfig.clientBid;
            }
            // 解析比例
            try {
                // Both parses share one try: if wiPrice is null or not numeric, the exception
                // skips the faPrice line too, so sellRatio keeps its previous value.
                priceRatio = new BigDecimal(config.wiPrice);
                sellRatio = new BigDecimal(config.faPrice);
            } catch (Exception ignored) {
            }
            String appSourceConfig = config.appSourceConfig;
            appKey = config.projectId;
            // A non-empty ad-source config is persisted, the source manager is reset, network
            // configs are reloaded and bidType is re-read; any exception there is swallowed so the
            // rest of the config is still applied.
            if (!TextUtils.isEmpty(appSourceConfig)) {
                PositionConfigCache.saveEncodedAdSourceConfig(appSourceConfig);
                AdSourceConfigManager.reset();
                try {
                    AdNetworkManager.requireInstance().loadConfigs();
                    loadBidType();
                } catch (Exception e) {
                }
            }
            // 保存位置配置映射
            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (GlobalConfig.PositionAdTypeConfig posConfig : config.positionAdTypeConfigs) {
                    positionConfigs.put(posConfig.adType, posConfig);
                }
            }
            // 更新策略控制器
            AdLoadCache.loadConfig(config);
            // Any value is stored as is; getRetryCount applies the fallback for values below 1.
            retryCount = config.bidCacheLimit;
        } else {
            allowList = new ArrayList<>();
            passRate = 100;
        }

        // Posted even for a null config, so subscribers must handle a holder without a config.
        EventBus.getDefault().post(new ConfigHolder(config));
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Chooses the remote map when it is non-empty, otherwise the local one, and returns productId
     * itself when there is no mapping or the mapping is empty. For example, with remote {a→p1} and
     * local {b→p2}, "a" gives "p1" and "b" gives "b", because the local map is ignored.
     */
    public String getPosId(String productId) {
        long startTime = System.currentTimeMillis();
        String result = productId;
        try {
            lock.readLock().lock();
            Map<String, String> source = localPosMap;
            if (remotePosMap != null && !remotePosMap.isEmpty()) {
                source = remotePosMap;
            }
            if (source != null && source.containsKey(productId)) {
                String alias = source.get(productId);
                if (!TextUtils.isEmpty(alias)) {
                    result = alias;
                }
            }
        } finally {
            lock.readLock().unlock();
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }


    /**
     * 获取配置 ID
     */
    public String getConfigId() {
        // Returns the ip field of the cached config, or "" when no config is cached.
        long startTime = System.currentTimeMillis();
        String result = "";
        GlobalConfig cfg = PositionConfigCache.getPositionConfigList();
        if (cfg != null) {
            result = cfg.ip;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Refreshes source configs and seeds the position maps first. When the feature is on during
     * startup without start-sync, the mapping fetch is posted to the main thread 3 seconds later;
     * otherwise it is deferred through pendingLoad until runPendingLoad is called.
     */
    public void init() {
        long startTime = System.currentTimeMillis();
        AdSourceConfigManager.refresh();
        loadPosMaps();
        if (AppBootstrap2.getConfig().isFeatureEnabled()) {
            if (AppBootstrap2.isStarting() && !AppBootstrap2.getConfig().isStartSync()) {
                /* 延迟 3 s 再拉取 */
                MainThreadPoster.postDelayed(this::fetchRemoteConfig, 3000L);
            } else {
                pendingLoad = true;
            }
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 若初始化时挂起了加载，此时开始拉取远端配置
     */
    public void runPendingLoad() {
        // A one-shot: the flag is cleared before the fetch is posted, so a repeated call does
        // nothing unless init sets it again.
        long startTime = System.currentTimeMillis();
        if (pendingLoad) {
            pendingLoad = false;
            MainThreadPoster.runOnMain(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    triggerFetch(AdConfigManager.this);
                    long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578771L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 拉取远端配置，如已在加载则忽略
     */
    public void fetchRemoteConfigIfIdle() {
        // compareAndSet lets only one global-config request be in flight. The flag is reset only
        // by onRemoteConfig or onConfigError, so until one of them runs, later calls do nothing.
        long startTime = System.currentTimeMillis();
        // 避免多次触发请求，仅当未加载中时才发起
        if (loading.compareAndSet(false, true)) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            new ConfigRequester(AppBootstrap2.getApp()).requestGlobalConfig(config -> onRemoteConfig(config), err -> onConfigError(err));
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取位置配置对象
     */
    public GlobalConfig.PositionAdTypeConfig getPositionConfig(int adType) {
        // Returns the stored config for this adType; for an unknown type it returns what
        // createDefault produces.
        long startTime = System.currentTimeMillis();
        GlobalConfig.PositionAdTypeConfig result;
        if (positionConfigs.containsKey(adType)) {
            result = positionConfigs.get(adType);
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        } else {
            result = ((GlobalConfig.PositionAdTypeConfig) null).createDefault();
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * 获取售卖比例
     */
    public BigDecimal getSellRatio() {
        // The fallback of 1 is stored in the field, so later calls return it until an applied
        // config parses faPrice.
        long startTime = System.currentTimeMillis();
        if (sellRatio == null) {
            sellRatio = BigDecimal.valueOf(1L);
        }
        BigDecimal result = sellRatio;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * 获取重试次数
     */
    public int getRetryCount() {
        // For example, bidCacheLimit 0 or -2 gives 3, while 5 gives 5.
        long startTime = System.currentTimeMillis();
        int count = retryCount;
        if (count < 1) {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 3;
        } else {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        }
    }

    /**
     * Returns mergeStatus from the cached config, or false when there is none.
     */
    public boolean isAutoLoadEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        GlobalConfig config = PositionConfigCache.getPositionConfigList();
        if (config != null && config.adReqFreqConfig != null) {
            result = config.adReqFreqConfig.mergeStatus;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * 获取竞价比例
     */
    public BigDecimal getPriceRatio() {
        // Like getSellRatio, it stores a fallback of 1 until wiPrice parses successfully.
        long startTime = System.currentTimeMillis();
        if (priceRatio == null) {
            priceRatio = BigDecimal.valueOf(1L);
        }
        BigDecimal result = priceRatio;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Throttling applies only when a cache snapshot is ready and AppBootstrap2.isFeatureEnabled is
     * false; otherwise it goes straight to fetchRemoteConfigIfIdle. Each skip stamps
     * lastFetchElapsed, which also holds off refreshIfExpired for 12 hours.
     */
    public void refreshDaily() {
        long startTime = System.currentTimeMillis();
        if (PositionConfigCache.isCacheSnapshotReady() && !AppBootstrap2.isFeatureEnabled()) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            // 每天 00:00-00:10 之间跳过拉取
            if (DeviceIdProvider2.isManufacturerMatched() && hour == 0 && minute >= 0 && minute <= 10) {
                Logger.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastFetchElapsed = SystemClock.elapsedRealtime();
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The stored value is a wall-clock millisecond timestamp; 0 or below counts as never
            // recorded.
            long lastSyncTs = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 距上次记录不足 2 小时也跳过拉取
            if (lastSyncTs > 0 && System.currentTimeMillis() - lastSyncTs < 2L * 60 * 60 * 1000) {
                Logger.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastFetchElapsed = SystemClock.elapsedRealtime();
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        fetchRemoteConfigIfIdle();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * On success it applies and caches the config, stamps lastSyncElapsed and reports the
     * frequency settings. On error it re-applies the cached config, which may be null, and sets
     * lastSyncElapsed to 0. This path does not use the loading flag, so it can overlap a
     * fetchRemoteConfigIfIdle request.
     */
    public void fetchPositionConfig() {
        long startTime = System.currentTimeMillis();
        ConfigRequester loader = new ConfigRequester(AppBootstrap2.getApp());
        ResultCallback10 callback = new ResultCallback10() {
            public void applyPositionConfig(GlobalConfig config) {
                long startTime = System.currentTimeMillis();
                applyConfig(AdConfigManager.this, config);
                PositionConfigCache.savePositionConfigList(config);
                setLastSyncElapsed(AdConfigManager.this, SystemClock.elapsedRealtime());
                if (config.adReqFreqConfig != null)
                    EventTracker.reportBatch(config.adReqFreqConfig.freqTime, config.adReqFreqConfig.freqAdIdCeil, config.adReqFreqConfig.fillSkipRate, config.adReqFreqConfig.fillAudience);
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(String err) {
                long startTime = System.currentTimeMillis();
                GlobalConfig config = PositionConfigCache.getPositionConfigList();
                applyConfig(AdConfigManager.this, config);
                // With 0, shouldLoad's 12-hour check compares against boot time, so once the
                // device has been up over 12 hours every shouldLoad call refetches until a
                // success.
                setLastSyncElapsed(AdConfigManager.this, 0L);
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(Object config) {
                long startTime = System.currentTimeMillis();
                applyPositionConfig((GlobalConfig) config);
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578772L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // Volley errors are turned into text with String.valueOf before reaching onError.
        loader.requestGlobalConfig(callback::onSuccess, error -> callback.onError(String.valueOf(error)));
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the cached config without a network call only when it was saved less than 30 wall-clock
     * minutes ago and AppBootstrap2.isFeatureEnabled is false. For example, a copy saved 10
     * minutes ago is applied directly, while one saved 45 minutes ago triggers
     * fetchPositionConfig.
     */
    public void loadConfigOnStart() {
        long startTime = System.currentTimeMillis();
        loadingFromCache.set(true);
        GlobalConfig cfg = PositionConfigCache.getPositionConfigList();
        if (cfg != null && !AppBootstrap2.isFeatureEnabled()) {
            long createTime = PositionConfigCache.getListSavedTime();
            if (createTime > 0 && System.currentTimeMillis() - createTime < 30L * 60 * 1000) {
                loadingFromCache.set(false);
                applyConfigData(cfg);
                // Stamping lastSyncElapsed restarts shouldLoad's 12-hour countdown as if a fetch
                // had just succeeded.
                lastSyncElapsed = SystemClock.elapsedRealtime();
                Logger.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        loadingFromCache.set(false);
        fetchPositionConfig();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 请求加载 productId 对应的配置
     */

    public synchronized void requestProductLoad(String productId) {
        // Synchronized so the check-then-add on the static set is atomic across callers. The ID is
        // recorded only after every skip check passes, so an ID rejected while loading or offline
        // can trigger a fetch on a later call.
        long startTime = System.currentTimeMillis();
        // One fixed product ID never triggers a fetch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (requestedProductIds.contains(productId)) {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (loading.get()) {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceIdProvider2.isNetworkConnected(AppBootstrap2.getApp())) {
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + productId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestedProductIds.add(productId);
        fetchRemoteConfigIfIdle();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记刷新挂起
     */
    public void markRefreshPending() {
        // Makes shouldRefresh return true from now on, whatever the cached bidCacheStatus says.
        long startTime = System.currentTimeMillis();
        refreshPending = true;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Measures only its own timing and changes no state.
     */
    public void flushStats() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 是否在允许列表中
     */
    public boolean isInAllowList(String source) {
        // Checks sourceList, which comes from unusedSharePoolPositionList, not allowList. Returns
        // false for an empty source or when sourceList is null or empty.
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(source)) {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (sourceList != null && sourceList.size() > 0) {
            boolean contains = sourceList.contains(source);
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return contains;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;

    }


    /**
     * 是否包含 posId
     */
    public boolean hasPosId(String key) {
        // Uses the same map choice as getPosId. Returning from inside try still runs the finally
        // block, so the read lock is released on every path.
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            Map<String, String> source = localPosMap;
            if (remotePosMap != null && !remotePosMap.isEmpty()) {
                source = remotePosMap;
            }
            if (source == null) {
                return false;
            }
            return source.containsKey(key);
        } finally {
            lock.readLock().unlock();
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 是否需要刷新
     */
    public boolean shouldRefresh() {
        // A pending refresh wins; otherwise bidCacheStatus from the cached config decides, and the
        // result is false when no config is cached.
        long startTime = System.currentTimeMillis();
        if (refreshPending) {
            Logger.logInfo(EventReporter.defaultKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        GlobalConfig postionConfig = PositionConfigCache.getPositionConfigList();
        if (postionConfig != null && postionConfig.adReqFreqConfig != null) {
            boolean result = postionConfig.adReqFreqConfig.bidCacheStatus;
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }


    /**
     * Returns ksMediaId from the cached config, or "" when none is cached.
     */
    public String getSourceTag() {
        long startTime = System.currentTimeMillis();
        String result = "";
        GlobalConfig config = PositionConfigCache.getPositionConfigList();
        if (config != null) {
            result = config.ksMediaId;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * 是否应加载给定位置
     */
    public boolean shouldLoad(String posId) {
        // Before deciding, it may start a position-config fetch (more than 12 hours since the last
        // sync) and a remote-config fetch (via refreshIfExpired). Positions in allowList always
        // pass; the rest pass a random gate against passRate.
        long startTime = System.currentTimeMillis();
        // 若距离上次同步已超过 12 小时则补拉配置
        if (lastSyncElapsed >= 0 && SystemClock.elapsedRealtime() - lastSyncElapsed > TWELVE_HOURS_MS) {
            fetchPositionConfig();
        }
        // 检查远程配置是否过期
        refreshIfExpired();
        if (allowList != null && allowList.contains(posId)) {
            Logger.logDebug(EventReporter.defaultKey, posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // The draw is 0 to 98. With passRate 30, draws 0 to 29 pass, which is 30 of 99 outcomes;
        // passRate 0 never passes and 99 or more always passes.
        int nextInt = new Random().nextInt(99);
        System.out.println(nextInt);
        Logger.logDebug(EventReporter.defaultKey, posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + passRate);
        if (nextInt < passRate) {
            Logger.logDebug(EventReporter.defaultKey, posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            Logger.logDebug(EventReporter.defaultKey, posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }


    /**
     * Holds projectId from the last applied config, and stays null before any apply.
     */
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String result = appKey;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * 获取投放类型
     */
    public int getBidType() {
        // If the first lazy load finds no source config, it falls back to 1 and tries loading
        // again on the next call.
        long startTime = System.currentTimeMillis();
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 1;
        }
        int result = bidType;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Returns riskShowEcpm from the cached config, or null when no config is cached.
     */
    public GlobalConfig.RiskEcpmConfig getConfigPolicy() {
        long startTime = System.currentTimeMillis();
        GlobalConfig.RiskEcpmConfig result = null;
        GlobalConfig config = PositionConfigCache.getPositionConfigList();
        if (config != null) {
            result = config.riskShowEcpm;
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }


    /**
     * Returns the clientBid value copied by applyConfigData, which is false before any apply.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * 若上次拉取失败或超过 12 小时未拉取，则重新拉取
     */
    private void refreshIfExpired() {
        // -1 means never fetched and does not trigger, 0 means the last fetch failed and triggers
        // at once, and a positive stamp triggers once more than 12 hours have passed; for example,
        // a stamp 13 hours old starts a fetch.
        long startTime = System.currentTimeMillis();
        if (lastFetchElapsed == 0 || (lastFetchElapsed > 0 && SystemClock.elapsedRealtime() - lastFetchElapsed > TWELVE_HOURS_MS)) {
            Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetchRemoteConfigIfIdle();
        }
        long cost = System.currentTimeMillis() - startTime; if (cost > 1715153578773L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}

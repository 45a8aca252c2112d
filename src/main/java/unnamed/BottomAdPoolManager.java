/*
 * Keeps a bottom ad pool topped up by loading ad pool configs one after another as a waterfall,
 * checking the cache and the number of in-flight loads for each position type. requestAds may
 * refresh the high-eCPM config first, then calls loadAds, which flattens the current config into a
 * list and hands it to startLoading. startLoading and processFirst shrink that list one item per
 * step, and each load's listener resumes the walk when the load finishes. When the list is empty,
 * refillPools checks every active position type against its minimum and may schedule a delayed
 * retry that calls requestAds again. Shared state is the config, the requesting and loading flags,
 * the retry counter and the lock-guarded per-type in-flight counts.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理器
 */
public class BottomAdPoolManager {

    /**
     * Added to a type's minimum cache count in updateConfig to get a retry limit, so a type
     * needing 3 cached ads allows up to 5 attempts.
     */
    public static final int MAX_RETRIES = 2;
    /**
     * Starting value of maxRetry before any config raises it.
     */
    private static final int DEFAULT_MAX_RETRY = 2;
    /**
     * 30 * 1000 = 30000 ms, which scheduleRetry logs as 30 seconds.
     */
    private static final int RETRY_DELAY_MS = 30 * 1000;

    private BottomAdPoolConfig config;
    /**
     * True only between scheduleRetry and the delayed resetLoading, and while it is true loadAds
     * does nothing. Unlike requesting, it is a plain field.
     */
    private boolean loading = false;
    /**
     * Counts consecutive retry attempts in one refill cycle. It is reset to 0 when every pool is
     * full or when maxRetry is reached.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Guards poolCounts, with a read lock for hasEnoughAds and the write lock for increments and
     * decrements.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Position types taken from the success configs of the last config set. refillPools checks
     * only these types.
     */
    private final Set<Integer> activePositions = new HashSet<>();
    /**
     * Only ever raised, by updateConfig through Math.max, and never lowered when a later config
     * has smaller minimums.
     */
    private int maxRetry = DEFAULT_MAX_RETRY;
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * In-flight load count per position type, keyed by String.valueOf(type), the same key form
     * used with AdLoaderCache.
     */
    private final Map<String, Integer> poolCounts = new HashMap<>();
    /**
     * True while a waterfall is being walked. It is cleared only when startLoading receives an
     * empty list, so loadAds refuses to start a second walk until the current one ends.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false); // 请求状态标记
    /**
     * Created eagerly when the class is initialised, and the private constructor stops any other
     * instance, so all callers share one set of counters and flags.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    private BottomAdPoolManager() {
    }

    /**
     * Returns the single shared instance. The timing code around it does not change the result.
     */
    public static BottomAdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolManager result = INSTANCE;
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578753L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts a loading round. Both branches end in loadAds, so ads are loaded whether or not the
     * remote fetch succeeds.
     */
    public void requestAds() {
        long startTime = System.currentTimeMillis();
        // True when HighEcpmPositionLoader reports the cached high-eCPM config as expired. In that
        // case the config is fetched again before loading, otherwise loading starts at once.
        if (isHighEcpmEnabled()) {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The callback calls loadAds from onSuccess (through handleSuccess) and from onError,
            // so the fetch result itself is not used here.
            HighEcpmPositionLoader.getManager().fetchPositionConfigsRemote(new ResultCallback10() {
                public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> data) {
                    long startTime2 = System.currentTimeMillis();
                    loadAds();
                    long endTime2 = System.currentTimeMillis();
                    long executedTime2 = endTime2 - startTime2;
                    if (executedTime2 > 1715153578753L) {
                        System.out.println(executedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    long startTime3 = System.currentTimeMillis();
                    loadAds();
                    long endTime3 = System.currentTimeMillis();
                    long executedTime3 = endTime3 - startTime3;
                    if (executedTime3 > 1715153578753L) {
                        System.out.println(executedTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    long startTime4 = System.currentTimeMillis();
                    handleSuccess((List) data);
                    long endTime4 = System.currentTimeMillis();
                    long executedTime4 = endTime4 - startTime4;
                    if (executedTime4 > 1715153578753L) {
                        System.out.println(executedTime4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // The cached config is still valid, so loading uses the config already held.
            loadAds();
        }
        long endTime5 = System.currentTimeMillis();
        long executedTime5 = endTime5 - startTime;
        if (executedTime5 > 1715153578754L) {
            System.out.println(executedTime5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, the result is whether the cached high-eCPM config is expired, as judged by
     * the loader.
     */
    private boolean isHighEcpmEnabled() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = PositionConfigCache.getHighEcpmConfig();
        HighEcpmPositionLoader instance = HighEcpmPositionLoader.getManager();
        boolean result = instance.isConfigExpired(config);
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a pool config from the bean's success and error lists and rebuilds the active types.
     * Then, for each active type, it raises maxRetry to that type's minimum cache count plus
     * MAX_RETRIES. A null bean is ignored. It does not start loading.
     */
    public void updateConfig(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long endTime = System.currentTimeMillis();
            long executedTime = endTime - startTime;
            if (executedTime > 1715153578753L) {
                System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The two bean lists are wrapped as they are, and the previous config is replaced, not
        // merged.
        this.config = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 收集活跃广告位类型
        loadPositionTypes(this.config);

        // 动态调整重试策略
        for (int adType : activePositions) {
            // Example: active types with minimums 3 and 1, maxRetry 2: max(2, 5) gives 5, then
            // max(5, 3) leaves 5. Must run after loadPositionTypes so the set holds the new types.
            maxRetry = Math.max(maxRetry, getMinCacheCount(adType) + MAX_RETRIES);
        }
        long endTime2 = System.currentTimeMillis();
        long executedTime2 = endTime2 - startTime;
        if (executedTime2 > 1715153578753L) {
            System.out.println(executedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the config directly and rebuilds the active types, but leaves maxRetry unchanged,
     * unlike updateConfig. A null argument is ignored.
     */
    public void setConfig(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long endTime = System.currentTimeMillis();
            long executedTime = endTime - startTime;
            if (executedTime > 1715153578753L) {
                System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before loadPositionTypes because getMinCacheCount and flattenConfigs read this field
        // later.
        this.config = config;
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadPositionTypes(config);
        long endTime2 = System.currentTimeMillis();
        long executedTime2 = endTime2 - startTime;
        if (executedTime2 > 1715153578753L) {
            System.out.println(executedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rebuilds activePositions from the success configs only. Error configs never become active,
     * and duplicate types collapse into one entry.
     */
    private void loadPositionTypes(BottomAdPoolConfig source) {
        long startTime = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = source.poolConfigs;
        // Cleared even when the new config has no success list, so a config without one leaves no
        // active types and refillPools then finds nothing to retry.
        activePositions.clear();
        if (successConfigs != null) {
            for (PositionConfigBean pool : successConfigs) {
                int adType = pool.getAdPositionType();
                activePositions.add(adType);
                LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);
            }
        }
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始加载广告
     *
     * @param configs ：广告配置列表
     */
    private void startLoading(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configs) {
        long startTime = System.currentTimeMillis();
        // An empty or null list marks the end of a waterfall: the requesting flag is released so
        // loadAds can run again, and refillPools decides whether a retry is needed.
        if (configs == null || configs.isEmpty()) {
            requesting.set(false); // 重置请求状态
            LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            refillPools();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed <= 1715153578754L) {
                return;
            }
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Set before processFirst because processFirst may recurse back here, and any concurrent
        // loadAds must see the walk as running.
        requesting.set(true); // 设置请求状态
        // The list is known to be non-empty here, which processFirst relies on when it reads index
        // 0.
        processFirst(configs);
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1715153578754L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     */
    public void loadAds() {
        long startTime = System.currentTimeMillis();
        
        // Without a config from setConfig or updateConfig there is nothing to load.
        if (config == null) {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578754L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // A walk is already running, so starting another would run a second waterfall and double
        // the in-flight counts.
        if (isRequesting()) {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578754L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // A retry delay is pending. resetLoading will call requestAds when it ends, so this call
        // is dropped.
        if (isLoading()) {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578754L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // A fresh list on each call, so the walk can remove items without touching the config's
        // own lists.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> newPoolConfigs = flattenConfigs(config);
        // When both config lists are empty, nothing starts, requesting stays false and refillPools
        // is not reached, so no retry is scheduled from here.
        if (!newPoolConfigs.isEmpty()) {
            startLoading(newPoolConfigs);
        } else {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long executedTime2 = endTime - startTime;
        if (executedTime2 > 1715153578754L) {
            System.out.println(executedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否正在加载广告
     *
     * @return true 如果正在加载，false 否则
     */
    private boolean isLoading() {
        long startTime = System.currentTimeMillis();
        // Reads the plain flag that scheduleRetry sets and resetLoading clears.
        boolean result = loading;
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private boolean isRequesting() {
        long startTime = System.currentTimeMillis();
        // Reads the atomic flag that startLoading sets at the start and end of each waterfall.
        boolean result = requesting.get();
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Concatenates success items then error items into a new LinkedList, so the waterfall tries
     * every success config before any error config. Null or empty lists are skipped.
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattenConfigs(BottomAdPoolConfig source) {
        long startTime = System.currentTimeMillis();
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> target = new LinkedList<>();

        // 处理成功配置
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = source.poolConfigs;
        if (successConfigs != null && !successConfigs.isEmpty()) {
            // Only references are copied into the new list, so later removals from it leave
            // source.poolConfigs untouched.
            target.addAll(successConfigs);
        }

        // 处理错误配置
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = source.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            target.addAll(errorConfigs);
        }

        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Handles the head of the waterfall. If its type needs no more ads, or enough loads of that
     * type are already in flight, the head is dropped and the walk continues synchronously.
     * Otherwise it counts one in-flight load, starts a controller for it and returns, and the
     * controller's listener resumes the walk when the load fails or succeeds.
     */
    private void processFirst(List<BottomAdPoolConfig.BottomAdPoolConfigItem> waterfall) {
        long startTime = System.currentTimeMillis();
        // Safe only because startLoading rejects empty lists before calling here.
        BottomAdPoolConfig.BottomAdPoolConfigItem first = waterfall.get(0);
        int positionType = first.getAdPositionType();
        String positionId = first.getAdPoolId();
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType);
        // The same key feeds poolCounts, the loader cache and the listeners, so the counts and the
        // cache stay aligned per type.
        String key = String.valueOf(positionType);
        boolean shouldLoad = shouldLoad(positionType);
        // Example: minimum 2, cached 1, so shouldLoad is true; with 2 loads of that type already
        // in flight, hasEnoughAds is true and the item is skipped anyway.
        if (!shouldLoad || hasEnoughAds(key, positionType)) {
            String reason = !shouldLoad ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType);
            // Each skipped item costs one more nested startLoading and processFirst call, so a
            // long run of skipped items deepens the stack.
            waterfall.remove(first);
            startLoading(waterfall);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed <= 1715153578754L) {
                return;
            }
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Counted before the controller is built, so a later waterfall item of the same type
        // already sees this load in hasEnoughAds.
        incrementCount(key);
        StringWrapper positionWrapper = new StringWrapper(positionId);
        // Both outcomes do the same two things, in the same order: release the in-flight slot for
        // this type, then continue with the rest of the same list. The waterfall therefore moves
        // one load at a time whatever the result.
        final AdLoadController4 controller = new AdLoadController4(AppBootstrap2.getApp(), positionWrapper, new ViewState(), new NoOpAdListener() {

            @Override
            public void onAdFailed(String error) {
                long startTime2 = System.currentTimeMillis();
                super.onAdFailed(error);
                // Decremented before continuing so the next item of this type is not skipped for a
                // load that has already finished.
                BottomAdPoolManager.this.decrementPoolCount(BottomAdPoolManager.this, key);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType);
                // Resumes on the list that processFirst shrank, which is now headed by the next
                // item.
                BottomAdPoolManager.this.dispatchItems(BottomAdPoolManager.this, waterfall);
                long elapsed = System.currentTimeMillis() - startTime2;
                if (elapsed > 1715153578753L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTime2 = System.currentTimeMillis();
                super.onAdLoaded();
                BottomAdPoolManager.this.decrementPoolCount(BottomAdPoolManager.this, key);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType);
                BottomAdPoolManager.this.dispatchItems(BottomAdPoolManager.this, waterfall);
                long elapsed = System.currentTimeMillis() - startTime2;
                if (elapsed > 1715153578753L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // the pool's loaded ad is kept, per position type, in the bottom pool that every position draws from
        controller.addCallback(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                AdLoaderCache.getEventSink().putLoader(key, controller.getLoader());
            }
        });
        // Passes the head item and the current time to the controller, with 0L as the third
        // argument.
        controller.setConfig(first, System.currentTimeMillis(), 0L);
        // The listeners resume from this same list, so the head must be gone before that
        // continuation runs, or it would be loaded again.
        waterfall.remove(first);
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType);
        long endTime3 = System.currentTimeMillis();
        long executedTime3 = endTime3 - startTime;
        if (executedTime3 > 1715153578754L) {
            System.out.println(executedTime3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 继续加载剩余的广告配置
     */
    public static void dispatchItems(BottomAdPoolManager manager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> waterfall) {
        long startTime = System.currentTimeMillis();
        // Static entry point that the anonymous listener uses to re-enter startLoading on the
        // manager instance.
        manager.startLoading(waterfall);
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs at the end of each waterfall. If any active type is still below its minimum, it asks
     * for a retry; otherwise it ends the retry cycle.
     */
    private void refillPools() {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean needRetry = false;

        // Checks every active type and does not stop at the first type found short, so shouldLoad
        // logs each type.
        for (int adType : activePositions) {
            if (shouldLoad(adType)) {
                needRetry = true;
            }
        }

        if (needRetry) {
            retryLoad();
        } else {
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Every active type is full, so the next shortfall starts counting retries from zero.
            retryCount.set(0);
        }
        long endTime = System.currentTimeMillis();
        long executedTime2 = endTime - startTime;
        if (executedTime2 > 1715153578754L) {
            System.out.println(executedTime2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重试加载广告
     */
    private void retryLoad() {
        long startTime = System.currentTimeMillis();
        // Example with maxRetry 2: the first shortfall gives 1, and a delayed retry is scheduled;
        // the next gives 2, so the cycle gives up and resets. At most maxRetry - 1 delayed retries
        // run per cycle.
        int currentRetry = retryCount.incrementAndGet();
        // After giving up, no retry is scheduled, so loading resumes only when something calls
        // requestAds or loadAds again.
        if (currentRetry >= maxRetry) {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxRetry + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        } else {
            // The delay path sets loading and later calls requestAds, which restarts the whole
            // round, including the high-eCPM expiry check.
            scheduleRetry(RETRY_DELAY_MS);
            LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentRetry + StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxRetry);
        }
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Blocks loadAds for delayMillis, then posts resetLoading to the main thread, which clears the
     * block and starts a new round.
     */
    private void scheduleRetry(long delayMillis) {
        long startTime = System.currentTimeMillis();
        // Set before posting, so a loadAds call during the wait is rejected instead of starting a
        // parallel waterfall.
        loading = true;
        MainThreadRunner.postToMainThreadDelayed(this::resetLoading, delayMillis);
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread after the retry delay.
     */
    private void resetLoading() {
        long startTime = System.currentTimeMillis();
        // Must be cleared before requestAds, or the loadAds reached from it would see loading and
        // return at once.
        loading = false;
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Goes through requestAds, not loadAds, so an expired high-eCPM config is fetched again
        // before the retry.
        requestAds();
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A type needs loading only while its cached ad count is below its configured minimum. A type
     * with minimum 0, including unknown types and types that appear only in error configs, never
     * needs loading.
     */
    private boolean shouldLoad(int adPositionType) {
        long startTime = System.currentTimeMillis();
        int currentCount = getCachedCount(adPositionType);
        int minCacheAdCount = getMinCacheCount(adPositionType);
        // Example: cached 1, minimum 2 gives true; cached 2, minimum 2 gives false.
        boolean needsMore = currentCount < minCacheAdCount;
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + minCacheAdCount + StringDecoder2.decode(new byte[]{}, new byte[]{}) + needsMore);
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return needsMore;
    }

    /**
     * 判断是否允许该广告位加载广告
     * 1. 按广告位类型查找配置
     * 2. 该类型配置了广告位列表时，列表中包含该广告位则不允许
     * 3. 其余情况默认放行
     */
    public boolean isAllowed(String positionId, PositionConfigBean configItem) {
        long startTime = System.currentTimeMillis();
        GlobalConfig positionConfig = PositionConfigCache.getPositionConfigList();
        // Missing input or an empty base pool list allows loading by default.
        if (configItem == null || positionConfig == null || positionConfig.basePoolConfigList == null || positionConfig.basePoolConfigList.size() == 0) {
            LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578754L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            return true;
        }

        // Builds a dump of every pool entry's type and position ids for the debug log only. It
        // does not affect the result.
        if (AppBootstrap2.isFeatureEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (GlobalConfig.PoolConfig poolConfig : positionConfig.basePoolConfigList) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(poolConfig.adType);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (poolConfig.positionId != null) {
                    for (String id : poolConfig.positionId) {
                        sb.append(id);
                        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.logDebug(LOG_TAG, sb.toString());
        }

        // Only the first pool entry whose adType equals this type decides the result; later
        // entries with the same type are never reached.
        int targetAdPositionType = configItem.getAdPositionType();
        for (GlobalConfig.PoolConfig poolConfig2 : positionConfig.basePoolConfigList) {
            if (targetAdPositionType == poolConfig2.adType) {
                // An entry with no id list blocks nothing for its type.
                if (poolConfig2.positionId == null || poolConfig2.positionId.isEmpty()) {
                    LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetAdPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578754L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return true;
                    }
                    return true;
                }
                // The id list works as a block list. Example: entry type 3 with ids ["a","b"]: id
                // "b" gives false, id "c" gives true.
                boolean notContains = !poolConfig2.positionId.contains(positionId);
                LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetAdPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + notContains);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578754L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return notContains;
            }
        }
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + targetAdPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // No entry matches the type, so loading is allowed.
        return true;
    }

    /**
     * Looks the type up in the success configs first and returns its minCacheAdCount. A type found
     * only in the error configs, or in neither list, returns 0, so shouldLoad never loads it and
     * hasEnoughAds always reports enough.
     */
    private int getMinCacheCount(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // Reads the field once into a local so that the null check and the loop use the same
        // config even if setConfig replaces it meanwhile.
        BottomAdPoolConfig currentConfig = config;
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configList = currentConfig == null ? null : currentConfig.poolConfigs;
        if (configList != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem configItem : configList) {
                if (adPositionType == configItem.getAdPositionType()) {
                    int minCacheAdCount = configItem.minCacheAdCount;
                    LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578754L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return minCacheAdCount;
                    }
                    return minCacheAdCount;
                }
            }
        }
        BottomAdPoolConfig bottomAdPoolConfig = config;
        List<BottomAdPoolConfig.ErrorPositionConfigItem> poolConfigs = bottomAdPoolConfig == null ? null : bottomAdPoolConfig.errorPoolConfigs;
        if (poolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem configItem2 : poolConfigs) {
                if (adPositionType == configItem2.getAdPositionType()) {
                    // Logs the error entry's pool id and message, then treats the type as needing
                    // no cached ads.
                    LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem2.getAdPoolId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem2.errorMsg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578754L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return 0;
                    }
                    return 0;
                }
            }
        }
        LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578754L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    private int getCachedCount(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // Looked up with the same String.valueOf(type) key that processFirst uses when it stores a
        // loaded ad in the cache.
        int eventSink = AdLoaderCache.getEventSink().getCachedAdCount(String.valueOf(adPositionType), false);
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return eventSink;
    }

    /**
     * True when the number of loads already in flight for this type reaches its minimum cache
     * count. A type with no entry counts as 0 in flight, so with minimum 0 it is always true.
     */
    private boolean hasEnoughAds(String key, int adPositionType) {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            Integer activeCount = poolCounts.get(key);
            // Compared while still holding the read lock, so no increment or decrement can happen
            // between reading the count and the comparison.
            return (activeCount != null ? activeCount : 0) >= getMinCacheCount(adPositionType);
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            long executedTime = endTime - startTime;
            if (executedTime > 1715153578754L) {
                System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Adds one in-flight load for the key under the write lock, starting from 1 when the key has
     * no entry.
     */
    private void incrementCount(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Integer currentCount = poolCounts.get(key);
            poolCounts.put(key, (currentCount != null ? 1 + currentCount : 1));
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long executedTime = endTime - startTime;
            if (executedTime > 1715153578754L) {
                System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void decrementCount(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Integer currentCount = poolCounts.get(key);
            // Floored at zero, so extra decrements cannot push a count negative.
            poolCounts.put(key, Math.max(0, currentCount - 1));
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long executedTime = endTime - startTime;
            if (executedTime > 1715153578754L) {
                System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry point the load listeners use to release one in-flight slot for the type key on
     * the given manager.
     */
    public static void decrementPoolCount(BottomAdPoolManager manager, String key) {
        long startTime = System.currentTimeMillis();
        manager.decrementCount(key);
        long endTime = System.currentTimeMillis();
        long executedTime = endTime - startTime;
        if (executedTime > 1715153578754L) {
            System.out.println(executedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Keeps a per-position-type pool of preloaded ads topped up, driven by a pool configuration read
 * from PositionConfigCache or fetched through PositionConfigManager when the cached copy is
 * missing or older than twelve hours. A batch refresh (refreshPositions) turns every configured
 * item into the cachedItems queue, drops items whose cache already meets minCacheCount and starts
 * up to the requested number of loads. Each finished load starts the next queued item, and the
 * batch ends once both the queue and the in-flight set readyKeys are empty; that clears the
 * refreshing flag and releases AdPreloadManager. Single types are topped up through
 * requestPosition, which is refused while a batch runs, and then loadPosition. After every load
 * result, tryLoadAd may post a delayed recheck whose delay grows with the per-type counter in
 * positionCounts, and loadingKeys keeps a type from having two rechecks pending.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Callers reach the shared instance through getManager, so every caller sees the same queue,
 * counters and key sets; requestPosition also goes through getManager when it calls loadPosition.
 */
public final class HighEcpmPositionLoader {
    /**
     * Log tag for most messages of this class; several callbacks below log under their own tags
     * instead.
     */
    private static final String TAG = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    /**
     * Time of the latest configuration load attempt, set on remote success, on remote failure and
     * when the cached copy is reused; handed to each ad controller through setConfig.
     */
    private long lastLoadTime;
    /**
     * Time of the last successful remote configuration fetch. It starts at 0, so isConfigExpired
     * treats the first check after startup as expired and the first fetch always goes remote.
     */
    private long lastUpdateTime;
    /**
     * Stamped at the start of every configuration fetch and passed to setConfig together with
     * lastLoadTime.
     */
    private long requestStartTime;
    /**
     * Queue of configuration items still waiting to be loaded in the current batch. setCachedItems
     * replaces it wholesale and loadPositionForItem removes from its head, so it must be a mutable
     * list; buildItemList returns an ArrayList.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cachedItems = new ArrayList();
    // Position types whose load is currently in flight; guarded by keyLock
    private final Set<String> readyKeys = new HashSet();
    /**
     * Per-type attempt counter for the recheck backoff, keyed by the position type string; a
     * missing or null entry reads as 0 through ensureCountEntry.
     */
    private final Map<String, Integer> positionCounts = new HashMap();
    /**
     * Types with a delayed recheck posted by tryLoadAd and not yet run; while a type is here,
     * requestPosition ignores it and tryLoadAd posts no second recheck.
     */
    private final Set<String> loadingKeys = Collections.synchronizedSet(new HashSet());
    /**
     * Guards only readyKeys; loadingKeys relies on its synchronized wrapper instead.
     */
    private final ReadWriteLock keyLock = new ReentrantReadWriteLock();
    /**
     * Callbacks told about every successfully loaded ad, from both the batch path and the
     * single-type path.
     */
    private final List<ResultCallback5<AdSnapshot>> listeners = new ArrayList();
    /**
     * True while a batch started by refreshPositions is running. It is cleared when the queue and
     * the in-flight set drain, when nothing needs loading, or when the configuration fetch fails
     * with no cached fallback.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Holder class, so the single instance is built on first access and JVM class initialization
     * makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();

        public static HighEcpmPositionLoader getInstance() {
            long startTimeMillis = System.currentTimeMillis();
            HighEcpmPositionLoader instance = INSTANCE;
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Returns the same object as InstanceHolder.getInstance.
     */
    public static HighEcpmPositionLoader getManager() {
        long startTimeMillis = System.currentTimeMillis();
        HighEcpmPositionLoader instance = InstanceHolder.getInstance();
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Listeners go into a plain list and are called in registration order. Adding the same
     * callback twice makes it fire twice for each load.
     */
    public void addListener(ResultCallback5<AdSnapshot> resultCallback5) {
        long startTimeMillis = System.currentTimeMillis();
        this.listeners.add(resultCallback5);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes one registration of the callback and reports whether it was present; if the callback
     * was registered twice, the other copy stays.
     */
    public boolean removeListener(ResultCallback5<AdSnapshot> resultCallback5) {
        long startTimeMillis = System.currentTimeMillis();
        boolean remove = this.listeners.remove(resultCallback5);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return remove;
    }

    /**
     * Starts a batch. The configuration is fetched, using the cached copy if it is under twelve
     * hours old and the remote source otherwise. The resulting items become the queue, and
     * consumeItems starts at most i loads at once. Example: with 6 items, of which 2 already meet
     * minCacheCount, and i = 3, three loads start and the fourth begins when one of them finishes.
     */
    public void refreshPositions(final int i) {
        long startTimeMillis = System.currentTimeMillis();
        LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        // The flag is set before the fetch, so requestPosition calls arriving while the
        // configuration loads are already turned away.
        this.refreshing.compareAndSet(false, true);
        fetchPositionConfigs(new ResultCallback10<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long startTimeMillis2 = System.currentTimeMillis();
                // The delivered list itself becomes the queue, so consumeItems and
                // loadPositionForItem trim this very list.
                HighEcpmPositionLoader.setCachedItems(HighEcpmPositionLoader.this, list);
                HighEcpmPositionLoader.consumeItemsTimed(HighEcpmPositionLoader.this, i);
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis > 1715153578732L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str) {
                long startTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str);
                // With no configuration to work from, the batch ends here; clearing the flag lets
                // requestPosition accept single loads again.
                HighEcpmPositionLoader.getRefreshing(HighEcpmPositionLoader.this).compareAndSet(true, false);
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis > 1715153578732L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tops up one position type on demand. Nothing happens while a batch runs or while a recheck
     * for this type is pending. Otherwise a load starts when the type is missing from the current
     * unexpired configuration or its cache is below minCacheCount. str2 appears only in the log
     * message.
     */
    public void requestPosition(String str, String str2) {
        long startTimeMillis = System.currentTimeMillis();
        if (this.refreshing.get()) {
            LogUtils.logWarning(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (this.loadingKeys.contains(str)) {
            LogUtils.logWarning(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis2 > 1715153578734L) {
                System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A null result covers an expired or absent configuration as well as a configuration
        // without this type; both cases go to loadPosition, which always fetches remotely.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByType = findItemByType(str);
        if (findItemByType == null || !hasEnoughCachedAds(findItemByType)) {
            LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            getManager().loadPosition(str);
        }
        long endTimeMillis22 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis22 > 1715153578734L) {
            System.out.println(endTimeMillis22 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first item, pool configs before error pool configs, whose position type written
     * as a decimal string equals str. It returns null when the cached configuration is expired or
     * missing or nothing matches. Example: "3" matches an item whose getAdPositionType() is 3, but
     * "03" does not.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByType(String str) {
        long startTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmConfig = PositionConfigCache.getHighEcpmConfig();
        if (!isConfigExpired(highEcpmConfig)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem : buildItemList(highEcpmConfig)) {
                if (String.valueOf(highEcpmPositionConfigItem.getAdPositionType()).equals(str)) {
                    long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
                    if (endTimeMillis > 1715153578734L) {
                        System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                    return highEcpmPositionConfigItem;
                }
            }
        }
        long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis2 > 1715153578734L) {
            System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Expired means more than 43200000 ms (12 hours) since the last successful remote fetch, or no
     * configuration at all. Age is measured from lastUpdateTime, not from anything in the bean, so
     * a configuration restored from PositionConfigCache after startup counts as expired until a
     * remote fetch succeeds.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long startTimeMillis = System.currentTimeMillis();
        boolean z = System.currentTimeMillis() - this.lastUpdateTime > 43200000 || highEcpmPositionConfigBean == null;
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns false only when the global config has a high-pool entry whose adType equals the
     * bean's position type and whose non-empty positionId list contains str. A null bean, a
     * missing or empty pool list, a matching entry with no ids, or no matching entry at all each
     * give true. Only the first entry with a matching adType is consulted.
     */
    public boolean checkPositionFilter(String str, PositionConfigBean positionConfigBean) {
        long startTimeMillis = System.currentTimeMillis();
        GlobalConfig positionConfigList = PositionConfigCache.getPositionConfigList();
        if (positionConfigBean == null || positionConfigList == null || positionConfigList.highPoolConfigList == null || positionConfigList.highPoolConfigList.size() == 0) {
            LogUtils.logWarning(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // The dump of every pool's adType and ids is built only when the feature flag is on, so
        // the string building costs nothing otherwise.
        if (AppBootstrap2.isFeatureEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            for (GlobalConfig.PoolConfig poolConfig : positionConfigList.highPoolConfigList) {
                sb.append(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                sb.append(poolConfig.adType);
                sb.append(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                if (poolConfig.positionId != null) {
                    Iterator<String> it = poolConfig.positionId.iterator();
                    while (it.hasNext()) {
                        sb.append(it.next());
                        sb.append(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
            LogUtils.logDebug(TAG, sb.toString());
        }
        int adPositionType = positionConfigBean.getAdPositionType();
        for (GlobalConfig.PoolConfig poolConfig2 : positionConfigList.highPoolConfigList) {
            if (adPositionType == poolConfig2.adType) {
                if (poolConfig2.positionId == null || poolConfig2.positionId.isEmpty()) {
                    LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
                    if (endTimeMillis2 > 1715153578734L) {
                        System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // Example: position type 5 and a pool {adType 5, positionId ["a","b"]} give false
                // for str "a" and true for str "c".
                boolean z = !poolConfig2.positionId.contains(str);
                LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + z);
                long endTimeMillis3 = System.currentTimeMillis() - startTimeMillis;
                if (endTimeMillis3 > 1715153578734L) {
                    System.out.println(endTimeMillis3 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
                return z;
            }
        }
        LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        long endTimeMillis4 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis4 > 1715153578734L) {
            System.out.println(endTimeMillis4 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always requests a fresh configuration and ignores the twelve-hour age. On success it stamps
     * both timestamps, pushes the bean to BottomAdPoolManager, hands the flattened items to the
     * callback and only then saves the bean. On failure it stamps lastLoadTime only, reports an
     * S2SErrorResponse through EventReporter and falls back to the configuration cached when the
     * request began; onError fires only when no such configuration existed.
     */
    public void fetchPositionConfigsRemote(final ResultCallback10<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> resultCallback10) {
        long startTimeMillis = System.currentTimeMillis();
        this.requestStartTime = System.currentTimeMillis();
        // Captured before the request, so the error callback can fall back to the configuration
        // that was current when the request started.
        final HighEcpmPositionConfigBean highEcpmConfig = PositionConfigCache.getHighEcpmConfig();
        PositionConfigManager.getInstance(AppBootstrap2.getApp()).loadHighEcpmConfig(new ResultCallback10<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
                long startTimeMillis2 = System.currentTimeMillis();
                HighEcpmPositionLoader.setLastUpdateTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                HighEcpmPositionLoader.setLastLoadTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                BottomAdPoolManager.getInstance().updateConfig(highEcpmPositionConfigBean);
                // The callback runs before saveHighEcpmConfig, so anything it does synchronously
                // that reads PositionConfigCache still sees the previous bean.
                resultCallback10.onSuccess(HighEcpmPositionLoader.collectPoolConfigs(HighEcpmPositionLoader.this, highEcpmPositionConfigBean));
                PositionConfigCache.saveHighEcpmConfig(highEcpmPositionConfigBean);
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis > 1715153578734L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str) {
                long startTimeMillis2 = System.currentTimeMillis();
                // lastUpdateTime is left untouched on failure, so the configuration stays expired
                // and the next fetch tries the remote source again.
                HighEcpmPositionLoader.setLastLoadTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                S2SErrorResponse s2SErrorResponse = new S2SErrorResponse();
                s2SErrorResponse.errorType = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                s2SErrorResponse.resultInfo = str;
                EventReporter.sendPayload(s2SErrorResponse);
                if (highEcpmConfig != null) {
                    LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().updateConfig(highEcpmConfig);
                    resultCallback10.onSuccess(HighEcpmPositionLoader.collectPoolConfigs(HighEcpmPositionLoader.this, highEcpmConfig));
                } else {
                    LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    resultCallback10.onError(str);
                }
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis > 1715153578734L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same success and failure handling as fetchPositionConfigsRemote, but sends the
     * remote request only when isConfigExpired says so. Otherwise the cached bean goes to
     * BottomAdPoolManager and its items reach the callback synchronously, before this method
     * returns.
     */
    private void fetchPositionConfigs(final ResultCallback10<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> resultCallback10) {
        long startTimeMillis = System.currentTimeMillis();
        this.requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean highEcpmConfig = PositionConfigCache.getHighEcpmConfig();
        if (isConfigExpired(highEcpmConfig)) {
            PositionConfigManager.getInstance(AppBootstrap2.getApp()).loadHighEcpmConfig(new ResultCallback10<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
                    long startTimeMillis2 = System.currentTimeMillis();
                    HighEcpmPositionLoader.setLastUpdateTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                    HighEcpmPositionLoader.setLastLoadTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                    BottomAdPoolManager.getInstance().updateConfig(highEcpmPositionConfigBean);
                    resultCallback10.onSuccess(HighEcpmPositionLoader.collectPoolConfigs(HighEcpmPositionLoader.this, highEcpmPositionConfigBean));
                    PositionConfigCache.saveHighEcpmConfig(highEcpmPositionConfigBean);
                    long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                    if (endTimeMillis > 1715153578733L) {
                        System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String str) {
                    long startTimeMillis2 = System.currentTimeMillis();
                    HighEcpmPositionLoader.setLastLoadTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                    S2SErrorResponse s2SErrorResponse = new S2SErrorResponse();
                    s2SErrorResponse.errorType = StringDecoder2.decodeString(new byte[]{}, new byte[]{});
                    s2SErrorResponse.resultInfo = str;
                    EventReporter.sendPayload(s2SErrorResponse);
                    if (highEcpmConfig != null) {
                        BottomAdPoolManager.getInstance().updateConfig(highEcpmConfig);
                        resultCallback10.onSuccess(HighEcpmPositionLoader.collectPoolConfigs(HighEcpmPositionLoader.this, highEcpmConfig));
                    } else {
                        resultCallback10.onError(str);
                    }
                    long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                    if (endTimeMillis > 1715153578733L) {
                        System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Reusing the cache updates lastLoadTime but not lastUpdateTime, so the twelve-hour
            // window still counts from the last successful remote fetch.
            this.lastLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateConfig(highEcpmConfig);
            resultCallback10.onSuccess(buildItemList(highEcpmConfig));
        }
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches a fresh remote configuration. For the first item whose position type string equals
     * str, it starts a load through loadAdIfAbsent unless that item's cache already meets
     * minCacheCount. This path leaves the batch queue, the refreshing flag and loadingKeys alone;
     * an error, an empty list or a list without the type only logs.
     */
    public void loadPosition(final String str) {
        long startTimeMillis = System.currentTimeMillis();
        LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str);
        fetchPositionConfigsRemote(new ResultCallback10<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long startTimeMillis2 = System.currentTimeMillis();
                // A null or empty list and a list without the type both end with a log message and
                // no load.
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem : list) {
                        if (str.equals(String.valueOf(highEcpmPositionConfigItem.getAdPositionType()))) {
                            if (!HighEcpmPositionLoader.hasEnoughCache(HighEcpmPositionLoader.this, highEcpmPositionConfigItem)) {
                                HighEcpmPositionLoader.fetchItemAds(HighEcpmPositionLoader.this, highEcpmPositionConfigItem);
                            } else {
                                LogUtils.logDebug(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                            }
                            long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                            if (endTimeMillis > 1715153578733L) {
                                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                                return;
                            }
                            return;
                        }
                    }
                    LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis2;
                    if (endTimeMillis2 > 1715153578733L) {
                        System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                long endTimeMillis3 = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis3 > 1715153578733L) {
                    System.out.println(endTimeMillis3 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str2) {
                long startTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str2);
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis > 1715153578733L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis2 > 1715153578734L) {
            System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from showCachedAd when a delayed recheck finds the cache still short. It proceeds
     * only while AdPreloadManager reports isLoading(). Unlike loadPosition, it accepts the cached
     * configuration when that is under twelve hours old, then loads the matching item through
     * loadAdIfAbsent if its cache is below minCacheCount.
     */
    public void refreshPosition(final String str) {
        long startTimeMillis = System.currentTimeMillis();
        // When AdPreloadManager is not loading, the recheck chain for this type stops here: no
        // load starts and no further recheck is posted.
        if (!AdPreloadManager.getInstance().isLoading()) {
            LogUtils.logWarning(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str);
        fetchPositionConfigs(new ResultCallback10<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long startTimeMillis2 = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem : list) {
                        if (str.equals(String.valueOf(highEcpmPositionConfigItem.getAdPositionType()))) {
                            if (!HighEcpmPositionLoader.hasEnoughCache(HighEcpmPositionLoader.this, highEcpmPositionConfigItem)) {
                                HighEcpmPositionLoader.fetchItemAds(HighEcpmPositionLoader.this, highEcpmPositionConfigItem);
                            } else {
                                LogUtils.logDebug(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.getAdPositionType() + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                            }
                            long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                            if (endTimeMillis > 1715153578733L) {
                                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                                return;
                            }
                            return;
                        }
                    }
                    LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis2;
                    if (endTimeMillis2 > 1715153578733L) {
                        System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                long endTimeMillis3 = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis3 > 1715153578733L) {
                    System.out.println(endTimeMillis3 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str2) {
                long startTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str2);
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis > 1715153578733L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTimeMillis3 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis3 > 1715153578734L) {
            System.out.println(endTimeMillis3 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes one item off the batch queue and starts its load. If the type already has a load in
     * flight, the item is dropped and the next one is tried at once, so a type already in
     * readyKeys is not loaded again here. Every load result clears the type from readyKeys and
     * calls loadNextOrFinish, which starts one new item per finished one.
     */
    private void loadPositionForItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        final String valueOf = String.valueOf(highEcpmPositionConfigItem.getAdPositionType());
        final String adPoolId = highEcpmPositionConfigItem.getAdPoolId();
        if (containsReadyKey(valueOf)) {
            LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + valueOf + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
            this.cachedItems.remove(highEcpmPositionConfigItem);
            // Recursing through loadNextOrFinish lets a run of queued items whose types are all in
            // flight be skipped in one call chain, each step removing one item.
            loadNextOrFinish();
        } else {
            StringWrapper stringWrapper = new StringWrapper(adPoolId);
            final AdLoadController4 adLoadController4 = new AdLoadController4(AppBootstrap2.getApp(), stringWrapper, new ViewState());
            adLoadController4.addCallback(new NoOpAdListener() {
                @Override
                public void onAdLoaded() {
                    long startTimeMillis2 = System.currentTimeMillis();
                    LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + valueOf + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
                    // The loader is stored under the position type string, the same key that
                    // hasEnoughCachedAds counts.
                    AdLoaderCache.getTaskSink().putLoader(valueOf, adLoadController4.getLoader());
                    // readyKeys is cleared before loadNextOrFinish so that, if this was the last
                    // load in flight and the queue is empty, hasReadyKeys reports false and the
                    // batch ends.
                    HighEcpmPositionLoader.removeReadyKeyTimed(HighEcpmPositionLoader.this, valueOf);
                    HighEcpmPositionLoader.loadNextOrFinishTimed(HighEcpmPositionLoader.this);
                    HighEcpmPositionLoader.notifyListenersTimed(HighEcpmPositionLoader.this, adLoadController4.getAdInfo(), highEcpmPositionConfigItem.getAdPositionType());
                    // Passing true resets the backoff counter before checking whether the type
                    // still needs more cached ads.
                    HighEcpmPositionLoader.tryLoadAdWith(HighEcpmPositionLoader.this, true, valueOf, highEcpmPositionConfigItem);
                    long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                    if (endTimeMillis > 1715153578732L) {
                        System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String str) {
                    long startTimeMillis2 = System.currentTimeMillis();
                    LogUtils.logWarning(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + valueOf + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
                    HighEcpmPositionLoader.removeReadyKeyTimed(HighEcpmPositionLoader.this, valueOf);
                    HighEcpmPositionLoader.loadNextOrFinishTimed(HighEcpmPositionLoader.this);
                    List<PositionConfigBean.PositionConfigItem> adConfig = highEcpmPositionConfigItem.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidConfigs = highEcpmPositionConfigItem.getBidConfigs();
                    // A recheck is scheduled only when the item has some ad or bid configuration
                    // to load with; otherwise the failure just moves the queue on.
                    if ((adConfig != null && !adConfig.isEmpty()) || (bidConfigs != null && !bidConfigs.isEmpty())) {
                        HighEcpmPositionLoader.tryLoadAdWith(HighEcpmPositionLoader.this, false, valueOf, highEcpmPositionConfigItem);
                    }
                    long endTimeMillis = System.currentTimeMillis() - startTimeMillis2;
                    if (endTimeMillis > 1715153578732L) {
                        System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
            });
            LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + valueOf + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
            adLoadController4.setLoadTag(StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
            // The callbacks above are registered before setConfig receives the item and the two
            // timestamps from the latest configuration fetch.
            adLoadController4.setConfig(highEcpmPositionConfigItem, this.requestStartTime, this.lastLoadTime);
            // Removing the head is what advances both the consumeItems loop and loadNextOrFinish,
            // since each of them always takes get(0).
            this.cachedItems.remove(highEcpmPositionConfigItem);
            // Once added, the type makes later containsReadyKey checks skip it and keeps
            // loadNextOrFinish from ending the batch until a result callback removes it.
            addReadyKey(valueOf);
        }
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a batch from the queue. Items whose cache already meets minCacheCount are removed,
     * then up to i loads start from the head. Example: 5 queued items, 2 already satisfied, i = 4:
     * 3 remain, i is capped to 3 and all three start. With i of 0 or less nothing starts and
     * refreshing stays set.
     */
    private void consumeItems(int i) {
        long startTimeMillis = System.currentTimeMillis();
        // A null or empty queue ends the batch immediately: the flag is cleared and
        // AdPreloadManager is released.
        if (this.cachedItems == null || this.cachedItems.isEmpty()) {
            LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            this.refreshing.compareAndSet(true, false);
            AdPreloadManager.getInstance().release();
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Satisfied items are collected first and removed afterwards, because removing inside a
        // for-each over the same ArrayList would throw ConcurrentModificationException.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem : this.cachedItems) {
            if (hasEnoughCachedAds(highEcpmPositionConfigItem)) {
                arrayList.add(highEcpmPositionConfigItem);
            }
        }
        this.cachedItems.removeAll(arrayList);
        // When every item was already satisfied, the batch ends just as it does for an empty
        // queue.
        if (this.cachedItems.isEmpty()) {
            LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            AdPreloadManager.getInstance().release();
            this.refreshing.compareAndSet(true, false);
            long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis2 > 1715153578734L) {
                System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (this.cachedItems.size() < i) {
            i = this.cachedItems.size();
        }
        for (int i2 = 0; i2 < i; i2++) {
            // Guards against a single start shrinking the queue by more than one item, which
            // happens when loadPositionForItem skips in-flight types through loadNextOrFinish.
            if (this.cachedItems.isEmpty()) {
                long endTimeMillis3 = System.currentTimeMillis() - startTimeMillis;
                if (endTimeMillis3 > 1715153578734L) {
                    System.out.println(endTimeMillis3 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Always the head: loadPositionForItem removes it, so the next pass sees the following
            // item.
            loadPositionForItem(this.cachedItems.get(0));
        }
        long endTimeMillis4 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis4 > 1715153578734L) {
            System.out.println(endTimeMillis4 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs after each batch load result or skip. A non-empty queue starts its head. An empty queue
     * with no loads in flight ends the batch by clearing refreshing and releasing
     * AdPreloadManager. An empty queue with loads still running does nothing and leaves the last
     * finisher to end the batch.
     */
    private void loadNextOrFinish() {
        long startTimeMillis = System.currentTimeMillis();
        if (!this.cachedItems.isEmpty()) {
            loadPositionForItem(this.cachedItems.get(0));
        } else if (!hasReadyKeys()) {
            LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            this.refreshing.compareAndSet(true, false);
            AdPreloadManager.getInstance().release();
        }
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread once the backoff delay passes. If the cache has reached
     * minCacheCount, the counter is reset and nothing more happens. Otherwise the attempt number
     * is stored and refreshPosition tries another load. In both cases the type leaves loadingKeys,
     * so the next load result may post a new recheck.
     */
    private void showCachedAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem, String str, int i) {
        long startTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.getAdPositionType() + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        if (hasEnoughCachedAds(highEcpmPositionConfigItem)) {
            LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.getAdPositionType() + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            resetCount(str);
            this.loadingKeys.remove(str);
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Storing i makes the next tryLoadAd compute attempt i + 1, so each recheck that still
        // finds the cache short moves the delay one step up.
        setCount(str, i);
        // Must come before refreshPosition, because the load it triggers ends in tryLoadAd, which
        // would post nothing while the type is still in loadingKeys.
        this.loadingKeys.remove(str);
        refreshPosition(str);
        long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis2 > 1715153578734L) {
            System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after each load result, with z true for success and false for failure. Success resets
     * the counter. Then, if the cache is still below minCacheCount and no recheck is pending, it
     * computes the next attempt number and its delay and posts showCachedAd. Example with
     * minDuration 5, maxDuration 30, stepCount 6: on a fresh type a failure posts after 5000, the
     * failure after a short recheck posts after 10000, and a success brings it back to 5000.
     */
    private void tryLoadAd(boolean z, String str, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        if (z) {
            resetCount(str);
        }
        if (!hasEnoughCachedAds(highEcpmPositionConfigItem)) {
            if (this.loadingKeys.contains(str)) {
                LogUtils.logWarning(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
                if (endTimeMillis > 1715153578734L) {
                    System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // The attempt number goes to computeDelay; positionCounts itself is written only by
            // showCachedAd or a reset, not here.
            int count = getCount(str) + 1;
            int computeDelay = computeDelay(count, highEcpmPositionConfigItem);
            LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + computeDelay + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + count);
            // Re-check the cache once the backoff delay has passed
            MainThreadRunner.postToMainThreadDelayed(() -> showCachedAd(highEcpmPositionConfigItem, str, count), computeDelay);
            // The posted task removes the type again when it runs.
            this.loadingKeys.add(str);
            long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis2 > 1715153578734L) {
                System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.getAdPositionType() + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        long endTimeMillis3 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis3 > 1715153578734L) {
            System.out.println(endTimeMillis3 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares the number of loaders AdLoaderCache holds for the type string, queried with the
     * flag true, against the item's minCacheCount. A minCacheCount of 0 or less always counts as
     * enough. Example: 2 cached loaders and minCacheCount 3 give false.
     */
    private boolean hasEnoughCachedAds(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(highEcpmPositionConfigItem.getAdPositionType());
        int loaderCount = AdLoaderCache.getTaskSink().getLoaderCount(valueOf, true);
        boolean z = loaderCount >= highEcpmPositionConfigItem.minCacheCount;
        LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + valueOf + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.minCacheCount);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Single-type load used by loadPosition and refreshPosition. It skips types already in
     * readyKeys and builds a controller with a null third argument. On either result it clears the
     * type from readyKeys and calls tryLoadAd. Unlike loadPositionForItem, it never touches the
     * batch queue, and it calls tryLoadAd after every failure without checking for ad or bid
     * configs.
     */
    private void loadAdIfAbsent(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        final String valueOf = String.valueOf(highEcpmPositionConfigItem.getAdPositionType());
        final String adPoolId = highEcpmPositionConfigItem.getAdPoolId();
        StringWrapper stringWrapper = new StringWrapper(adPoolId);
        if (containsReadyKey(valueOf)) {
            LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + valueOf + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        final AdLoadController4 adLoadController4 = new AdLoadController4(AppBootstrap2.getApp(), stringWrapper, null);
        adLoadController4.addCallback(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                long startTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
                AdLoaderCache.getTaskSink().putLoader(valueOf, adLoadController4.getLoader());
                // Follows the same order as the batch path: cache the loader, clear the in-flight
                // mark, notify listeners, then decide on a recheck.
                HighEcpmPositionLoader.removeReadyKeyTimed(HighEcpmPositionLoader.this, valueOf);
                HighEcpmPositionLoader.notifyListenersTimed(HighEcpmPositionLoader.this, adLoadController4.getAdInfo(), highEcpmPositionConfigItem.getAdPositionType());
                HighEcpmPositionLoader.tryLoadAdWith(HighEcpmPositionLoader.this, true, valueOf, highEcpmPositionConfigItem);
                long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis2 > 1715153578733L) {
                    System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long startTimeMillis2 = System.currentTimeMillis();
                LogUtils.logInfo(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
                HighEcpmPositionLoader.removeReadyKeyTimed(HighEcpmPositionLoader.this, valueOf);
                HighEcpmPositionLoader.tryLoadAdWith(HighEcpmPositionLoader.this, false, valueOf, highEcpmPositionConfigItem);
                long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis2;
                if (endTimeMillis2 > 1715153578733L) {
                    System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
                }
            }
        });
        LogUtils.logInfo(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + adPoolId);
        adLoadController4.setConfig(highEcpmPositionConfigItem, this.requestStartTime, this.lastLoadTime);
        // Marked in flight so that further calls for this type are skipped until a result callback
        // removes the mark.
        addReadyKey(valueOf);
        long endTimeMillis2 = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis2 > 1715153578734L) {
            System.out.println(endTimeMillis2 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a 0 entry for a type seen for the first time, so its first attempt number becomes 1.
     */
    private int getCount(String str) {
        long startTimeMillis = System.currentTimeMillis();
        ensureCountEntry(str);
        int intValue = this.positionCounts.get(str).intValue();
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return intValue;
    }

    /**
     * Writes 0 instead of removing the entry; getCount treats both the same.
     */
    private void resetCount(String str) {
        long startTimeMillis = System.currentTimeMillis();
        this.positionCounts.put(str, 0);
        LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + str + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the attempt number reached by a recheck that still found the cache short.
     */
    private void setCount(String str, int i) {
        long startTimeMillis = System.currentTimeMillis();
        this.positionCounts.put(str, Integer.valueOf(i));
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Covers both an absent key and a key mapped to null, since HashMap allows null values and
     * get() alone cannot tell the two apart.
     */
    private void ensureCountEntry(String str) {
        long startTimeMillis = System.currentTimeMillis();
        if (this.positionCounts.containsKey(str)) {
            if (this.positionCounts.get(str) == null) {
                this.positionCounts.put(str, 0);
            }
        } else {
            this.positionCounts.put(str, 0);
        }
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writers take the write lock, so readers holding the read lock in hasReadyKeys and
     * containsReadyKey never see the set mid-update.
     */
    private void addReadyKey(String str) {
        long startTimeMillis = System.currentTimeMillis();
        this.keyLock.writeLock().lock();
        try {
            this.readyKeys.add(str);
        } finally {
            this.keyLock.writeLock().unlock();
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called from every load result, success or failure, so a type never stays marked in flight
     * after its callback has run.
     */
    private void removeReadyKey(String str) {
        long startTimeMillis = System.currentTimeMillis();
        this.keyLock.writeLock().lock();
        try {
            this.readyKeys.remove(str);
        } finally {
            this.keyLock.writeLock().unlock();
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The answer is computed while the read lock is held and returned after the finally block
     * releases it.
     */
    private boolean hasReadyKeys() {
        long startTimeMillis = System.currentTimeMillis();
        try {
            this.keyLock.readLock().lock();
            return this.readyKeys.size() > 0;
        } finally {
            this.keyLock.readLock().unlock();
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same locking pattern as hasReadyKeys; used by both load paths to skip a type already in
     * flight.
     */
    private boolean containsReadyKey(String str) {
        long startTimeMillis = System.currentTimeMillis();
        try {
            this.keyLock.readLock().lock();
            return this.readyKeys.contains(str);
        } finally {
            this.keyLock.readLock().unlock();
            long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (endTimeMillis > 1715153578734L) {
                System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static setter used by the anonymous callbacks; returns the value it stored.
     */
    public static long setLastUpdateTime(HighEcpmPositionLoader highEcpmPositionLoader, long j) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.lastUpdateTime = j;
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578735L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Static setter used by the anonymous callbacks on both success and failure; returns the value
     * it stored.
     */
    public static long setLastLoadTime(HighEcpmPositionLoader highEcpmPositionLoader, long j) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.lastLoadTime = j;
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578735L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Flattens the bean into one new mutable list, poolConfigs first and then errorPoolConfigs,
     * skipping either when null or empty. This order decides which items consumeItems starts first
     * and which match findItemByType returns. A null bean throws NullPointerException here.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> buildItemList(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long startTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> list = highEcpmPositionConfigBean.poolConfigs;
        if (list != null && !list.isEmpty()) {
            arrayList.addAll(list);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> list2 = highEcpmPositionConfigBean.errorPoolConfigs;
        if (list2 != null && !list2.isEmpty()) {
            arrayList.addAll(list2);
        }
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Linear backoff: steps = max(1, stepCount - 1), increment = (maxDuration - minDuration) /
     * steps with integer division, result = min(minDuration + increment * (i - 1), maxDuration) *
     * 1000. Example: min 5, max 30, stepCount 6 give increment 5, so i = 1 gives 5000, i = 3 gives
     * 15000 and i = 7 is capped at 30000. With stepCount of 1 or less the increment spans the
     * whole range, so i = 2 already hits the cap.
     */
    public static int computeDelay(int i, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        int max = Math.max(1, highEcpmPositionConfigItem.stepCount - 1);
        int i2 = highEcpmPositionConfigItem.maxDuration;
        int i3 = highEcpmPositionConfigItem.minDuration;
        int i4 = (i2 - i3) / max;
        int i5 = i4 * (i - 1);
        int min = Math.min(i3 + i5, i2);
        LogUtils.logDebug(TAG, StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.minDuration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.maxDuration + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + highEcpmPositionConfigItem.stepCount + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + i4 + StringDecoder2.decodeString(new byte[]{}, new byte[]{}) + min + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        int i6 = min * 1000;
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return i6;
    }

    /**
     * Static bridges such as this one let the anonymous callbacks reach private members of the
     * enclosing instance.
     */
    public static void tryLoadAdWith(HighEcpmPositionLoader highEcpmPositionLoader, boolean z, String str, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.tryLoadAd(z, str, highEcpmPositionConfigItem);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578735L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bridge from the batch load callbacks to loadNextOrFinish.
     */
    public static void loadNextOrFinishTimed(HighEcpmPositionLoader highEcpmPositionLoader) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.loadNextOrFinish();
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bridge used by the single-type callbacks in loadPosition and refreshPosition to test an
     * item's cache level.
     */
    public static boolean hasEnoughCache(HighEcpmPositionLoader highEcpmPositionLoader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        boolean hasEnoughCachedAds = highEcpmPositionLoader.hasEnoughCachedAds(highEcpmPositionConfigItem);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578735L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return hasEnoughCachedAds;
    }

    /**
     * Bridge from both load paths to notifyListeners.
     */
    public static void notifyListenersTimed(HighEcpmPositionLoader highEcpmPositionLoader, AdSlotInfo adSlotInfo, int i) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.notifyListeners(adSlotInfo, i);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each listener gets its own new AdSnapshot built from the loaded ad's info, the constant 2
     * and the position type. Listeners run on the calling thread, inside the load callback and
     * before tryLoadAd.
     */
    private void notifyListeners(AdSlotInfo adSlotInfo, int i) {
        long startTimeMillis = System.currentTimeMillis();
        for (ResultCallback5<AdSnapshot> resultCallback5 : this.listeners) {
            resultCallback5.onResult(new AdSnapshot(adSlotInfo, 2, i));
        }
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bridge that clears the in-flight mark from inside the load callbacks.
     */
    public static void removeReadyKeyTimed(HighEcpmPositionLoader highEcpmPositionLoader, String str) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.removeReadyKey(str);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bridge that lets the refreshPositions callback start the batch once the queue is set.
     */
    public static void consumeItemsTimed(HighEcpmPositionLoader highEcpmPositionLoader, int i) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.consumeItems(i);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the refreshPositions error callback access to the flag so it can end the batch.
     */
    public static AtomicBoolean getRefreshing(HighEcpmPositionLoader highEcpmPositionLoader) {
        long startTimeMillis = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = highEcpmPositionLoader.refreshing;
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }

    /**
     * Replaces the queue reference with the given list without copying, so the caller's list is
     * trimmed in place afterwards.
     */
    public static List setCachedItems(HighEcpmPositionLoader highEcpmPositionLoader, List list) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.cachedItems = list;
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578734L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns the result of buildItemList, a new list on each call, which the fetch callbacks hand
     * to their own callback.
     */
    public static List collectPoolConfigs(HighEcpmPositionLoader highEcpmPositionLoader, HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long startTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> buildItemList = highEcpmPositionLoader.buildItemList(highEcpmPositionConfigBean);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578735L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
        return buildItemList;
    }

    /**
     * Bridge from the loadPosition and refreshPosition callbacks to loadAdIfAbsent.
     */
    public static void fetchItemAds(HighEcpmPositionLoader highEcpmPositionLoader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigItem) {
        long startTimeMillis = System.currentTimeMillis();
        highEcpmPositionLoader.loadAdIfAbsent(highEcpmPositionConfigItem);
        long endTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (endTimeMillis > 1715153578735L) {
            System.out.println(endTimeMillis + StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        }
    }
}

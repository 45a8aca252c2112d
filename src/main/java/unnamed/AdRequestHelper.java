/*
 * Gathers ad loaders from four caches held by AdLoaderCache (report, task, event and config sinks)
 * and picks which one to serve. Each cache is read only when its gate holds: the position config's
 * cache flag for the report sink, the HighEcpmPositionLoader filter for the task sink,
 * BottomAdPoolManager for the event sink and AdConfigManager's feature switch for the config sink.
 * collectCachedAds returns every cached loader as a sorted list of AdSnapshot. fetchBestAdLoader
 * takes at most one loader per cache, keeps the one with the highest eCPM and compares it with the
 * caller's baseLoader, first by eCPM and then by priorityOf. collectSortedLoaders runs the same
 * comparison over a TreeSet of candidates and also returns a runner-up; both mark the chosen
 * loader used unless forPreload is true.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 从各广告缓存中收集并挑选广告加载器
 */
public class AdRequestHelper {
    /**
     * Wraps every loader of each enabled cache in an AdSnapshot and sorts the list with
     * ValueComparator. If no cache is enabled or all are empty, the result is an empty list, never
     * null.
     */
    public static List<AdSnapshot> collectCachedAds(@NonNull String sceneId, int adType) {
        long startTime = System.currentTimeMillis();
        
        // 获取 vAdPosId，为空时使用 sceneId
        String targetAdPosId = null;
        // configBean may be null when the scene has no position config. Then the report cache is
        // skipped, because cacheStrategy becomes 0, and yAdPosId falls back to sceneId.
        PositionConfigBean configBean = PositionConfigCache.getPositionConfig(sceneId);
        if (configBean != null) {
            targetAdPosId = configBean.getVAdPosId();
        }
        // TextUtils.isEmpty treats null and "" alike. For example, sceneId "s1" with no config or
        // an empty vAdPosId gives yAdPosId "s1".
        String yAdPosId = !TextUtils.isEmpty(targetAdPosId) ? targetAdPosId : sceneId;
        
        // 构建缓存key列表
        String reportCacheKey = String.valueOf(adType);
        // The task, event and config caches are keyed by the ad type written as a decimal string.
        // Only the report cache uses the resolved position id.
        String serverCacheKey = String.valueOf(adType);
        String localCacheKey = String.valueOf(adType);
        
        // 获取结果列表
        List<AdSnapshot> resList = new ArrayList<>();
        
        // 获取高eCPM拦截状态
        boolean highEcpmIntercepted = HighEcpmPositionLoader.getManager().checkPositionFilter(sceneId, configBean);
        // 是否启用配置缓存
        boolean isOdsAdEnabled = AdConfigManager.isFeatureEnabled();
        // 获取缓存策略
        int cacheStrategy = configBean != null && configBean.isEnableCache() ? 1 : 0;
        // 是否启用事件缓存
        boolean eventTriggered = BottomAdPoolManager.getInstance().isAllowed(sceneId, configBean);
        
        // 1. 从上报缓存中获取
        if (cacheStrategy != 0) {
            // The report cache is looked up by yAdPosId, not by the ad type key used for the other
            // three caches.
            Set<AdLoaderItem> reportSet = AdLoaderCache.getReportSink().getLoaders(yAdPosId, true);
            // appendCacheItems accepts a null or empty set, so a cache that has nothing for the
            // key adds nothing.
            appendCacheItems(resList, reportSet);
        }
        
        // 2. 从任务缓存中获取
        if (highEcpmIntercepted) {
            Set<AdLoaderItem> serverSet = AdLoaderCache.getTaskSink().getLoaders(serverCacheKey, true);
            appendCacheItems(resList, serverSet);
        }
        
        // 3. 从事件缓存中获取
        if (eventTriggered) {
            Set<AdLoaderItem> localSet = AdLoaderCache.getEventSink().getLoaders(localCacheKey, true);
            appendCacheItems(resList, localSet);
        }
        
        // 4. 从配置缓存中获取
        if (isOdsAdEnabled) {
            // The key named reportCacheKey feeds the config cache here. The report cache above is
            // keyed by yAdPosId.
            Set<AdLoaderItem> cfgSet = AdLoaderCache.getConfigSink().getLoaders(reportCacheKey, true);
            appendCacheItems(resList, cfgSet);
        }
        
        // 按比较器排序
        Collections.sort(resList, new ValueComparator());
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return resList;
    }
    
    /**
     * Appends one new AdSnapshot per item, built from item.loader, in the set's iteration order. A
     * null or empty set leaves resList unchanged.
     */
    private static void appendCacheItems(List<AdSnapshot> resList, Set<AdLoaderItem> cacheSet) {
        long startTime = System.currentTimeMillis();
        if (cacheSet != null && cacheSet.size() != 0) {
            for (AdLoaderItem item : cacheSet) {
                AdSnapshot snapshot = new AdSnapshot(item.loader);
                resList.add(snapshot);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * Returns the non-null argument when only one is null, and null when both are. When both are
     * present and their eCPM values are equal, loader1 wins. For example, 3.0 against 3.0 returns
     * loader1, so callers pass the source that should win ties first.
     */
    private static AdLoader pickHigherPriceLoader(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        if (loader2 != null) {
            if (loader1 != null) {
                if (loader1.getEcpm() >= loader2.getEcpm()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578758L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return loader1;
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578758L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return loader2;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578758L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader2;
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }
    }
    
    /**
     * 合并四个缓存并取出最优广告加载器，选中的加载器会被消费
     *
     * @param sceneId           场景ID字符串
     * @param adLoadController4 场景参数
     * @param baseLoader        用于比较的 AdLoader
     * @param ignoreConfig      传给各缓存的选取标志
     */
    public static AdLoader fetchBestAd(String sceneId, AdLoadController4 adLoadController4, AdLoader baseLoader, boolean ignoreConfig) {
        long startTime = System.currentTimeMillis();
        // Always passes forPreload as false, so a loader chosen here is marked used. Returns null
        // when no cached loader beats baseLoader.
        AdLoader adLoader = fetchBestAdLoader(sceneId, adLoadController4, baseLoader, ignoreConfig, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
    
    /**
     * 将多个 AdLoader 添加到集合中
     *
     * @param adLoaders 广告加载器集合
     */
    private static void addLoaders(Collection<AdLoaderEntry> controllers, AdLoader... adLoaders) {
        // Skips a null varargs array and null elements. The caller passes a TreeSet, whose add
        // ignores an entry that compares equal to one already present, so the set can end up with
        // fewer entries than loaders given.
        long startTime = System.currentTimeMillis();
        if (adLoaders != null) {
            for (AdLoader loader : adLoaders) {
                if (loader != null) {
                    controllers.add(new AdLoaderEntry(loader));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 根据各缓存的候选广告加载器和传入的广告加载器，选择最佳加载器
     *
     * @param sceneId           场景ID字符串
     * @param adLoadController4 场景参数
     * @param baseLoader        用于比较的 AdLoader
     * @param ignoreConfig      传给各缓存的选取标志
     * @param forPreload        为 true 时不消费选中的加载器
     * @return 长度为 2 的数组：[0] 为选中的加载器（可能为 null），[1] 为备选加载器
     */
    public static AdLoader[] collectSortedLoaders(String sceneId, AdLoadController4 adLoadController4, AdLoader baseLoader, boolean
            ignoreConfig, boolean forPreload) {
        long startTime = System.currentTimeMillis();
        // With no base loader, baseEcpm is -1. So a cached loader loses on price only if its own
        // eCPM is below -1.
        double baseEcpm = baseLoader == null ? -1 : baseLoader.getEcpm();
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(sceneId);
        String cacheKey = adLoadController4.getCacheKey();
        String positionIdStr = adLoadController4.getPositionCode();
        String positionIdText = adLoadController4.getPositionCode();
        String posId = adLoadController4.getPositionCode();
        String tag = adLoadController4.getPositionCode();
        
        // Layout: [0] is the cached loader chosen to replace baseLoader, [1] is the alternative.
        // [0] stays null unless the checks further down pick a cached loader.
        AdLoader[] result = {null, null};
        
        // 拉取任务缓存数据
        AdLoader[] serverController = null;
        boolean enableServerCache = HighEcpmPositionLoader.getManager().checkPositionFilter(sceneId, positionConfig);
        if (enableServerCache) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // pickLoaders returns an array of loaders. Only element [0] is logged, but addLoaders
            // later adds every non-null element as a candidate.
            serverController = AdLoaderCache.getTaskSink().pickLoaders(positionIdStr, baseLoader, ignoreConfig);
            if (serverController != null && serverController[0] != null) {
                final AdLoader serverLoader = serverController[0];
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + serverLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + serverLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 拉取配置缓存数据
        AdLoader[] configController = null;
        if (AdConfigManager.isFeatureEnabled()) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sinks, the config sink also receives sceneId and the controller's
            // second position id.
            configController = AdLoaderCache.getConfigSink().pickLoaders(positionIdText, sceneId, adLoadController4.getPositionId2(), baseLoader, ignoreConfig);
            if (configController != null && configController[0] != null) {
                final AdLoader configLoader = configController[0];
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 拉取上报缓存数据
        AdLoader[] reportController = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The report sink is keyed here by the controller's cache key, not by the position id
            // that collectCachedAds resolves.
            reportController = AdLoaderCache.getReportSink().pickLoaders(cacheKey, baseLoader, ignoreConfig);
            if (reportController != null && reportController[0] != null) {
                final AdLoader reportLoader = reportController[0];
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 拉取事件缓存数据
        AdLoader[] localController = null;
        boolean isLocalLoader = BottomAdPoolManager.getInstance().isAllowed(sceneId, positionConfig);
        if (isLocalLoader) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            localController = AdLoaderCache.getEventSink().pickLoaders(posId, baseLoader, ignoreConfig);
            if (localController != null && localController[0] != null) {
                final AdLoader localLoader = localController[0];
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + localLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + localLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 按 AdLoaderEntry 的自然顺序排列所有候选
        final NavigableSet<AdLoaderEntry> candidates = new TreeSet<>();
        addLoaders(candidates, reportController);
        addLoaders(candidates, serverController);
        addLoaders(candidates, localController);
        addLoaders(candidates, configController);
        
        // The best candidate is read before baseLoader is added. So it can only be the base loader
        // if some cache itself returned that same object.
        AdLoaderEntry firstController = candidates.isEmpty() ? null : candidates.first();
        AdLoader bestCachedLoader = firstController != null ? firstController.loader : null;
        // baseLoader is added only now, so it can compete for the runner-up slot without affecting
        // the choice of the best cached candidate.
        addLoaders(candidates, baseLoader);
        // higher returns the next entry strictly after the best one. If baseLoader sorts before
        // the best cached entry, it is never returned here; if nothing sorts after the best entry,
        // the runner-up is null.
        AdLoaderEntry secondController = (firstController != null && !candidates.isEmpty()) ? candidates.higher(firstController) : null;
        AdLoader secondBestCachedLoader = secondController != null ? secondController.loader : null;
        result[0] = null; // final loader
        result[1] = secondBestCachedLoader;
        
        // No cache offered anything, so both slots are null.
        if (bestCachedLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        
        // A cache handed back the caller's own loader, so nothing replaces it. result[1] keeps the
        // runner-up.
        if (bestCachedLoader == baseLoader) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double bestCachedPrice = bestCachedLoader.getEcpm();
        LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedPrice);
        
        // When ignoreConfig is set and the base loader is still valid in AdLoadCache, the price
        // checks are skipped and the cached loader is chosen whatever its eCPM.
        if (ignoreConfig && baseLoader != null && AdLoadCache.isCacheValid(baseLoader)) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedPrice);
        } else {
            // For example, a cached eCPM of 2.5 against a base of 3.0 keeps the base. The cached
            // loader is then returned in slot [1] instead of the runner-up, unused.
            if (bestCachedPrice < baseEcpm) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                result[1] = bestCachedLoader;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578758L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (bestCachedPrice == baseEcpm) {
                final int bestPriority = priorityOf(bestCachedLoader);
                final int basePriority = priorityOf(baseLoader);
                if (basePriority >= bestPriority) {
                    // baseLoader is non-null whenever this line runs. A null base has priority -1,
                    // which is below every priority a non-null loader gets, so the check above
                    // fails for it.
                    LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCachedLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578758L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }
        
        // A preload call only looks at the winner without consuming it. A normal call marks it
        // used so it is not served again.
        if (!forPreload) {
            bestCachedLoader.markUsed();
        }
        result[0] = bestCachedLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 获取广告加载器优先级
     */
    private static int priorityOf(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader ranks -1, below every status of a real loader, so a present loader always
        // wins a tie against a missing one.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        final boolean clicked = loader.isClicked();
        final boolean shown = loader.shown;
        final boolean failed = loader.getLoadStatus() == AdLoader.STATUS_FAILED;
        final boolean ready = loader.isReady();
        final boolean isLoadReady = ready && !clicked && !shown && !failed;
        int priority;
        // The checks run in this order, so a ready loader that is both clicked and shown gets 8. A
        // loader that is not ready (5) ranks below one that is ready but has failed (6).
        if (!loader.isReady()) {
            //未就绪
            priority = 5;
        } else if (isLoadReady) {
            //已就绪 & 未点击 & 未展示 & 未失败
            priority = 9;
        } else if (clicked) {
            //已就绪 & 已点击
            priority = 8;
        } else if (shown) {
            //已就绪 & 已展示
            priority = 7;
        } else if (failed) {
            //已就绪 & 已失败
            priority = 6;
        } else {
            priority = 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }
    
    /**
     * 从各缓存的候选中选出 eCPM 最高的加载器，并与传入的加载器比较
     *
     * @param sceneId           场景ID字符串
     * @param adLoadController4 场景参数
     * @param baseLoader        用于比较的 AdLoader
     * @param ignoreConfig      传给各缓存的选取标志
     * @param forPreload        为 true 时不消费选中的加载器
     * @return 最终选择的加载器（若无则返回 null）
     */
    public static AdLoader fetchBestAdLoader(String sceneId, AdLoadController4 adLoadController4, AdLoader
            baseLoader, boolean ignoreConfig, boolean forPreload) {
        // Follows the same gating and comparison as collectSortedLoaders, but takes a single
        // loader from each cache with pickLoader. Returns only the chosen loader, or null when the
        // caller should keep baseLoader.
        long startTime = System.currentTimeMillis();
        // With no base loader, baseEcpm is -1. So any cached loader with an eCPM of -1 or more
        // wins, because the tie branch also favours it.
        double baseEcpm = baseLoader == null ? -1 : baseLoader.getEcpm();
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(sceneId);
        String cacheKey = adLoadController4.getCacheKey();
        String positionIdStr = adLoadController4.getPositionCode();
        String positionIdText = adLoadController4.getPositionCode();
        String posId = adLoadController4.getPositionCode();
        String tag = adLoadController4.getPositionCode();
        
        AdLoader serverLoader = null;
        boolean enableServerCache = HighEcpmPositionLoader.getManager().checkPositionFilter(sceneId, positionConfig);
        if (enableServerCache) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike collectSortedLoaders, each sink returns one loader. A null result means that
            // cache contributes no candidate.
            serverLoader = AdLoaderCache.getTaskSink().pickLoader(positionIdStr, baseLoader, ignoreConfig, true);
            if (serverLoader != null) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + serverLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + serverLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        AdLoader configLoader = null;
        if (AdConfigManager.isFeatureEnabled()) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoader = AdLoaderCache.getConfigSink().pickLoader(positionIdText, sceneId, adLoadController4.getPositionId2(), baseLoader, ignoreConfig, true);
            if (configLoader != null) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        AdLoader reportLoader = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The report sink is keyed by the controller's cache key. The task, config and event
            // sinks use the position code.
            reportLoader = AdLoaderCache.getReportSink().pickLoader(cacheKey, baseLoader, ignoreConfig, true);
            if (reportLoader != null) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reportLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        AdLoader localLoader = null;
        boolean isLocalLoader = BottomAdPoolManager.getInstance().isAllowed(sceneId, positionConfig);
        if (isLocalLoader) {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The event sink's pickLoader takes one argument fewer than the other three sinks.
            localLoader = AdLoaderCache.getEventSink().pickLoader(posId, baseLoader, ignoreConfig);
            if (localLoader != null) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + localLoader.getSourceName());
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + localLoader.getEcpm());
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
        } else {
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 选出 eCPM 最高的候选
        AdLoader bestLoader = pickHigherPriceLoader(localLoader, configLoader);
        bestLoader = pickHigherPriceLoader(serverLoader, bestLoader);
        bestLoader = pickHigherPriceLoader(reportLoader, bestLoader);
        
        AdLoader selectedLoader = null;
        // Every enabled cache came back empty, or no cache was enabled.
        if (bestLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            // The winning cached loader is the caller's own object, so there is nothing to replace
            // it with.
            if (bestLoader == baseLoader) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578758L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            double bestPrice = bestLoader.getEcpm();
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            // With ignoreConfig set and a base loader that AdLoadCache still holds as valid, eCPM
            // is not compared and the cached winner is taken.
            if (ignoreConfig && baseLoader != null && AdLoadCache.isCacheValid(baseLoader)) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice);
            } else {
                // A cheaper cached loader never replaces the base. Unlike collectSortedLoaders, it
                // is not handed back as an alternative either.
                if (bestPrice < baseEcpm) {
                    LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578758L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                } else if (bestPrice == baseEcpm) {
                    // ecpm 相同时按状态优先级比较
                    final int bestPriority = priorityOf(bestLoader);
                    // Equal eCPM: the base keeps its place unless the cached loader has a strictly
                    // higher status priority, for example a shown base (7) against a ready,
                    // untouched cached loader (9).
                    final int basePriority = priorityOf(baseLoader);
                    if (basePriority >= bestPriority) {
                        LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578758L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            }
            
            // Only a non-preload call consumes the winner. A preload call returns it unmarked, so
            // a later call can pick it again.
            if (!forPreload) {
                bestLoader.markUsed();
            }
            selectedLoader = bestLoader;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selectedLoader;
        }
    }
}

/*
 * Adds a floor-price pass on top of AdLoaderCache and exposes the cache through AdLoaderCache3's
 * methods. filterLoaders drops invalid loaders from a position's set and moves available loaders
 * whose eCPM reaches the configured floor into the shared cache from getReportSink. It keeps the
 * rest and hands the result to replaceLoaders. The other overrides each call one base-class
 * method, time the call with System.currentTimeMillis and print the elapsed time when it exceeds a
 * fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * AdLoaderCache 实现：在原有缓存能力基础上，叠加基于底价（floorPrice）的过滤。
 *
 * 行为：
 *    - 若无加载器 → 打印日志；
 *    - 若启用底价过滤且存在底价 → 将 ecpm >= 底价的可用 loader 交给共享缓存，并从当前集合移除；
 *    - 若未启用或底价为空 → 仅打印日志，集合保持不变。
 */
public final class FloorPriceLoaderCache extends AdLoaderCache implements AdLoaderCache3 {

    /** 在父类 tag 后追加后缀 */
    public FloorPriceLoaderCache() {
        tag = tag + l1l1l.iIll(new byte[]{}, new byte[]{});
    }

    public FloorPriceLoaderCache(String tag) { super(tag); }
    /**
     * disabled is an inherited field and is set only after super(tag) has run.
     */
    public FloorPriceLoaderCache(String tag, boolean disabled) { super(tag); this.disabled = disabled; }

    @Override
    public void filterLoaders(String posId, AdLoaderStore store) {
        long start = System.currentTimeMillis();

        final Set<AdLoaderItem> loaderSet = store.getLoaders(posId);

        // 若暂无可用加载器，直接记录日志并结束
        if (loaderSet == null || loaderSet.isEmpty()) {
            // An empty or missing set only logs; replaceLoaders is not called, so the stored set
            // is left as it is.
            LogUtils.logInfo(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + posId + l1l1l.iIll(new byte[]{}, new byte[]{}));
        } else {
            // toRemove gathers items during the loop, so loaderSet is never changed while it is
            // being iterated. It is also passed to replaceLoaders, and stays empty when filtering
            // is off or no floor price is set.
            final Set<AdLoaderItem> toRemove = new HashSet<>();

            // 判断是否启用了底价过滤
            if (AdConfigManager.isFeatureEnabled()) {
                // 读取底价阈值
                final Double floorPriceObj = AdConfigManager.getFloorPrice();
                if (floorPriceObj != null) {
                    final double floorPrice = floorPriceObj;

                    LogUtils.logDebug(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + floorPrice);

                    // 遍历候选加载器，执行底价过滤
                    for (final AdLoaderItem item : loaderSet) {
                        // item.loader is used without a null check, so every item must carry a
                        // loader.
                        final AdLoader adLoader = item.loader;

                        // 无效对象——直接移除
                        if (adLoader.isInvalid()) {
                            // Invalid loaders are dropped before the eCPM test, even when their
                            // eCPM would pass.
                            toRemove.add(item);
                            continue;
                        }

                        // The position type, turned into a string, is the key under which the
                        // shared cache receives the loader.
                        final int channelId = adLoader.getAdPositionType();

                        // 可用且 ecpm >= 底价 → 交给共享缓存，并从当前集合移除
                        if (adLoader.isAvailable() && adLoader.getEcpm() >= floorPrice) {
                            LogUtils.logDebug(tag, adLoader.getPositionId() + l1l1l.iIll(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                                    + l1l1l.iIll(new byte[]{}, new byte[]{}) + floorPrice);
                            // The loader is added here during the loop but removed from loaderSet
                            // only after the loop, so for that span it sits in both caches.
                            AdLoaderCache.getReportSink().addLoader2(String.valueOf(channelId), item.loader);
                            toRemove.add(item);

                        } else if (!adLoader.isAvailable()) {
                            // 不可用——记录日志并保留
                            LogUtils.logDebug(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + adLoader.getPositionId() + l1l1l.iIll(new byte[]{}, new byte[]{}));
                        }
                        // 可用但 ecpm < 底价，则保留在集合中
                    }

                    // 从主集合中移除已处理的条目
                    if (!toRemove.isEmpty()) {
                        // removeAll returns false only when nothing was removed; the fallback then
                        // tries each item with remove.
                        if (!loaderSet.removeAll(toRemove)) {
                            // removeAll 未生效时逐个移除
                            for (AdLoaderItem r : toRemove) {
                                loaderSet.remove(r);
                            }
                        }
                    }

                    LogUtils.logDebug(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + loaderSet.size() + l1l1l.iIll(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logDebug(tag, l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.logDebug(tag, l1l1l.iIll(new byte[]{}, new byte[]{}));
            }

            // 交给父类处理过滤后的集合与被移除的条目
            replaceLoaders(posId, loaderSet, toRemove);
        }

        // The elapsed time is printed only above the fixed limit below; the same check closes
        // every method of this class.
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader2(String posId, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // addLoader2 stores through putAdLoader, so its time is measured twice: here and inside
        // putAdLoader.
        putAdLoader(posId, adLoader);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== AdLoaderCache3 的委托实现 ====================

    @Override
    public AdLoader[] pickLoaders(String posId, @Nullable AdLoader adLoader, boolean isRenderAd) {
        long start = System.currentTimeMillis();
        // Builds a query for posId with preload and fallback always on, ad unit and network name
        // left null, and adLoader and isRenderAd passed through. obtainLoaders returns an array,
        // whereas pickLoader's pollLoader returns one loader.
        AdLoader[] adLoaders = obtainLoaders(LoaderQuery.Builder
                .create(posId)
                .withPreload(true)
                .withAdUnitId(null)
                .withNetworkName(null)
                .withAdLoader(adLoader)
                .withEnabled(isRenderAd)
                .withFallbackEnabled(true)
                .build());
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    @Override
    public AdLoader findByCacheKey(String posId) {
        long start = System.currentTimeMillis();
        // This is pickLoader with no loader, the render flag off and no fallback, so it is timed
        // twice: here and in pickLoader.
        AdLoader adLoader = pickLoader(posId, null, false, false);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader getOrCreateAdLoader(String posId, boolean useFallback) {
        long start = System.currentTimeMillis();
        // Like pickLoader with no loader and the render flag off, except that the caller decides
        // whether fallback is allowed.
        AdLoader adLoader = pollLoader(LoaderQuery.Builder
                .create(posId)
                .withPreload(true)
                .withAdLoader(null)
                .withEnabled(false)
                .withFallbackEnabled(useFallback)
                .build());
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public boolean isPositionCached(String posId) {
        long start = System.currentTimeMillis();
        boolean has = hasAvailableLoaderFor(posId);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return has;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String posId) {
        long start = System.currentTimeMillis();
        // This one-argument form reads getLoaderSetCopy, not getLoaderSet as the two-argument form
        // does.
        Set<AdLoaderItem> loaderItems = getLoaderSetCopy(posId);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return loaderItems;
    }

    @Override
    public Set<AdLoaderItem> getLoaders(String posId, boolean isRenderAd) {
        long start = System.currentTimeMillis();
        Set<AdLoaderItem> itemSet = getLoaderSet(posId, isRenderAd);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return itemSet;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> getSortedSets() {
        long start = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderItem>> loaderSets = getLoaderSets();
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return loaderSets;
    }

    @Override
    public void removeAdLoader(String posId) {
        long start = System.currentTimeMillis();
        // Clears the whole position through clearLoaders, not a single loader.
        clearLoaders(posId);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putAdLoader(String posId, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        addLoader(posId, adLoader);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pruneSet(ConcurrentSkipListSet<AdLoaderItem> set) {
        long start = System.currentTimeMillis();
        // super is needed because this method overrides pruneSet itself; a plain call would
        // recurse.
        super.pruneSet(set);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheAdLoader(String posId, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Passes the pair on to removeLoader.
        removeLoader(posId, adLoader);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pickLoader(String posId, @Nullable AdLoader adLoader, boolean isRenderAd, boolean allowFallback) {
        long start = System.currentTimeMillis();
        // Same query as pickLoaders, except that fallback follows allowFallback and the unit and
        // network names are not set; pollLoader returns a single loader.
        AdLoader result = pollLoader(LoaderQuery.Builder
                .create(posId)
                .withPreload(true)
                .withAdLoader(adLoader)
                .withEnabled(isRenderAd)
                .withFallbackEnabled(allowFallback)
                .build());
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getLoaderByPosition(String posId, String source, int limit) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = findLoader(posId, source, limit);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1715153578762L) {
            System.out.println(timeCost + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}

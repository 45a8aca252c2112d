/*
 * Keeps, per string key such as an ad position or slot id, a concurrently sorted set of
 * AdLoaderItem wrappers around loaded AdLoader objects, and hands loaders back out by price and by
 * preferred ad unit or network. Loaders enter through addLoader, addLoaders and replaceLoaders,
 * each of which trims surplus unfilled loaders against the configured retry count. Lookups such as
 * obtainLoaders, pollLoader, hasMatchingLoader and countLoaders first call pruneSet, which drops
 * expired and closed entries, reports them and may ask the loader's owner chain for a replacement.
 * Selection walks a set in its sorted order, then selectBestEntry reorders equal-eCPM peers by
 * requested unit, then network, then start time. All state lives in the shared loaderSets map and
 * the live sets it holds, which some methods hand straight to callers. A nested ServiceLocator
 * holds four shared sink instances for the static getters, while the create methods build fresh
 * ones on each call.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Abstract base for the loader caches; every method below reads or mutates loaderSets directly,
 * and each one brackets its work with a wall-clock timing check that prints to standard output
 * only when the elapsed time passes a fixed threshold, so the checks never change a result.
 */
public abstract class AdLoaderCache {
    /**
     * Log tag passed to every LogUtils call; the named constructor appends a separator and the
     * cache name to this base value, so each cache instance logs under its own tag.
     */
    public String tag = l1l1l.iIll(new byte[]{}, new byte[]{});

    /**
     * When true, trimExcessLoaders returns at once, so sets grow without any limit from the retry
     * count; no method in this class sets it.
     */
    public boolean disabled = false;

    /**
     * Per-key sorted sets of cached loaders. Keys are whatever callers pass: position ids, slot
     * ids or prefixed ids. Set order comes from AdLoaderItem's own ordering, and methods that call
     * first() or stop early on an eCPM change depend on that order. ConcurrentHashMap rejects null
     * keys, which is why most public methods return early on a null id.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderItem>> loaderSets
            = new ConcurrentHashMap<>();

    /**
     * No-argument constructor keeps the base tag unchanged, while the named constructor further
     * down extends it.
     */
    public AdLoaderCache() {
        // nop
    }

    /**
     * Reports whether the key holds at least one loader with a ready ad (ready count above zero).
     * It prunes expired and closed entries first, so an expired loader still counted as ready can
     * never make this return true. A null id or an unknown key gives false.
     */
    private boolean hasAvailableLoader(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        if (adPositionId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Between containsKey and get the entry may be removed by another thread, which is why the
        // set is checked for null again below.
        if (loaderSets.containsKey(adPositionId)) {
            ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // Pruning runs before counting so expired and closed loaders, and their reports,
                // are handled before the ready check sees them.
                pruneSet(loaderSet);
            }
            List<AdLoaderItem> list = new ArrayList<>();
            if (loaderSet != null) {
                for (AdLoaderItem adLoaderItem : loaderSet) {
                    AdLoader adLoader = adLoaderItem.loader;
                    if (adLoader != null && adLoader.getReadyCount() > 0) {
                        list.add(adLoaderItem);
                    }
                }
            }
            boolean flag = !list.isEmpty();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return flag;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Fallback removal by identity, used when removing a freshly wrapped item from the sorted set
     * found no match. It copies the set to a list, drops the first item whose loader is the very
     * same object as the target's, and installs a brand-new set under the key. Callers still
     * holding the old set reference keep seeing the old contents.
     */
    private void removeLoaderEntry(final String adPositionId,
            final ConcurrentSkipListSet<AdLoaderItem> loaderSet,
            final AdLoaderItem targetItem) {
        long startTime = System.currentTimeMillis();
        if (targetItem == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logWarning(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + targetItem.loader.getSourceName());
        // The scan works on a list copy, so the sorted set's own ordering-based equality plays no
        // part in finding the entry.
        List<AdLoaderItem> list = new ArrayList<>(loaderSet);
        AdLoaderItem targetItem2 = null;
        for (AdLoaderItem adLoaderItem2 : list) {
            AdLoader adLoader2 = adLoaderItem2.loader;
            // Reference comparison: only the exact loader object matches, not a loader with equal
            // fields.
            if (adLoader2 == targetItem.loader) {
                targetItem2 = adLoaderItem2;
                break;
            }
        }
        if (targetItem2 != null) {
            list.remove(targetItem2);
        }
        // A new set replaces the map entry even when no item matched, so the key always ends up
        // pointing at a fresh set built from the list.
        loaderSets.put(
                adPositionId,
                new ConcurrentSkipListSet<>(list)
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoaderItem findFallbackEntry(final AdLoaderItem excludedItem) {
        long startTime = System.currentTimeMillis();
        String scene = "";
        if (excludedItem.loader.getConfig() != null) {
            scene = l1l1l.iIll(new byte[]{}, new byte[]{}) + excludedItem.loader.getConfig().getVAdPosId();
        }
        String strategyId = "";
        if (excludedItem.loader.getConfig() != null) {
            strategyId = l1l1l.iIll(new byte[]{}, new byte[]{}) + excludedItem.loader.getConfig().getAutoStrategyId();
        }
        String defaultStrategyId = "";
        if (excludedItem.loader.getConfig() != null) {
            defaultStrategyId = excludedItem.loader.getConfig().getStgId();
        }
        AdLoaderItem adLoaderItem = null;
        String key;
        ConcurrentSkipListSet<AdLoaderItem> loaderSet;
        // first() throws NoSuchElementException if another thread empties a set between the size
        // check and the call; the catch then ends the scan and returns whatever best head was
        // found so far.
        try {
            for (Iterator<String> iterator = loaderSets.keySet().iterator(); iterator.hasNext(); ) {
                key = iterator.next();
                if (key.equals(scene) || key.equals(strategyId)
                        || key.equals(defaultStrategyId)) {
                    loaderSet = loaderSets.get(key);
                    if (loaderSet == null || loaderSet.size() == 0) {
                        // nop
                    } else {
                        if (adLoaderItem == null) {
                            adLoaderItem = loaderSet.first();
                        } else {
                            // Strict less-than, so on equal eCPM the head found first during map
                            // iteration is kept.
                            if (adLoaderItem.loader.getEcpm()
                                    < loaderSet.first().loader.getEcpm()) {
                                adLoaderItem = loaderSet.first();
                            }
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // nop
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adLoaderItem;
    }

    /**
     * Builds a new AdLoaderCache5, named by a fixed prefix plus the position id, on each call;
     * unlike getTaskSink, which always returns the one shared instance from ServiceLocator.
     */
    public static AdLoaderCache4 createTaskSink(final String positionId) {
        long startTime = System.currentTimeMillis();
        AdLoaderCache5 sink = new AdLoaderCache5(l1l1l.iIll(new byte[]{}, new byte[]{}) + positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return sink;
    }

    /**
     * Type 1 accepts only bidding loaders; any other value accepts only non-bidding ones. Example:
     * type 0 with a bidding loader gives false, so findLoader skips it.
     */
    private boolean isLoaderUsable(final AdLoader adLoader, final int type) {
        long startTime = System.currentTimeMillis();
        boolean flag = false;
        if (type == 1) {
            if (adLoader.isBidding()) {
                flag = true;
            }
        } else {
            if (!adLoader.isBidding()) {
                flag = true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns the shared LoaderRegistryImpl that ServiceLocator builds once when the class loads.
     */
    public static AdLoaderManager getEventSink() {
        long startTime = System.currentTimeMillis();
        AdLoaderManager service = ServiceLocator.getEventSink();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return service;
    }

    /**
     * Writes the sorted equal-eCPM candidates from selectBestEntry as one info log line: the
     * request's position, slot and source type, then for each item its unit id, source name, ad
     * info description, eCPM and start time. Every item's getAdInfo() is dereferenced, so it must
     * be non-null for each entry.
     */
    private void logSortedLoaders(
            final List<AdLoaderItem> adLoaderList,
            final String adPositionId,
            final String adSlotId,
            final String adSourceType
    ) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        sb.append(adPositionId);
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        sb.append(adSlotId);
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        sb.append(adSourceType);
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(
                l1l1l.iIll(new byte[]{}, new byte[]{}),
                Locale.CHINA
        );
        for (AdLoaderItem adLoaderItem2 : adLoaderList) {
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(adLoaderItem2.loader.getAdUnitId());
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(adLoaderItem2.loader.getSourceName());
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(adLoaderItem2.loader.getSourceName());
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(adLoaderItem2.loader.getAdInfo().getDescription());
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(adLoaderItem2.loader.getEcpm());
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(adLoaderItem2.getStartTime());
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        sb.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
        LogUtils.logInfo(tag, sb.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new LoaderRegistryImpl named by a fixed prefix plus the position id on each call,
     * typed as AdLoaderManager.
     */
    public static AdLoaderManager createReportSink(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        LoaderRegistryImpl sink = new LoaderRegistryImpl(
                l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return sink;
    }

    /**
     * Sends a state report for a removed loader: pruneSet and pollLoader pass 1 for expired and 2
     * for closed. It fills the stat object's phone field with describeLoaders for the loader's
     * position, so the report carries the source names still in that set, then forwards the stat,
     * position id, event type and source name to AdReportTracker. A null loader sends nothing.
     */
    private void reportLoaderState(final AdLoader adLoader, final int eventType) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConfigSnapshot adEventData = adLoader.getStatInfo();
        String iConfigName = null;
        // The position id is read only when the loader has a config; without one it stays null and
        // the set listing is skipped.
        if (adLoader.getConfig() != null) {
            iConfigName = adLoader.getPositionId();
        }
        if (!TextUtils.isEmpty(iConfigName)) {
            // The set listing is taken while the caller has not yet removed the item, so in
            // pruneSet it still includes the loader being reported.
            adEventData.setPhone(describeLoaders(iConfigName));
        }
        AdReportTracker.reportWithExtras(adEventData, iConfigName, eventType, adLoader.getSourceName());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared FloorPriceLoaderCache held by ServiceLocator.
     */
    public static AdLoaderCache3 getReportSink() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache3 service = ServiceLocator.getReportSink();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return service;
    }

    /**
     * Returns the shared AdLoaderCache2 held by ServiceLocator, typed as AdLoaderRegistry.
     */
    public static AdLoaderRegistry getConfigSink() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry sink = ServiceLocator.getConfigSink();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return sink;
    }

    /**
     * Called whenever a loader leaves a set. When the refresh setting is off it only logs. When
     * on, it asks the removed loader's owner chain to take the replacement (which may be null),
     * but only if the removed loader holds no ready ads. The removed loader is dereferenced for
     * logging in every branch, so callers must pass a non-null one.
     */
    private void reportReplacement(final AdLoader removedLoader,
            final AdLoader replacementLoader) {
        long startTime = System.currentTimeMillis();
        // The refresh setting gates all replacement work; with it off, removed loaders are never
        // handed back to an owner chain.
        if (!AdConfigManager.getInstance().shouldRefresh()) {
            LogUtils.logDebug(
                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                    l1l1l.iIll(new byte[]{}, new byte[]{})
                            + removedLoader.getAdInfo().getDescription()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + removedLoader.getAdUnitId() + " " + removedLoader.getSourceName() + " "
                            + removedLoader.getEcpm()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
            );
            LogUtils.logDebug(
                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + removedLoader.getAdUnitId() + " "
                            + removedLoader.getSourceName()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logDebug(l1l1l.iIll(new byte[]{}, new byte[]{}), l1l1l.iIll(new byte[]{}, new byte[]{}));
        // A removed loader that still has ready ads is not replaced, because it can still serve;
        // only empty ones are swapped out.
        if (removedLoader != null && removedLoader.getReadyCount() == 0) {
            LogUtils.logDebug(
                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                    l1l1l.iIll(new byte[]{}, new byte[]{})
                            + removedLoader.getAdInfo().getDescription()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + removedLoader.getAdUnitId() + " " + removedLoader.getSourceName() + " "
                            + removedLoader.getEcpm()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
            );
            if (removedLoader.getOwnerChain() != null) {
                // The owner chain decides what to do with the replacement; obtainLoaders and
                // pollLoader pass null here, while pruneSet and trimExcessLoaders pass a related
                // or head loader.
                removedLoader.getOwnerChain().tryReplaceLoader(replacementLoader);
            } else {
                LogUtils.logWarning(l1l1l.iIll(new byte[]{}, new byte[]{}), l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            LogUtils.logDebug(
                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                    l1l1l.iIll(new byte[]{}, new byte[]{})
                            + removedLoader.getAdInfo().getDescription()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + removedLoader.getAdUnitId() + " " + removedLoader.getSourceName() + " "
                            + removedLoader.getEcpm()
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logDebug(
                l1l1l.iIll(new byte[]{}, new byte[]{}),
                l1l1l.iIll(new byte[]{}, new byte[]{})
                        + removedLoader.getAdInfo().getDescription()
                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                        + removedLoader.getAdUnitId() + " " + removedLoader.getSourceName() + " "
                        + removedLoader.getEcpm()
                        + l1l1l.iIll(new byte[]{}, new byte[]{})
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the loader with the higher eCPM; a null on either side returns the other. Ties keep
     * the existing loader: 2.0 against 2.0 returns existingLoader, 1.5 against 2.0 returns
     * candidateLoader.
     */
    private AdLoader pickBetterLoader(
            final AdLoader existingLoader,
            final AdLoader candidateLoader
    ) {
        long startTime = System.currentTimeMillis();
        if (existingLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return candidateLoader;
        }
        if (candidateLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return existingLoader;
        }
        // Greater-or-equal is what makes ties favor existingLoader.
        AdLoader adLoader = (
                (existingLoader.getEcpm() >= candidateLoader.getEcpm())
                        ? existingLoader
                        : candidateLoader
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Refines a chosen item when the request names an ad unit or a network. It scans the set from
     * its start, gathers other live items whose eCPM equals the chosen item's, then sorts the
     * chosen item and those peers so that an exact unit match comes first, then a network match,
     * then the earlier start time, and returns the head. With neither unit nor network given, or
     * with no peers, the chosen item comes back unchanged.
     */
    private AdLoaderItem selectBestEntry(
            final LoaderQuery adConfig,
            final AdLoaderItem loaderItem,
            final ConcurrentSkipListSet<AdLoaderItem> loaderSet
    ) {
        AdLoaderItem targetItem = loaderItem;
        long startTime = System.currentTimeMillis();
        String adPositionId = adConfig.getDescription();
        String adSlotId = adConfig.getAdUnitId();
        String adSourceType = adConfig.getNetworkName();
        boolean isCacheOnly = adConfig.isEnabled();
        boolean enableEpmBypass = adConfig.isFallbackEnabled();
        // Both the unit id and the network name must be empty for the refinement to be skipped;
        // either one alone is enough to run it.
        if (!TextUtils.isEmpty(adSlotId) || !TextUtils.isEmpty(adSourceType)) {
            List<AdLoaderItem> equalCtrList = new ArrayList<>();
            double targetCtr = loaderItem.loader.getEcpm();
            for (Iterator<AdLoaderItem> iterator = loaderSet.iterator(); iterator.hasNext(); ) {
                AdLoaderItem adLoaderItem = iterator.next();
                AdLoader loader2 = adLoaderItem.loader;
                // Entries that cannot serve, and the chosen item itself, are skipped so that only
                // usable peers are compared.
                if (loader2 == null
                        || adLoaderItem.isExpired()
                        || loader2.isClosed()
                        || adLoaderItem == loaderItem) {
                    continue;
                }
                // Outside cache-only mode, with the refresh setting on, idle loaders (no ready ad
                // and not loading) are skipped and logged instead of compared.
                boolean skipIdle = !isCacheOnly
                        && isFlagEnabled()
                        && isIdleLoader(loader2);
                if (skipIdle) {
                    LogUtils.logInfo(
                            tag,
                            l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + loader2.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + (
                                            loader2.getConfig() == null
                                                    ? ""
                                                    : loader2.getConfig().getStgId()
                                    )
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                    );
                    continue;
                }

                // With fallback enabled, loaders whose cache AdLoadCache reports as valid are left
                // out of the comparison.
                if (enableEpmBypass && AdLoadCache.isCacheValid(loader2)) {
                    continue;
                }

                // 遇到效果值不同的对象即停止查找
                if (targetCtr != loader2.getEcpm()) {
                    break;
                }
                // The chosen item joins the list only together with its first peer, so the list
                // ends up either empty or with at least two entries, and the sort only runs with
                // real competition.
                if (equalCtrList.size() == 0) {
                    equalCtrList.add(
                            loaderItem
                    );
                }
                equalCtrList.add(adLoaderItem);
            }
            if (equalCtrList.size() > 0) {
                // Tiers in order: unit match beats everything, then network match, then earlier
                // start time. Example: the request asks for unit u1; the chosen item is on unit
                // u2, started at 200; a peer is on u1, started at 100. The peer matches the unit
                // alone and sorts first, so the peer is returned.
                Collections.sort(
                        equalCtrList,
                        (o1, o2) -> {
                            long sortStart = System.currentTimeMillis();
                            boolean o1HitUnit = o1.loader.getAdUnitId().equals(adSlotId);
                            boolean o2HitUnit = o2.loader.getAdUnitId().equals(adSlotId);
                            boolean o1HitNetwork = o1.loader.getSourceName() == null
                                    ? false
                                    : o1.loader.getSourceName().equals(adSourceType);
                            boolean o2HitNetwork = o2.loader.getSourceName() == null
                                    ? false
                                    : o2.loader.getSourceName().equals(adSourceType);
                            // When both items match the unit, the earlier start time goes first;
                            // with equal start times the comparator returns 1.
                            if (o1HitUnit && o2HitUnit) {
                                int finalCmp = o1.getStartTime()
                                        < o2.getStartTime()
                                        ? -1
                                        : 1;
                                long sortElapsed = System.currentTimeMillis() - sortStart;
                                if (sortElapsed > 1715153578765L) {
                                    System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                                }
                                return finalCmp;
                            }
                            if (o1HitUnit) {
                                long sortElapsed = System.currentTimeMillis() - sortStart;
                                if (sortElapsed > 1715153578765L) {
                                    System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                                }
                                return -1;
                            }
                            if (o2HitUnit) {
                                long sortElapsed = System.currentTimeMillis() - sortStart;
                                if (sortElapsed > 1715153578765L) {
                                    System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                                }
                                return 1;
                            }
                            if (o1HitNetwork && o2HitNetwork) {
                                int finalCmp = o1.getStartTime()
                                        < o2.getStartTime()
                                        ? -1
                                        : 1;
                                long sortElapsed = System.currentTimeMillis() - sortStart;
                                if (sortElapsed > 1715153578765L) {
                                    System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                                }
                                return finalCmp;
                            }
                            if (o1HitNetwork) {
                                long sortElapsed = System.currentTimeMillis() - sortStart;
                                if (sortElapsed > 1715153578765L) {
                                    System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                                }
                                return -1;
                            }
                            if (o2HitNetwork) {
                                long sortElapsed = System.currentTimeMillis() - sortStart;
                                if (sortElapsed > 1715153578765L) {
                                    System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                                }
                                return 1;
                            }
                            int finalCmp = o1.getStartTime()
                                    < o2.getStartTime()
                                    ? -1
                                    : 1;
                            long sortElapsed = System.currentTimeMillis() - sortStart;
                            if (sortElapsed > 1715153578765L) {
                                System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                            return finalCmp;
                        }
                );
                logSortedLoaders(
                        equalCtrList,
                        adPositionId,
                        adSlotId,
                        adSourceType
                );
                // The head of the sorted list wins; pollLoader and obtainLoaders use its loader in
                // place of the one first picked.
                targetItem = equalCtrList.get(0);
                LogUtils.logInfo(
                        tag,
                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + targetItem.loader.getAdUnitId() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + targetItem.loader.getSourceName()
                );
            } else {
                // No equal-eCPM peer survived the filters, so the first choice is kept and only a
                // log line is written.
                LogUtils.logInfo(
                        tag,
                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + loaderItem.loader.getSourceName()
                );
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return targetItem;
    }

    /**
     * Builds a new FloorPriceLoaderCache for the position with true as its second argument on each
     * call, unlike getReportSink's shared instance.
     */
    public static AdLoaderCache3 createReportSinkFor(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        FloorPriceLoaderCache sink = new FloorPriceLoaderCache(adPositionId, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return sink;
    }

    /**
     * Returns the shared AdLoaderCache5 held by ServiceLocator.
     */
    public static AdLoaderCache4 getTaskSink() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache4 sink = ServiceLocator.getTaskSink();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return sink;
    }

    /**
     * Writes a running index into each loader in the set's iteration order, starting at
     * startIndex. Example: start 0 with three items sets 0, 1, 2. addLoader calls it after
     * trimming, so the indices match the order that remains. A null set is ignored.
     */
    private void updatePositions(
            final ConcurrentSkipListSet<AdLoaderItem> loaderSet,
            final int startIndex
    ) {
        long startTime = System.currentTimeMillis();
        if (loaderSet == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int currentIndex = startIndex;
        for (AdLoaderItem item : loaderSet) {
            item.loader.setIndex(currentIndex);
            currentIndex++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unit- or network-specific existence check: needAvailable is the inverse of the refresh
     * setting, so with refresh on, idle loaders no longer count as present.
     */
    public boolean hasLoaderFor(
            final String adPositionId,
            final String adSlotId,
            final String adSourceType
    ) {
        long startTime = System.currentTimeMillis();
        boolean hasLoader = hasMatchingLoader(
                adPositionId,
                adSlotId,
                adSourceType,
                !isFlagEnabled()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    private void trimExcessLoaders(
            final ConcurrentSkipListSet<AdLoaderItem> loaderSet,
            final AdLoader adLoader
    ) {
        long startTime = System.currentTimeMillis();
        if (disabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (loaderSet == null || loaderSet.size() < 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The reference loader decides which surplus loaders survive through a shared owner chain;
        // without one passed in, the set's current head is used.
        final AdLoader reportLoader = adLoader == null
                ? loaderSet.first().loader
                : adLoader;
        // Worked example, limit 2 and five items: one expired finished, three unfilled finished at
        // eCPM 5, 3 and 1, one still loading. The expired one is removed; 5 and 3 are kept; 1 is
        // removed unless it shares the owner chain or is shared; the loading one stays, leaving
        // three.
        int fetchDepthLimit = AdConfigManager.getInstance().getRetryCount();
        int setSize = loaderSet.size();
        // do-while(false) runs once and lets the size check break out before any work when the set
        // is already within the limit.
        do {
            if (setSize <= fetchDepthLimit) {
                break;
            }

            AdLoader tailLoader;
            AdLoaderItem currentItem;

            ConcurrentSkipListSet<AdLoaderItem> refreshedSet = new ConcurrentSkipListSet<>();
            LogUtils.logDebug(
                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + fetchDepthLimit
                            + l1l1l.iIll(new byte[]{}, new byte[]{}) + setSize
            );
            AdLoaderItem headItem = loaderSet.first();

            List<AdLoaderItem> unfilledItemList = new ArrayList<>();
            Iterator<AdLoaderItem> itServer = loaderSet.iterator();
            while (itServer.hasNext()) {
                currentItem = itServer.next();
                tailLoader = currentItem.loader;
                // Loaders still loading go straight to the kept set; only finished ones are judged
                // for expiry and emptiness.
                if (tailLoader.isLoadFinished()) {
                    if (currentItem.isExpired()) {
                        // 已经过期，移除并且请求填充
                        boolean removed = loaderSet.remove(currentItem);
                        LogUtils.logDebug(
                                l1l1l.iIll(new byte[]{}, new byte[]{}),
                                l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + tailLoader.getAdUnitId()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + tailLoader.getSourceName()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{}) + tailLoader.getEcpm()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{}) + removed
                                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(currentItem.hashCode())
                        );
                        reportReplacement(tailLoader, headItem.loader);
                    } else {
                        // A finished loader with no ready ads that is not closed is surplus; a
                        // closed one with no ready ads falls to the kept set here and is left for
                        // pruneSet to remove.
                        if (tailLoader.getReadyCount() == 0 && !tailLoader.isClosed()) {
                            unfilledItemList.add(currentItem);
                        } else {
                            refreshedSet.add(currentItem);
                        }
                    }
                } else {
                    // Unfinished loaders are kept no matter how many there are.
                    refreshedSet.add(
                            currentItem
                    );
                }
            }

            // Orders unfilled loaders by eCPM from high to low; on equal eCPM the later start time
            // comes first. Example: eCPM 3 started at 100 and eCPM 3 started at 200 put the 200
            // one first, and it is the one more likely to survive the cut.
            Collections.sort(
                    unfilledItemList,
                    (o1, o2) -> {
                        long sortStart = System.currentTimeMillis();
                        double epmValue1 = o1.loader.getEcpm();
                        double epmValue2 = o2.loader.getEcpm();
                        // ecpm 高的放在前面，相等时创建时间晚的放在前面
                        int result = epmValue1 > epmValue2 ? -1
                                : (
                                        o1.loader.getEcpm()
                                                < o2.loader.getEcpm()
                                ? 1
                                : (
                                        o1.getStartTime()
                                <= o2.getStartTime()
                                ? 1
                                : -1
                                )
                                );
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1715153578765L) {
                            System.out.println(sortElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
            );

            LogUtils.logDebug(
                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + unfilledItemList.size()
            );
            // When the unfilled loaders already fit within the limit, all of them are kept and
            // nothing is removed in this step.
            if (unfilledItemList.size() <= fetchDepthLimit) {
                refreshedSet.addAll(unfilledItemList);
            } else {
                int idx = 0;
                Iterator<AdLoaderItem> itUnfilledItem = unfilledItemList.iterator();
                while (itUnfilledItem.hasNext()) {
                    currentItem = itUnfilledItem.next();
                    idx++;

                    // The first limit entries of the sorted list survive; idx starts at 1, so with
                    // limit 2 the third entry is the first one examined for removal.
                    if (idx <= fetchDepthLimit) {
                        refreshedSet.add(
                                currentItem
                        );
                    } else {
                        AdLoader unfilledLoader = currentItem.loader;
                        // A surplus loader survives if it belongs to the same non-null owner chain
                        // as the reference loader, or if it reports itself as shared; the
                        // exemption applies however far over the limit the set is.
                        boolean contains = reportLoader.getOwnerChain() != null
                                && reportLoader.getOwnerChain() == unfilledLoader.getOwnerChain();
                        if (contains || unfilledLoader.isShared()) {
                            refreshedSet.add(
                                    currentItem
                            );
                            LogUtils.logDebug(
                                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                                    l1l1l.iIll(new byte[]{}, new byte[]{}) + unfilledLoader.getAdUnitId()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + unfilledLoader.getSourceName()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{}) + unfilledLoader.getEcpm()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + Integer.toHexString(currentItem.hashCode())
                            );
                        } else {
                            // Removal goes straight to the live set, so concurrent readers stop
                            // seeing it right away, before the set is rebuilt below.
                            boolean isFilled = loaderSet.remove(currentItem);
                            LogUtils.logDebug(
                                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                                    l1l1l.iIll(new byte[]{}, new byte[]{}) + unfilledLoader.getAdUnitId()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + unfilledLoader.getSourceName()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{}) + unfilledLoader.getEcpm()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{}) + isFilled
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + Integer.toHexString(currentItem.hashCode())
                            );
                            reportReplacement(unfilledLoader, headItem.loader);
                        }
                    }
                }
            }

            // The live set is rebuilt from the kept items only when the kept count differs from
            // the set's current size and at least one item was kept; an empty kept set never
            // clears the live one.
            if (refreshedSet.size() > 0 && refreshedSet.size() != loaderSet.size()) {
                loaderSet.clear();
                loaderSet.addAll(
                        refreshedSet
                );
            }
            // The debug dump lists each remaining item's unit, source, hash, whether it is empty,
            // its age in whole seconds against SystemClock.elapsedRealtime(), and its eCPM.
            if (AppBootstrap2.isDebug()) {
                for (AdLoaderItem loaderItem : loaderSet) {
                    LogUtils.logDebug(
                            l1l1l.iIll(new byte[]{}, new byte[]{}),
                            l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + loaderItem.loader.getAdUnitId()
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + loaderItem.loader.getSourceName()
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(loaderItem.hashCode())
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + (loaderItem.loader.getReadyCount() == 0)
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + ((SystemClock.elapsedRealtime()
                                            - loaderItem.getStartTime()) / 1000L)
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + loaderItem.loader.getEcpm()
                    );
                }
            }
        } while (false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the map's live values view, so sets added, replaced or removed later are reflected
     * in it and its sets can be changed by the caller.
     */
    public Collection<? extends SortedSet<AdLoaderItem>> getLoaderSets() {
        long startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdLoaderItem>> values = loaderSets.values();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    /**
     * Returns the first live loader in the key's set whose ad unit equals adSlotId and whose
     * bidding mode suits flag (see isLoaderUsable). It neither prunes the set nor marks the loader
     * used. A null slot, unknown key or no match gives null.
     */
    public AdLoader findLoader(
            final String adPositionId,
            final String adSlotId,
            final int flag
    ) {
        long startTime = System.currentTimeMillis();
        if (adSlotId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderSets.containsKey(adPositionId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
        if (loaderSet == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Expired and closed entries are skipped here but left in the set, since this lookup never
        // removes anything.
        for (AdLoaderItem item : loaderSet) {
            if (item.isExpired()) {
                continue;
            }
            AdLoader loader = item.loader;
            if (loader == null || loader.isClosed()) {
                continue;
            }
            // The slot id comes first in the comparison so a null unit id on the loader just fails
            // the match.
            if (adSlotId.equals(loader.getAdUnitId())
                    && isLoaderUsable(loader, flag)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578765L) {
                    System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Empties the key's set but leaves the key in the map, so afterwards containsKey stays true
     * while every lookup sees an empty set; nothing is reported for the dropped loaders.
     */
    public void clearLoaders(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        if (adPositionId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.logInfo(
                tag,
                l1l1l.iIll(new byte[]{}, new byte[]{})
                        + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
        );
        if (loaderSets.containsKey(adPositionId)) {
            ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
            if (loaderSet != null) {
                // Clearing in place means callers that hold the set reference also see it empty.
                loaderSet.clear();

                if (AppBootstrap2.isDebug()) {
                    LogUtils.logInfo(
                            tag,
                            l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + loaderSet.toString()
                    );
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes null as the closed-loader set, so replaceLoaders adds every given item, closed or
     * not, and then empties the caller's set.
     */
    public void addLoaders(final String adPositionId,
            final Set<AdLoaderItem> adLoaderSet) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderItem> removedLoaderSet = null;
        replaceLoaders(adPositionId, adLoaderSet, removedLoaderSet);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns up to two loaders for a request as a two-slot array, with unused slots null,
     * choosing the first usable entries in set order and then letting selectBestEntry reorder for
     * the requested unit or network. The chosen loaders stay in the set; unless the request is a
     * preload, each one is marked used. Expired and closed entries met on the way are removed.
     */
    public AdLoader[] obtainLoaders(final LoaderQuery adConfig) {
        long startTime = System.currentTimeMillis();
        String configId = adConfig.getDescription();
        boolean isPreload = adConfig.isPreload();
        String adSlotId = adConfig.getAdUnitId();
        String adSourceType = adConfig.getNetworkName();
        AdLoader reportLoader = adConfig.getAdLoader();
        boolean enableEpmBypass = adConfig.isFallbackEnabled();
        // Fixed at two slots; the loop below fills them in order and the swaps after it may
        // reorder them.
        AdLoader[] candidateLoaders = new AdLoader[2];

        if (!loaderSets.containsKey(configId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return candidateLoaders;
        }

        ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(configId);
        if (loaderSet == null || loaderSet.isEmpty()) {
            // 没有可取的缓存对象
        } else {
            // Pruning first means the loop below mostly sees live entries, though items may still
            // expire between the two passes.
            pruneSet(loaderSet);
            if (loaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578765L) {
                    System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
                return candidateLoaders;
            }
            Iterator<AdLoaderItem> iterator = loaderSet.iterator();
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{})
            );
            AdLoaderItem targetItem1 = null;
            int foundCount = 0;
            // Keys starting with the fixed prefix, when the slot is on the allow list, only accept
            // loaders whose unit id equals the slot or whose source name equals the requested
            // network.
            boolean bPrefixed = (
                    configId.startsWith(
                            l1l1l.iIll(new byte[]{}, new byte[]{})
                    )
                            && AdConfigManager.getInstance()
                                    .isInAllowList(
                                            adSlotId
                                    )
            );
            AdLoaderItem adLoaderItem;
            AdLoader loader;
            boolean enable;
            // Stops as soon as two candidates are found, so later entries in the set are neither
            // checked nor cleaned up.
            while (iterator.hasNext() && foundCount < 2) {
                LogUtils.logInfo(
                        tag,
                        l1l1l.iIll(new byte[]{}, new byte[]{}) + foundCount
                );
                adLoaderItem = iterator.next();
                loader = adLoaderItem.loader;
                enable = true;
                if (bPrefixed) {
                    enable = (
                            (
                                    !TextUtils.isEmpty(
                                            loader.getAdUnitId()
                                    )
                                    && loader.getAdUnitId().equals(adSlotId)
                            )
                            || (
                                    !TextUtils.isEmpty(
                                            loader.getSourceName()
                                    )
                                    && loader.getSourceName().equals(
                                            adSourceType
                                    )
                            )
                    ) ? true : false;
                }

                if (enable) {
                    if (adLoaderItem.isExpired()) {
                        if (AppBootstrap2.isDebug()) {
                            if (isPreload) {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + loader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        loader.getConfig() == null
                                                                ? ""
                                                                : loader.getConfig().getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + loader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        loader.getConfig() == null
                                                                ? ""
                                                                : loader.getConfig().getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            }
                        }

                        iterator.remove();
                        reportReplacement(loader, null);
                    } else if (loader.isClosed()) {
                        if (AppBootstrap2.isDebug()) {
                            if (isPreload) {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + loader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        loader.getConfig() == null
                                                                ? ""
                                                                : loader.getConfig().getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + loader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        loader.getConfig() == null
                                                                ? ""
                                                                : loader.getConfig().getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            }
                        }
                        iterator.remove();
                    } else if (enableEpmBypass
                            && AdLoadCache.isCacheValid(loader)) {
                        LogUtils.logDebug(
                                tag,
                                l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + loader.getSourceName()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{}) + loader.getAdPositionType()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + loader.getAdUnitId()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                        );
                        // A loader skipped because its cache is valid is counted through
                        // AdReportTracker, except when it is the loader the request carried, which
                        // is only logged.
                        if (reportLoader != null && loader == reportLoader) {
                            LogUtils.logDebug(
                                    l1l1l.iIll(new byte[]{}, new byte[]{}),
                                    l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + loader.getAdUnitId() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + loader.getSourceName()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            );
                        } else {
                            AdReportTracker.reportWithCount(
                                    loader.getStatInfo(), 1
                            );
                        }
                    } else {
                        if (AppBootstrap2.isDebug()) {
                            if (isPreload) {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + loader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        loader.getConfig() == null
                                                                ? ""
                                                                : loader.getConfig().getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + loader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        loader.getConfig() == null
                                                                ? ""
                                                                : loader.getConfig().getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            }
                        }

                        if (AppBootstrap2.isDebug()) {
                            LogUtils.logInfo(
                                    tag,
                                    l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + configId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + loaderSet.toString()
                            );
                        }
                        // A weight of -1 is written into the stat of each candidate the loop
                        // accepts, before the final selection.
                        loader.getStatInfo().setWeight3(
                                -1d
                        );
                        targetItem1 = adLoaderItem;
                        foundCount++;
                        // foundCount was just incremented, so the first hit fills slot 0 and the
                        // second fills slot 1.
                        candidateLoaders[foundCount - 1] = loader;
                    }
                }
            }
            // selectBestEntry starts from the last candidate found, which is slot 1 when two were
            // found, and may return a different loader of equal eCPM.
            if (foundCount > 0
                    && (
                            !TextUtils.isEmpty(adSlotId)
                            || !TextUtils.isEmpty(adSourceType)
                    )) {
                AdLoaderItem finalItem = selectBestEntry(
                        adConfig,
                        targetItem1,
                        loaderSet
                );
                AdLoader targetLoader2 = finalItem.loader;

                // Example of the rules below: candidates A and B both at eCPM 4. If the best pick
                // is B, the slots swap to B, A. If the best pick is some other C at eCPM 4, the
                // result is C, A. If A and B differ in eCPM, C replaces only slot 1.
                if (foundCount == 2) {
                    AdLoader firstLoader;
                    AdLoader secondLoader;
                    firstLoader = candidateLoaders[0];
                    secondLoader = candidateLoaders[1];
                    // The best pick is already one of the two candidates; it moves to the front
                    // only on an eCPM tie.
                    if (targetLoader2 == firstLoader
                            || targetLoader2 == secondLoader) {
                        // 效果值相同时把选中的对象放到第一位
                        if (firstLoader.getEcpm()
                                == secondLoader.getEcpm()) {
                            if (secondLoader == targetLoader2) {
                                AdLoader temp = candidateLoaders[0];
                                candidateLoaders[0] = candidateLoaders[1];
                                candidateLoaders[1] = temp;
                            }
                        }
                    } else {
                        // 1 means the two candidates share an eCPM, 2 means they differ.
                        int ctrCompare = firstLoader.getEcpm()
                                == secondLoader.getEcpm()
                                        ? 1
                                        : 2;
                        if (ctrCompare == 1) {
                            candidateLoaders[0] = targetLoader2;
                            candidateLoaders[1] = firstLoader;
                        } else {
                            candidateLoaders[1] = targetLoader2;
                        }
                    }
                } else {
                    // With one candidate found, the best pick simply takes its slot.
                    candidateLoaders[0] = targetLoader2;
                }
            }
        }
        // Preload requests leave the loaders unmarked, so the same loaders can still be handed out
        // later.
        if (!isPreload) {
            AdLoader tempLoader;
            for (int i = 0; i < 2; i++) {
                tempLoader = candidateLoaders[i];
                if (tempLoader != null) {
                    tempLoader.markUsed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return candidateLoaders;
    }

    /**
     * Existence check by key only, with no unit or network filter; needAvailable is passed to
     * hasMatchingLoader unchanged.
     */
    public boolean hasLoader(final String adPositionId,
            final boolean needAvailable) {
        long startTime = System.currentTimeMillis();
        boolean hasLoader = hasMatchingLoader(
                adPositionId,
                null,
                null,
                needAvailable
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    /**
     * Builds a text listing of the source names in the key's set, in set order, behind a fixed
     * header; a missing key yields only the header. reportLoaderState stores this text in the stat
     * object.
     */
    public String describeLoaders(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(l1l1l.iIll(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
        if (loaderSet != null) {
            builder.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            builder.append(adPositionId);
            builder.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            for (AdLoaderItem adLoaderItem : loaderSet) {
                builder.append(adLoaderItem.loader.getSourceName());
                builder.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
        }
        String str = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the map's live set for the key, pruned first when asked and non-empty, or null for a
     * null or unknown key. Changes the caller makes go straight into the cache.
     */
    public Set<AdLoaderItem> getLoaderSet(final String adPositionId,
            final boolean needPrune) {
        long startTime = System.currentTimeMillis();
        if (adPositionId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderSets.containsKey(adPositionId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
        if (needPrune && loaderSet != null && loaderSet.size() > 0) {
            pruneSet(loaderSet);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        // This is the same object held in loaderSets, not a copy.
        return loaderSet;
    }

    /**
     * Dumps every set whose key starts with the fixed prefix, one key and its set per block with a
     * blank line between; dumpOtherLoaders covers the remaining keys.
     */
    public String dumpPrefixedLoaders() {
        long startTime = System.currentTimeMillis();

        StringBuffer buffer = new StringBuffer(
                l1l1l.iIll(new byte[]{}, new byte[]{})
        );
        for (String pos : loaderSets.keySet()) {
            if (!pos.startsWith(l1l1l.iIll(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdLoaderItem> adSource = loaderSets.get(pos);
            if (adSource == null) {
                continue;
            }
            buffer.append(pos);
            buffer.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            buffer.append(adSource.toString());
            buffer.append("\n");
            buffer.append("\n");
        }
        String str = buffer.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Adds one loaded, open loader under adSlotId, trims the set with this loader as reference,
     * renumbers the survivors from 0 and stores the set back in the map. Loaders not yet loaded,
     * or already closed, are ignored with only a debug log; a null loader is ignored silently.
     */
    public void addLoader(final String adSlotId,
            final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 1. 过滤没有完成的loader
        if (!adLoader.isLoaded()) {
            if (AppBootstrap2.isDebug()) {
                LogUtils.logInfo(
                        tag,
                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                + adSlotId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + (adLoader.getConfig() == null ? "" : adLoader.getConfig().getStgId())
                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                );
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 2. 过滤关闭了的loader
        if (adLoader.isClosed()) {
            if (AppBootstrap2.isDebug()) {
                LogUtils.logInfo(
                        tag,
                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                + adSlotId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + (
                                        adLoader.getConfig() == null
                                                ? ""
                                                : adLoader.getConfig().getStgId()
                                )
                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                );
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }

        boolean needProc = true;
        AdLoader dummyLoader = adLoader;
        ConcurrentSkipListSet<AdLoaderItem> loaderSet;

        // A new set is created and stored right away for an unknown key; an existing set is
        // reused, so concurrent readers see the addition immediately.
        if (loaderSets.containsKey(adSlotId)) {
            loaderSet = loaderSets.get(adSlotId);
            if (loaderSet == null) {
                loaderSet = new ConcurrentSkipListSet<>();
            }
        } else {
            loaderSet = new ConcurrentSkipListSet<>();
            loaderSets.put(
                    adSlotId,
                    loaderSet
            );
        }
        // Each call wraps the loader in a new item; whether a second add of the same loader is
        // kept depends on AdLoaderItem's ordering.
        loaderSet.add(
                AdLoaderItem.create(
                        dummyLoader
                )
        );
        if (AppBootstrap2.isDebug()) {
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{})
                            + adSlotId + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + dummyLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + dummyLoader.getEcpm() + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + (
                                        dummyLoader.getConfig() == null
                                                ? ""
                                                : dummyLoader.getConfig().getStgId()
                                )
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
            );
        }
        if (needProc) {
            // Trimming can remove the loader just added if it is a surplus unfilled one outside
            // the reference owner chain, although being the reference itself keeps it through the
            // owner-chain test when that chain is non-null.
            trimExcessLoaders(loaderSet, adLoader);
        }
        // Renumbering follows trimming so the indices cover only the items that stayed.
        updatePositions(loaderSet, 0);

        // Putting the set back restores the entry if the set was missing from the map.
        loaderSets.put(
                adSlotId,
                loaderSet
        );
        if (AppBootstrap2.isDebug()) {
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + adSlotId
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + loaderSet.toString()
            );
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Core existence test. After pruning, a prefixed key with an allow-listed slot needs a loader
     * whose unit equals the slot or whose source equals the network; when needAvailable is false,
     * idle loaders are skipped for that test. For other keys, needAvailable true accepts any
     * entry, while false requires a loader with at least one ready ad. A null id, unknown key or
     * emptied set gives false.
     */
    public boolean hasMatchingLoader(
            final String adPositionId,
            final String adSlotId,
            final String adSourceType,
            final boolean needAvailable
    ) {
        long startTime = System.currentTimeMillis();
        if (adPositionId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(adPositionId)) {
            ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // Pruning can empty the set, which the next check then turns into false.
                pruneSet(loaderSet);
            }
            if (loaderSet == null || loaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578765L) {
                    System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The same prefix and allow-list rule as obtainLoaders and pollLoader, so a positive
            // answer here means those methods can find a matching loader.
            boolean bPrefixed = (
                    adPositionId.startsWith(
                            l1l1l.iIll(new byte[]{}, new byte[]{})
                    )
                            && AdConfigManager.getInstance()
                                    .isInAllowList(
                                            adSlotId
                                    )
            );

            if (bPrefixed) {
                AdLoader adLoader;
                for (AdLoaderItem adLoaderItem : loaderSet) {
                    adLoader = adLoaderItem.loader;
                    // Idle means no ready ad and not loading; such a loader is ignored only when
                    // needAvailable is false.
                    if (!needAvailable
                            && isIdleLoader(adLoader)) {
                        continue;
                    }

                    if ((!TextUtils.isEmpty(adLoader.getAdUnitId())
                            && adLoader.getAdUnitId().equals(adSlotId))
                            || (!TextUtils.isEmpty(adLoader.getSourceName())
                                    && adLoader.getSourceName().equals(
                                            adSourceType))) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578765L) {
                            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } else {
                if (needAvailable) {
                    // 只要有对象就可以，不关注是不是空闲状态
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153578765L) {
                        System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                    }
                    return true;
                } else {
                    // When needAvailable is false, only a loader with at least one ready ad
                    // counts; one that is still loading does not.
                    AdLoader adLoader;
                    for (AdLoaderItem adLoaderItem : loaderSet) {
                        adLoader = adLoaderItem.loader;
                        if (adLoader.getReadyCount() > 0) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153578765L) {
                                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Dumps every set whose key does not start with the fixed prefix, mirroring
     * dumpPrefixedLoaders.
     */
    public String dumpOtherLoaders() {
        long startTime = System.currentTimeMillis();

        StringBuffer buffer = new StringBuffer(
                l1l1l.iIll(new byte[]{}, new byte[]{})
        );
        for (String pos : loaderSets.keySet()) {
            if (pos.startsWith(l1l1l.iIll(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdLoaderItem> adSource = loaderSets.get(pos);
            if (adSource == null) {
                continue;
            }
            buffer.append(pos);
            buffer.append(l1l1l.iIll(new byte[]{}, new byte[]{}));
            buffer.append(adSource.toString());
            buffer.append("\n");
            buffer.append("\n");
        }
        String str = buffer.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads AdConfigManager's refresh setting fresh on each call; hasLoaderFor,
     * hasAvailableLoaderFor, selectBestEntry and pollLoader use it to decide whether idle loaders
     * count.
     */
    public boolean isFlagEnabled() {
        long startTime = System.currentTimeMillis();
        boolean flag = AdConfigManager.getInstance().shouldRefresh();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns the same live set as getLoaderSet without pruning; no copy is made.
     */
    public Set<AdLoaderItem> getLoaderSetCopy(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderItem> set = getLoaderSet(adPositionId, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Counts the key's entries after pruning, skipping items with a null loader. With includeEmpty
     * false, idle loaders are left out. Example: one loader with a ready ad, one still loading and
     * one idle give 3 with includeEmpty and 2 without. A null id or unknown key gives 0.
     */
    public int countLoaders(final String adPositionId,
            final boolean includeEmpty) {
        long startTime = System.currentTimeMillis();
        if (adPositionId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (loaderSets.containsKey(adPositionId)) {
            ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                pruneSet(loaderSet);
            }
            List<AdLoaderItem> list = new ArrayList<>();
            if (loaderSet != null) {
                AdLoader adLoader;
                for (AdLoaderItem adLoaderItem : loaderSet) {
                    adLoader = adLoaderItem.loader;
                    if (adLoader == null) {
                        continue;
                    }
                    if (includeEmpty) {
                        list.add(adLoaderItem);
                    } else if (isIdleLoader(adLoader)) {
                        continue;
                    } else {
                        list.add(adLoaderItem);
                    }
                }
            }
            int size = list.size();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return size;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Idle means non-null, no ready ads and not currently loading; a null loader is not idle, so
     * callers that skip idle loaders do not skip null ones here.
     */
    public boolean isIdleLoader(final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean flag = adLoader != null
                && adLoader.getReadyCount() == 0
                &&
                !adLoader.isLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Key-only existence check where needAvailable is the inverse of the refresh setting, as in
     * hasLoaderFor.
     */
    public boolean hasAvailableLoaderFor(final String adPositionId) {
        long startTime = System.currentTimeMillis();
        boolean hasLoader = hasMatchingLoader(
                adPositionId,
                null,
                null,
                !isFlagEnabled()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    /**
     * Removes one loader from the key's set. It first tries removal by a freshly wrapped item,
     * which the sorted set matches by AdLoaderItem's ordering, and when that finds nothing it
     * falls back to removeLoaderEntry's identity scan. Nothing is reported or replaced. An empty
     * set or unknown key is left alone.
     */
    public void removeLoader(
            final String adPositionId,
            final AdLoader adLoader
    ) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId);
        if (adPositionId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderSets.containsKey(adPositionId)) {
            ConcurrentSkipListSet<AdLoaderItem> loaderSet = loaderSets.get(adPositionId);
            if (AppBootstrap2.isDebug()) {
                LogUtils.logInfo(
                        tag,
                        l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + loaderSet.toString()
                );
            }
            if (!loaderSet.isEmpty()) {
                // A new wrapper is built only to locate the stored item; the loader argument must
                // be non-null since later logging dereferences it.
                AdLoaderItem loaderItem = AdLoaderItem.create(adLoader);
                boolean isFilled = loaderSet.remove(loaderItem);
                LogUtils.logInfo(tag, l1l1l.iIll(new byte[]{}, new byte[]{}) + isFilled);
                if (isFilled) {
                    LogUtils.logInfo(
                            tag,
                            l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                    + (
                                            adLoader.getConfig() == null
                                                    ? ""
                                                    : adLoader.getConfig().getStgId()
                                    )
                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                    );
                    if (AppBootstrap2.isDebug()) {
                        LogUtils.logInfo(
                                tag,
                                l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + loaderSet.toString()
                        );
                    }
                } else {
                    // The identity fallback installs a new set in the map, so the local loaderSet
                    // reference is stale after this call.
                    removeLoaderEntry(adPositionId, loaderSet, loaderItem);
                    if (AppBootstrap2.isDebug()) {
                        // Reads the map again because removeLoaderEntry replaced the set that
                        // loaderSet still points to.
                        LogUtils.logInfo(
                                tag,
                                l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + loaderSets.get(adPositionId).toString()
                        );
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    public void pruneSet(final ConcurrentSkipListSet<AdLoaderItem> loaderSet) {
        long startTime = System.currentTimeMillis();
        if (loaderSet == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean flag = false;
        // Holds the position type of the last item iterated, so onSetEmpty gets the type of
        // whatever entry was seen last; -1 only when the set was empty from the start.
        int lastAdPositionId = -1;
        for (AdLoaderItem item : loaderSet) {
            AdLoader loader = item.loader;
            lastAdPositionId = loader.getAdPositionType();
            if (item.isExpired()) {
                // 已经过期，移除并且请求填充
                reportLoaderState(loader, 1);

                AdLoaderItem replacement = findFallbackEntry(item);

                boolean isRemoved = loaderSet.remove(item);
                LogUtils.logDebug(
                        l1l1l.iIll(new byte[]{}, new byte[]{}),
                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                + loader.getAdUnitId()
                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                + loader.getSourceName()
                                + l1l1l.iIll(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                + l1l1l.iIll(new byte[]{}, new byte[]{}) + isRemoved
                );
                reportReplacement(
                        item.loader,
                        replacement != null
                                ? replacement.loader
                                : null
                );
                flag = true;
            } else if (loader.isClosed()) {
                reportLoaderState(loader, 2);

                loaderSet.remove(item);
                flag = true;
            }
        }
        // An empty set that was already empty, or that emptied without a removal here, does not
        // trigger onSetEmpty.
        if (flag) {
            if (loaderSet.size() == 0) {
                onSetEmpty(lastAdPositionId);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook for a set that pruning or pollLoader has just emptied; the argument is a loader's
     * position type rather than a map key. This base version only times itself, so a subclass must
     * override it to react.
     */
    public void onSetEmpty(final int adPositionId) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns one loader for a request, or null, without removing it from the set. After pruning
     * it walks the set in order, removing and reporting expired and closed matches, skipping idle
     * ones when the refresh setting applies, and asking selectBestEntry for the best equal-eCPM
     * pick from the current item. A pick whose cache is valid under fallback is skipped and the
     * walk goes on. Unless the request is a preload, the returned loader is marked used.
     */
    public AdLoader pollLoader(final LoaderQuery adConfig) {
        long startTime = System.currentTimeMillis();
        String adPositionId = adConfig.getDescription();
        boolean isPreload = adConfig.isPreload();
        String adSlotId = adConfig.getAdUnitId();
        String adSourceType = adConfig.getNetworkName();
        AdLoader reportLoader = adConfig.getAdLoader();
        boolean enableEpmBypass = adConfig.isFallbackEnabled();
        boolean isCacheMode = adConfig.isEnabled();

        if (!this.loaderSets.containsKey(adPositionId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578765L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderItem> addLoaderSet =
                this.loaderSets.get(adPositionId);
        if (addLoaderSet != null && !addLoaderSet.isEmpty()) {
            pruneSet(addLoaderSet);
            if (addLoaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578765L) {
                    System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // Same prefix and allow-list filter as obtainLoaders: such keys only accept loaders
            // matching the requested unit or network.
            boolean bPrefixed = (
                    adPositionId.startsWith(l1l1l.iIll(new byte[]{}, new byte[]{}))
                            && AdConfigManager.getInstance()
                                    .isInAllowList(
                                            adSlotId
                                    )
            );

            Iterator<AdLoaderItem> iterator = addLoaderSet.iterator();
            AdLoaderItem adLoaderItem;
            AdLoader adLoader;
            boolean isMatched;
            boolean bChanged = false;
            int lastAdPositionId = -1;
            // 请求方指定的对象被策略丢弃
            boolean reportLoaderSkipped = false;
            while (iterator.hasNext()) {
                adLoaderItem = iterator.next();
                adLoader = adLoaderItem.loader;
                lastAdPositionId = adLoader.getAdPositionType();

                isMatched = true;
                if (bPrefixed) {
                    isMatched = (
                            (
                                    !TextUtils.isEmpty(adLoader.getAdUnitId())
                                    && adLoader.getAdUnitId().equals(adSlotId)
                            )
                            || (
                                    !TextUtils.isEmpty(adLoader.getSourceName())
                                    && adLoader.getSourceName().equals(
                                            adSourceType
                                    )
                            )
                    ) ? true : false;
                }

                if (isMatched) {
                    if (adLoaderItem.isExpired()) {
                        if (AppBootstrap2.isDebug()) {
                            if (isPreload) {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        adLoader.getConfig() == null
                                                                ? ""
                                                                : adLoader.getConfig()
                                                                        .getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        adLoader.getConfig() == null
                                                                ? ""
                                                                : adLoader.getConfig()
                                                                        .getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            }
                        }
                        reportLoaderState(adLoader, 1);
                        iterator.remove();

                        reportReplacement(adLoader, null);
                        bChanged = true;
                    } else if (adLoader.isClosed()) {
                        if (AppBootstrap2.isDebug()) {
                            if (isPreload) {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        adLoader.getConfig() == null
                                                                ? ""
                                                                : adLoader.getConfig()
                                                                        .getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        adLoader.getConfig() == null
                                                                ? ""
                                                                : adLoader.getConfig()
                                                                        .getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            }
                        }
                        reportLoaderState(adLoader, 2);
                        iterator.remove();
                        bChanged = true;
                    } else {
                        LogUtils.logInfo(
                                tag,
                                l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + adSlotId
                                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + adSourceType
                        );

                        // Outside cache mode, with the refresh setting on, idle loaders are passed
                        // over and logged.
                        if (!isCacheMode
                                && isFlagEnabled()
                                && isIdleLoader(adLoader)) {
                            LogUtils.logInfo(
                                    tag,
                                    l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + adLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + adLoader.getEcpm() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + (
                                                    adLoader.getConfig() == null ? ""
                                                            : adLoader.getConfig()
                                                                    .getStgId()
                                            )
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            );
                            continue;
                        }
                        // The returned loader may differ from the current item, since an
                        // equal-eCPM peer that better matches the unit or network can win.
                        AdLoader finalLoader =
                                selectBestEntry(adConfig, adLoaderItem,
                                        addLoaderSet).loader;

                        // A pick with a valid cache under fallback is not returned; the walk
                        // continues with the next item, which may lead selectBestEntry to the same
                        // pick again.
                        if (enableEpmBypass
                                && AdLoadCache.isCacheValid(finalLoader)) {
                            LogUtils.logDebug(
                                    tag,
                                    l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + adPositionId
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + finalLoader.getSourceName()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + finalLoader.getAdPositionType()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + finalLoader.getAdUnitId()
                                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            );
                            // When the skipped pick is the request's own loader, its report is
                            // deferred through reportLoaderSkipped instead of being sent now.
                            if (reportLoader != null && finalLoader == reportLoader) {
                                reportLoaderSkipped = true;
                                continue;
                            }
                            AdReportTracker.reportWithCount(
                                    finalLoader.getStatInfo(), 1
                            );
                            continue;
                        }

                        // The deferred report for the request's own loader is sent only once some
                        // other loader is actually about to be returned; if nothing is returned,
                        // it is never sent.
                        if (reportLoaderSkipped && finalLoader != reportLoader) {
                            AdReportTracker.reportWithCount(
                                    reportLoader.getStatInfo(), 1
                            );
                        }

                        if (AppBootstrap2.isDebug()) {
                            if (isPreload) {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + finalLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        finalLoader.getConfig() == null
                                                                ? ""
                                                                : finalLoader.getConfig()
                                                                        .getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtils.logInfo(
                                        tag,
                                        l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + finalLoader.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                + (
                                                        finalLoader.getConfig() == null
                                                                ? ""
                                                                : finalLoader.getConfig()
                                                                        .getStgId()
                                                )
                                                + l1l1l.iIll(new byte[]{}, new byte[]{})
                                );
                            }
                        }

                        if (AppBootstrap2.isDebug()) {
                            LogUtils.logInfo(
                                    tag,
                                    l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                            + addLoaderSet.toString()
                            );
                        }
                        // Preloads leave the loader unmarked so it can still be handed out later.
                        if (!isPreload) {
                            finalLoader.markUsed();
                        }
                        finalLoader.getStatInfo().setWeight3(-1d);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578765L) {
                            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                        }
                        return finalLoader;
                    }
                }
            }
            // Only removals made during this walk trigger onSetEmpty, with the position type of
            // the last item visited.
            if (bChanged) {
                if (addLoaderSet.size() == 0) {
                    onSetEmpty(lastAdPositionId);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Merges the caller's items into the key's set, then trims and empties the caller's set, so
     * the items move from the caller to the cache. closedLoaderSet is both output and filter:
     * closed items are added to it, and any item found in it is then left out with a warning. With
     * a null closedLoaderSet every item is added, closed or not. A null or empty input only logs.
     */
    public void replaceLoaders(final String adPositionId,
            final Set<AdLoaderItem> adLoaderSet,
            final Set<AdLoaderItem> closedLoaderSet) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(
                tag,
                l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                        + l1l1l.iIll(new byte[]{}, new byte[]{})
        );
        if (adLoaderSet == null || adLoaderSet.isEmpty()) {
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
            );
        } else {
            // Closed items are gathered only when the caller supplied a set to receive them, and
            // the filter below then also excludes any items the caller put in that set beforehand.
            for (AdLoaderItem adLoaderItem : adLoaderSet) {
                if (adLoaderItem != null
                        && closedLoaderSet != null
                        && adLoaderItem.loader.isClosed()) {
                    closedLoaderSet.add(adLoaderItem);
                }
            }
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                            + l1l1l.iIll(new byte[]{}, new byte[]{}) + adLoaderSet.toString()
            );
            // Creates and stores a set for an unknown key, so a later merge under the same key
            // adds into that stored set.
            ConcurrentSkipListSet<AdLoaderItem> existingLoaderSet = loaderSets.get(adPositionId);
            if (existingLoaderSet == null) {
                existingLoaderSet = new ConcurrentSkipListSet<>();
                loaderSets.put(
                        adPositionId,
                        existingLoaderSet
                );
            }
            // Without closed items the whole input is added in one call; otherwise each item is
            // checked against the closed set.
            if (closedLoaderSet == null
                    || closedLoaderSet.size() == 0) {
                existingLoaderSet.addAll(
                        adLoaderSet
                );
            } else {
                boolean isFound;
                AdLoader thisClosedItem;
                for (AdLoaderItem loaderItem : adLoaderSet) {
                    isFound = closedLoaderSet.contains(
                            loaderItem
                    );

                    if (isFound) {
                        thisClosedItem = loaderItem.loader;
                        LogUtils.logWarning(
                                tag,
                                l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + adPositionId + l1l1l.iIll(new byte[]{}, new byte[]{})
                                        + thisClosedItem.getSourceName()
                                        + l1l1l.iIll(new byte[]{}, new byte[]{})
                        );
                    } else {
                        existingLoaderSet.add(
                                loaderItem
                        );
                    }
                }
            }
            // The reference loader for trimming is the first item of the caller's set in that
            // set's own iteration order; this must run before the clear below, since next() on an
            // empty set would throw.
            trimExcessLoaders(existingLoaderSet, adLoaderSet
                    .iterator().next().loader);
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + existingLoaderSet.toString()
            );
            // Clearing the caller's set completes the hand-over; the caller must not expect its
            // items back afterwards.
            adLoaderSet.clear();
            LogUtils.logInfo(
                    tag,
                    l1l1l.iIll(new byte[]{}, new byte[]{}) + adPositionId
                            + l1l1l.iIll(new byte[]{}, new byte[]{})
                            + adLoaderSet.toString()
            );
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578765L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field initializer has already set the base tag, so the name is appended to it, giving
     * each named cache its own log tag.
     */
    public AdLoaderCache(String name) {
        tag = tag
                + l1l1l.iIll(new byte[]{}, new byte[]{}) + name;
    }

    /**
     * Holds four sink instances built once when this nested class is first used and shared by
     * every caller of the static getters; the private constructor leaves the static getters as the
     * only way to reach them.
     */
    public static class ServiceLocator {
        /**
         * The task sink is an AdLoaderCache5 exposed as AdLoaderCache4, the same type
         * createTaskSink returns for per-position instances.
         */
        private static final AdLoaderCache4 primarySink = new AdLoaderCache5();
        private static final AdLoaderCache3 secondarySink = new FloorPriceLoaderCache();
        private static final AdLoaderRegistry timerSink = new AdLoaderCache2();
        private static final AdLoaderManager fallbackSink = new LoaderRegistryImpl();

        private ServiceLocator() {
            // nop
        }

        public static AdLoaderCache4 getTaskSink() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache4 service = primarySink;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578764L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return service;
        }

        public static AdLoaderManager getEventSink() {
            long startTime = System.currentTimeMillis();
            AdLoaderManager service = fallbackSink;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578764L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return service;
        }

        public static AdLoaderCache3 getReportSink() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache3 service = secondarySink;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578764L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return service;
        }

        public static AdLoaderRegistry getConfigSink() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry service = timerSink;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578764L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return service;
        }
    }

}

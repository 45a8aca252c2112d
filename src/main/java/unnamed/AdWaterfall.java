/*
 * Decides which ad loader a placement should show and shows it. The static showAd takes a polled
 * loader, or else the first of a freshly sorted set. A used or expired loader is swapped for a
 * higher-ranked one. Otherwise the loader is weighed against a better cached ad, either alone or
 * with a backup, before show is called. With no loader at all, control passes to the parent
 * manager or ends with an error code sent to the listener. isAvailable applies the same swap rule
 * without showing, and the instance showAd routes into the static method with this manager, so
 * base-class state such as loaderList, requestPending, the ad cache and the log builder is shared
 * by every path.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdWaterfall extends AdManager2 {

    /**
     * placementId and priority are read only after super(configState) returns, so the prefix holds
     * whatever the base constructor assigned to them.
     */
    public AdWaterfall(ConfigState configState) {
        super(configState);
        logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + configState.getLabel() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + priority +
                StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // Picks the loader with the highest primary rank, ties broken by the secondary and then the tertiary rank.
    private static AdLoader selectBestLoader(List<AdLoader> loaders) {
        long l2 = System.currentTimeMillis();
        AdLoader res = null;
        for (AdLoader it : loaders) {
            // Rank is compared in this order: getPriority, then getPriorityLevel, then getIndex.
            // For example, with res at (2, 1, 0) and it at (2, 3, 0), the priorities tie, so level
            // decides and it replaces res. Each test uses a strict <, so on a full tie the earlier
            // loader in the list is kept. An empty list returns null.
            if (res == null
                    || (res.getPriority() == it.getPriority()
                    ? (res.getPriorityLevel() == it.getPriorityLevel() ? res.getIndex() < it.getIndex() : res.getPriorityLevel() < it.getPriorityLevel())
                    : res.getPriority() < it.getPriority())) {
                res = it;
            }
        }
        long m = System.currentTimeMillis() - l2;
        if (m > 1715153578745L) {
            System.out.println(m + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * The method is static and takes the manager as a parameter, so it can run for any AdManager2.
     * The int i is passed unchanged into the recursive showAd call, but the no-parent branch at
     * the end overwrites it with an error code.
     */
    public static void showAd(AdManager2 adManager, Activity activity, int i) {
        long m = System.currentTimeMillis();
        LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // bestLoader is computed over loaderList before anything is removed from it. It is used
        // only if the polled loader turns out to be stale.
        AdLoader adLoader = adManager.pollAvailableLoader(true);
        AdLoader bestLoader = selectBestLoader(adManager.loaderList);
        // A non-empty loader list counts as a cache hit for this manager's tag, even before a
        // loader is chosen.
        if (adManager.loaderList.size() > 0)
            adManager.getAdCache().markCacheHit(adManager.tag);
        // Nothing could be polled, so the top entry of a freshly sorted loader set is taken. It is
        // announced through notifyAdReady with requestPending set to true.
        if (adLoader == null) {
            AdLoader[] sortedLoaders = AdRequestHelper.collectSortedLoaders(adManager.placementId, adManager.config,  null, true, false);
            if (sortedLoaders.length > 0) {
                adLoader = sortedLoaders[0];
            }
            if (adLoader != null) {
                adManager.requestPending = true;
                adManager.notifyAdReady(adLoader);
            } else {
                LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (adLoader != null) {
            adLoader.setOwnerChain(adManager);
            LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            boolean isUsed = adLoader.isUsed();
            boolean isExpired = AdLoaderItem.isLoaderExpired(adLoader);
            // A loader that was already used or has expired cannot be shown. Its log message and
            // error text depend on which of the two conditions held, with used checked first.
            if (isUsed || isExpired) {
                String decode;
                if (isUsed) {
                    decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    decode = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                LogUtils.logInfo(adManager.logTag, adManager.logPrefix + decode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName());
                // The best loader is removed from loaderList so that it cannot be selected again
                // on the re-entry below.
                if (bestLoader != null) {
                   adManager.loaderList.remove(bestLoader);
                    LogUtils.logInfoWithFile(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName(),adManager.logToFile);
                } else {
                    // The stale loader is put back through addAndLog, and pickLoader is asked for
                    // a replacement of the same shared kind. If pickLoader returns the stale
                    // loader itself, the replacement is dropped; otherwise the re-entry at 89
                    // would be handed the same unusable loader.
                    adManager.addAndLog(adLoader);
                    bestLoader = adManager.pickLoader(adLoader.isShared());
                    if (bestLoader == adLoader) {
                        bestLoader = null;
                    }
                    if (bestLoader != null) {
                        LogUtils.logInfoWithFile(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName(), adManager.logToFile);
                    }
                }
                // With a replacement, the stale loader is detached and the replacement announced.
                // The whole decision then runs again through the instance showAd, so the
                // replacement passes the same used and expired checks.
                if (bestLoader != null) {
                    LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName());
                    adManager.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adManager.detachLoader(adLoader, false);
                    adManager.notifyAdReady(bestLoader);
                    adManager.showAd(activity, i);
                } else {
                    // With no replacement, the reason is stored on the stale loader and the
                    // listener receives code 503 with the used or expired text.
                    LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adLoader.setReason(StringDecoder2.decode(new byte[]{}, new byte[]{}) + decode);
                    LoaderListener loaderListener = adManager.listener;
                    if (loaderListener != null) {
                        loaderListener.onStart(new AdError2(503, decode));
                    }
                }
                long l2 = System.currentTimeMillis() - m;
                if (l2 > 1715153578745L) {
                    System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // The early return skips the cache comparison and the show step below.
                return;
            }
            LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName());
            // hasCachedAd is only passed on to fetchBestAd or getSortedLoaders, depending on
            // featureEnabled.
            boolean hasCachedAd = AdLoadCache.hasCachedAd(adLoader);
            AdLoader adLoader2 = null;
            // When featureEnabled is false, the polled loader is compared against a single best
            // ad. When it is true, the else branch gets a main loader and a backup loader and
            // starts a backed-up load.
            if (!adManager.featureEnabled) {
                adLoader2 = adManager.fetchBestAd(adLoader, hasCachedAd);
                // A better ad was found: the polled loader goes back through addAndLog and the
                // better one is announced. The polled loader is registered under the tag only if
                // it did not come from the cache.
                if (adLoader2 != null) {
                    adManager.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adManager.addAndLog(adLoader);
                    adManager.notifyAdReady(adLoader2);
                    if (!adLoader.isFromCache()) {
                        adManager.registerLoader(adManager.tag, adLoader);
                        adManager.getAdCache().markCacheHit(adManager.tag);
                    }
                    LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // No better ad, but the polled loader's cache is valid. A load event is
                    // reported and the loader is either stored for reuse or destroyed if it came
                    // from the cache. Then requestPending is cleared, the listener gets code -500,
                    // and the method returns without showing anything.
                    if (AdLoadCache.isCacheValid(adLoader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.logWarning(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        EventReporter.reportAdLoad(adLoader.getStatInfo(), 1);
                        if (!adLoader.isFromCache()) {
                            adManager.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adManager.addAndLog(adLoader);
                            adManager.registerLoader(adManager.tag, adLoader);
                            adManager.getAdCache().markCacheHit(adManager.tag);
                        } else {
                            LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adLoader.destroy();
                        }
                        adManager.requestPending = false;
                        LoaderListener loaderListener2 = adManager.listener;
                        if (loaderListener2 != null) {
                            loaderListener2.onStart(new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long l3 = System.currentTimeMillis() - m;
                        if (l3 > 1715153578745L) {
                            System.out.println(l3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Otherwise the polled loader itself becomes the one to show.
                    adLoader2 = adLoader;
                }
            } else {
                // Index 0 is the loader to show and index 1 its backup. Both are read without a
                // length check, so the array needs at least two slots.
                AdLoader[] pickWithBackup = adManager.getSortedLoaders(adLoader, hasCachedAd);
                adLoader2 = pickWithBackup[0];
                AdLoader adLoader3 = pickWithBackup[1];
                if (adLoader2 != null) {
                    // A cache-sourced polled loader is destroyed before it is passed to addAndLog.
                    // Only loaders that did not come from the cache are registered under the tag.
                    if (adLoader.isFromCache()) {
                        adLoader.destroy();
                    }
                    adManager.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adManager.addAndLog(adLoader);
                    adManager.notifyAdReady(adLoader2);
                    if (!adLoader.isFromCache()) {
                        adManager.registerLoader(adManager.tag, adLoader);
                        adManager.getAdCache().markCacheHit(adManager.tag);
                    }
                    if (AdLoadCache.isCacheValid(adLoader)) {
                        EventReporter.reportAdLoad(adLoader.getStatInfo(), 1);
                    }
                    LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // This branch matches the one at 119: with a valid cache and no replacement,
                    // the method reports the load, keeps or destroys the loader, signals -500 and
                    // returns.
                    if (AdLoadCache.isCacheValid(adLoader)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtils.logWarning(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        EventReporter.reportAdLoad(adLoader.getStatInfo(), 1);
                        if (!adLoader.isFromCache()) {
                            adManager.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adManager.addAndLog(adLoader);
                            adManager.registerLoader(adManager.tag, adLoader);
                            adManager.getAdCache().markCacheHit(adManager.tag);
                        } else {
                            LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adLoader.destroy();
                        }
                        adManager.requestPending = false;
                        LoaderListener loaderListener3 = adManager.listener;
                        if (loaderListener3 != null) {
                            loaderListener3.onStart(new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long l4 = System.currentTimeMillis() - m;
                        if (l4 > 1715153578745L) {
                            System.out.println(l4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    LogUtils.logDebug(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adLoader2 = adLoader;
                }
                // The backed-up load starts only when an ad cache exists and the chosen loader is
                // still unused. It receives the chosen loader, the polled loader and the backup.
                if (adManager.getAdCache() != null && !adLoader2.isUsed()) {
                    AdLoadDispatcher2.loadAdWithBackup(adLoader2, adLoader, adLoader3);
                }
            }
            // This is the final gate for both branches. A missing cache or an already used loader
            // is reported as a failure instead of being shown. The owner chain is set again
            // because adLoader2 may differ from the loader handled at 59.
            if (adManager.getAdCache() == null || adLoader2.isUsed()) {
                adManager.reportFailure(adLoader2);
            } else {
                AdLoader adLoader4 = adLoader2;
                adLoader4.setOwnerChain(adManager);
                adLoader4.show(activity);
            }
        } else if (adManager.parent != null) {
            LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adManager.parent.showAd(activity, i);
        } else {
            // This is the end of the chain. If the cache still holds this manager's key, the code
            // is 509; otherwise it is 500. In both cases requestPending is cleared first.
            LogUtils.logInfo(adManager.logTag, adManager.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            adManager.requestPending = false;
            String str;
            if (adManager.getAdCache().containsKey(adManager.key)) {
                i = 509;
                str = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                i = 500;
                str = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            LoaderListener loaderListener4 = adManager.listener;
            if (loaderListener4 != null) {
                loaderListener4.onStart(new AdError2(i, str));
            }
        }
        long l5 = System.currentTimeMillis() - m;
        if (l5 > 1715153578745L) {
            System.out.println(l5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This returns true as soon as the polled loader is usable. A used or expired loader is
     * treated as unavailable only when it is cached, preloaded or shared; otherwise it is still
     * reported as available.
     */
    @Override
    public boolean isAvailable() {
        long m = System.currentTimeMillis();
        AdLoader pollAvailableLoader = pollAvailableLoader(true);
        if (pollAvailableLoader != null) {
            if (((pollAvailableLoader.isFromCache() || pollAvailableLoader.isPreloaded() || pollAvailableLoader.isShared()) && (pollAvailableLoader.isUsed() || AdLoaderItem.isLoaderExpired(pollAvailableLoader)))) {
                // When a replacement exists, the stale loader is put back and the replacement
                // announced, and then isAvailable recurses. The answer therefore comes from the
                // loader state after the swap.
                AdLoader bestLoaderLiLL11i = pickLoader(pollAvailableLoader.isShared());
                if (bestLoaderLiLL11i != null) {
                    LogUtils.logInfoWithFile(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoaderLiLL11i.getLoaderName(), logToFile);
                    log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    addAndLog(pollAvailableLoader);
                    notifyAdReady(bestLoaderLiLL11i);
                    boolean isAvailable = isAvailable();
                    long m2 = System.currentTimeMillis() - m;
                    if (m2 > 1715153578745L) {
                        System.out.println(m2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return isAvailable;
                }
                long m3 = System.currentTimeMillis() - m;
                if (m3 > 1715153578745L) {
                    System.out.println(m3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long m4 = System.currentTimeMillis() - m;
            if (m4 > 1715153578745L) {
                System.out.println(m4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (parent != null) {
            boolean isAvailable2 = parent.isAvailable();
            long m5 = System.currentTimeMillis() - m;
            if (m5 > 1715153578745L) {
                System.out.println(m5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isAvailable2;
        } else {
            long m6 = System.currentTimeMillis() - m;
            if (m6 > 1715153578745L) {
                System.out.println(m6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * The static overload is given this instance, so every decision above uses this manager's own
     * list, cache, listener and parent.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long m = System.currentTimeMillis();
        showAd(this, activity, i);
        long m2 = System.currentTimeMillis() - m;
        if (m2 > 1715153578745L) {
            System.out.println(m2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

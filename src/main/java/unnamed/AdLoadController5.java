/*
 * Coordinates one chain of ad loaders: it starts them, gathers their results, picks a winner and
 * reports it. Results from doLoad, onLoadAd or processAdLoad(AdLoader) go to handleLoader under a
 * bidding or auto strategy and to onAdLoaded otherwise; these lead to processAdLoad() on a
 * background executor or to processAdRequest() on the main thread. When a decider settles, it
 * moves its winner to the chain head, tells it it won, calls loadNext, posts a listener callback,
 * sets isCanceled and dispatches the key through config. The loaderStates map, the status flags
 * and two main-looper handlers carry state between these steps, and update() feeds in source,
 * refresh and price changes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Abstract because subclasses supply replaceCurrentLoader, which both deciders call when the head
 * loader is a bidding or preloaded one. As an Observer, it is also driven by ChainUpdate
 * notifications arriving through update().
 */
public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    /**
     * Caps how many chain links checkLoaderChain walks. isChainReady2 and findBestLoader keep
     * their own literal 25, so the three walks only agree while these values match.
     */
    private static final int MAX_ATTEMPTS = 25;
    /**
     * Floor price last received through handleFloorPrice, where -1 means none has arrived. When
     * there is no cached fallback, processAdLoad() lets a result through only when this is at
     * least 0 and the best loader's price reaches it.
     */
    private double bidPrice = -1;
    /**
     * Head of the fallback source chain, set by setAdSource. It is null when that source is
     * missing or has no head, and in that case isForceShow is set. The deciders compare new
     * results against it and put it back at the head when nothing beats it.
     */
    public AdLoader currentLoader;
    /** The best other ad the selected loader beat: its price is the winner's second price. */
    private AdLoader competitor;
    /**
     * Bidding loader that processAdRequest parked while its load was still running, or a ready
     * bidder that processAdLoad() found after choosing. startLoading() hands it to onLoadComplete,
     * and onAdLoaded matches incoming results against it.
     */
    private AdLoader cachedLoader;
    /**
     * Set when the chosen winner is a bidding loader, or when it is already loaded and ready.
     * After the choice, it makes the deciders look up the first ready loader. In loadNext, it
     * makes the notice depend on isCanceled and isReady.
     */
    private boolean isPreloadEnabled;

    public boolean isCached; // 广告是否已缓存
    public boolean isForceShow; // 是否强制展示
    /**
     * Set once a result has been dispatched (displayAd, runLoadCycle, the end of processAdRequest,
     * the parked-bidder success in onAdLoaded), or while a bidding loader is being waited for.
     * While it is set, both deciders return at once. onLoadComplete clears it.
     */
    public boolean isCanceled;
    public boolean preloadMode; // 预加载模式标志

    /**
     * Background decider for bidding strategies, queued by scheduleRefresh. It finds the best
     * finished loader and chooses between that loader, the fallback currentLoader and the floor
     * price. It then moves the choice to the head and calls displayAd. Any branch that cannot
     * decide returns early without touching the chain.
     */
    private void processAdLoad() {
        long startTime = System.currentTimeMillis();

        // After a dispatch, this stores null for this key in the ad cache instead of deciding
        // again.
        if (this.isCanceled) {
            LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdCache() != null) {
                getAdCache().putLoader(this.key, null);
            }
            // Every exit prints the elapsed milliseconds only when they exceed the fixed
            // threshold. The same check closes nearly every method below and has no effect on the
            // decision.
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 检查是否满足加载条件
        if (!this.preloadMode && !isChainReady2()) {
            LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // At most one of these ends up true: the cache test runs only when isCached is false, and
        // the current-loader test only when it is true.
        boolean shouldReplaceCurrentLoader = false;
        boolean shouldReplaceCacheLoader = false;

        // 查找最佳的加载器
        AdLoader bestLoader = findBestLoader();
        // Both variables come from the same parameterless search, run twice over the chain. The
        // isCached branch reads bestLoader, and every other branch reads bestChainLoader.
        AdLoader bestChainLoader = findBestLoader();

        if (bestChainLoader == null) {
            LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestChainLoader.getLoaderName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestChainLoader.getPrice());
        }

        // 检查是否有缓存的广告
        if (!this.isCached) {
            LogUtils.logDebug(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no cached fallback, a result goes through only against a floor price. For
            // example, bidPrice 2.0 and a best price of 2.5 set shouldReplaceCacheLoader. A best
            // price of 1.5, a missing best loader or the initial -1 all lead to the return below.
            if (this.bidPrice >= 0 && bestChainLoader != null) {
                double bestPrice = bestChainLoader.getPrice();
                if (bestPrice >= this.bidPrice) {
                    LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + this.bidPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    shouldReplaceCacheLoader = true;
                }
            }
            if (!shouldReplaceCacheLoader) {
                LogUtils.logDebug(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1715153578726L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // With a cached fallback, currentLoader is kept when isForceShow is off and its
            // priority exceeds the best loader's price. setAdSource sets isForceShow when the
            // source has no head, so in that case this comparison is skipped.
            boolean hasBetterLoader = (bestLoader != null);
            boolean isBetterPrice = hasBetterLoader && !this.isForceShow && this.currentLoader.getPriority() > bestLoader.getPrice();

            if (isBetterPrice) {
                LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getPriority()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                shouldReplaceCurrentLoader = true;
            } else if (!hasBetterLoader) {
                LogUtils.logDebug(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Keeping the fallback means marking loaded, detaching currentLoader from the chain that
        // owns it, and only then prepending it here.
        if (shouldReplaceCurrentLoader) {
            LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
            this.loaded = true;

            AdLoaderChain nextMediationCycle = this.currentLoader.getOwnerChain();
            if (nextMediationCycle != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                nextMediationCycle.detachLoader(this.currentLoader, false);
            }
            prependLoader(this.currentLoader);
        } else if (shouldReplaceCacheLoader) {
            if (bestChainLoader.isLoaded() && bestChainLoader.isReady()) {
                this.isPreloadEnabled = true;
            }
            prependLoader(bestChainLoader);
        } else {
            // This branch is reached only with a cached fallback whose priority did not beat the
            // best loader. It re-checks that the chain has finished, then chooses between the best
            // loader and currentLoader.
            if (!isChainReady2() && !this.preloadMode) {
                LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1715153578726L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (bestChainLoader != null) {
                LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                // isCached together with isForceShow means the fallback source has no head, so the
                // best loader is taken without any price comparison.
                if (this.isCached && this.isForceShow) {
                    LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                    if (bestChainLoader.isLoaded() && bestChainLoader.isReady()) {
                        this.isPreloadEnabled = true;
                    }
                    prependLoader(bestChainLoader);
                } else {
                    LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestChainLoader.getPrice()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getPrice(), logToFile);
                    // Ties go to this chain's loader. For example, a best price of 3.0 against a
                    // fallback price of 3.0 takes the best loader, while 2.9 keeps the fallback
                    // and re-attaches it at the head.
                    if (bestChainLoader.getPrice() >= this.currentLoader.getPrice()) {
                        LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                        if (bestChainLoader.isLoaded() && bestChainLoader.isReady()) {
                            this.isPreloadEnabled = true;
                        }
                        prependLoader(bestChainLoader);
                    } else {
                        LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                        this.loaded = true;
                        AdLoader currentLoaderCopy = this.currentLoader;
                        if (currentLoaderCopy != null) {
                            AdLoaderChain nextLoader = currentLoaderCopy.getOwnerChain();
                            if (nextLoader != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                nextLoader.detachLoader(this.currentLoader, false);
                            }
                        }
                        prependLoader(this.currentLoader);
                    }
                }
            } else {
                LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                // No loader in this chain finished with an ad. With isForceShow there is no
                // fallback either, so runLoadCycle reports success or failure directly. Otherwise
                // the fallback is made the head.
                if (this.isForceShow) {
                    runLoadCycle();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1715153578726L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded, logToFile);
                    this.loaded = true;
                    AdLoader currentLoaderCopy = this.currentLoader;
                    if (currentLoaderCopy != null) {
                        AdLoaderChain nextLoader = currentLoaderCopy.getOwnerChain();
                        if (nextLoader != null) {
                            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            nextLoader.detachLoader(this.currentLoader, false);
                        }
                    }
                    prependLoader(this.currentLoader);
                }
            }
        }

        // loaded becomes whether any usable loader remains. getNextLoader then returns the first
        // ready loader, or null if loaded is false. A ready bidding loader found this way is
        // remembered as cachedLoader.
        if (this.isPreloadEnabled) {
            this.loaded = findBestLoader() != null;
            AdLoader nextChainLoader = getNextLoader();
            if (nextChainLoader instanceof BiddingAdLoader && nextChainLoader.isLoaded() && nextChainLoader.isReady()) {
                this.cachedLoader = nextChainLoader;
            }
        }

        // displayAd completes the choice: it sends the bid-win notice, calls loadNext, posts the
        // ready callback, sets isCanceled and dispatches the key.
        displayAd();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578726L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main-looper handler for the chain timeout posted by getAdKey and for delayed startLoading
     * calls. Several paths clear it with removeCallbacksAndMessages(null) once a result is known,
     * and that also drops any delayed start still queued.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by either startLoading. It lets processAdRequest run before every link has finished. It
     * also makes onAdLoaded only record a late result from cachedLoader.
     */
    public boolean isLoading;
    /**
     * Set by onLoadComplete. Once set, processAdRequest skips its own best-loader search, and
     * loadNext with isPreloadEnabled waits for it before notifying.
     */
    public boolean isReady;
    /**
     * Bidding loader that was still loading when processAdRequest kept the fallback but found its
     * weight met the floor. onAdLoaded makes it the head if its load succeeds.
     */
    private AdLoader pendingLoader;
    /**
     * Chain whose getConfig pair supplies the splash and reward loaders that processAdRequest
     * weighs a new result against. release() releases it together with this chain.
     */
    public AdLoaderChain parentController;

    /**
     * Main-thread decider for non-bidding strategies, posted by postCheck. Unless isReady is set,
     * it takes the best finished loader. It weighs that loader against the parent's splash and
     * reward loaders when there is no cached fallback, against the floor when flag bit 4 is set,
     * and otherwise against currentLoader. It then settles losers through dispatchBestLoader,
     * tells the head it won and reports. A bidding winner still loading is parked instead, and the
     * method returns.
     */
    private void processAdRequest() {
        long startTime = System.currentTimeMillis();
        // After a dispatch, only the fallback is re-registered. If currentLoader is not this
        // chain's head, it is registered with its controller under this key, and its strategy
        // dispatches the key. If it is the head, nothing happens.
        if (this.isCanceled) {
            if (this.currentLoader != null) {
                AdLoader currentLoader = getHead();
                if (currentLoader == null || currentLoader != this.currentLoader) {
                    if (this.currentLoader.getController() != null) {
                        this.currentLoader.getController().registerLoader(this.key, this.currentLoader);
                        if (this.currentLoader.getStrategy() != null) {
                            this.currentLoader.getStrategy().dispatchAd(this.key);
                        }
                    }
                } else {
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1715153578726l) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578726l) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // isLoading lets a delayed startLoading run this before every link has finished.
        if (!this.preloadMode && !this.isLoading && !isChainReady2()) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578726l) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdLoader newLoader = null;
        // With isReady set, newLoader stays null, so the method ends in the no-result branch
        // further down.
        if (!this.isReady) {
            newLoader = findBestLoader();
        }
        if (newLoader == null) {
            LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm());
        }
        AdLoader newLoader2 = null;
        boolean somethingFound = false;
        // Without a cached fallback, a result counts only if it matches the parent's splash or
        // reward loader. With new weight 5 and splash 4, splash becomes newLoader2. With splash 6
        // already loaded, nothing is found. With splash 6 not loaded and no reward loader, it
        // counts with newLoader2 null. With splash 6 not loaded and reward 3, reward is taken.
        if (!this.isCached) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            if (!(newLoader == null || this.parentController == null)) {
                AdLoaderPair pair = this.parentController.getConfig();
                AdLoader splashLoader = pair.splashLoader;
                AdLoader rewardLoader = pair.rewardLoader;
                double newLoaderWeight = newLoader.getWeight();
                if (splashLoader != null) {
                    double splashLoaderWeight = splashLoader.getWeight();
                    LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + splashLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + splashLoaderWeight);
                    if (newLoaderWeight >= splashLoaderWeight) {
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        newLoader2 = splashLoader;
                        somethingFound = true;
                    } else if (splashLoader.loadSucceeded) {
                        newLoader2 = null;
                        somethingFound = false;
                    } else if (rewardLoader == null) {
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        newLoader2 = null;
                        somethingFound = true;
                    } else {
                        double rewardLoaderWeight = rewardLoader.getWeight();
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardLoaderWeight);
                        if (newLoaderWeight >= rewardLoaderWeight) {
                            LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            newLoader2 = rewardLoader;
                            somethingFound = true;
                        } else {
                            newLoader2 = null;
                            somethingFound = false;
                        }
                    }
                } else if (rewardLoader != null) {
                    double rewardLoaderWeight2 = rewardLoader.getWeight();
                    LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardLoaderWeight2);
                    if (newLoaderWeight >= rewardLoaderWeight2) {
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        newLoader2 = rewardLoader;
                        somethingFound = true;
                    } else {
                        newLoader2 = null;
                        somethingFound = false;
                    }
                } else {
                    newLoader2 = null;
                    somethingFound = false;
                }
            } else {
                newLoader2 = null;
                somethingFound = false;
            }
            // Nothing matched, so the method returns without changing the chain.
            if (!somethingFound) {
                long cost2 = System.currentTimeMillis() - startTime;
                if (cost2 > 1715153578726l) {
                    System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // With a cached fallback, newLoader2 stays null and somethingFound stays false. Only
            // isForceShow or the price comparison below can decide.
            newLoader2 = null;
        }
        if (newLoader != null) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            // needReplace starts true only when the floor flag is off. With the flag on, newLoader
            // must reach config.getPrice(), or the price must be null, to continue. For example,
            // floor 1.0 and eCPM 0.8 send losses, clear the head and re-attach the fallback
            // instead.
            boolean needReplace = !this.config.hasFlagBit4();
            boolean hasBidMinCap = this.config.hasFlagBit4();
            Double bidMinCapV = this.config.getPrice();
            if (hasBidMinCap) {
                if (bidMinCapV == null || newLoader.getEcpm() >= bidMinCapV.doubleValue()) {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.config.getPrice(), this.writeToFile);
                    needReplace = true;
                } else {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.config.getPrice() + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    // Every bidding loader in the chain is told it lost against the bid floor
                    for (AdLoader loader = newLoader; loader != null; loader = loader.getNext()) {
                        // The walk starts at newLoader rather than at the head, and it includes
                        // newLoader itself when newLoader bids. Each bidding loader is passed
                        // newLoader as the winner.
                        if (loader.isBidding()) {
                            if (loader.isBidding()) {
                                loader.onBidLose(newLoader);
                            } else if (loader.isCached() && loader.loadSucceeded) {
                                loader.onBidLose(newLoader);
                            }
                        }
                    }
                    // clearHead(false) runs before the fallback, if any, is prepended.
                    // isPreloadEnabled is cleared so that the wait for a ready bidder further down
                    // is skipped.
                    clearHead(false);
                    this.loaded = true;
                    this.isPreloadEnabled = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain loadController2 = this.currentLoader.getController();
                        if (loadController2 != null) {
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            loadController2.detachLoader(this.currentLoader, false);
                        }
                        prependLoader(this.currentLoader);
                    }
                }
            }
            if (needReplace) {
                // somethingFound can only come from the no-cache branch, and isCached with
                // isForceShow means there is no fallback head. In both cases newLoader wins
                // without a price comparison.
                if (somethingFound || (this.isCached && this.isForceShow)) {
                    if (somethingFound) {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    }
                    if (this.isCached && this.isForceShow) {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    }
                    // competitor is the best other loader, replaced by the matched parent loader
                    // when that loader is cached, loaded and pays more. For example, a runner-up
                    // at 2.0 and a parent loader at 2.4 give 2.4 as the second price passed to
                    // onBidWin.
                    AdLoader cacheBestLoader = findBestLoader(newLoader);
                    if (newLoader2 != null) {
                        if (newLoader2.isCached() && newLoader2.loadSucceeded) {
                            if (cacheBestLoader == null || newLoader2.getEcpm() > cacheBestLoader.getEcpm()) {
                                cacheBestLoader = newLoader2;
                            }
                        }
                    }
                    competitor = cacheBestLoader;
                    if (newLoader.isBidding()) {
                        if (newLoader.isBidding()) {
                            this.isPreloadEnabled = true;
                        }
                    }
                    prependLoader(newLoader);
                } else {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.writeToFile);
                    // Against the fallback, ties go to newLoader. The competitor is the best other
                    // loader only when it pays strictly more than currentLoader. For example,
                    // newLoader 3.0, fallback 2.0 and runner-up 1.5 make the fallback the
                    // competitor.
                    if (newLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                        AdLoader cacheBestLoader2 = findBestLoader(newLoader);
                        if (cacheBestLoader2 == null || !(cacheBestLoader2.getEcpm() > this.currentLoader.getEcpm())) {
                            cacheBestLoader2 = this.currentLoader;
                        }
                        competitor = cacheBestLoader2;
                        if (newLoader.isBidding() && newLoader.isBidding()) {
                            this.isPreloadEnabled = true;
                        }
                        prependLoader(newLoader);
                    } else {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                        // The fallback wins here. If the floor flag is set and newLoader's weight
                        // reaches the floor, newLoader is detached. A bidding newLoader still
                        // loading becomes pendingLoader, with isCanceled set and a delayed start.
                        // A finished non-bidding newLoader is registered under this key.
                        this.loaded = true;
                        if (this.config.hasFlagBit4() && this.config.getPrice() != null && newLoader.getWeight() >= this.config.getPrice()) {
                            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.config.getPrice(), this.writeToFile);
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            detachLoader(newLoader, false);
                            competitor = null;
                            if (newLoader.isBidding()) {
                                if (!newLoader.loadSucceeded) {
                                    this.isCanceled = true;
                                    pendingLoader = newLoader;
                                    AdLoader pending = newLoader;
                                    // The captured copy is what startLoading later hands to
                                    // onLoadComplete. That call prepends it and reruns the
                                    // decision with isReady set.
                                    mainHandler.postDelayed(() -> startLoading(pending), timeout);
                                    BiddingAdLoader biddingAdLoader = (BiddingAdLoader) newLoader;
                                    biddingAdLoader.finishLoad();
                                }
                            } else if (newLoader.loadSucceeded) {
                                LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                                registerLoader(this.key, newLoader);
                                detachLoader(newLoader, true);
                            }
                        }
                        if (this.currentLoader != null) {
                            AdLoaderChain currentController = this.currentLoader.getController();
                            if (currentController != null) {
                                this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                currentController.detachLoader(this.currentLoader, false);
                            }
                        }
                        prependLoader(this.currentLoader);
                    }
                }
            }
        } else {
            // No new loader. With isForceShow, runLoadCycle reports directly. Otherwise the
            // fallback becomes the head.
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            if (this.isForceShow) {
                runLoadCycle();
                long cost3 = System.currentTimeMillis() - startTime;
                if (cost3 > 1715153578726l) {
                    System.out.println(cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId, this.writeToFile);
            this.loaded = true;
            if (this.currentLoader != null) {
                AdLoaderChain currentController2 = this.currentLoader.getController();
                if (currentController2 != null) {
                    this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    currentController2.detachLoader(this.currentLoader, false);
                }
            }
            prependLoader(this.currentLoader);
        }
        // dispatchBestLoader acts only once per controller, and only when loaded is set and a
        // ready loader exists. It notifies the losers and leaves that ready loader as the sole
        // head.
        dispatchBestLoader();
        // A bidding winner that has not finished loading is not reported yet. It is kept as
        // cachedLoader, isCanceled blocks further decisions, its start time is stamped, and
        // startLoading() runs after the timeout and re-enters through onLoadComplete.
        if (this.isPreloadEnabled) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!this.loaded) {
                    LogUtils.logWarning(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // The winner learns its runner-up. With no competitor, it is passed itself.
                nextLoader.onBidWin(competitor != null ? competitor : nextLoader);
            }
            if ((nextLoader instanceof BiddingAdLoader) && nextLoader.isBidding() && nextLoader.isBidding()) {
                if (!nextLoader.loadSucceeded) {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    this.cachedLoader = nextLoader;
                    this.isCanceled = true;
                    mainHandler.postDelayed(() -> startLoading(), timeout);
                    BiddingAdLoader biddingAdLoader2 = (BiddingAdLoader) this.cachedLoader;
                    biddingAdLoader2.finishLoad();
                    this.cachedLoader.getStatInfo().setStartTime(SystemClock.uptimeMillis());
                    long cost4 = System.currentTimeMillis() - startTime;
                    if (cost4 > 1715153578726l) {
                        System.out.println(cost4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
        }
        // From here the result is final. The head is told it won, loadNext may notify the ad
        // cache, notifyAdLoaded runs through TaskRunner, and isCanceled plus dispatchAd mark the
        // key as handled.
        AdLoader headLoader = getHead();
        if (headLoader != null) {
            if (headLoader.isBidding() || headLoader.isPreloaded()) {
                replaceCurrentLoader(headLoader, this.currentLoader);
            }
            headLoader.onBidWin(competitor != null ? competitor : headLoader);
        }
        loadNext();
        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (headLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : ""), this.writeToFile);
        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
        AdLoader headLoader2 = getHead();
        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (headLoader2 != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader2.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader2.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader2.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : ""), this.writeToFile);
        TaskRunner.submit(() -> notifyAdLoaded());
        this.isCanceled = true;
        AdLoadController4 adConfig = this.config;
        if (adConfig != null) {
            adConfig.dispatchAd(this.key);
        }
        long cost5 = System.currentTimeMillis() - startTime;
        if (cost5 > 1715153578726l) {
            System.out.println(cost5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends a failure entry to the config log and passes a failure message to the listener.
     * runLoadCycle posts this to the main thread when no head loader remains.
     */
    private void notifyAdFailed() {
        long start = System.currentTimeMillis();
        if (config != null) {
            config.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);
        if (listener != null) {
            listener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main-thread step for a price update from update(). It applies the ChainUpdate weight as the
     * floor.
     */
    private void handlePriceResult(ChainUpdate config) {
        long start = System.currentTimeMillis();
        handleFloorPrice(config.weight);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Timeout action for a parked bidding winner. It sets isLoading so that processAdRequest may
     * run on an unfinished chain, then re-enters through onLoadComplete with cachedLoader.
     */
    private void startLoading() {
        long start = System.currentTimeMillis();
        isLoading = true;
        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);

        onLoadComplete(cachedLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the floor even when it cannot act, so a later processAdLoad() still compares against
     * it. It acts only when nothing is dispatched, preload mode is off and the chain has finished.
     * Then the best loader is prepended and displayed if its eCPM reaches the floor: floor 1.2
     * with eCPM 1.5 shows it, and a negative floor never shows anything.
     */
    private void handleFloorPrice(double price) {
        long start = System.currentTimeMillis();
        bidPrice = price;
        if (isCanceled) {
            LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578726L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (preloadMode) {
            LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578726L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!isChainReady2()) {
            LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578726L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = findBestLoader();
        if (loader != null) {
            // Show the best loader only when its price reaches the given one
            if (loader.getEcpm() >= price && price >= 0) {
                LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                prependLoader(loader);
                displayAd();
            } else
                LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else
            LogUtils.logDebug(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Restarts the decision with the given loader at the head. It clears isCanceled and loaded,
     * sets isReady, and queues the strategy's decider. Because isReady is now set,
     * processAdRequest skips its own best-loader search.
     */
    private void onLoadComplete(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            prependLoader(loader);
        }
        isCanceled = false;
        loaded = false;
        isReady = true;
        if (useWaterfallConfig)
            scheduleRefresh();
        else
            postCheck();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback that runLoadCycle posts to the main thread. The loader is used only for the
     * log line.
     */
    private void notifyAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Finishes a choice made by processAdLoad() or handleFloorPrice. A bidding or preloaded head
     * is first passed to replaceCurrentLoader together with currentLoader. The head is then told
     * it won, loadNext may notify the ad cache, notifyAdReady is posted to the main thread,
     * isCanceled is set and the key is dispatched.
     */
    private void displayAd() {
        long start = System.currentTimeMillis();
        AdLoader head = getHead();

        if (head != null) {
            if (head.isBidding() || head.isPreloaded()) {
                replaceCurrentLoader(head, currentLoader);
            }
            head.onBidWin(competitor != null ? competitor : head);
        }

        String headInfo = "";
        if (head != null) {
            headInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getEcpm() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headInfo, logToFile);

        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);

        loadNext();
        head = getHead();
        headInfo = "";
        if (head != null) {
            headInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getLoaderName() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + head.getEcpm() +
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headInfo, logToFile);

        MainThreadRunner.postToMainThread(() -> notifyAdReady());
        isCanceled = true;
        if (config != null) {
            config.dispatchAd(key);
        }
        head = getHead();
        headInfo = head != null ? head.getLoaderName() : "";
        LogUtils.logInfoWithFile(tag, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headInfo + StringDecoder2.decode(new byte[]{}, new byte[]{}), logToFile);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the source's log buffer, between two markers, into this chain's log before
     * setAdSource takes the source over. A null source or a null buffer adds nothing.
     */
    private void appendDebugInfo(AdManager2 loader) {
        long start = System.currentTimeMillis();
        StringBuffer loggerContent = null;
        if (loader != null) {
            loggerContent = loader.getLogBuffer();
        }
        if (loggerContent != null) {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            log.append(loggerContent);
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the loader's load as triggered. doLoad and processAdLoad(AdLoader) call this for every
     * result they receive.
     */
    private void releaseLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        loader.loadTriggered = true;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578726L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Per-loader bid state. handleLoader sets false while a bidding loader's timeout is armed, and
     * true once its result is recorded. isChainReady2 counts a loaded link as finished only when
     * its entry is true. getAdKey clears the map for each new round.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    /**
     * Source chain passed in through update and setAdSource. loadNext and refreshState check
     * whether it is enabled or ready before notifying the ad cache.
     */
    public AdLoaderChain fallbackSource;
    /**
     * Makes dispatchBestLoader a one-time step. Nothing in this class resets it.
     */
    private boolean dispatched = false;

    /**
     * 查找最适合的广告加载器
     *
     * @return 最佳广告加载器
     */
    private AdLoader findBestLoader(AdLoader currentLoader) {
        // Skips the given loader and returns the first other loader that is valid, ready and
        // priced, or else the highest-priced finished, successful one. A ready loader is taken at
        // once only when nothing is recorded yet or it pays more. For example, A finished at 2.0
        // followed by B ready at 3.0 gives B. If B were at 1.0 and C finished at 2.5, the result
        // would be C. An empty chain gives null.
        final long START_TIME = System.currentTimeMillis();
        AdLoader bestLoader = null;
        AdLoader ret = null;
        AdLoader adLoader = this.head;

        if (adLoader == null) {
            final long END_TIME = System.currentTimeMillis();
            long time = END_TIME - START_TIME;
            if (time > 1715153578726L) {
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        while (adLoader != null) {
            if (adLoader != currentLoader) {
                // 可直接使用且价格高于已记录加载器的，立即选中
                if (adLoader.isValid() && adLoader.isReady()) {
                    if (bestLoader == null && adLoader.ecpm != null) {
                        ret = adLoader;
                        break;
                    }
                    // 如果当前加载器的价格高于已记录的加载器，则选中
                    if (adLoader.ecpm != null && adLoader.ecpm > bestLoader.ecpm) {
                        ret = adLoader;
                        break;
                    }
                }

                // 记录已加载成功的加载器中价格最高的
                if (adLoader.loadFinished && adLoader.loadSucceeded) {
                    if (bestLoader == null && adLoader.ecpm != null) {
                        bestLoader = adLoader;
                    } else if (adLoader.ecpm != null && adLoader.ecpm > bestLoader.ecpm) {
                        bestLoader = adLoader;
                    }
                }
            }
            adLoader = adLoader.getNext();
        }

        // 没有立即选中的加载器时，使用已记录的加载器
        if (ret == null && bestLoader != null) {
            ret = bestLoader;
        }
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Static accessor that returns the loaderStates field itself, so the puts made by
     * messageHandler change this controller's state.
     */
    public static Map getLoaderMap(AdLoadController5 adLoadController) {
        final long START_TIME = System.currentTimeMillis();
        Map map = adLoadController.loaderStates;
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 检查加载器链中的加载器是否都已加载结束且均未成功
     *
     * @return 全部结束且均未成功时为 true
     */
    private boolean checkLoaderChain() {
        // Any unfinished or successful link makes this false. handleLoader resets the strategy
        // when it is true. An empty chain also returns true. Reaching the MAX_ATTEMPTS cap logs a
        // stack trace and still returns true, so links past the 25th are never examined.
        final long START_TIME = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        int i = MAX_ATTEMPTS;

        while (adLoader != null && i > 0) {
            if (adLoader.loadFinished) {
                if (adLoader.loadSucceeded) {
                    final long END_TIME = System.currentTimeMillis();
                    long time = END_TIME - START_TIME;
                    if (time > 1715153578726L) {
                        System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                i--;
                adLoader = adLoader.getNext();
            } else {
                final long END_TIME = System.currentTimeMillis();
                long time = END_TIME - START_TIME;
                if (time > 1715153578726L) {
                    System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        if (i == 0 && LogUtils.isLoggingEnabled()) {
            LogUtils.logDebugWithThrowable(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}), new Throwable());
        }
        final long END_TIME2 = System.currentTimeMillis();
        long time = END_TIME2 - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 分发最佳加载器
     */
    private void dispatchBestLoader() {
        // One-time settlement. Every other valid loader that is ready, or finished with an ad,
        // gets onBidLose with the winner. clearHead and prependLoader then leave the winner at the
        // head. If the chain is empty or getNextLoader finds nothing, it returns without setting
        // dispatched, so a later call can retry.
        final long START_TIME = System.currentTimeMillis();
        if (dispatched) {
            final long END_TIME = System.currentTimeMillis();
            long time = END_TIME - START_TIME;
            if (time > 1715153578726L) {
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfo(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (this.head == null) {
            final long END_TIME2 = System.currentTimeMillis();
            long time = END_TIME2 - START_TIME;
            if (time > 1715153578726L) {
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader bestLoader = getNextLoader();
        if (bestLoader == null) {
            final long END_TIME3 = System.currentTimeMillis();
            long time = END_TIME3 - START_TIME;
            if (time > 1715153578726L) {
                System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (adLoader != bestLoader && adLoader.isValid()) {
                // 通知未胜出的加载器
                if (adLoader.isReady()) {
                    adLoader.onBidLose(bestLoader);
                } else if (adLoader.loadFinished && adLoader.loadSucceeded) {
                    adLoader.onBidLose(bestLoader);
                }
            }
            adLoader = adLoader.getNext();
        }

        clearHead(false);
        prependLoader(bestLoader);

        LogUtils.logInfo(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        dispatched = true;
        final long END_TIME4 = System.currentTimeMillis();
        long time = END_TIME4 - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新状态
     */
    private void refreshState() {
        // Waterfall branch of loadNext. It stores null for this key in the ad cache when the chain
        // has finished or preload mode is on, and one of these also holds: there is no parent, the
        // controller is cached with no fallback source, or the fallback is ready or enabled.
        final long START_TIME = System.currentTimeMillis();
        LogUtils.logDebug(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        boolean z = (!this.preloadMode && !isChainReady2()) ? false : true;
        boolean adLoader = this.parentController == null;
        boolean z2 = this.isCached && this.fallbackSource == null;
        boolean z3 = this.fallbackSource != null && (this.fallbackSource.isChainReady() || this.fallbackSource.enabled);

        LogUtils.logDebug(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}) + z
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + (adLoader || z2 || z3));
        if ((adLoader || z2 || z3) && z) {
            getAdCache().putLoader(this.key, null);
            LogUtils.logDebug(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告加载完成
     */
    private void notifyAdLoaded2() {
        // Success callback posted after a parked bidder finished in onAdLoaded. It logs the head's
        // source, position, priority and platform to config, then calls listener.onAdLoaded even
        // when there is no head.
        final long START_TIME = System.currentTimeMillis();
        if (config != null) {
            AdLoader loader = getHead();
            if (loader != null) {
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType());
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId());
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPriority());
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + summary);
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPlatform());
            }
        }
        if (listener != null) {
            String platformId = "";
            AdLoader head = getHead();
            if (head != null) {
                platformId = head.getAdPlatform();
            }
            LogUtils.logInfoWithFile(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}) + platformId + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            listener.onAdLoaded();
        }
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告来源
     *
     * @param source 广告来源
     */
    private void setAdSource(AdLoaderChain source) {
        // Takes the fallback chain reported by update(). isCached is always set, currentLoader
        // becomes the source's head, and isForceShow is set when there is no source or no head.
        // The strategy's decider is queued only if the chain has finished or preload mode is on.
        final long START_TIME = System.currentTimeMillis();
        this.fallbackSource = source;
        this.isCached = true;
        if (source == null) {
            this.isForceShow = true;
        } else {
            this.currentLoader = source.getHead();
            this.isForceShow = (this.currentLoader != null) ? false : true;
        }
        if (!isChainReady2() && !this.preloadMode) {
            LogUtils.logInfoWithFile(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
        } else if (this.useWaterfallConfig) {
            scheduleRefresh();
        } else {
            postCheck();
        }
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when findBestLoader finds a usable, finished, successful loader with a bid price within
     * the first 25 links.
     */
    public boolean hasAvailableLoader() {
        final long START_TIME = System.currentTimeMillis();
        boolean z = findBestLoader() != null;
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 根据缓存、备用广告源和预加载状态，决定是否通知广告缓存
     */
    @Override
    public void loadNext() {
        // Decides whether to tell the ad cache that this key has an ad ready; bidding strategies
        // hand off to refreshState. Otherwise, a fallback source requires isCached and an enabled
        // or ready fallback, and without a fallback the controller must be cached or preloading.
        // With isPreloadEnabled, a dispatched head notifies at once and an unset isReady blocks
        // the notice.
        long currentTimeMillis = System.currentTimeMillis();
        if (useWaterfallConfig) {
            refreshState();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578726L) {
                System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 存在备用广告源时，先检查其状态
        if (fallbackSource != null) {
            // 预缓存是否返回了有效广告
            if (!isCached){
                Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578726L) {
                    System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // 备用广告源需已启用或持有有效广告
            if (!(fallbackSource.enabled || fallbackSource.isReady())) {
                Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578726L) {
                    System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!isCached && !preloadMode){
            Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578726L) {
                System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // For example, isPreloadEnabled with isCanceled set and a head present notifies
        // immediately. With isCanceled clear and isReady false, no notice is sent.
        if (isPreloadEnabled){
            if (isCanceled && getHead() != null){
                Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                getAdCache().notifyAdReady(key);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578726L) {
                    System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isReady){
                Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578726L) {
                    System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // The final notice needs preload mode or a usable loader. For example, outside preload
        // mode with no usable loader in the first 25 links, only a debug line is logged.
        if (preloadMode || hasAvailableLoader()) {
            Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
            getAdCache().notifyAdReady(key);
        } else {
            Logger.logDebug(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry for a loader's result. It logs the result and routes it to handleLoader or onAdLoaded
     * depending on the strategy. Outside preload mode, or once cached, it asks loadNext to notify.
     * Finally it marks the loader's load as triggered.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void doLoad(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.logInfoWithFile(TAG,
                String.format(HnStringUtils.decode(new byte[]{}, new byte[]{}), logTag, adLoader.getPriority(), adLoader.getRequestId(), adLoader.getPositionId(), adLoader.getAdSource().getName()), logToFile);
        log.append(HnStringUtils.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}));
        log.append(adLoader.getAdInfo()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}));
        if (useWaterfallConfig) {
            handleLoader(adLoader);
        } else {
            onAdLoaded(adLoader);
        }

        // 非预加载，或预加载广告已被缓存时，继续判断是否通知
        if (!preloadMode || isCached){
            loadNext();
        }
        releaseLoader(adLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until loaded is set. After that it gives the first ready loader from the head.
     * With an empty chain and loading true, it prepends the choice of pickLoader(false) and
     * returns the new head. A non-empty chain with no ready loader gives null even when loading is
     * true.
     */
    @Override
    public AdLoader getNextLoader(boolean loading) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaded) {
            if (head != null) {
                AdLoader nextLoader = firstReady(head);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578726L) {
                    System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return nextLoader;
            } else if (loading) {
                // 链头为空时，取一个可用广告源作为新的链头
                final AdLoader loadBestAdLoader = pickLoader(false);
                if (loadBestAdLoader != null) {
                    Logger.logInfoWithFile(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}) + loadBestAdLoader.getPositionId(), logToFile);
                    prependLoader(loadBestAdLoader);
                    AdLoader newHead = getHead();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715153578726L) {
                        System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return newHead;
                }
            }

        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /** The first loader from this one on that holds an ad ready to show. */
    private static AdLoader firstReady(AdLoader loader) {
        while (loader != null && !loader.isReady()) {
            loader = loader.getNext();
        }
        return loader;
    }

    public void setParentController(AdLoaderChain parentController) {
        long currentTimeMillis = System.currentTimeMillis();
        this.parentController = parentController;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Destroys only the scheduler strategy. The handlers and the chain are left to release().
     * onAdLoaded calls this after runLoadCycle has reported.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        strategy.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 该广告源是否可用
     */
    public boolean isLoaderUsable(AdLoader adLoader) {
        // && binds tighter than ||. Usable therefore means either finished with an ad that is
        // valid and unused, or finished without an ad but cached. For example, a failed load that
        // isCached() gives true, and a successful but used one gives false.
        long currentTimeMillis = System.currentTimeMillis();
        boolean usable = adLoader.isLoadFinished() &&
                adLoader.isLoadSucceeded() &&
                adLoader.isValid()
                && !adLoader.isUsed()
                || adLoader.isLoadFinished() && !adLoader.isLoadSucceeded() &&
                adLoader.isCached();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return usable;
    }

    /**
     * 交给任务执行器异步执行 processAdLoad
     */
    public void scheduleRefresh() {
        // Returns before the decision runs, so callers cannot rely on the head having changed when
        // it returns.
        long currentTimeMillis = System.currentTimeMillis();
        BackgroundExecutor2.executeOnBackground(AdLoadController5.this::processAdLoad);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查请求链上的广告源是否都已结束：加载成功且已记录，或已失败
     * <p>
     * 最多检查 25 个广告源，达到上限时打印调用栈
     */
    public boolean isChainReady2() {
        // A successful link counts only when loaderStates maps it to true. Links [failed,
        // succeeded and true] give true, and [succeeded with no entry] gives false. An empty chain
        // is ready. The counter reaches 0 after exactly 25 links, which logs a stack trace and
        // still returns true.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        int i = 25;
        while (loader != null && i > 0) {
            Boolean cached = loaderStates.get(loader);
            if (!loader.isLoadSucceeded() || !Boolean.TRUE.equals(cached)) {
                if (!(loader.isLoadFinished() && !loader.isLoadSucceeded())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715153578726L) {
                        System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            i--;
            loader = loader.getNext();
        }
        if (i == 0 && Logger.isLoggingEnabled()) {
            Logger.logDebugWithThrowable(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 启动请求链上每个广告源的加载，并在超时后执行处理任务
     */
    @Override
    public void getAdKey() {
        // Clearing loaderStates first makes every link count as unrecorded for isChainReady2.
        // Nothing loads while the strategy is not ready. Each link gets load() and then an
        // onChainLoading notice for this key, and the removal task is posted once after the whole
        // walk.
        long currentTimeMillis = System.currentTimeMillis();
        loaderStates.clear();
        if (!strategy.isReady()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578726L) {
                System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = head;
        Logger.logInfo(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}) + (useWaterfallConfig ? HnStringUtils.decode(new byte[]{}, new byte[]{}) : HnStringUtils.decode(new byte[]{}, new byte[]{})));

        while (loader != null) {
            String loadingType;
            if (loader.isLoading()) {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            } else if (loader.isLoadSucceeded()) {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            } else if (loader.isLoadFinished()) {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            } else {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            }
            Logger.logInfoWithFile(TAG, new StringBuilder().append(logTag).append(HnStringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getPriority())
                    .append(HnStringUtils.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getPositionId()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getAdSource().getName()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}))
                    .append(loadingType).append(HnStringUtils.decode(new byte[]{}, new byte[]{})).toString(), logToFile);
            loader.load();
            getAdCache().onChainLoading(key);
            loader = loader.getNext();
        }

        // 超时后执行处理任务
        mainHandler.postDelayed(strategy.getRemovalTask(), timeout);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getParentController() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain controller = this.parentController;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }

    /**
     * Reports without making a decision. It calls loadNext, then clearHead. If a head remains,
     * success is posted to the main thread and loaded is set; otherwise failure is posted with the
     * accumulated log.
     */
    public void runLoadCycle() {
        long startTime = System.currentTimeMillis();
        loadNext();
        clearHead(false);
        AdLoader bestLoader = getHead();
        if (bestLoader != null) {
            loaded = true;
            LogUtils.logInfoWithFile(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), logToFile);
            MainThreadRunner.postToMainThread(() -> notifyAdLoaded(bestLoader));
        } else {
            LogUtils.logInfoWithFile(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}) + log, logToFile);
            LogUtils.logInfoWithFile(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), logToFile);
            MainThreadRunner.postToMainThread(() -> notifyAdFailed());
        }
        // isCanceled is set after either outcome, so both deciders return at once until
        // onLoadComplete clears it.
        this.isCanceled = true;
        AdLoadController4 listener = config;
        if (listener != null) {
            listener.dispatchAd(key);
        }
        long loadDuration = System.currentTimeMillis() - startTime;
        if (loadDuration > 1715153578726L) {
            System.out.println(loadDuration
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Non-bidding result handler. It checks in order: the parked cachedLoader, the pendingLoader,
     * preload mode, a usable loader, then everything else. Each case returns, except a
     * cachedLoader result that is not a successful finished bid. That one falls through, after
     * onLoadComplete if it finished, into the later cases.
     */
    public void onAdLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // 如果当前状态为空，直接返回
        if (isEmpty()) {
            // 计算执行时间并打印警告
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理缓存的加载器
        if (cachedLoader != null && adLoader == cachedLoader) {
            // During a startLoading run, a late successful bid from the parked loader is only
            // added to cachedLoaders, and nothing else happens.
            if (isLoading) {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logToFile);
                if (adLoader.isBidding() && adLoader.isLoadFinished()) {
                    if (adLoader.loadSucceeded) {
                        cachedLoaders.add(adLoader);
                    }
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1715153578726L) {
                    System.out.println(elapsedTime
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The parked bidder finished, so the delayed startLoading is cancelled first. On
            // success it is recorded, passed to replaceCurrentLoader and reported as the winner.
            // On failure, onLoadComplete reruns the decision with it at the head.
            if (adLoader.isBidding() && adLoader.isLoadFinished()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader.loadSucceeded) {
                    loaderStates.put(adLoader, true);
                    replaceCurrentLoader(adLoader, currentLoader);
                    AdLoader bestLoader = getHead();
                    String debugInfo = "";
                    if (bestLoader != null) {
                        debugInfo = StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + bestLoader.getSourceName()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + bestLoader.getPositionId()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + bestLoader.getEcpm()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{});
                    }
                    LogUtils.logInfoWithFile(tag,
                            logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + debugInfo,
                            logToFile);
                    LogUtils.logInfoWithFile(tag,
                            logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
                    prependLoader(bestLoader);
                    AdLoader finalBestLoader = getHead();
                    String finalDebugInfo = "";
                    if (finalBestLoader != null) {
                        finalDebugInfo = StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + finalBestLoader.getSourceName()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + finalBestLoader.getPositionId()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + finalBestLoader.getEcpm()
                                + StringCipher.decrypt(new byte[]{}, new byte[]{});
                    }
                    LogUtils.logInfoWithFile(tag,
                            logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + finalDebugInfo,
                            logToFile);
                    MainThreadRunner.postToMainThread(() -> notifyAdLoaded2());
                    isCanceled = true;
                    AdLoadController4 listener = config;
                    if (listener != null) {
                        listener.dispatchAd(key);
                    }
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1715153578726L) {
                        System.out.println(elapsedTime
                                + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtils.logInfo(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + cachedLoader.getPositionId());
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}) + cachedLoader.getPositionId(), logToFile);
                onLoadComplete(cachedLoader);
            }
        }

        // 处理挂起的加载器
        if (pendingLoader != null && adLoader == pendingLoader) {
            // A successful pending loader cancels the delayed start, becomes the head and is
            // dispatched, and pendingLoader is cleared. A failure leaves the delayed startLoading
            // to rerun the decision.
            if (adLoader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                prependLoader(adLoader); config.dispatchAd(key);
                pendingLoader = null;
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            } else {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logToFile);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理预加载模式
        if (preloadMode) {
            // In preload mode, a finished bidding loader without a loaderStates entry is stamped
            // and reported with event code 500. Nothing is chosen here, and loadNext runs only
            // once the controller is cached.
            if (adLoader.isLoadFinished() && adLoader.isBidding() && !loaderStates.containsKey(adLoader)) {
                long currentTime = SystemClock.uptimeMillis();
                adLoader.getStatInfo().setStartedAt(currentTime);
                if (adLoader.isLoadFinished()) {
                    adLoader.getStatInfo().setStartedAt(currentTime);
                }
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logToFile);
                EventReporter.reportEvent(adLoader.getStatInfo(), 500,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logToFile);
            }
            if (isCached) {
                loadNext();
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理正常加载流程
        if (isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                loaderStates.put(adLoader, true);
            }
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logToFile);
                log.append(StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
                detachLoader(bestLoader, false);
                prependLoader(bestLoader);
            }
            if (isChainReady2()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    loaded = true;
                    LogUtils.logInfoWithFile(tag,
                            logTag + bestLoader.getPositionId()
                                    + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                    + bestLoader.getAdSource().getSourceType(),
                            logToFile);
                }
                postCheck();
            } else {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An unusable result. If the chain has not finished or has no usable ad, and no link can
        // still produce one, it reports through runLoadCycle and destroys the strategy. If the
        // chain has finished with a usable ad, it posts the decision.
        if (!isChainReady2() || !hasAvailableLoader()) {
            if (hasNoPendingLoaders()) {
                mainHandler.removeCallbacksAndMessages(null);
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
                runLoadCycle();
                destroy();
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            postCheck();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Observer entry. Only ChainUpdate arguments are acted on, and they are dispatched by name to
     * one of four actions: a refresh plus loadNext, a new fallback source, a floor price handled
     * on the main thread, or a plain refresh. An unmatched name does nothing.
     */
    @Override
    public void update(Observable observable, Object arg) {
        long startTime = System.currentTimeMillis();

        // 类型检查，如果不是 ChainUpdate 类型，直接返回
        if (!(arg instanceof ChainUpdate)) {
            // 计算执行时间并打印警告
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ChainUpdate config = (ChainUpdate) arg;
        String action = config.name;

        // 根据动作类型执行不同的逻辑
        if (StringCipher.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            LogUtils.logDebug(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            if (useWaterfallConfig) {
                scheduleRefresh();
            } else {
                postCheck();
            }
            loadNext();
        } else if (StringCipher.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            appendDebugInfo(config.listener);
            setAdSource(config.listener);
        } else if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtils.logDebug(tag,
                    logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + config.weight);
            // The lambda captures the ChainUpdate, so handlePriceResult later reads its weight
            // from the same object.
            MainThreadRunner.postToMainThread(() -> handlePriceResult(config));
        } else if (StringCipher.decrypt(new byte[]{}, new byte[]{})
                .equals(action)) {
            LogUtils.logDebug(tag,
                    logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (useWaterfallConfig) {
                scheduleRefresh();
            } else {
                postCheck();
            }
        }

        // 计算执行时间并打印警告
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578726L) {
            System.out.println(elapsedTime
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Implemented by subclasses. It is called with a bidding or preloaded winner and currentLoader
     * before the winner is told it won.
     */
    public abstract void replaceCurrentLoader(AdLoader originalLoader, AdLoader newLoader);
    public static final int UNSET = -1;
    /**
     * What value messageHandler handles. scheduleTimeout sends it with the loader as obj, and
     * handleLoader removes it with the literal 1 and that loader.
     */
    public static final int MESSAGE_AD_LOADED = 1;
    public boolean isExpired=false;
    /**
     * On MESSAGE_AD_LOADED, it marks the loader's loaderStates entry true, the same value recorded
     * for a finished bid. handleLoader removes the message when the loader's result arrives first.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            long t0 = System.currentTimeMillis();
            switch (message.what) {
                case MESSAGE_AD_LOADED:
                    AdLoader loader = (AdLoader) message.obj;
                    getLoaderMap(AdLoadController5.this).put(loader, true);
                    Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getName() +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo() +
                            StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1715153578725L)
                System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    };

    public AdLoadController5(ConfigState context) {
        super(context);
    }

    /**
     * True only when every link has finished without an ad. A loaded, valid, ready link, an
     * unfinished link or a successful link makes it false. An empty chain gives true. Unlike
     * checkLoaderChain, it has no 25-link cap.
     */
    private boolean hasNoPendingLoaders() {
        long t0 = System.currentTimeMillis();
        AdLoader current = head;

        while (current != null) {
            if (current.isLoaded() && current.isValid() && current.isReady()) {
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715153578726L)
                    System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            if (!current.loadFinished) {
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715153578726L)
                    System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            if (current.loadSucceeded) {
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715153578726L)
                    System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            current = current.getNext();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        return true;
    }


    /**
     * Posted by processAdRequest through TaskRunner. It logs the head's source, type, style,
     * summary and info to config, then calls listener.onAdLoaded even when there is no head.
     */
    private void notifyAdLoaded() {
        long t0 = System.currentTimeMillis();
        AdLoader loader = getHead();
        AdLoadController4 filter = config;
        if (filter != null && loader != null) {
            filter.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getName());
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdType());
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdStyle());
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + summary);
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo());
        }
        String loaderInfo = null;
        if (loader != null) {
            loaderInfo = String.valueOf(loader.getAdInfo());
        } else {
            loaderInfo = "";
        }
        Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderInfo + StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
        LoaderListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same body as notifyAdLoaded(). displayAd posts this one to the main thread rather than
     * through TaskRunner.
     */
    private void notifyAdReady() {
        long t0 = System.currentTimeMillis();
        AdLoader loader = getHead();
        AdLoadController4 filter = config;
        if (filter != null && loader != null) {
            filter.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getName());
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdType());
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdStyle());
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + summary);
            config.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo());
        }
        String loaderInfo = null;
        if (loader != null) {
            loaderInfo = String.valueOf(loader.getAdInfo());
        } else {
            loaderInfo = "";
        }
        Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}) + loaderInfo + StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
        LoaderListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Arms the per-loader bid timeout. After timeout milliseconds, messageHandler records the
     * loader as settled, unless handleLoader removed the message first.
     */
    private void scheduleTimeout(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        Message msg = Message.obtain(messageHandler, MESSAGE_AD_LOADED, loader);
        messageHandler.sendMessageDelayed(msg, timeout);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Variant used for pendingLoader. It behaves like startLoading() but restarts with the given
     * loader instead of cachedLoader.
     */
    private void startLoading(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        isLoading = true;
        Logger.logInfoWithFile(tag, logTag + StringCodec.decode(new byte[]{}, new byte[]{}), verbose);
        onLoadComplete(loader);

        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1715153578726L)
            System.out.println(t1 + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Scheduler set by setScheduler. getAdKey needs it to be ready. handleLoader destroys or
     * resets it, and destroy() forwards to it.
     */
    private AdSession strategy;
    /** Whether the strategy bids (bid or auto): results go through handleLoader and processAdLoad, else onAdLoaded and processAdRequest. */
    public boolean useWaterfallConfig;

    /**
     * Bidding-strategy result handler. A re-reported successful bid, or any successful bid in
     * preload mode, is re-recorded and stops there. Otherwise preload mode only reports and calls
     * loadNext. Outside preload mode, a bid under the floor is marked failed, an unanswered bidder
     * gets a timeout and startBidding, and a usable result moves the best loader to the head,
     * queueing processAdLoad() once the chain has finished.
     */
    public void handleLoader(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (isEmpty()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1715153578726L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        Boolean bool = loaderStates.get(adLoader);
        if (adLoader.loadSucceeded) {
            boolean bl = false;
            // For example, a bidding loader whose entry is true loses that entry, is detached and
            // is marked true again. If isCanceled is set, the key is dispatched again.
            if (adLoader.isBidding() && Boolean.TRUE.equals(bool)) {
                loaderStates.remove(adLoader);
                bl = true;
            } else if ((adLoader.isBidding() || adLoader.isBidding()) && preloadMode) {
                bl = true;
            }
            if (bl) {
                Logger.logWarning(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(adLoader, false);
                loaderStates.put(adLoader, true);
                if (isCanceled && config != null) {
                    config.dispatchAd(key);
                }
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1715153578726L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        if (preloadMode) {
            if (adLoader.isBidding() && adLoader.isLoadFinished() && !loaderStates.containsKey(adLoader)) {
                long l4 = SystemClock.uptimeMillis();
                adLoader.getStatInfo().setStartedAt(l4);
                if (adLoader.isBidding()) {
                    adLoader.getStatInfo().setStartedAt(l4);
                }
                Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
                AdReportTracker.reportEvent(adLoader.getStatInfo(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
            }
            loadNext();
            long l5 = System.currentTimeMillis() - l;
            if (l5 > 1715153578726L) {
                System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // a bid below the configured limit counts as a failed load
        if (config.hasFlagBit4() && adLoader.isBidding()) {
            // For example, floor 1.0 and eCPM 0.7 turn the result into a failure. The timeout
            // branch below then skips it, and isLoaderUsable accepts it only if it is cached.
            Double double_ = config.getPrice();
            if (adLoader.getEcpm() < double_) {
                adLoader.loadFinished = true;
                adLoader.loadSucceeded = false;
                adLoader.setLoadStatus(AdLoader.STATUS_FAILED);
            }
        }
        // Once every link has finished, the chain timeout and the strategy are torn down before
        // the result is examined.
        if (isChainReady2()) {
            mainHandler.removeCallbacksAndMessages(null);
            strategy.destroy();
        }
        // First sight of a bidding loader that has no ad yet and has not failed. It records false,
        // arms the loader's timeout, starts bidding and stamps the start time, then stops.
        if (!loaderStates.containsKey(adLoader) && adLoader instanceof BiddingAdLoader && adLoader.isBidding() && adLoader.isBidding() && !adLoader.loadSucceeded && adLoader.getLoadStatus() != AdLoader.STATUS_FAILED) {
            loaderStates.put(adLoader, false);
            scheduleTimeout(adLoader);
            Logger.logDebug(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) adLoader).startBidding();
            adLoader.getStatInfo().setStartTime(SystemClock.uptimeMillis());
            long l6 = System.currentTimeMillis() - l;
            if (l6 > 1715153578726L) {
                System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        Logger.logDebug(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any other result cancels its pending timeout message and drops its entry before the
        // usable check re-records a success.
        messageHandler.removeMessages(1, adLoader);
        loaderStates.remove(adLoader);
        // A success is detached, recorded true and completed before the best loader is searched
        // for, so it can become that loader.
        if (isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                detachLoader(adLoader, false);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(adLoader, false);
                loaderStates.put(adLoader, true);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adLoader.completeLoad();
            }
            AdLoader adLoader2 = findBestLoader();
            if (adLoader2 != null) {
                // The best loader is marked as owned by this chain. It is moved to the head only
                // while nothing has been dispatched.
                adLoader2.setOwnerChain(this);
                Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getEcpm(), verbose);
                if (!isCanceled) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(adLoader2, false);
                    prependLoader(adLoader2);
                }
            }
            if (isChainReady2()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader2 != null) {
                    loaded = true;
                    Logger.logInfoWithFile(TAG, logTag + adLoader2.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getAdInfo().getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getPositionId(), verbose);
                }
                scheduleRefresh();
            } else {
                Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
            }
            long l7 = System.currentTimeMillis() - l;
            if (l7 > 1715153578726L) {
                System.out.println(l7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // For an unusable result on a finished chain that already has a winner, it marks loaded
        // and queues processAdLoad(). If every walked link failed, the strategy is reset instead.
        if (isChainReady2() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            scheduleRefresh();
            long l8 = System.currentTimeMillis() - l;
            if (l8 > 1715153578726L) {
                System.out.println(l8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        if (checkLoaderChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
            strategy.reset();
        }
        long l9 = System.currentTimeMillis() - l;
        if (l9 > 1715153578726L) {
            System.out.println(l9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * External completion entry. It completes and releases the loader and routes it like doLoad,
     * but never calls loadNext. In preload mode, the bid eCPM is zeroed first and load status 2 is
     * set afterwards.
     */
    public void processAdLoad(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (preloadMode) {
            adLoader.setBidEcpm(0.0);
        }
        adLoader.completeLoad();
        releaseLoader(adLoader);
        if (useWaterfallConfig) {
            handleLoader(adLoader);
        } else {
            onAdLoaded(adLoader);
        }
        if (preloadMode) {
            adLoader.setLoadStatus(2);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Same as getNextLoader(false): null until loaded is set, then the first ready loader from the
     * head.
     */
    public AdLoader getNextLoader() {
        long l = System.currentTimeMillis();
        if (loaded) {
            AdLoader adLoader = head;
            if (adLoader != null) {
                AdLoader adLoader2 = firstReady(adLoader);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1715153578726L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return adLoader2;
            }
        }

        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1715153578726L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Logs the loader's status and reason, then routes the result and notifies like doLoad, but
     * without marking the load as triggered.
     */
    @Override
    public void onLoadAd(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getReason()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (useWaterfallConfig) {
            handleLoader(adLoader);
        } else {
            onAdLoaded(adLoader);
        }
        if (!preloadMode || isCached) {
            loadNext();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Non-bidding counterpart of scheduleRefresh. It queues processAdRequest through
     * MainThreadRunner and returns before the decision runs.
     */
    public void postCheck() {
        long l = System.currentTimeMillis();
        MainThreadRunner.runOnMainThread(() -> processAdRequest(), false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the highest bidEcpm among usable, finished, successful loaders in the first 25
     * links. Loaders without bidEcpm are ignored, and ties keep the earlier loader. For example,
     * bids 1.5, null, 2.0, 2.0 return the third link.
     */
    public AdLoader findBestLoader() {
        long l = System.currentTimeMillis();
        AdLoader adLoader = head;
        if (adLoader == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1715153578726L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
        AdLoader bestAdLoader = null;

        // walk at most 25 loaders of the chain, keeping the finished one with the highest bid
        int i;
        for (i = 25; adLoader != null && i > 0; adLoader = adLoader.getNext(), --i) {
            if (!isLoaderUsable(adLoader)) continue;
            if (!adLoader.loadFinished || !adLoader.loadSucceeded) continue;
            if (bestAdLoader == null && adLoader.bidEcpm != null || adLoader.bidEcpm != null && adLoader.bidEcpm > bestAdLoader.bidEcpm) {
                bestAdLoader = adLoader;
            }
        }
        // The counter reaches 0 whenever 25 links were walked, including a chain of exactly 25,
        // and that logs a stack trace.
        if (i == 0 && Logger.isLoggingEnabled()) {
            Logger.logDebugWithThrowable(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestAdLoader;
    }

    /**
     * Also fixes which result path is used. AdBidController and AutoStrategyController select
     * handleLoader and processAdLoad(). Anything else, null included, selects onAdLoaded and
     * processAdRequest.
     */
    public void setScheduler(AdSession adWaterfallStrategy) {
        long l = System.currentTimeMillis();
        strategy = adWaterfallStrategy;
        useWaterfallConfig = strategy instanceof AdBidController || strategy instanceof AutoStrategyController;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Releases the base chain and then the parent chain, and drops every pending timeout, delayed
     * start and bid-timeout message on both handlers.
     */
    @Override
    public void release() {
        long l = System.currentTimeMillis();
        super.release();
        AdLoaderChain adChainNode = parentController;
        if (adChainNode != null) {
            adChainNode.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}

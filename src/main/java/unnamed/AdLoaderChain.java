/*
 * Keeps the AdLoader objects of one ad position in a doubly linked list with head and tail fields,
 * set up from a ConfigState. Subclasses supply the loading steps (onLoadAd, doLoad, loadNext,
 * getNextLoader); this base links and unlinks loaders, checks the list for loops and invalid
 * loaders, and scores loaders from bid values. Each loader records its owning chain, so a removal
 * is routed to that owner. Chains are linked upward through parent, which release and
 * assignWeights walk. A StringBuffer log gathers trace text that isChainConsistent sends out when
 * it cuts a loop, and every method prints its own elapsed time only when that time exceeds
 * FILTER_THRESHOLD.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Base class for one position's loader chain; a subclass decides which loader goes next and how a
 * load or show is done, while this class keeps the links between the loaders consistent.
 */
public abstract class AdLoaderChain {

    /**
     * Copies everything from the ConfigState once; config becomes the provider returned by
     * getProvider, and adUnitCode is read through that provider, so the provider must not be null
     * here.
     */
    public AdLoaderChain(ConfigState config) {
        this.config = config.getProvider();
        this.key = config.getTag();
        this.priority = config.getIndex();
        this.placementId = config.getTitle();
        this.adKey = config.getKey();
        this.adUnitCode = this.config.getPositionCode();
        this.listener = config.getCallback();
        this.handler = config.getHandler();
        this.context = config.getContext();
        this.maxCount = config.getCount();
        this.counter = config.getCounter();
        this.level = config.getLevel();
        this.paused = false;
        // The chain's log tag is the provider's log tag followed by a fixed decoded suffix; every
        // TAG-style alias below copies it.
        this.tag = this.config.getLogTag() + StringDecoder2.decode(new byte[]{},new byte[]{});
        this.loaderList = new ArrayList<>();
        // Read from the AdConfigManager singleton once, at construction, so later changes to that
        // setting do not reach an existing chain; the three logging flags below copy this value.
        this.featureEnabled = AdConfigManager.getInstance().shouldRefresh();
        this.log = new StringBuffer();
        this.autoLoadFlag = config.isEnabled();
        this.active = config.isActive();
        this.summary = config.getSummary();
        this.rank = config.getRank();
        this.loaded = false;
        this.TAG = this.LOG_TAG = this.className = this.tag;
        this.logPrefix = this.logContext = this.tag;
        this.logToFile = this.writeToFile = this.verbose = this.featureEnabled;
    }

    /** The names the subclasses log under: this chain's tag, and whether its log goes to the log file. */
    public String TAG;
    public String LOG_TAG;
    public String className;
    public String logPrefix;
    public String logContext;
    public boolean logToFile;
    public boolean writeToFile;
    public boolean verbose;

    /**
     * Elapsed-time limit in milliseconds; each method compares its own measured duration with it
     * and prints that duration only when the limit is exceeded.
     */
    private static final long FILTER_THRESHOLD = (1715153578000L + 729);
    /**
     * Copied from config.isActive() at construction; this class never changes it afterwards.
     */
    public boolean active;
    /**
     * Starts a loader through the subclass's onLoadAd at most once: loadTriggered is set before
     * the call, so a second scheduleLoad for the same loader, or a reportLoad for it, returns
     * early. It runs on the main thread when posted by scheduleLoad.
     */
    private void loadLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadTriggered) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // The load start is marked before the flag and the subclass call, so any time the loader
        // measures includes all of onLoadAd.
        loader.markLoadStart();
        loader.loadTriggered = true;
        onLoadAd(loader);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Unlinks a loader from the chain that owns it and, when z is true, destroys it. A loader
     * owned by another chain is handed to that chain; a loader with no owner is left as it is, and
     * the log records it only if it still has links.
     */
    final private void removeLoader(AdLoader adLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        AdLoaderChain owner = adLoader.getOwnerChain();
        if (owner == this) {
            // Finds the node to unlink: found is the head itself, or the matching node reached by
            // walking from the head, or null when the loader is not in this list.
            AdLoader found = this.head;
            if (adLoader != found) {
                while (found != null) {
                    if (found == adLoader) {
                        break;
                    }
                    found = found.getNext();
                }
                if (found == this.head) {
                    found = null;
                }
            }
            if (found != null) {
                // Removing the head moves head on to its successor.
                if (found == this.head) {
                    this.head = found.getNext();
                } else if (found == this.tail) {
                    this.tail = found.getPrevious();
                    if (found.getPrevious() != null) {
                        found.getPrevious().setNext(null);
                    }
                } else {
                    if (found.getPrevious() != null) {
                        found.getPrevious().setNext(found.getNext());
                    }
                    if (found.getNext() != null) {
                        found.getNext().setPrevious(found.getPrevious());
                    }
                }
                // Clearing the node's own links lets prependLoader and appendLoader link it again
                // without old neighbours attached.
                found.setPrevious(null);
                found.setNext(null);
            }
            // Destruction happens only on the owner's side, and even when the loader was not found
            // in this list; the forwarding and no-owner branches never destroy here themselves.
            if (z) {
                adLoader.destroy();
            }
        } else if (owner != null) {
            owner.removeLoader(adLoader, z);
        } else if (!(adLoader.getPrevious() == null && adLoader.getNext() == null)) {
            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        long endTime = System.currentTimeMillis() -
                startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Same once-only guard as loadLoader, sharing the loadTriggered flag, but it starts the loader
     * through doLoad and then, when enabled is set, records a bid in BidRecordCache with the
     * loader's session, resource, source, position, ad type, ecpm and ad style. It is posted to
     * the main thread by scheduleReport.
     */
    private void reportLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadTriggered) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        loader.markLoadStart();
        loader.loadTriggered = true;
        doLoad(loader);
        // enabled defaults to false and this class never sets it, so the bid record depends on a
        // subclass or caller setting the field.
        if (this.enabled) {
            BidRecordCache.getInstance().recordBid(false, loader.getStatInfo().getSessionId(), loader.getStatInfo().getResourceId(), loader.getSourceName(), loader.getPositionId(), loader.getAdType(), loader.getEcpm(), String.valueOf(loader.getStatInfo().getAdStyle()), false, System.currentTimeMillis());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Subclass teardown of the whole chain; the base release does not call it.
     */
    public abstract void destroy();

    /**
     * Only a chain with no parent starts loading, and only after isChainConsistent passes; that
     * check can itself cut a looped list before loadNext runs.
     */
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        if (this.parent == null && isChainConsistent()) {
            LogUtils.logDebug(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
            loadNext();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public abstract void getAdKey();

    /**
     * Hands the choice to the provider's selectBestLoader, passing both flags unchanged.
     */
    public AdLoader selectLoader(boolean isHighPriority, boolean flag) {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.config.selectBestLoader(isHighPriority,flag);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Same as selectLoader with the second flag fixed to false.
     */
    public AdLoader pickLoader(boolean isHighPriority) {
        long startTime = System.currentTimeMillis();
        AdLoader result = selectLoader(isHighPriority, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
    /**
     * Writes the loader's position id and sort order to the log, then unlinks it through
     * removeLoader; z decides whether the loader is destroyed.
     */
    public void detachLoader(AdLoader adLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{})).append(adLoader.getPositionId()).append(StringDecoder2.decode(new byte[]{},new byte[]{})).append(adLoader.getSortOrder()).append(StringDecoder2.decode(new byte[]{},new byte[]{}));
        removeLoader(adLoader, z);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Writes each loader's position id and a separator to the log, walking next links from
     * startLoader and stopping after targetLoader or at the list end. Example: for A→B→C→B with
     * target B it writes A then B and stops, so a loop is not followed around again.
     */
    public void appendChainLog(AdLoader startLoader, AdLoader targetLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader current = startLoader;
        while (true) {
            AdLoader next = null;
            if (current == null) break;
            this.log.append(current.getPositionId());
            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
            if (current != targetLoader) {
                next = current.getNext();
            }
            current = next;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Detaches the loader with destroy set to true, so a loader owned by this chain is unlinked
     * and destroyed; a loader without an owner is only logged.
     */
    public void addAndLog(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        detachLoader(adLoader, true);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public abstract boolean isAvailable();

    /**
     * Counts nodes by following next links from head; this assumes the list has no loop, and
     * isChainConsistent is what cuts one. An empty chain gives 0.
     */
    public int size() {
        long startTime = System.currentTimeMillis();
        int count = 0;
        AdLoader current = this.head;
        while (current != null) {
            current = current.getNext();
            count++;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return count;
    }

    public abstract void showAd(Activity activity, int i);

    /**
     * Stores the loader in the provider under the given key.
     */
    public void registerLoader(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.config.putLoader(str, adLoader);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the first loader, walking from head, whose loadFinished is still false; it returns
     * null for an empty chain or when every loader has finished.
     */
    public AdLoader getFirstAvailable() {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        while (current != null) {
            if (!current.loadFinished) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return current;
            }
            current = current.getNext();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * Marks a cache hit in the provider under this chain's key.
     */
    public void recordCacheHit(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        getAdCache().markCacheHit(this.key);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean result = this.ready;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Orders two loaders by priority level, then weight, then sort order, with a null loader
     * ranked below a non-null one. It returns 0 only when both are null; two non-null loaders
     * never compare equal.
     */
    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        if (loader1 == null || loader2 == null) {
            if (loader1 != null && loader2 == null) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return 1;
            } else if (loader1 == null && loader2 != null) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return -1;
            }
        } else {
            // Example: priority levels 3 and 2 give 1 at once, without looking at weight or sort
            // order.
            if (loader1.getPriorityLevel() != loader2.getPriorityLevel()) {
                int result = loader1.getPriorityLevel() > loader2.getPriorityLevel() ? 1 : -1;
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return result;
            } else if (loader1.getWeight() != loader2.getWeight()) {
                int result = loader1.getWeight() > loader2.getWeight() ? 1 : -1;
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return result;
            } else {
                // With equal level and weight, sort order decides; equal sort orders give -1, for
                // example 4 against 4.
                int result = loader1.getSortOrder() > loader2.getSortOrder() ? 1 : -1;
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return result;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return 0;
    }

    public abstract AdLoader getNextLoader(boolean isHighPriority);

    /**
     * Compares with the subclass's getNextLoader(false); when that returns null the answer is
     * false, even for a null argument.
     */
    public boolean isHead(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader head = getNextLoader(false);
        boolean result = false;
        if (head != null && head == loader) {
            result = true;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Marks this chain released and drops its listener, so dispatchEvent stops delivering, then
     * does the same for each parent in turn; this assumes the parent links end rather than loop.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        this.released = true;
        this.listener = null;
        if (this.parent != null) {
            this.parent.release();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public abstract void loadNext();

    /**
     * Tries to fill the chain from cached loaders and returns true only when initChain was called.
     * It asks the config sink whether a cached loader exists for the provider's cache key,
     * position code and source type; if one does and it belongs to another strategy, that cached
     * loader is used when no loader was passed in, or when the passed loader's priority level is
     * lower. If none exists, a loader from the task sink may be used instead, but only when no
     * loader was passed in and BottomAdPoolManager allows the position.
     */
    public boolean tryReplaceLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (this.config != null) {
            // With caching turned off in the provider nothing is replaced.
            if (!this.config.isCacheEnabled()) {
                LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            AdLoader newLoader = AdLoaderCache.getConfigSink().pickLoader(this.config.getCacheKey(), this.config.getPositionCode(), String.valueOf(this.config.getAdSourceType()), null, false, false);
            if (newLoader != null) {
                // A cached loader from this same provider is not taken; only the log entry is
                // written.
                if (newLoader.getStrategy() != this.config) {
                    LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    if (loader == null) {
                        // The loader put into the chain is fetched again with getLoader, so it can
                        // differ from the newLoader that the comparison used.
                        AdLoader cachedLoader = AdLoaderCache.getConfigSink().getLoader(this.config.getCacheKey(), this.config.getPositionCode(), String.valueOf(this.config.getAdSourceType()));
                        if (cachedLoader != null) {
                            LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                            initChain(cachedLoader);
                            this.requestPending = true;
                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > FILTER_THRESHOLD) {
                                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                            }
                            return true;
                        }
                    } else if (loader.getPriorityLevel() < newLoader.getPriorityLevel()) {
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                        AdLoader cachedLoader = AdLoaderCache.getConfigSink().getLoader(this.config.getCacheKey(), this.config.getPositionCode(), String.valueOf(this.config.getAdSourceType()));
                        if (cachedLoader != null) {
                            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                            // The passed loader is detached, and destroyed when this chain owns
                            // it, then stored back into the provider and into its own strategy
                            // under its cache key before the cached loader takes over the chain.
                            addAndLog(loader);
                            registerLoader(this.adUnitCode, loader);
                            if (loader.getStrategy() != null) {
                                loader.getStrategy().putLoader(loader.getCacheKey(), loader);
                            }
                            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                            // Unlike the other two replacing paths, this one leaves requestPending
                            // unchanged.
                            initChain(cachedLoader);
                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > FILTER_THRESHOLD) {
                                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
            } else {
                LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                // Asks BottomAdPoolManager whether this position, with its cached position config,
                // is allowed to use the task sink.
                boolean isAdmobConfig = BottomAdPoolManager.getInstance().isAllowed(this.config.getPositionCode(), PositionConfigCache.getPositionConfig(this.config.getPositionCode()));
                // With a loader passed in, or with the position not allowed, nothing is replaced;
                // only the not-allowed case is logged.
                if (loader != null || !isAdmobConfig) {
                    if (!isAdmobConfig) {
                        LogUtils.logDebug(this.tag, StringDecoder2.decode(new byte[]{},new byte[]{}) + this.config.getPositionCode() + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    }
                } else {
                    LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    // Loader fetched from the task sink by position code alone.
                    AdLoader hotLoader = AdLoaderCache.getTaskSink().getLoader(this.config.getPositionCode());
                    if (hotLoader != null) {
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + hotLoader.getPositionId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + hotLoader.getSourceId());
                        this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                        initChain(hotLoader);
                        this.requestPending = true;
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > FILTER_THRESHOLD) {
                            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    public long getTimeout() {
        long startTime = System.currentTimeMillis();
        long result = this.timeout;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to AdRequestHelper with this chain's placement id and provider.
     */
    public AdLoader fetchBestAd(AdLoader loader, boolean isHighPriority) {
        long startTime = System.currentTimeMillis();
        AdLoader result = AdRequestHelper.fetchBestAd(this.placementId, this.config, loader,isHighPriority);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Posts reportLoad for the loader to the main thread through MainThreadRunner; the once-only
     * guard there makes a repeated post harmless.
     */
    public void scheduleReport(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        MainThreadRunner.runOnMainThread(() -> AdLoaderChain.this.reportLoad(adLoader), false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Turns a map of bidder to bid value into per-bidder RegionResult lookups and shares them
     * along the chain. Non-negative bids give the maximum, its bidder and the average; an extra
     * entry holding that average is added to the caller's map, so the map must be mutable. Lookups
     * happen only when parentChain is non-null; otherwise every bidder maps to null. Example:
     * {a:2.0, b:4.0, c:-1.0} gives count 2, total 6.0, average 3.0, max 4.0 with maxKey b, and c
     * is looked up with 4.0.
     */
    public void assignWeights(Map<String, Double> bidValues, AdLoaderChain parentChain) {
        long startTime = System.currentTimeMillis();
        double max = 0.0d;
        String maxKey = StringDecoder2.decode(new byte[]{},new byte[]{});
        double average = 0.0d;
        Map<String, RegionLookup.RegionResult> resultMap = null;
        RegionLookup.RegionResult regionResult = null;
        AdLoadController4.AdEventForwarder eventHandler = new AdLoadController4.AdEventForwarder(this.config);
        if (bidValues.size() > 0) {
            resultMap = new HashMap<>();
            double total = 0.0d;
            int count = 0;
            for (Map.Entry<String, Double> entry : bidValues.entrySet()) {
                double value = entry.getValue().doubleValue();
                String key = entry.getKey();
                // Only non-negative bids count toward the maximum, total and count; a bid of 0 is
                // counted.
                if (value >= 0.0d) {
                    count++;
                    if (max < value) {
                        max = value;
                        maxKey = key;
                    }
                    total += value;
                }
            }
            // When the total is 0, for example all bids are 0, the average stays 0 instead of
            // being divided out.
            if (total > 0.0d) {
                average = total / count;
            }
            // Added after the statistics are taken, so the average entry does not change them, but
            // it is looked up in the loop below like any bidder.
            bidValues.put(StringDecoder2.decode(new byte[]{},new byte[]{}), average);
            for (Map.Entry<String, Double> entry : bidValues.entrySet()) {
                String bidder = entry.getKey();
                // Only the log text differs for the average entry; the lookup and map key still
                // use the real key.
                String logBidder = StringDecoder2.decode(new byte[]{},new byte[]{}).equals(bidder) ? StringDecoder2.decode(new byte[]{},new byte[]{}) : bidder;
                RegionLookup.RegionResult matchedRegion = null;
                if (parentChain != null) {
                    double value = entry.getValue().doubleValue();
                    boolean replaceValue = false;
                    // a negative bid falls back to the highest bid
                    if (value < 0.0d) {
                        value = max;
                        replaceValue = true;
                    }
                    LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.summary + StringDecoder2.decode(new byte[]{},new byte[]{}) + logBidder + StringDecoder2.decode(new byte[]{},new byte[]{}) + value + StringDecoder2.decode(new byte[]{},new byte[]{}));
                    // Lookup by this chain's rank, summary and maxCount together with the bid
                    // value and the bidder.
                    RegionLookup.RegionResult regionResult2 = RegionLookup.findMatch(this.rank, this.summary, this.maxCount, value, bidder);
                    // The highest bidder's lookup always overwrites the held result; any other
                    // lookup fills it only while it is still null.
                    if (regionResult == null || bidder.equals(maxKey)) {
                        regionResult = regionResult2;
                    }
                    if (regionResult2 == null) {
                        LogUtils.logWarning(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.summary + StringDecoder2.decode(new byte[]{},new byte[]{}) + logBidder + StringDecoder2.decode(new byte[]{},new byte[]{}) + value + StringDecoder2.decode(new byte[]{},new byte[]{}));
                        matchedRegion = regionResult2;
                    } else {
                        // Each found result is stamped with the overall maximum, the average and
                        // the top bidder, and is then passed to the provider's event forwarder.
                        regionResult2.maxX = max;
                        regionResult2.minX = average;
                        regionResult2.label = maxKey;
                        // A bid that was replaced by the maximum also records the top bidder as
                        // its description.
                        if (replaceValue) {
                            regionResult2.description = maxKey;
                        }
                        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.summary + StringDecoder2.decode(new byte[]{},new byte[]{}) + logBidder + StringDecoder2.decode(new byte[]{},new byte[]{}) + value + StringDecoder2.decode(new byte[]{},new byte[]{}) + regionResult2.describe());
                        eventHandler.forwardCallback(regionResult2);
                        matchedRegion = regionResult2;
                    }
                }
                // A bidder whose lookup failed, or any bidder when parentChain is null, is stored
                // with a null value.
                resultMap.put(bidder, matchedRegion);
            }
            // Only a chain whose priority is 0 pushes scores into its loaders' ecpm.
            if (this.priority == 0) {
                AdLoader current = this.head;
                while (current != null) {
                    // Each loader is matched by its source name; a missing or null entry falls
                    // back to a result built from the summary, maximum, average and top bidder.
                    RegionLookup.RegionResult loaderRegion = resultMap.get(current.getSource().getName());
                    if (loaderRegion == null) {
                        loaderRegion = RegionLookup.RegionResult.create(this.summary, max, average, maxKey);
                    }
                    current.updateEcpm(loaderRegion.score);
                    current = current.getNext();
                }
            }
        }
        // With an empty bid map resultMap stays null, so adCache is cleared here and on every
        // chain up the parent links.
        this.adCache = resultMap;
        // With no lookup kept, a default result built from the statistics is stored, so the
        // provider always gets a result under this chain's key.
        if (regionResult == null) {
            regionResult = RegionLookup.RegionResult.create(this.summary, max, average, maxKey);
        }
        if (getAdCache() != null) {
            getAdCache().putRegionResult(this.key, regionResult);
        }
        // The same map instance is shared by this chain, parentChain and every chain above it.
        AdLoaderChain chainRef = parentChain;
        while (chainRef != null) {
            chainRef.adCache = resultMap;
            chainRef = chainRef.parent;
            // The check runs after moving up, so parentChain itself never gets adResult here, only
            // chains above it that are AutoAdStrategy instances.
            if (chainRef instanceof AutoAdStrategy) {
                ((AutoAdStrategy) chainRef).adResult = regionResult;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Forwards the error to the listener's onStart; after release has cleared the listener this
     * does nothing.
     */
    public void dispatchEvent(AdError2 adError2) {
        long startTime = System.currentTimeMillis();
        if (this.listener == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        this.listener.onStart(adError2);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Accepts only a parent of exactly the same runtime class; any other class throws
     * IllegalArgumentException and leaves parent unchanged. setNext sets the same field without
     * this check.
     */
    public void setParent(AdLoaderChain chain) {
        long startTime = System.currentTimeMillis();
        if (chain.getClass() != getClass()) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder2.decode(new byte[]{},new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            throw exception;
        }
        this.parent = chain;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * True only when the provider exists and already holds a RegionResult under this chain's key,
     * as stored by assignWeights.
     */
    public boolean hasCache() {
        long startTime = System.currentTimeMillis();
        boolean hasCache = getAdCache() != null && getAdCache().hasRegionResult(this.key);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return hasCache;
    }
    /**
     * Moves a loader to the front. If it already is the head only the log changes; otherwise it is
     * detached without being destroyed from whichever chain owns it, then linked before the
     * current head. Example: for A→B, prepending C gives C→A→B with index 0 on C.
     */
    public void prependLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{})).append(adLoader.getPositionId()).append(StringDecoder2.decode(new byte[]{},new byte[]{})).append(adLoader.getSortOrder()).append(StringDecoder2.decode(new byte[]{},new byte[]{}));
        if (adLoader == this.head) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
        detachLoader(adLoader, false);
        if (this.head != null) {
            this.head.setPrevious(adLoader);
            adLoader.setNext(this.head);
            // A head with no successor is also the tail, so tail is set to it in case it was out
            // of date.
            if (this.head.getNext() == null) {
                this.tail = this.head;
            }
        } else {
            adLoader.setPrevious(null);
            adLoader.setNext(null);
            this.tail = adLoader;
        }
        this.head = adLoader;
        adLoader.setOwnerChain(this);
        adLoader.setIndex(indexOf(adLoader));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns the subclass's getNextLoader(true), not the head field.
     */
    public AdLoader getHead() {
        long startTime = System.currentTimeMillis();
        AdLoader result = getNextLoader(true);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Makes the loader the only node by setting head and tail to it; loaders that were linked
     * before are neither unlinked nor destroyed here. A loader without an owner goes through
     * addAndLog, which for a loader with no owner only writes to the log, and it then becomes
     * owned by this chain. The loader's own next and previous links are not cleared.
     */
    public void initChain(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
        this.head = adLoader;
        this.tail = adLoader;
        if (adLoader.getOwnerChain() == null) {
            this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
            addAndLog(adLoader);
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setOwnerChain(this);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Subclass load step that loadLoader calls once per loader.
     */
    public abstract void onLoadAd(AdLoader loader);

    /**
     * Subclass load step that reportLoad calls once per loader, before the optional bid record.
     */
    public abstract void doLoad(AdLoader loader);

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = this.head == null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = this.enabled;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to AdRequestHelper with this chain's placement id and provider, passing false as
     * the last flag.
     */
    public AdLoader[] getSortedLoaders(AdLoader existingLoader, boolean isHighPriority) {
        long startTime = System.currentTimeMillis();
        AdLoader[] sortedLoaders = AdRequestHelper.collectSortedLoaders(this.placementId, this.config, existingLoader, isHighPriority, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return sortedLoaders;
    }
    /**
     * Position counted from head: -1 for an empty chain, but for a loader not in a non-empty chain
     * it returns the node count. Example: for A→B, indexOf(B) is 1 and indexOf(C) is 2.
     */
    public int indexOf(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        if (current == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return -1;
        }
        int index = 0;
        while (current != null && current != loader) {
            current = current.getNext();
            index++;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return index;
    }

    /**
     * Posts loadLoader for the loader to the main thread; the once-only guard makes a repeated
     * post harmless.
     */
    public void scheduleLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        MainThreadRunner.runOnMainThread(() -> AdLoaderChain.this.loadLoader(loader), false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String result = this.placementId;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
    /**
     * Walks the list once, returning false at the first loader whose isValid fails. A loader met a
     * second time ends the walk: the prefix is written to the log, the last new node's next link
     * is cut, and the whole accumulated log is sent with code 1, after which the result is still
     * true. Example: A→B→C→B becomes A→B→C.
     */
    public boolean isChainConsistent() {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        Set<AdLoader> visited = new HashSet<>();
        AdLoader last = null;
        while (current != null) {
            if (!isLoadable(current)) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            // a loader seen twice means the chain loops: cut it before this loader and report
            if (visited.contains(current)) {
                this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                appendChainLog(this.head, current);
                this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{}));
                if (last != null) {
                    last.setNext(null);
                }
                EventReporter.sendCode(1, this.log.toString());
                current = null;
            } else {
                visited.add(current);
                last = current;
                current = current.getNext();
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Walks from head toward the loader and returns false if an earlier loader has not finished,
     * or has loaded but not been shown. The walk stops early, returning true, at the list end or
     * at a node whose sort order is above the loader's. It returns true at once when the loader is
     * the head, and it expects a non-empty chain when the loader is not null.
     */
    public boolean canReach(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        while (current != loader) {
            if (!current.loadFinished) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            if (current.loadSucceeded && !current.shown) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            current = current.getNext();
            if (current == null || current.getSortOrder() > loader.getSortOrder()) {
                break;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }
    /**
     * Returns the provider, the same object as config; assignWeights, hasCache and recordCacheHit
     * store their results in it.
     */
    public AdLoadController4 getAdCache() {
        long startTime = System.currentTimeMillis();
        AdLoadController4 result = this.config;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Links the loader after the tail, or makes it the head of an empty chain, then records
     * ownership and its index. It does not detach the loader from a previous chain or clear its
     * next link first. Example: for A→B, appending C gives A→B→C with index 2; this expects tail
     * to be set whenever head is.
     */
    public void appendLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.log.append(StringDecoder2.decode(new byte[]{},new byte[]{})).append(adLoader.getPositionId()).append(StringDecoder2.decode(new byte[]{},new byte[]{})).append(adLoader.getSortOrder()).append(StringDecoder2.decode(new byte[]{},new byte[]{}));
        if (this.head == null) {
            this.head = adLoader;
        } else {
            this.tail.setNext(adLoader);
            adLoader.setPrevious(this.tail);
        }
        this.tail = adLoader;
        adLoader.setOwnerChain(this);
        adLoader.setIndex(indexOf(adLoader));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = this.priority;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public boolean isRequestPending() {
        long startTime = System.currentTimeMillis();
        boolean result = this.requestPending;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = this.key;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public boolean isPaused() {
        long startTime = System.currentTimeMillis();
        boolean result = this.paused;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public AdLoaderChain getParent() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain result = this.parent;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = this.loaded;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * True when every loader has finished and none of them loaded successfully, so no ad is left
     * to wait for; an empty chain gives true.
     */
    public boolean isChainReady() {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        while (current != null) {
            if (!current.loadFinished) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            if (current.loadSucceeded) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > FILTER_THRESHOLD) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            current = current.getNext();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }
    public AdLoaderPair getConfig() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * Drops only the head reference, destroying that loader first when releaseOld is true; tail
     * and the other loaders' links keep their values.
     */
    public void clearHead(boolean releaseOld) {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        if (current == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        } else {
            if (releaseOld) {
                current.destroy();
            }
            this.head = null;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }
    }
    /**
     * Among loaders with loadSucceeded, picks the highest priority level, then the highest weight,
     * then the highest sort order; on a full tie the earlier loader in the list is kept. A null or
     * empty list, or one with no successful loader, gives null. Example: levels 2 and 2 with
     * weights 1.0 and 3.0 pick the second.
     */
    public AdLoader pickBest(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders == null || loaders.size() == 0) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (loader.loadSucceeded) {
                if (best == null || best.getPriorityLevel() < loader.getPriorityLevel() || (best.getPriorityLevel() == loader.getPriorityLevel() && (best.getWeight() < loader.getWeight() || (best.getWeight() == loader.getWeight() && best.getSortOrder() < loader.getSortOrder())))) {
                    best = loader;
                }
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return best;
    }
    /**
     * A loader counts as loadable exactly when its own isValid says so; isChainConsistent stops at
     * the first one that is not.
     */
    public boolean isLoadable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean result = adLoader.isValid();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
    /**
     * Sends an error with code 515 to the listener even when the loader is null, and reports the
     * error event with the loader's stat info only for a non-null loader.
     */
    public void reportFailure(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        AdError2 adError2 = new AdError2();
        adError2.setCode(515);
        adError2.setMessage(StringDecoder2.decode(new byte[]{},new byte[]{}));
        dispatchEvent(adError2);
        if (adLoader == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > FILTER_THRESHOLD) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        EventReporter.reportErrorEvent(adLoader.getStatInfo(), null, 515, StringDecoder2.decode(new byte[]{},new byte[]{}));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setTimeout(long timeout) {
        long startTime = System.currentTimeMillis();
        this.timeout = timeout;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public int getMaxCount() {
        long startTime = System.currentTimeMillis();
        int result = this.maxCount;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > FILTER_THRESHOLD) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Trace text that grows across calls and is never cleared in this class; isChainConsistent
     * sends all of it when it cuts a loop.
     */
    public StringBuffer log;
    public long timeout;
    /**
     * Passed into RegionLookup.findMatch by assignWeights.
     */
    public final int rank;
    public String logTag;
    public String key;
    public final ViewState handler;
    public final String placementId;
    public final String adKey;
    public final String adUnitCode;
    /**
     * From config.getCount(); also passed into RegionLookup.findMatch.
     */
    private final int maxCount;
    public final Context context;
    /**
     * The provider taken from ConfigState; it selects loaders, stores loaders and caches region
     * results for this chain.
     */
    public final AdLoadController4 config;
    @Nullable
    public LoaderListener listener;
    public ConfigState.RefCounter counter;
    public boolean autoLoadFlag;
    @Nullable
    public final String summary;
    public int level;
    public boolean paused;
    /**
     * From config.getIndex(); a value of 0 makes assignWeights update the loaders' ecpm.
     */
    public final int priority;
    public String tag;
    /**
     * Gates the bid record in reportLoad.
     */
    public boolean enabled;
    public boolean released;
    public List<AdLoader> loaderList;
    /**
     * Upward link set by setParent or setNext; startLoad runs only when it is null, and release
     * and assignWeights follow it.
     */
    public AdLoaderChain parent;
    /** The loaders of this chain that loaded an ad and wait to be shown. */
    public final List<AdLoader> cachedLoaders = new ArrayList<>();

    /** Links the chain of the position's next priority: its parent, loaded when this one has no ad. */
    public void setNext(AdLoaderChain next) {
        this.parent = next;
    }

    public AdLoaderChain getNextChain() {
        return parent;
    }
    /**
     * First node of the linked list, or null when the chain is empty.
     */
    public AdLoader head;
    /**
     * Last node; appendLoader links after it, and clearHead leaves it set.
     */
    public AdLoader tail;
    public boolean featureEnabled;
    public boolean loaded;
    public boolean ready;
    public boolean pending;
    /**
     * Bidder to region result map from assignWeights; one map instance is shared with the parent
     * chains, and it is null after an empty bid map.
     */
    public Map<String, RegionLookup.RegionResult> adCache;
    /**
     * Set to true by tryReplaceLoader when a cached loader was placed with no loader passed in, or
     * when a task-sink loader was placed.
     */
    public boolean requestPending;
}

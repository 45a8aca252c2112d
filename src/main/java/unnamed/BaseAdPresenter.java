/*
 * Drives the loader chain for one ad position on top of AdManager2, and hands most decisions and
 * lifecycle events to an AdLoadController built around this instance. A request starts in
 * getAdKey. It first seeds state through initAdCache. It then stops early, tears down when a
 * subclass reports pending loaders, or asks adRequester to fetch loaders with handleLoadedLoaders
 * as the result callback. That callback stores the list and runs loadLoaders. If the presenter is
 * not released and the list is non-empty, loadLoaders signals the controller and publishes the
 * chain head to loaderCache. Subclasses supply hasPendingLoaders and canRequestMore.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class BaseAdPresenter extends AdManager2 {
    /**
     * Static tag returned by getOwnerTag. It serves as the tag for loadNext's debug logs and as
     * the first argument of adRequester.storeKeyValue in initAdCache.
     */
    public static final String ownerTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Dereferenced by both initAdCache and getAdKey, and this class never assigns it, so it must
     * be set before either method runs.
     */
    public AdPositionStore adRequester;
    /**
     * Included in getAdKey's start and warning messages and appended to the log by loadLoaders.
     */
    public String positionKey;
    /**
     * Holds the list last delivered through handleLoadedLoaders. It is null before the first
     * delivery and again after release. isEmpty treats null or an empty list as having no loaders.
     */
    public List<AdSlotState> loaders;
    /**
     * Answers readiness, expiry, identity and ad-id queries and receives show, load, error and
     * close events for this presenter. It is created in the constructor with this instance and
     * destroyed in release.
     */
    public final AdLoaderCallback dispatcher;

    public BaseAdPresenter(ConfigState configState, PositionConfigBean positionConfigBean) {
        super(configState);
        // Sets the inherited autoLoadFlag before the controller is built, so the flag is in place
        // when AdLoadController receives this instance.
        autoLoadFlag = true;
        dispatcher = new AdLoadController(this);
    }

    /**
     * 处理加载完成的数据，更新缓存和状态
     *
     * @param loaders 加载完成的列表
     */
    private void handleLoadedLoaders(List loaders) {
        long startTime = System.currentTimeMillis();
        // The list is stored before the controller is notified and loadLoaders runs, because
        // isEmpty reads this field and loadLoaders checks isEmpty.
        this.loaders = loaders;
        dispatcher.onAdListLoaded(loaders);
        loadLoaders();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no effect in this class apart from the elapsed-time check.
     */
    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false in this class, so getAdKey passes its first early exit unless a subclass
     * overrides this method.
     */
    public boolean shouldSkipFill() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Wraps the inherited load in controller callbacks flagged false. The show callback runs
     * before super and the load callback after it; doLoad uses the same order flagged true.
     */
    @Override
    public void onLoadAd(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        dispatcher.onShowResult(loader, false);
        super.onLoadAd(loader);
        dispatcher.onLoadResult(loader, false);
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whether LogUtils logging is on rather than any cache state. loadNext uses this
     * result to decide whether to dump the loader chain.
     */
    public boolean isCacheReady() {
        long startTime = System.currentTimeMillis();
        boolean isLoggingEnabled = LogUtils.isLoggingEnabled();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isLoggingEnabled;
    }

    /**
     * The result is whatever the controller's isSameAd returns for the two loaders; no ordering is
     * computed here.
     */
    @Override
    public boolean isHigherPriority(final AdLoader prev, final AdLoader curr) {
        long startTime = System.currentTimeMillis();
        boolean result = dispatcher.isSameAd(prev, curr);
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getOwnerTag() {
        long startTime = System.currentTimeMillis();
        String ownerTagCopy = ownerTag;
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ownerTagCopy;
    }

    /**
     * Notifies the controller, reports an event with the log tag, log prefix and owner tag, then
     * stores the owner tag with logPrefix in adRequester. getAdKey calls this before its exit
     * checks, so it runs even when no fetch follows.
     */
    public void initAdCache() {
        long startTime = System.currentTimeMillis();
        dispatcher.onAdShown();
        dispatcher.onEventReport(logTag, logPrefix, getOwnerTag());
        adRequester.storeKeyValue(getOwnerTag(), logPrefix);
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base release runs first, then the controller is destroyed and the list dropped, so later
     * isEmpty calls report no loaders.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        dispatcher.destroy();
        loaders = null;
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When logging is enabled, walks the chain and logs each loader, then the current loader's
     * status, and finally delegates to the base loadNext. With logging off, only the delegation
     * happens.
     */
    @Override
    public void loadNext() {
        long startTime = System.currentTimeMillis();
        if (isCacheReady()) {
            LogUtils.logDebug(getOwnerTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader loader = head;
            // Follows getNextLoader from head until it returns null. Each loader's source name and
            // source id are logged with the ad id the controller assigns to it.
            while (loader != null) {
                String adKey = dispatcher.getAdId(loader);
                LogUtils.logDebug(getOwnerTag(),
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey);
                loader = loader.getNextLoader();
            }
            // The current loader is logged only when present, because its status can only be read
            // from a non-null loader.
            if (currentLoader != null)
                LogUtils.logInfo(getOwnerTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoadStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(getOwnerTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.loadNext();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same bracketing as onLoadAd, but both controller callbacks are flagged true.
     */
    @Override
    public void doLoad(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        dispatcher.onShowResult(loader, true);
        super.doLoad(loader);
        dispatcher.onLoadResult(loader, true);
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Example: if a fetch delivers an empty list, loaders.size() is 0 and this returns true, so
     * loadLoaders destroys instead of publishing a head.
     */
    @Override
    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isEmpty() || loaders == null || loaders.size() == 0;
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Does nothing in this class. getAdKey calls it just before destroy when hasPendingLoaders is
     * true, so a subclass can override it to act at that point.
     */
    public void prepareLoaders() {
        long startTime = System.currentTimeMillis();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Acts only when the controller reports expired. With maxCount 3, refs 1 reports onLoadError
     * with 1, while refs 3 only logs the counts. With maxCount 1, refs 0 still takes the first
     * branch and reports an error, and refs 1 reaches the last branch, which logs without the
     * counts.
     */
    @Override
    public void evaluateLoader(final AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (counter.getRefs() < getMaxCount() && dispatcher.isExpired()) {
            LogUtils.logInfoSection(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getRefs() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMaxCount() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatcher.onLoadError(loader, counter.getRefs());
        } else if (dispatcher.isExpired() && getMaxCount() > 1 && counter.getRefs() >= getMaxCount()) {
            LogUtils.logInfoSection(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getRefs() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMaxCount() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (dispatcher.isExpired() && getMaxCount() <= 1) {
            LogUtils.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reachability is decided entirely by the controller's isReady for this loader.
     */
    @Override
    public boolean canReach(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean result = dispatcher.isReady(loader);
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns immediately once released. Otherwise cachedLoaders is cleared before the empty
     * check, so both the destroy path and the publish path start with it empty.
     */
    public void loadLoaders() {
        long startTime = System.currentTimeMillis();
        if (released) {
            long totalTrackedTime = System.currentTimeMillis() - startTime;
            long singleOperationThresholdMs = 1715153578731L;
            if (totalTrackedTime > singleOperationThresholdMs) {
                System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        cachedLoaders.clear();
        // An empty presenter is destroyed here and never signals onAdReady or sets splashLoader.
        if (isEmpty()) {
            LogUtils.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            destroy();
            long totalTrackedTime = System.currentTimeMillis() - startTime;
            long singleOperationThresholdMs = 1715153578731L;
            if (totalTrackedTime > singleOperationThresholdMs) {
                System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        log.append(positionKey).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatcher.onAdReady();
        // head is read after onAdReady, so loaderCache receives the head as it stands once the
        // controller has been notified.
        loaderCache.splashLoader = head;
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getAdKey() {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // initAdCache runs before both exit checks, so the controller event and the stored tag
        // happen on every request.
        initAdCache();
        if (shouldSkipFill()) {
            long totalTrackedTime = System.currentTimeMillis() - startTime;
            long singleOperationThresholdMs = 1715153578731L;
            if (totalTrackedTime > singleOperationThresholdMs) {
                System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When a subclass reports pending loaders, the request is abandoned: prepareLoaders runs,
        // then destroy, and no fetch is issued.
        if (hasPendingLoaders()) {
            LogUtils.logWarning(logTag, positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            prepareLoaders();
            destroy();
            long totalTrackedTime = System.currentTimeMillis() - startTime;
            long singleOperationThresholdMs = 1715153578731L;
            if (totalTrackedTime > singleOperationThresholdMs) {
                System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The fetched loaders come back through handleLoadedLoaders, which stores them and then
        // runs loadLoaders.
        adRequester.loadAds(this::handleLoadedLoaders);
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean hasPendingLoaders();

    public abstract boolean canRequestMore();

    /**
     * Only forwards to the controller's onAdClosed.
     */
    @Override
    public void logTiming() {
        long startTime = System.currentTimeMillis();
        dispatcher.onAdClosed();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores isLoading and leaves head untouched in this class.
     */
    @Override
    public void clearHead(boolean isLoading) {
        long startTime = System.currentTimeMillis();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A preloaded loader counts as loadable even when the base check rejects it. For example, base
     * false and isPreloaded true gives true.
     */
    @Override
    public boolean isLoadable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean loadable = super.isLoadable(loader);
        boolean result = loadable || loader.isPreloaded();
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True only when the controller reports expired and maxCount exceeds 1. This matches
     * evaluateLoader's middle branch without its refs test.
     */
    @Override
    public boolean hasMismatchedLoaders() {
        long startTime = System.currentTimeMillis();
        boolean result = dispatcher.isExpired() && getMaxCount() > 1;
        long totalTrackedTime = System.currentTimeMillis() - startTime;
        long singleOperationThresholdMs = 1715153578731L;
        if (totalTrackedTime > singleOperationThresholdMs) {
            System.out.println(totalTrackedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The per-position load and show controller that AdManager wraps: it queues its position with
 * AdLoadManager (one load per position at a time, later requests share the loaded ad), reads the
 * cached position config, has AdLoadDispatcher build the loader chain, and shows the chain's best
 * ready loader in the activity it was given.
 */
public class AdLoadController4 {

    private final Context context;
    private final StringWrapper position;
    private ViewState viewState;
    private final LoaderListener listener;
    private final List<AdEventListener3> callbacks = new CopyOnWriteArrayList<>();

    private AdLoaderChain chain;
    private AdLoader pendingLoader;
    private Activity activity;
    private String loadTag;
    private boolean loading;
    private boolean destroyed;
    private boolean invalid;

    public AdLoadController4(Context context, StringWrapper position, ViewState viewState) {
        this(context, position, viewState, null);
    }

    public AdLoadController4(Context context, StringWrapper position, ViewState viewState, LoaderListener listener) {
        this.context = context;
        this.position = position;
        this.viewState = viewState != null ? viewState : new ViewState();
        this.listener = listener;
        this.record = new PositionAdCache(getPositionCode());
    }

    /** What the position's requests record, from the request to the ad, for the session report. */
    public final PositionAdCache record;

    public String getPositionCode() {
        return position != null ? position.getValue() : null;
    }

    public String getPositionId2() {
        return getPositionCode();
    }

    public String getCacheKey() {
        return loadTag != null ? getPositionCode() + loadTag : getPositionCode();
    }

    public ViewState getCallback() {
        return viewState;
    }

    /** The listener that hears this controller's load and show events. */
    public LoaderListener getPositionConfig() {
        return listener;
    }

    public void setLoadTag(String loadTag) {
        this.loadTag = loadTag;
    }

    public void addCallback(AdEventListener3 callback) {
        callbacks.add(callback);
    }

    public List<AdEventListener3> getCallbacks() {
        return callbacks;
    }

    /** The loaded loader: one shared by the load of the same position, or the chain's best. */
    public AdLoader getLoader() {
        if (pendingLoader != null) {
            return pendingLoader;
        }
        return chain != null ? chain.getHead() : null;
    }

    /** A chain of this position started loading its sources. */
    public void onChainLoading(String key) {
        loading = true;
    }

    /**
     * A chain of this position ended its load: the requests waiting for the position hear of the ad (or of
     * none), and the ad shows in the activity of a load that asked to show it.
     */
    public void dispatchAd(String key) {
        loading = false;
        AdLoader loader = getLoader();
        boolean ready = loader != null && loader.isReady();
        if (ready) {
            record.onAdLoaded(this, loader);
        } else {
            record.onAdFailed(this, loader, new AdError2(503, key));
        }
        for (AdEventListener3 callback : callbacks) {
            if (ready) {
                callback.onAdLoaded();
            } else {
                callback.onAdFailed(key);
            }
        }
        if (ready && activity != null) {
            Activity showIn = activity;
            activity = null;
            MainThreadRunner.runOnMainThread(() -> loader.show(showIn), false);
        }
    }

    /** The chain the position's load built (a bid controller, or the first priority's chain). */
    public AdLoaderChain getAdChain() {
        return chain;
    }

    /** The chain of the position's first priority (under a bid controller, the one it observes). */
    public AdLoaderChain getFirstChain() {
        return chain instanceof AdLoadController5 ? ((AdLoadController5) chain).getParentController() : chain;
    }

    private final Map<String, SessionState> slots = new ConcurrentHashMap<>();

    /** What a chain's load session records (PositionAdCache), one per chain key. */
    public SessionState getOrCreateSlot(String key) {
        return slots.computeIfAbsent(key, k -> new SessionState());
    }

    /** A controller of the same position, for loading another ad into the cache. */
    public static AdLoadController4 copyManager(AdLoadController4 controller) {
        return new AdLoadController4(controller.context, controller.position, controller.viewState);
    }

    /** Loads the position's ad into the cache (not shown). */
    public void preload() {
        loadWithDefaults(null, null);
    }

    /** A chain has an ad ready before its load ended: hand it on (nothing yet while none is ready). */
    public void notifyAdReady(String key) {
        AdLoader loader = getLoader();
        if (loader != null && loader.isReady()) {
            dispatchAd(key);
        }
    }

    /** A chain went through all its sources. */
    public void onChainComplete(String key) {
        dispatchAd(key);
    }

    /** Whether a chain kept a loader under the key. */
    public boolean containsKey(String key) {
        return loaders.containsKey(key);
    }

    private final Map<String, AdLoader> loaders = new ConcurrentHashMap<>();
    private final Map<String, RegionLookup.RegionResult> regionResults = new ConcurrentHashMap<>();
    private final Map<String, Integer> cacheHits = new ConcurrentHashMap<>();

    /** What the position's chains tell of its loads (sources tried, prices, the one shown). */
    private final StringBuilder loadLog = new StringBuilder();

    public void appendLog(String line) {
        loadLog.append(line);
    }

    /** The tag the position's chains log under. */
    public String getLogTag() {
        return "AdLoad_" + getPositionCode();
    }

    /** Whether the position may show a cached ad (its view state asks for the cache). */
    public boolean isCacheEnabled() {
        return viewState != null && viewState.isCached();
    }

    /** The kind of ad the position loaded. */
    public com.talratra.guang.adcore.global.AdSourceType getAdSourceType() {
        AdLoader loader = getLoader();
        return loader != null ? loader.getAdSourceType() : null;
    }

    /** Keeps a chain's loader under its key (null removes it). */
    public void putLoader(String key, AdLoader loader) {
        if (loader == null) {
            loaders.remove(key);
        } else {
            loaders.put(key, loader);
            // a position that caches its ads keeps each loaded one until it is shown or expires (AdLoaderCache)
            PositionConfigBean config = ownConfig != null ? ownConfig : PositionConfigCache.getPositionConfig(getPositionCode());
            if (config != null && config.isEnableCache()) {
                AdLoaderCache.getReportSink().putAdLoader(getCacheKey(), loader);
            }
        }
    }

    /** The highest-priced loader the chains kept; only a ready one when readyOnly. */
    public AdLoader selectBestLoader(boolean highPriority, boolean readyOnly) {
        AdLoader best = null;
        for (AdLoader loader : loaders.values()) {
            if (readyOnly && !loader.isReady()) {
                continue;
            }
            if (best == null || loader.getEcpm() > best.getEcpm()
                    || (highPriority && loader.getEcpm() == best.getEcpm() && loader.getSortOrder() < best.getSortOrder())) {
                best = loader;
            }
        }
        return best;
    }

    public void markCacheHit(String key) {
        cacheHits.merge(key, 1, Integer::sum);
    }

    public void putRegionResult(String key, RegionLookup.RegionResult result) {
        regionResults.put(key, result);
    }

    public boolean hasRegionResult(String key) {
        return regionResults.containsKey(key);
    }

    private final Map<String, Boolean> cacheStates = new ConcurrentHashMap<>();

    /** Whether the auto strategy holds data for a chain's key, as the chain tells it before it loads. */
    public void onCacheState(String key, boolean cacheable) {
        cacheStates.put(key, cacheable);
    }

    private Double price;

    /** The price of the ad already cached for this position: a source not above it is not loaded. */
    public Double getPrice() {
        return price;
    }

    /** Whether the loader's price is below the position's price floor: such an ad is not shown (no caller names a base loader). */
    public boolean isBelowEcpmLimit(AdLoader baseLoader, AdLoader loader) {
        return price != null && loader.getEcpm() < price;
    }

    /** Whether the position loads only sources above its cached ad's price. */
    public boolean hasFlagBit4() {
        return price != null;
    }

    /** The cached ad whose price the position's sources must beat. */
    public void setPriceProvider(ScoredRecord cached) {
        this.price = cached != null ? cached.getWeight() : null;
    }

    /** What the position's loaded ad is: its network, kind, code id and price. */
    public AdSlotInfo getAdInfo() {
        AdLoader loader = getLoader();
        AdSlotInfo info = new AdSlotInfo();
        info.setAdTag(getPositionCode());
        if (loader != null) {
            info.setSourceName(loader.getSourceName());
            info.setSourceType(loader.getAdSourceType());
            info.setCodeId(loader.getAdUnitId());
            info.setEcpm(loader.getEcpm());
        }
        return info;
    }

    public void setPendingLoader(AdLoader loader) {
        this.pendingLoader = loader;
        if (loader != null && activity != null) {
            loader.show(activity);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void markInvalid() {
        invalid = true;
    }

    /** Loads the position and shows its ad in the activity once loaded. */
    public void loadAd(Activity activity) {
        loadAd(activity, 0);
    }

    public void loadAd(Activity activity, int index) {
        if (chain != null && chain.isAvailable()) {
            // the chain shows its ad, a cached one in place of a spent or expired one (AdCacheShowHandler, AdWaterfall)
            chain.showAd(activity, index);
            return;
        }
        this.activity = activity;
        AdLoader loader = getLoader();
        if (loader != null && loader.isReady()) {
            loader.show(activity);
            return;
        }
        startLoad();
    }

    public void loadWithDefaults(Activity activity, ViewState viewState) {
        if (viewState != null) {
            this.viewState = viewState;
        }
        this.activity = activity;
        startLoad();
    }

    private void startLoad() {
        if (loading || destroyed) {
            return;
        }
        String positionCode = getPositionCode();
        if (AdLoadManager.getInstance().enqueue(positionCode, this)) {
            return;
        }
        PositionConfigBean config = ownConfig != null ? ownConfig : PositionConfigCache.getPositionConfig(positionCode);
        if (config == null) {
            fetchConfig(positionCode);
            return;
        }
        load(config);
    }

    /** No config is cached for the position yet: PositionConfigManager asks the server for it (and caches it). */
    private void fetchConfig(String positionCode) {
        loading = true;
        PositionConfigManager.getInstance(context).loadPositionConfig(Options.builder().adUnitId(positionCode)
                .sceneName(loadTag).cacheKey(getCacheKey()).callback(new PositionConfigCallback() {
                    @Override
                    public void onConfigLoaded(PositionConfigBean bean) {
                        loading = false;
                        load(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        loading = false;
                        if (listener != null) {
                            listener.onAdFailed(positionCode);
                        }
                        dispatchAd(positionCode);
                    }
                }).build());
    }

    private void load(PositionConfigBean config) {
        loading = true;
        AdLoadDispatcher.AdLoadRequest request = new AdLoadDispatcher.AdLoadRequest();
        request.requestId = UUID.randomUUID().toString();
        request.isRealtime = activity != null;
        request.context = context;
        request.positionConfig = config;
        request.strategy = this;
        request.sceneTag = loadTag;
        request.listener = position;
        request.requestTime = System.currentTimeMillis();
        record.updateConfig(config, null);
        chain = AdLoadDispatcher.loadAds(request);
        if (chain != null) {
            record.loadAd(this);
            chain.getAdKey();
        } else {
            if (listener != null) {
                listener.onAdFailed(getPositionCode());
            }
            dispatchAd(getPositionCode());
        }
    }

    private PositionConfigBean ownConfig;

    /** Loads the position with a config of its own (a high-eCPM pool's), not the cached one, keeping its ad. */
    public void setConfig(PositionConfigBean config, long requestTime, long lastLoadTime) {
        this.ownConfig = config;
        loadWithDefaults(null, null);
    }

    /** The shown ad closed: its loader is spent. */
    public void handleAdClosed() {
        pendingLoader = null;
        loading = false;
    }

    /** Loads the position for a later show: AdManager's load when the component is exposed (AdController.onExpose). */
    public void clearCachedAds() {
        activity = null;
        startLoad();
    }

    /**
     * Loads the position for a later show: AdManager's load for the component (AdController.load), and again for a
     * request that waited on another's load of the same position (AdPreloader's refreshAd).
     */
    public void reset() {
        record.reset();
        invalid = false;
        clearCachedAds();
    }

    private void releaseChain() {
        if (chain != null) {
            chain.release();
            chain = null;
        }
        pendingLoader = null;
        loading = false;
    }

    public void processCurrentLoader() {
        AdLoader loader = getLoader();
        if (loader != null) {
            loader.destroy();
        }
        releaseChain();
        destroyed = true;
    }

    public void notifyDispatcher() {
        AdLoadManager.getInstance().cancel(this);
    }

    public void scheduleIdleCheck() {
        activity = null;
        notifyDispatcher();
    }

    private RegionLookup.RegionResult regionResult;

    /** The bid region the auto strategy matched for this position. */
    public RegionLookup.RegionResult getRegionResult() {
        return regionResult;
    }

    /** Hands a chain's matched bid region on to its position's controller. */
    public static class AdEventForwarder {
        private final AdLoadController4 controller;

        public AdEventForwarder(AdLoadController4 controller) {
            this.controller = controller;
        }

        /** Whether the controller holds an ad ready to show. */
        public boolean hasAdReady() {
            AdLoader loader = controller != null ? controller.getLoader() : null;
            return loader != null && loader.isReady();
        }

        public void forwardCallback(RegionLookup.RegionResult result) {
            if (controller != null) {
                controller.regionResult = result;
            }
        }
    }
}

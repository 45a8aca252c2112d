package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdError2;
import unnamed.AdLoadCache;
import unnamed.AdSourceMapping;
import unnamed.AdViewFactory;
import unnamed.AdStyleViewFactory;
import unnamed.AdEventListener3;
import unnamed.AdLoadController4;
import unnamed.AdLoaderDispatcher;
import unnamed.AdLoaderChain;
import unnamed.BaseAd;
import unnamed.ConfigSnapshot;
import unnamed.LoaderListener;
import unnamed.NativeAdProvider;
import unnamed.NativeInteractionView;
import unnamed.ViewState;

/**
 * The base of every network loader: one ad source (PositionConfigItem) of a position, loaded
 * through its network (BaseAd), shown, priced for bidding and linked to the next and previous
 * loader of its chain. A network loader implements loadAd (the request) and showAd (the display)
 * and calls onLoaded / onLoadFailed / notifyShow / notifyClick / notifyClose from its SDK's callbacks.
 */
public abstract class AdLoader {

    public static final String TAG = "AdLoader";

    /** load status */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_WIN = 4;
    public static final int STATUS_FAILED = 8;

    protected Context context;
    protected BaseAd source;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    protected PositionConfigBean config;
    protected AdEventListener3 adEventListener;
    protected ViewState viewState;
    protected String positionId;
    protected String logTag;
    protected String codeId;
    protected String sceneTag;
    protected String cacheKey;

    /** A native ad's material (the network's self-rendered ad), drawn into the position's container when shown. */
    public NativeAdProvider nativeAdProvider;

    protected AdLoader next;
    protected AdLoader previous;
    /** what the dispatcher hands with this loader when it shows (AdLoadDispatcher2) */
    protected AdLoader backupLoader;

    public Double ecpm = 0d;
    public Double bidEcpm;
    protected int loadStatus = STATUS_IDLE;
    protected int bidStatus;
    protected String reason;
    /** what is reported of this load (times, prices, results) */
    protected ConfigSnapshot statInfo = new ConfigSnapshot();

    protected boolean loading;
    public boolean loadTriggered;
    public boolean loadFinished;
    public boolean loadSucceeded;
    public boolean shown;
    protected boolean clicked;
    protected boolean available = true;
    protected boolean used;
    protected boolean showing;
    protected boolean closed;
    protected boolean fromCache;
    protected boolean shared;
    protected int shareCount;
    /** The token that one list's loaders of one network share (AdSlotBinder), with the list's version. */
    public String sharedToken;
    public int sharedVersion;
    protected boolean showCounted;
    protected boolean destroyed;
    protected int index;

    protected AdLoaderChain ownerChain;
    protected AdLoadController4 strategy;
    protected String requestId;

    protected long requestTime;
    protected long loadStartTime;
    protected long expireTime;
    /** when the loader entered a loader cache (elapsed realtime) */
    protected long cacheTime;

    public AdLoader(Context context, BaseAd source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdEventListener3 adEventListener, ViewState viewState, String positionId) {
        this.context = context;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adEventListener = adEventListener;
        this.viewState = viewState;
        this.positionId = positionId;
        this.logTag = TAG + "_" + positionId;
        if (positionConfigItem != null) {
            this.codeId = positionConfigItem.getAdId();
            Double third = positionConfigItem.getThirdEcpm();
            this.ecpm = third != null ? third : positionConfigItem.getEcpmPrice();
            if (positionConfigItem.getExpireTime() > 0) {
                this.expireTime = positionConfigItem.getExpireTime();
            }
            statInfo.setPlatformName(positionConfigItem.getAdPlatform());
            statInfo.setAdStyle(positionConfigItem.getAdStyle());
            statInfo.setResourceId(codeId);
        }
        statInfo.setAdPositionId(positionId);
        statInfo.setAdPlacement(positionId);
    }

    /** Sends the network's request. */
    protected abstract void loadAd();

    /** Shows the loaded ad in the activity. */
    protected abstract void showAd(Activity activity);

    /** The kind of ad this loader serves: by default its network's mapping of its ad type. */
    public AdSourceType getAdSourceType() {
        return AdSourceMapping.getAdSourceType(this);
    }

    // ---- loading ----

    /** Starts loading unless it cannot load (unavailable, or already loading or loaded). */
    public void load() {
        doLoad();
    }

    public void doLoad() {
        if (!canLoad()) {
            return;
        }
        prepareLoad();
        notifyLoadStart();
        try {
            loadAd();
        } catch (Throwable t) {
            onLoadFailed(t.toString());
        }
    }

    public boolean canLoad() {
        return available && !loading && !loadSucceeded;
    }

    public void prepareLoad() {
        loading = true;
        loadFinished = false;
        loadStatus = STATUS_LOADING;
        requestTime = System.currentTimeMillis();
        loadStartTime = SystemClock.uptimeMillis();
    }

    /** The network answered with an ad. */
    public void onLoaded() {
        completeLoad();
        loadSucceeded = true;
        loadStatus = STATUS_LOADED;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        notifyOwnerChain();
    }

    /** The network answered with no ad or an error. */
    public void onLoadFailed(String message) {
        onLoadFailed();
        reason = message;
        if (adEventListener != null) {
            adEventListener.onAdFailed(message);
        }
        notifyOwnerChain();
    }

    /** Ends the load as failed, telling no one: the network's loader then reports the failure with its message. */
    public void onLoadFailed() {
        completeLoad();
        loadSucceeded = false;
        loadStatus = STATUS_FAILED;
    }

    /** Hands the load's result to the chain that holds this loader. */
    protected void notifyOwnerChain() {
        if (ownerChain != null) {
            ownerChain.scheduleLoad(this);
        }
    }

    public void completeLoad() {
        loading = false;
        loadFinished = true;
    }

    protected void notifyLoadStart() {
        if (adEventListener != null) {
            adEventListener.onAdLoadStart();
        }
    }

    // ---- showing ----

    public void show(Activity activity) {
        if (!isReady()) {
            notifyShowFailed(-1, reason);
            return;
        }
        used = true;
        showing = true;
        shown = true;
        AdLoadCache.markLoadTime(this);
        showAd(activity);
        showNativeView();
    }

    /**
     * Draws a shown native ad into its position's container: the view that the position's own factory
     * (ViewState.setListener) makes for the ad's style, else AdStyleViewFactory's (its interaction styles for a banner or
     * interaction ad), as the network wraps it.
     */
    protected void showNativeView() {
        ViewGroup container = viewState != null ? viewState.getContainer() : null;
        if (nativeAdProvider == null || container == null) {
            return;
        }
        AdViewFactory factory = viewState.getListener();
        NativeInteractionView view = createWrapper(factory != null
                ? factory.createView(getAdStyle(), context, container, nativeAdProvider)
                : isBannerAd() || getAdSourceType() == AdSourceType.INTERACTION ? AdStyleViewFactory.createBanner(getAdStyle(), context, container, nativeAdProvider)
                : AdStyleViewFactory.createFeed(getAdStyle(), context, container, nativeAdProvider));
        view.setNativeDate(nativeAdProvider);
        ViewGroup root = view.getContainer();
        if (root.getParent() == null) {
            container.removeAllViews();
            container.addView(root);
        }
    }

    /** The native ad's view as its network shows it (GDT wraps it, a splash ad has its own view). */
    public NativeInteractionView createWrapper(NativeInteractionView view) {
        return view;
    }

    public boolean isReady() {
        return loadSucceeded && !used && !isExpired() && (source == null || source.enabled);
    }

    /** How many loaded ads this loader holds for showing (one ad a load). */
    public int getReadyCount() {
        return isReady() ? 1 : 0;
    }

    public boolean isExpired() {
        return expireTime > 0 && requestTime > 0 && System.currentTimeMillis() - requestTime > expireTime * 60_000L;
    }

    public void notifyShow() {
        if (adEventListener != null) {
            adEventListener.onAdFinished();
        }
        // the shown ad's price, revenue and counts
        AdLoaderDispatcher.getInstance().onAdLoaded(this);
    }

    public void notifyShowFailed(int code, String message) {
        if (adEventListener instanceof LoaderListener) {
            ((LoaderListener) adEventListener).onStart(new AdError2(code, message));
        } else if (adEventListener != null) {
            adEventListener.onAdFailed(message);
        }
    }

    public void notifyClick() {
        clicked = true;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    public void notifyClose() {
        showing = false;
        closed = true;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    public void notifyVideoFinish() {
        if (adEventListener != null) {
            adEventListener.onAdStart();
        }
    }

    public void notifySkipped() {
        if (adEventListener != null) {
            adEventListener.onSkippedVideo();
        }
    }

    public void destroy() {
        destroyed = true;
        next = null;
        previous = null;
        adEventListener = null;
        available = false;
    }

    // ---- bidding ----

    public boolean isBidding() {
        return bidEcpm != null;
    }

    public void setBidEcpm(Double bidEcpm) {
        this.bidEcpm = bidEcpm;
        if (bidEcpm != null) {
            this.ecpm = bidEcpm;
        }
    }

    public void onBidWin(AdLoader winner) {
        bidStatus = STATUS_WIN;
    }

    public void onBidLose(AdLoader winner) {
        bidStatus = STATUS_FAILED;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    // ---- chain ----

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrevious() {
        return previous;
    }

    public void setPrevious(AdLoader previous) {
        this.previous = previous;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
    }

    // ---- state and config ----

    public BaseAd getSource() {
        return source;
    }

    public BaseAd getAdSource() {
        return getSource();
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public String getSourceName() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : null;
    }

    /** The stat record of this load (what the dispatcher and the reports fill and read). */
    public ConfigSnapshot getAdInfo() {
        return statInfo;
    }

    /** The source's config. */
    public PositionConfigBean.PositionConfigItem getPositionInfo() {
        return positionConfigItem;
    }

    public PositionConfigBean getConfig() {
        return config;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdUnitId() {
        return codeId;
    }

    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : 0;
    }

    public int getAdStyle() {
        return positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
    }

    public int getPriority() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public int getWeight() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    public AdEventListener3 getListener() {
        return adEventListener;
    }

    public void setListener(AdEventListener3 adEventListener) {
        this.adEventListener = adEventListener;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isValid() {
        return available && !closed;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /** How long a loaded ad stays in a loader cache: the source's expiry, in minutes. */
    public int getCacheMinutes() {
        return (int) expireTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getSceneTag() {
        return sceneTag;
    }

    public void setSceneTag(String sceneTag) {
        this.sceneTag = sceneTag;
    }

    public String getCacheKey() {
        return cacheKey != null ? cacheKey : positionId + "_" + codeId;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /** The user the networks' reward verification names. */
    public String getUserId() {
        return ComponentManager.getInstance().getAccountProvider().getUserId();
    }

    /** The extra a network hands back with a reward: the user and the position. */
    public String getMediaExtra() {
        try {
            return new JSONObject().put("userId", getUserId()).put("positionId", positionId).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public ConfigSnapshot getStatInfo() {
        return statInfo;
    }

    public Context getContext() {
        return context;
    }

    // ---- what the network loaders and the chains call ----

    public BaseAd getBaseAd() {
        return source;
    }

    /** Records why the load failed; notifyLoadFailed reports it. */
    public void reportLoadError(String message) {
        reason = message;
    }

    public void notifyLoadFailed() {
        onLoadFailed(reason);
    }

    public void notifyLoadFailed(int code, String message) {
        onLoadFailed(code + " " + message);
    }

    public void updateEcpm(double ecpm) {
        setEcpm(ecpm);
    }

    /** The network showed the ad. */
    public void dispatchShow() {
        notifyShow();
    }

    /** Loads the next loader of the chain after this one failed. */
    public void loadNext() {
        if (next != null) {
            next.load();
        }
    }

    public void markLoadStart() {
        loadTriggered = true;
        requestTime = System.currentTimeMillis();
    }

    public boolean isLoaded() {
        return loadSucceeded;
    }

    public boolean isInvalid() {
        return !isValid();
    }

    public boolean isCached() {
        return fromCache;
    }

    public boolean isPreloaded() {
        return fromCache;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public String getSourceId() {
        return codeId;
    }

    public String getAdId() {
        return codeId;
    }

    public String getAdPlatform() {
        return getSourceName();
    }

    public String getLoaderName() {
        return (source != null ? source.getNetworkName() : getSourceName()) + "_" + codeId;
    }

    public int getAdPositionType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    /** Order of the source in the waterfall (the config's sort). */
    public int getSortOrder() {
        return getPriority();
    }

    /** Weight of the source inside its order (the config's inner sort). */
    public int getPriorityLevel() {
        return getWeight();
    }

    public AdLoaderChain getOwnerChain() {
        return ownerChain;
    }

    public AdLoaderChain getController() {
        return ownerChain;
    }

    public void setOwnerChain(AdLoaderChain ownerChain) {
        this.ownerChain = ownerChain;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void bindStrategy(AdLoadController4 strategy, String requestId) {
        this.strategy = strategy;
        this.requestId = requestId;
    }

    public AdLoadController4 getStrategy() {
        return strategy;
    }

    public String getRequestId() {
        return requestId;
    }

    /** Whether the loader belongs in a chain (a source that can serve the position). */
    public boolean needsChain() {
        return available && positionConfigItem != null;
    }

    public void setShowCounted(boolean showCounted) {
        this.showCounted = showCounted;
    }

    public boolean isShowCounted() {
        return showCounted;
    }

    /** A new token for the loaders of one list load to share. */
    public String createToken() {
        return java.util.UUID.randomUUID().toString();
    }

    public boolean isShared() {
        return shared;
    }

    public void markShared() {
        shared = true;
    }

    public void addShareCount() {
        shareCount++;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isBannerAd() {
        return getAdSourceType() == AdSourceType.BANNER;
    }

    public boolean isRewardAd() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public boolean isSplashType() {
        return getAdSourceType() == AdSourceType.SPLASH;
    }

    public boolean isNativeType() {
        return getAdSourceType() == AdSourceType.FEED;
    }

    public boolean isVideoAd() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO || getAdSourceType() == AdSourceType.FULL_VIDEO;
    }
}

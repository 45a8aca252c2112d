package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadSession extends AdChainNode implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    public AdChainNode parentController;
    private AdWaterfallStrategy strategy;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean isCached;
    public boolean preloadMode;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isCanceled;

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
            if (adLoader.isBidding() && Boolean.TRUE.equals(bool)) {
                loaderStates.remove(adLoader);
                bl = true;
            } else if ((adLoader.isServerBidding() || adLoader.isClientBidding()) && preloadMode) {
                bl = true;
            }
            if (bl) {
                Logger.logWarning(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(adLoader);
                recordState(pendingState, adLoader);
                if (isCanceled && config != null) {
                    config.dispatchAd(pendingState);
                }
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1715153578726L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        if (preloadMode) {
            if (adLoader.isBidding() && adLoader.hasCachedAd() && !loaderStates.containsKey(adLoader)) {
                long l4 = SystemClock.uptimeMillis();
                adLoader.getReportRecord().setLoadEndTime(l4);
                if (adLoader.isBidding()) {
                    adLoader.getReportRecord().setBidEndTime(l4);
                }
                Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
                AdReportTracker.reportEvent(adLoader.getReportRecord(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        if (config.isBidLimitEnabled() && adLoader.isServerBidding()) {
            Double double_ = config.getBidLimitEcpm();
            if (adLoader.getEcpm() < double_) {
                adLoader.loadFinished = true;
                adLoader.loadSucceeded = false;
                adLoader.loadFailed = true;
            }
        }
        if (hasActiveStrategy()) {
            mainHandler.removeCallbacksAndMessages(null);
            strategy.destroy();
        }
        if (!loaderStates.containsKey(adLoader) && adLoader instanceof AbstractAdSource && adLoader.isServerBidding() && adLoader.isBidding() && !adLoader.loadSucceeded && !adLoader.loadFailed) {
            loaderStates.put(adLoader, false);
            scheduleTimeout(adLoader);
            Logger.logDebug(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((AbstractAdSource) adLoader).startBidding();
            adLoader.bidRecord.setStartTime(SystemClock.uptimeMillis());
            long l6 = System.currentTimeMillis() - l;
            if (l6 > 1715153578726L) {
                System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        Logger.logDebug(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageHandler.removeMessages(1, adLoader);
        loaderStates.remove(adLoader);
        if (isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                removeLoader(adLoader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(adLoader, false);
                recordState(pendingState, adLoader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishLoader(adLoader);
            }
            AdLoader adLoader2 = findBestLoader();
            if (adLoader2 != null) {
                adLoader2.bindSession(this);
                Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader2.getEcpm(), verbose);
                if (!isCanceled) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    addLoader(adLoader2, false);
                    startLoader(adLoader2);
                }
            }
            if (isChainReady()) {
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

        if (isChainReady() && findBestLoader() != null) {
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

    public void processAdLoad(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (preloadMode) {
            adLoader.setBidPrice(0.0);
        }
        adLoader.finishLoading();
        releaseLoader(adLoader);
        if (legacyMode) {
            handleLoader(adLoader);
        } else {
            onAdLoaded(adLoader);
        }
        if (preloadMode) {
            adLoader.setState(2);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public AdLoader getNextLoader() {
        long l = System.currentTimeMillis();
        if (loaded) {
            AdLoader adLoader = head;
            if (adLoader != null) {
                AdLoader adLoader2 = adLoader.getLoadedLoader();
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

    @Override
    public void onLoadAd(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        Logger.logInfoWithFile(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), verbose);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getLoadMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (legacyMode) {
            handleLoader(adLoader);
        } else {
            onAdLoaded(adLoader);
        }
        if (!preloadMode || isCached) {
            loadRemaining();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void postCheck() {
        long l = System.currentTimeMillis();
        TaskExecutor.runOnMainThread(() -> processAdRequest(), false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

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
        if (i == 0 && Logger.isLoggingEnabled()) {
            Logger.logDebugWithThrowable(TAG, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bestAdLoader;
    }

    public void setScheduler(AdWaterfallStrategy adWaterfallStrategy) {
        long l = System.currentTimeMillis();
        strategy = adWaterfallStrategy;
        useWaterfallConfig = strategy instanceof BidWaterfallStrategy || strategy instanceof ConfigWaterfallStrategy;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578726L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        super.release();
        AdChainNode adChainNode = parentController;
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

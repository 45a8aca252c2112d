package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    private static final int MAX_ATTEMPTS = 25;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdLoader currentLoader;
    private boolean isPreloadEnabled;
    public boolean isLoading;
    public boolean isCanceled;
    private boolean isReady;
    public boolean preloadMode;
    public boolean isCached;
    private AdLoader cachedLoader;
    public boolean isForceShow;
    private AdLoader pendingLoader;
    public AdLoaderChain parentController;

    private void processAdRequest() {
        long startTime = System.currentTimeMillis();
        if (this.isCanceled) {
            if (this.currentLoader != null) {
                AdLoader currentLoader = getHead();
                if (currentLoader == null || currentLoader != this.currentLoader) {
                    if (this.currentLoader.getController() != null) {
                        this.currentLoader.getController().dispatchLoadError(this.placementKey, this.currentLoader);
                        if (this.currentLoader.getCallback() != null) {
                            this.currentLoader.getCallback().onDispatch(this.placementKey);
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
        if (!this.preloadMode && !this.isLoading && !isRequestActive()) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578726l) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfo(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AdLoader newLoader = null;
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
            if (!somethingFound) {
                long cost2 = System.currentTimeMillis() - startTime;
                if (cost2 > 1715153578726l) {
                    System.out.println(cost2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            newLoader2 = null;
        }
        if (newLoader != null) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            boolean needReplace = !this.config.hasBidFloor();
            boolean hasBidMinCap = this.config.hasBidFloor();
            Double bidMinCapV = this.config.getBidFloor();
            if (hasBidMinCap) {
                if (bidMinCapV == null || newLoader.getEcpm() >= bidMinCapV.doubleValue()) {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.config.getBidFloor(), this.writeToFile);
                    needReplace = true;
                } else {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.config.getBidFloor() + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    // Every bidding loader in the chain is told it lost against the bid floor
                    for (AdLoader loader = newLoader; loader != null; loader = loader.getNext()) {
                        if (loader.isBidding()) {
                            if (loader.isClientBidding()) {
                                loader.notifyBidLoss(newLoader);
                            } else if (loader.cacheable && loader.loadSucceeded) {
                                loader.notifyBidLoss(newLoader);
                            }
                        }
                    }
                    clearHead(false);
                    this.loaded = true;
                    this.isPreloadEnabled = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain loadController2 = this.currentLoader.getController();
                        if (loadController2 != null) {
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            loadController2.addLoader(this.currentLoader, false);
                        }
                        showLoader(this.currentLoader);
                    }
                }
            }
            if (needReplace) {
                if (somethingFound || (this.isCached && this.isForceShow)) {
                    if (somethingFound) {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    }
                    if (this.isCached && this.isForceShow) {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    }
                    AdLoader cacheBestLoader = findBestLoader(newLoader);
                    if (newLoader2 != null) {
                        if (newLoader2.cacheable && newLoader2.loadSucceeded) {
                            if (cacheBestLoader == null || newLoader2.getEcpm() > cacheBestLoader.getEcpm()) {
                                cacheBestLoader = newLoader2;
                            }
                        }
                    }
                    newLoader.setCompetitor(cacheBestLoader);
                    if (newLoader.isBidding()) {
                        if (newLoader.isClientBidding()) {
                            this.isPreloadEnabled = true;
                        }
                    }
                    showLoader(newLoader);
                } else {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), this.writeToFile);
                    if (newLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                        AdLoader cacheBestLoader2 = findBestLoader(newLoader);
                        if (cacheBestLoader2 == null || !(cacheBestLoader2.getEcpm() > this.currentLoader.getEcpm())) {
                            cacheBestLoader2 = this.currentLoader;
                        }
                        newLoader.setCompetitor(cacheBestLoader2);
                        if (newLoader.isBidding() && newLoader.isClientBidding()) {
                            this.isPreloadEnabled = true;
                        }
                        showLoader(newLoader);
                    } else {
                        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                        this.loaded = true;
                        if (this.config.hasBidFloor() && this.config.getBidFloor() != null && newLoader.getWeight() >= this.config.getBidFloor()) {
                            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.config.getBidFloor(), this.writeToFile);
                            this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            addLoader(newLoader, false);
                            newLoader.setCompetitor(null);
                            if (newLoader.isClientBidding()) {
                                if (!newLoader.loadSucceeded) {
                                    this.isCanceled = true;
                                    pendingLoader = newLoader;
                                    AdLoader pending = newLoader;
                                    mainHandler.postDelayed(() -> startLoading(pending), timeout);
                                    BiddingAdLoader biddingAdLoader = (BiddingAdLoader) newLoader;
                                    biddingAdLoader.finishLoad();
                                }
                            } else if (newLoader.loadSucceeded) {
                                LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                                dispatchLoadError(this.placementKey, newLoader);
                                discardLoader(newLoader);
                            }
                        }
                        if (this.currentLoader != null) {
                            AdLoaderChain currentController = this.currentLoader.getController();
                            if (currentController != null) {
                                this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                currentController.addLoader(this.currentLoader, false);
                            }
                        }
                        showLoader(this.currentLoader);
                    }
                }
            }
        } else {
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
                    currentController2.addLoader(this.currentLoader, false);
                }
            }
            showLoader(this.currentLoader);
        }
        dispatchBestLoader();
        if (this.isPreloadEnabled) {
            LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!this.loaded) {
                    LogUtils.logWarning(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.onSelected();
            }
            if ((nextLoader instanceof BiddingAdLoader) && nextLoader.isBidding() && nextLoader.isClientBidding()) {
                if (!nextLoader.loadSucceeded) {
                    LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
                    this.cachedLoader = nextLoader;
                    this.isCanceled = true;
                    mainHandler.postDelayed(() -> startLoading(), timeout);
                    BiddingAdLoader biddingAdLoader2 = (BiddingAdLoader) this.cachedLoader;
                    biddingAdLoader2.finishLoad();
                    this.cachedLoader.statRecord.setStartTime(SystemClock.uptimeMillis());
                    long cost4 = System.currentTimeMillis() - startTime;
                    if (cost4 > 1715153578726l) {
                        System.out.println(cost4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
        }
        AdLoader headLoader = getHead();
        if (headLoader != null) {
            if (headLoader.isBidding() || headLoader.isPreloaded()) {
                replaceCurrentLoader(headLoader, this.currentLoader);
            }
            headLoader.onSelected();
        }
        loadNext();
        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (headLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : ""), this.writeToFile);
        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.writeToFile);
        reportLoaderState(headLoader);
        AdLoader headLoader2 = getHead();
        LogUtils.logInfoWithFile(this.tag, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (headLoader2 != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader2.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader2.getSourceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + headLoader2.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : ""), this.writeToFile);
        TaskRunner.execute(() -> notifyAdLoaded());
        this.isCanceled = true;
        AdConfig adConfig = this.config;
        if (adConfig != null) {
            adConfig.dispatchAd(this.placementKey);
        }
        long cost5 = System.currentTimeMillis() - startTime;
        if (cost5 > 1715153578726l) {
            System.out.println(cost5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

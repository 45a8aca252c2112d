package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    private static final int MAX_ATTEMPTS = 25;
    private double bidPrice = -1;
    public AdLoader currentLoader;
    private AdLoader cachedLoader;
    private boolean isPreloadEnabled;

    public boolean isCached; // 广告是否已缓存
    public boolean isForceShow; // 是否强制展示
    public boolean isCanceled; // 广告是否已停止
    public boolean preloadMode; // 预加载模式标志

    private void processAdLoad() {
        long startTime = System.currentTimeMillis();

        if (this.isCanceled) {
            LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdCache() != null) {
                getAdCache().clearCacheEntry(this.cacheKey);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 检查是否满足加载条件
        if (!this.preloadMode && !isLoadable()) {
            LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean shouldReplaceCurrentLoader = false;
        boolean shouldReplaceCacheLoader = false;

        // 查找最佳的加载器
        AdLoader bestLoader = findBestLoader();
        AdLoader bestChainLoader = findBestLoader2();

        if (bestChainLoader == null) {
            LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.logInfo(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestChainLoader.getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestChainLoader.getPrice());
        }

        // 检查是否有缓存的广告
        if (!this.isCached) {
            LogUtils.logDebug(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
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

        if (shouldReplaceCurrentLoader) {
            LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
            this.loaded = true;

            AdLoaderChain nextMediationCycle = this.currentLoader.getLoaderChain();
            if (nextMediationCycle != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                nextMediationCycle.addLoader(this.currentLoader, false);
            }
            useLoader(this.currentLoader);
        } else if (shouldReplaceCacheLoader) {
            if (bestChainLoader.isLoaded() && bestChainLoader.isReady()) {
                this.isPreloadEnabled = true;
            }
            useLoader(bestChainLoader);
        } else {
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
                if (this.isCached && this.isForceShow) {
                    LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                    if (bestChainLoader.isLoaded() && bestChainLoader.isReady()) {
                        this.isPreloadEnabled = true;
                    }
                    useLoader(bestChainLoader);
                } else {
                    LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestChainLoader.getPrice()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getPrice(), logToFile);
                    if (bestChainLoader.getPrice() >= this.currentLoader.getPrice()) {
                        LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                        if (bestChainLoader.isLoaded() && bestChainLoader.isReady()) {
                            this.isPreloadEnabled = true;
                        }
                        useLoader(bestChainLoader);
                    } else {
                        LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                        this.loaded = true;
                        AdLoader currentLoaderCopy = this.currentLoader;
                        if (currentLoaderCopy != null) {
                            AdLoaderChain nextLoader = currentLoaderCopy.getLoaderChain();
                            if (nextLoader != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                nextLoader.addLoader(this.currentLoader, false);
                            }
                        }
                        useLoader(this.currentLoader);
                    }
                }
            } else {
                LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                if (this.isForceShow) {
                    runLoadCycle();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1715153578726L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtils.logInfoWithFile(TAG, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadState, logToFile);
                    this.loaded = true;
                    AdLoader currentLoaderCopy = this.currentLoader;
                    if (currentLoaderCopy != null) {
                        AdLoaderChain nextLoader = currentLoaderCopy.getLoaderChain();
                        if (nextLoader != null) {
                            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            nextLoader.addLoader(this.currentLoader, false);
                        }
                    }
                    useLoader(this.currentLoader);
                }
            }
        }

        if (this.isPreloadEnabled) {
            this.loaded = findBestLoader2() != null;
            AdLoader nextChainLoader = getNextLoader();
            if (nextChainLoader instanceof BiddingAdLoader && nextChainLoader.isLoaded() && nextChainLoader.isReady()) {
                this.cachedLoader = nextChainLoader;
            }
        }

        displayAd();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578726L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

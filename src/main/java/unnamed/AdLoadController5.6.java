package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {
    public boolean isCached;
    private AdLoader cachedLoader;
    private AdLoader pendingLoader;
    public AdLoader currentLoader;
    public boolean preloadMode;
    public boolean isLoading;
    private static final int MAX_ATTEMPTS = 25;
    public boolean isCanceled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void runLoadCycle() {
        long startTime = System.currentTimeMillis();
        loadNext();
        setHead(null);
        AdLoader bestLoader = getHead();
        if (bestLoader != null) {
            adLoaded = true;
            LogUtils.logInfoWithFile(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), logContext);
            MainThreadRunner.postToMainThread(() -> notifyAdLoaded(bestLoader));
        } else {
            LogUtils.logInfoWithFile(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}) + lastError, logContext);
            LogUtils.logInfoWithFile(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}), logContext);
            MainThreadRunner.postToMainThread(() -> notifyAdFailed());
        }
        this.isCanceled = true;
        LoadStateListener listener = loadStateListener;
        if (listener != null) {
            listener.onLoadStateChanged(adPosition);
        }
        long loadDuration = System.currentTimeMillis() - startTime;
        if (loadDuration > 1715153578726L) {
            System.out.println(loadDuration
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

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
            if (isLoading) {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logContext);
                if (adLoader.isCacheMode() && adLoader.isLoadCompleted()) {
                    if (adLoader.loadSucceeded) {
                        readyLoaders.add(adLoader);
                    }
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1715153578726L) {
                    System.out.println(elapsedTime
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (adLoader.isCacheMode() && adLoader.isLoadCompleted()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader.loadSucceeded) {
                    markLoaded(adLoader);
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
                            logContext);
                    LogUtils.logInfoWithFile(tag,
                            logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logContext);
                    setHead(bestLoader);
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
                            logContext);
                    MainThreadRunner.postToMainThread(() -> notifyAdLoaded2());
                    isCanceled = true;
                    LoadStateListener listener = loadStateListener;
                    if (listener != null) {
                        listener.onLoadStateChanged(adPosition);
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
                        new byte[]{}) + cachedLoader.getPositionId(), logContext);
                onLoadComplete(cachedLoader);
            }
        }

        // 处理挂起的加载器
        if (pendingLoader != null && adLoader == pendingLoader) {
            if (adLoader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                applyPendingLoader(adPosition, adLoader);
                pendingLoader = null;
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logContext);
            } else {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logContext);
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
            if (adLoader.isLoadCompleted() && adLoader.isStatEnabled() && !adLoader.reported) {
                long currentTime = SystemClock.uptimeMillis();
                adLoader.getStatistics().setFinishTime(currentTime);
                if (adLoader.isLoadCompleted()) {
                    adLoader.getStatistics().setLoadedTime(currentTime);
                }
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logContext);
                EventReporter.reportEvent(adLoader.getStatistics(), 500,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logContext);
            }
            if (isCached) {
                tryLoadNext();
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
                markLoaded(adLoader);
            }
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{},
                        new byte[]{}), logContext);
                log.append(StringCipher.decrypt(new byte[]{},
                        new byte[]{}));
                addLoader(bestLoader, false);
                useLoader(bestLoader);
            }
            if (canDeliverResult()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    resultDelivered = true;
                    LogUtils.logInfoWithFile(tag,
                            logTag + bestLoader.getPositionId()
                                    + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                    + bestLoader.getAdSource().getSourceType(),
                            logContext);
                }
                postCheck();
            } else {
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logContext);
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!canDeliverResult() || !hasAvailableLoader()) {
            if (hasNoPendingLoaders()) {
                mainHandler.removeCallbacksAndMessages(null);
                LogUtils.logInfoWithFile(tag,
                        logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logContext);
                setFailed(true);
                destroy();
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            mainHandler.removeCallbacksAndMessages(null);
            resultDelivered = true;
            postCheck();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        long startTime = System.currentTimeMillis();

        // 类型检查，如果不是 AdSlotConfig 类型，直接返回
        if (!(arg instanceof AdSlotConfig)) {
            // 计算执行时间并打印警告
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1715153578726L) {
                System.out.println(elapsedTime
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdSlotConfig config = (AdSlotConfig) arg;
        String action = config.name;

        // 根据动作类型执行不同的逻辑
        if (StringCipher.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            LogUtils.logDebug(tag,
                    logTag + StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            if (autoRefresh) {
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
            MainThreadRunner.postToMainThread(() -> handlePriceResult(config));
        } else if (StringCipher.decrypt(new byte[]{}, new byte[]{})
                .equals(action)) {
            LogUtils.logDebug(tag,
                    logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (autoRefresh) {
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

    public abstract void replaceCurrentLoader(AdLoader originalLoader, AdLoader newLoader);
}

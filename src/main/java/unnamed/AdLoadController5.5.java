package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController5 extends AdChainNode implements Observer {
    public BaseAdManager fallbackSource;
    public AdChainNode parentController;

    private static final int MAX_ATTEMPTS = 25;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isCanceled;
    public boolean isCached;
    public boolean preloadMode;

    private boolean isPreloadEnabled;
    private AdLoader cachedLoader;
    private AdLoader pendingLoader;

    private boolean isReady;

    private ChainLoadConfig config2;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * 根据缓存、备用广告源和预加载状态，决定是否通知广告缓存
     */
    @Override
    public void loadNext() {
        long currentTimeMillis = System.currentTimeMillis();
        if (fastPath) {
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
            if (!(fallbackSource.enabled || fallbackSource.hasValidAd())) {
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

        if (preloadMode || hasValidAd()) {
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

    @Override
    @SuppressLint("DefaultLocale")
    public void doLoad(final AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.logInfoWithFile(TAG,
                String.format(HnStringUtils.decode(new byte[]{}, new byte[]{}), logTag, adLoader.getPriority(), adLoader.loadId, adLoader.getPositionId(), adLoader.getAdSource().getName()), logToFile);
        log.append(HnStringUtils.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}));
        log.append(adLoader.getSummary()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}));
        if (fastPath) {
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

    @Override
    public AdLoader getNextLoader(boolean loading) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaded) {
            if (head != null) {
                AdLoader nextLoader = head.getNextReadyLoader();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153578726L) {
                    System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return nextLoader;
            } else if (loading) {
                // 链头为空时，取一个可用广告源作为新的链头
                final AdLoader loadBestAdLoader = getLoader(false);
                if (loadBestAdLoader != null) {
                    Logger.logInfoWithFile(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}) + loadBestAdLoader.getPositionId(), logToFile);
                    setHead(loadBestAdLoader);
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

    public void setParentController(AdChainNode parentController) {
        long currentTimeMillis = System.currentTimeMillis();
        this.parentController = parentController;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        config2.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 该广告源是否可用
     */
    public boolean isLoaderUsable(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean usable = adLoader.isFinished() &&
                adLoader.isSuccess() &&
                adLoader.isValid()
                && !adLoader.isUsed
                || adLoader.isFailed &&
                adLoader.hasCachedAd;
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
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.execute(AdLoadController5.this::processAdLoad, false);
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
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = head;
        int i = 25;
        while (loader != null && i > 0) {
            Boolean cached = loaderStates.get(loader);
            if (!loader.isSuccess() || !Boolean.TRUE.equals(cached)) {
                if (!loader.isFailed) {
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
        long currentTimeMillis = System.currentTimeMillis();
        loaderCache.clear();
        if (!config2.canLoad()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153578726L) {
                System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = head;
        Logger.logInfo(TAG, logTag + HnStringUtils.decode(new byte[]{}, new byte[]{}) + (fastPath ? HnStringUtils.decode(new byte[]{}, new byte[]{}) : HnStringUtils.decode(new byte[]{}, new byte[]{})));

        while (loader != null) {
            String loadingType;
            if (loader.isLoading()) {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            } else if (loader.isSuccess()) {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            } else if (loader.isFinished()) {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            } else {
                loadingType = HnStringUtils.decode(new byte[]{}, new byte[]{});
            }
            Logger.logInfoWithFile(TAG, new StringBuilder().append(logTag).append(HnStringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getPriority())
                    .append(HnStringUtils.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getPositionId()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}))
                    .append(loader.getAdSource().getName()).append(HnStringUtils.decode(new byte[]{}, new byte[]{}))
                    .append(loadingType).append(HnStringUtils.decode(new byte[]{}, new byte[]{})).toString(), logToFile);
            loader.startLoad();
            getAdCache().notifyLoadStarted(key);
            loader = loader.getNext();
        }

        // 超时后执行处理任务
        mainHandler.postDelayed(config2.getTimeoutTask(), timeout);
        final AdFilter.Builder builder = new AdFilter.Builder(config);
        builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdChainNode getParentController() {
        long currentTimeMillis = System.currentTimeMillis();
        AdChainNode controller = this.parentController;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153578726L) {
            System.out.println(l + HnStringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }
}

package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {

    // 常量定义
    private static final int MAX_ATTEMPTS = 25; // 最大尝试次数
    // 成员变量
    public AdLoaderChain parentController;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public boolean isCached;
    public boolean preloadMode;

    public boolean isForceShow;

    public AdLoader currentLoader;

    public AdSourceChain fallbackSource;
    private boolean dispatched = false;

    /**
     * 查找最适合的广告加载器
     *
     * @return 最佳广告加载器
     */
    private AdLoader findBestLoader(AdLoader currentLoader) {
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
                if (adLoader.isEligible() && adLoader.hasValidAd()) {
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
            if (adLoader != bestLoader && adLoader.isEligible()) {
                // 通知未胜出的加载器
                if (adLoader.hasValidAd()) {
                    adLoader.notifyLoss(bestLoader);
                } else if (adLoader.loadFinished && adLoader.loadSucceeded) {
                    adLoader.notifyLoss(bestLoader);
                }
            }
            adLoader = adLoader.getNext();
        }

        clearHead(false);
        applyWinner(bestLoader);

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
        final long START_TIME = System.currentTimeMillis();
        LogUtils.logDebug(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        boolean z = (!this.preloadMode && !isChainReady2()) ? false : true;
        boolean adLoader = this.parentController == null;
        boolean z2 = this.isCached && this.fallbackSource == null;
        boolean z3 = this.fallbackSource != null && (this.fallbackSource.isCompleted() || this.fallbackSource.enabled);

        LogUtils.logDebug(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}) + z
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + (adLoader || z2 || z3));
        if ((adLoader || z2 || z3) && z) {
            getAdCache().remove(this.key);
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
        final long START_TIME = System.currentTimeMillis();
        if (config != null) {
            AdLoader loader = getHead();
            if (loader != null) {
                config.append(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType());
                config.append(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId());
                config.append(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPriority());
                config.append(StringCipher.decrypt(new byte[]{}, new byte[]{}) + config.getSummary());
                config.append(StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPlatformId());
            }
        }
        if (adListener != null) {
            String platformId = "";
            AdLoader head = getHead();
            if (head != null) {
                platformId = head.getPlatformId();
            }
            LogUtils.logInfoWithFile(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}) + platformId + StringCipher.decrypt(new byte[]{}, new byte[]{}), logFile);
            adListener.onAdLoaded();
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
    private void setAdSource(AdSourceChain source) {
        final long START_TIME = System.currentTimeMillis();
        this.fallbackSource = source;
        this.isCached = true;
        if (source == null) {
            this.isForceShow = true;
        } else {
            this.currentLoader = source.getHead();
            this.isForceShow = (this.currentLoader != null) ? false : true;
        }
        if (!isCompleted() && !this.preloadMode) {
            LogUtils.logInfoWithFile(logTag, TAG + StringCipher.decrypt(new byte[]{}, new byte[]{}), logFile);
        } else if (this.refreshPending) {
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

    public boolean hasAvailableLoader() {
        final long START_TIME = System.currentTimeMillis();
        boolean z = findAvailableLoader() != null;
        final long END_TIME = System.currentTimeMillis();
        long time = END_TIME - START_TIME;
        if (time > 1715153578726L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}

package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends AdLoaderChain {

    public TimedAdLoader(ConfigState state) {
        super(state);
        String disabledText = StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        String enabledText = config.isEnabled() ? StringDecoder2.decode(
            new byte[]{}, new byte[]{}) : disabledText;
        logTag = StringDecoder2.decode(
                new byte[]{}, new byte[]{}) + placementId +
                StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) +
                state.getLabel() + StringDecoder2.decode(
                new byte[]{}, new byte[]{}) + priority +
                StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + enabledText + StringDecoder2.decode(
                new byte[]{}, new byte[]{});
    }

    // Records the load result and notifies the listener on the main thread
    private void handleLoadResult(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loader.ilIliil) {
            this.loaded = true;
            AdLoader current = getHead();
            String apiInfo = "";
            if (current != null) {
                apiInfo = StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) +
                    current.IlI1I11I() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + current.lill1() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + current.I11i11i() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{});
            }
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + loader.lIII11i11() +
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{}) + loader.lill1() + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}) + loader.lill1(), this.logToFile);
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + apiInfo, this.logToFile);
            MainThreadRunner.postToMainThread(() -> {
                notifyLoaded();
            });
        } else {
            this.loaded = false;
            MainThreadRunner.postToMainThread(() -> {
                notifyLoadFailed();
            });
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static TimedAdLoader create(ConfigState state, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        TimedAdLoader instance = new TimedAdLoader(state);
        instance.setLoader(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private void loadHead() {
        long startTime = System.currentTimeMillis();
        doLoad(head);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoadFailed() {
        long startTime = System.currentTimeMillis();
        AdEventListener3 cb = callback;
        if (cb != null) {
            cb.onAdFailed(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private void setLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        head = loader;
        tail = loader;
        if (loader.i111() == null || !(
            loader.i111() instanceof TimedAdLoader)) {
            log.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            markUsed(loader);
            head = loader;
            tail = loader;
            loader.lI11lliII1(this);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}), this.logToFile);
        AdEventListener3 cb = callback;
        if (cb != null) {
            cb.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
            new byte[]{}, new byte[]{}) + loader.lIII11i11() +
                StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + loader.lill1() + StringDecoder2.decode(
                new byte[]{}, new byte[]{}), this.logToFile);
        handleLoadResult(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadNext() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}) + loader.lIII11i11() +
                StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + loader.lill1() + StringDecoder2.decode(
                new byte[]{}, new byte[]{}), this.logToFile);
        handleLoadResult(loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        AdLoader head = getHead();
        if (head == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (head.llIl() || head.li1Ii1ili() || head.i1III1()) {
            if (head.liiIilI1lI() || AdLoaderItem.isLoaderExpired(head)) {
                AdLoader next = getLoader(head.i1III1());
                if (next != null) {
                    LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}) +
                            next.lill1(), this.logToFile);
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    markUsed(head);
                    setCurrent(next);
                    result = isAvailable();
                }
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getNextLoader(boolean autoLoadNext) {
        long startTime = System.currentTimeMillis();
        AdLoader result = null;
        if (loaded) {
            AdLoader head = this.head;
            if (head != null) {
                AdLoader next = head.IliIIi();
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return next;
            }
            if (!autoLoadNext) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader nextLoader = getLoader(false);
            if (nextLoader != null) {
                LogUtils.logInfoWithFile(TAG,
                        this.logTag + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}) +
                                nextLoader.lill1(), this.logToFile);
                setCurrent(nextLoader);
                result = getHead();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity, int position) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
            new byte[]{}, new byte[]{}), this.logToFile);
        if (this.loaded) {
            AdLoader head = getHead();
            if (head == null) {
                if (getAdCache() != null && getAdCache().isEnabled()) {
                    if (callback != null) {
                        callback.onStart(new AdError2(506, StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715153578743L) {
                            System.out.println(duration + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                LogUtils.logInfoWithFile(TAG,
                        this.logTag + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}), this.logToFile);
                notifyError(new AdError2(509,
                        StringDecoder2.decode(
                                new byte[]{}, new byte[]{})));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return;
            }
            head.lI11lliII1(this);
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}), this.logToFile);
            boolean isLoaderInvalid = head.liiIilI1lI();
            boolean isExpired = AdLoaderItem.isLoaderExpired(head);
            if (isLoaderInvalid || isExpired) {
                String errorMsg = isLoaderInvalid ? StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) : StringDecoder2.decode(
                    new byte[]{}, new byte[]{});
                LogUtils.logInfoWithFile(TAG,
                        this.logTag + errorMsg + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}) + head.lill1(), this.logToFile);
                markUsed(head);
                AdLoader nextLoader = findLoader(head.i1III1(), true);
                if (nextLoader == head) {
                    nextLoader = null;
                }
                if (nextLoader != null) {
                    LogUtils.logInfoWithFile(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) +
                                    nextLoader.lill1(), this.logToFile);
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    addLoader(head, false);
                    setCurrent(nextLoader);
                    // Retry with the next loader in the chain
                    showAd(activity, position);
                } else {
                    LogUtils.logInfoWithFile(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}), this.logToFile);
                    if (getAdCache() != null && getAdCache().isEnabled() &&
                            callback != null) {
                        head.IllIIlI1(StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                        callback.onStart(new AdError2(506, StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715153578743L) {
                            System.out.println(duration + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    head.IllIIlI1(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + errorMsg);
                    notifyError(new AdError2(503, errorMsg));
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.logDebug(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}) + head.lill1());
            boolean cacheEnabled = AdLoadCache.hasCachedAd(head);
            AdLoader loaderToShow = head;
            AdLoader backupLoader = null;
            if (!mCacheLoaderSelector) {
                AdLoader bestLoader = pickLoader(head, cacheEnabled);
                if (bestLoader != null) {
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    markUsed(head);
                    setCurrent(bestLoader);
                    if (!head.llIl()) {
                        cacheLoader(mCacheKey, head);
                        getAdCache().onLoaderCached(mCacheKey);
                    }
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) +
                                    bestLoader.lIiI11() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}) + head.lIiI11() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}));
                    loaderToShow = bestLoader;
                } else if (AdLoadCache.isCacheValid(head)) {
                    StringDecoder2.decode(
                        new byte[]{}, new byte[]{});
                    LogUtils.logWarning(TAG, this.logTag + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    if (head.llIl()) {
                        LogUtils.logDebug(TAG, this.logTag + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                        head.lIlil();
                    }
                    EventReporter.reportAdLoad(head.iilliI(), 1);
                    this.loaded = false;
                    if (callback != null) {
                        callback.onStart(new AdError2(-500, StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715153578743L) {
                        System.out.println(duration + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}));
                }
            } else {
                AdLoader[] selectedLoaders = selectBestLoader(head, cacheEnabled);
                AdLoader selectedLoader = selectedLoaders[0];
                backupLoader = selectedLoaders[1];
                if (selectedLoader != null) {
                    if (head.llIl()) {
                        head.lIlil();
                    }
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    markUsed(head);
                    setCurrent(selectedLoader);
                    if (!head.llIl()) {
                        cacheLoader(mCacheKey, head);
                        getAdCache().onLoaderCached(mCacheKey);
                    }
                    if (AdLoadCache.isCacheValid(head)) {
                        EventReporter.reportAdLoad(head.iilliI(), 1);
                    }
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) +
                                    selectedLoader.lIiI11() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}) + head.lIiI11() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}));
                    loaderToShow = selectedLoader;
                } else if (AdLoadCache.isCacheValid(head)) {
                    StringDecoder2.decode(
                        new byte[]{}, new byte[]{});
                    LogUtils.logWarning(TAG, this.logTag + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    if (head.llIl()) {
                        LogUtils.logDebug(TAG, this.logTag + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                        head.lIlil();
                    }
                    EventReporter.reportAdLoad(head.iilliI(), 1);
                    this.loaded = false;
                    if (callback != null) {
                        callback.onStart(new AdError2(-500, StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715153578743L) {
                        System.out.println(duration + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}));
                }
                if (config != null && !config.isBelowEcpmLimit(null,
                        loaderToShow)) {
                    AdLoadDispatcher2.loadAdWithBackup(loaderToShow, head, backupLoader);
                }
            }
            if (config != null && !config.isBelowEcpmLimit(null, loaderToShow)) {
                AdLoader currentLoader = loaderToShow.li111i(context,
                        getAdCache(), loadParams, cacheKey, callback);
                currentLoader.lI11lliII1(this);
                currentLoader.II1lIllII1(activity, position);
            } else {
                reportFailure(loaderToShow);
            }
        } else {
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}),
                    this.logToFile);
            notifyError(new AdError2(-500,
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getAdKey() {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfo(TAG, this.logTag + StringDecoder2.decode(
            new byte[]{}, new byte[]{}) +
            this.head.lill1());
        MainThreadRunner.runOnMainThread(() -> {
            loadHead();
        }, false);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }
}

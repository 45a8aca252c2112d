/*
 * Runs one tier of an ad-loading chain. getAdKey starts every loader in the tier, and each result
 * comes back through onLoadAd or doLoad into processLoader. processLoader either appends the
 * loader, announces it as the winner, or holds it as the best candidate by weight.
 * notifyLoaderAvailable then sends a ChainUpdate to observers, or marks the head as won and posts
 * onAdLoaded to the main thread. A tier that ends without a winner calls destroy, which starts the
 * parent tier or, at the root, reports through notifyNoAdAvailable; the flags hasSelectedLoader,
 * loaded and enabled and the field currentLoader carry state between these paths.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告加载管理器，负责广告链条的请求、缓存与分发
 */
public abstract class AdManager2 extends AdLoaderChain {
    /**
     * Set once a winner has been announced for this tier, and also by destroy at the root. While
     * it is true, processLoader and handleCandidate will not announce another winner.
     */
    public boolean hasSelectedLoader;
    /**
     * The best successful loader seen so far that could not be announced at once. It is replaced
     * only by one with a strictly higher weight, and handleCandidate promotes it once canReach
     * accepts it.
     */
    public AdLoader currentLoader;
    /**
     * Created on first use by addObserver. While it holds any observer, the notification paths
     * send ChainUpdate objects to it instead of calling the listener.
     */
    public ObserverList observable;
    /**
     * Filled by updateLoaderChain and getAdKey: splashLoader is the chosen finished loader and
     * rewardLoader is the one to try after it.
     */
    public final AdLoaderPair loaderCache = new AdLoaderPair();
    /**
     * Bound to the main looper, so the delayed startLoading task runs on the UI thread.
     * removeCallbacksAndMessages(null) on this handler cancels that task.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * eCPM of the last loader started by getAdKey. It stays -1 until then, and destroy sends its
     * weighted update only when the value is zero or more.
     */
    public double lastValue = -1;
    public volatile boolean isLoading = false;
    /**
     * 构造函数
     *
     * @param config 配置对象
     */
    public AdManager2(ConfigState config) {
        super(config);
    }

    /**
     * 获取下一个可用的广告加载器
     *
     * @param createNew 没有头部加载器时是否重新获取加载器
     * @return 下一个广告加载器，如果尚未加载或没有可用加载器，则返回null
     */
    public AdLoader pollAvailableLoader(boolean createNew) {
        long start = System.currentTimeMillis();

        // Nothing is returned until the tier is marked loaded; otherwise control falls through to
        // the null return.
        if (this.loaded) {
            if (head != null) {
                // With a head present, the answer is the first ready loader from the head on,
                // which is null when none is ready.
                AdLoader next = firstReady(head);
                long end = System.currentTimeMillis();
                if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return next; // 返回下一个加载器
            }
            if (createNew) {
                // With no head, a loader is picked with pickLoader(false) and put at the front of
                // the chain.
                AdLoader activeLoader = pickLoader(false);
                if (activeLoader != null) {
                    LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + activeLoader.getPositionId(), logToFile);
                    this.loaded = true;
                    prependLoader(activeLoader);
                    // The recursive call now sees a non-null head, so it ends after one level with
                    // firstReady(head). If the picked loader is ready, that loader is returned.
                    AdLoader result = pollAvailableLoader(createNew);
                    long end = System.currentTimeMillis();
                    if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return result;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return null;
    }

    /** The first loader from this one on that holds an ad ready to show. */
    private static AdLoader firstReady(AdLoader loader) {
        // Follows getNext links. For a chain A -> B -> C where only C is ready, this returns C; it
        // returns null when the walk runs off the end.
        while (loader != null && !loader.isReady()) {
            loader = loader.getNext();
        }
        return loader;
    }

    /**
     * 添加广告加载器到链表
     *
     * @param adLoader 广告加载器
     */
    public void addLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // A null loader is only logged. loadNext below still runs, so the tier still reports its
        // state.
        if (adLoader != null) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), logToFile);

            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The loader is linked and registered under this tier's key before it is counted as a
            // cache hit and added to cachedLoaders, which startLoading scans across tiers.
            appendLoader(adLoader); 
            registerLoader(key, adLoader);
            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            recordCacheHit(adLoader); 
            ready = true; 
            cachedLoaders.add(adLoader);
            // The ad is dispatched for this key only when hasCache reports something cached.
            if (hasCache()) {
                config.dispatchAd(key);
            }
        } else {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
        }
        // Runs on both branches, so a call always ends with either an observer update or a cache
        // completion check.
        loadNext();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 返回扩展日志 StringBuffer
     * @return StringBuffer
     */
    public StringBuffer getLogBuffer() {
        long start = System.currentTimeMillis();
        // The same StringBuffer object is returned, not a copy, so a caller's appends become part
        // of this tier's log; destroy empties it with setLength(0).
        StringBuffer buffer = log;
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return buffer;
    }

    /**
     * 加载结束时通知观察者，或在主线程回调监听器加载结果
     */
    public void notifyNoAdAvailable() {
        long start = System.currentTimeMillis();
        // With observers registered, only a ChainUpdate is sent; the listener callbacks and
        // dispatchAd in the other branch are skipped.
        if (hasObservers()) {
            ChainUpdate config = new ChainUpdate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            this.observable.notifyObservers(config);
        } else {
            // If tryReplaceLoader(null) reports success, the tier is marked loaded before the head
            // is checked.
            if (tryReplaceLoader(null)) this.loaded = true;
            AdLoader adLoader = getHead(); 
            // A head still present here means an ad is available, so the listener gets onAdLoaded
            // through notifyAdReady rather than a failure.
            if (adLoader != null) {
                hasSelectedLoader = true;
                this.loaded = true;
                LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
                // Both callbacks are posted to the main thread, so they run after this method has
                // returned.
                MainThreadRunner.postToMainThread(() -> notifyAdReady(adLoader));
            } else {
                LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
                MainThreadRunner.postToMainThread(() -> reportFailure());
            }
            // config may be null here; in that case the dispatch is skipped.
            if (config != null) {
                config.dispatchAd(key);
            }
        }
        recordElapsedTime();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 使用 Handler 延时执行加载操作
     */
    public void scheduleLoad() {
        long start = System.currentTimeMillis();
        // startLoading runs this.timeout milliseconds later on the main thread. handleCandidate,
        // processLoader and release cancel it with removeCallbacksAndMessages(null) when they run
        // first.
        mainHandler.postDelayed(this::startLoading, this.timeout);
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 添加观察者
     *
     * @param observer 观察者
     */
    @Override
    public void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        // After the first observer is added, hasObservers returns true, and most notification
        // paths switch from listener calls to observer updates.
        if (this.observable == null) {this.observable = new ObserverList();}
        this.observable.addObserver(observer);
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载器结果回调
     *
     * @param adLoader 广告加载器
     */
    @Override
    public void onLoadAd(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() +
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
        log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(adLoader.getSourceType())
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(adLoader.getPositionId())
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(adLoader.getWeight())
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // processLoader does the main work. The steps after it act only while enabled is false,
        // and startLoading sets enabled to true.
        processLoader(adLoader);
        
        if (!this.enabled) {
            // With an empty chain, only observers are told; without observers nothing more happens
            // here.
            if (head == null) {
                if (hasObservers()) {
                    ChainUpdate config = new ChainUpdate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    this.observable.notifyObservers(config);
                }
            } else {
                // A non-empty chain reports its state through loadNext.
                loadNext();
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 判断条件2是否优先级更高
     *
     * @param left  条件1
     * @param right 条件2
     * @return 如果条件2优先级更高，则返回true，否则返回false
     */
    public boolean isHigherPriority(AdLoader left, AdLoader right) {
        long start = System.currentTimeMillis();
        // The comparison is strict. For weights 5 and 5 the result is false, so on a tie
        // processLoader keeps the earlier currentLoader.
        boolean condition = right.getWeight() > left.getWeight();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return condition;
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        // Every pending message and callback on mainHandler, including a scheduled startLoading,
        // is removed before the observers are dropped and the superclass releases.
        mainHandler.removeCallbacksAndMessages(null);
        if (this.observable != null) this.observable.deleteObservers();
        super.release();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据当前状态通知观察者或通知缓存当前层级已完成
     */
    @Override
    public void loadNext() {
        long start = System.currentTimeMillis();
        // Observers take precedence. With any registered, they get a ChainUpdate and none of the
        // cache completion calls below are made.
        if (hasObservers()) {
            ChainUpdate config = new ChainUpdate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            this.observable.notifyObservers(config);
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
    
        // When the chain is ready, only a root tier (no parent) reports completion to the ad
        // cache.
        if (isChainReady()) {
            if (parent == null) {
                getAdCache().onChainComplete(key);
            }
        } else {
            // Cached but not loaded: a root tier reports completion. In either case the method
            // stops here, so the enabled and hasCache checks below are not reached.
            if (hasCache() && !loaded) {
                if (parent == null) {
                    getAdCache().onChainComplete(key);
                }
                long end = System.currentTimeMillis();
                if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
    
            // Once enabled, a tier with a head reports completion even when it has a parent. A
            // tier with no head reports only if it is the root.
            if (enabled) {
                if (getHead() != null) {
                    getAdCache().onChainComplete(key);
                    long end = System.currentTimeMillis();
                    if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
    
                if (parent == null) {
                    getAdCache().onChainComplete(key);
                    long end = System.currentTimeMillis();
                    if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
            }
    
            // Reached when the tier is not enabled, or is enabled with no head and a parent.
            // Cached content still reports completion; otherwise nothing is reported.
            if (hasCache()) {
                getAdCache().onChainComplete(key);
                long end = System.currentTimeMillis();
                if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
    
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
    
    
    /**
     * 更新LoaderHolder
     */
    public void updateLoaderChain() {
        long start = System.currentTimeMillis(); 
        // Only the leading run of finished loaders is walked. The first unfinished loader stops
        // the loop, so later finished loaders are not considered.
        AdLoader adLoader = head;
        while (adLoader != null && adLoader.loadFinished) {
            // An empty holder takes the first finished loader. A held loader is replaced only
            // while its loadSucceeded is false and the new one is available. Example: A finished
            // and failed, then B finished and available, so B replaces A; C is considered only if
            // B's loadSucceeded is false. splashLoader is never cleared here, so a value from an
            // earlier call carries over.
            if (loaderCache.splashLoader == null) {
                loaderCache.splashLoader = adLoader;
            } else if (!loaderCache.splashLoader.loadSucceeded && adLoader.isAvailable()) {
                loaderCache.splashLoader = adLoader;
            }
            adLoader = adLoader.getNext();
        }
        // The follow-up is currentLoader if set, else the loader after splashLoader, else the
        // parent's head. Otherwise rewardLoader keeps its earlier value.
        if (loaderCache.splashLoader != null) {
            if (currentLoader != null) {
                loaderCache.rewardLoader = currentLoader;
            } else {
                AdLoader nextLoader = loaderCache.splashLoader.getNext();
                if (nextLoader != null) {
                    loaderCache.rewardLoader = nextLoader;
                } else if (parent != null && parent.head != null) {
                    loaderCache.rewardLoader = parent.head;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载器结果回调
     *
     * @param adLoader 广告加载器
     */
    public void doLoad(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName() + 
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getEcpm(), logToFile);
        log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(adLoader.getSourceType())
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(adLoader.getPositionId())
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
           .append(adLoader.getWeight())
           .append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Same steps as onLoadAd; only the log line differs, adding the loader's eCPM.
        processLoader(adLoader);
        if (!this.enabled) {
            if (head == null) {
                if (hasObservers()) {
                    ChainUpdate config = new ChainUpdate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    this.observable.notifyObservers(config);
                }
            } else {
                loadNext();
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取广告加载器持有对象
     *
     * @return 广告加载器持有对象
     */
    public AdLoaderPair getLoaderHolder() {
        long start = System.currentTimeMillis();
    
        // The recursion climbs the parents, so the highest ancestor whose holder has a
        // splashLoader wins. Example: the root has one and the middle tier does not, so the root's
        // holder is returned.
        if (parent != null && parent instanceof AdManager2) {
            AdManager2 parentManager = (AdManager2) parent;
            AdLoaderPair parentLoaderHolder = parentManager.getLoaderHolder();
            if (parentLoaderHolder.splashLoader != null) {
                long end = System.currentTimeMillis();
                if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return parentLoaderHolder;
            }
        }
    
        // Falls back to this tier's own holder when no ancestor has a splashLoader.
        AdLoaderPair result = loaderCache;
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * 获取下一个广告加载器
     *
     * @param create 是否创建新的广告加载器
     * @return 下一个广告加载器
     */
    @Override
    public AdLoader getNextLoader(boolean create) {
        long start = System.currentTimeMillis();
        
        // This tier is searched first with the same flag.
        AdLoader result = pollAvailableLoader(create);
        if (result != null) {
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return result;
        }
    
        if (parent != null) {
            // The search moves up one tier. It continues until some tier returns a loader or the
            // root is reached, where null comes back.
            AdLoader parentLoader = parent.getNextLoader(create);
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return parentLoader;
        }
    
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return null;
    }
    
    

    /**
     * 判断是否需要重新加载广告
     *
     * @param adLoader 广告加载器
     */
    public void evaluateLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // All three branches require hasCache, and without it nothing happens. With a cache and
        // fewer refs than getMaxCount (for example refs 1, max 3), the tier is ended through
        // destroy; the other two branches only log.
        if (counter.getRefs() < getMaxCount() && hasCache()) {
            LogUtils.logInfoSection(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + counter.getRefs() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getMaxCount() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            destroy();
        } else if (hasCache() && getMaxCount() > 1 && counter.getRefs() >= getMaxCount()) {
            LogUtils.logInfoSection(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + counter.getRefs() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getMaxCount() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else if (hasCache() && getMaxCount() <= 1) {
            LogUtils.logWarning(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 结束当前层级：交由上一层继续加载，没有上一层时通知加载结果
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The weighted update is sent only when lastValue is set, that is, after getAdKey has run
        // on a non-empty chain.
        if (hasObservers() && this.lastValue >= 0) {
            ChainUpdate config = new ChainUpdate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            config.weight = lastValue;
            this.observable.notifyObservers(config);
        }
        if (this.parent != null) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            // With a parent, this tier's log is emptied and getAdKey is called on the parent; for
            // an AdManager2 parent, that starts every loader in the parent tier.
            this.log.setLength(0);
            this.parent.getAdKey();
        } else {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            // At the root, the outcome is reported through notifyNoAdAvailable, which can still
            // deliver onAdLoaded if a head exists. Setting hasSelectedLoader afterwards keeps
            // later results from being announced as winners.
            notifyNoAdAvailable();
            hasSelectedLoader =true;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理广告加载器
     *
     * @param adLoader 广告加载器
     */
    public void handleCandidate(AdLoader adLoader) {
        long start = System.currentTimeMillis();
    
        // A held candidate is promoted only when no winner has been announced and canReach accepts
        // it. Cancelling the timer first stops startLoading from running afterwards.
        if (currentLoader != null && !hasSelectedLoader && canReach(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getPositionId(), logToFile);
            prependLoader(currentLoader);
            notifyLoaderAvailable(currentLoader);
            hasSelectedLoader = true;
            // hits is set equal to priority. Example: priority 2 gives hits 2, so
            // hasMismatchedLoaders is false and isWithinRetryLimit is true for this tier.
            counter.setHits(priority);
            evaluateLoader(adLoader);
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
    
        // Chain ready with no candidate: the timer is cancelled, loaded is cleared and the head is
        // cleared. If the tier is not enabled, it is ended through destroy.
        if (isChainReady() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = false;
            logTiming();
            clearHead(true);
            if (!enabled) {
                LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
                destroy();
            }
        }
    
        // Runs on this path whether or not destroy ran above.
        loadNext();
    
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理广告加载器的加载结果
     *
     * @param adLoader 广告加载器
     */
    public void processLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // An empty tier only appends and registers a successful, unused loader, and no winner is
        // chosen. A failed loader is dropped without further steps.
        if (isEmpty()) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            if (adLoader.loadSucceeded && !adLoader.isUsed()) {
                appendLoader(adLoader);
                registerLoader(key, adLoader);
                if (hasCache()) {
                    config.dispatchAd(key);
                }
            }
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The holder is refreshed before this result changes the chain.
        updateLoaderChain();
        log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        log.append(adLoader.getPositionId());
        log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        log.append(adLoader.getWeight());
        log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Each success is scheduled for reporting and counted with counter.increment before the
        // path is chosen.
        if (adLoader.loadSucceeded) {
            scheduleReport(adLoader);
            counter.increment();
            // After startLoading has set enabled, successes go through addLoader, which dispatches
            // and calls loadNext, and winner selection is skipped.
            if (enabled) {
                addLoader(adLoader);
                long end = System.currentTimeMillis();
                if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            // hits is non-zero and differs from priority, for example hits 1 with priority 2. The
            // loader is put at the front and kept as currentLoader, but notifyLoaderAvailable is
            // not called and hasSelectedLoader is left unchanged.
            if (hasMismatchedLoaders()) {
                LogUtils.logWarning(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getMaxCount() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + counter.getRefs());
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                appendLoader(adLoader);
                registerLoader(key, adLoader);
                prependLoader(adLoader);
                this.currentLoader = adLoader;
                if (hasCache()) {
                    config.dispatchAd(key);
                }
            } else if (!hasSelectedLoader && canReach(adLoader)) {
                mainHandler.removeCallbacksAndMessages(null);
                loaded = true;
                log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                appendLoader(adLoader);
                registerLoader(key, adLoader);
                prependLoader(adLoader);
                LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), logToFile);
                this.currentLoader = adLoader;
                notifyLoaderAvailable(adLoader);
                hasSelectedLoader = true;
                counter.setHits(priority);
            } else {
                // Otherwise the loader is held as a candidate. Example: a held weight of 3 and a
                // new weight of 5 switch to the new loader; a new weight of 3 keeps the old one.
                AdLoader previousLoader = this.currentLoader;
                if (previousLoader == null || isHigherPriority(previousLoader, adLoader)) {
                    this.currentLoader = adLoader;
                }
                LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), logToFile);
                log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                appendLoader(adLoader);
                registerLoader(key, adLoader);
            }
            // Every success that takes a path other than the enabled one ends with evaluateLoader.
            evaluateLoader(adLoader);
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Failure path: the loader is logged and not added to the chain.
        LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), logToFile);
        LogUtils.logWarning(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getMaxCount()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + counter.getRefs());
        // Once enabled, failures are only logged.
        if (enabled) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Before enabled, a failure gives the held candidate a chance through handleCandidate.
        handleCandidate(adLoader);
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
    

    /**
     * 加载流程通知结束后调用的空钩子方法
     */
    public void recordElapsedTime() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 通知广告加载器可用
     *
     * @param adLoader 广告加载器
     */
    public void notifyLoaderAvailable(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Observers get an update that carries this tier as its listener. Marking the head,
        // tryReplaceLoader and the main-thread callback are all skipped.
        if (hasObservers()) {
            if (getMaxCount() > 1) {LogUtils.logDebug(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getMaxCount() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + counter.getRefs());}
            ChainUpdate config = new ChainUpdate(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            config.listener = this; 
            observable.notifyObservers(config);
        } else {
            AdLoader adLoader1 = getHead();
            // The head is marked STATUS_WIN before tryReplaceLoader receives it. A null head is
            // passed through without marking.
            if (adLoader1 != null) adLoader1.setBidStatus(AdLoader.STATUS_WIN); 
            tryReplaceLoader(adLoader1); 

            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            // onAdLoaded reaches the listener later, on the main thread, through notifyAdLoaded.
            MainThreadRunner.postToMainThread(() -> notifyAdLoaded());
            if (config != null) config.dispatchAd(key);
        }
        recordElapsedTime();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 开始加载当前层级的所有广告加载器
     */
    @Override
    public void getAdKey() {
        long start = System.currentTimeMillis();
    
        // Cleared before a new round, so the cross-tier scan in startLoading sees only loaders
        // that addLoader adds after this point.
        this.cachedLoaders.clear();
    
        // An empty tier ends at once through destroy, which moves on to the parent or reports at
        // the root.
        if (isEmpty()) {
            this.destroy();
            long end = System.currentTimeMillis();
            if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
    
        AdLoader currentLoader = head; 
        AdLoader nextLoader; 

        while (currentLoader != null) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + 
                StringCipher.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + currentLoader.getAdSource().getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);

            log.append(StringCipher.decrypt(new byte[]{}, new byte[]{}))
               .append(summary) 
               .append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // Every loader in the chain is started in order, without waiting for results; those
            // come back later through onLoadAd or doLoad.
            currentLoader.load();
            getAdCache().onChainLoading(key);
            nextLoader = currentLoader.getNext();
            // The last loader's eCPM is kept in lastValue for destroy's weighted update.
            if (nextLoader == null) { 
                lastValue = currentLoader.getEcpm(); 
            }
            currentLoader = nextLoader;
        }
        
        // Example: hits 0 makes isWithinRetryLimit false, so startLoading is scheduled. Hits 1
        // with priority 2 makes it true, so the method only logs.
        if (!isWithinRetryLimit()) {
            this.scheduleLoad();
        } else {
            LogUtils.logDebug(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    
        // rewardLoader is reset to the current head on every round.
        this.loaderCache.rewardLoader = head; 
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
    
    /** 清空头部加载器前调用的空钩子方法 */
    public void logTiming() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取广告加载器持有对象
     *
     * @return 广告加载器持有对象
     */
    @Override
    public AdLoaderPair getConfig() {
        long start = System.currentTimeMillis();
        // Returns the same holder that getLoaderHolder chooses, so an ancestor's holder can be
        // returned.
        AdLoaderPair result = getLoaderHolder();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 判断是否需要等待不同优先级的广告加载结果
     *
     * @return 如果需要等待，则返回true，否则返回false
     */
    public boolean hasMismatchedLoaders() {
        long start = System.currentTimeMillis();
        // Example: hits 0 gives false; hits 3 with priority 1 gives true; hits equal to priority
        // gives false.
        boolean result = counter.getHits() > 0 && counter.getHits() != priority;
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 判断是否符合重新加载条件
     *
     * @return 如果符合重新加载条件，则返回true，否则返回false
     */
    private boolean isWithinRetryLimit() {
        long start = System.currentTimeMillis();
        // True only for hits from 1 through priority. With priority 2, hits 2 gives true and hits
        // 3 gives false.
        boolean result = counter.getHits() > 0 && counter.getHits() <= priority;
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 判断是否有观察者
     *
     * @return 如果有观察者，则返回true，否则返回false
     */
    public boolean hasObservers() {
        long start = System.currentTimeMillis();
        // False both before the first addObserver and after release has deleted every observer.
        boolean result = this.observable != null && this.observable.countObservers() > 0;
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /** 上报广告加载失败 */
    private void reportFailure() {
        long start = System.currentTimeMillis();
        // The log entry is skipped without a config, and the callback is skipped without a
        // listener.
        if (config != null)  config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
        if (listener != null) { listener.onAdFailed(StringCipher.decrypt(new byte[]{}, new byte[]{})); }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /** 广告加载成功 */
    private void notifyAdLoaded() {
        long start = System.currentTimeMillis();
    
        // The details are written only when both the config and a head exist.
        if (config != null) {
            AdLoader headLoader = getHead();
            if (headLoader != null) {
    
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + headLoader.getAdSource().getSourceName());
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + priority);
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + headLoader.getWeight());
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + config.isLoading());
                config.appendLog(StringCipher.decrypt(new byte[]{}, new byte[]{}) + headLoader.getPositionId());
            }
        }
    
        AdLoader headLoader = getHead();
        // An empty string is logged when there is no head.
        String pk = headLoader != null ? headLoader.getPositionId() : "";
        LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + pk + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
    
        if (listener != null) {
            // onAdLoaded is still called when the head is null.
            listener.onAdLoaded();
        }
    
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Posted to the main thread by notifyNoAdAvailable. It logs the given loader's position and
     * calls onAdLoaded if a listener is set.
     */
    void notifyAdReady(AdLoader adLoader) {
        long start = System.currentTimeMillis(); // 開始時間
        LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
        if (listener != null) { listener.onAdLoaded(); }
        long end = System.currentTimeMillis(); // 結束時間
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{})); // 輸出執行時間
    }
     
    /**
     * Runs when the delayed task from scheduleLoad fires. It switches the tier to enabled and
     * tries to put an ad at the front right away.
     */
    private void startLoading() {
        long start = System.currentTimeMillis(); 
        // From here on, processLoader sends successes through addLoader and only logs failures.
        this.enabled = true;
        this.loaded = false;
        // Looks up a cached loader by the config's cache key, position code and source type, with
        // the type converted to a string.
        AdLoader loader = AdLoaderCache.getConfigSink().getLoader(config.getCacheKey(), config.getPositionCode(), String.valueOf(config.getAdSourceType())); 
    
        AdLoader currentLoader = config.getLoader();
        // The config's own loader replaces the cached one when it belongs to a chain whose key
        // equals this tier's key.
        if (currentLoader != null && currentLoader.getOwnerChain() != null && key.equals(currentLoader.getOwnerChain().key)) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            loader = currentLoader;
        }
    
        if (loader != null) {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId(), logToFile);
            prependLoader(loader);
            loaded = true;
            notifyLoaderAvailable(loader);
            LogUtils.logDebug(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})); 
            loadNext();
        } else {
            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), logToFile);
            // Only a root tier falls back to scanning the chains from getFirstChain. The first
            // chain with cached loaders for which pickBest returns a loader supplies the ad, and
            // the loop breaks.
            if (parent == null) {
                AdLoaderChain adLoaderChain = getAdCache().getFirstChain();
                while (adLoaderChain != null) {
                    if (adLoaderChain.cachedLoaders.size() > 0) {
                        AdLoader adLoader = pickBest(adLoaderChain.cachedLoaders); 
                        if (adLoader != null) {
                            LogUtils.logInfoWithFile(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId(), logToFile);
                            prependLoader(adLoader);
                            loaded = true;
                            // This tier's own cachedLoaders are emptied once a cached ad has been
                            // taken.
                            cachedLoaders.clear();
                            notifyLoaderAvailable(adLoader);
                            break;
                        }
                    }
                    adLoaderChain = adLoaderChain.getNextChain();
                }
                LogUtils.logDebug(className, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                loadNext();
            }
        }
    
        // The tier is ended when nothing was found, or when refs are below getMaxCount even after
        // a loader was announced. Example: refs 1 with max 2 still calls destroy.
        if (!this.loaded || counter.getRefs() < getMaxCount()) {destroy();}
    
        long end = System.currentTimeMillis();
        if (end - start > 1715153578728L) System.out.println(end - start + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

}

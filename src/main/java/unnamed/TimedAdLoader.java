/*
 * Wraps a single ad loader in a chain that reports its load result to a listener and shows it on
 * request, swapping in another loader when the current one is used, expired or outranked. create
 * builds the chain and binds the loader through setLoader. getAdKey then hands loadHead to
 * MainThreadRunner.runOnMainThread; loadHead runs doLoad and handleLoadResult, which set the
 * shared loaded flag and post onAdLoaded or onAdFailed. isAvailable, getNextLoader and showAd read
 * that flag and the chain's head, and may replace the head through pickLoader, fetchBestAd or
 * getSortedLoaders followed by initChain. showAd does real work only after a successful load;
 * otherwise it just dispatches an error event.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends AdLoaderChain {

    public TimedAdLoader(ConfigState state) {
        // super(state) runs first, so config, placementId and priority, which are read below but
        // not declared here, hold whatever the parent constructor set from state.
        super(state);
        String disabledText = StringDecoder2.decode(
            new byte[]{}, new byte[]{});
        // The label text varies only with config.isCacheEnabled(); with the cache off,
        // disabledText is reused as the enabled text.
        String enabledText = config.isCacheEnabled() ? StringDecoder2.decode(
            new byte[]{}, new byte[]{}) : disabledText;
        // logTag prefixes the log lines in this class, joining placement id, state label, priority
        // and the cache text so output from several chains can be told apart.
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
        // An empty chain has nothing to report, so the listener hears neither success nor failure
        // and loaded keeps its old value.
        if (isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loadSucceeded is read as a field at call time; this method starts no load, it only
        // reports the outcome the loader already holds.
        if (loader.loadSucceeded) {
            // loaded is set on the calling thread before the callback is posted, so isAvailable,
            // getNextLoader and showAd can see the new state even before the listener runs.
            this.loaded = true;
            // apiInfo describes the chain head, which need not be the loader passed in; it stays
            // empty when the head is null.
            AdLoader current = getHead();
            String apiInfo = "";
            if (current != null) {
                apiInfo = StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) +
                    current.getPositionId() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + current.getLoaderName() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + current.getEcpm() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{});
            }
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + loader.getSourceName() +
                    StringDecoder2.decode(
                            new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}) + loader.getLoaderName(), this.logToFile);
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + apiInfo, this.logToFile);
            // Posting defers the listener call to the main thread instead of calling it inline
            // from here.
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

    /**
     * Factory that binds the given loader; the loader must be non-null because setLoader reads its
     * owner chain straight away.
     */
    public static TimedAdLoader create(ConfigState state, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        TimedAdLoader instance = new TimedAdLoader(state);
        instance.setLoader(loader);
        // Each method here ends with the same timing check, which prints the elapsed milliseconds
        // only when they exceed the fixed threshold and never changes a result.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Runs doLoad on the head field; a null head is absorbed by doLoad's own null check, so
     * nothing is reported in that case.
     */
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
        // listener is copied to a local so the null check and the call use the same reference even
        // if the field is reassigned in between.
        AdEventListener3 cb = listener;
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
        // head and tail start as the same loader, forming a one-element chain.
        head = loader;
        tail = loader;
        // A loader already owned by another TimedAdLoader keeps that owner and skips addAndLog;
        // head and tail still point at it.
        if (loader.getOwnerChain() == null || !(
            loader.getOwnerChain() instanceof TimedAdLoader)) {
            log.append(StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
            addAndLog(loader);
            // head and tail are set again after addAndLog so the chain ends up pointing at this
            // loader whatever addAndLog changed.
            head = loader;
            tail = loader;
            // Ownership is claimed last, so a second setLoader call with the same loader sees a
            // TimedAdLoader owner and skips registration.
            loader.setOwnerChain(this);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578743L) {
            System.out.println(duration + StringDecoder2.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs and calls onAdLoaded; it is only posted by handleLoadResult, so it runs after loaded
     * has already been set to true.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}), this.logToFile);
        AdEventListener3 cb = listener;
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
        // Same path as doLoad but without its null guard, so a null loader here fails when its
        // source name is read.
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
            new byte[]{}, new byte[]{}) + loader.getSourceName() +
                StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder2.decode(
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
        // A null loader returns with no callback, so the listener is never notified from this
        // path.
        if (loader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}) + loader.getSourceName() +
                StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder2.decode(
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
        // The local head shadows the field and keeps naming the old head even after initChain
        // below replaces it.
        AdLoader head = getHead();
        if (head == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578743L) {
                System.out.println(duration + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Loaders that are neither cached, preloaded nor shared count as available with no check
        // of use or expiry.
        if (head.isFromCache() || head.isPreloaded() || head.isShared()) {
            // A used or expired reusable head is swapped: pickLoader supplies a replacement using
            // the head's shared flag, the old head goes through addAndLog, and initChain installs
            // the new one.
            if (head.isUsed() || AdLoaderItem.isLoaderExpired(head)) {
                AdLoader next = pickLoader(head.isShared());
                if (next != null) {
                    LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}) +
                            next.getLoaderName(), this.logToFile);
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    addAndLog(head);
                    initChain(next);
                    // Recursion re-checks the new head; for example, a used preloaded head
                    // replaced by a fresh non-cached, non-preloaded, non-shared loader reaches the
                    // final else and returns true. When pickLoader returns null, result stays
                    // false.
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
        // Nothing is offered until a load has succeeded; with loaded false the result is null
        // whatever autoLoadNext is.
        if (loaded) {
            AdLoader head = this.head;
            // An existing head is returned as is, without the use or expiry checks that
            // isAvailable applies.
            if (head != null) {
                AdLoader next = head;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return next;
            }
            // With no head, autoLoadNext decides whether to pull a replacement; false returns null
            // at once.
            if (!autoLoadNext) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Passes false where isAvailable and showAd pass head.isShared(); a null answer leaves
            // result null.
            AdLoader nextLoader = pickLoader(false);
            if (nextLoader != null) {
                LogUtils.logInfoWithFile(TAG,
                        this.logTag + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}) +
                                nextLoader.getLoaderName(), this.logToFile);
                initChain(nextLoader);
                // The result is the head as initChain leaves it, read back through getHead().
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
        // Checks run in order: no head, then a used or expired head, then choosing between the
        // head and a better-ranked alternative, then the eCPM gate before show.
        if (this.loaded) {
            AdLoader head = getHead();
            if (head == null) {
                // A cache-enabled setup with a listener gets onStart with code 506 instead of an
                // error event; if the listener is null, control falls through to the 509 dispatch.
                if (getAdCache() != null && getAdCache().isCacheEnabled()) {
                    if (listener != null) {
                        listener.onStart(new AdError2(506, StringDecoder2.decode(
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
                dispatchEvent(new AdError2(509,
                        StringDecoder2.decode(
                                new byte[]{}, new byte[]{})));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The head is bound to this chain before any checks, even if it is swapped out below.
            head.setOwnerChain(this);
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}), this.logToFile);
            boolean isLoaderInvalid = head.isUsed();
            boolean isExpired = AdLoaderItem.isLoaderExpired(head);
            if (isLoaderInvalid || isExpired) {
                // When the head is both used and expired, the used message is chosen.
                String errorMsg = isLoaderInvalid ? StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) : StringDecoder2.decode(
                    new byte[]{}, new byte[]{});
                LogUtils.logInfoWithFile(TAG,
                        this.logTag + errorMsg + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}) + head.getLoaderName(), this.logToFile);
                // The spent head goes through addAndLog before a replacement is sought, so it is
                // recorded whether or not one is found.
                addAndLog(head);
                AdLoader nextLoader = pickLoader(head.isShared());
                // A pickLoader result equal to the head is treated as none; otherwise the retry
                // below would meet the same spent loader again.
                if (nextLoader == head) {
                    nextLoader = null;
                }
                if (nextLoader != null) {
                    LogUtils.logInfoWithFile(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) +
                                    nextLoader.getLoaderName(), this.logToFile);
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    // detachLoader takes the old head out before initChain installs the
                    // replacement.
                    detachLoader(head, false);
                    initChain(nextLoader);
                    // Retry with the next loader in the chain
                    showAd(activity, position);
                } else {
                    LogUtils.logInfoWithFile(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}), this.logToFile);
                    // As at the top, a cache-enabled chain with a listener reports 506 through
                    // onStart and returns; otherwise the head's reason is set and 503 is
                    // dispatched carrying errorMsg.
                    if (getAdCache() != null && getAdCache().isCacheEnabled() &&
                            listener != null) {
                        head.setReason(StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                        listener.onStart(new AdError2(506, StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1715153578743L) {
                            System.out.println(duration + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    head.setReason(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + errorMsg);
                    dispatchEvent(new AdError2(503, errorMsg));
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578743L) {
                    System.out.println(duration + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtils.logDebug(TAG, this.logTag + StringDecoder2.decode(
                new byte[]{}, new byte[]{}) + head.getLoaderName());
            // cacheEnabled holds AdLoadCache.hasCachedAd(head), not a config setting, and is
            // passed to whichever ranking helper runs.
            boolean cacheEnabled = AdLoadCache.hasCachedAd(head);
            AdLoader loaderToShow = head;
            AdLoader backupLoader = null;
            // featureEnabled picks the ranking path: fetchBestAd yields one alternative, while
            // getSortedLoaders yields a chosen loader plus a backup.
            if (!featureEnabled) {
                AdLoader bestLoader = fetchBestAd(head, cacheEnabled);
                if (bestLoader != null) {
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    addAndLog(head);
                    initChain(bestLoader);
                    // head is still the local copy of the replaced loader, so registering and
                    // marking the cache hit depend on whether that loader came from cache.
                    if (!head.isFromCache()) {
                        registerLoader(tag, head);
                        getAdCache().markCacheHit(tag);
                    }
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) +
                                    bestLoader.getPriority() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}) + head.getPriority() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}));
                    loaderToShow = bestLoader;
                } else if (AdLoadCache.isCacheValid(head)) {
                    StringDecoder2.decode(
                        new byte[]{}, new byte[]{});
                    LogUtils.logWarning(TAG, this.logTag + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    if (head.isFromCache()) {
                        LogUtils.logDebug(TAG, this.logTag + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                        head.destroy();
                    }
                    EventReporter.reportAdLoad(head.getStatInfo(), 1);
                    this.loaded = false;
                    if (listener != null) {
                        listener.onStart(new AdError2(-500, StringDecoder2.decode(
                            new byte[]{}, new byte[]{})));
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715153578743L) {
                        System.out.println(duration + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    // Here loaderToShow stays the original head.
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}));
                }
            } else {
                AdLoader[] selectedLoaders = getSortedLoaders(head, cacheEnabled);
                // Index 1 is read unconditionally, so getSortedLoaders must return at least two
                // slots; index 0 is the loader to show and index 1 the backup, and either may be
                // null.
                AdLoader selectedLoader = selectedLoaders[0];
                backupLoader = selectedLoaders[1];
                if (selectedLoader != null) {
                    // Unlike the fetchBestAd path, a cached head is destroyed here before being
                    // replaced.
                    if (head.isFromCache()) {
                        head.destroy();
                    }
                    log.append(StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    addAndLog(head);
                    initChain(selectedLoader);
                    if (!head.isFromCache()) {
                        registerLoader(tag, head);
                        getAdCache().markCacheHit(tag);
                    }
                    // The load is also reported when the old head has a valid cache entry, even
                    // though a replacement is shown.
                    if (AdLoadCache.isCacheValid(head)) {
                        EventReporter.reportAdLoad(head.getStatInfo(), 1);
                    }
                    LogUtils.logDebug(TAG,
                            this.logTag + StringDecoder2.decode(
                                    new byte[]{}, new byte[]{}) +
                                    selectedLoader.getPriority() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}) + head.getPriority() +
                                    StringDecoder2.decode(
                                            new byte[]{}, new byte[]{}));
                    loaderToShow = selectedLoader;
                } else if (AdLoadCache.isCacheValid(head)) {
                    StringDecoder2.decode(
                        new byte[]{}, new byte[]{});
                    LogUtils.logWarning(TAG, this.logTag + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}));
                    if (head.isFromCache()) {
                        LogUtils.logDebug(TAG, this.logTag + StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                        head.destroy();
                    }
                    EventReporter.reportAdLoad(head.getStatInfo(), 1);
                    this.loaded = false;
                    if (listener != null) {
                        listener.onStart(new AdError2(-500, StringDecoder2.decode(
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
                // Only this path calls loadAdWithBackup, and only when the eCPM check passes; the
                // same check runs again before show.
                if (config != null && !config.isBelowEcpmLimit(null,
                        loaderToShow)) {
                    AdLoadDispatcher2.loadAdWithBackup(loaderToShow, head, backupLoader);
                }
            }
            // If config is null or loaderToShow falls below the eCPM limit, nothing is shown and
            // reportFailure receives the loader instead.
            if (config != null && !config.isBelowEcpmLimit(null, loaderToShow)) {
                AdLoader currentLoader = loaderToShow;
                // The loader is bound to this chain just before show, which covers replacements
                // installed by initChain.
                currentLoader.setOwnerChain(this);
                currentLoader.show(activity);
            } else {
                reportFailure(loaderToShow);
            }
        } else {
            // Without a successful load, showAd only dispatches code -500 and leaves the head
            // untouched.
            LogUtils.logInfoWithFile(TAG, this.logTag + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}),
                    this.logToFile);
            dispatchEvent(new AdError2(-500,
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
        // An empty chain returns without logging or scheduling anything.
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
            this.head.getLoaderName());
        // loadHead is handed to MainThreadRunner.runOnMainThread instead of being called inline;
        // its outcome reaches the listener through handleLoadResult, not through this method.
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

/*
 * Keeps one shared cache of ad loaders keyed by ad unit id, each stamped with the time its load
 * finished, and limits how many loads run at once. A request enters through loadAd or loadAds and
 * reaches loadAdInternal. That method skips units that already hold an unexpired loader or are
 * already loading, and queues the request once five loads are active. Otherwise it starts an
 * AdLoadController4 whose callback stores the loader, frees the unit's slot, starts the next
 * queued request and may trigger a refresh. Callers remove ready loaders with takeLoader, which
 * hands over only loaders younger than the TTL.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Singleton; all state lives on the one instance except the TTL, which is static.
 */
public class AdCache {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private volatile static AdCache instance;

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Shared by every instance and used for two things: how long a loaded ad stays valid, and the
     * minimum gap between refresh passes in preloadIfDue. The default is 45 minutes, which is
     * 2,700,000 ms.
     */
    private static long cacheTtlMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Starts at 0, so the first preloadIfDue call always passes the time check because now minus 0
     * exceeds any normal TTL.
     */
    private volatile long lastRefreshTime;

    /**
     * Maps ad unit id to its loaded loader; filled only by onAdLoaded and emptied by takeLoader or
     * removeLoaderIfMatch.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Load-finish timestamps read by isExpired; a unit with no entry here counts as expired.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Units currently loading, read and written under lock in the helper methods; membership is
     * decided by comparing getText values, so two wrappers with the same text count as one
     * request.
     */
    private volatile Set<StringWrapper> activeRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * FIFO of requests deferred because the active cap was reached; showNextRequest drains one
     * entry per finished load. The same unit may be queued more than once, since nothing checks
     * the queue before adding.
     */
    private Queue<StringWrapper> requestQueue = new LinkedBlockingQueue<>();
    /**
     * Ids whose deferred request asked to be shown; the flag is removed when the request is polled
     * so it travels with that request.
     */
    private Set<String> queuedShowRequests = ConcurrentHashMap.newKeySet();

    /**
     * Cap on concurrent loads; the sixth request while five are active goes to requestQueue
     * instead.
     */
    private static final int MAX_ACTIVE_REQUESTS = 5;

    private AdCache() {}

    /**
     * Write lock, because activeRequests is a plain HashSet shared across threads.
     */
    private void addActiveRequest(StringWrapper request) {
        long ll__log_time_begin = System.currentTimeMillis();

        lock.writeLock().lock();
        try {
            activeRequests.add(request);
        } finally {
            lock.writeLock().unlock();
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Static accessor the load callback uses to reach the map through AdCache.this.
     */
    public static ConcurrentMap getLoadTimes(AdCache adcache) {
        long ll__log_time_begin = System.currentTimeMillis();

        ConcurrentMap loadTimes = adcache.loadTimes;
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loadTimes;

    }

    public static void showNextRequestSync(AdCache adcache) {
        long ll__log_time_begin = System.currentTimeMillis();

        adcache.showNextRequest();
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Linear scan under the read lock; returns at the first wrapper whose text equals the
     * request's text.
     */
    private boolean hasActiveRequest(StringWrapper request) {
        long ll__log_time_begin = System.currentTimeMillis();

        lock.readLock().lock();

        try {
            Iterator<StringWrapper> iterator = activeRequests.iterator();
            while (iterator.hasNext()) {
                StringWrapper process = iterator.next();
                if (process.getText().equals(request.getText())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Drops every active entry for the unit, not just one, so duplicate wrappers with the same
     * text are all cleared.
     */
    private void removePending(String adUnitId) {
        long ll__log_time_begin = System.currentTimeMillis();

        lock.writeLock().lock();
        try {
            // Matches are collected first and removed afterwards because removing from a HashSet
            // inside its for-each loop would throw ConcurrentModificationException.
            List<StringWrapper> stringWrappers = new ArrayList<>();
            // 使用迭代器遍历 activeRequests
            for (StringWrapper process : activeRequests) {
                if (process.getText().equals(adUnitId)) {
                    stringWrappers.add(process);
                }
            }
            activeRequests.removeAll(stringWrappers);
        } finally {
            lock.writeLock().unlock();
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static AdCache getInstance() {
        long ll__log_time_begin = System.currentTimeMillis();

        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        AdCache result=instance;
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public static ConcurrentMap getLoaders(AdCache adcache) {
        long ll__log_time_begin = System.currentTimeMillis();

        ConcurrentMap loaders = adcache.loaders;
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;

    }

    /**
     * LinkedBlockingQueue is unbounded here, so add never blocks or fails for capacity.
     */
    private void enqueuePending(StringWrapper adUnitId) {
        long ll__log_time_begin = System.currentTimeMillis();

        requestQueue.add(adUnitId);
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removePendingSync(AdCache adcache, String message) {
        long ll__log_time_begin = System.currentTimeMillis();

        adcache.removePending(message);
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void preloadIfDueSync(AdCache adcache) {
        long ll__log_time_begin = System.currentTimeMillis();

        adcache.preloadIfDue();
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Expired when there is no timestamp or when elapsed time reaches the TTL. With the default
     * TTL, a unit loaded at time t counts as expired from t + 2,700,000 ms onward, because the
     * comparison is >=.
     */
    private boolean isExpired(String adUnitId) {
        long ll__log_time_begin = System.currentTimeMillis();

        Long loadTime = loadTimes.get(adUnitId);
        boolean b =
               (loadTime == null || (System.currentTimeMillis() - loadTime) >= cacheTtlMillis);
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;

    }

    /**
     * Starts at most one queued request. When there is no top activity, the queue is left
     * untouched so the request is not lost. A polled request with null or empty text is dropped.
     * remove returns true only if the id was flagged, which restores the original show choice.
     */
    private void showNextRequest() {
        long ll__log_time_begin = System.currentTimeMillis();

        Activity topActivity = AppBootstrap2.getTopActivity();
        if (topActivity != null) {
            StringWrapper poll = requestQueue.poll();
            if (poll != null && !TextUtils.isEmpty(poll.getText())) {
                loadAdInternal(topActivity, poll, queuedShowRequests.remove(poll.getText()));
            }
        }
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Re-requests expired units. It runs only when nothing is active or queued and at least one
     * TTL has passed since the last pass.
     */
    private void preloadIfDue() {
        long ll__log_time_begin = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Refresh at most once per TTL, and only when nothing is loading or waiting
        if (now - lastRefreshTime >= cacheTtlMillis && activeRequests.size() == 0 && requestQueue.size() == 0) {
            LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Stamped before loading starts, so callbacks that re-enter this method during the
            // pass fail the time check.
            lastRefreshTime = now;

            // ConcurrentHashMap key views are weakly consistent, so entries added or removed
            // during the loop do not throw.
            Set<String> keys = loaders.keySet();
            for (String key : keys) {
                // A present, unexpired loader needs nothing. Only expired entries, or keys whose
                // loader vanished since the iteration began, go further.
                if (loaders.get(key) != null && !isExpired(key)) {
                    continue;
                }
                Activity topActivity = AppBootstrap2.getTopActivity();
                if (topActivity != null) {
                    // The loader is fetched again because it may have been taken since the check.
                    // The old expired loader stays cached until a new one replaces it in
                    // onAdLoaded, and the new load is requested under its position id.
                    AdLoader loader = loaders.get(key);
                    if (loader != null)
                        loadAd(topActivity, new StringWrapper(loader.getPositionId()));
                }
            }
        }
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lookup that does not remove; returns null for a missing or expired entry, so callers can
     * test whether a unit is ready.
     */
    public AdLoader getValidLoader(String key) {
        long ll__log_time_begin = System.currentTimeMillis();

        AdLoader adLoader = loaders.get(key);
        if (adLoader == null || isExpired(key)) {
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        {
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost > 1715153578580L) {
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }

    }

    /**
     * Tries to start a load for one unit, with shouldShow passed into the controller's view state.
     * Checks run in a fixed order: usable activity, existing fresh loader, same unit already
     * active, then the concurrency cap.
     */
    public void loadAdInternal(Activity activity, final StringWrapper loaderName, boolean shouldShow) {
        long ll__log_time_begin = System.currentTimeMillis();

        // Without an activity holding an application context, the request is dropped, not queued.
        if (activity == null || activity.getApplicationContext() == null) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String adUnitId = loaderName.getText();
        // A fresh cached loader makes another load pointless, so the request ends here, and a show
        // flag is not kept.
        if (loaders.get(adUnitId) != null && !isExpired(adUnitId)) {
            LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Avoids two parallel loads for one unit; this duplicate is also dropped rather than
        // queued.
        if (hasActiveRequest(loaderName)) {
            LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // At the cap the request waits in the queue, and its show flag is recorded by unit id so
        // showNextRequest can restore it.
        if (activeRequests.size() >= MAX_ACTIVE_REQUESTS) {
            enqueuePending(loaderName);
            if (shouldShow) queuedShowRequests.add(adUnitId);
            LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);

        ViewState viewState = new ViewState();
        viewState.setVisible(true);
        // The show choice rides into the controller through the checked state.
        viewState.setChecked(shouldShow);

        AdLoadController4 listener = new AdLoadController4(activity, loaderName, viewState);
        {
            listener.addCallback(new NoOpAdListener() {
                @Override
                public void onAdLoaded() {
                    long ll__log_time_begin = System.currentTimeMillis();

                    // Only a non-null loader is cached; recording its load time with it is what
                    // lets isExpired treat the entry as fresh.
                    AdLoader loader = listener.getLoader();
                    if (loader != null) {
                        getLoaders(AdCache.this).put(adUnitId, loader);
                        getLoadTimes(AdCache.this).put(adUnitId, System.currentTimeMillis());
                        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);

                        // The slot is freed before showNextRequest so the dequeued request sees
                        // fewer than five active and starts, instead of being queued again.
                        removePendingSync(AdCache.this, adUnitId);

                        showNextRequestSync(AdCache.this);
                        // Runs last because it only acts once the active set and the queue are
                        // both empty.
                        preloadIfDueSync(AdCache.this);
                    }
                    long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
                    if (ll__log_cost >1715153578579L){
                        System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    long ll__log_time_begin = System.currentTimeMillis();

                    // A failure frees the slot the same way; no loader or timestamp is stored, so
                    // the unit stays expired and is eligible in the next refresh pass.
                    removePendingSync(AdCache.this, adUnitId);
                    showNextRequestSync(AdCache.this);
                    LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adUnitId);

                    preloadIfDueSync(AdCache.this);
                    long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
                    if (ll__log_cost >1715153578579L){
                        System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The unit is marked active and the callback is attached before reset is called. If the
        // callback fires during that call, removePending still finds the entry to clear.
        addActiveRequest(loaderName);
        listener.reset();
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain preload: the load is never marked to be shown.
     */
    public void loadAd(Activity activity, final StringWrapper loaderName) {
        long ll__log_time_begin = System.currentTimeMillis();

        loadAdInternal(activity, loaderName, false);
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands over a valid loader and removes it from the cache, so a second call for the same unit
     * returns null until a new load finishes. The timestamp stays in loadTimes.
     */
    public AdLoader takeLoader(String adUnitId) {
        long ll__log_time_begin = System.currentTimeMillis();

        if (adUnitId == null) {
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (getValidLoader(adUnitId) == null) {
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        {
            // Checked first and then removed; the returned value is whatever the map held at
            // removal.
            AdLoader loader = loaders.remove(adUnitId);
            long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
            if (ll__log_cost >1715153578580L){
                System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

    }

    /**
     * A null or empty list is a no-op. Each unit goes through the normal checks, so seven units
     * with none active would start five loads and queue two.
     */
    public void loadAds(Activity topActivity, List<String> units) {
        long ll__log_time_begin = System.currentTimeMillis();

        if (units != null && !units.isEmpty()) {
            for (String unit : units) {
                loadAd(topActivity, new StringWrapper(unit));
            }
        }
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void removeLoaderIfMatch(String adUnitId, AdLoader adLoader) {
        long ll__log_time_begin = System.currentTimeMillis();

        // Identity comparison, so an entry is removed only while this exact loader instance is
        // still cached. A newer loader stored by a later load is left in place.
        if (loaders.get(adUnitId) == adLoader) {
            loaders.remove(adUnitId);
        }
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes the TTL for all entries at once, including ones already cached, and also the refresh
     * gap. For example, 10 gives 600,000 ms. With 0, every entry counts as expired, since elapsed
     * time is always at least 0.
     */
    public void setCacheMinutes(int minutes) {
        long ll__log_time_begin = System.currentTimeMillis();

        cacheTtlMillis = TimeUnit.MINUTES.toMillis(minutes);
        long ll__log_cost = System.currentTimeMillis() - ll__log_time_begin;
        if (ll__log_cost >1715153578580L){
            System.out.println(ll__log_cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}

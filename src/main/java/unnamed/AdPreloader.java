/*
 * Tracks ad loads by ad id so that later requests for an id already being loaded can be answered
 * or queued instead of loading again. requestPreload queues each request on a single-thread
 * executor, so preload calls run one at a time and their check-then-put steps do not interleave;
 * preload answers the caller through a callback. preloadMap ties an id to the active request
 * loading it and to the requests queued behind it, and pendingKeys lists ids being loaded by
 * inactive requests. Listeners attached to each loading request clear this state when the load
 * succeeds or fails, and an active loader's listener first refreshes the requests queued behind
 * it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloader {
    /**
     * Maps an ad id to an inner map from the loading active request's key to the keys waiting on
     * it; preload only puts a new key into an empty inner map, so each inner map holds at most one
     * key.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>>> preloadMap = new ConcurrentHashMap<>();
    /**
     * Lists ad ids being loaded by inactive requests. An id can appear more than once if several
     * inactive requests for it arrive with no active loader, and each listener removes one
     * occurrence.
     */
    private final CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList<>();
    /**
     * Has one worker thread, so queued preload calls run strictly one after another.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Answers false when the id is empty or this request is left to load itself, and true when an
     * earlier load of the same id already covers it.
     */
    private void preload(AdManager request, BooleanCallback2<Boolean> callback) {
        final String adId = request.getAdId();

        // TextUtils.isEmpty is true for null or zero length; such an id cannot be keyed, so shared
        // state is left untouched.
        if (TextUtils.isEmpty(adId)) {
            callback.accept(false);
            return;
        }

        ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>> keyMap;
        PreloadKey preloadKey;

        // The key compares by its request, so keys wrapping equal AdManager objects collide in a
        // map.
        preloadKey = new PreloadKey();
        preloadKey.setRequest(request);

        // Active requests may become the loader tracked in preloadMap; inactive ones either queue
        // behind such a loader or register themselves in pendingKeys.
        if (request.isActive()) {
            // An inactive request is already loading this id, so the active one is answered true
            // and nothing is recorded for it; it is not refreshed when that load ends.
            if (pendingKeys.contains(adId)) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                final String tag = request.getAdId() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                callback.accept(true);
                return;
            }

            if (preloadMap.containsKey(adId)) {
                keyMap = preloadMap.get(adId);

                if (null == keyMap) {
                    keyMap = new ConcurrentHashMap<>();
                }
            } else {
                keyMap = new ConcurrentHashMap<>();
                preloadMap.put(adId, keyMap);
            }

            // A non-empty map means another active request is loading this id; this one is
            // answered true without being queued as a waiter.
            if (!keyMap.isEmpty()) {
                callback.accept(true);
                return;
            }

            // Register this request as the one being loaded; later requests wait in its list
            keyMap.put(preloadKey, new CopyOnWriteArrayList<>());
            // Both outcomes do the same work: refresh every waiting request, then drop the whole
            // entry for the ad id so the next active request starts a fresh load.
            preloadKey
                    .getRequest()
                    .addListener(new AdRequestListener(request) {
                        @Override
                        public void onAdLoaded() {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            final String tag = request.getAdId() + StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            // Waiters are looked up by ad id rather than by this request's key, so
                            // this returns the list of whatever loader is registered for the id at
                            // that moment; an empty list skips the loop and still removes the
                            // entry.
                            final List<PreloadKey> keys = findWaiters(request);

                            if (null == keys) {
                                return;
                            }

                            for (final PreloadKey key : keys) {
                                key.getRequest().refreshAd();
                            }

                            preloadMap.remove(request.getAdId());
                        }

                        @Override
                        public void onAdFailed(String reason) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            final String tag = request.getAdId() + StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            final List<PreloadKey> keys = findWaiters(request);

                            if (null == keys) {
                                return;
                            }

                            for (final PreloadKey key : keys) {
                                key.getRequest().refreshAd();
                            }

                            preloadMap.remove(request.getAdId());
                        }
                    });
            // This request was registered as the loader, so the caller is answered false.
            callback.accept(false);
        } else {
            // Only a non-empty inner map means an active request is loading this id; a missing or
            // empty map sends the request down the pendingKeys path.
            if (preloadMap.containsKey(adId)) {
                keyMap = preloadMap.get(adId);

                if (keyMap == null || keyMap.isEmpty()) {
                    keyMap = null;
                }
            } else {
               keyMap = null;
            }

            if (keyMap != null) {
                // add the request key to the waiting queue of the first loading request
                final Iterator<PreloadKey> iterator = keyMap.keySet().iterator();

                // With at most one key per inner map, the first key is the loader; the waiter
                // joins that key's list and is refreshed when the loader's listener fires.
                if (iterator.hasNext()) {
                    final PreloadKey first = iterator.next();
                    CopyOnWriteArrayList<PreloadKey> preloadRequests = keyMap.get(first);

                    if (preloadRequests == null) {
                        preloadRequests = new CopyOnWriteArrayList<>();
                        keyMap.put(first, preloadRequests);
                    }

                    preloadRequests.add(preloadKey);
                    callback.accept(true);
                    return;
                }
            }

            // No active loader exists, so this inactive request loads itself; its listener clears
            // the id on either outcome, so later active requests for it stop being answered true.
            preloadKey
                    .getRequest()
                    .addListener(new AdRequestListener(request) {
                        @Override
                        public void onAdLoaded() {
                            pendingKeys.remove(adId);
                        }

                        @Override
                        public void onAdFailed(String reason) {
                            pendingKeys.remove(adId);
                        }
                    });
            pendingKeys.add(adId);
            callback.accept(false);
        }
    }

    /**
     * Returns the single shared instance held by InstanceHolder.
     */
    public static AdPreloader getInstance() {
        return AdPreloader.InstanceHolder.getInstance();
    }

    /**
     * Returns the waiting list of the loader registered for the request's ad id, or null when the
     * id is null or no non-empty inner map exists for it.
     */
    private List<PreloadKey> findWaiters(AdManager request) {
        final String adId = request.getAdId();

        if (adId == null) {
            return null;
        }

        ConcurrentHashMap<PreloadKey, CopyOnWriteArrayList<PreloadKey>> keyMap;

        if (preloadMap.containsKey(adId)) {
            keyMap = preloadMap.get(adId);

            if (null == keyMap) {
                keyMap = null;
            }
        } else {
            keyMap = null;
        }

        if (keyMap == null || keyMap.isEmpty()) {
            return null;
        }

        CopyOnWriteArrayList<PreloadKey> keys;

        // The inner map has at most one key, so this loop returns that key's list on its first
        // pass.
        for (final PreloadKey key
                : keyMap.keySet()
        ) {
            keys = keyMap.get(key);

            if (null != keys) {
                return keys;
            }
        }

        return null;
    }

    /**
     * Queues the decision and returns at once, so the callback runs on the executor thread, not on
     * the caller's.
     */
    public void requestPreload(AdManager request, BooleanCallback2<Boolean> callback) {
        executor.execute(() -> preload(request, callback));
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, on the first
     * getInstance call, and the JVM runs class initialization once even across threads.
     */
    public static class InstanceHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();

        private InstanceHolder() {}

        static public AdPreloader getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * Keeps the request it was created for and inherits all callbacks it does not override from
     * NoOpAdListener.
     */
    static public class AdRequestListener extends NoOpAdListener {
        public final AdManager request;

        public AdRequestListener(AdManager request) {
            this.request = request;
        }
    }

    /**
     * Wraps an AdManager so it can serve as a map key; equality and hash come from the request,
     * which must be set before the key is stored because both methods dereference it.
     */
    static public class PreloadKey {
        private AdManager request;

        /**
         * Instances are made only inside AdPreloader and filled in by setRequest.
         */
        private PreloadKey() {}

        public AdManager setRequest(AdManager request) {
            return this.request = request;
        }

        public AdManager getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof PreloadKey) {
                return request.equals(((PreloadKey) obj).request);
            }

            return false;
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }
}

/*
 * Merges concurrent ad loads that share a position id, so that one load serves several
 * controllers. enqueue keeps a list of PendingRequest entries for each position id. The first
 * request on an empty list is marked loading and gets a callback, and the caller loads it at once.
 * Later requests are appended to the list and wait. When that load ends, the callback calls
 * takeWaiting to pull the waiters out of the list. On success it hands them the shared AdLoader,
 * on failure it passes the message on, and then it removes the position. cancel fails every waiter
 * and clears the position. All of this state lives in one map, reached through the singleton from
 * getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoadManager {

    /**
     * Maps a position id to its queue. The entry enqueue adds first is the one that is loading,
     * and the entries after it wait to share its result. Copy-on-write lists let the callback
     * loops iterate a snapshot while enqueue appends at the same time.
     */
    final private Map<String, CopyOnWriteArrayList<PendingRequest>> pendingRequests = new ConcurrentHashMap<>();

    // inner

    public static class PendingRequest {
        /**
         * The controller this entry stands for; equals and hashCode look only at this field.
         */
        private AdLoadController4 loader;

        /**
         * Set to true only for the first request of a position in enqueue; entries appended later
         * keep false.
         */
        private boolean loading;

        private PendingRequest() {
        }

        /**
         * Static setter that returns the value it stored, so a caller may use the result or ignore
         * it.
         */
        public static AdLoadController4 setLoader(
                PendingRequest sInstance, AdLoadController4 z) {
            final long g = System.currentTimeMillis();
            sInstance.loader = z;
            final long g1 = System.currentTimeMillis();
            if (g1 - g > 1715153578796L) {
                System.out
                        .println(
                                (g1 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return z;
        }

        /**
         * Same pattern as setLoader: stores the flag on the given entry and returns it unchanged.
         */
        public static boolean setLoading(PendingRequest sInstance, boolean z) {
            final long g = System.currentTimeMillis();
            sInstance.loading = z;
            final long g1 = System.currentTimeMillis();
            if (g1 - g > 1715153578796L) {
                System.out
                        .println(
                                (g1 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return z;
        }

        public static AdLoadController4 getLoader(PendingRequest pendingRequest) {
            final long g = System.currentTimeMillis();
            final AdLoadController4 adLoadController4 = pendingRequest.loader;
            final long g1 = System.currentTimeMillis();
            if (g1 - g > 1715153578796L) {
                System.out
                        .println(
                                (g1 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return adLoadController4;
        }

        public static boolean isLoading(PendingRequest pendingRequest) {
            final long g = System.currentTimeMillis();
            final boolean loading = pendingRequest.loading;
            final long g1 = System.currentTimeMillis();
            if (g1 - g > 1715153578796L) {
                System.out
                        .println(
                                (g1 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return loading;
        }

        /**
         * Two entries are equal when their loaders are equal, and the loading flag is ignored.
         * This lets a fresh probe built around a controller match the stored entry for that
         * controller in contains, indexOf and remove.
         */
        @Override
        public boolean equals(Object o) {
            final long g = System.currentTimeMillis();
            if (this == o) {
                final long g1 = System.currentTimeMillis();
                if (g1 - g > 1715153578796L) {
                    System.out
                            .println(
                                    (g1 - g)
                                            + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                }

                return true;
            }
            if (!(o instanceof PendingRequest)) {
                final long g1 = System.currentTimeMillis();
                if (g1 - g > 1715153578796L) {
                    System.out
                            .println(
                                    (g1 - g)
                                            + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                }

                return false;
            }
            final PendingRequest other = (PendingRequest) o;
            final boolean equals = loader.equals(other.loader);
            final long g2 = System.currentTimeMillis();
            if (g2 - g > 1715153578796L) {
                System.out
                        .println(
                                (g2 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return equals;
        }

        /**
         * Matches equals by hashing only the loader, so equal entries hash alike.
         */
        @Override
        public int hashCode() {
            final long g = System.currentTimeMillis();
            final int hashCode = loader.hashCode();
            final long g1 = System.currentTimeMillis();
            if (g1 - g > 1715153578796L) {
                System.out
                        .println(
                                (g1 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return hashCode;
        }
    }

    public static class LoaderCallback extends NoOpAdListener {

        /**
         * The controller whose load outcome this callback reports; enqueue's anonymous subclass
         * reads it to find the position's waiters.
         */
        final public AdLoadController4 request;

        public LoaderCallback(AdLoadController4 adLoadController4) {
            this.request = adLoadController4;
        }
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized. The JVM runs class initialization
         * once, so every caller of getInstance shares this one manager.
         */
        private final static AdLoadManager instance = new AdLoadManager();

        private InstanceHolder() {
        }

        public static AdLoadManager getInstance() {
            final long g = System.currentTimeMillis();
            final AdLoadManager adLoadManager = instance;
            final long g1 = System.currentTimeMillis();
            if (g1 - g > 1715153578796L) {
                System.out
                        .println(
                                (g1 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return adLoadManager;
        }
    }
    // end inner

    public static AdLoadManager getInstance() {
        final long g = System.currentTimeMillis();
        final AdLoadManager instance = InstanceHolder.getInstance();
        final long g1 = System.currentTimeMillis();
        if (g1 - g > 1715153578796L) {
            System.out.println(
                    (g1 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Returns the live map, not a copy, so the anonymous callback in enqueue can remove a
     * position's entry after it has served the waiters.
     */
    public static Map getPendingRequests(AdLoadManager adLoadManager) {
        final long g = System.currentTimeMillis();
        final Map<String, CopyOnWriteArrayList<PendingRequest>> map = adLoadManager.pendingRequests;
        final long g1 = System.currentTimeMillis();
        if (g1 - g > 1715153578796L) {
            System.out.println(
                    (g1 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return map;
    }


    /**
     * Static bridge to the private takeWaiting, called from the anonymous callback in enqueue.
     */
    public static List getPendingList(AdLoadManager adLoadManager,
                                      AdLoadController4 adLoadController4) {
        final long g = System.currentTimeMillis();
        final List<PendingRequest> pendingList = adLoadManager.takeWaiting(adLoadController4);
        final long g1 = System.currentTimeMillis();
        if (g1 - g > 1715153578796L) {
            System.out.println(
                    (g1 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return pendingList;
    }

    /**
     * Gives the requests still waiting behind request's position. It returns null when the
     * position id is null, when the position has no list, or when the list is empty. Example: list
     * [A(loading), B, C] and request A gives back [B, C].
     */
    private List<PendingRequest> takeWaiting(AdLoadController4 request) {
        final long g = System.currentTimeMillis();
        final List<PendingRequest> result;
        final String key = request.getPositionId2();
        if (key == null) {
            final long g2 = System.currentTimeMillis();
            if (g2 - g > 1715153578796L) {
                System.out
                        .println(
                                (g2 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return null;
        }
        if (pendingRequests.containsKey(key)) {
            result = pendingRequests.get(key);
            // Removing a probe built around request drops request's own entry, leaving only
            // waiters. The list returned is the same object that is stored in the map, not a copy.
            if (result != null && !result.isEmpty()) {
                final PendingRequest key2 = new PendingRequest();
                PendingRequest.setLoader(key2, request);
                result.remove(key2);
                final long g3 = System.currentTimeMillis();
                if (g3 - g > 1715153578796L) {
                    System.out
                            .println(
                                    (g3 - g)
                                            + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                }

                return result;
            }
            final long g3 = System.currentTimeMillis();
            if (g3 - g > 1715153578796L) {
                System.out
                        .println(
                                (g3 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return null;
        }
        final long g4 = System.currentTimeMillis();
        if (g4 - g > 1715153578796L) {
            System.out
                    .println(
                            (g4 - g)
                                    + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
        }

        return null;
    }

    /**
     * 广告是否可以加载
     */
    public boolean isLoadable(AdLoadController4 request) {
        // Answers whether a new load should start for request. A null request or position id
        // answers true.
        final long g = System.currentTimeMillis();
        final String key;
        if (request != null) {
            key = request.getPositionId2();
        } else {
            key = null;
        }

        if (null == key) {
            final long g2 = System.currentTimeMillis();
            if (g2 - g > 1715153578796L) {
                System.out
                        .println(
                                (g2 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return true;
        }

        AdLoader loader = request.getLoader();
        // A missing or destroyed loader counts as loadable.
        if (loader == null || loader.isDestroyed()) {
            final long g3 = System.currentTimeMillis();
            if (g3 - g > 1715153578796L) {
                System.out
                        .println(
                                (g3 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return true;
        }
        // A loader that is busy loading, or that already holds a loaded ad, is not loadable, so
        // the caller should not start another load.
        if (loader.isLoading()) {
            final long g4 = System.currentTimeMillis();
            if (g4 - g > 1715153578796L) {
                System.out
                        .println(
                                (g4 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return false;
        }
        if (loader.isLoaded()) {
            final long g5 = System.currentTimeMillis();
            if (g5 - g > 1715153578796L) {
                System.out
                        .println(
                                (g5 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return false;
        }
        final long g5 = System.currentTimeMillis();
        if (g5 - g > 1715153578796L) {
            System.out.println(
                    (g5 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Returns true when request was queued to wait for a load already running on positionId.
     * Returns false when the caller should load it now, or when it was turned away. Example: for
     * position "p", the first call with A returns false and marks A loading; a later call with B
     * returns true and B waits for A.
     */
    public boolean enqueue(String positionId, AdLoadController4 request) {
        final long g = System.currentTimeMillis();
        // A null or empty position id is never queued, so the caller gets false.
        if (TextUtils.isEmpty(positionId)) {
            final long g2 = System.currentTimeMillis();
            if (g2 - g > 1715153578796L) {
                System.out
                        .println(
                                (g2 - g)
                                        + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
            }

            return false; // 不加入队列
        }
        CopyOnWriteArrayList<PendingRequest> list;
        // A position seen for the first time gets a new list, stored in the map before any entry
        // is added.
        if (pendingRequests.containsKey(positionId)) {
            list = pendingRequests.get(positionId);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
            }
        } else {
            list = new CopyOnWriteArrayList<>();
            pendingRequests.put(positionId, list);
        }

        // A new entry around request, first used as a probe against the list; it is added only on
        // the paths that return true or start a load.
        final PendingRequest pendingRequest = new PendingRequest();
        PendingRequest.setLoader(pendingRequest, request);
        if (!list.isEmpty()) {
            // An equal entry is found through the loader's equals, so the matched entry may hold a
            // different controller instance than request.
            if (list.contains(pendingRequest)) {
                PendingRequest pendingRequest1 = list.get(list.indexOf(pendingRequest));
                // The same controller instance is already queued, so it is not added a second
                // time.
                if (PendingRequest.getLoader(pendingRequest1) == request) {
                    final long g22 = System.currentTimeMillis();
                    if (g22 - g > 1715153578796L) {
                        System.out
                                .println(
                                        (g22 - g)
                                                + StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                    }

                    return false; // equals 的时候排除
                }
                // An equal but distinct controller is already loading on this position, so request
                // is turned away rather than queued behind it.
                if (PendingRequest.isLoading(pendingRequest1)) {
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    final long g22 = System.currentTimeMillis();
                    if (g22 - g > 1715153578796L) {
                        System.out
                                .println(
                                        (g22 - g)
                                                + StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                    }

                    return false; // 正在加载另一个相同位置的广告，排除
                }
            }
            // Appended after the loading head, so takeWaiting will hand it the head's result.
            list.add(pendingRequest);
            final long g22 = System.currentTimeMillis();
            if (g22 - g > 1715153578796L) {
                System.out.println(
                        (g22 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return true; // 加入等待队列
        }

        // Only this path sets loading; it marks the first request on an empty list as the one
        // actually performing the load.
        PendingRequest.setLoading(pendingRequest, true); // 标记正在加载

        // Runs when request's own load ends, and serves every entry queued behind it.
        request.addCallback(new LoaderCallback(request) {
            @Override
            public void onAdFailed(String message) {
                final long g = System.currentTimeMillis();
                // takeWaiting first removes request's own entry. A null result means nobody is
                // waiting, so nothing more is done.
                List pendingList = getPendingList(AdLoadManager.this, request);
                if (pendingList == null) {
                    final long g2 = System.currentTimeMillis();
                    if (g2 - g > 1715153578795L) {
                        System.out
                                .println(
                                        (g2 - g)
                                                + StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                    }

                    return;
                }
                PendingRequest pendingRequest;
                AdLoadController4 loader;
                for (Object obj : pendingList) {
                    pendingRequest = (PendingRequest) obj;
                    loader = PendingRequest.getLoader(pendingRequest);
                    // Each waiter receives the failure through its position config with the same
                    // message that request got.
                    loader.getPositionConfig().onAdFailed(message);
                }
                // Dropping the position lets the next enqueue on this id start over as a new first
                // request.
                getPendingRequests(AdLoadManager.this).remove(request.getPositionId2());
                final long g22 = System.currentTimeMillis();
                if (g22 - g > 1715153578795L) {
                    System.out
                            .println(
                                    (g22 - g)
                                            + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                }

            }

            @Override
            public void onAdLoaded() {
                final long g = System.currentTimeMillis();
                // On success the waiters reuse request's AdLoader instead of loading their own.
                List pendingList = getPendingList(AdLoadManager.this, request);
                if (pendingList == null) {
                    final long g2 = System.currentTimeMillis();
                    if (g2 - g > 1715153578795L) {
                        System.out
                                .println(
                                        (g2 - g)
                                                + StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                    }

                    return;
                }
                PendingRequest pendingRequest;
                AdLoadController4 loader1;
                final AdLoader loadLoader = request.getLoader();
                if (loadLoader != null) {
                    // The loader is marked shared before any waiter is attached.
                    loadLoader.markShared();
                    for (Object obj : pendingList) {
                        pendingRequest = (PendingRequest) obj;
                        // The share count goes up once per waiter. Example: with two waiters B and
                        // C it is incremented twice, and both B and C receive the same loader
                        // through setPendingLoader.
                        loadLoader.addShareCount();
                        loader1 = PendingRequest.getLoader(pendingRequest);
                        loader1.setPendingLoader(loadLoader);
                    }
                    getPendingRequests(AdLoadManager.this).remove(request.getPositionId2());
                } else {
                    // A success that carries no loader is handled as a failure, using onAdFailed's
                    // path with a fixed message.
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                final long g22 = System.currentTimeMillis();
                if (g22 - g > 1715153578795L) {
                    System.out
                            .println(
                                    (g22 - g)
                                            + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                }

            }
        });
        request.markInvalid();

        // The loading head is stored last, after its callback is registered, so later enqueue
        // calls on this position find the list non-empty and queue behind it.
        list.add(pendingRequest);
        final long g22 = System.currentTimeMillis();
        if (g22 - g > 1715153578796L) {
            System.out.println(
                    (g22 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false; // 立即加载
    }


    /**
     * 移除等待队列内该广告列表
     */
    public void cancel(AdLoadController4 request) {
        // Removes every request waiting behind request's position and fails each one. A null
        // request or position id does nothing.
        final long g = System.currentTimeMillis();
        final String key;
        if (request != null) {
            key = request.getPositionId2();
        } else {
            key = null;
        }
        if (key != null) {
            // takeWaiting also drops request's own entry from the list before the waiters are
            // returned.
            List<PendingRequest> list = takeWaiting(request);
            if (list != null) {
                PendingRequest pendingRequest;
                for (Object o : list) {
                    pendingRequest = (PendingRequest) o;
                    AdLoadController4 pendingRequest1 = PendingRequest
                            .getLoader(pendingRequest);
                    // Each waiter is told it failed, with a fixed message, through its position
                    // config.
                    pendingRequest1.getPositionConfig().onAdFailed(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
            // The position is removed even when takeWaiting returned null, so the next enqueue on
            // it starts a new load.
            pendingRequests.remove(key);
        }
        final long g2 = System.currentTimeMillis();
        if (g2 - g > 1715153578796L) {
            System.out.println(
                    (g2 - g) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

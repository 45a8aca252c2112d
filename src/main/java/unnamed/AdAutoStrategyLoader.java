/*
 * Loads the ad auto strategy from a remote service and tracks whether that load has finished,
 * through one process-wide instance reached by getInstance. Callers waiting on the result register
 * with addListener, and the first one while nothing has finished starts a single proto fetch. That
 * fetch's success or failure sets state, posts each waiting listener to the main thread, then
 * empties the list. Separate JSON and file fetches merge archived strategies with ones that
 * strategyStore processes asynchronously, hand the combined StrategyBundle to a Volley listener,
 * and pass plain data requests and saves to a RemoteDataSource that shares the same StrategyCache.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdAutoStrategyLoader {
    public static final boolean DEBUG = false;
    private static final String decodedKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final RemoteDataSource remoteDataSource;
    /**
     * Created during field initialization, so AppBootstrap2.getApp() is read once, when the
     * singleton is first constructed.
     */
    private final AdStrategyService strategyFetcher = new AdStrategyService(AppBootstrap2.getApp());
    /**
     * Callbacks waiting for a fetch to finish, guarded by synchronizing on the list itself;
     * notifyListeners empties it, so a listener added once is called at most once.
     */
    private final List<BooleanCallback<Boolean>> listeners = new ArrayList();
    /**
     * The shared StrategyCache instance; the constructor hands this same object to
     * remoteDataSource, so both read and write one cache.
     */
    private final StrategyCache strategyStore = StrategyCache.getInstance();
    // 0 = not loaded yet, 1 = loaded, 2 = failed
    private int state = 0;
    /**
     * Named values of state; the methods below compare state against the literals 0, 1 and 2
     * rather than these constants.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    /**
     * Registers this loader as the cache's requester before building RemoteDataSource over that
     * same cache.
     */
    public AdAutoStrategyLoader() {
        this.strategyStore.setRequester(this);
        this.remoteDataSource = new RemoteDataSource(this.strategyStore);
    }

    /**
     * Converts the proto with AutoStrategyConverter and gives it to the caller's callback before
     * notifying listeners, so work done in onSuccess (such as fetchOnce's snapshot save) happens
     * before any listener is posted.
     */
    private void handleStrategySuccess(ResultCallback10<StrategyBundle> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        this.state = 1;
        callback.onSuccess(AutoStrategyConverter.toStrategyBundle(response));
        notifyListeners(true);
        long duration = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds with a decoded suffix only when the duration exceeds
        // this fixed constant; the same check closes most methods below.
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves state to 2 only from 0, so an error after an earlier success leaves the loader
     * reporting success, while listeners pending at that moment still receive false.
     */
    private void handleStrategyError(ResultCallback10<StrategyBundle> callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        callback.onError(error.getMessage());
        if (this.state == 0) {
            this.state = 2;
        }
        notifyListeners(false);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the bundle from a file proto, persists its archived strategies, and answers the
     * listener once strategyStore has processed the regular volumes.
     */
    private void handleStrategyFileResponse(final Response.Listener<StrategyBundle> listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTime = System.currentTimeMillis();
        final StrategyBundle catalogBundle = AdStrategyConverter.parseResponse(response);
        final ArrayList<StrategyBundle.Strategy> tempList = new ArrayList<>();
        ArrayList<StrategyBundle.Strategy> archivedArticles = catalogBundle.getArchivedVolumes();
        // Archived entries go in first so they precede the processed ones; for example 2 archived
        // and 3 processed strategies give a five-item list with the archived pair at indices 0 and
        // 1.
        tempList.addAll(archivedArticles);
        Iterator<StrategyBundle.Strategy> it = archivedArticles.iterator();
        // Each archived item is persisted synchronously, before processing of the regular volumes
        // begins.
        while (it.hasNext()) {
            StrategyBundle.Strategy item = it.next();
            this.strategyStore.persistAdItem(item);
        }
        // The listener is answered only from processSuccess, so if processAdItems never calls
        // back, the caller gets no response; the timing after this call measures only the
        // synchronous part.
        this.strategyStore.processAdItems(catalogBundle.getVolumes(), new RemoteDataSource.ProcessAdListener() {
            @Override
            public void processSuccess(List<StrategyBundle.Strategy> articles) {
                long startTime2 = System.currentTimeMillis();
                tempList.addAll(articles);
                // Replaces the bundle's volumes with the combined archived-plus-processed list.
                catalogBundle.setVolumes(tempList);
                Response.Listener responseListener = listener;
                // A null listener is allowed; the processing still runs and the result is dropped.
                if (responseListener != null) {
                    responseListener.onResponse(catalogBundle);
                }
                long duration = System.currentTimeMillis() - startTime2;
                if (duration > 1715153578593L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same merge as the file path, but from a JSON response; volumes point at tempList from the
     * start, so later addAll calls show in the bundle without calling setVolumes again.
     */
    private void handleJsonResponse(final Response.Listener<StrategyBundle> listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        final StrategyBundle catalogBundle = new StrategyBundle();
        final ArrayList<StrategyBundle.Strategy> tempList = new ArrayList<>();
        catalogBundle.setVolumes(tempList);
        // optJSONArray returns null when the key is absent or not an array, hence the check;
        // fastjson reparses the array's string form into Strategy objects.
        JSONArray archivedArticlesJson = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (archivedArticlesJson != null) {
            tempList.addAll(JSON.parseArray(archivedArticlesJson.toString(), StrategyBundle.Strategy.class));
        }
        // Unlike the file path, archived entries here are not persisted to strategyStore, and
        // articlesJson is passed on even when it is null.
        JSONArray articlesJson = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.strategyStore.processJsonAdItems(articlesJson, new RemoteDataSource.ProcessAdListener() {
            @Override
            public void processSuccess(List<StrategyBundle.Strategy> articles) {
                long startTime2 = System.currentTimeMillis();
                tempList.addAll(articles);
                Response.Listener responseListener = listener;
                if (responseListener != null) {
                    responseListener.onResponse(catalogBundle);
                }
                long duration = System.currentTimeMillis() - startTime2;
                if (duration > 1715153578593L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the holder's instance, created the first time the holder class is initialized.
     */
    public static AdAutoStrategyLoader getInstance() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyLoader instance = SingletonHolder.getInstance();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Static accessor to the private cache, which the anonymous callback in requestAndRefresh
     * reaches through.
     */
    public static StrategyCache getManager(AdAutoStrategyLoader loader) {
        long startTime = System.currentTimeMillis();
        StrategyCache cache = loader.strategyStore;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    public void addListener(BooleanCallback<Boolean> listener) {
        long startTime = System.currentTimeMillis();
        // Checked outside the lock: while state is 0 the listener waits for notifyListeners,
        // otherwise it is answered at once on the calling thread with true for state 1 and false
        // for state 2.
        if (this.state == 0) {
            synchronized (this.listeners) {
                try {
                    LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    this.listeners.add(listener);
                    // Called on every pending add, but fetchOnce starts a request only the first
                    // time.
                    fetchOnce();
                } catch (Throwable th) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715153578593L) {
                        System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        } else {
            listener.accept(this.state == 1);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Set by the first fetchOnce call; nothing in this class clears it, so fetchOnce starts at
     * most one fetch for the life of the instance.
     */
    private boolean fetching;

    /** The first wait for the auto strategy fetches it: the snapshot is what the positions' strategies read. */
    private void fetchOnce() {
        if (fetching) {
            return;
        }
        fetching = true;
        // Going through fetchStrategy means the proto success path sets state and notifies
        // listeners; this callback only adds the snapshot save.
        fetchStrategy(new ResultCallback10<StrategyBundle>() {
            @Override
            public void onSuccess(StrategyBundle strategies) {
                PositionConfigCache.saveCacheSnapshot(strategies);
            }

            // Left empty because handleStrategyError already sets state and notifies the waiting
            // listeners.
            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Removes a listener only while it is still pending; after notification the list is empty, and
     * calls already posted to the main thread still run.
     */
    public void removeListener(BooleanCallback<Boolean> listener) {
        long startTime = System.currentTimeMillis();
        synchronized (this.listeners) {
            try {
                this.listeners.remove(listener);
            } catch (Throwable th) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578593L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True after failure as well as success, so it means a fetch has finished, not that it
     * succeeded.
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean z = this.state != 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Posts every pending listener to the main thread with the result, then clears the list while
     * still holding the lock, so a listener added concurrently is not lost between the loop and
     * the clear.
     */
    private void notifyListeners(final boolean state) {
        long startTime = System.currentTimeMillis();
        synchronized (this.listeners) {
            try {
                if (this.listeners.size() > 0) {
                    LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                for (final BooleanCallback<Boolean> listener : this.listeners) {
                    // each pending listener is called back on the main thread
                    MainThreadRunner.postToMainThread(() -> {
                        long startTime2 = System.currentTimeMillis();
                        listener.accept(state);
                        long duration = System.currentTimeMillis() - startTime2;
                        if (duration > 1715153578593L) {
                            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                // Each posted lambda has already captured its listener, so clearing here does not
                // cancel those calls.
                this.listeners.clear();
            } catch (Throwable th) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1715153578593L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1715153578593L) {
            System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry to the proto fetch; any call, not just fetchOnce's, sets state and notifies
     * pending listeners when the response arrives.
     */
    public void fetchStrategy(ResultCallback10<StrategyBundle> callback) {
        long startTime = System.currentTimeMillis();
        this.strategyFetcher.requestStrategyProto(response -> handleStrategySuccess(callback, response), error -> handleStrategyError(callback, error));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Errors go straight to errorListener, so this path never changes state or notifies the
     * waiting listeners.
     */
    public void fetchStrategyJson(Response.Listener<StrategyBundle> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        this.strategyFetcher.requestStrategy(object -> handleJsonResponse(listener, object), errorListener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like fetchStrategyJson, but for the file response; the error listener is passed through
     * unchanged.
     */
    public void fetchStrategyFile(Response.Listener<StrategyBundle> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        this.strategyFetcher.requestStrategyFile(response -> handleStrategyFileResponse(listener, response), errorListener);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches data through remoteDataSource and, on success, tells the cache to store the strategy
     * under url and cacheName.
     */
    public void requestAndRefresh(final String url, final String cacheName) {
        long startTime = System.currentTimeMillis();
        this.remoteDataSource.fetchData(url, cacheName, new ResultCallback10<String>() {
            // cacheStrategy is given url and cacheName, not the fetched data string.
            public void onDataReady(String data) {
                long startTime2 = System.currentTimeMillis();
                AdAutoStrategyLoader.getManager(AdAutoStrategyLoader.this).cacheStrategy(url, cacheName);
                long duration = System.currentTimeMillis() - startTime2;
                if (duration > 1715153578592L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Failure only runs the timing check, so nothing is cached and the caller is not told.
            @Override
            public void onError(String msg) {
                long startTime2 = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - startTime2;
                if (duration > 1715153578592L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success is handled by onDataReady, which does the caching.
            @Override
            public void onSuccess(String data) {
                long startTime2 = System.currentTimeMillis();
                onDataReady(data);
                long duration = System.currentTimeMillis() - startTime2;
                if (duration > 1715153578592L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes straight through to remoteDataSource, with the caller's callback receiving the
     * result.
     */
    public void requestData(String url, String cacheName, ResultCallback10<String> callback) {
        long startTime = System.currentTimeMillis();
        this.remoteDataSource.fetchData(url, cacheName, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes straight through to remoteDataSource under the given cache name.
     */
    public void saveData(String cacheName, String dataString) {
        long startTime = System.currentTimeMillis();
        this.remoteDataSource.saveData(cacheName, dataString);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578593L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder-class singleton: the JVM initializes this class once, on first access, so exactly one
     * loader is built, lazily, without explicit locking.
     */
    public static final class SingletonHolder {
        private static final AdAutoStrategyLoader instance = new AdAutoStrategyLoader();

        private SingletonHolder() {
        }

        public static AdAutoStrategyLoader getInstance() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyLoader adAutoStrategyLoader = instance;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578592L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyLoader;
        }
    }
}

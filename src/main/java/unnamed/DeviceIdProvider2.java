/*
 * Supplies the device OAID through a lazily created singleton whose constructor loads the cached
 * id, the reported flag and the retry flag from a PreferenceStore. obtainOaid either hands back
 * the cached id at once and starts one silent refresh, or starts a primary request through
 * requestId. requestId uses OaidFetcher when the config carries a key, fails with code 1008611 on
 * two listed brands, and otherwise falls back to MiitHelper. Primary results go through
 * reportResult, which sends a single analytics event until its persisted flag is set; refresh
 * results only overwrite the cached id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtains the device OAID, caches it locally and reports the result of the first request.
 */
public class DeviceIdProvider2 {

    /**
     * Set when a request failed with code 500 while the network was available.
     */
    private boolean needsRetry;
    /**
     * Guards requestIdOnce, so each instance starts the silent refresh at most once.
     */
    private boolean initStarted = false;
    private PreferenceStore cache;
    /**
     * Holds -1 while no primary request is running, otherwise the elapsedRealtime when one
     * started; reportResult measures the elapsed time from it and resets it to -1.
     */
    public static long requestStartMillis = -1;

    /**
     * Mirrors the persisted flag that stops reportResult from sending its event again.
     */
    private boolean reported;
    /**
     * Loaded from the cache in the constructor and updated only by a successful refresh; the
     * primary path writes the new id to the cache alone, so this field sees it on the next
     * construction.
     */
    private String oaid;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static DeviceIdProvider2 instance;

    /**
     * Takes one of four paths: a cached id (callback runs at once), a pending retry (callback is
     * not run), a primary request already in flight (returns, and this callback is dropped), or a
     * new primary request whose callback runs on success.
     */
    public void obtainOaid(Context context, Runnable callback) {
        long startTime = System.currentTimeMillis();
        // an oaid is already cached
        if (!TextUtils.isEmpty(oaid)) {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + oaid);
            // The callback receives the cached id synchronously, before any refresh result
            // arrives.
            onIdReady(oaid, callback);
            // Refreshes in retry mode, so a newer id only replaces the cached one and nothing is
            // reported.
            requestIdOnce(context);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (needsRetry) {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppConfigManager.getInstance().postSceneEvent(4);
            requestIdOnce(context);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // a request is already running
        if (requestStartMillis != -1) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Stamped before the request starts so reportResult can compute its duration even when the
        // fetcher answers synchronously.
        requestStartMillis = SystemClock.elapsedRealtime();
        requestId(context, false, callback);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578824L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public DeviceIdProvider2(Context context) {
        cache = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        oaid = cache.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        reported = cache.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        needsRetry = cache.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore their
     * context.
     */
    public static DeviceIdProvider2 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (DeviceIdProvider2.class) {
                    if (instance == null) {
                        instance = new DeviceIdProvider2(context);
                    }
                }
            }
            return instance;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void requestIdOnce(Context context) {
        long startTime = System.currentTimeMillis();
        if (initStarted) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initStarted = true;
        requestId(context, true, null);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578824L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resets requestStartMillis before checking reported, so a later primary request can start
     * even when no event is sent. The event holds the elapsed time, a success flag (result ==
     * 200), and either the id or a reason; codes not listed in the switch keep the default reason.
     * For example, a first report of 500 with the network up sends success false with the 500
     * reason, then persists both reported and needsRetry.
     */
    private void reportResult(Context context, int result, @NonNull String oaid) {
        long startTime = System.currentTimeMillis();
        long elapsed = (SystemClock.elapsedRealtime() - requestStartMillis);
        LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + result
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + oaid);
        requestStartMillis = -1;
        if (reported) {
            // the result has already been reported
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), elapsed);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), result == 200);
            if (result == 200) {
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
            } else {
                String reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                switch (result) {
                    case 500:
                        reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615: {
                        reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    }
                }
                json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reason);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsReporter.getInstance().trackDetail(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        cache.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        reported = true;

        // Reached only on the first report because of the early return above, so the retry flag
        // can be set at most once per persisted reported flag.
        if (result == 500 && DeviceInfo2.isNetworkConnected(context)) {
            // retry on the next start
            needsRetry = true;
            cache.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578824L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false, so only the config decides whether OaidFetcher is used.
     */
    private boolean isUnavailable() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578824L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Runs the callback before persisting the id, so an exception thrown by the callback skips the
     * cache write and scene event 3.
     */
    private void onIdReady(String newOaid, Runnable callback) {
        long startTime = System.currentTimeMillis();
        AppBootstrap2.forTag(newOaid);
        if (callback != null) {
            callback.run();
        }
        cache.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), newOaid);
        AppConfigManager.getInstance().postSceneEvent(3);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578824L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When retry is true, success only refreshes the field and cache, and failures are ignored;
     * when false, every outcome goes through reportResult and success also runs onIdReady with the
     * callback.
     */
    private void requestId(Context context1, boolean retry, Runnable callback) {
        long startTime = System.currentTimeMillis();
        AdConfig config = AppBootstrap2.getConfig();

        // A null config or an empty key skips OaidFetcher and falls through to the brand check and
        // MiitHelper.
        if (!isUnavailable() && config != null && !TextUtils.isEmpty(config.getKey())) {
            OaidFetcher fetcher = new OaidFetcher(new OaidFetcher.ResultCallback() {
                @Override
                public void onSuccess(@NonNull String realOAID) {
                    long callbackStart = System.currentTimeMillis();
                    if (retry) {
                        AppBootstrap2.forTag(realOAID);
                        oaid = realOAID;
                        cache.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        reportResult(context1, 200, realOAID);
                        onIdReady(realOAID, callback);
                    }
                    long cost = System.currentTimeMillis() - callbackStart;
                    if (cost > 1715153578823L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onStatus(int status) {
                    long callbackStart = System.currentTimeMillis();
                    if (!retry) {
                        reportResult(context1, status, "");
                        AppConfigManager.getInstance().postSceneEvent(4);
                    }
                    long cost = System.currentTimeMillis() - callbackStart;
                    if (cost > 1715153578823L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            fetcher.init(context1, config.getKey());
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null manufacturer falls back to a fixed default; the value is trimmed and compared
        // case-insensitively with two fixed names.
        String brand = Build.MANUFACTURER == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand) ||
                StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
            if (!retry) {
                // These brands get code 1008611 without any fetch attempt; in retry mode the
                // method returns silently.
                reportResult(context1, 1008611, "");
                AppConfigManager.getInstance().postSceneEvent(4);
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153578824L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Fallback fetcher with the same success and status handling as the OaidFetcher branch
        // above.
        MiitHelper miitHelper = new MiitHelper(new MiitHelper.OaidCallback() {
            @Override
            public void onSuccess(@NonNull String realOAID) {
                long callbackStart = System.currentTimeMillis();
                if (retry) {
                    AppBootstrap2.forTag(realOAID);
                    oaid = realOAID;
                    cache.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), oaid);
                } else {
                    reportResult(context1, 200, realOAID);
                    onIdReady(realOAID, callback);
                }
                long cost = System.currentTimeMillis() - callbackStart;
                if (cost > 1715153578824L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onStatus(int status) {
                long callbackStart = System.currentTimeMillis();
                if (!retry) {
                    reportResult(context1, status, "");
                    AppConfigManager.getInstance().postSceneEvent(4);
                }
                long cost = System.currentTimeMillis() - callbackStart;
                if (cost > 1715153578824L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        miitHelper.requestOaid(context1);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153578824L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static delegate to DeviceInfo2 with no added logic.
     */
    public static boolean isManufacturerMatched() {
        return DeviceInfo2.isManufacturerMatched();
    }

    public static boolean isNetworkConnected(Context context) {
        return DeviceInfo2.isNetworkConnected(context);
    }
}

/*
 * Keeps an ad config string and a report timestamp in an MMKV store and runs the network requests
 * that update them. fetchConfig posts the config with an extra field. On success
 * saveAndNotifySuccess passes the config to InnerBuyService.verifyPayToken, stores the same string
 * under configKey and reports success. uploadReport posts one field and on success stores
 * SystemClock.elapsedRealtime under timestampKey, which remainingSeconds reads to tell how much of
 * a 60-second window is left. Both request paths send failures to reportError, and one shared
 * instance is reached through obtain().
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class AdConfigRepository {

    /**
     * Key under which saveAndNotifySuccess stores the config string and getCachedConfig reads it
     * back.
     */
    private static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the elapsedRealtime stamp that uploadReport writes and remainingSeconds reads.
     */
    private static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Private so that the only instance is the one SingletonHolder creates and obtain() returns.
     */
    private AdConfigRepository() {
    }

    /**
     * Success path of fetchConfig. It caches the config string that was posted, not the response,
     * and hands the response JSON to the callback. The verifyPayToken callbacks do nothing but
     * time themselves, so the cache write and the callback do not depend on their outcome.
     */
    private void saveAndNotifySuccess(String configJson, RemoteApiClient.ResultCallback callback, JSONObject json) {
        long start = System.currentTimeMillis();
        ServiceLocator.get(InnerBuyService.class).verifyPayToken(configJson, new SuccessCallback<String>() {
            @Override
            public void onSuccess(String config) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578919L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ResultCallback3() {
            @Override
            public void onResult(ErrorInfo error) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578919L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        //本地缓存配置内容
        MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .encode(configKey, configJson);

        // The callback is optional; with null the config is still cached and the result is
        // dropped.
        if (callback != null) {
            callback.onResult(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure handler for uploadReport; it does the same as onConfigError by delegating to
     * reportError.
     */
    private void onRequestError(RemoteApiClient.ResultCallback callback, VolleyError e) {
        long start = System.currentTimeMillis();
        reportError(e, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The holder class is initialised on the first call, which creates the instance once; later
     * calls return the same object.
     */
    public static AdConfigRepository obtain() {
        long start = System.currentTimeMillis();
        AdConfigRepository instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Shared failure reporting. It starts from default code and message strings and replaces them
     * with the server's numeric code, as a string, and its message only when the error is a
     * YGServerError. Any other VolleyError keeps the defaults. The callback then gets false and a
     * new empty JSONObject, never null.
     */
    private void reportError(VolleyError e, RemoteApiClient.ResultCallback callback) {
        long start = System.currentTimeMillis();
        String errCode = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (e instanceof YGServerError) {
            YGServerError serverError = (YGServerError) e;
            errCode = String.valueOf(serverError.getErrorCode());
            errMsg = serverError.getMessage();
        }

        if (callback != null) {
            callback.onResult(false, errCode, errMsg, new JSONObject());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param timerTime 本地缓存的有效期（秒），不大于 0 时按 60 计
     * @return 剩余秒数，已过有效期或没有记录时返回 0
     */
    private long remainingSeconds(long timerTime){
        long start = System.currentTimeMillis();
        // Non-positive windows fall back to 60 seconds, the same value getCacheRemaining passes.
        if(timerTime <= 0) {
            timerTime = 60;
        }

        // The default 0 means no successful upload has been stamped yet, so nothing remains.
        long latestTimestamp = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .decodeLong(timestampKey, 0);
        if (latestTimestamp == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578920L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // The stamp and the current value both come from elapsedRealtime, which counts from boot
        // and ignores wall-clock changes. After a reboot a stored stamp can exceed the current
        // value, which gives a non-positive period.
        long period = SystemClock.elapsedRealtime() - latestTimestamp;
        if (period <= 0) { // 时钟回滚到过去
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578920L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Rounds the unexpired milliseconds up to whole seconds. In a 60 s window, a period of
        // 59,001 ms gives (60000-59001)/1000 = 0.999, which ceils to 1. A period of 61,500 ms
        // gives -1.5, which ceils to -1 and is clamped to 0 on the next line.
        long delta = (long) Math.ceil((timerTime * 1000.0 - period) / 1000.0);
        long remaining = delta >= 0 ? delta : 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return remaining;
    }

    /**
     * A missing entry reads back as "" through getCachedConfig, so both an absent and an empty
     * config count as no config.
     */
    public boolean hasCachedConfig() {
        long start = System.currentTimeMillis();
        boolean hasConfig = !TextUtils.isEmpty(getCachedConfig());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasConfig;
    }

    /**
     * Posts configJson and extraParam in one request through a new ApiClient4 bound to the
     * application context. Success goes to saveAndNotifySuccess with the response JSON, and
     * failure goes to onConfigError.
     */
    public void fetchConfig(String configJson, String extraParam, RemoteApiClient.ResultCallback callback) {
        long start = System.currentTimeMillis();
        ApiClient4 apiClient = new ApiClient4( AppBootstrap2.getApp());
        apiClient.postTwoFields(configJson, extraParam, json -> saveAndNotifySuccess(configJson, callback, json), e -> onConfigError(callback, e));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Seconds left of a fixed 60-second window since the last successful uploadReport. It is 0
     * when no upload has succeeded or the window has passed.
     */
    public long getCacheRemaining() {
        long start = System.currentTimeMillis();
        long remaining = remainingSeconds(60);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return remaining;
    }

    /**
     * 上报，成功后记录上报时间
     */
    public void uploadReport(String url, RemoteApiClient.ResultCallback callback) {
        long start = System.currentTimeMillis();
        //成功时记录时间戳，用于计算缓存剩余有效期
        ApiClient4 apiClient = new ApiClient4( AppBootstrap2.getApp());
        // The timestamp is written before the callback runs, so a callback that calls
        // getCacheRemaining already sees a fresh 60-second window.
        apiClient.postOneField(url, json -> {
            long lambdaStart = System.currentTimeMillis();
            MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .encode(timestampKey, SystemClock.elapsedRealtime());

            if (callback != null) {
                callback.onResult(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
            }
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1715153578920L) {
                System.out.println(lambdaElapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, e -> onRequestError(callback, e));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure handler for fetchConfig; like onRequestError it delegates to reportError.
     */
    private void onConfigError(RemoteApiClient.ResultCallback callback, VolleyError e) {
        long start = System.currentTimeMillis();
        reportError(e, callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the config string that saveAndNotifySuccess cached, or "" when none is stored.
     */
    public String getCachedConfig() {
        long start = System.currentTimeMillis();
        String config = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .decodeString(configKey, "");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578920L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE during this class's initialisation, which runs once
     * and is thread-safe without explicit locking.
     */
    public static final class SingletonHolder {
        private static final AdConfigRepository INSTANCE = new AdConfigRepository();

        private SingletonHolder() {
        }

        public static AdConfigRepository getInstance() {
            long start = System.currentTimeMillis();
            AdConfigRepository instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578920L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}

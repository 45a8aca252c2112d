/*
 * Singleton that fetches the user record (UserInfo2) and the personal config (UserConfig) through
 * RequestManager, keeps each in memory and in an MMKV store, and reads it back from the store when
 * memory is empty. Record requests are shared. Callers wait in callbacks, and the requesting flag
 * lets only one request run at a time. Each waiting callback is told the result on the main
 * thread, then the queue is cleared. Once a record is cached, later callers are answered at once.
 * The class also reports user-id changes to analytics, stores the id in session prefs, and passes
 * login calls through to LoginHelper.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 用户配置中心管理
 */
public class UserConfigCenter {

    /** Told the user's record (UserInfo2) once the user config center has it. */
    public interface ConfigCallback {
        void onSuccess(UserInfo2 userInfo);

        void onError(String message);
    }

    /** Told the user's personal config. */
    public interface UserCallback {
        void onSuccess(UserConfig config);

        void onError(String message);
    }

    /** The user's personal config as the server sends it (kept whole: nothing here reads one of its keys). */
    public static class UserConfig extends java.util.HashMap<String, Object> {
    }

    /**
     * In-memory copy of the record. Once it is set, requestConfig answers from it without a
     * network call; getCachedConfig fills it from MMKV while it is null.
     */
    private UserInfo2 cachedConfig;
    private UserConfig config;
    /**
     * volatile so the double-checked getInstance never hands out a partly built object.
     */
    private static volatile UserConfigCenter instance;
    /**
     * Callers waiting for the in-flight record request. The response handlers, run through
     * MainThreadPoster.runOnMain, drain it.
     */
    private List<ConfigCallback> callbacks = new ArrayList<>();
    /**
     * True from the moment a record request is sent until its success, error or failure handler
     * resets it.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private UserConfigCenter() {

    }

    public void applyConfig(String userId) {
    }

    /**
     * Reads the user id from user prefs. When it is empty, reads once more on a worker after 2000
     * ms and applies whatever it finds, even if still empty. Only the first read sits inside the
     * try.
     */
    public void loadConfig() {
        try {
            String userId = PrefsStore2.openUserPrefs(AppHelper.getApplication()).getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(userId)) {
                applyConfig(userId);
            } else {
                // 值为空时，延时两秒再读取一次
                MainThreadPoster.postWorkerDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String userId = PrefsStore2.openUserPrefs(AppHelper.getApplication()).getString(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), null);
                        applyConfig(userId);
                    }
                }, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportUserId(String userId) {
        if (userId == null) {
            return;
        }
        String existingId = ComponentManager.Companion.getInstance().getAccountProvider().getUserId();
        // Only a non-empty id that differs from the account provider's current id is tracked as an
        // analytics event. An empty id skips tracking but is still stored below.
        boolean isChanged = !TextUtils.isEmpty(userId) && !userId.equals(existingId);
        if (isChanged) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), userId);
                SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every non-null id, changed or not, is written to session prefs and committed.
        PrefsStore2 store = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
        store.putString(StringDecoder2.decode(new byte[]{},
                new byte[]{}), userId);
        store.commit2();
    }

    public static UserConfigCenter getInstance() {
        if (instance == null) {
            synchronized (UserConfigCenter.class) {
                if (instance == null) {
                    instance = new UserConfigCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the singleton, so the next getInstance builds a fresh one with empty caches and an
     * empty queue. Code that still holds the old instance keeps using it.
     */
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 添加配置回调
     */
    public void addCallback(ConfigCallback callback) {
        MainThreadPoster.runOrPost(() -> requestConfig(callback), false);
    }

    /**
     * 请求配置
     */
    private void requestConfig(ConfigCallback callback) {
        // A cached record answers at once, so nothing is queued or requested; a null callback is
        // simply ignored.
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onSuccess(cachedConfig);
            }
            return;
        }

        // The callback is queued before the flag check, so a caller arriving during an in-flight
        // request is answered by that request's result.
        if (callback != null) {
            callbacks.add(callback);
        }

        // 防止重复请求
        if (requesting.compareAndSet(false, true)) {
            try {
                RequestManager.getInstance().requestUserInfo(response -> {
                    onResponse(response);
                }, error -> {
                    onRequestError(error);
                });
            } catch (Exception e) {
                // If the request cannot even be sent, the waiting callers get the fixed failure
                // message and the flag is reset on the main thread.
                MainThreadPoster.runOnMain(() -> notifyFailure());
            }
        }
    }

    private void onRequestError(VolleyError error) {
        MainThreadPoster.runOnMain(() -> notifyError(error));
    }

    private void onResponse(JSONObject response) {
        MainThreadPoster.runOnMain(() -> handleResponse(response));
    }

    private void handleResponse(JSONObject response) {
        // Parses the record from one response field and saves it with the id from another field,
        // which defaults to empty. Only then is the flag reset and the queue notified.
        UserInfo2 userInfo = JSON.parseObject(response.optString(StringDecoder2.decode(new byte[]{},
                new byte[]{})), UserInfo2.class);
        saveConfig(response.optString(StringDecoder2.decode(new byte[]{},
                new byte[]{}), ""), userInfo);
        requesting.set(false);

        for (ConfigCallback callback : callbacks) {
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
        }

        // Clearing after notifying means each queued callback hears exactly one result.
        callbacks.clear();
    }

    private void notifyError(VolleyError error) {
        requesting.set(false);

        for (ConfigCallback callback : callbacks) {
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }
        callbacks.clear();
    }

    private void notifyFailure() {
        requesting.set(false);

        for (ConfigCallback callback : callbacks) {
            if (callback != null) {
                callback.onError(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        callbacks.clear();
    }

    /**
     * 保存配置
     */
    private void saveConfig(String userId, UserInfo2 userInfo) {
        // Also publishes the record's user id to analytics. The record is then written as JSON
        // under a key prefix plus the MD5 of the id. If the response carried no id, the value from
        // DeviceInfoUtils3.getNetworkTypeName is used instead.
        cachedConfig = userInfo;

        SensorsTracker.setUserProperty(cachedConfig.userId);

        MmkvManager manager = MmkvManager.getInstance();
        MMKV userMmkv = manager.getMmkv(StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        String configJson = JSON.toJSON(userInfo).toString();

        String realUserId = !TextUtils.isEmpty(userId) ? userId : DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled());

        userMmkv.putString(StringDecoder2.decode(new byte[]{},
                new byte[]{}) + Md5Utils.md5(realUserId), configJson);
    }

    private void resetState() {
        SensorsTracker.doNothing();

        ComponentManager.Companion.getInstance().getStateService().reset();
    }

    /**
     * 获取缓存的配置
     */
    public UserInfo2 getCachedConfig() {
        if (cachedConfig == null) {
            // Looks first under a key ending in the MD5 of this id, then under one ending in its
            // hashCode. If both miss, the field stays null and the next call reads the store
            // again.
            String realUserId = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled());

            MmkvManager manager = MmkvManager.getInstance();
            MMKV userMmkv = manager.getMmkv(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            cachedConfig = JSON.parseObject(userMmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(realUserId), null), UserInfo2.class);
            if (cachedConfig == null) {
                cachedConfig = JSON.parseObject(userMmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + realUserId.hashCode(), null), UserInfo2.class);
            }
        }
        return cachedConfig;
    }

    /**
     * 获取个人信息配置
     */
    public void fetchConfig(UserCallback callback) {
        try {
            // The success path posts its outcome to the main thread inside handleConfigResult. A
            // throw while sending the request calls onError directly on the calling thread.
            RequestManager.getInstance().requestRefresh(json -> {
                handleConfigResult(callback, json);
            }, volleyError -> {
                if (callback != null) {
                    MainThreadPoster.runOnMain(() -> callback.onError(volleyError.getMessage()));
                }
            });
        } catch (Exception error) {
            error.printStackTrace();
            if (callback != null) {
                callback.onError(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    private void handleConfigResult(UserCallback callback, JSONObject response) {
        UserConfig userConfig = JSON.parseObject(response.optString(StringDecoder2.decode(new byte[]{},
                new byte[]{})), UserConfig.class);

        // A null parse result reports the fixed error message and leaves both caches untouched.
        if (userConfig == null) {
            if (callback != null) {
                MainThreadPoster.runOnMain(() -> callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            saveUserConfig(userConfig);
            if (callback != null) {
                MainThreadPoster.runOnMain(() -> callback.onSuccess(userConfig));
            }
        }
    }

    private void saveUserConfig(UserConfig userConfig) {
        config = userConfig;

        MmkvManager manager = MmkvManager.getInstance();
        MMKV userMmkv = manager.getMmkv(StringDecoder2.decode(new byte[]{},
                new byte[]{}));

        String configJson = JSON.toJSON(config).toString();
        String realUserId = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled());
        // Keyed by a prefix plus the hashCode of the id from DeviceInfoUtils3.getNetworkTypeName,
        // built the same way getUserConfig builds its key.
        userMmkv.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + realUserId.hashCode(), configJson);
    }

    /**
     * 获取缓存的用户配置
     */
    public UserConfig getUserConfig() {
        if (config == null) {
            // Reads MMKV only while the field is null; a miss leaves config null, so each later
            // call reads the store again.
            String realUserId = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled());

            MmkvManager manager = MmkvManager.getInstance();
            MMKV userMmkv = manager.getMmkv(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            config = JSON.parseObject(userMmkv.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + realUserId.hashCode(), null), UserConfig.class);
        }
        return config;
    }

    /**
     * 启动登录流程
     */
    public void startLogin(Context context, LoginResultCallback callback) {
        // Passes each outcome straight to the caller's callback; that callback must be non-null,
        // because every path calls it without a check.
        LoginHelper.getInstance().loginWithWeChat(context, new LoginResultCallback() {
            @Override
            public void onSuccess(LoginResult result) {

                callback.onSuccess(result);
            }

            @Override
            public void onCancel() {

                callback.onCancel();
            }

            @Override
            public void onError(String message) {

                callback.onError(message);
            }
        });
    }

    /**
     * 启动支付宝认证流程
     */
    public void startAlipayAuth(Context context, AlipayAuthCallback callback) {
        // The same pass-through as startLogin, for the Alipay route through LoginHelper.
        LoginHelper.getInstance().loginWithAlipay(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onCancel() {

                callback.onCancel();
            }

            @Override
            public void onError(String message) {

                callback.onError(message);
            }
        });
    }

}

/*
 * Runs SDK start-up as a lazily created singleton: init checks the app key, restores a saved
 * tracker id, initialises Main, then asks it for a query ID. onQueryIdReceived treats an empty or
 * all-zero ID as failure and retries once; a good ID becomes the tracker id and triggers a
 * user-info fetch that saves the ID. Every path that does not retry ends by invoking the
 * configured callback and reporting the launch state. Without user info yet, the ID waits in
 * pendingId until flushPending.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

/**
 * SDK 初始化管理器
 * 负责初始化第三方 SDK 和处理启动流程
 */
public class StartupManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile StartupManager instance;
    private Context context;
    private String pendingId;
    /**
     * Never reset, so only one retry happens for the life of the singleton.
     */
    private int retryCount = 0;

    public static StartupManager getInstance() {
        if (instance == null) {
            synchronized (StartupManager.class) {
                if (instance == null) {
                    instance = new StartupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 SDK
     */
    public void init(Application app, AdConfig config) {
        String appKey = config.getKey();
        
        // A null or empty key reports failure with a null value and leaves context unset.
        if (TextUtils.isEmpty(appKey)) {
            AdGlobal.Callback2 cb = config.getCallback();
            if (cb != null) {
                cb.onResult(false, null);
            }
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // Stored before requestQueryId because the query and later preference writes use it.
        context = app;
        
        // 恢复上次的标识
        PreferenceStore prefs = new PreferenceStore(app, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String saved = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        // The saved id goes to the tracker first, so it has an id before the query answers.
        if (!TextUtils.isEmpty(saved)) {
            AppBootstrap2.resetTracker(saved);
        }
        
        // 初始化第三方 SDK
        Main.init(app, appKey);
        Main.setConfig(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        Main.setConfig(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        
        requestQueryId();
    }

    /**
     * 请求查询 ID
     */
    private void requestQueryId() {
        Main.getQueryID(context, AppBootstrap2.getAppId(), null, 1, queryId -> {
            onQueryIdReceived(queryId);
        });
    }

    /**
     * 处理查询 ID 返回
     */
    private void onQueryIdReceived(String queryId) {
        // After trimming, any character other than '0' counts: null, "", "   " and "0000" fail,
        // while " 00a0 " passes.
        boolean fromThird = !TextUtils.isEmpty(queryId) && queryId.trim().chars().anyMatch(c -> c != '0');
        
        LogUtils.logInfo(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + queryId
        );
        
        if (!fromThird) {
            // The failure text replaces queryId; it is logged and, if the feature is on and the
            // network is connected, shown as a toast.
            queryId = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}), queryId);
            
            boolean showToast = AppBootstrap2.isFeatureEnabled();
            if (showToast && DeviceInfo2.isNetworkConnected(context)) {
                ToastUtils2.showToast(context, queryId, true);
            }
            
            // First failure: retryCount becomes 1, the query repeats and no callback runs yet.
            // Second failure: 2 > 1, so it falls through to report false.
            if (++retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            applyUserId(queryId);
        }
        
        // 回调通知
        AdGlobal.Callback2 callback = AppBootstrap2.getConfig().getCallback();
        if (callback != null) {
            callback.onResult(fromThird, AppBootstrap2.getTracker().getAdManager());
        }
        
        // 上报状态
        AdTrackReporter.reportLaunchState(fromThird);
    }

    /**
     * 应用用户标识
     */
    private void applyUserId(String id) {
        // An id equal to the current tracker id only logs a warning, with no fetch and no save.
        if (!id.equals(AppBootstrap2.getTracker().getAdManager())) {
            AppBootstrap2.resetTracker(id);
            
            AccountService profileSvc = ServiceLocator.get(AccountService.class);
            // The fetch is deferred; a later id overwrites an earlier pending one.
            if (profileSvc.getUserInfo() == null) {
                pendingId = id;
                LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            
            fetchUserInfo(id);
        } else {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo(String id) {
        AccountService svc = ServiceLocator.get(AccountService.class);
        // Success saves the id; failure only logs the network response.
        svc.getRequest(id,
            data -> saveUserInfo(id, data),
            err -> {
                LogUtils.logInfo(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + err.networkResponse
                );
            }
        );
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(String id, org.json.JSONObject data) {
        PreferenceStore prefs = new PreferenceStore(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 刷新待处理的用户标识
     */
    public void flushPending() {
        // Cleared after the fetch starts, so a second call does nothing.
        if (!TextUtils.isEmpty(pendingId)) {
            fetchUserInfo(pendingId);
            pendingId = null;
        }
    }
}

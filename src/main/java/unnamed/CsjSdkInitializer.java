/*
 * Starts the TTAdSdk for this network with an app id taken from AdConfig and reports the outcome
 * to load callbacks. Concurrent loads are merged: the first caller wins the loading flag and runs
 * init and start, later callers are queued in pendingCallbacks, and notifyResult answers the
 * direct callback and then every queued one with the same result. The class also states which ad
 * types it supports or blocks, asks for missing runtime permissions on the first activity bind,
 * and pushes a two-field status object to the SDK's config.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class CsjSdkInitializer extends BaseAd {
    /**
     * Guarded by synchronising on the set itself; being a set, the same callback object queued
     * twice is notified only once.
     */
    public final Set<LoadCallback> pendingCallbacks = new HashSet<>();
    /**
     * True from a successful compareAndSet in load until notifyResult clears it, including after
     * an early failure.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Supplies device details to the SDK: phone-state access is refused, the IMEI comes from
     * DeviceInfo2 and the OAID from the app's tracker.
     */
    public static final class AdCustomController extends TTCustomController {
        public Context appContext;

        public AdCustomController(Context context) {
            // Keeps the application context, so an Activity passed in is not retained by the SDK.
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            return DeviceInfo2.getImei(appContext);
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public String getDevOaid() {
            return AppBootstrap2.getTracker().getOaid();
        }
    }

    @Override
    public void doLoad(Context context, AdConfig config) {
        // Starts a load with no callback; the result then reaches only queued callbacks.
        LogUtils.logDebug(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
        load(context, config, null);
    }

    @Override
    public void load(Context context, AdConfig config, LoadCallback callback) {
        // 检查是否有正在进行中的加载请求
        if (!loading.compareAndSet(false, true)) {
            // 需要叠加回调
            if (callback != null && !isReady()) {
                synchronized (pendingCallbacks) {
                    pendingCallbacks.add(callback);
                }
                LogUtils.logDebug(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
            } else if (callback != null) {
                callback.onResult(true, null);
                LogUtils.logDebug(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.logDebug(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
        String key = l1l1l.iIll(new byte[]{}, new byte[]{});
        String appId = config.getResolvedAppId();
        if (TextUtils.isEmpty(appId)) {
            // 未配置时取列表中的第一个
            List<String> list = config.getHeader(key);
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }
        if (TextUtils.isEmpty(appId)) {
            LogUtils.logError(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
            // Reporting the failure also clears the loading flag, so a later load can try again.
            notifyResult(false, l1l1l.iIll(new byte[]{}, new byte[]{}), callback);
            return;
        }
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appId(appId)
            .useTextureView(true)
            .appName(config.getAppName())
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(config.isEnabled())
            .directDownloadNetworkType(4, 3, 5, 2)
            .supportMultiProcess(true);
        builder.customController(new AdCustomController(context));
        // init only configures the SDK; the result arrives through the start callback below.
        TTAdSdk.init(context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Marked ready before notifying, so a load called from inside a callback sees
                // isReady and is answered at once.
                setReady();
                LogUtils.logDebug(null, l1l1l.iIll(new byte[]{}, new byte[]{}));
                notifyResult(true, null, callback);
            }

            @Override
            public void fail(int code, String msg) {
                // The failure text is built from the SDK's error code and message and passed to
                // every waiting callback.
                String error = String.format(Locale.CHINA, l1l1l.iIll(new byte[]{}, new byte[]{}), code, msg);
                LogUtils.logError(null, error);
                notifyResult(false, error, callback);
            }
        });
    }

    /**
     * Clears the flag first, then answers the direct callback and afterwards every queued one,
     * emptying the queue under its lock.
     */
    public final void notifyResult(boolean success, String error, LoadCallback callback) {
        loading.set(false);
        if (callback != null) {
            callback.onResult(success, error);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (LoadCallback cb : pendingCallbacks) {
                    cb.onResult(success, error);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Types 2, 4, 6, 8 and 12 are reported available; every other type is not.
     */
    @Override
    public boolean checkAvailable(int type) {
        switch (type) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 12:
                return true;
            default:
                return false;
        }
    }

    /**
     * Types 2 and 5 are reported blocked; all others are not.
     */
    @Override
    public boolean isBlocked(int type) {
        switch (type) {
            case 2:
            case 5:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isOutdated() {
        return true;
    }

    @Override
    public String getNetworkName() {
        return l1l1l.iIll(new byte[]{}, new byte[]{});
    }

    @Override
    public void bindActivity(Activity activity) {
        super.bindActivity(activity);
        // Permissions are requested only while enabled is set and only on API 23 or later, the
        // first level with runtime permissions.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0以上主动获取权限
            ArrayList<String> permissList = new ArrayList<>();
            if (activity.checkSelfPermission(l1l1l.iIll(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissList.add(l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(l1l1l.iIll(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissList.add(l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(l1l1l.iIll(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissList.add(l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(l1l1l.iIll(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissList.add(l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            // Only permissions not yet granted are requested, all in one call with request code
            // 1025, whose result goes to the activity's onRequestPermissionsResult.
            if (permissList.size() > 0) {
                String[] permissions = new String[permissList.size()];
                permissList.toArray(permissions);
                activity.requestPermissions(permissions, 1025);
            }
        }
        // Cleared even below API 23, so each instance attempts the permission request at most
        // once.
        enabled = false;
    }

    @Override
    public void logStatus(boolean clear) {
        // Builds a one-element array holding one object with two members, the second chosen by
        // clear; a JSON error is printed and the array is still sent, possibly empty.
        JSONArray array = new JSONArray();
        try {
            JSONObject info = new JSONObject();
            info.put(l1l1l.iIll(new byte[]{}, new byte[]{}), l1l1l.iIll(new byte[]{}, new byte[]{}));
            info.put(l1l1l.iIll(new byte[]{}, new byte[]{}),
                    clear ? l1l1l.iIll(new byte[]{0}, new byte[]{}) : l1l1l.iIll(new byte[]{1}, new byte[]{}));
            array.put(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestData = array.toString();
        // Sent through updateAdConfig as a new config carrying only this data string.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(requestData).build());
        LogUtils.logWarning(null, l1l1l.iIll(new byte[]{}, new byte[]{}) + l1l1l.iIll(new byte[]{}, new byte[]{}) + clear);
    }
}

/*
 * Sets up the Baidu mobile ads SDK for the app and answers the network-specific questions the
 * BaseAd framework asks. doLoad runs first: it stops if the app id is empty, gives WebView a
 * per-process data directory on Android 9 and later, and initializes the SDK and calls setReady
 * only in processes whose name starts with the package name. It then starts the MdidSdkHelper
 * identifier SDK, whose callback logs the OAID. bindActivity runs later with a live Activity and
 * sets the SDK permission flags the first time `enabled` is true, then clears `enabled` so later
 * bindings skip that step. isBlocked and checkAvailable classify error codes for the caller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.List;

public class BaiduSdkInitializer extends BaseAd {

    /**
     * Preference key recording that the app-list permission flag has already been set once.
     * requestPermissions reads and writes it.
     */
    private final static String permissionTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String sdkVersion = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Finds the current process name by matching this process's pid against the running app
     * processes. Returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        long t1 = System.currentTimeMillis();
        if (context == null) {
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1715153579121L)
                System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList =
                ((ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
            if (appProcess.pid == android.os.Process.myPid()) {
                String s = appProcess.processName;
                long t2 = System.currentTimeMillis();
                if (t2 - t1 > 1715153579121L)
                    System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return s;
            }
        }
        long t3 = System.currentTimeMillis();
        if (t3 - t1 > 1715153579121L)
            System.out.println((t3 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Builds the SDK config from the app name and id and initializes it. The builder takes the
     * application context, so an Activity passed in is not kept by the config. Device-id reading
     * is always enabled here, whatever the runtime permission state.
     */
    private void initAds(Context context, AdConfig adConfig) {
        long t1 = System.currentTimeMillis();
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppName(adConfig.getAppName())
                .setAppsid(adConfig.getAppId())
                .build(context.getApplicationContext());
        bdAdConfig.init();

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses checkSelfPermission, which exists only from API 23; bindActivity guards the call with
     * the same version check. Each SDK permission flag is turned on when the matching runtime
     * permission is not granted. Location is turned on if either of the two location permissions
     * is missing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long t1 = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        // The app-list flag is set only on the first run where the stored boolean is absent or
        // false. That run stores true, so later calls neither read nor set the flag again.
        final PreferenceStore preferenceStore = new PreferenceStore(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!preferenceStore.getBooleanOrDefault(permissionTag, false)) {
            preferenceStore.putBoolean(permissionTag, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Callback for the identifier SDK. The `supported` argument is ignored, and a null supplier
     * means nothing is logged.
     */
    private static void logOaid(boolean supported, IdSupplier idSupplier) {
        long t1 = System.currentTimeMillis();
        if (null != idSupplier) {
            String oaid;
            oaid = idSupplier.getOAID();
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + oaid);
        }
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Work is skipped entirely when the app id is empty: the SDK is not initialized and setReady
     * is never called, so the network stays not ready.
     */
    @Override
    public void doLoad(Context context, AdConfig adConfig) {
        long t1 = System.currentTimeMillis();
        if (TextUtils.isEmpty(adConfig.getAppId())) {
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1715153579121L)
                System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The process name comes from AppPackageUtils, not from the private getProcessName above.
        String processName = AppPackageUtils.getProcessName(context);
        // android 9系统, 使用webview, 需要做额外处理
        if (Build.VERSION.SDK_INT >= 28) {
            // Android 9 does not let several processes share one WebView data directory. A
            // non-main process therefore gets its own suffix, which must be set before that
            // process creates any WebView.
            String pkg = context.getPackageName();
            if (!pkg.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // A prefix match also accepts sub-processes. For example, package "com.x" with process
        // "com.x:push" passes the check, so the SDK initializes there too.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initAds(context, adConfig);
            setReady();
        }

        // Any Throwable from the identifier SDK is caught and printed, so a missing or failing
        // library does not undo the ad initialization that already ran.
        try {
            int errCode = MdidSdkHelper.InitSdk(AppBootstrap2.getApp(), true, (b, idSupplier) -> logOaid(b, idSupplier));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errCode);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void bindActivity(Activity activity) {
        long t1 = System.currentTimeMillis();
        super.bindActivity(activity);
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(activity);
            }
        }
        // Cleared whether or not the permission step ran, so on devices below API 23 the first
        // binding also uses up the flag.
        enabled = false;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean checkAvailable(int errorCode) {
        // Always reports the network as available, whatever the error code.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public String getNetworkName() {
        long t1 = System.currentTimeMillis();
        // Returns the constant held in sdkVersion as the network name.
        String s = sdkVersion;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return s;
    }

    @Override
    public boolean isBlocked(int errorCode) {
        long t1 = System.currentTimeMillis();
        // Codes 5 and 6 count as blocking. For example, errorCode 6 returns true and errorCode 4
        // returns false.
        boolean b = errorCode == 6 || errorCode == 5;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1715153579121L)
            System.out.println((t2 - t1) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return b;
    }
}

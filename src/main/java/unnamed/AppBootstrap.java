/*
 * Drives app startup in stages that share one instance. onAppCreate sets up storage, the Umeng
 * pre-init, the report filter and a log sink. startApp stores the route, sets up navigation and
 * the SDK services, and starts analytics at once only when the SettingsCache flag is already on.
 * Otherwise startCollect later sets that flag and runs initAnalytics. The static initialized flag
 * and the routeActivity field carry state between these stages, and initAnalytics hands the SDK
 * services whatever route startApp stored.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBootstrap {
    /**
     * Reading this field loads the holder class during AppBootstrap's own static setup, so the
     * single instance, with its application field, is built the first time this class is used.
     */
    private static final AppBootstrap instance = InstanceHolder.getInstance();
    /**
     * Guards startCollect against a second run of initAnalytics; startApp sets it without checking
     * it first.
     */
    private static boolean initialized = false;
    /**
     * Captured when the instance is built; onAppCreate reads it again.
     */
    private Application application = AppHelper.getApplication();
    // the splash screen hands the route in (startApp); a main screen restored without it starts analytics on this one
    private RouteConfig routeActivity = new RouteConfig();

    private AppBootstrap() {
    }

    private static class InstanceHolder {
        private static final AppBootstrap instance = new AppBootstrap();

        public static AppBootstrap getInstance() {
            return instance;
        }

    }

    public static AppBootstrap getInstance() {
        return instance;
    }

    /**
     * Returns the current route: the default object, or the one startApp last handed in.
     */
    public RouteConfig getRoute() {
        return routeActivity;
    }

    /**
     * Full Umeng setup, run from initAnalytics after initComponents. String.valueOf turns a null
     * channel into the text "null". innerVersion is final because the crash callback captures it;
     * it comes from SettingsCache when the analytics flag is on, else from ConfigKeys.versionCode.
     */
    private void initUmeng() {
        String channel = String.valueOf(ChannelUtil.getChannel(AppHelper.getApplication()));
        String appVersion = Integer.toString(AppPackageUtils.getVersionCode(AppHelper.getApplication(), AppHelper.getApplication().getPackageName()));
        String appVersionName = AppPackageUtils.getVersionName(AppHelper.getApplication(), AppHelper.getApplication().getPackageName());
        final String innerVersion = Integer.toString(FeatureFlags.isAnalyticsEnabled() ? SettingsCache.getInstance().getIntConfig() : ConfigKeys.versionCode);
        // The app key is read from the app's manifest meta-data, under a key given by
        // StringDecoder.
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int deviceType = UMConfigure.DEVICE_TYPE_PHONE;

        // 初始化友盟
        UMConfigure.init(AppHelper.getApplication(), appKey, channel, deviceType, ConfigKeys.logLevel);

        UMCrash.setAppVersion(appVersionName, innerVersion, appVersion);
        // The text this callback returns carries innerVersion, so crash reports show the same
        // inner version that UMCrash.setAppVersion received.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{}, new byte[]{})
                        + innerVersion;
            }
        });

        // The same channel, version name and inner version also go to the local log writer.
        LogFileWriter2.getInstance().logAppInfo(channel, appVersionName, innerVersion);
    }

    private void initComponent() {
        // Last step of startApp: tells the launch service that startup has run.
        ComponentManager.Companion.getInstance().getLaunchService().onLaunch();
    }

    /**
     * First step of initAnalytics. The channel comes from the app service and falls back to
     * ChannelUtil when it is empty or null. A failure while building or tracking the channel event
     * is printed and skipped, so the SDK steps below still run.
     */
    private void initComponents() {
        String channel = ComponentManager.Companion.getInstance().getAppService().getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtil.getChannel(AppHelper.getApplication());
        }

        try {
            JSONObject jsonObject =
                    new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both SDK services are configured with false here, while initNavigation passes true;
        // configure comes before any init call below.
        ComponentManager.Companion.getInstance().getSdkService().configure(application, false);
        ComponentManager.Companion.getInstance().getExtraSdkService().configure(application, false);

        // Set before the SDK services' init calls, which receive this same route object.
        routeActivity.targetActivity = MainActivity.class;
        // the ad sources' ids, where the SDK config looks its keys up; the device-id SDK with the config's key
        AdSourceConfigManager.init(application);
        StartupManager.getInstance().init(application, AppBootstrap2.getConfig());
        ComponentManager.Companion.getInstance().getSdkService().init(application, routeActivity);
        ComponentManager.Companion.getInstance().getExtraSdkService().init(application, routeActivity);
        // 初始化app相关依赖组件
        ComponentManager.Companion.getInstance().getAppInitService().init(AppHelper.getApplication());

        // Starts the main service only after the app init service above has run.
        initServices();
    }

    private void preInitUmeng() {
        // Umeng logging follows the analytics flag. Only preInit runs here; the full
        // UMConfigure.init waits for initUmeng.
        UMConfigure.setLogEnabled(FeatureFlags.isAnalyticsEnabled());
        String uAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ChannelUtil.getChannel(application));
        UMConfigure.preInit(application, uAppKey, channel);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Adds a log sink built with debug off, level 0 and 7 retries. Its accepts ignores the level
     * and the message and returns the analytics flag at call time, so changing the flag turns the
     * sink on or off without registering it again.
     */
    private void initRouter() {
        ConfigLogFactory configLogFactory = ConfigLogFactory.create().setDebug(false).setLevel(0).setRetryCount(7).setPrefix(StringDecoder.decode(new byte[]{}, new byte[]{})).build();
        Logger.addLogSink(new AltLogDelegate(configLogFactory) {
            @Override
            public boolean accepts(int level, @Nullable String message) {
                return FeatureFlags.isAnalyticsEnabled();
            }
        });
    }

    /**
     * Runs from startApp when the SettingsCache flag is already on, or from startCollect.
     * initComponents runs first, so the SDK services are initialized with the route before the
     * Umeng init, the city report, the open-app stat and the business service start.
     */
    private void initAnalytics() {
        // 初始化友盟
        initComponents();
        initUmeng();

        String cityId = ComponentManager.Companion.getInstance().getAppService().getCityId();
        // A city is reported only when one is stored and SettingsCache says it has not expired.
        boolean hasCityId = (!TextUtils.isEmpty(cityId) && !SettingsCache.getInstance().isExpiredDate());
        if (hasCityId) {
            ComponentManager.Companion.getInstance().getStatService().reportCity();
        }
        ComponentManager.Companion.getInstance().getStatService().openApp();
        ComponentManager.Companion.getInstance().getBusinessService().start();

        String oaid = DeviceInfo.getOaidWithFallback(AppHelper.getApplication());
        SensorsDataAPI.sharedInstance().identify(ConfigKeys.screenHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);

        // Any failure while building or sending the profile is dropped without a trace.
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(oaid)) {
                // The profile values come from the OAID's last character, lowercased first: an id
                // ending in 'A' gives 'a', which ChecksumUtils maps to mod8, while the checksum
                // index uses the whole id. An empty id skips all three, and only the manufacturer
                // is sent.
                char suffix = oaid.charAt(oaid.length() - 1);
                char lowerSuffix = Character.toLowerCase(suffix);
                int mod8 = ChecksumUtils.charToMod8Value(lowerSuffix);
                int hashIndex = ChecksumUtils.computeChecksumIndex(oaid);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerSuffix);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mod8);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hashIndex);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            SensorsTracker.updateProfile(jsonObject, true);
        } catch (Exception e) {
        }

        ComponentManager.Companion.getInstance().getLifecycleService().register(application);
        OverScroller mOverScroller = new OverScroller(AppHelper.getApplication());
    }

    /**
     * Runs inside startApp, before analytics. With the analytics flag on, a stored debug JSON that
     * is not empty goes to the SDK service first. Then both SDK services are configured with true,
     * navigation is set up, and preInit receives the route.
     */
    private void initNavigation() {
        if (FeatureFlags.isAnalyticsEnabled()) {
            String json = DeviceInfo.getStoredValue();
            if (!TextUtils.isEmpty(json)) {
                ComponentManager.Companion.getInstance().getSdkService().setDebugConfig(json);
            }
        }

        ComponentManager.Companion.getInstance().getSdkService().configure(application, true);
        ComponentManager.Companion.getInstance().getExtraSdkService().configure(application, true);
        new NavigationSetup().apply();

        //目标跳转页面设置
        routeActivity.targetActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getSdkService().preInit(application, routeActivity);
        ComponentManager.Companion.getInstance().getExtraSdkService().preInit(application, routeActivity);

        ComponentManager.Companion.getInstance().getMainService().preInit(application);
    }

    /**
     * Also called at the end of initComponents.
     */
    public void initServices() {
        ComponentManager.Companion.getInstance().getMainService().start();
    }

    /**
     * Returns at once if initialized is set, and that includes the case where startApp already ran
     * analytics. Setting the SettingsCache flag makes later startApp calls start analytics
     * themselves. Data collection is enabled only after initAnalytics, and identify then runs
     * again with the OAID read once more.
     */
    public void startCollect() {
        if (initialized) {
            return;
        }

        initialized = true;
        SettingsCache.getInstance().setFlagTrue();
        initAnalytics();
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(ConfigKeys.screenHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getOaidWithFallback(AppHelper.getApplication()));
    }

    /**
     * Replaces the shared route first, so every later step uses it. The background task posts
     * preload to the main thread and runs PrefsStore2.initAll off it, so neither needs to be
     * finished when initNavigation runs.
     */
    public void startApp(RouteConfig route) {
        this.routeActivity = route;
        ComponentManager.Companion.getInstance().getStatService().openApp();
        DensityUtil.init(application);

        SensorsTracker.initSensors(application);
        MainThreadRunner.runInBackground(() -> {
            MainThreadRunner.postToMainThread(() -> ComponentManager.Companion.getInstance().getAppService().preload());
            PrefsStore2.initAll();
        });
        initNavigation();

        try {
            // The SDK version code and name become super properties only when the name is not
            // empty; a JSONException skips them.
            int versionCode = ComponentManager.Companion.getInstance().getSdkService().getSDKVersionCode();
            String versionName = ComponentManager.Companion.getInstance().getSdkService().getSdkVersionName();
            if (!TextUtils.isEmpty(versionName)) {
                JSONObject jsonObject =
                        new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName);
                SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
            }
        } catch (JSONException ignored) {

        }

        // 若已启用则直接初始化统计
        if (SettingsCache.getInstance().isFlagEnabled()) {
            // Sets initialized without checking it, so each startApp call with the flag on runs
            // initAnalytics, and a later startCollect returns early.
            initialized = true;
            initAnalytics();
        }
        initComponent();
    }

    public void onAppCreate() {
        // the application of this start (a host that creates the application anew in one process hands the new one)
        application = AppHelper.getApplication();
        // Storage is set up before the Umeng pre-init and the report filter run.
        MmkvManager.getInstance().init();
        preInitUmeng();
        // the event filter that every statistics report passes (nothing else sets it)
        EventReporter2.getInstance(application).syncConfig();
        initRouter();
        AppForegroundMonitor.getInstance().registerLifecycleCallbacks(application);
    }
}

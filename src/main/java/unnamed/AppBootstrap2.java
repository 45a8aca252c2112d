package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK facade: the application, the SDK config and the device and session ids that the
 * other classes read. The app's start hands it the application (init).
 */
public class AppBootstrap2 {

    private static Application app;
    private static boolean initialized;
    private static boolean debug;
    private static int statusCode = 1;
    private static String channelId;
    private static final Tracker tracker = new Tracker();

    /** The device ids that the SDK tracks: oaid and the query id (getAdManager) of the device-id SDK. */
    public static class Tracker {
        private String oaid;
        private String adManager;
        private String projectId;
        private String baseParams;
        private String info;

        public String getOaid() {
            return oaid;
        }

        public String getAdManager() {
            return adManager;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getBaseParams() {
            return baseParams;
        }

        public String getInfo() {
            return info;
        }
    }

    public static void init(Application application) {
        app = application;
        initialized = application != null;
    }

    // The SDK config: the start's settings, built by AdRequestBuilder from the start's route
    public static AdConfig getConfig() {
        return AdRequestBuilder.getInstance().buildAdRequest(AppBootstrap.getInstance().getRoute());
    }

    public static Application getApp() {
        if (app == null) {
            app = android.app.ActivityThread.currentApplication();
        }
        return app;
    }

    public static Application getApplication() {
        return getApp();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    /** Whether the debug features (logs, toasts, the platform check) are on. */
    public static boolean isFeatureEnabled() {
        return debug;
    }

    /** 0 test, 1 release, 2 pre-release server. */
    public static int getStatusCode() {
        return statusCode;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    /** Sets the oaid that the device-id SDK found. */
    public static void forTag(String oaid) {
        tracker.oaid = oaid;
    }

    /** Sets the device's query id. */
    public static void resetTracker(String id) {
        tracker.adManager = id;
    }

    /** The app's session key (the sessionKey setting), which names its preset files and signs its requests. */
    public static String getSessionToken() {
        return ConfigKeys.sessionKey != null ? ConfigKeys.sessionKey : "";
    }

    public static String getDeviceId() {
        return getDeviceIdSafe(getApp());
    }

    public static String getDeviceIdSafe(Context context) {
        if (!TextUtils.isEmpty(tracker.adManager)) {
            return tracker.adManager;
        }
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The app's id (the appId setting). */
    public static String getAppId() {
        return ConfigKeys.appId;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static void setChannelId(String channel) {
        channelId = channel;
    }

    public static boolean isUserAgreed() {
        return initialized;
    }

    public static boolean isPrivacyAccepted() {
        return initialized;
    }

    public static boolean isStarting() {
        return !initialized;
    }

    public static boolean isEnabledState() {
        return initialized;
    }

    public static boolean isFastLoginDisabled() {
        return false;
    }

    public static JSONObject buildUserJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", getDeviceId());
            json.put("oaid", tracker.oaid);
            json.put("sessionToken", getSessionToken());
            json.put("channel", channelId);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

/*
 * Wraps the Sensors Analytics SDK for app start-up, user-profile writes and event tracking.
 * initSensors picks a server URL, starts the SDK, registers super properties, then calls
 * registerChannelProperties and trackInstall. Every profile write goes through updateProfile,
 * which adds a current-time value and chooses set-once or overwrite semantics from its boolean
 * argument. The SDK is started only in initSensors; the other methods reach it through
 * SensorsDataAPI.sharedInstance().
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    private static boolean isValidChannel(){

        String channel = ConfigKeys.screenHeight;
        // True only when ConfigKeys.screenHeight equals one of two decoded strings; equals is
        // called on that field, so a null value would throw NullPointerException.
        return channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** Sets user property */
    public static void setUserProperty(String key) {
        try {
            JSONObject userProperty = new JSONObject();
            userProperty.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            // Passing true routes this through profileSetOnce, so a value already stored for the
            // user is kept.
            SensorsTracker.updateProfile(userProperty, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Sets channel and version profile properties */
    public static void registerChannelProperties(Context context) {
        String appChannel = ComponentManager.Companion.getInstance().getAppService().getChannel();
        String checkChannel = ChannelUtil.getChannel(context);
        // The app service channel wins, and ChannelUtil is the fallback for null or empty; for
        // example, "" from the app service records checkChannel in both channel properties below.
        if (TextUtils.isEmpty(appChannel)){
            appChannel=checkChannel;
        }

        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.screenHeight);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.logTag);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), checkChannel);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appChannel);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.versionCode);
            // The first batch is written set-once, so later launches do not replace these values.
            SensorsTracker.updateProfile(superProperties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionCode(context, context.getPackageName()));
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ReflectionChecker.isSupported());
            // The second batch passes false and goes through profileSet, so the version code and
            // ReflectionChecker result are overwritten on every call.
            SensorsTracker.updateProfile(superProperties, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Tracks install event */
    public static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** Initializes Sensors Analytics tracking */
    public static void initSensors(Application context) {

        boolean enabled = FeatureFlags.isAnalyticsEnabled();
        String serverUrl = DeviceInfoUtils3.getNetworkTypeName(enabled);
        // equals is called on ConfigKeys.sdkLabel, so a null serverUrl selects the first URL; only
        // an exact match selects the second.
        String url = !ConfigKeys.sdkLabel.equals(serverUrl) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});

        SAConfigOptions configOptions = new SAConfigOptions(url);
        // SDK logging follows the same feature flag that trackEvent checks.
        configOptions.setAutoTrackEventType(3).enableLog(FeatureFlags.isAnalyticsEnabled());
        boolean flagEnabled = SettingsCache.getInstance().isFlagSet();
        if (!flagEnabled){
            // When the cached settings flag is not set, collection is turned off before the SDK
            // starts.
            configOptions.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(context, configOptions);

        // Register basic super properties
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.screenHeight);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelUtil.getChannel(context));
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getAppVersionCode(context, context.getPackageName()));
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigKeys.versionCode);
            superProperties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT); // Android SDK version

            // Any exception in this block, including from getAppVersionCode, is swallowed, and
            // start-up continues without these super properties.
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (Exception e) {
            // ignored
        }

        // Both calls come after startWithConfigOptions, so they use the started instance.
        SensorsTracker.registerChannelProperties(context);
        SensorsTracker.trackInstall();
    }

    /** Enables WebView tracking */
    public static void enableWebViewTracking(WebView webView) {
        // A null WebView is skipped without error.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    /** Tracks event with properties */
    public static void trackEvent(String eventName, JSONObject properties) {
        // The event is sent whatever the flag says; the flag only gates the extra JSON handling
        // below.
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if (FeatureFlags.isAnalyticsEnabled()) {
            try {
                JSONObject sensorsData = new JSONObject();
                // The event name and the caller's properties object are nested under two keys of a
                // new wrapper object.
                sensorsData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
                sensorsData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
                String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String data = sensorsData.toString();
                JsonUtils.formatJson(data);
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    /** Updates user profile */
    public static void updateProfile(JSONObject properties, boolean bogusProperty) {
        // A null argument returns before any timestamp is added or any SDK call is made.
        if (properties == null) return;
        try {
            // The caller's object is modified in place, and put replaces any timestamp left by an
            // earlier call.
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateUtils2.formatNow());
            if (bogusProperty) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void doNothing() {}
}

package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Events of the permission screen: which request was shown, what was granted, that the screen closed. */
public class PermissionEventTracker {

    private static void track(String event, String key, Object value) {
        JSONObject properties = new JSONObject();
        try {
            if (key != null) {
                properties.put(key, value);
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /** The request for storage was shown. */
    public static void reportStorageRequestShown() {
        track("permission_request_storage", null, null);
    }

    /** The request for the phone state was shown. */
    public static void reportPhoneStateRequestShown() {
        track("permission_request_phone_state", null, null);
    }

    public static void reportStorageGranted(boolean granted) {
        track("permission_storage", "granted", granted);
    }

    public static void reportPhoneStateGranted(boolean granted) {
        track("permission_phone_state", "granted", granted);
    }

    public static void reportScreenClosed(boolean closed) {
        track("permission_screen_closed", "closed", closed);
    }
}

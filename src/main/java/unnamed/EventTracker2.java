package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Events of the permission screen: which request was shown, what was granted, that the screen closed. */
public class EventTracker2 {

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
    public static void reportConfigC() {
        track("permission_request_storage", null, null);
    }

    /** The request for the phone state was shown. */
    public static void reportConfigD() {
        track("permission_request_phone_state", null, null);
    }

    public static void reportStateE(boolean granted) {
        track("permission_storage", "granted", granted);
    }

    public static void reportStateD(boolean granted) {
        track("permission_phone_state", "granted", granted);
    }

    public static void reportSwitchD(boolean closed) {
        track("permission_screen_closed", "closed", closed);
    }
}

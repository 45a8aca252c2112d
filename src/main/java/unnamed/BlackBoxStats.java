package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Statistics of the device black box: whether one came, from where (init or callback), and how long it took. */
public class BlackBoxStats {

    private static void track(String event, boolean success, int source, long durationMillis) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("success", success).put("source", source).put("duration", durationMillis);
        } catch (JSONException ignored) {
        }
        SensorsTracker.trackEvent(event, properties);
    }

    public static void reportResult(boolean success, int source, long durationMillis) {
        track("black_box_result", success, source, durationMillis);
    }

    public static void reportDuration(boolean success, long durationMillis, int source) {
        track("black_box_duration", success, source, durationMillis);
    }
}

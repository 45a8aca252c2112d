package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdReportTracker {
    private AdReportTracker() {

    }

    public static void reportAdInfo() {
        try {
            Map<String, String> labels = AppHelper.getUserAppLabels(AppHelper.getApplication());

            JSONObject json = new JSONObject();

            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(labels.keySet()));
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(labels.values()));

            SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

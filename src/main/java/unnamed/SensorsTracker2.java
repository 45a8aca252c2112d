/*
 * Reports page and error events to the Sensors Data analytics SDK. Every event starts in
 * buildEventJson, which fills an extension label, a page type (1 for page events, 2 for errors),
 * the current session tag and an ad source type. The public method then adds its own fields, and
 * trackEvent sends the result under a single event name. The session tag is static state shared by
 * all later events until setSessionTag or resetSessionTag replaces it.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsTracker2 {
    private static String sessionTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static void resetSessionTag() {
        sessionTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    private static void trackEvent(JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isAnalyticsEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String log = StringDecoder2.decode(new byte[]{}, new byte[]{});
            log += JsonUtils.formatJson(properties.toString());
        }
    }

    private static JSONObject buildEventJson(int pageType, String extension, String adSourceType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extension);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageType);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sessionTag);
            // A null or empty ad source type is replaced by a fixed default, so the key is present
            // either way.
            if (adSourceType == null || adSourceType.isEmpty()) {
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adSourceType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    public static void trackErrorEvent(String errorCode, String pageInfo) {
        // Page type 2 marks errors; pageInfo goes into the ad source slot, so an empty one gets
        // the default, and errorCode is added afterwards.
        JSONObject properties = buildEventJson(2, StringDecoder2.decode(new byte[]{}, new byte[]{}), pageInfo);
        try {
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(properties);
    }

    public static void setSessionTag(String sessionTag1) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + sessionTag1;
        // Only events built after this call carry the new tag; earlier ones keep whatever was
        // current when they were built.
        sessionTag = sessionTag1;
    }

    public static void trackPageEvent(String pageTag, String pageEvent, String adSourceType) {
        // Page type 1 marks page events; pageTag and pageEvent are added after the shared fields.
        JSONObject properties = buildEventJson(1, StringDecoder2.decode(new byte[]{}, new byte[]{}), adSourceType);
        try {
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageTag);
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(properties);
    }
}

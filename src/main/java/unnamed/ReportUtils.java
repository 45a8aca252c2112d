/*
 * Writes a single value into the analytics user profile through SensorsTracker.updateProfile, each
 * time as a one-key JSON object with the second argument false. The variants differ in the value
 * type, in whether empty strings are skipped, and in how widely failures are swallowed.
 * reportNetworkState picks its value from an environment check, then a settings-cache flag.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils {
    public static void reportString(String str) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            SensorsTracker.updateProfile(jsonObject, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike reportString, only JSONException is caught, so a runtime exception from building the
     * key or updating the profile reaches the caller.
     */
    public static void reportStringStrict(String str) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            SensorsTracker.updateProfile(jsonObject, false);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Null or empty input sends nothing, so an existing profile value is not overwritten with a
     * blank.
     */
    public static void reportNonEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            SensorsTracker.updateProfile(jsonObject, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only JSONException is caught; any other exception propagates to the caller.
     */
    public static void reportBoolean(boolean z) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            SensorsTracker.updateProfile(jSONObject, false);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Any exception, including one from the environment or settings checks, is swallowed and
     * nothing is reported.
     */
    public static void reportNetworkState() {
        try {
            String str;
            boolean isEnvironmentSuspicious = EnvironmentDetector.isEnvironmentSuspicious(AppHelper.getApplication());
            // The environment check is tested first, so when it is true the settings-cache state
            // is never consulted.
            if (isEnvironmentSuspicious) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (SettingsCache.getInstance().isActiveAndNotBlocked()) {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            SensorsTracker.updateProfile(jSONObject, false);
        } catch (Exception ignored) {
        }
    }
}

package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The parameters that every action the app dispatches carries (device id, channel, app version), as JSON members. */
public final class CommonParams {
    private CommonParams() {
    }

    public static String getParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("device_id", AppBootstrap2.getDeviceId());
            params.put("channel", ChannelUtil.getChannel(AppBootstrap2.getApp()));
            params.put("version_code", ConfigKeys.versionCode);
        } catch (JSONException ignored) {
        }
        String json = params.toString();
        return json.substring(1, json.length() - 1);
    }
}

// Stand-in for the Shuzilm device-id SDK: after init with an app key, the query id is a hex SHA-1 of this device's
// Android id, the app key and the channel; before init, or without a key, it is all zeros (the SDK's "no id").
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class Main {
    private static final String NO_ID = "0000000000000000000000000000000000000000";
    private static final Map<String, String> config = new HashMap<>();
    private static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String name, String value) {
        config.put(name, value);
    }

    /** The open anonymous id (and Huawei's) comes from the device's identifier service, which no host here runs: no id. */
    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(NO_ID);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(NO_ID);
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        if (appKey == null || appKey.isEmpty()) {
            listener.handler(NO_ID);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((androidId + '|' + appKey + '|' + channel).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            listener.handler(hex.toString());
        } catch (Exception e) {
            listener.handler(NO_ID);
        }
    }
}

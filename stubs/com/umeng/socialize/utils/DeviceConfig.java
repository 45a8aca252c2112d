// Stand-in for Umeng's SDK (not served): the device identifiers it reports; this stand-in reads the Android id
// and has no MAC address to give (Android hides it from apps).
package com.umeng.socialize.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return "";
    }
}

// Stand-in for Umeng's crash SDK (not served): keeps the version and callback it is given; reports nothing.
package com.umeng.umcrash;

public class UMCrash {
    private static String versionName;
    private static String innerVersion;
    private static String versionCode;
    private static UMCrashCallback callback;

    public static void setAppVersion(String name, String inner, String code) {
        versionName = name;
        innerVersion = inner;
        versionCode = code;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    public static UMCrashCallback getCallback() {
        return callback;
    }
}

// Stand-in for the Baidu Mobads ad SDK (MobadsPermissionSettings).
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) { }
    public static void setPermissionStorage(boolean allow) { }
    public static void setPermissionLocation(boolean allow) { }
    public static void setPermissionAppList(boolean allow) { }
}

/*
 * Null-safe static facade over DeviceInfoSource. Each method fetches the source for the given
 * context and forwards to the matching getter. When no source is available, the getters return
 * null and the two boolean checks return false. getDeviceBrand and getSimOperator obtain the
 * source through obtain, and every other method goes through getInstance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class DeviceInfoUtils2 {
    public static String getDeviceModel(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getDeviceModel();
    }

    public static String getMacAddress(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getMacAddress();
    }

    public static String getDeviceId(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getDeviceId();
    }

    public static String getOaid(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getOaid();
    }

    public static String getOsVersion(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getOsVersion();
    }

    public static String getAndroidVersion(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getAndroidVersion();
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        // Short-circuits to false when there is no source, so a missing source looks the same to
        // callers as permissions not granted.
        return lol != null && lol.hasPermissions(permissions);
    }

    /**
     * Returns a raw List, and null rather than an empty list when the source is missing, so
     * callers must null-check before iterating.
     */
    public static List getDeniedPermissions(Context context, List<String> permissions) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getDeniedPermissions(permissions);
    }

    public static String getDeviceName(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getDeviceName();
    }

    public static String getDeviceBrand(Context context) {
        // The source comes from obtain here instead of getInstance, as in getSimOperator below;
        // the null handling stays the same.
        DeviceInfoSource lol = DeviceInfoSource.obtain(context);
        return lol == null ? null : lol.getDeviceBrand();
    }

    public static String getSimOperator(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.obtain(context);
        return lol == null ? null : lol.getSimOperator();
    }

    public static String getNetworkType(Context context) {
        DeviceInfoSource lol = DeviceInfoSource.getInstance(context);
        return lol == null ? null : lol.getNetworkType();
    }

    public static boolean isInitialized(Context context) {
        // isReady is only consulted once getInstance returned non-null, so both the per-context
        // instance and the static readiness flag must hold.
        return DeviceInfoSource.getInstance(context) != null && DeviceInfoSource.isReady();
    }
}

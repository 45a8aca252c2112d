/*
 * Holds one application context for the whole process and answers device questions from it. Model,
 * brand and OS values come straight from Build. Identifiers, SIM and network facts go through
 * DeviceInfo2 and DeviceInfoUtils3. Permissions are checked against the held context. The context
 * from the first non-null call is kept, and later calls cannot change it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** The device facts DeviceInfoUtils2 reads, for one application context (from DeviceInfo2, DeviceInfoUtils3 and Build). */
public class DeviceInfoSource {
    /**
     * The field is volatile so that the double-checked locking in getInstance shows other threads
     * a fully built object.
     */
    private static volatile DeviceInfoSource instance;

    private final Context context;

    private DeviceInfoSource(Context context) {
        // Keeping the application context stops the singleton from holding on to an activity. The
        // given context is used only when it returns no application context.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static DeviceInfoSource getInstance(Context context) {
        // Before the first instance exists, a null context returns null. After that, the context
        // argument is ignored.
        if (instance == null && context != null) {
            synchronized (DeviceInfoSource.class) {
                if (instance == null) {
                    instance = new DeviceInfoSource(context);
                }
            }
        }
        return instance;
    }

    public static DeviceInfoSource obtain(Context context) {
        return getInstance(context);
    }

    public static boolean isReady() {
        return instance != null;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getMacAddress() {
        return DeviceInfo2.getMacAddress(context);
    }

    public String getDeviceId() {
        return DeviceInfo2.getDeviceId(context);
    }

    public String getOaid() {
        return DeviceInfoUtils3.getOaidWithFallback(context);
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAndroidVersion() {
        // Returns the API level as text, for example "33", unlike getOsVersion's release string.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public boolean hasPermissions(List<String> permissions) {
        return getDeniedPermissions(permissions).isEmpty();
    }

    public List<String> getDeniedPermissions(List<String> permissions) {
        List<String> denied = new ArrayList<>();
        // A null list counts as empty, so hasPermissions(null) is true. Denied names keep their
        // input order.
        if (permissions != null) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getSimOperator() {
        return DeviceInfo2.getSimOperator(context);
    }

    public String getNetworkType() {
        return DeviceInfo2.getNetworkType(context);
    }
}

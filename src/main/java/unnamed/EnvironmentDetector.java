package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

/** The device's brand, and whether the app runs where it should not be trusted (an emulator or under a debugger). */
public final class EnvironmentDetector {
    private EnvironmentDetector() {
    }

    public static String getBrandName(Context context) {
        return DeviceInfoUtils2.getDeviceBrand(context);
    }

    public static String getBrandCode() {
        return StatsReporter.getBrand();
    }

    public static boolean isEnvironmentSuspicious(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || Debug.isDebuggerConnected();
    }
}

/*
 * Reads the app's version name from PackageManager once and caches it in static fields shared by
 * every caller, along with integers parsed from its parts. getMajor, getMinor and getPatch each
 * split the name on a decoded delimiter and parse one position, with -1 marking a part not yet
 * parsed. getFullVersion joins major and minor with a decoded string and caches that text.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion {

    private static String fullVersion;
    private static String versionName;
    private static int major = -1;
    private static int minor = -1;
    private static int patch = -1;

    /**
     * A failed lookup leaves versionName null and returns "", so the lookup is tried again on the
     * next call.
     */
    public static String getVersionName(Context context) {
        if (versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception para) {
                para.printStackTrace();
            }
        }
        return versionName == null ? "" : versionName;
    }

    private static int getMajor(Context context) {
        if (major == -1) {
            // If the split yields ["2","5","1"], major becomes 2. With too few parts the field
            // stays -1 and the split repeats on later calls, and a non-numeric part makes
            // Integer.parseInt throw NumberFormatException to the caller.
            String[] strArr = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (strArr.length != 0) {
                major = Integer.parseInt(strArr[0]);
            }
        }
        return major;
    }

    private static int getMinor(Context context) {
        if (minor == -1) {
            String[] strArr = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (strArr.length >= 2) {
                minor = Integer.parseInt(strArr[1]);
            }
        }
        return minor;
    }

    public static int getPatch(Context context) {
        if (patch == -1) {
            String[] strArr = getVersionName(context).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (strArr.length >= 3) {
                patch = Integer.parseInt(strArr[2]);
            }
        }
        return patch;
    }

    public static String getFullVersion(Context context) {
        // Only major and minor are joined, so patch never appears here; an empty cached value is
        // rebuilt.
        if (fullVersion == null || fullVersion.equals("")) {
            fullVersion = getMajor(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinor(context);
        }
        return fullVersion;
    }
}

/*
 * Reads device, network, screen and app facts from Android system services and exposes them as
 * static helpers. Most helpers catch failures and return a fallback such as null, "" or 0 instead
 * of throwing. System service names, setting keys, labels and format patterns all come from
 * StringDecoder.decode. Two results are cached in static fields: the tablet check, computed on the
 * first isTablet call, and a channel string that setChannel stores once and getChannel reads back.
 * getMacAddress builds on getLocalInetAddress, using the interface that owns the address it finds.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfoUtils {
    /**
     * Evaluated once, when the class loads, by comparing the running API level with KITKAT.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    /**
     * Holds the first non-empty value given to setChannel, and is null until then.
     */
    private static String cachedChannel;
    private static boolean cachedTablet;
    /**
     * Marks that cachedTablet has been filled, so a false in cachedTablet can be told apart from a
     * value not yet computed.
     */
    private static boolean tabletChecked;

    /**
     * Returns the width in pixels from the display metrics of the context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Walks every network interface and each of its addresses. It returns the first address that
     * is not loopback and whose host text does not contain the decoded substring, or null if no
     * address qualifies.
     */
    public static InetAddress getLocalInetAddress() {
        InetAddress inetAddress = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface netInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = netInterface.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    inetAddress = enumIpAddress.nextElement();
                    // On a match, the break leaves inetAddress set. Otherwise it is cleared, so an
                    // interface whose last address fails the test leaves null and the outer loop
                    // moves on.
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1)
                    {
                        break;
                    }
                    inetAddress = null;
                }
                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException e2) {
            // The listing call is the only one here that throws SocketException, so at this point
            // inetAddress is still null and null is returned.
            e2.printStackTrace();
        }
        return inetAddress;
    }

    /**
     * Returns the device id from the telephony service found under the decoded name. Nothing here
     * guards against a null context or a missing service.
     */
    public static String getImei(Context context) {
        return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getDeviceId();
    }

    /**
     * True only when the context is non-null and the active network is connected and of TYPE_WIFI.
     * Any exception is logged and gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean isConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isConnected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isConnected;
    }

    /**
     * The first call decides and caches the answer. Later calls return the cached value, whatever
     * context they pass.
     */
    public static boolean isTablet(Context context) {
        if (tabletChecked) {
            return cachedTablet;
        }
        tabletChecked = true;
        cachedTablet = isTabletLayout(context);
        return cachedTablet;
    }

    /**
     * Formats the hardware address of the interface that owns the address from getLocalInetAddress
     * as colon-separated uppercase hex pairs. Any exception, including the one raised when no
     * address was found, leaves the result null.
     */
    public static String getMacAddress() {
        String address = null;
        try {
            byte[] macBytes = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < macBytes.length; i++) {
                if (i != 0) {
                    result.append(':');
                }
                // The & 255 turns a signed byte into the range 0..255, so (byte) -1 becomes "ff"
                // rather than "ffffffff". Single digits are padded, so 0x0A gives "0a" and, after
                // upper-casing, "0A".
                String str = Integer.toHexString(macBytes[i] & 255);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                result.append(str);
            }
            address = result.toString().toUpperCase();
        } catch (Exception e) {
        }
        return address;
    }

    /**
     * Returns the versionName from the app's own package info, or "" when the lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String verName = "";
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return verName;
        }
    }

    /**
     * Reads a Settings.Secure value under the decoded key, and returns null when the context is
     * null.
     */
    public static String getAndroidId(Context context) {
        return context != null ? Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
    }

    /**
     * Masks the low four bits of screenLayout, which hold the screen-size class. Size 3 (large) or
     * above, such as 4 (xlarge), counts as a tablet.
     */
    private static boolean isTabletLayout(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    /**
     * Prefers the SIM's country ISO code. If the telephony lookup throws, is absent, or yields
     * null or "", it falls back to the default locale's country in lower case, so a device with no
     * SIM and locale en_US gives "us".
     */
    public static String getCountryCode(Context c) {
        String DeviceISO = null;
        try {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                DeviceISO = tm.getSimCountryIso();
            }
        } catch (Throwable th) {
        }
        if (DeviceISO == null || DeviceISO.equals("")) {
            return Locale.getDefault().getCountry().toLowerCase();
        }
        return DeviceISO;
    }

    /**
     * Ignores the context and returns the stored channel, or "" while none has been set.
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            return "";
        }
        return cachedChannel;
    }

    /**
     * Classifies the active network as wifi, as a mobile subtype grouped by radio generation, or
     * as any other type, and each branch takes its own decoded label. No active network returns
     * "", and an exception is logged and also leaves "".
     */
    public static String getNetworkType(Context context) {
        String netType = "";
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (info == null) {
                return "";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes not listed here, including ones added in later API levels, fall to the
                // default label.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

    /**
     * Measures the default display through the window service and joins width and height with a
     * decoded separator between them.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay().getMetrics(dm);
        int reWidth = dm.widthPixels;
        int reHeight = dm.heightPixels;
        return reWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + reHeight;
    }

    /**
     * Builds a language-plus-country string from the default locale's language. The country comes
     * from the SIM when it has a non-empty ISO code, and otherwise from the default locale. Both
     * parts are lower-cased and combined by a decoded format pattern.
     */
    public static String getLocale(Context c) {
        Locale local = Locale.getDefault();
        String DeviceISO = null;
        try {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                DeviceISO = tm.getSimCountryIso();
                if (!(DeviceISO == null || DeviceISO.equals(""))) {
                    DeviceISO = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{local.getLanguage().toLowerCase(), DeviceISO.toLowerCase()});
                }
            }
        } catch (Throwable th) {
        }
        // Reached with null or "" when the telephony lookup threw, was absent, or the SIM reported
        // no country.
        if (DeviceISO == null || DeviceISO.equals("")) {
            DeviceISO = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{local.getLanguage().toLowerCase(), local.getCountry().toLowerCase()});
        }
        if (DeviceISO == null) {
            DeviceISO = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return DeviceISO;
    }

    /**
     * Returns versionCode from the app's own package info, or 0 when the lookup throws.
     */
    public static int getAppVersionCode(Context context) {
        int verCode = 0;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return verCode;
        }
    }

    /**
     * Returns the SIM operator code, or a decoded default when the context is null or the
     * telephony call throws.
     */
    public static String getSimOperator(Context context) {
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context == null) {
            return simOperator;
        }
        try {
            return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
        } catch (Throwable th) {
            return simOperator;
        }
    }

    /**
     * Only the first non-empty value sticks: setChannel("a") followed by setChannel("b") keeps
     * "a". A null or "" value leaves the slot open for a later call.
     */
    public static void setChannel(String channel) {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = channel;
        }
    }

    /**
     * True when the context is non-null and any active network is connected, whatever its type.
     * Only NoSuchFieldError is caught, so, unlike in isWifiConnected, other exceptions reach the
     * caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        isConnected = true;
                    }
                }
            } catch (NoSuchFieldError e2) {
                e2.printStackTrace();
            }
        }
        return isConnected;
    }

    /**
     * Returns the line-1 number from the telephony service, or "" for a null context.
     */
    public static String getPhoneNumber(Context context) {
        if (context != null) {
            return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getLine1Number();
        }
        return "";
    }
}

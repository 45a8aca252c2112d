/*
 * Static helpers that read locale, SIM, screen, network, clipboard and device details, and request
 * one runtime permission. System services are looked up by name through the Context passed in.
 * Several methods swallow failures and return a fallback such as an empty string, null, 0, false
 * or a locale-based value. Two results are cached in static fields for the life of the process:
 * the device id and a reflected dimension. Some methods only delegate to DeviceInfoUtils3,
 * DeviceRomChecker, SettingsCache or ComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {
    private static String cachedText = "";
    /**
     * Device id kept after a successful read. Null means not yet read, so a denied permission or a
     * null id leads to a fresh lookup on the next call.
     */
    private static String cachedDeviceId = null;
    /**
     * Pixel size found by getReflectedDimension. -1 marks it as unresolved, and it stays -1 after
     * a failed lookup so the next call retries.
     */
    private static int cachedReflectedDimension = -1;

    /**
     * Kind codes; getNetworkKind returns only KIND_ONE, KIND_TWO or KIND_THREE.
     */
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;

    /**
     * Prefers the SIM country combined with the default locale's language through a format string,
     * both lowercased. With no telephony service, a null or empty SIM country, or any Throwable,
     * it formats the locale's own language and country instead.
     */
    public static String getCountryCode(Context context) {
        String code = null;
        Locale locale = Locale.getDefault();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null)
            {
                code = telephonyManager.getSimCountryIso();
                if (code != null && !code.equals("")) {
                    code = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase()
                            , code.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }

        if (code == null || code.equals("")) {
            code = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase()
                    , locale.getCountry().toLowerCase());
        }
        if (code == null) {
            code = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return code;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * Invokes a static two-String method found by reflection and returns its result. Any
     * exception, including a non-String result failing the cast, returns replacementText instead.
     */
    private static String reflectStringCall(String originalText, String replacementText) {
        try {
            Class systemClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method params = systemClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            Object value = params.invoke(systemClass, originalText, replacementText);
            return (String) value;
        } catch (Exception e) {
        }
        return replacementText;
    }

    /**
     * Returns the lowercased SIM country ISO, or else the default locale's country. A null ISO
     * makes toLowerCase throw; the catch absorbs that, so the locale fallback runs.
     */
    public static String getSimCountry(Context context) {
        String result = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                result = telephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable t) {
        }
        if (result == null || result.equals("")) {
            Locale locale = Locale.getDefault();
            result = locale.getCountry().toLowerCase();
        }
        return result;
    }

    public static String getSimOperator(Context context) {
        // The decoded default is kept for a null context or any failure in the lookup.
        String res = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                res = telManager.getSimOperator();
            } catch (Throwable t) {
            }
        }
        return res;
    }

    /**
     * True only when an active network exists, reports connected and is of Wi-Fi type; a mobile
     * connection or no network gives false.
     */
    public static boolean isWifiConnected(Context context) {
        try {
            if (context != null) {
                ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (connectMgr != null) {
                    NetworkInfo ni = connectMgr.getActiveNetworkInfo();
                    if (ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns 0 unless the first identifier lookup finds a resource. That id serves only as a
     * presence check; the pixel size is read from a second identifier lookup.
     */
    public static int getResourceDimension(Context context) {
        int resourceId = 0;
        int sizeOne = 0;
        int dimension = 0;
        resourceId = context.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            sizeOne = context.getResources().getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            dimension = context.getResources().getDimensionPixelSize(sizeOne);
        }
        return dimension;
    }

    /**
     * Reads a resource id from a field of a reflectively created instance, converts it with
     * toString and parseInt, and caches its pixel size. Any failure is printed, and -1 is
     * returned.
     */
    public static int getReflectedDimension(Context context) {
        if (cachedReflectedDimension != -1) {
            return cachedReflectedDimension;
        }

        try {
            // resource id is read from a field of a class loaded by reflection
            Class<?> clazz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // newInstance needs an accessible no-argument constructor, and getField finds only
            // public fields.
            Object obj = clazz.newInstance();
            Field field = clazz.getField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int resourceId = Integer.parseInt(field.get(obj).toString());

            cachedReflectedDimension = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedReflectedDimension;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();

        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Display dis = wm.getDefaultDisplay();
        dis.getMetrics(dm);
        int dm_width = dm.widthPixels;
        int dm_hight = dm.heightPixels;

        // Width and height in pixels joined by a decoded separator; for example, 1080 and 2400
        // give 1080, the separator, then 2400.
        return dm_width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + dm_hight;
    }

    /**
     * Acts only from KitKat on, and only if the view already has layout params. If the reflected
     * lookup failed, -1 is written, which LayoutParams treats as MATCH_PARENT.
     */
    public static void setViewHeightToReflectedDimension(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int height = getReflectedDimension(context);
            if (lp != null) {
                lp.height = height;
                view.setLayoutParams(lp);
            }
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The legacy setText call replaces the current clip with plain text.
        cm.setText(text);
    }

    /**
     * Ignores the context and returns the info string from the provider held by the global
     * ComponentManager.
     */
    public static String getComponentInfo(Context context) {
        return ComponentManager.Companion.getInstance().getProvider().getInfo();
    }

    public static String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    /**
     * Passing false for daylight gives the zone's short standard-time name whatever the current
     * date.
     */
    public static String getTimeZoneName() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    public static String getOaidWithFallback(Context context) {
        return DeviceInfoUtils3.getOaidWithFallback(context);
    }

    public static String getStoredValue() {
        return DeviceInfoUtils3.getStoredValue();
    }

    /**
     * Returns an empty string on Android 10 and later, or when SettingsCache reports a stored key,
     * without touching the cache. Otherwise a cached id is reused. A fresh read happens only when
     * the permission is granted, and its result is cached; a denied permission returns null.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || SettingsCache.getInstance().hasStoredKey()) {
            return "";
        } else if (cachedDeviceId != null) {
            return cachedDeviceId;
        } else {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (manager != null) {
                if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                    return cachedDeviceId = manager.getDeviceId();
                }
            }

            return cachedDeviceId;
        }
    }

    /**
     * Returns an empty string when there is no active network or an exception occurs. Otherwise it
     * returns one decoded label for Wi-Fi, one of three labels for mobile by subtype, or one label
     * for any other connection type.
     */
    public static String getNetworkTypeName(Context context) {
        String networkType = "";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NetworkInfo netType = manager.getActiveNetworkInfo();
            if (netType == null) {
                return networkType;
            }
            if (netType.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (netType.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into three groups: GPRS, EDGE, CDMA, 1xRTT and iDEN; UMTS,
                // EVDO revisions 0 and A, and the HSPA family; and every other subtype, including
                // LTE and unknown ones, in the default branch.
                switch (netType.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * True when any of seven DeviceRomChecker tests matches; evaluation stops at the first match.
     */
    public static boolean isAbnormalDevice() {
        return DeviceRomChecker.containsMarkapokoBrand() || DeviceRomChecker.containsKaipaiBrand() || DeviceRomChecker.containsKnownDevice() ||
                DeviceRomChecker.containsXiaomiBrand() || DeviceRomChecker.containsMarkapokoModel() ||
                DeviceRomChecker.containsLemoktivaModel() || DeviceRomChecker.containsHuaweiManufacturer();
    }

    /**
     * Uses the application context's connectivity service. Only NoSuchFieldError is caught, so
     * other exceptions reach the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().
                        getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null && ni.isConnected()) {
                        result = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The manufacturer check runs before the brand check, so a device matching both gets KIND_TWO;
     * a device matching neither gets KIND_ONE.
     */
    public static int getNetworkKind() {
        if (DeviceRomChecker.containsHuaweiManufacturer()) {
            return KIND_TWO;
        }

        if (DeviceRomChecker.containsXiaomiBrand()) {
            return KIND_THREE;
        }

        return KIND_ONE;
    }

    /**
     * Returns null when the clipboard has no text or the lookup throws.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence ret = null;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ret = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Runtime permission requests exist only from Android M on, so older versions and a null
     * activity return at once. The check uses the application context. A request is made only if
     * the permission is not yet granted, and request code 0 comes back to the activity's
     * onRequestPermissionsResult.
     */
    public static void requestPermission(Activity context) {
        if (context == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        Context appContext = context.getApplicationContext();

        String permission = StringDecoder2.decode(new byte[]{}, new byte[]{});

        int permissionCheck = ContextCompat.checkSelfPermission(appContext, permission);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{permission}, 0);
        }
    }
}

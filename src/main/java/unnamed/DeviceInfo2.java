/*
 * Static helpers that read screen metrics, telephony, location, network, package and identifier
 * values from Android system services, secure settings, system properties and a shell process. A
 * few results are kept in static fields after the first successful lookup: location, install time,
 * Android ID, MAC address, IMEI and the tablet flag. Two agent strings are filled by a background
 * task that initAgents submits, so getUserAgent and getHttpAgent return null until that task has
 * run. Device identifiers are layered: getDeviceId tries config-supplied values, then the
 * clipboard, provider and cached-code lookups when the config is in debug mode, then the cached or
 * freshly read Android ID. Every method times itself and prints the elapsed milliseconds with a
 * decoded suffix when they exceed a fixed constant. The caches are plain static fields, so two
 * threads making a first call may both compute a value, and the last write stays.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Device, network and app information helpers. Every method measures its own
 * run time and prints it when it exceeds a fixed threshold.
 */
public class DeviceInfo2 {
    /**
     * Cached first-install time in epoch milliseconds; 0 means not yet known, so a lookup that
     * failed and stored 0 is simply repeated on the next call.
     */
    private static long firstInstallTime;
    /**
     * Becomes true once initAgents has submitted its background task; later calls return at once,
     * even if that task threw and left the agents null.
     */
    private static boolean initStarted;
    /**
     * Cached {longitude, latitude} pair; it is written only when a location was found, so calls
     * that returned null try again each time.
     */
    private static double[] lastLocation;
    /**
     * WebView default user agent, written by the initAgents task through setUserAgent and read by
     * getUserAgent.
     */
    private static String userAgent;
    /**
     * Value of a decoded system property, written by the initAgents task through setHttpAgent and
     * read by getHttpAgent.
     */
    private static String httpAgent;
    /**
     * Cached Android ID shared by getAndroidId and getDeviceId; getAndroidId may store null here,
     * which leaves the cache unfilled.
     */
    private static String androidId;
    /**
     * Last non-null MAC result; an empty string also counts as cached, so an empty result is never
     * looked up again.
     */
    private static String cachedMacAddress = null;
    /**
     * Result of the large-screen check; meaningful only once tabletChecked is true.
     */
    private static boolean tabletValue;
    /**
     * Set before tabletValue is computed, so the check runs at most once per process.
     */
    private static boolean tabletChecked;
    /**
     * Cached IMEI: null means not looked up yet, or the last lookup produced null, and an empty
     * string means the lookup ran and produced nothing.
     */
    private static String cachedImei = null;

    /**
     * Evaluated once at class load from the running device's SDK level.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Fills a DisplayMetrics from the default display of the window manager that the decoded
     * service name selects and returns its height in pixels.
     */
    public static int getScreenHeight(Context context) {
        long t = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * Starts from a decoded default and replaces it with the SIM operator code from
     * TelephonyManager only when a context is given; any Throwable from the service lookup or call
     * is swallowed and leaves the default, while a null returned by the service is passed through.
     */
    public static String getSimOperator(Context context) {
        long t = System.currentTimeMillis();
        String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                str = ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable th) {
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Looks up an identifier keyed by str in two places, the clipboard and then a content
     * provider, both through ShareCodeHelper, and returns the first non-empty one; if both are
     * empty it returns an empty string, never null.
     */
    public static String resolveDeviceId(Context context, String str) {
        long t = System.currentTimeMillis();
        String clipboardValue = ShareCodeHelper.getClipboardValue(context, str);
        if (!TextUtils.isEmpty(clipboardValue)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return clipboardValue;
        }
        // Reached only when the clipboard gave nothing, so the provider query costs nothing when
        // the clipboard already has a value.
        String providerValue = ShareCodeHelper.queryProviderValue(context, str);
        if (!TextUtils.isEmpty(providerValue)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return providerValue;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Returns the cached coordinates if present, otherwise the most accurate last known fix among
     * enabled providers, or null when permission is missing, location is off or no provider has a
     * fix.
     */
    public static double[] getLastKnownLocation(Context context) {
        long t = System.currentTimeMillis();
        double[] cached = lastLocation;
        if (cached != null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // This is the same array instance kept in lastLocation, so a caller that writes into
            // it changes what later callers get.
            return cached;
        }
        // Runtime permissions exist only from API 23; there null is returned only when both
        // decoded permissions are denied (0 is PERMISSION_GRANTED), so granting either one is
        // enough to go on. Below API 23 no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) != 0 && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) != 0) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Needs at least one of the two providers checked by isLocationEnabled to be on, even
        // though the loop below reads every enabled provider.
        if (!isLocationEnabled(context)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Location location = null;
        // keep the most accurate last known location among enabled providers
        for (String str : locationManager.getProviders(true)) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(str);
            // getAccuracy is a radius, so a smaller value is better: a 20 m fix replaces a 50 m
            // one. Null fixes are skipped, and on equal accuracy the earlier provider's fix stays.
            if (lastKnownLocation != null && (location == null || lastKnownLocation.getAccuracy() < location.getAccuracy())) {
                location = lastKnownLocation;
            }
        }
        if (location != null) {
            // The order is longitude first, then latitude, and callers index the array that way.
            double[] coordinates = new double[2];
            coordinates[0] = location.getLongitude();
            coordinates[1] = location.getLatitude();
            lastLocation = coordinates;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return coordinates;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Reads the package's firstInstallTime once and caches it; a positive cached value
     * short-circuits all later calls.
     */
    public static long getFirstInstallTime(Context context) {
        long t = System.currentTimeMillis();
        long cached = firstInstallTime;
        long installTime = 0L;
        if (cached > 0L) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Looks up this app's own package with no flags; if the name is not found, installTime
            // stays 0 and 0 is both cached and returned.
            installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        firstInstallTime = installTime;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return installTime;
    }

    /**
     * Returns only what initAgents' task stored and never triggers a load itself.
     */
    public static String getUserAgent() {
        long t = System.currentTimeMillis();
        String str = userAgent;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the cached Android ID if set, an empty string when the config is in test mode,
     * otherwise the value read from secure settings under a decoded key.
     */
    public static String getAndroidId(Context context) {
        long t = System.currentTimeMillis();
        String cached = androidId;
        if (cached != null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // Test mode returns an empty string before settings are read, and nothing is cached, so
        // leaving test mode takes effect on the next call.
        AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
        if (appConfig != null && appConfig.isTestMode()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String string = null;
        if (context != null) {
            // The value is cached even when it is null, and a null cache makes the next call read
            // settings again.
            string = Settings.Secure.getString(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            androidId = string;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Reads an integer secure setting under a decoded name with default 0 and treats any non-zero
     * value as enabled; any Throwable, including a null context, gives false.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        long t = System.currentTimeMillis();
        boolean z = false;
        int value;
        try {
            value = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable th) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (value != 0) {
            z = true;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Stores and returns its argument, so the call can be used inline.
     */
    public static String setUserAgent(String str) {
        long t = System.currentTimeMillis();
        userAgent = str;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the package's versionName, or an empty string if the lookup throws; a package with
     * no versionName gives null.
     */
    public static String getVersionName(Context context) {
        long t = System.currentTimeMillis();
        String str;
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same as computeProcessFlag(true): true when the last character of the safe device id has an
     * odd char code, false when it is even or the id is empty.
     */
    public static boolean isFlagEnabled() {
        long t = System.currentTimeMillis();
        boolean flag = computeProcessFlag(true);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns the subscriber id from TelephonyManager only for apps targeting below SDK 29 that
     * hold the decoded permission; every other path logs a warning or skips the call and returns a
     * decoded fallback.
     */
    public static String getSubscriberId(Context context) {
        String subscriberId;
        long t = System.currentTimeMillis();
        // This tests the app's targetSdkVersion, not the device's SDK_INT as getImei does, so an
        // older-target app still reads the id on a newer device.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == 0) {
            // The telephony call can itself return null, and that null is returned as is.
            subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return subscriberId;
        }
        subscriberId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return subscriberId;
    }

    // Runs a shell command and returns its first output line, trimmed.
    private static String getMacFromShell() {
        long t = System.currentTimeMillis();
        String strTrim = null;
        try {
            // Starts the decoded command and reads only its standard output; error output is not
            // read.
            LineNumberReader lineNumberReader = new LineNumberReader(new InputStreamReader(Runtime.getRuntime().exec(StringDecoder2.decode(new byte[]{}, new byte[]{})).getInputStream()));
            String str = "";
            // Stops at the first line that is not null and returns it trimmed; if the stream ends
            // at once, null is returned, as it is when starting the process throws IOException.
            while (str != null) {
                str = lineNumberReader.readLine();
                if (str != null) {
                    strTrim = str.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strTrim;
    }

    /**
     * Same display query as getScreenHeight but returns the width in pixels.
     */
    public static int getScreenWidth(Context context) {
        long t = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * True when either of the two decoded location providers is enabled; with both off,
     * getLastKnownLocation returns null before it queries any provider.
     */
    private static boolean isLocationEnabled(Context context) {
        long t = System.currentTimeMillis();
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean z = firstProviderEnabled || secondProviderEnabled;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Same logic as isSecureSettingEnabled, using its own decoded setting name: non-zero means
     * enabled, and any Throwable gives false.
     */
    public static boolean isSecureSettingEnabledAlt(Context context) {
        long t = System.currentTimeMillis();
        boolean z = false;
        int value;
        try {
            value = Settings.Secure.getInt(context.getContentResolver(), StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable th) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (value != 0) {
            z = true;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Reads the processor count from the Java runtime on every call; it is not cached.
     */
    public static int getCpuCount() {
        long t = System.currentTimeMillis();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return availableProcessors;
    }

    /**
     * Prefers the SIM's country ISO code and falls back to the default locale's country in lower
     * case; for example, with no SIM and locale en_US this returns "us".
     */
    public static String getCountryCode(Context context) {
        long t = System.currentTimeMillis();
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable th) {
        }
        // The locale fallback also covers a null TelephonyManager and any Throwable swallowed
        // above.
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return countryCode;
    }

    // Inverts the flag when the last character of the device id is even.
    public static boolean computeProcessFlag(boolean z) {
        long t = System.currentTimeMillis();
        Application application = ServiceLocator.get(AppConfig3.class).getApplication();
        String safeDeviceId = application == null ? "" : CryptoUtil.getSafeDeviceId(application);
        if (TextUtils.isEmpty(safeDeviceId)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The parity is that of the char code, not of a digit value: '7' (55) and 'a' (97) are odd
        // and keep z, while '4' (52) and 'b' (98) are even and invert it.
        char lastChar = safeDeviceId.charAt(safeDeviceId.length() - 1);
        boolean result = lastChar % 2 == 1 ? z : !z;
        LogUtils.logDebug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastChar + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Works out the large-screen result once and then serves it from tabletValue.
     */
    public static boolean isTablet(Context context) {
        long t = System.currentTimeMillis();
        if (tabletChecked) {
            boolean z = tabletValue;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }
        // The flag is set before the check runs, so if isLargeScreen throws, later calls return
        // the default false without trying again.
        tabletChecked = true;
        boolean largeScreen = isLargeScreen(context);
        tabletValue = largeScreen;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return largeScreen;
    }

    /**
     * Stores and returns its argument; it is called from initAgents' background task.
     */
    public static String setHttpAgent(String str) {
        long t = System.currentTimeMillis();
        httpAgent = str;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Builds a locale string from a decoded format with the default language and the SIM country,
     * or with the locale's own country when the SIM gives none; both parts are lower-cased.
     */
    public static String getLocaleString(Context context) {
        long t = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String localeString = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                localeString = telephonyManager.getSimCountryIso();
                // The format is applied only to a non-empty SIM code; otherwise localeString stays
                // null or empty and the fallback below takes over.
                if (localeString != null && !localeString.equals("")) {
                    localeString = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), localeString.toLowerCase());
                }
            }
        } catch (Throwable th) {
        }
        // Also reached when the telephony service was null or threw, so the result always rests on
        // at least Locale.getDefault().
        if (localeString == null || localeString.equals("")) {
            localeString = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        if (localeString == null) {
            localeString = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return localeString;
    }

    /**
     * Compares the trimmed Build.MANUFACTURER, case-insensitively, with a decoded name; a null
     * manufacturer is replaced by a decoded default first.
     */
    public static boolean isManufacturerMatched() {
        long t = System.currentTimeMillis();
        String str = Build.MANUFACTURER;
        String manufacturer = str == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : str.trim();
        boolean matched = StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matched;
    }

    /**
     * True only when a context is given and the active network exists and reports connected; any
     * exception from the lookup gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo;
        long t = System.currentTimeMillis();
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected()) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns whatever the initAgents task stored, or null before it has run.
     */
    public static String getHttpAgent() {
        long t = System.currentTimeMillis();
        String str = httpAgent;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    // Loads the HTTP agent and the WebView user agent once, in the background.
    public static void initAgents(Context context) {
        long t = System.currentTimeMillis();
        // Each call after the first successful submission is a no-op for the rest of the process.
        if (initStarted) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The task is submitted only when both agents are still null; if either was set by other
        // means, the method returns without setting initStarted, so later calls check again.
        if (userAgent == null && httpAgent == null) {
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();
                    try {
                        // httpAgent is set before the user agent, so if getDefaultUserAgent
                        // throws, httpAgent keeps its value and userAgent stays null.
                        DeviceInfo2.setHttpAgent(System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        // WebSettings.getDefaultUserAgent can be slow because it touches WebView,
                        // which is why it runs on the background executor; the task keeps the
                        // passed context until it has run.
                        DeviceInfo2.setUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1715153579237L) {
                        System.out.println(runElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Set on the calling thread right after submission, before the task has necessarily
            // run, so a quick second call neither submits again nor waits.
            initStarted = true;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the first non-empty identifier in order: the config's getBodyBytes value, then in
     * debug mode resolveDeviceId and ShareCodeHelper's cached code for the config's user id, then
     * the cached Android ID, an empty string in test mode, and finally a fresh getAndroidId read.
     */
    public static String getDeviceId(Context context) {
        long t = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
        if (appConfig != null) {
            String bodyBytes = appConfig.getBodyBytes();
            if (!TextUtils.isEmpty(bodyBytes)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1715153579237L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return bodyBytes;
            }
        }
        // In debug mode a value put on the clipboard or served by the provider replaces the real
        // Android ID; with debug off this block is skipped entirely.
        if (appConfig != null && appConfig.isDebug()) {
            String resolvedId = resolveDeviceId(context, appConfig.getUserId());
            if (!TextUtils.isEmpty(resolvedId)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1715153579237L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return resolvedId;
            }
            String cachedCode = ShareCodeHelper.getCachedCode(context, appConfig.getUserId());
            if (!TextUtils.isEmpty(cachedCode)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1715153579237L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return cachedCode;
            }
        }
        // A cached Android ID is returned before the test-mode check, so test mode yields an empty
        // string only if no ID had been cached yet.
        String cachedId = androidId;
        if (cachedId != null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cachedId;
        }
        if (appConfig != null && appConfig.isTestMode()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // getAndroidId already caches what it reads; the assignment here repeats that only for a
        // non-empty id.
        String id = getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            androidId = id;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Like isNetworkConnected, but also requires the active network to be of type TYPE_WIFI.
     */
    public static boolean isWifiConnected(Context context) {
        long t = System.currentTimeMillis();
        boolean z = false;
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        z = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Picks a MAC source by API level: WifiManager below 23, the shell command on 23 only, and the
     * network interface list from 24 up. Only a non-null result is cached.
     */
    public static String getMacAddress(Context context) {
        long t = System.currentTimeMillis();
        String cached = cachedMacAddress;
        if (cached != null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String macAddress;
        if (sdkInt < 23) {
            macAddress = getWifiMacAddress(context);
        } else if (sdkInt < 24) {
            macAddress = getMacFromShell();
        } else {
            macAddress = getMacFromNetworkInterface();
        }
        if (macAddress != null) {
            cachedMacAddress = macAddress;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    /**
     * Maps the active network to one of several decoded labels: one for Wi-Fi, one each for three
     * groups of mobile subtypes, one for other mobile subtypes and one for other network types.
     * With no active network or on any exception it returns an empty string.
     */
    public static String getNetworkType(Context context) {
        long t = System.currentTimeMillis();
        String networkType = "";
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (activeNetworkInfo.getSubtype()) {
                        // GPRS and EDGE share one label.
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            break;
                        // This group of UMTS, CDMA, EVDO, HSPA and related subtypes shares a
                        // second label.
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            break;
                        // LTE gets its own label; subtypes not listed, for example NR, fall to the
                        // default label.
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    networkType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return networkType;
    }

    /**
     * Delegates to the utility library and answers true if that call throws, so a failed check
     * counts as ready.
     */
    public static boolean isSimCardReady() {
        long t = System.currentTimeMillis();
        boolean simCardReady;
        try {
            simCardReady = PhoneUtils.isSimCardReady();
        } catch (Throwable th) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return simCardReady;
    }

    /**
     * Below KitKat it returns true without checking; from KitKat on it returns true only when the
     * second decoded app op is in mode 0 (MODE_ALLOWED) for this app's uid and package.
     */
    public static boolean isAppOpsAllowed(Context context) {
        int checkResult;
        long t = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                appOpsManager.checkOpNoThrow(StringDecoder2.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                // Only this second checkOpNoThrow result decides the outcome; a failed package or
                // service lookup goes to the catch and returns false.
                checkResult = appOpsManager.checkOpNoThrow(StringDecoder2.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            } catch (Exception e) {
                e.printStackTrace();
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1715153579237L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (checkResult != 0) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1715153579237L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static boolean isLargeScreen(Context context) {
        long t = System.currentTimeMillis();
        // Masking with 15 (0x0F) keeps the screen-size bits of screenLayout, and values of 3 or
        // more mean LARGE or XLARGE; for example, 0x13 gives 3, so true, and 0x12 gives 2, so
        // false.
        boolean z = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns the legacy integer versionCode, or 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        long t = System.currentTimeMillis();
        int i = 0;
        try {
            i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    private static String getWifiMacAddress(Context context) {
        WifiInfo connectionInfo;
        long t = System.currentTimeMillis();
        // A null context gives an empty string here, unlike the null returned below when
        // connection info is missing.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // The WifiManager is taken from the application context rather than the passed one.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            connectionInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            connectionInfo = null;
        }
        if (connectionInfo == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String macAddress = connectionInfo.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Upper-casing with Locale.ENGLISH keeps the hex letters the same on every device
            // locale.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    /**
     * Returns the cached IMEI when one was looked up before; otherwise reads it from
     * TelephonyManager on devices below SDK 29 when the config allows device ids and the decoded
     * permission is granted.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long t = System.currentTimeMillis();
        if (cachedImei != null) {
            // The cached value is logged only when it is non-empty.
            if (!TextUtils.isEmpty(cachedImei)) {
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedImei);
            }
            String str = cachedImei;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1715153579237L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String imei = null;
        AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
        int sdkInt = Build.VERSION.SDK_INT;
        // Devices on SDK 29 or higher get an empty string, which is then cached, so the warning is
        // logged only once.
        if (sdkInt >= 29) {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            imei = "";
        } else if (!appConfig.isDeviceIdDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder2.decode(new byte[]{}, new byte[]{})) == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // getImei exists from API 26; older devices use getDeviceId instead.
            imei = sdkInt >= 26 ? telephonyManager.getImei() : telephonyManager.getDeviceId();
            if (imei == null) {
                cachedImei = "";
                LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + imei);
            }
        } else {
            LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        cachedImei = imei;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imei;
    }

    /**
     * Scans the network interfaces for the first one whose name matches a decoded name, ignoring
     * case, and builds a string from its hardware address bytes; it returns an empty string if the
     * address is null or any exception occurs.
     */
    private static String getMacFromNetworkInterface() {
        long t = System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                // Running past the last interface throws NoSuchElementException, which the catch
                // below turns into an empty result, as it does when no interface matched.
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface == null) {
                    break;
                }
                if (networkInterface.getName().equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress == null) {
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1715153579237L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return "";
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < hardwareAddress.length; i++) {
                        // Each byte is boxed so it can be passed to String.format as an object
                        // argument.
                        Byte b = hardwareAddress[i];
                        sb.append(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), b));
                    }
                    // The last character of the built string is removed before returning; an empty
                    // builder, from a zero-length address, is left as is.
                    if (!TextUtils.isEmpty(sb)) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    String string = sb.toString();
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1715153579237L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return string;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Builds a string from the default display's width and height in pixels joined by a decoded
     * separator, width first.
     */
    public static String getScreenResolution(Context context) {
        long t = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        String str = displayMetrics.widthPixels + StringDecoder2.decode(new byte[]{}, new byte[]{}) + displayMetrics.heightPixels;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same logic as isManufacturerMatched, comparing the trimmed Build.MANUFACTURER
     * case-insensitively with its own decoded name.
     */
    public static boolean isManufacturerMatchedAlt() {
        long t = System.currentTimeMillis();
        String str = Build.MANUFACTURER;
        String manufacturer = str == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : str.trim();
        boolean matched = StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1715153579237L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return matched;
    }
}

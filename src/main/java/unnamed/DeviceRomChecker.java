/*
 * Detects the device's ROM, brand, model and board from build properties and Build fields, checks
 * whether the app may draw overlays, and reports a cached large-screen flag. The static
 * initializer reads ROM_NAME and ROM_VERSION once through getSystemProperty. That method tries a
 * properties file loaded below API 26 and otherwise a reflectively found static getter. Every ROM
 * query then compares those lower-cased values with fixed strings. containsShortEmuiVersion and
 * containsKnownEmuiVersion parse numbers out of ROM_VERSION and also require containsKnownDevice.
 * canDrawOverlays delegates to checkAppOpAllowed on API 19 and up.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class DeviceRomChecker {
    
    private static final String KEY_MIUI_VERSION_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MIUI_INTERNAL_STORAGE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MIUI_VERSION_CODE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    private static final String EMUI_VERSION_BELOW9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    private static final String LEMOKTIVA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String MARKAPOKO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    private static final String XIAOMI = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    private static final String[] REDMI_NOTE_5 = {};
    
    /**
     * Set once the first isLargeScreenCached call has stored SCREEN_IS_LARGE; until then
     * SCREEN_IS_LARGE holds no measured value.
     */
    private static boolean SCREEN_CACHED = false;
    private static boolean SCREEN_IS_LARGE = false;
    
    /**
     * Lower-cased once at class load with the default locale, so brand checks are substring tests
     * on this copy.
     */
    private final static String BRAND = Build.BRAND.toLowerCase();
    /**
     * Both stay null if the lookup in the static block fails, which makes every equals-based ROM
     * check return false.
     */
    private static String ROM_NAME, ROM_VERSION;
    
    static {
        try {
            Properties prop = new Properties();
            
            // Below API 26 a properties file under the system root directory is loaded first; on
            // newer releases prop stays empty and every lookup falls through to the reflective
            // getter.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    prop.load(fis);
                }
                catch(Exception e) {
                    Logger2.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), e, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                finally {
                    // Runs whether or not load failed, so the stream opened above is released even
                    // after an exception.
                    CommonUtils.closeQuietly(fis);
                }
            }
            // Failures here are logged and swallowed, leaving the ROM fields null rather than
            // failing class initialization.
            try {
                Class<?> c = Class.forName(StringDecoder2.decode(new byte[]{80, 87, 84, 66, 89, 81, 81, 27, 94, 67, 31, 106, 73, 67, 66, 93, 88, 101, 67, 95, 65, 92, 66, 68, 95, 93, 70}, new byte[]{}));
                Method m = c.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class);
                
                ROM_NAME = getSystemProperty(prop, m, StringDecoder2.decode(new byte[]{67, 86, 30, 93, 95, 77, 92, 27, 68, 89, 31, 79, 85, 66, 69, 81, 90, 91, 31, 94, 80, 84, 85}, new byte[]{}));
                ROM_VERSION = getSystemProperty(prop, m, StringDecoder2.decode(new byte[]{67, 86, 30, 82, 67, 81, 89, 81, 31, 84, 88, 74, 64, 92, 87, 65, 27, 92, 85}, new byte[]{}));
            }
            catch(Exception e) {
                Logger2.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), e, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        catch(Throwable t) {
            // Anything escaping the inner handlers is rethrown unchanged, so class initialization
            // fails with the original throwable instead of a wrapped checked exception.
            throw sneakyRethrow(t);
        }
    }
    
    /**
     * Reads the key from the loaded properties, falling back to the reflected getter.
     * The result is lower-cased.
     */
    @Nullable
    private static String getSystemProperty(Properties prop, Method mGetString, String key) {
        String value = prop.getProperty(key);
        // The getter is consulted only when the file did not define the key; any reflection error
        // is ignored and the value stays null.
        if(value == null) {
            try {
                value = (String)mGetString.invoke(null, key);
            }
            catch(Exception e) {
            }
        }
        
        // Null passes through unchanged, so callers see a missing key and a failed lookup alike.
        return value != null ? value.toLowerCase() : value;
    }
    
    public static boolean hasRomName() {
        return !TextUtils.isEmpty(ROM_NAME);
    }
    
    public static boolean containsKnownEmuiRom() {
        // Substring match, so any version string containing the marker counts.
        final boolean eRomPre90 = !TextUtils.isEmpty(ROM_VERSION)
                && ROM_VERSION.contains(EMUI_VERSION_BELOW9);
        
        return eRomPre90;
    }
    
    public static boolean containsKnownDevice() {
        // REDMI_NOTE_5 is empty, so containsBoardDevice returns false and the result rests on
        // containsKnownEmuiRom alone.
        return containsBoardDevice(REDMI_NOTE_5) || containsKnownEmuiRom();
    }
    
    public static boolean containsSauroniDevice() {
        // The constant is the receiver, so a null ROM_NAME gives false rather than a
        // NullPointerException; the same holds for the other equals-based ROM checks below.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ROM_NAME);
    }
    
    public static boolean containsMarkapokoModel() {
        // Build.MODEL is lower-cased on each call, unlike BRAND, which was lower-cased once.
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(MARKAPOKO);
    }
    
    public static boolean containsLemoktivaModel() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains(LEMOKTIVA);
    }
    
    public static boolean containsMarkapokoBrand() {
        return BRAND.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || BRAND.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * True when the version is missing, not in three parts, or at least 5.2.4,
     * and the device is a known one.
     */
    public static boolean containsShortEmuiVersion() {
        String ver = ROM_VERSION;
        // Starts true, so a null or empty version, no pattern match, or a group that does not
        // split into exactly three parts all leave the version test passing.
        boolean matched = true;
        if(ver != null && !ver.equals("")) {
            Pattern p = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Matcher m = p.matcher(ROM_VERSION);
            if(m.find()) {
                String group = m.group();
                if(group != null && !group.equals("")) {
                    String[] parts = group.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if(parts.length == 3) {
                        // A non-numeric part makes parseInt throw NumberFormatException, which is
                        // not caught in this method.
                        int major = Integer.parseInt(parts[0]);
                        if(major < 5) {
                            matched = false;
                        }
                        else if(major == 5) {
                            int minor = Integer.parseInt(parts[1]);
                            // For parts 5, 2, 3 the minor is 2, so the patch must be at least 4,
                            // and 3 fails. Parts 5, 3, 0 pass because the minor exceeds 2. Parts
                            // 5, 1, 9 fail because the minor is below 2.
                            matched = minor >= 2 && (minor != 2 || Integer.parseInt(parts[2]) >= 4);
                        }
                    }
                }
            }
        }
        return containsKnownDevice() && matched;
    }
    
    public static boolean containsKnownMiuiRom() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ROM_NAME);
    }
    
    public static boolean containsKnownEmuiApi19Rom() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ROM_NAME);
    }
    
    public static boolean containsKnownVendorRom() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ROM_NAME);
    }
    
    public static boolean containsKnownCustomRom() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(ROM_NAME);
    }
    
    /**
     * True when the major version is below 8 and the device is a known one.
     */
    public static boolean containsKnownEmuiVersion() {
        String ver = ROM_VERSION;
        Matcher m;
        String group;
        String[] parts;
        boolean vstat;
        
        // Each assignment happens inside the short-circuit chain, so m, group and parts are read
        // only after the earlier tests succeed. A first part of 7 makes vstat true and 8 makes it
        // false. Any failed step, such as a null or empty version, also gives false.
        if(ver != null && !ver.equals("")
                && (m = Pattern.compile(StringDecoder2.decode(new byte[]{}, new byte[]{})).matcher(ROM_VERSION)).find()
                && (group = m.group()) != null && !group.equals("")
                && (parts = group.split(StringDecoder2.decode(new byte[]{}, new byte[]{}))).length >= 1
                && Integer.parseInt(parts[0]) < 8) {
            vstat = true;
        }
        else {
            vstat = false;
        }
        
        return containsKnownDevice() && vstat;
    }
    
    public static boolean containsKaipaiBrand() {
        return BRAND.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || BRAND.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean containsHuaweiManufacturer() {
        // Exact equality on the lower-cased manufacturer rather than the substring tests used for
        // BRAND.
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean containsRedmiBrand() {
        return BRAND.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    
    public static boolean containsXiaomiBrand() {
        return BRAND.contains(XIAOMI);
    }
    
    private static boolean containsBoardDevice(String[] boardName) {
        final String board = Build.BOARD;
        // Exact, case-sensitive match against each entry; an empty list returns false.
        if(board == null) return false;
        
        for(String val : boardName) {
            if(board.equals(val))
                return true;
        }
        return false;
    }
    
    public static boolean canDrawOverlays(Context context) {
        // Below API 19 the app-op path is skipped and the answer comes from the application info
        // flags.
        boolean minAppOpsApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        
        if(minAppOpsApi) {
            // 24 is the app op for drawing over other apps
            return checkAppOpAllowed(context, 24);
        }
        else {
            try {
                // True only when bit 0x8000000 is set in the flags; any exception yields false.
                return (context.getApplicationInfo().flags & 0x8000000) == 0x8000000;
            }
            catch(Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOpAllowed(Context context, int op) {
        // Repeats the caller's API check, so the method also returns false on its own below API
        // 19.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOpsManager = (AppOpsManager)context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            try {
                Class<? extends AppOpsManager> cls = mAppOpsManager.getClass();
                // The reflected method is looked up with parameters (int, int, String) and invoked
                // with the op, the calling UID and this package name, in that order.
                Class[] clsArr = new Class[3];
                clsArr[0] = int.class;
                clsArr[1] = int.class;
                clsArr[2] = String.class;
                
                Method mth = cls.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), clsArr);
                Object[] objArr = new Object[3];
                objArr[0] = Integer.valueOf(op);
                objArr[1] = Integer.valueOf(Binder.getCallingUid());
                objArr[2] = context.getPackageName();
                
                final int value = (Integer)mth.invoke(mAppOpsManager, objArr);
                // Only MODE_ALLOWED counts. Any other mode gives false, and so does any reflection
                // failure, including a null service, whose getClass call throws inside the try.
                return value == AppOpsManager.MODE_ALLOWED;
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * @return true if this has a big screen or false otherwise
     */
    public static boolean isLargeScreenCached(Context c) {
        // After the first call the Context argument is ignored, and later configuration changes
        // are not picked up.
        if(SCREEN_CACHED) {
            return SCREEN_IS_LARGE;
        }
        
        SCREEN_IS_LARGE = isLargeScreen(c);
        SCREEN_CACHED = true;
        
        return SCREEN_IS_LARGE;
    }
    
    /**
     * @return true if this has a big screen or false otherwise
     */
    private static boolean isLargeScreen(Context context) {
        // The masked size class is compared by value, so both large and extra-large screens pass
        // while small and normal do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
    
}

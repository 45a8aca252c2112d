/*
 * Controls status bar appearance across vendor ROMs: it switches status bar icons to dark through
 * vendor reflection flags or the API 23 light-status-bar flag, makes the bar transparent or
 * coloured, and handles display cutouts. detectAndSetLightMode finds the first mechanism that
 * succeeds and caches it in the static mode, so later calls and clearStatusBarLightMode reuse the
 * same path. Status bar height is read once through reflection, with a dp fallback, and kept in
 * statusBarHeight; setDensity must run before that first load to affect the fallback. All state is
 * static and unsynchronized.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    private static final int MODE_MIUI = 2;
    private static final int MODE_M = 3;
    /**
     * This stays null until a matching View field is read, so getCachedSystemFlag repeats its scan
     * on each call while nothing is found.
     */
    private static Integer cachedSystemFlag = null;
    /**
     * 25 dp serves both as the fallback status bar height and as the threshold above which a large
     * screen gets height 0.
     */
    private static final int CUTOUT_DEFAULT_DP = 25;
    /**
     * -1 means the height has not been loaded yet. Once loaded, the value is never re-read, even
     * for another context.
     */
    private static int statusBarHeight = -1;
    /**
     * This starts at MODE_DEFAULT (0), which means no mechanism has been detected yet, so
     * detection runs again on the next call.
     */
    private static int mode;
    public static float alpha = -1;
    private static final int MODE_FLYME = 1;
    private static final int MODE_DEFAULT = 0;
    /**
     * -1 means unset; loadStatusBarHeight then converts through ScreenUtils instead.
     */
    public static float density = -1;

    /**
     * Gates the Flyme attempt in detectAndSetLightMode. It is true for a Sauroni device below API
     * 23 or when any of the other listed ROM checks matches.
     */
    private static boolean isLightStatusBarSupported() {
        boolean result = false;
        if (DeviceRomChecker.containsSauroniDevice() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result = true;
        } else if (DeviceRomChecker.containsKnownMiuiRom() || DeviceRomChecker.containsKnownVendorRom() || DeviceRomChecker.containsKnownCustomRom() || DeviceRomChecker.containsKnownEmuiApi19Rom()) {
            result = true;
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutWhenAttached(final Window window) {
        View decor = window.getDecorView();
        if (decor == null) {
            return;
        }
        if (ViewCompat.isAttachedToWindow(decor)) {
            applyDisplayCutoutMode(window, decor);
        } else {
            decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    applyCutoutMode(window, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    /**
     * The height is loaded on first use. A cached 0 from the large-screen rule is returned as is,
     * without a reload.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            loadStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    /**
     * Maps the cached mode to its setter with dark set to true. MODE_DEFAULT or any other value
     * returns false without touching the window.
     */
    private static boolean applyLightModeForType(Activity activity, int type) {
        if (type == MODE_FLYME) {
            return setFlymeStatusBarDarkMode(activity.getWindow(), true);
        } else if (type == MODE_MIUI) {
            return setMiuiStatusBarDarkMode(activity.getWindow(), true);
        } else if (type == MODE_M) {
            return setMarshmallowStatusBarDarkMode(activity.getWindow(), true);
        }
        return false;
    }

    /**
     * Tries Flyme only when isLightStatusBarSupported, then MIUI, then the API 23 flag, and caches
     * the first that succeeds. setMiuiStatusBarDarkMode applies the API 23 flag before its own
     * reflection, and the API 23 branch always counts as success. On API 19–22 with no vendor
     * success it returns false and leaves mode at default, so a later call retries.
     */
    public static boolean detectAndSetLightMode(Activity activity) {
        if (activity == null || DeviceRomChecker.containsLemoktivaModel()) {
            return false;
        }

        if (mode != MODE_DEFAULT) {
            return applyLightModeForType(activity, mode);
        }

        boolean set;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isLightStatusBarSupported() && setFlymeStatusBarDarkMode(activity.getWindow(), true)) {
                set = true;
                mode = MODE_FLYME;
            } else if (setMiuiStatusBarDarkMode(activity.getWindow(), true)) {
                set = true;
                mode = MODE_MIUI;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setMarshmallowStatusBarDarkMode(activity.getWindow(), true);
                set = true;
                mode = MODE_M;
            } else {
                set = false;
            }
        } else {
            set = false;
        }

        return set;
    }

    public static void setTransparentStatusBar(Window win) {
        // Color.WHITE (0xFFFFFFFF) masked with 0x40000000 leaves alpha 0x40 and RGB 0, a black of
        // about 25% opacity. On API 23+ with isImmersiveSupported, setWindowStatusBarColor ignores
        // it and uses transparent instead.
        setWindowStatusBarColor(win, Color.WHITE & 0x40000000);
    }

    /**
     * A class named by a decoded string is instantiated. Known devices try one field first, and
     * any device falls back to another. The field's value is parsed as a resource id and resolved
     * to pixels. Any failure leaves the height at -1 for the fallback below.
     */
    private static void loadStatusBarHeight(Context context) {
        Class<?> c;
        Field field = null;
        Object obj = null;
        try {
            // 反射读取状态栏高度
            c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            if (DeviceRomChecker.containsKnownDevice()) {
                try {
                    field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (field != null && obj != null) {
            try {
                String temp = field.get(obj).toString();
                int id = Integer.parseInt(temp);
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // On a large screen a height above 25 dp becomes 0. Otherwise any non-positive height
        // becomes 25 dp: with density 3.0 that is (int)(75 + 0.5) = 75 px. The threshold check
        // always uses ScreenUtils, even when density is set.
        if (DeviceRomChecker.isLargeScreenCached(context) && statusBarHeight > ScreenUtils.dipToPx(context, CUTOUT_DEFAULT_DP)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            if (density == -1) {
                statusBarHeight = ScreenUtils.dipToPx(context, CUTOUT_DEFAULT_DP);
            } else {
                statusBarHeight = (int) (CUTOUT_DEFAULT_DP * density + 0.5f);
            }
        }
    }

    /**
     * The API 23 flag is applied first, whatever the reflection result. Then one LayoutParams
     * field supplies a static int bit, which is ORed into or cleared from a second int field of
     * the window attributes, and setAttributes applies it. The method returns true only if the
     * reflection completed; a null window gives false.
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        if (window != null) {
            setMarshmallowStatusBarDarkMode(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkModeFlag = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field extraFlagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkModeFlag.setAccessible(true);
                extraFlagField.setAccessible(true);

                int darkModeFlagValue = darkModeFlag.getInt(null);
                int oldFlags = extraFlagField.getInt(lp);
                if (dark) {
                    extraFlagField.setInt(lp, (oldFlags | darkModeFlagValue));
                } else {
                    extraFlagField.setInt(lp, (oldFlags &= ~darkModeFlagValue));
                }
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public static void applyCutoutMode(Window window, View decor) {
        applyDisplayCutoutMode(window, decor);
    }

    /**
     * Reverses light mode with the same mechanism that detectAndSetLightMode cached. With no
     * cached mode nothing was applied, so it returns true without changes.
     */
    public static boolean clearStatusBarLightMode(Activity activity) {

        if (activity == null) {
            return false;
        }

        if (mode == MODE_DEFAULT) {
            return true;
        } else if (mode == MODE_FLYME) {
            return setFlymeStatusBarDarkMode(activity.getWindow(), false);
        } else if (mode == MODE_MIUI) {
            return setMiuiStatusBarDarkMode(activity.getWindow(), false);
        } else if (mode == MODE_M) {
            return setMarshmallowStatusBarDarkMode(activity.getWindow(), false);
        }

        return true;
    }

    public static void setAlphaValue(float alpha) {
        StatusBarUtil.alpha = alpha;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyDisplayCutoutMode(Window window, View decor) {
        // The mode is set only when the display reports a cutout. SHORT_EDGES lets the window lay
        // out into the cutout area along the short edges.
        if ((decor.getRootWindowInsets() != null) && (decor.getRootWindowInsets().getDisplayCutout() != null)) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static void makeStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setMarshmallowStatusBarDarkMode(Window window, boolean dark) {
        View decorView = window.getDecorView();

        int flags;

        if (dark) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }

        flags = addSystemUiFlags(window, flags);
        decorView.setSystemUiVisibility(flags);
        if (DeviceRomChecker.containsSauroniDevice()) {
            setFlymeStatusBarDarkMode(window, dark);
        }
        return true;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        setWindowStatusBarColor(activity.getWindow(), statusColor);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setWindowStatusBarColor(Window window, @ColorInt int statusColor) {
        if (!isImmersiveModeAvailable()) {
            return;
        }

        if (NotchUtils.hasCutoutSupport()) {
            applyCutoutWhenAttached(window);
        }

        if (DeviceRomChecker.containsKnownEmuiVersion() || (DeviceRomChecker.hasRomName() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isImmersiveSupported()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
            }
        }
    }

    /**
     * The system shared library names are scanned, and an exact match or a prefix match picks a
     * View field name; a later match overwrites an earlier one. Only a public int field is read
     * and cached. A null result means no match or a failed read.
     */
    public static Integer getCachedSystemFlag(Context context) {
        if (cachedSystemFlag != null) {
            return cachedSystemFlag;
        }

        String captureName = null;
        String[] names = context.getPackageManager().getSystemSharedLibraryNames();
        for (String name : names) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                captureName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                captureName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (captureName != null) {
            try {
                Field flag = View.class.getField(captureName);
                if (flag != null && flag.getType() == int.class) {
                    cachedSystemFlag = flag.getInt(null);
                }
            } catch (Exception e) {
                // Ignore.
            }
        }

        return cachedSystemFlag;
    }

    public static void setDensity(float density) {
        StatusBarUtil.density = density;
    }

    /**
     * A decoded class supplies a static int flag, and a decoded two-int method is looked up on the
     * window's runtime class. Dark passes the flag twice to set it; light passes 0 and the flag to
     * clear it. Any reflection failure returns false.
     */
    public static boolean setFlymeStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkFlag;
                Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field darkFlags = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag = darkFlags.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkFlag, darkFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkFlag);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static int addSystemUiFlags(Window window, int flags) {
        // 保留窗口当前已有的全屏与导航栏相关标志
        flags = applySystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = applySystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = applySystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flags = applySystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flags = applySystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = applySystemUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        return flags;
    }

    /**
     * Two device models are excluded, and for them setWindowStatusBarColor uses the given colour
     * instead of transparent.
     */
    public static boolean isImmersiveSupported() {
        return !DeviceRomChecker.containsMarkapokoModel() && !DeviceRomChecker.containsLemoktivaModel();
    }

    /**
     * A flag is copied only when all of its bits are already set in the decor's current
     * visibility, so a partly set multi-bit value is not carried over.
     */
    public static int applySystemUiFlag(Window window, int flags, int systemUiFlag) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();

        if ((systemUiVisibility & systemUiFlag) == systemUiFlag) {
            flags |= systemUiFlag;
        }

        return flags;
    }

    /**
     * Below API 19 the answer is always false. Kaipai-brand devices also need API 26 or higher.
     */
    private static boolean isImmersiveModeAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }

        if (DeviceRomChecker.containsKaipaiBrand()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }

        return true;
    }

    /**
     * Any exception, including a null activity or window, is caught and gives false.
     */
    public static boolean isFullScreen(Activity activity) {
        boolean fullScreen = false;
        try {
            fullScreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullScreen;
    }
}

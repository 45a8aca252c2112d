/*
 * Reports screen sizes, system bar heights, locale, window flags, settings values and network
 * state for Android layout code, and converts between dp, sp and px. Screen sizes come from
 * queryDisplaySize, which prefers the display's real size. getScreenSize passes that size to the
 * width and height helpers, which may then subtract twice the status bar height or an inset from
 * NotchUtils. Which case applies depends on orientation, brand checks in DeviceRomChecker and an
 * exclude flag that NotchUtils reads from a View or an Activity. Settings keys, reflected class,
 * method and field names, and resource names are decoded at runtime through StringDecoder2. The
 * only mutable state is the feature flag that hasAnySystemFeature caches on its first call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 屏幕相关工具类
 */
public  class ScreenUtils {
    private static final String unusedSettingKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Keys are decoded once when the class loads; vendorSettingKey and secureSettingKey are read
     * from Settings.Secure, globalSwitchKey and globalSettingKey from Settings.Global.
     */
    private static final String vendorSettingKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String secureSettingKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String globalSwitchKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String globalSettingKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * 屏幕像素密度
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;


    /**
     * Null means not yet computed; after the first call to hasAnySystemFeature it holds the
     * answer, and later calls return it whatever Context they pass.
     */
    static private Boolean cachedSystemFeature = null;


    /**
     * 获取软导航栏高度
     *
     * @param context 上下文
     * @return 软导航栏高度（像素）
     */
    public static int getSoftNavBarHeight(Context context) {
        // A permanent menu key or a back key means the device is treated as having no soft bar, so
        // the result is 0.
        if (!hasNoHardwareKeys(context)) return 0;
        int h = getNavBarResourceHeight(context);
        if (h >= 0) return h;
        // When the dimension resource is missing, the bar height is estimated as the real display
        // height minus the height reported by getFullScreenHeight, e.g. 2340 minus 2210 gives 130
        // px.
        return getScreenSize(context)[1] - getFullScreenHeight(context);
    }

    /**
     * 获取设备像素密度
     *
     * @param context 上下文
     * @return 像素密度值
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 获取设备语言与国家组合字符串
     *
     * @param context 上下文
     * @return 语言区域字符串
     */
    public static String getLocaleString(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        // From API 24 the first entry of the locale list is the primary locale; older versions
        // expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // Language and country are joined with a decoded separator; getCountry can return an empty
        // string, and the separator is still appended.
        return locale.getLanguage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    
    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // On this manufacturer the height comes from a dimension resource found by decoded name;
        // on all other devices the resource id is read through reflection.
        if (DeviceRomChecker.containsHuaweiManufacturer()) {
            // 特定设备通过资源ID获取
            int resourceId = context.getResources()
                    .getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            // getIdentifier returns 0 when no resource matches, which leaves the result at 0.
            if (resourceId > 0){
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            // 通过反射获取
            try {
                Class<?> cls = Class.forName(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                // newInstance needs an accessible no-argument constructor; the named public field
                // is then read from that instance, and its string form is parsed as the resource
                // id.
                Object obj = cls.newInstance();
                int resourceId = Integer.parseInt(cls.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).get(obj).toString());
                if (resourceId > 0)
                    result = context.getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                // Any failure in loading, reflection or parsing is logged and the method returns
                // 0.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取屏幕宽度（像素）。<调用了getDisplayMetrics方法>
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    /**
     * 检查设备是否具备两项系统特性之一（结果会被缓存）
     *
     * @param context 上下文
     * @return 是否具备
     */
    public static final boolean hasAnySystemFeature(Context context) {
        if (cachedSystemFeature == null) {
            final PackageManager pm = context.getPackageManager();
            cachedSystemFeature = pm.hasSystemFeature(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            // The or-assignment caches true if either of the two decoded features is present.
            cachedSystemFeature |= pm.hasSystemFeature(StringDecoder2.decode(new byte[]{},

                    new byte[]{}));
        }
        return cachedSystemFeature;
    }
    
    /**
     * 获取DisplayMetrics。<直接调用getResources().getDisplayMetrics()>
     *
     * @param context 上下文
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }


    
    /**
     * 检查安全设置项是否为0<与secureSettingKey判断>
     *
     * @param context 上下文
     * @return 是否被清理
     */
    public static boolean isSecureFlagClear(Context context) {
        // A missing setting reads as the default 0, so an absent key counts as clear.
        return Settings.Secure.getInt(
                context.getContentResolver(), secureSettingKey, 0) == 0;
    }


    /**
     * 检查是否启用了供应商特定标志<反射调用的设备类>
     *
     * @return 是否启用
     */
    private static boolean isVendorFlagEnabled() {
        boolean result = false;
        try {
            // Calls a static no-argument method to get an instance, then a no-argument boolean
            // method on it; a null instance or a null Boolean causes a NullPointerException that
            // the catch turns into false.
            Class<?> clazz = Class.forName(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            Method instanceMethod = clazz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            instanceMethod.setAccessible(true);
            Object instance = instanceMethod.invoke(null);
            Method flagMethod = instance.getClass().getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            flagMethod.setAccessible(true);
            result = (Boolean) flagMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将dp值转换为像素
     *
     * @param context 上下文
     * @param dip     dp值
     * @return 像素值
     */
    public static int dipToPx(Context context, int dip) {
        float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input, e.g.
        // density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (scale * dip + 0.5);
    }

    /**
     * 设置全屏及不限制布局的窗口标志
     *
     * @param activity Activity实例
     */
    public static void setImmersiveFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 获取全屏高度（包含可能被隐藏的系统栏）
     *
     * @param context 上下文
     * @return 高度（像素）
     */
    public static int getFullScreenHeight(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        int height = dm.heightPixels;
        // Only on this manufacturer, and only while the global setting is nonzero, is the
        // navigation bar resource height added to heightPixels.
        if (DeviceRomChecker.containsHuaweiManufacturer()) {
            boolean enabled = isGlobalSettingOn(context);
            if (enabled) {
                height += getNavBarResourceHeight(context);
            }
        }
        return height;
    }

    
    /**
     * 计算可用显示高度
     *
     * @param context      上下文
     * @param excludeUnused 是否排除系统栏高度
     * @return 可用高度（像素）
     */
    private static int computeAvailableHeight(Context context, boolean excludeUnused) {
        int totalHeight = getScreenSize(context)[1];
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // The status bar is subtracted only when exclusion is off, the screen is in portrait, the
        // brand matches and the API is below 26, e.g. 2400 with a 60 px bar gives 2400 - 120 =
        // 2280.
        if (!excludeUnused && isPortrait && DeviceRomChecker.containsKaipaiBrand()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                totalHeight -= getStatusBarHeight(context) * 2;
        }
        return totalHeight;
    }

    /**
     * 获取屏幕尺寸
     *
     * @param context 上下文
     * @return {宽度, 高度}
     */
    public static int[] getScreenSize(Context context) {
        return queryDisplaySize(context);
    }


    /**
     * 检查供应商特性是否启用
     *
     * @param context 上下文
     * @return 是否启用
     */
    public static boolean isVendorFeatureEnabled(Context context) {
        // The reflective vendor flag must be true first; on devices matched by the brand check the
        // secure vendor setting must also be nonzero, while other brands need only the flag.
        if (!isVendorFlagEnabled()) return false;
        if (DeviceRomChecker.containsXiaomiBrand()) {
            return isVendorSettingEnabled(context);
        }
        return true;
    }

    /**
     * 判断当前系统是否为Android 5.0(Lollipop)及以上
     *
     * @return 是否支持
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取可用显示宽度
     *
     * @param context      上下文
     * @param excludeUnused 是否排除系统栏宽度
     * @return 可用宽度（像素）
     */
    public static int getAvailableWidth(Context context, boolean excludeUnused) {
        int totalWidth = getScreenSize(context)[0];
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Without exclusion, a landscape device of the first brand below API 26 loses twice the
        // status bar height; with exclusion, a landscape device of the other brand loses the
        // second value from NotchUtils.getInsetSize, but only while the secure flag is nonzero.
        if (!excludeUnused) {
            if (isLandscape && DeviceRomChecker.containsKaipaiBrand()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                    totalWidth -= getStatusBarHeight(context) * 2;
            }
        } else {
            if (isLandscape && DeviceRomChecker.containsMarkapokoBrand()) {
                if (!isSecureFlagClear(context)) {
                    totalWidth -= NotchUtils.getInsetSize(context)[1];
                }
            }
        }
        return totalWidth;
    }

    /**
     * 像素转dp
     *
     * @param pxValue 像素值
     * @return dp值
     */
    public static int pxToDp(float pxValue) {
        // Uses the system density read at class load, not a Context's density, so it does not
        // follow per-context density.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * sp转px
     *
     * @param context 上下文
     * @param spValue sp值
     * @return 像素值
     */
    public static int spToPx(Context context, int spValue) {
        float fontScale = getScaledDensity(context);
        // scaledDensity includes the user's font scale, e.g. 3.0 with 14 sp gives 42 + 0.5, which
        // truncates to 42 px.
        return (int) (fontScale * spValue + 0.5);
    }

    /**
     * 检查外部存储状态是否匹配
     *
     * @return 是否匹配
     */
    public static boolean isExternalStorageStateMatch() {
        // True only when the current external storage state string exactly equals the decoded
        // constant.
        return StringDecoder2.decode(new byte[]{}, new byte[]{})
                .equals(Environment.getExternalStorageState());
    }

    /**
     * 检查供应商设置项是否启用
     *
     * @param context 上下文
     * @return 是否启用
     */
    public static boolean isVendorSettingEnabled(Context context) {
        // A missing key reads as 0, which counts as disabled.
        return Settings.Secure.getInt(
                context.getContentResolver(), vendorSettingKey, 0) != 0;
    }

    /**
     * 清除全屏及不限制布局的窗口标志
     *
     * @param activity Activity实例
     */
    public static void clearImmersiveFlags(Activity activity) {
        Window window = activity.getWindow();
        // Clears the same two flags that setImmersiveFlags adds, so the two calls reverse each
        // other.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 像素转sp
     *
     * @param context 上下文
     * @param pxValue 像素值
     * @return sp值
     */
    public static int pxToSp(Context context, int pxValue) {
        float fontScale = getScaledDensity(context);
        // Rounds the quotient in the same way, e.g. 45 px at scaledDensity 3.0 gives 15 + 0.5,
        // which truncates to 15 sp.
        return (int) (pxValue / fontScale + 0.5);
    }

    /**
     * 检查国家代码是否匹配
     *
     * @param context 上下文
     * @return 是否匹配
     */
    public static boolean isCountryMatch(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        String country = locale.getCountry();
        // Only the country part of the primary locale is compared, ignoring case, against a
        // decoded country code.
        return country.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 检查是否非全屏模式
     *
     * @param context 上下文
     * @return 是否非全屏
     */
    public static boolean isNotFullscreen(Context context) {
        // A non-Activity context has no window whose flags could be checked, so it is reported as
        // not fullscreen.
        if (!(context instanceof Activity)) return true;
        Activity activity = (Activity) context;
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    
    /**
     * 获取视图可用宽度
     *
     * @param view 视图实例
     * @return 可用宽度（像素）
     */
    public static int getViewAvailableWidth(View view) {
        // The view-level exclude mode from NotchUtils decides which branch of getAvailableWidth
        // applies.
        return getAvailableWidth(view.getContext(), NotchUtils.isExcludeMode(view));
    }

    /**
     * 检查是否有物理菜单键
     *
     * @param context 上下文
     * @return 是否有菜单键
     */
    public static boolean hasMenuKey(Context context) {
        // Below API 11 a menu key is assumed, from API 14 ViewConfiguration answers, and API 11 to
        // 13 report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewConfiguration config = ViewConfiguration.get(context);
            return config.hasPermanentMenuKey();
        }
        return false;
    }

    /**
     * 获取ActionBar高度
     *
     * @param context 上下文
     * @return ActionBar高度（像素）
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // resolveAttribute returns false when the theme does not define actionBarSize, which gives
        // 0; otherwise the packed dimension is converted to pixels with the current metrics.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * 像素转dp (通过 density)
     *
     * @param context 上下文
     * @param pxValue 像素值
     * @return dp值
     */
    public static int pxToDpWithContext(Context context, int pxValue) {
        float scale = getDensity(context);
        // Uses the Context's density, unlike pxToDp, and rounds the same way, e.g. 55 px at 2.75
        // gives 20.
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * 获取Activity的有效显示高度
     *
     * @param activity Activity实例
     * @return 有效高度（像素）
     */
    public static int getActivityUsableHeight(Activity activity) {
        // The activity-level exclude mode decides whether the portrait status bar deduction in
        // computeAvailableHeight applies.
        return computeAvailableHeight(activity, NotchUtils.isActivityExcludeMode(activity));
    }

    /**
     * 查询显示屏尺寸
     *
     * @param context 上下文
     * @return {宽度, 高度}
     */
    private static int[] queryDisplaySize(Context context) {
        int[] size = new int[2];
        Display display = ((WindowManager) context.getSystemService(StringDecoder2.decode(new byte[]{},
                new byte[]{}))).getDefaultDisplay();
        // The size is refined in up to three stages, each replacing the previous values only when
        // it succeeds: getMetrics, two reflective getters, then the real size.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // 反射获取原始尺寸，失败时保留上面的值
        try {
            // The reflective getters run on every API level; if either one throws, the catch keeps
            // the metrics values, or keeps the new width when only the height lookup failed.
            width = (Integer) Display.class.getMethod(StringDecoder2.decode(new byte[]{},

                    new byte[]{})).invoke(display);
            height = (Integer) Display.class.getMethod(StringDecoder2.decode(new byte[]{},

                    new byte[]{})).invoke(display);
        } catch (Exception ignored) {}
        // SDK 17+ 获取真实尺寸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point point = new Point();
                // getRealSize fills the point before the reflective call, which receives the same
                // point; width and height are taken from it only if neither call throws.
                display.getRealSize(point);
                Display.class.getMethod(StringDecoder2.decode(new byte[]{},

                        new byte[]{}), Point.class).invoke(display, point);
                width = point.x;
                height = point.y;
            } catch (Exception ignored) {}
        }

        size[0] = width;
        size[1] = height;
        return size;
    }

    /**
     * 检查设备是否无硬件按键
     *
     * @param context 上下文
     * @return 是否无硬件按键
     */
    public static boolean hasNoHardwareKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Both keys must be absent; either physical key makes this false.
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * 检查应用是否已安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException, which is mapped
            // to false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * 检查全局设置是否启用
     *
     * @param context 上下文
     * @return 是否启用
     */
    public static boolean isGlobalSettingOn(Context context) {
        // A missing key reads as 0, so an absent setting counts as off.
        return Settings.Global.getInt(
                context.getContentResolver(), globalSettingKey, 0) != 0;
    }

    /**
     * 检查Activity是否全屏
     *
     * @param activity Activity实例
     * @return 是否全屏
     */
    public static boolean isFullscreen(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        // Tests only the FULLSCREEN bit, so other window flags do not affect the result.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 将dp转换为像素<使用像素密度>
     *
     * @param dpValue dp值
     * @return 像素值
     */
    public static int dpToPxByDensity(int dpValue) {
        // Uses the system density read at class load, e.g. 16 dp at density 3.0 gives 48 + 0.5,
        // which truncates to 48 px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 获取视图有效高度
     *
     * @param view 视图实例
     * @return 有效高度（像素）
     */
    public static int getViewUsableHeight(View view) {
        // Same as getActivityUsableHeight, but the exclude mode is read from the view.
        return computeAvailableHeight(view.getContext(), NotchUtils.isExcludeMode(view));
    }
    
    /**
     * 获取导航栏资源高度
     *
     * @param context 上下文
     * @return 高度（像素），未找到返回-1
     */
    private static int getNavBarResourceHeight(Context context) {
        int resourceId = context.getResources()
                .getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing resource is mapped to -1 so callers can tell it apart from a real height of
        // zero; getSoftNavBarHeight checks for this with h >= 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : -1;
    }

    /**
     * 获取Activity有效宽度
     *
     * @param activity Activity实例
     * @return 有效宽度（像素）
     */
    public static int getActivityUsableWidth(Activity activity) {
        // The activity-level exclude mode selects which brand-specific deduction getAvailableWidth
        // applies.
        return getAvailableWidth(activity, NotchUtils.isActivityExcludeMode(activity));
    }

    /**
     * 检查全局设置项是否关闭
     *
     * @param context 上下文
     * @return 是否关闭
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSettingOff(Context context) {
        // Settings.Global exists only from API 17, so callers must run at that level or later, and
        // the annotation does not enforce this; a missing key reads as 0, which counts as off.
        return Settings.Global.getInt(
                context.getContentResolver(), globalSwitchKey, 0) == 0;
    }

    /**
     * 获取缩放后的字体密度
     *
     * @param context 上下文
     * @return 字体密度
     */
    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 检查是否存在活动网络
     *
     * @param context 上下文
     * @return 是否连接
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        // Any active network counts, even one that is still connecting, because only a non-null
        // NetworkInfo is required.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;

    }
}

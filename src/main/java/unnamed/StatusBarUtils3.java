/*
 * Static helpers that set up an Activity's window around the status bar and display cutout.
 * setFullScreenStatusBar chains setNotchMode, which lets content lay out into short-edge cutouts
 * on API 28 and up, with setLightStatusBar, which acts only on API 26/27 when the build brand and
 * a reflectively read string both match fixed values. Only then does it invoke a Window method by
 * reflection. The status bar height comes from NotchUtils once and is cached in a static field
 * that all callers share.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class StatusBarUtils3 {

    /**
     * -1 means "not yet measured"; after the first call with a non-null Activity this holds
     * NotchUtils' value for the rest of the process, so later activities get the same cached
     * height.
     */
    private static int statusBarHeight = -1;
    public static final int FLAG_LAYOUT_STABLE = 0x00000100;
    public static final int FLAG_LAYOUT_HIDE_NAVIGATION = 0x00000200;
    public static final int FLAG_LAYOUT_FULLSCREEN = 0x00000400;

    /**
     * 反射调用静态方法读取字符串值，失败时返回默认值
     */
    private static String getReflectedString(String key, String defaultValue) {
        Class<?> targetClass = null;
        try {
            // Both the class name and the method name are decoded at run time; any exception from
            // the lookup or the call is printed and control falls through to return defaultValue.
            targetClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = targetClass.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // The method is static, so the receiver passed to invoke is ignored; the result is
            // cast to String.
            return (String) method.invoke(targetClass, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取通知栏高度
     *
     * @return 通知栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // A null activity returns 0 without touching the cache, so the -1 marker stays until a
        // real activity is passed.
        if (activity == null) {
            return 0;
        }
        if (statusBarHeight == -1) {
            statusBarHeight = NotchUtils.statusBarHeight(activity);
        }
        return statusBarHeight;
    }


    /**
     * 设置状态栏（刘海）为凹陷模式，即可以显示在刘海区域
     *
     * @param activity 窗口
     */
    public static void setNotchMode(Activity activity) {
        // activity must be non-null, since getWindow is called on it directly.
        setDisplayCutoutMode(activity.getWindow());
    }

    /**
     * 设置状态栏白色主题
     */
    public static void setLightStatusBar(Activity activity) {
        setLightStatusBarFlag(activity.getWindow());
    }

    /**
     * 设置状态栏全屏可用，并且使用白色主题配色
     */
    public static void setFullScreenStatusBar(Activity activity) {
        // Cutout mode is set first, then the reflective flag; both work on the same Window.
        setNotchMode(activity);
        setLightStatusBar(activity);
    }

    /**
     * 仅在 Android 8.0/8.1 且品牌与属性值匹配时，通过反射设置窗口标志
     */
    public static void setLightStatusBarFlag(Window window) {
        // Only API 26 and 27 qualify; on every other version this method does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            if (Build.BRAND.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                if (getReflectedString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})).equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Method windowMethod = Window.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int.class);
                        // 768 is 0x300, the same bits as FLAG_LAYOUT_STABLE |
                        // FLAG_LAYOUT_HIDE_NAVIGATION (0x100 + 0x200); an exception from the
                        // reflective call is printed and swallowed.
                        windowMethod.invoke(window, 768);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    public static void setDisplayCutoutMode(Window window) {
        // The layoutInDisplayCutoutMode field exists only from API 28. The params object is
        // changed and then written back, because the change only takes effect through
        // setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attrs);
        }
    }


    /**
     * Window-based alias of setLightStatusBar for callers that have no Activity.
     */
    public static void setLightStatusBarWindow(Window window) {
        setLightStatusBarFlag(window);
    }

    public static boolean hasNotch(Activity activity) {
        return NotchUtils.isNotch(activity);
    }
}

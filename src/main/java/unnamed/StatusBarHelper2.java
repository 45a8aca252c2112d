/*
 * Sets the status bar colour and the light or dark look of its icons through reflection, falling
 * back step by step when a looked-up member is absent. A static block resolves two Activity
 * methods, a WindowManager.LayoutParams field and a View constant once. A failed lookup leaves its
 * member null or zero and prints the stack trace. setStatusBarColor calls the int-taking Activity
 * method when it exists; otherwise it judges the colour's luminance and flips the light flag
 * through the boolean method, the layout field or the system UI visibility bits, depending on
 * which members resolved. All shared state is these static members, which are written only during
 * class initialisation.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarHelper2 {

    /**
     * A public Activity method taking an int. When it is null, setStatusBarColor switches to its
     * luminance fallback.
     */
    private static Method setStatusBarColorMethod;
    /**
     * A public Activity method taking a boolean. When it is null, applyDarkMode falls back to
     * setLightStatusBar.
     */
    private static Method setLightStatusBarMethod;
    /**
     * A public int field of LayoutParams. It decides which fallback branch setStatusBarColor
     * takes, and it is the field that setLayoutFlagField writes.
     */
    private static Field layoutFlagsField;
    /**
     * Copied from a static int field of View. It stays 0 if the lookup fails, and then
     * setSystemUiFlag changes no bits, because OR with 0 and AND-NOT of 0 leave the value as it
     * was.
     */
    private static int systemUiLightFlag;

    static {
        // Each lookup has its own try, so one missing member does not stop the others from
        // resolving.
        try {
            setStatusBarColorMethod = Activity.class.getMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            setLightStatusBarMethod = Activity.class.getMethod(StringDecoder2.decode(new byte[] {}, new byte[] {}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            layoutFlagsField = WindowManager.LayoutParams.class
                    .getField(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            Field systemUiFlagField
                    = View.class.getField(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // getInt(null) works because the field is static. The value is cached so that later
            // calls need no reflection.
            systemUiLightFlag
                    = systemUiFlagField.getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores color in the reflected layout field, then on API 23 and above always sets the light
     * flag bit on the decor view, whatever the colour. Any exception is printed and swallowed.
     */
    public static void setWindowStatusFlag(Window window, int color) {
        try {
            setLayoutFlagField(window, color);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setSystemUiFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-modify-write of the visibility bits: dark adds systemUiLightFlag and otherwise removes
     * it. setSystemUiVisibility runs only when the result differs, so repeating the same call
     * makes no second update.
     */
    private static void setSystemUiFlag(View view, boolean dark) {
        int oldVisibility = view.getSystemUiVisibility();
        int visibility = oldVisibility;
        if (dark) {
            visibility |= systemUiLightFlag;
        } else {
            visibility &= ~systemUiLightFlag;
        }
        if (visibility != oldVisibility) {
            view.setSystemUiVisibility(visibility);
        }
    }

    /**
     * Below API 23 the flag is toggled through the window's layout params,
     * otherwise through the decor view's system UI visibility.
     *
     * @param window the window to update
     * @param dark   whether the flag is set or cleared
     */
    public static void setLightStatusBar(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The result of updateFlagBit is ignored here, so a failed or no-op update looks the
            // same to the caller.
            updateFlagBit(window.getAttributes()
                    , StringDecoder2.decode(new byte[] {}, new byte[] {})
                    , dark);
        } else {
            View decorView = window.getDecorView();
            if (null != decorView) {
                setSystemUiFlag(decorView, dark);
                // After the visibility bit is set, the reflected layout field is reset to 0
                // through setLayoutFlagField.
                setLayoutFlagField(window, 0);
            }
        }
    }

    public static boolean isLuminanceBelow(int color, int luminance) {
        // The comparison is strict, so a luminance equal to the limit does not count as below it.
        return calculateLuminance(color) < luminance;
    }

    /**
     * set the color
     *
     * @param activity the activity need to set
     * @param color    status bar color
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (null != setStatusBarColorMethod) {
            try {
                setStatusBarColorMethod.invoke(activity, color);
            } catch (IllegalAccessException illegalAccess) {
                illegalAccess.printStackTrace();
            } catch (InvocationTargetException invocationTarget) {
                invocationTarget.printStackTrace();
            }
        } else {
            // 50 is measured on the 0-255 scale of calculateLuminance. Pure black gives 0 and
            // counts as dark; pure white gives 255 and does not.
            boolean isDark = isLuminanceBelow(color, 50);
            if (null != layoutFlagsField) {
                // checkOp equals isDark here. When setLightStatusBarMethod is missing, a light
                // colour therefore triggers nothing in applyDarkMode, and only a dark colour sets
                // the flag through setLightStatusBar.
                applyDarkMode(activity, isDark, isDark);
                setWindowStatusFlag(activity.getWindow(), color);
            } else {
                // Without the layout field, isDark is applied unconditionally, so a light colour
                // clears the flag as well.
                setStatusBarDark(activity, isDark);
            }
        }
    }

    /**
     * Returns true only when the flags field actually changed. It returns false when the bit was
     * already in the wanted state, or when any lookup, access or other Throwable occurred.
     */
    private static boolean updateFlagBit(WindowManager.LayoutParams layoutParams
            , String fieldName, boolean setOn) {
        try {
            Class< ? > cls = layoutParams.getClass();
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The first named field supplies the bit mask, and its value is read from this
            // LayoutParams object.
            int darkFlag = field.getInt(layoutParams);
            field = cls.getDeclaredField(
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            field.setAccessible(true);
            int oldIntFlags = field.getInt(layoutParams);
            int newIntFlags = oldIntFlags;
            if (setOn) {
                newIntFlags |= darkFlag;
            } else {
                newIntFlags &= ~darkFlag;
            }
            // Writing only on change makes a repeated call with the same setOn a no-op that
            // returns false.
            if (oldIntFlags != newIntFlags) {
                field.setInt(layoutParams, newIntFlags);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable err) {
            err.printStackTrace();
        }
        return false;
    }

    private static void applyDarkMode(Activity activity
            , boolean checkOp, boolean dark) {
        // When the boolean method exists, it always receives dark; checkOp only gates the fallback
        // path.
        if (null != setLightStatusBarMethod) {
            try {
                setLightStatusBarMethod.invoke(activity, dark);
            } catch (IllegalAccessException illegalAccess) {
                illegalAccess.printStackTrace();
            } catch (InvocationTargetException invocationTarget) {
                invocationTarget.printStackTrace();
            }
        } else {
            if (checkOp) {
                setLightStatusBar(activity.getWindow(), dark);
            }
        }
    }

    private static void setLayoutFlagField(Window window, int color) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (null != layoutFlagsField) {
            try {
                // The int is stored as given, and setAttributes runs only when the stored value
                // differs, so an unchanged value causes no window update.
                if (layoutFlagsField.getInt(layoutParams) != color) {
                    layoutFlagsField.set(layoutParams, color);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setStatusBarDark(Activity activity, boolean dark) {
        // Passes checkOp as true, so the fallback always applies dark, unlike the call from
        // setStatusBarColor.
        applyDarkMode(activity, true, dark);
    }

    public static int calculateLuminance(int color) {
        // Weighted sum of red, green and blue with weights 38, 75 and 15, which add up to 128. The
        // shift by 7 divides by 128 and keeps the result within 0-255, and the masks drop the
        // alpha bits. Example: 0xFF0000 gives 255*38 = 9690, and 9690 >> 7 = 75.
        return (((((0xff0000 & color) >> 16) * 38)
                + (((0x00ff00 & color) >> 8) * 75)
                + ((0x0000ff & color) * 15)) >> 7);
    }
}

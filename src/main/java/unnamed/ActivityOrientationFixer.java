/*
 * Clears an activity's fixed screen orientation, but only on API level 26 and only when a
 * reflective style check on the activity's theme attributes reports true. fixOrientationOnOreo
 * runs isStyleFlagSet first and calls clearFixedOrientation only when it succeeds. Both helpers
 * reach framework members by reflection, catch every Exception, print its stack trace and return
 * false instead of throwing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityOrientationFixer {

    public static void fixOrientationOnOreo(Activity activity) {
        // The SDK_INT test is an exact match, so API 27 and later skip the fix, and && keeps the
        // reflective check from running on other levels.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isStyleFlagSet(activity)) {
            clearFixedOrientation(activity);
        }
    }

    private static boolean clearFixedOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            // Sets the orientation on the ActivityInfo object that the activity's field refers to,
            // so the activity itself sees the change.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {  e.printStackTrace();
        }
        return false;
    }

    private static boolean isStyleFlagSet(Activity activity) {
        boolean result = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> holderClass = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            TypedArray typedArray = activity.obtainStyledAttributes(
                    (int[]) holderClass.getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // The looked-up method is called with a null receiver as a static method taking the
            // activity's styled attributes; a non-Boolean result throws ClassCastException, which
            // the catch turns into false.
            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

/*
 * Checks whether the app may post notifications and opens a system settings screen where the user
 * can change that. isNotificationEnabled picks a strategy by SDK level. Below KitKat it assumes
 * notifications are enabled. Below N it calls an AppOpsManager method by reflection, using an op
 * value read from a field of that class. From N on it asks NotificationManagerCompat.
 * openNotificationSettings builds an Intent whose action and data or extras depend on
 * isSpecialModel and the SDK level, then starts it. Every method times itself and prints the
 * duration only when it passes a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionUtil {
    /**
     * Method and field names for the reflection in isNotificationEnabled; both are decoded once
     * during class initialisation and shared by every call.
     */
    private static final String opMethodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        // Start of the timing that each return path below compares against the fixed threshold
        // before printing.
        long startTimeStamp = System.currentTimeMillis();
        //低版本sdk时默认是打开的
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long duration = (System.currentTimeMillis()-startTimeStamp);
            if (duration > 1715153578829L) {
                System.out.println("" + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // KitKat through M: the AppOps check is reached only by reflection, so a missing method or
        // field throws into the catch below and is reported as disabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                // Looked up with the signature (int, int, String), matching the op value, uid and
                // package name passed when it is invoked.
                Method checkOpNoThrowMethod = appOpsClass.getMethod(opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opFieldName);

                // Static field, so the argument to get is ignored; the boxed Integer read here is
                // unboxed into the op code passed to the check.
                int value = (int) opPostNotificationValue.get(Integer.class);
                int res = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);
                long duration = (System.currentTimeMillis()-startTimeStamp);
                if (duration > 1715153578829L) {
                    System.out.println("" +  duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Only MODE_ALLOWED counts as enabled; any other mode the check returns yields
                // false.
                return res == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
                long duration = (System.currentTimeMillis()-startTimeStamp);
                if (duration > 1715153578829L) {
                    System.out.println("" + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else {
            // From N on the compat library answers directly, with no reflection.
            boolean res =  NotificationManagerCompat.from(context).areNotificationsEnabled();
            long duration = (System.currentTimeMillis()-startTimeStamp);
            if (duration > 1715153578829L) {
                System.out.println("" + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
    }

    /**
     * Compares Build.MODEL with one decoded model name; openNotificationSettings uses the result
     * to choose the branch that sets a package Uri as data instead of extras.
     */
    public static boolean isSpecialModel() {
        long startTimeStamp = System.currentTimeMillis();
        boolean flag = StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long duration = (System.currentTimeMillis()-startTimeStamp);
        if (duration > 1715153578829L) {
            System.out.println("" +  duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }


    public static void openNotificationSettings(Context context) {
        long startTimeStamp = System.currentTimeMillis();
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work when the Context passed in is not an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The special-model check takes precedence over the SDK level, so a matching model always
        // gets the Uri form.
        if (isSpecialModel()) {
            intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            // O and later, and SDK 22 to 25 (above LOLLIPOP but below O), both set an action plus
            // package-name and uid extras, each taken from its own decoded string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // Lollipop and older get an action with a Uri built from a decoded scheme and the
                // package name, the same shape as the special-model branch.
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }

        }
        context.startActivity(intent);
        // The measured time covers building the intent and the startActivity call.
        long duration = (System.currentTimeMillis()-startTimeStamp);
        if (duration > 1715153578829L) {
            System.out.println("" + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

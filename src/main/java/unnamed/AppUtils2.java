/*
 * Static helpers that read process, task and package state from the system services and the
 * package manager, start activities or other apps, and post a notification that removes itself
 * after two seconds. The methods share no state and can be called in any order. Most catch their
 * own exceptions and return a neutral value (false, null, an empty string or 0) instead of
 * throwing. getCurrentProcessName tries several sources in turn and ends with
 * getReflectProcessName.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {

    /**
     * 判断当前应用程序是否处于前台在运行
     *
     * @param context
     * @return true程序再前台运行，false程序不是前台运行
     */
    public static boolean isAppInForeground(Context context) {
        //Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            // Only the process whose name equals this app's main process name counts, so a
            // foreground secondary process of the same app still yields false.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验APK文件是否有效
     *
     * @param context
     * @param path
     * @return
     */
    public static Boolean isApkFileValid(Context context, String path) {
        // Starts empty so that a parse failure, a null PackageInfo or any exception all reach the
        // isEmpty check below and give false.
        String pkgName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                pkgName = packageInfo.applicationInfo.packageName;
            }
        } catch (Exception ignore) {
        }
        return !TextUtils.isEmpty(pkgName);
    }

    /**
     * 获取栈顶 Activity
     *
     * @param context
     * @return
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Asks for at most 10 tasks. The first task whose top or base activity belongs to this
        // package wins; if none does, minIndex stays 0. Example: with tasks [other, ours],
        // minIndex becomes 1. With [other1, other2], the other app's top class name is returned.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
        String ourPackageName = context.getPackageName();
        if (null != taskInfo && !taskInfo.isEmpty()) {
            int minIndex = 0;
            int len = taskInfo.size();
            for (int i = 0; i < len; i++) {
                ActivityManager.RunningTaskInfo task = taskInfo.get(i);
                if (task.topActivity.getPackageName().equals(ourPackageName) ||
                        task.baseActivity.getPackageName().equals(ourPackageName)) {
                    minIndex = i;
                    break;
                }
            }
            return taskInfo.get(minIndex).topActivity.getClassName();
        }
        // Reached when the task list is null or empty.
        return null;
    }

    /**
     * 安全的启动Activity
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // Starting an activity from a non-Activity context, such as an Application or Service,
            // needs FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own Intent object,
            // so the caller sees the change.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only when the context is non-null, the name is non-empty and getPackageInfo succeeds. A
     * not-found exception is swallowed and leaves packageInfo null.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception ignore) {
            }
            return packageInfo != null;
        } else {
            return false;
        }
    }

    /**
     * Returns the label that loadLabel resolves from the ApplicationInfo, or null when the package
     * lookup or label loading throws.
     */
    public static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(pm).toString();
        }catch (Exception ignore){
        }
        return null;
    }

    /**
     * Falls back to an empty string when the package cannot be found.
     */
    public static String getAppVersionName(Context context, String packageName) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Posts a high-priority, auto-cancelling notification, then starts a plain background thread
     * that removes it after about two seconds.
     */
    public static void showNotification(@DrawableRes int iconRes, final Context context, String title, String content) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setSmallIcon(iconRes);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(content);
            mBuilder.setPriority(Notification.PRIORITY_HIGH);
            mBuilder.setAutoCancel(true);
            Notification notification = mBuilder.build();
            String notificationTag = context.getString(R.string.app_name);
            // The tag and this fixed id together identify the notification, so a second call
            // replaces one that is still showing instead of adding another.
            int notificationId = 65670;
            notificationManager.notify(notificationTag, notificationId, notification);
            // The same manager, tag, id and notification are also handed to the push auto-track
            // helper after posting.
            PushAutoTrackHelper.onNotify(notificationManager, notificationTag, notificationId, notification);

            //2秒后取消该通知
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Cancel must use the same tag and id as notify, or nothing is removed. An
                    // interrupted sleep skips the rest of the wait and cancels at once.
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();
        } catch (Exception e){

        }
    }

    /**
     * Any exception, including one for an unknown package, leaves launched false.
     */
    public static boolean launchApp(Context context, String pkgName) {
        boolean launched = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
            context.startActivity(intent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return launched;
    }

    public static Drawable getAppIcon(Context context, String pkg){
        // Null context or empty package name returns null without touching the package manager.
        if (context == null || TextUtils.isEmpty(pkg)){
            return null;
        }
        Drawable drawable = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            drawable = applicationInfo.loadIcon(packageManager);
        } catch (Exception ignore) {
        }
        return drawable;
    }

    /**
     * 通过反射调用获取进程名
     *
     * @return 当前进程名
     */
    public static String getReflectProcessName() {
        try {
            // Loads the named class through the framework class loader without initializing it
            // (false). It then finds a declared no-argument method, makes it accessible and
            // invokes it statically with a null receiver.
            Class<?> activityThread = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method declaredMethod = activityThread.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            // A non-String result, or any Throwable from the reflection steps, ends in null.
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static int getAppVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            // Falls back to 0 when the package cannot be found.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    public static String getCurrentProcessName(Context context) {
        // 1) 通过 Application 的 API 获取当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28 (P), which the version check
            // guards.
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        // 2) 通过读取文件内容获取当前进程名
        try {
            // The path is built from two decoded parts around this process's pid. Only the first
            // line of the file is read and trimmed.
            File file = new File(StringDecoder2.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            BufferedReader reader = new BufferedReader(new FileReader(file));
            // If the file is empty, readLine returns null and trim throws. The catch below then
            // lets the ActivityManager lookup run.
            String tmpName = reader.readLine().trim();
            reader.close();

            if (!TextUtils.isEmpty(tmpName)) {
                return tmpName;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // 3) 通过 ActivityManager 获取当前进程名
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // When the list is non-null, the result is the matching process name or null. So the
        // reflection step below runs only when the list itself is null.
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcesses) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
            return null;
        }

        // 4) 通过反射调用获取当前进程名
        return getReflectProcessName();
    }

    public static void bringAppToFront(Context context){
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Scans up to 50 tasks and brings forward the first whose top activity belongs to this
        // package. moveTaskToFront needs the REORDER_TASKS permission.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : list){
            if (info.topActivity.getPackageName().equals(context.getPackageName()) ) {
                am.moveTaskToFront(info.id, 0);
                break;
            }
        }
    }

    /**
     * Uses the same 50-task scan but only reports a match. A task whose base activity is ours but
     * whose top activity belongs to another app is not counted.
     */
    public static boolean isAppInRecentTasks(Context context){
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo info : list){
            if (info.topActivity.getPackageName().equals(context.getPackageName()) ) {
                return true;
            }
        }
        return false;
    }
}

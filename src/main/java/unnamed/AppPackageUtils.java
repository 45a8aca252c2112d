/*
 * Wraps PackageManager, ActivityManager and Intent calls to look up installed apps and their
 * names, versions and icons, to find the current process name, and to start activities such as
 * store links, files and preset actions. Every method is static and stands alone, and most lookups
 * catch their exceptions and return 0, an empty string, null or false instead of throwing. The
 * only shared state is installTimeCache, which getFirstInstallTime fills. Several launchers go
 * through startActivitySafely, and startFileIntent passes the intent from buildFileIntent into it.
 * Every method times itself and prints the elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppPackageUtils {


    /**
     * 缓存的程序首次安装时间
     */
    private static long installTimeCache = 0;

    /**
     * Tries three sources in order and returns the first usable name: the platform API on Android
     * 9 and later, then a per-process file read by pid, then the running-process list. The
     * reflective lookup runs only when that list itself is null.
     */
    public static String getProcessName(Context context) {
        // The same timing pattern appears in every method: elapsed milliseconds since this point
        // are compared with a fixed constant just before each return, and the value is printed
        // with a decoded suffix only when it is greater.
        long start=System.currentTimeMillis();
        // Application.getProcessName is a static API added in Android 9 (P). An empty result falls
        // through to the file-based lookup instead of being returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long end=System.currentTimeMillis()-start;
                if (end>1715153579236L){
                    System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        try {
            // The path is built as decoded prefix + this process's pid + decoded suffix, so each
            // process reads its own entry.
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // Only the first line is used, with surrounding whitespace trimmed. If the file is
            // empty, readLine returns null and trim throws; the catch below absorbs it and the
            // search moves on to ActivityManager.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long end=System.currentTimeMillis()-start;
                if (end>1715153579236L){
                    System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Matches the current pid against each entry the ActivityManager reports, using the
        // service name produced by the decoder.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (null != processInfoList) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == pid) {
                    long end=System.currentTimeMillis()-start;
                    if (end>1715153579236L){
                        System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return processInfo.processName;
                }
            }
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Once the list is non-null, a missing pid ends the search here with null;
            // getProcessNameReflectively is not tried.
            return null;
        }
        // Reached only when getRunningAppProcesses returned null.
        String processName = getProcessNameReflectively();
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * 获取指定包名的程序版本号
     *
     * @param packageName 所要查看应用程序的包名
     * @return 版本号
     */
    public static int getVersionCode(Context context, String packageName) {
        long start=System.currentTimeMillis();
        // Stays 0 when the package is not installed or the lookup throws, so a 0 result does not
        // show which of these happened.
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * 获取application 节点下指定包名的应用程序的 application
     * label 标签值
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 返回 application label 标签值
     */
    public static String getAppNameByPackage(Context context, String packageName) {
        long start=System.currentTimeMillis();
        // Starts as an empty string so that a missing package or a failed lookup returns "" rather
        // than null.
        String applicationName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // getApplicationLabel returns a CharSequence, which is turned into a plain String for
            // callers.
            applicationName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return applicationName;
    }

    /**
     * 通过url打开app
     *
     * @param context 上下文
     * @param uri     try to open uri. null return false.
     * @return return true if success. otherwise false.
     */
    public static boolean openUri(Context context, String uri) {
        long start=System.currentTimeMillis();
        // A null string gives false without building an intent. A non-null but malformed string
        // still reaches Uri.parse.
        if (null == uri) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean handled = false;
        Uri parse = Uri.parse(uri);
        if (null != parse) {
            // Pairs a decoded action with the parsed URI. FLAG_ACTIVITY_NEW_TASK lets the call
            // work from a non-Activity context such as an Application.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // handled becomes true only after startActivity returns. Any exception, for
                // example when no activity handles the URI, is printed and leaves it false.
                context.startActivity(intent);
                handled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }

    public static long getFirstInstallTime(Context context) {
        long start=System.currentTimeMillis();
        // A non-zero cache returns at once, without touching the PackageManager.
        if (installTimeCache != 0) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return installTimeCache;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            long firstVersionInstallTime = pi.firstInstallTime;
            // Logs both the first install time and the last update time of this app's own package,
            // joined with decoded separators.
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstVersionInstallTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + pi.lastUpdateTime);
            // Written only after getPackageInfo succeeds, so the cache never holds a value from a
            // failed call.
            installTimeCache = firstVersionInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installTimeCache;
    }

    @SuppressWarnings("javadoc")
    /**
     * 判断某个ComponentName指定的activity是否存在，并且是可用的
     * @param context
     * @param compName
     * @return 存在可用则返回true，否则返回false
     */
    public static boolean isComponentAvailable(Context context, ComponentName compName) {
        long start=System.currentTimeMillis();
        // A null context or component returns false at once, before any PackageManager work.
        if (context == null || compName == null)
        {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        try
        {
            PackageManager manager = context.getPackageManager();

            Intent checkIntent = new Intent();
            checkIntent.setComponent(compName);

            // The intent names an explicit component, so the query returns only entries for that
            // exact activity. A null or empty list means it did not resolve, and the result is
            // false.
            List<ResolveInfo> acvities = manager.queryIntentActivities(checkIntent, 0);
            if (acvities == null || acvities.isEmpty())
            {
                long end=System.currentTimeMillis()-start;
                if (end>1715153579236L){
                    System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        catch (Exception ex)
        {
            // Any exception from the query is printed and reported as false, so callers never see
            // it.
            ex.printStackTrace();
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 程序版本名
     *
     * @return 版本名
     */
    public static String getVersionName(Context context, String pkgName) {
        long start=System.currentTimeMillis();
        // Defaults to an empty string when getPackageInfo throws, matching the fallback of
        // getAppNameByPackage.
        String versionName = "";
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionName
            versionName = context.getPackageManager().getPackageInfo(pkgName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * 获取所有非系统应用的包名.
     *
     * @return 非系统应用的包名
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long start=System.currentTimeMillis();
        // A null context returns null rather than an empty list, so callers must check for both.
        if (null == context) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Lists every installed package visible to this app with no extra flags. The loop below
        // keeps only non-system ones.
        List<PackageInfo> pim = context.getPackageManager()
                .getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        for (PackageInfo pi : pim) {
            ApplicationInfo ai = pi.applicationInfo;
            // FLAG_SYSTEM is a single bit of flags. For example, flags with that bit set give a
            // non-zero AND and the package is skipped, while flags without it give 0 and the
            // package name is kept.
            boolean b = (ai.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
            if (b) {
                packageNames.add(pi.packageName);
            }
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageNames;
    }

    /**
     * 通过包名获取应用程序的图标。
     *
     * @param context     Context对象。
     * @param packageName 包名。
     * @return 该应用程序的图标
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        long start=System.currentTimeMillis();
        // Either argument being null returns null before any lookup.
        if (null == context || null == packageName) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Drawable drawable = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            if (null != ai) {
                // loadIcon asks the PackageManager to build the app's icon drawable, which is
                // where a large bitmap could run out of memory.
                drawable = ai.loadIcon(pm);
            }
        } catch (Exception e) {
            // A missing package or other lookup failure is printed and leaves drawable null.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //ignore
        }
        // An OutOfMemoryError while the icon loads is swallowed above, so the method returns null
        // instead of crashing.
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    public static String getExternalStoragePath() {
        long start=System.currentTimeMillis();
        String state = Environment.getExternalStorageState();
        // The storage state string is compared case-insensitively with a decoded value. Only a
        // match returns the directory path; every other state returns null.
        if (state.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String absolutePath = Environment.getExternalStorageDirectory().toString();
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return absolutePath;
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    public static void openPackageLink(Context context, String packageName) {
        long start=System.currentTimeMillis();
        // First candidate link: decoded prefix + packageName, sent with a decoded action.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity checks that some activity can handle the link before it is started, so
        // an unhandled link falls back instead of throwing.
        if (intent.resolveActivity(context.getPackageManager()) != null)
            startActivitySafely(context, intent);
        else {
            // 第一个链接无法处理时，改用备用链接
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
            // The same intent object is reused with the fallback URI; only its data changes. If
            // neither link resolves, the method does nothing and returns.
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null)
                startActivitySafely(context, intent);
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getProcessNameReflectively() {
        long start=System.currentTimeMillis();
        String processName = null;
        try {
            // Loads a class by its decoded name through the framework class loader without running
            // its static initializer (initialize = false).
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            // A null receiver means the decoded method is called as a static, no-argument method.
            // setAccessible just above allows it even when it is not public.
            Object ret = method.invoke(null);
            // A non-String or null return leaves processName null. Any Throwable in the whole
            // sequence is swallowed with the same result.
            if (ret instanceof String) {
                processName = (String) ret;
            }
        } catch (Throwable e) {
            //ignore
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * 启动包名为packagename的应用
     *
     * @param packagename
     */
    public static boolean launchApp(Context ctx, String packagename) {
        long start=System.currentTimeMillis();
        // Starts as true and becomes false only when the lookup or startActivity throws, for
        // example when the package has no launch intent.
        boolean result = true;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage(packagename);
            ctx.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void startPresetAction(Context context) {
        long start=System.currentTimeMillis();
        // Unlike startPresetActionSafely, no exception is caught here, so a missing handler
        // reaches the caller.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Intent buildFileIntent(Context context, File file) {
        long start=System.currentTimeMillis();
        // The action is decoded and the intent is always returned. The data and type are set only
        // when the guard below passes.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI, and
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        // A null context, a missing file or a directory leaves the intent without data. file
        // itself must not be null, since exists is called on it.
        if (context != null && file.exists() && file.isFile()) {
            Uri uri;
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && targetSdkVersion >= Build.VERSION_CODES.N) {
                // The authority is this app's package name plus a decoded suffix. It must match a
                // FileProvider declared in the manifest, or getUriForFile throws.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
            } else {
                uri = Uri.fromFile(file);
            }
            // The same decoded MIME type is used for both URI forms.
            intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Central launcher that many methods here use. Any exception from startActivity is printed and
     * turned into false, and a normal return gives true.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long start=System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;

    }

    public static void startPresetActionSafely(Context context) {
        long start=System.currentTimeMillis();
        // Same intent as startPresetAction, but started through startActivitySafely so failures
        // are swallowed. The boolean result is discarded.
        Intent actionIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, actionIntent);
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        long start=System.currentTimeMillis();
        // Null arguments count as not installed.
        if (context == null || packageName == null) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // For a missing package, getPackageInfo throws and pi stays null, so the result below
            // is false.
            pi = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            //ignore
        }
        boolean result = pi != null;
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAppLabel(Context context, ApplicationInfo appInfo) {
        long start=System.currentTimeMillis();
        // Null arguments give an empty label, not null.
        if (context == null || appInfo == null) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String label = "";
        PackageManager pm = context.getPackageManager();
        // loadLabel can fall back to other names when no label is set, and a null result is still
        // mapped to "" below.
        CharSequence cs = appInfo.loadLabel(pm);
        if (cs != null) {
            label = cs.toString();
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public static void checkAndRequestPermission(Context context) {
        long start=System.currentTimeMillis();
        // Checks a decoded permission. When it is granted, a decoded action is started at once
        // with no exception handling.
        if(ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED){
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{}, 1001);
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Drawable getAppInfoIcon(Context context, ApplicationInfo appInfo) {
        long start=System.currentTimeMillis();
        if (context == null || appInfo == null) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // There is no try or catch here, unlike getAppIcon, so any failure while loading the icon
        // reaches the caller.
        PackageManager pm = context.getPackageManager();
        Drawable result = appInfo.loadIcon(pm);
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int getAppIconResId(Context context, String packageName) {
        long start=System.currentTimeMillis();
        if (null == context || null == packageName) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 0 is the result for null arguments, a missing package or a package that declares no
        // icon.
        int resId = 0;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            if (null != ai) {
                // ai.icon is a resource id inside the target package's own resources, not this
                // app's, so it must be loaded through that package's Resources.
                resId = ai.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //ignore
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    public static boolean startFileIntent(Context context, File file) {
        long start=System.currentTimeMillis();
        // buildFileIntent may return an intent with no data when the file check fails. That intent
        // is still started, and startActivitySafely reports false if no handler exists.
        Intent intent = buildFileIntent(context, file);
        // The application context is used; the intent already carries FLAG_ACTIVITY_NEW_TASK,
        // which that context requires.
        boolean success = startActivitySafely(context.getApplicationContext(), intent);
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    public static Intent getLaunchIntent(String pkg, Context ctx) {
        long start=System.currentTimeMillis();
        // Null arguments return null without a lookup.
        if (pkg == null || ctx == null)
        {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Can still be null when the package is not installed or has no launcher activity, so
        // callers must check before starting it.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(pkg);
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }return intent;
    }

    public static void openOwnPackageLink(Context context) {
        long start=System.currentTimeMillis();
        // Same two-step link attempt as openPackageLink, but built from this app's own package
        // name.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})+ context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts only when an activity resolves, otherwise it tries the fallback link below.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        }
        else {
            // 第一个链接无法处理时，改用备用链接
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
            // Reuses the intent with the fallback URI. If this also fails to resolve, nothing is
            // started.
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Drawable getActivityIcon(Context context, ComponentName componameName) {
        long start=System.currentTimeMillis();
        // Null arguments return null before any PackageManager call.
        if (null == context || null == componameName) {
            long end=System.currentTimeMillis()-start;
            if (end>1715153579236L){
                System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable result = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Returns the activity's own icon, or the application's icon when the activity
            // declares none. A component that cannot be found throws and is printed below.
            result = pm.getActivityIcon(componameName);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //ignore
        }
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean canResolvePresetUri(Context context) {
        long start=System.currentTimeMillis();
        // Builds a decoded URI with a decoded action and only checks whether some activity could
        // handle it; nothing is started.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent checkIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // true when resolveActivity finds a handler. There is no null check, so a null context
        // throws here.
        boolean result=checkIntent.resolveActivity(context.getPackageManager()) != null;
        long end=System.currentTimeMillis()-start;
        if (end>1715153579236L){
            System.out.println(end+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

/*
 * Sets up Bugly crash reporting and offers small helpers around it. initCrashSdk first reads the
 * current process name through readProcLine, then fills a user strategy from the passed channel
 * and device values. It installs a crash callback that forwards to the caller's CrashInfoProvider,
 * and finally starts the SDK with a value read from the application's manifest meta-data. The
 * other static methods pass straight through to CrashReport for test crashes and caught
 * exceptions, or read the installed version name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportHelper {
    public interface CrashInfoProvider {
        Map<String, String> provideExtraInfo(int type, String processName, String phoneModel, String androidVersion);
    }

    public static void initCrashSdk(
            final Context context, String channel, String deviceId, String phoneModel,
            String androidVersion, String osBit, boolean isAppProcess, CrashInfoProvider provider) {
        try {
            String packageName = context.getPackageName();
            String processName = readProcLine(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context); //App的策略Bean
            // A null process name, as when the read fails, also counts as the main process, so
            // uploads stay on; a process named like "pkg:push" differs from "pkg" and has uploads
            // turned off.
            strategy.setUploadProcess(processName == null || processName.equals(packageName)); //仅在主进程上报
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(phoneModel);
            strategy.setAppChannel(channel);
            strategy.setAppVersion(String.format(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), androidVersion, osBit));//App的版本
            strategy.setAppPackageName(packageName);
            // The callback method is synchronized on this callback instance, so crash callbacks
            // arriving on several threads reach the provider one at a time.
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(
                        int crashType, String errorType, String errorMessage, String errorStackTrace) {
                    // The SDK's crash type, error type, message and stack trace are passed on in
                    // that order, so the provider gets them under its own parameter names; its
                    // returned map is attached to the report.
                    return provider.provideExtraInfo(crashType, errorType, errorMessage, errorStackTrace);
                }
            });
            // If metaData is null this throws NullPointerException, and a failed package lookup
            // throws NameNotFoundException; both are caught below and only printed, leaving the
            // SDK uninitialized.
            CrashReport.initCrashReport(context, context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(StringDecoder2.decode(new byte[]{}, new byte[]{})), isAppProcess, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * Builds a file path from two decoded strings around the pid, reads just the first line and
     * trims it; on any error it prints the trace and returns null.
     */
    public static String readProcLine(int pid) {
        BufferedReader reader = null;
        String nameString = null;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + pid + StringDecoder2.decode(new byte[]{}, new byte[]{})));
            nameString = reader.readLine();
            // readLine yields null for an empty file, and isEmpty covers both null and "", so trim
            // only runs on real text and an empty line comes back as "".
            if (!TextUtils.isEmpty(nameString))
                nameString = nameString.trim();
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when readLine throws; a failure
            // while closing is only printed.
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return nameString;
    }

    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Three outcomes: "" when the package lookup throws, null when no PackageInfo comes
            // back, otherwise versionName, which may itself be null.
            if (packageInfo == null)
                return null;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}

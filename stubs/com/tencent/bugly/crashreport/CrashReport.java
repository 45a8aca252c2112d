// Stand-in for the Bugly crash-report SDK (not served): keeps the app id, strategy and the exceptions posted to it
// in memory and uploads nothing. testJavaCrash throws as asked; the native and ANR tests are not possible here.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CrashReport {
    private static String appId;
    private static UserStrategy strategy;
    private static final List<Throwable> posted = new ArrayList<>();

    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        private boolean uploadProcess;
        private String deviceId;
        private String deviceModel;
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private CrashHandleCallback crashHandleCallback;

        public void setUploadProcess(boolean upload) {
            uploadProcess = upload;
        }

        public void setDeviceID(String id) {
            deviceId = id;
        }

        public void setDeviceModel(String model) {
            deviceModel = model;
        }

        public void setAppChannel(String channel) {
            appChannel = channel;
        }

        public void setAppVersion(String version) {
            appVersion = version;
        }

        public void setAppPackageName(String name) {
            appPackageName = name;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            crashHandleCallback = callback;
        }

        public CrashHandleCallback getCrashHandleCallback() {
            return crashHandleCallback;
        }
    }

    /**
     * Only the id and strategy are stored here. Bugly's own initCrashReport also installs crash
     * capture and starts uploading reports, and postCatchedException below only collects the
     * throwable instead of reporting it.
     */
    public static synchronized void initCrashReport(Context context, String id, boolean debug, UserStrategy userStrategy) {
        appId = id;
        strategy = userStrategy;
    }

    public static synchronized void postCatchedException(Throwable throwable) {
        posted.add(throwable);
    }

    public static synchronized List<Throwable> getPostedExceptions() {
        return new ArrayList<>(posted);
    }

    public static void testJavaCrash() {
        throw new RuntimeException("crash test");
    }

    /**
     * Empty here, where Bugly forces a native crash. testANRCrash below likewise does nothing
     * where Bugly causes an ANR.
     */
    public static void testNativeCrash() {
    }

    public static void testANRCrash() {
    }
}

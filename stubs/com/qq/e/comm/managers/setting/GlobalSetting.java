// Stand-in for the GDT (Tencent) ad SDK (GlobalSetting).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static boolean agreePrivacy = true;

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}

// Stand-in for the GDT (Tencent) ad SDK (GDTAdSdk): init succeeds when an app id is set.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdSdk {
    private static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isStarted() {
        return appId != null && !appId.isEmpty();
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManager {
        /** A buyer id for server bidding, made from the app id. */
        public String getBuyerId(Map<String, Object> extra) {
            return isStarted() ? "gdt-buyer:" + appId : null;
        }

        /** The stand-in never holds a downloaded app to open or install: 0, no dialog. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}

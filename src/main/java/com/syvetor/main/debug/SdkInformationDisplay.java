package com.syvetor.main.debug;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppHelper;

/** Shows the SDK's version in a dialog, from the debug panel's SDK page. */
public final class SdkInformationDisplay {
    private SdkInformationDisplay() {
    }

    public static void show(Activity activity) {
        ComponentManager.SdkService sdk = ComponentManager.Companion.getInstance().getSdkService();
        AppHelper.showConfirmDialog(activity, sdk.getSdkVersionName() + " (" + sdk.getSDKVersionCode() + ")", false);
    }
}

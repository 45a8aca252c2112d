// Stand-in for the Sensors analytics SDK (not served): the hooks its build plug-in puts after clicks, dialog
// buttons and web view loads. The app's own code has already done the work; the stand-in tracks nothing more.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void loadUrl2(View webView, String url) {
    }

    public static void postUrl2(View webView, String url, byte[] postData) {
    }
}

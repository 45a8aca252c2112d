/*
 * Shows a full-screen notice that the app can no longer be used, built in code as a single
 * TextView with no layout file.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** The notice that the app can no longer be used (the server's block state). */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets start be called with an application or service Context,
        // which Android requires when the caller is not an Activity.
        context.startActivity(new Intent(context, AppUnusableNoticeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText("This app can no longer be used.");
        setContentView(notice);
    }
}

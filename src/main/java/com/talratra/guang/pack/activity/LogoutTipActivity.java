package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PrivacyPolicyManager;

/** The notice that the account has to be logged out (the server's block state); its button logs out. */
public class LogoutTipActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutTipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The logout runs: the notice that asked for it closes. */
    public static void logoutOperating(Activity activity) {
        if (activity instanceof LogoutTipActivity) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tip = new TextView(this);
        tip.setText("This account has been logged out by the server.");
        Button logout = new Button(this);
        logout.setText("Log out");
        logout.setOnClickListener(v -> PrivacyPolicyManager.runLogout(PrivacyPolicyManager.getInstance(), this));
        root.addView(tip);
        root.addView(logout);
        setContentView(root);
    }
}

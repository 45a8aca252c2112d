package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder2;

/** Tells the user that the privacy policy has changed, with the server's message. */
public final class PrivacyPolicyVChangeDialog {
    private PrivacyPolicyVChangeDialog() {
    }

    public static void show(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

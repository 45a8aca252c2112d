/*
 * Shows a non-cancelable consent dialog whose title and message come from StringDecoder2. Each
 * button only forwards to the matching Runnable.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder2;

/** Asks the user to accept the privacy policy: declining runs the first action, accepting the second. */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onDecline, Runnable onAccept) {
        // Back and outside touches do nothing here, so the user leaves the dialog only through one
        // of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setCancelable(false)
                .setNegativeButton(android.R.string.no, (dialog, which) -> onDecline.run())
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onAccept.run())
                .show();
    }
}

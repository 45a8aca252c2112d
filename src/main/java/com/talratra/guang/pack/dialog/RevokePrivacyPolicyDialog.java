package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder2;

/** Asks whether to revoke the consent to the privacy policy: keeping it runs the first action, revoking the second. */
public final class RevokePrivacyPolicyDialog {
    private RevokePrivacyPolicyDialog() {
    }

    public static void show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onKeep.run())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onRevoke.run())
                .show();
    }
}

/*
 * Shows a cancelable dialog with a StringDecoder2 title and the caller's text as its message. Its
 * only button closes it without any action.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.StringDecoder2;

/** Lists the compliance checks that the app has not passed yet. */
public class CheckStandardDialog {
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String items) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMessage(items)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

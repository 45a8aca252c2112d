/*
 * Inflates the subclass layout into a non-cancelable AlertDialog on the activity that
 * ActivityUtils reports as top. It calls initDialog before show, so bindings are in place before
 * the dialog appears. It registers itself as the dismiss listener, so a subclass overrides
 * onDismiss to react when the dialog closes.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

/** The anti-addiction dialogs' base: shows its layout over the top activity and lets the subclass bind it. */
public abstract class BaseAntiDialog implements DialogInterface.OnDismissListener {
    protected AlertDialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Activity activity = ActivityUtils.getTopActivity();
        // A finishing activity cannot host a new window. A call made while the dialog is already
        // showing returns at once, so the dialog is never stacked twice.
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        dialog.setOnDismissListener(this);
        initDialog(view);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}

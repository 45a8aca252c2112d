/*
 * A Dialog that can inflate a layout into itself and also manages a second progress dialog, which
 * DialogFactory builds for the owning Activity. onStop and onStart toggle a stopped flag, and
 * showDialog refuses to show the second dialog while that flag is set. show and dismiss wrap the
 * framework calls and log exceptions instead of propagating them. Most methods also time their own
 * body and print the elapsed milliseconds only when it exceeds a fixed constant; this does not
 * change any result.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {
    private final static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Activity activity;
    public View contentView;
    /**
     * True from onStop until the next onStart; starts false.
     */
    private boolean stopped;
    /**
     * Second dialog, separate from this one, created on the first showDialog call and reused
     * afterwards.
     */
    public Dialog dialog;
    /**
     * Layout resource inflated in onCreate; 0 or a negative value means no layout is inflated.
     */
    private int layoutRes;

    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int contentViewId) {
        this(context, R.style.SSdkCustomDialog, contentViewId);
    }

    public LoadingDialog(Context context, int themeResId, int contentViewId) {
        super(context, themeResId);
        // The context must be an Activity, otherwise this cast throws ClassCastException;
        // createDialog needs the Activity.
        this.activity = (Activity) context;
        this.layoutRes = contentViewId;
    }

    public View getContentView() {
        long j = System.currentTimeMillis();
        View view = this.contentView;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public boolean isStopped() {
        long j = System.currentTimeMillis();
        boolean z = this.stopped;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void dismiss() {
        long j = System.currentTimeMillis();
        try {
            // An Exception from the framework dismiss is logged with its stack and not rethrown to
            // the caller.
            super.dismiss();
        } catch (Exception e) {
            LogUtils.logException(LOG_TAG, e);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Dialog createDialog() {
        long j = System.currentTimeMillis();
        AlertDialog createProgressDialog = DialogFactory.createProgressDialog(this.activity);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createProgressDialog;
    }

    public void showDialog() {
        long j = System.currentTimeMillis();
        // While stopped, return without creating or showing the second dialog.
        if (this.stopped) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1715153578836L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (this.dialog == null) {
            this.dialog = createDialog();
        }
        // Checking the showing state first keeps repeated calls from showing the same dialog
        // again.
        if (!isDialogShowing()) {
            this.dialog.show();
        }
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1715153578836L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the second dialog is dismissed, and its reference is kept, so the next showDialog shows
     * the same instance again.
     */
    public void dismissDialog() {
        long j = System.currentTimeMillis();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isDialogShowing() {
        long j = System.currentTimeMillis();
        Dialog dialog = this.dialog;
        boolean z = dialog != null && dialog.isShowing();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void onCreate(Bundle bundle) {
        long j = System.currentTimeMillis();
        super.onCreate(bundle);
        if (this.layoutRes > 0) {
            LayoutInflater from = LayoutInflater.from(getContext());
            // Inflated with a null parent, so the root view's layout attributes have no parent to
            // apply to; the overridden setContentView below then stores the same view in
            // contentView again.
            this.contentView = from.inflate(this.layoutRes, null);
            setContentView(this.contentView);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onStart() {
        long j = System.currentTimeMillis();
        // Cleared before super.onStart so showDialog is allowed again as soon as the dialog
        // restarts.
        this.stopped = false;
        super.onStart();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onStop() {
        long j = System.currentTimeMillis();
        this.stopped = true;
        super.onStop();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContentView(@NonNull View view) {
        long j = System.currentTimeMillis();
        super.setContentView(view);
        // Keeps contentView in step with views set from outside as well as the one inflated in
        // onCreate.
        this.contentView = view;
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void show() {
        long j = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            // Unlike dismiss, only the exception message is logged, and at debug level.
            LogUtils.logDebug(LOG_TAG, e.getMessage());
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1715153578836L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

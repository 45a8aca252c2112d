/*
 * Builds the anti-addiction login dialog from the antiaddiction_dialog_login layout. initDialog
 * finds the account, password, checkbox and button views and wires their clicks to private
 * handlers. Each handler tells the LoginDialogListener given to newInstance, then records the
 * click with the Sensors Data helper. Because the dialog is also a TaskCallbacks and passes itself
 * into onLogin, the listener can report back through onPaused, onFailed,
 * showPrivacyNotAcceptedError and onCompleted. These either show a toast or close the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

public class LoginDialog2 extends BaseAntiDialog implements TaskCallbacks {

    /**
     * Set only by newInstance. Every handler checks it for null, so a dialog built another way
     * still responds to clicks but tells no one.
     */
    private LoginDialogListener listener;

    @SensorsDataInstrumented
    private void onLoginClick(EditText edtAccount, EditText edtPassword, PrivacyCheckBox checkBox, View v) {
        long mcsStartMs = System.currentTimeMillis();
        if (listener != null) {
            // Passes this dialog as the task callback, so the login logic can later show an error
            // or close the dialog. Empty fields arrive as "" because readText never returns null.
            listener.onLogin(LoginDialog2.this, readText(edtAccount), readText(edtPassword), checkBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        long mcsStartMs = System.currentTimeMillis();
        // Closes the dialog before the listener is told about tourist mode, so anything the
        // listener opens is not covered by this dialog.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
        long mcsStartMs = System.currentTimeMillis();
        // The register button closes the dialog and calls onRetryRequested on the listener; the
        // listener interface has no separate register callback.
        dialog.dismiss();
        if (listener != null) {
            listener.onRetryRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only place the listener is set; callers get the base dialog type back.
     */
    public static BaseAntiDialog newInstance(LoginDialogListener listener) {
        long mcsStartMs = System.currentTimeMillis();
        LoginDialog2 dialog = new LoginDialog2();
        dialog.listener = listener;
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    private String readText(EditText editText) {
        long mcsStartMs = System.currentTimeMillis();
        Editable editable = editText.getText();
        // Both a null Editable and an empty one give "", so callers never need a null check.
        if (editable != null && editable.length() > 0) {
            String mcsOutMs = editable.toString();
            long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
            if (mcsElapsedMs > 1715153578540L) {
                System.out.println(mcsElapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return mcsOutMs;
        }
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        long mcsStartMs = System.currentTimeMillis();
        int mcsOutMs = R.layout.antiaddiction_dialog_login;
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mcsOutMs;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        long mcsStartMs = System.currentTimeMillis();
        // Uses the null-checked dismissDialog rather than dismissing the dialog directly as the
        // tourist and register handlers do.
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dismissDialog() {
        long mcsStartMs = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPaused() {
        long mcsStartMs = System.currentTimeMillis();
        // Shows the login-password error text from the app resources, both in the info log and as
        // a toast.
        String error = AppBootstrap2.getApp().getString(R.string.module_anti_addiction_dialog_login_password_error);
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + error);
        ToastHelper.getInstance().show(error);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initDialog(View rootView) {
        long mcsStartMs = System.currentTimeMillis();
        // The lifecycle singleton is cast to AppLifecycleManager; the cast fails at run time if
        // getInstance returns some other type.
        AppLifecycleManager appLifecycleManager = (AppLifecycleManager) AppLifecycleManager.getInstance();
        final View btnTouristMode = rootView.findViewById(R.id.btn_tourist_mode);
        // The tourist button is shown and given a click handler only when an ad has been shown.
        // Otherwise it is hidden and has no handler.
        if (appLifecycleManager.isAdShown()) {
            btnTouristMode.setVisibility(View.VISIBLE);
            btnTouristMode.setOnClickListener(this::onTouristClick);
        } else {
            btnTouristMode.setVisibility(View.GONE);
        }

        final EditText edtAccount = rootView.findViewById(R.id.edt_account);
        final EditText edtPassword = rootView.findViewById(R.id.edt_password);
        final PrivacyCheckBox checkBox = rootView.findViewById(R.id.checkbox);
        // The lambda captures the three views found here, so the login handler reads the field
        // contents at click time, not when the dialog is set up.
        rootView.findViewById(R.id.btn_login).setOnClickListener(v -> onLoginClick(edtAccount, edtPassword, checkBox, v));

        // 注册
        rootView.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(v));

        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The checkbox's item clicks go to the same listener, because LoginDialogListener extends
        // BaseMinWidthDialog.ItemClickListener. If the listener is null, the checkbox gets null.
        checkBox.setItemClickListener(listener);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFailed(String msg) {
        long mcsStartMs = System.currentTimeMillis();
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + msg);
        // Shows the message sent by the login task as it is, both in the log and as a toast.
        ToastHelper.getInstance().show(msg);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showPrivacyNotAcceptedError() {
        long mcsStartMs = System.currentTimeMillis();
        final String error = AppBootstrap2.getApp().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + error);
        ToastHelper.getInstance().show(error);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCompleted() {
        long mcsStartMs = System.currentTimeMillis();
        // A finished login task closes the dialog but does not notify the listener.
        dismissDialog();
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        long mcsStartMs = System.currentTimeMillis();
        super.onDismiss(dialog);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578540L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onLogin gets the dialog as a TaskCallbacks along with the entered account, password and
     * privacy-checkbox state. The other three methods match the register, close and tourist
     * buttons.
     */
    public interface LoginDialogListener extends BaseMinWidthDialog.ItemClickListener {

        void onLogin(final TaskCallbacks task, String account, String password, boolean isAgree);

        void onRetryRequested();

        void onClose();

        void onTouristMode();

    }

}

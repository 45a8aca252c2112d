/*
 * Shows the registration form and hands its raw field values, with itself as the result listener,
 * to the listener's validateAndLogin. The listener reports back through the RealNameResultListener
 * methods: each error or message becomes a toast, and onComplete closes the dialog. The close and
 * go-to-login buttons dismiss the dialog before telling the listener.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The registration dialog (name, ID card, account, password twice, privacy terms) that the login dialog opens. */
public class LoginFlowDialog extends BaseAntiDialog implements RealNameResultListener {

    /**
     * Set only in newInstance; each click handler calls it.
     */
    private LoginFlowCallback listener;

    public interface LoginFlowCallback extends BaseMinWidthDialog.ItemClickListener {
        void validateAndLogin(RealNameResultListener callback, String name, String idCard, String account,
                              String password, String confirmPassword, boolean privacyAccepted);

        void onBackToLogin();

        void showLoadingIdle();
    }

    public static BaseAntiDialog newInstance(LoginFlowCallback listener) {
        LoginFlowDialog dialog = new LoginFlowDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_register;
    }

    @Override
    public void initDialog(View rootView) {
        EditText name = rootView.findViewById(R.id.edt_name);
        EditText card = rootView.findViewById(R.id.edt_card);
        EditText account = rootView.findViewById(R.id.edt_account);
        EditText password = rootView.findViewById(R.id.edt_password);
        EditText confirm = rootView.findViewById(R.id.edt_password_confirm);
        PrivacyCheckBox checkBox = rootView.findViewById(R.id.checkbox);
        // The fields are read when the button is clicked, so the current text is sent.
        rootView.findViewById(R.id.btn_register).setOnClickListener(v -> listener.validateAndLogin(this,
                readText(name), readText(card), readText(account), readText(password), readText(confirm),
                checkBox.isChecked()));
        // Closes first, then tells the listener to go back to the login dialog.
        rootView.findViewById(R.id.btn_go_login).setOnClickListener(v -> {
            dismissDialog();
            listener.onBackToLogin();
        });
        // The close icon dismisses the dialog and asks the listener for its idle loading state.
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismissDialog();
            listener.showLoadingIdle();
        });
        // The privacy checkbox's item clicks go to the same listener.
        checkBox.setItemClickListener(listener);
    }

    private String readText(EditText editText) {
        Editable editable = editText.getText();
        // A null Editable becomes an empty string, so the listener never gets null text.
        return editable == null ? "" : editable.toString();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void showPrivacyNotAcceptedError() {
        ToastHelper.getInstance().show(AppBootstrap2.getApp().getString(
                R.string.module_anti_addiction_dialog_login_not_accept_privacy_error));
    }

    @Override
    public void onInputError() {
        ToastHelper.getInstance().show(AppBootstrap2.getApp().getString(
                R.string.module_anti_addiction_dialog_register_error_info));
    }

    @Override
    public void onMessage(String msg) {
        ToastHelper.getInstance().show(msg);
    }

    @Override
    public void onFailure(String msg) {
        ToastHelper.getInstance().show(msg);
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    /**
     * Cancelling does nothing here; the dialog stays open.
     */
    @Override
    public void onCancel() {
    }
}

/*
 * Shows a registration dialog that collects an account and an ID card number, then hands valid
 * input to a LoginDialogListener. initDialog wires the buttons when the layout is inflated. The
 * register handler checks the privacy box, then empty fields, then the ID card validation result,
 * in that order, before calling onRegister with the dialog itself as the result sink. The result
 * callbacks then either show a toast or, on success, close the dialog. The tourist button is shown
 * only while AppLifecycleManager reports an ad as shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

/**
 * 登录dialog
 */
public class LoginDialog extends BaseAntiDialog implements RealNameResultListener, TaskCallbacks {

    /**
     * Set only through newInstance; it may still be null, so each click handler checks it before
     * use.
     */
    private LoginDialogListener listener;

    public interface LoginDialogListener extends BaseMinWidthDialog.ItemClickListener {
        void onRegister(RealNameResultListener resultSink, String account, String idCard);
        void onCloseRequested();
        void onTouristMode();
    }

    /**
     * Use this factory instead of the constructor so the listener is attached before the dialog's
     * views are initialized.
     */
    public static LoginDialog newInstance(LoginDialogListener listener) {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.listener = listener;
        return loginDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login_by_type_2;
    }

    @Override
    public void dismissDialog() {
        // The dialog field is copied and checked because this method can be called before the
        // AlertDialog has been created.
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initDialog(View dialogView) {
        // The singleton is cast to AppLifecycleManager so isAdShown can be called; if getInstance
        // returns another type, this throws ClassCastException.
        final AppLifecycleManager callbackManager = (AppLifecycleManager) AppLifecycleManager.getInstance();

        // 试玩按钮
        View touristModeBtn = dialogView.findViewById(R.id.btn_tourist_mode);

        // When no ad is shown, the button is set to GONE rather than INVISIBLE, so it takes no
        // layout space and tourist mode cannot be reached.
        if (callbackManager.isAdShown()) {
            touristModeBtn.setVisibility(View.VISIBLE);

            touristModeBtn.setOnClickListener(v -> onTouristClicked(v));
        } else {
            touristModeBtn.setVisibility(View.GONE);
        }

        final EditText edtAccount = dialogView.findViewById(R.id.edt_account);
        final EditText edtCard = dialogView.findViewById(R.id.edt_card);
        final PrivacyCheckBox privacyCheckBox = dialogView.findViewById(R.id.checkbox);

        View registerButton = dialogView.findViewById(R.id.btn_register);
        // The fields are captured here but read only when the button is clicked, so registration
        // always uses the text present at the moment of the press.
        registerButton.setOnClickListener(view -> onRegisterClicked(edtAccount, edtCard, privacyCheckBox, view));

        View closeButton = dialogView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(view -> onCloseClicked(view));

        TextView titleText = (TextView) dialogView.findViewById(R.id.tv_title);
        titleText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        TextView subtitleText = (TextView) dialogView.findViewById(R.id.tv_title_desc);
        subtitleText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This works because LoginDialogListener extends ItemClickListener, so item clicks inside
        // the privacy text reach the same listener.
        privacyCheckBox.setItemClickListener(listener);
    }

    @SensorsDataInstrumented
    private void onTouristClicked(View view) {
        // The dialog is closed before the listener is told, so onTouristMode runs with the dialog
        // already gone.
        dialog.dismiss();
        if (listener != null) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onCloseRequested();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRegisterClicked(EditText edtAccount, EditText edtCard, PrivacyCheckBox privacyCheckBox, View view) {
        if (listener != null) {
            String account = readText(edtAccount);
            String card = readText(edtCard);

            // Privacy consent is checked first, so with the box unchecked no field is read for
            // validation and the listener is never called.
            if (!privacyCheckBox.isChecked()) {
                showPrivacyNotAcceptedError();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            String validateMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            try {
                // If validate throws ParseException, validateMessage keeps its initial decoded
                // value, and the check below decides whether that value blocks registration.
                validateMessage = IdCardValidator.validate(card);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Empty input reuses onComplete, which only shows the register error toast and leaves
            // the dialog open.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(card)) {
                onComplete();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }


            // Any non-empty message from the ID card check is shown as a toast and stops
            // registration.
            if (!TextUtils.isEmpty(validateMessage)) {
                onFailure(validateMessage);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // 注册
            listener.onRegister(this, account, card);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showPrivacyNotAcceptedError() {
        Context context = AppBootstrap2.getApp();
        Resources resources = context.getResources();
        String errorMessage = resources.getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastHelper.getInstance().show(errorMessage);
    }

    /**
     * Returns "" for both a null and an empty Editable, so this never returns null and callers can
     * test the result with TextUtils.isEmpty.
     */
    private String readText(EditText editText) {
        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            return editable.toString();
        }
        return "";
    }

    @Override
    public void onMessage(String msg) {
        ToastHelper.getInstance().show(msg);
    }

    @Override
    public void onPaused() {
        ToastHelper.getInstance().show(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onComplete() {
        Context context = AppBootstrap2.getApp();
        Resources resources = context.getResources();
        String message = resources.getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastHelper.getInstance().show(message);
    }

    /**
     * An input error reported by the registration flow shows the same toast as empty fields.
     */
    @Override
    public void onInputError() {
        onComplete();
    }

    @Override
    public void onFailed(String msg) {
        ToastHelper.getInstance().show(msg);
    }

    /**
     * Only success closes the dialog; the failure callbacks just show a toast, which leaves the
     * form open for another attempt.
     */
    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastHelper.getInstance().show(msg);
    }

    /**
     * Cancellation is ignored, so the dialog stays open.
     */
    @Override
    public void onCancel() {
    }
}

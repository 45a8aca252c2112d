/*
 * Shows a two-button confirmation dialog built on BaseAntiDialog. newInstance creates the dialog
 * and stores the confirm listener, and initDialog then wires the cancel and confirm buttons from
 * the layout. Both buttons dismiss the dialog, only confirm runs the listener, and each click is
 * then reported to the Sensors Data tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class LogoutDialog extends BaseAntiDialog {
    private ConfirmListener confirmListener;
    public interface ConfirmListener {
        void onConfirm();
    }

    public static BaseAntiDialog newInstance(ConfirmListener listener) {
        final LogoutDialog dialog = new LogoutDialog();
        dialog.confirmListener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_logout;
    }

    @Override
    public void initDialog(View v) {
        v.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        v.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClicked);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        // Dismisses before calling the listener, so the listener runs while the dialog is closing;
        // with a null listener the button only closes it.
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

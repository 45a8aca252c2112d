/*
 * Dialog offering a tourist two choices, exit or go register, built through newInstance with an
 * optional listener. initDialog wires both buttons and sets the content text by screen
 * orientation. Each click dismisses the dialog, then calls the matching listener method if one was
 * given, and then reports the click to the analytics helper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristDialog extends BaseAntiDialog {
    /**
     * Assigned only in newInstance and may be null, so both click handlers check it before
     * calling.
     */
    private TouristDialogListener listener;

    public interface TouristDialogListener {
        void onExit();

        void onRegister();
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_tourist_timeout_mode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        int exitButtonId = R.id.btn_tourist_exit;
        // exitButtonId is reused below to set this same button's text.
        view.findViewById(exitButtonId).setOnClickListener(clicked -> onExitClick(clicked));
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(clicked -> onRegisterClick(clicked));
        // 2 is Configuration.ORIENTATION_LANDSCAPE; a portrait or undefined orientation selects
        // the second content text.
        int orientation = view.getResources().getConfiguration().orientation;
        boolean isLandscape = true;
        if (orientation != 2) {
            isLandscape = false;
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(isLandscape ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) view.findViewById(exitButtonId)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only place listener is assigned; passing null gives a dialog whose clicks just dismiss
     * it and report the click.
     */
    public static TouristDialog newInstance(TouristDialogListener touristDialogListener) {
        long startTime = System.currentTimeMillis();
        TouristDialog touristDialog = new TouristDialog();
        touristDialog.listener = touristDialogListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return touristDialog;
    }

    @SensorsDataInstrumented
    private void onExitClick(View view) {
        long startTime = System.currentTimeMillis();
        // Dismisses before notifying, so the listener runs with the dialog already closed; dialog
        // comes from BaseAntiDialog and must be set by then.
        this.dialog.dismiss();
        TouristDialogListener touristDialogListener = this.listener;
        if (touristDialogListener != null) {
            touristDialogListener.onExit();
        }
        // Reports the clicked view to the analytics SDK after the listener has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        long startTime = System.currentTimeMillis();
        // Same order as the exit handler: dismiss, then the optional onRegister, then click
        // tracking.
        this.dialog.dismiss();
        TouristDialogListener touristDialogListener = this.listener;
        if (touristDialogListener != null) {
            touristDialogListener.onRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578543L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

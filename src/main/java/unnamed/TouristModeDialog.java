/*
 * Shows a dialog that offers two choices, continuing in tourist mode or going to login, and
 * reports the choice to a TouristModeCallback. newInstance stores the callback, and getLayoutId
 * and initDialog override BaseAntiDialog to name the layout and wire its views. Each button
 * handler dismisses the dialog, notifies the callback, then records the click with the analytics
 * SDK. Every method times itself and prints the duration only above a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristModeDialog extends BaseAntiDialog {

    private TouristModeCallback listener;

    /**
     * This factory is the only place listener is set. With a null callback, both buttons still
     * dismiss the dialog and record the click.
     */
    public static TouristModeDialog newInstance(TouristModeCallback listener) {
        long startTime = System.currentTimeMillis();

        TouristModeDialog dialog = new TouristModeDialog();
        dialog. listener = listener;

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578542L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        int layoutId = R.layout.antiaddiction_dialog_tourist_mode;

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578542L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void initDialog(View dialog) {
        long startTime = System.currentTimeMillis();

        // Method references bind the handlers to this instance, so clicks reach the listener
        // stored by newInstance. The content text is set here from StringDecoder2, replacing
        // whatever the layout holds.
        dialog.findViewById(R.id.btn_tourist_mode).setOnClickListener(this::onTouristClick);
        dialog.findViewById(R.id.btn_tourist_go_login).setOnClickListener(this::onLoginClick);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578542L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * trackViewOnClick runs after the callback returns and also when listener is null, so every
     * click is recorded.
     */
    @SensorsDataInstrumented
    private void onTouristClick(View v1) {
        long startTime = System.currentTimeMillis();

        // dialog is the field inherited from BaseAntiDialog. Dismissal is requested before the
        // callback runs.
        dialog.dismiss();
        if (null != listener) {
            listener.onTouristMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v1);

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578542L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onLoginClick(View v) {
        long startTime = System.currentTimeMillis();

        // Same order as the tourist button: dismiss, then onLogin if a callback exists, then
        // record the click.
        dialog.dismiss();
        if (null != listener) {
            listener.onLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578542L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface TouristModeCallback {
        void onLogin();

        void onTouristMode();
    }
}

/*
 * Base dialog that shows one content text and one button, with both texts supplied by subclasses.
 * initDialog binds the views from the given layout and wires the button. On click, onButtonClick
 * dismisses the dialog, calls any listener set through setButtonClickListener, then reports the
 * click to the analytics helper. The listener field is read at click time, so it can be set before
 * or after initDialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public abstract class AntiAddictionContentDialog extends BaseAntiDialog {
    /**
     * Filled by initDialog; null until that has run.
     */
    private TextView contentView;
    private TextView buttonView;
    /**
     * Optional external callback; null means a click only dismisses the dialog and is tracked.
     */
    private View.OnClickListener clickListener;

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_base_content;
        // 耗时检查，阈值极大，实际不会输出
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578547L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void initDialog(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The view must contain tv_content and tv_btn, otherwise findViewById returns null and the
        // setText calls below throw.
        contentView = (TextView) view.findViewById(R.id.tv_content);
        buttonView = (TextView) view.findViewById(R.id.tv_btn);
        String contentText = this.getContentText();
        // A null text leaves whatever text the layout defines.
        if (contentText != null) {
            contentView.setText(contentText);
        }

        String buttonText = this.getButtonText();
        if (buttonText != null) {
            buttonView.setText(buttonText);
        }

        buttonView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onButtonClick(it);
            }
        });
        // 耗时检查，阈值极大，实际不会输出
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578547L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract String getContentText();

    public abstract String getButtonText();

    @SensorsDataInstrumented
    private void onButtonClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dismissing first means the listener runs with the dialog already closed.
        dialog.dismiss();
        // Reading the field once keeps the null check and the call on the same value.
        View.OnClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(it);
        }
        // Tracking happens after the listener, so it is skipped if the listener throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
        // 耗时检查，阈值极大，实际不会输出
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578547L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public void setButtonClickListener(View.OnClickListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        clickListener = listener;
        // 耗时检查，阈值极大，实际不会输出
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578547L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

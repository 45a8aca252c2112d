/*
 * Builds the version-update alert dialog for the controller inherited from BaseDialogController,
 * reading title, text and flags from upgradeInfo. Which buttons appear depends on isForced and
 * isNeutralButtonEnabled. Each button runs its action, dismisses the dialog safely and then
 * records the click for tracking.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 版本更新类弹框
 */
public class UpgradeDialogFactory extends BaseDialogController {

    @Override
    public Dialog createDialog(Activity activity) {
        // 弹框提示
        String dialogContent = upgradeInfo.getTitle() + "\n\n\n" + upgradeInfo.getUpdateContent();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(dialogContent)
                .setTitle("\u4f60\u6709\u65b0\u7248\u672c\u9700\u8981\u66f4\u65b0")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // register() runs before dismissal, so it starts while the dialog is still
                        // showing.
                        register();
                        DialogUtils.dismissSafely((Dialog) dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        // 非强制更新且允许时显示中性按钮
        if (upgradeInfo.isNeutralButtonEnabled() && !upgradeInfo.isForced()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    handleNeutralClick(UpgradeDialogFactory.this);
                    DialogUtils.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        // 非强制更新时显示取消按钮
        if (!upgradeInfo.isForced()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    handleNegativeClick(UpgradeDialogFactory.this);
                    DialogUtils.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        // 不可取消
        builder.setCancelable(false);
        // Not cancelable, so back presses and outside taps do not close it; in a forced update the
        // positive button is the only one shown.
        return builder.create();
    }

    /**
     * The neutral choice ends the controller through dismiss(), while the negative choice calls
     * pause() instead; both act on the controller, not on the Android dialog.
     */
    public static void handleNeutralClick(UpgradeDialogFactory dialog) {
        dialog.dismiss();
    }

    public static void handleNegativeClick(UpgradeDialogFactory dialog) {
        dialog.pause();
    }
}

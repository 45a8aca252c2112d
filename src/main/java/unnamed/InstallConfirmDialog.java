package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class InstallConfirmDialog extends InstallNotifier {

    @Override
    public Dialog createDialog(final Activity activity) {
        final String appName = settings.getTitle();
        final String message = String.format("", appName, settings.getUpdateContent());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("安装包已就绪，是否安装？")
                .setMessage(message).setPositiveButton("", new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadRequest settings = getConfig(InstallConfirmDialog.this);
                        if (settings.isForceInstall()) {
                            dismissFromListener(InstallConfirmDialog.this, dialog);
                        } else {
                            DialogUtils.dismissSafely((Dialog) dialog);
                        }
                        download();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        if (!settings.isForceInstall() && settings.isLaterAllowed()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    start();
                    DialogUtils.dismissSafely((Dialog) dialog);

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        if (!settings.isForceInstall()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    stop();
                    DialogUtils.dismissSafely((Dialog) dialog);

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    // Clears the dialog's mShowing flag so the automatic dismiss after a button click does nothing.
    private void forceDismiss(DialogInterface dlg) {
        try {
            Field field = dlg.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dlg, false);
        } catch (Exception ignored) {
        }
    }

    public static DownloadRequest getConfig(InstallConfirmDialog dialog) {
        return dialog.settings;
    }

    /**
     * Gives the click listener access to the private {@link #forceDismiss(DialogInterface)}.
     */
    public static void dismissFromListener(InstallConfirmDialog target, DialogInterface dialog) {
        target.forceDismiss(dialog);
    }
}

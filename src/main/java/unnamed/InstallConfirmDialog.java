/*
 * Builds the install prompt shown once the update package is ready. The title asks whether to
 * install the downloaded package now. How the dialog behaves depends on the update's force flag.
 * In forced mode only the install button exists and clicking it does not close the dialog.
 * Otherwise the dialog is dismissed and may offer "later" (ignore this version) and cancel
 * buttons. Back presses and outside taps never close it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class InstallConfirmDialog extends InstallNotifier {

    /**
     * Reads the update held by the base class once for the title and message. The click handlers
     * read it again through getUpdate when they run.
     */
    @Override
    public Dialog createDialog(final Activity activity) {
        final String appName = update.getTitle();
        final String message = String.format("", appName, update.getUpdateContent());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("安装包已就绪，是否安装？")
                .setMessage(message).setPositiveButton("", new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadRequest update = getUpdate(InstallConfirmDialog.this);
                        // In forced mode the click clears the mShowing flag instead of dismissing,
                        // so the dialog stays up after install() starts. In the other case it is
                        // dismissed before installing.
                        if (update.isForceInstall()) {
                            dismissFromListener(InstallConfirmDialog.this, dialog);
                        } else {
                            DialogUtils.dismissSafely((Dialog) dialog);
                        }
                        install();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });

        // The later button appears only when the update is not forced and the update permits
        // postponing; it marks this version as ignored.
        if (!update.isForceInstall() && update.isLaterAllowed()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ignoreVersion();
                    DialogUtils.dismissSafely((Dialog) dialog);

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        // Any update that is not forced gets a cancel button.
        if (!update.isForceInstall()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelInstall();
                    DialogUtils.dismissSafely((Dialog) dialog);

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        final AlertDialog dialog = builder.create();
        // With both settings off, the buttons are the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    // Clears the dialog's mShowing flag so the automatic dismiss after a button click does nothing.
    private void forceDismiss(DialogInterface dlg) {
        try {
            // getDeclaredField searches only the immediate superclass. For a dialog class further
            // below Dialog the lookup throws, the exception is swallowed, and nothing changes.
            Field field = dlg.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dlg, false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Static accessor that lets the anonymous click listener read the protected update field.
     */
    public static DownloadRequest getUpdate(InstallConfirmDialog dialog) {
        return dialog.update;
    }

    /**
     * Gives the click listener access to the private {@link #forceDismiss(DialogInterface)}.
     */
    public static void dismissFromListener(InstallConfirmDialog target, DialogInterface dialog) {
        target.forceDismiss(dialog);
    }
}

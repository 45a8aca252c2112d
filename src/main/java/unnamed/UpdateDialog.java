/*
 * Shows the progress of an update download on the given activity. createResult opens a
 * non-cancellable horizontal progress dialog with a range of 0 to 100 and returns a listener that
 * moves it forward. The listener dismisses the dialog when the file arrives or the download fails.
 * A failure also opens a retry dialog on the top activity, whose buttons depend on whether target
 * is forced.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import java.io.File;

public class UpdateDialog extends ActivityTask {

    @Override
    public UpdateDownloadListener createResult(DownloadRequest updateInfo, Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        // Back and outside taps cannot close the dialog, so only the listener's finish or error
        // callbacks remove it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        DialogUtils.showSafely(progressDialog);
        UpdateDownloadListener callback = new UpdateDownloadListener() {
            @Override
            public void onProgress(long current, long total) {
                // Progress is a percentage of total. Example: 512 of 1024 gives 0.5 * 100 = 50.
                // With total 0 the float division gives NaN or infinity, which the int cast turns
                // into 0 or Integer.MAX_VALUE.
                progressDialog.setProgress((int) (current * 1.0f / total * 100));
            }

            @Override
            public void onFileDownloaded(File file) {
                DialogUtils.dismissSafely(progressDialog);
            }

            @Override
            public void onError(Throwable th) {
                DialogUtils.dismissSafely(progressDialog);
                // The progress dialog is dismissed before the retry dialog is shown, so the two
                // never appear together.
                UpdateDialog.this.showRetryDialog();
            }

            @Override
            public void start() {
            }
        };
        return callback;
    }

    private void showRetryDialog() {
        // Builds on ActivityTracker's top activity rather than the activity passed to
        // createResult.
        new AlertDialog.Builder(ActivityTracker.getInstance().getTopActivity())
                .setCancelable(!target.isForced())
                .setTitle("")
                .setMessage("\u662f\u5426\u91cd\u65b0\u4e0b\u8f7d\uff1f")
                .setNeutralButton(target.isForced() ? "" : "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 强制更新时退出应用，否则关闭对话框
                        if (target.isForced()) {
                            ActivityTracker.getInstance().exitApp();
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button hands off to cancelDownload.
                        cancelDownload();
                    }
                })
                .show();
    }
}

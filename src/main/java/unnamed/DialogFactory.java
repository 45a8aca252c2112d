/*
 * Builds a progress dialog that the user cannot cancel, so the caller must dismiss it in code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import android.app.ProgressDialog;

/**
 * Dialog工厂类
 */
public class DialogFactory {
    /**
     * 创建不可取消的进度对话框
     */
    public static AlertDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }
}

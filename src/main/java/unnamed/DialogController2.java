/*
 * Contract to show, dismiss and expose a BaseAntiDialog, with show and dismiss callbacks.
 */
package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

public interface DialogController2 {

    void showDialog();

    void dismissDialog();

    BaseAntiDialog getDialog();

    void onDialogShow();

    void onDialogDismiss();

}

/*
 * A two-call contract that leaves dialog visibility to the caller rather than to the dialog.
 */
package unnamed;

/**
 * 手动控制对话框的展示与取消
 */
public interface DialogController {

    void showDialog();

    void hideDialog();
}

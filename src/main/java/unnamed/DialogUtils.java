/*
 * Shows and dismisses dialogs only while the Activity behind each dialog's context is still
 * usable. Both public methods first skip null dialogs or dialogs already in the wanted state, then
 * use findActivity to unwrap the dialog's context.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

public class DialogUtils {
    /**
     * 安全地关闭指定的Dialog。
     */
    public static void dismissSafely(Dialog dialog) {        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        //先判断Dialog绑定的Activity是否Finished，如果没有finished，正常dismiss即可
        Activity activity = findActivity(dialog);
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Walks base contexts through theme wrappers until it meets an Activity, and returns null when
     * the chain ends at any other context.
     */
    private static Activity findActivity(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextThemeWrapper && !(context instanceof Activity)) {
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public static void showSafely(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Activity dialogActivity = findActivity(dialog);
        if (!ActivityUtils2.isActivityAvailable(dialogActivity)) {
            UpdateLogger.logDebug("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
        } else {
            dialog.show();
        }
    }
}

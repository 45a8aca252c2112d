/*
 * Colours one activity's status bar in a single call. It merges the caller's system UI flags with
 * those already set, and adds the layout-under-bar flags only when translucent is true.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Colours the status bar; a translucent bar lets the content lay out beneath it. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setStatusBarColorCompat(Activity activity, boolean translucent, int systemUiFlags, int color) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared, or the window ignores setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | systemUiFlags;
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }
}

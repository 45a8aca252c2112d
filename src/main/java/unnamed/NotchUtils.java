/*
 * Reads the screen's cut-out, the status bar height and the full-screen flags. Cut-out checks
 * return false or zeros on Android versions without the matching API, so callers can use them
 * without checking the version.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/** The screen's cut-out (notch), status bar height and whether a window lays out over the system bars. */
public final class NotchUtils {
    private NotchUtils() {
    }

    public static boolean hasCutoutSupport() {
        // The display cut-out API exists from Android 9 (P).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static int statusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        // Looked up by name among the system's resources; 0 when the resource is absent.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean isNotch(Activity activity) {
        if (!hasCutoutSupport()) {
            return false;
        }
        // The root insets are null before the view is attached, and then the method reports no
        // notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** The cut-out's size: {width, height} of its band along the top edge. */
    public static int[] getInsetSize(Context context) {
        // Display.getCutout exists from Android 10 (Q); earlier versions, or no cut-out, give {0,
        // 0}.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm == null ? null : wm.getDefaultDisplay();
            DisplayCutout cutout = display == null ? null : display.getCutout();
            if (cutout != null) {
                // The larger of the top and left insets, so the cut-out's depth is found in either
                // orientation. Example: top 80 and left 0 gives 80.
                int height = Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetLeft());
                return new int[]{display.getWidth(), height};
            }
        }
        return new int[]{0, 0};
    }

    /** The view's window lays out over the system bars (full screen). */
    public static boolean isExcludeMode(View view) {
        // The view's own full-screen flag is checked first, then the flag on its activity's
        // window.
        if ((view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
            return true;
        }
        Context context = view.getContext();
        return context instanceof Activity && isActivityExcludeMode((Activity) context);
    }

    public static boolean isActivityExcludeMode(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}

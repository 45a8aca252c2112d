/*
 * Static helpers: one Handler bound to the main looper for posting work to the UI thread, and a
 * liveness check. The liveness check is also reachable through two aliases that return the same
 * result.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The main thread's handler and whether an activity can still show windows. */
public final class ActivityUtils2 {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ActivityUtils2() {
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static boolean isValid(Activity activity) {
        // Null, finishing and destroyed activities all count as invalid.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAvailable(Activity activity) {
        return isValid(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return isValid(activity);
    }
}

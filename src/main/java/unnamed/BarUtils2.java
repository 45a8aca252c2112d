/*
 * Exposes static status-bar helpers that each forward their arguments unchanged to one
 * StatusBarUtils2 method, with the two int getters returning the callee's result as is. No state
 * is kept between calls, so the helpers can be called in any order. The timing wrapper reads
 * System.currentTimeMillis just before and just after the delegated call, so the measured span
 * covers only that call. The print joins the elapsed value with a string decoded at that point.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

// Each method times its call and prints the duration only past a fixed threshold.
public class BarUtils2 {
    /**
     * Delegates to StatusBarUtils2.setWindowFullScreen, so this method's name and the callee's
     * name differ; the behaviour is the callee's.
     */
    public static void setTranslucent(Window window) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusBarUtils2.setWindowFullScreen(window);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Every method here compares against this same constant; elapsed is a wall-clock
        // difference, so a backward clock change makes it negative and it then stays below the
        // threshold.
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * darkReal passes straight through to setStatusBarLightMode; this class adds no meaning of its
     * own to the flag.
     */
    public static void setLightStatusBar(Activity activity, boolean darkReal) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusBarUtils2.setStatusBarLightMode(activity, darkReal);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getStatusBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // The height is captured before the timing check, so the check cannot change what is
        // returned.
        int height = StatusBarUtils2.getStatusBarHeight(resources);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * Calls setViewHeightToStatusBar, so whatever change the view gets comes from that callee; no
     * padding is set here.
     */
    public static void setViewPadding(Context context, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusBarUtils2.setViewHeightToStatusBar(context, view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reaches setLightStatusBarIcons, not any full-screen call; the full-screen window helper is
     * reached only through setTranslucent.
     */
    public static void setFullScreen(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusBarUtils2.setLightStatusBarIcons(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to makeStatusBarTransparent; nothing here undoes what setFullScreen applied.
     */
    public static void clearFullScreen(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusBarUtils2.makeStatusBarTransparent(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns StatusBarUtils2.getSafeStatusBarHeight, a different callee from the one
     * getStatusBarHeight uses, so any difference between the two getters comes from those callees.
     */
    public static int getNavigationBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        int height = StatusBarUtils2.getSafeStatusBarHeight(resources);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static void setStatusBarColor(@NonNull Activity activity, boolean fullScreen, int color, int openAlpha) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusBarUtils2.setStatusBarColor(activity, fullScreen, color, openAlpha);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578831L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}

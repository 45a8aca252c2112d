/*
 * Static helpers that read system bar heights from the platform's dimen resources and change a
 * window's status bar through window flags and system UI visibility. setStatusBarColor builds on
 * setWindowFullScreen, so the two share the same flag steps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏、导航栏的高度与样式，{@link BarUtils2} 经由它设置窗口
 */
public class StatusBarUtils2 {

    /** 状态栏高度 */
    public static int getStatusBarHeight(Resources resources) {
        return getDimension(resources, "status_bar_height");
    }

    /** 导航栏高度 */
    public static int getSafeStatusBarHeight(Resources resources) {
        return getDimension(resources, "navigation_bar_height");
    }

    private static int getDimension(Resources resources, String name) {
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        // Returns 0 when the platform has no such resource, so callers get no extra padding rather
        // than an error.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /** 透明状态栏，内容延伸到状态栏下 */
    public static void setWindowFullScreen(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORs into the flags already set rather than replacing them, so light-icon and other
        // visibility flags are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A transparent colour lets the content drawn under the bar show through.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** dark 为 true 时状态栏图标用深色 */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit leaves every other visibility flag as it was.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** 视图顶部留出状态栏高度 */
    public static void setViewHeightToStatusBar(Context context, View view) {
        // Adds to the current top padding, so each call adds the height again. For example, 10 px
        // of padding and a 24 px bar give 34, and a second call gives 58.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context.getResources()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** 全屏 */
    public static void setLightStatusBarIcons(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** 退出全屏 */
    public static void makeStatusBarTransparent(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 状态栏颜色
     *
     * @param fullScreen 内容是否延伸到状态栏下
     * @param openAlpha  颜色的透明度 0-255
     */
    public static void setStatusBarColor(Activity activity, boolean fullScreen, int color, int openAlpha) {
        Window window = activity.getWindow();
        if (fullScreen) {
            setWindowFullScreen(window);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The colour's own alpha is dropped and replaced by openAlpha. For example, colour
        // 0xFF336699 with openAlpha 128 becomes 0x80336699.
        window.setStatusBarColor(Color.argb(openAlpha, Color.red(color), Color.green(color), Color.blue(color)));
    }
}

package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 设置状态栏的帮助类
 *
 */

public class StatusBarUtils {

    /**
     * 设置状态栏遮罩，不透明时使用半透明黑色遮罩
     * @param activity 配置的actiivty
     * @param ancestor 为 false 时显示遮罩
     */
    public static void setStatusBarScrim(Activity activity, boolean ancestor) {
        if (activity == null) {
            return;
        }
        boolean scrim = !ancestor;
        StatusBarHelper.setStatusBarColorCompat(activity, scrim, 0, scrim ? 0x33000000 : 0);
    }

    /**
     * 设置第一层布局是否紧贴顶部进行填充
     *
     * @param activity    activity context
     * @param fitSysWindow true 除去statusbar区域，false 紧贴顶部
     */
    public static void setContentFitsSystemWindows(Activity activity, boolean fitSysWindow){
        View layout =  activity.findViewById(android.R.id.content);
        if (layout instanceof ViewGroup) {
            View drawer = ((ViewGroup) layout).getChildAt(0);
            if (drawer != null) {
                drawer.setFitsSystemWindows(fitSysWindow);
            }
        }
    }

    /**
     * 设置状态栏颜色
     * @param activity actiivty
     * @param statusBarColor 状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        if (activity == null) {
            return;
        }

        StatusBarUtil.setStatusBarColor(activity, statusBarColor);
    }
}

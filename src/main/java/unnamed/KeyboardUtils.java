/*
 * Shows, hides and checks the soft keyboard through the InputMethodManager system service. The
 * service is fetched from the given context on every call, under a name returned by StringDecoder.
 * hideKeyboardIfActive runs the check first and hides the keyboard only when the check is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 如果当前键盘是活动状态，就隐藏它
     *
     * @param context 上下文对象
     * @param view    任意的View视图
     */
    public static void hideKeyboardIfActive(Context context, View view) {
        if (isKeyboardActive(context)) {
            hideKeyboard(context, view);
        }
    }

    public static void showKeyboard(Context context, View v) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Flag 0 asks for a plain show with no extra options.
        manager.showSoftInput(v, 0);
    }

    public static void hideKeyboard(Context context, View v) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The view is used only for its window token, which tells the manager which window's
        // keyboard to hide.
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 判断键盘是否已经打开
     *
     * @param context 上下文对象
     * @return true表示键盘已打开
     */
    public static boolean isKeyboardActive(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null manager gives false; otherwise isActive with no argument reports whether any view
        // is currently active in the input method.
        return (inputManager != null && inputManager.isActive());
    }
}

/*
 * Measures the soft keyboard height from how far the window's visible frame sits above its largest
 * seen bottom, and reports changes through a global layout listener. The static fields are shared
 * by every window and are only written by getKeyboardHeight, so every height read goes through the
 * same baseline. addSoftInputListener stores its listener as a tag on the content view, and
 * removeSoftInputListener later reads that tag, so removal only works after an add on the same
 * window.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public final class SoftInputUtils {
    // 键盘收起时窗口底部与可视区域底部的差值
    private static int lastKeyboardHeight;
    // 最大的窗口底部
    private static int maxWindowBottom;
    // 监听标签 key
    private static final int listenerTagKey = -8;

    /**
     * 键盘显示状态监听
     */
    public interface SoftInputListener {

        /**
         * 键盘变化回调
         *
         * @param height   键盘高度
         */
        void onSoftInputChanged(int height);
    }

    private SoftInputUtils() {
        // Throwing here blocks instantiation, including through reflection.
        throw new UnsupportedOperationException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 移除软件盘显示监听
     *
     * @param window           Window
     */
    public static void removeSoftInputListener(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) return;
        Object tag = contentView.getTag(listenerTagKey);
        // Returns quietly when no listener was stored; the tag itself is left in place after
        // removal.
        if (!(tag instanceof ViewTreeObserver.OnGlobalLayoutListener)) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        // 获得状态栏高度
        int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取底部导航栏高度
     */
    private static int getNavigationBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no matching resource exists, so the height then counts as
        // 0.
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Return whether soft input is visible.
     *
     * @param activity activity
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // Also updates the shared static baseline as a side effect.
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    /**
     * Return the height of keyboard.
     *
     * @param window Window
     * @return the height of keyboard
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        //获取当前窗口实际的可视区域
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        // 最大的窗口底部
        if (maxWindowBottom == 0) {
            // Set only once, on the first call, then reused for every later window. Example: decor
            // bottom 2340 and frame bottom 2210 give 2340.
            maxWindowBottom = Math.max(decorView.getBottom(), rect.bottom);
        }
        //窗口底部与可视区域底部的差值
        int height = maxWindowBottom - rect.bottom;
        // 差值不超过导航栏和状态栏的高度之和时，认为键盘未弹出
        if (height <= getNavigationBarHeight() + getStatusBarHeight()) {
            // 记录键盘收起时的差值
            lastKeyboardHeight = height;
            // Example: bars summing to 200 and a gap of 130 record 130 as the closed-keyboard
            // baseline and return 0.
            return 0;
        }
        //计算输入法弹出高度
        return height - lastKeyboardHeight;
    }

    /**
     * Add the soft input visible listener.
     *
     * @param activity  The activity.
     * @param listener  The soft input visible listener.
     */
    public static void addActivitySoftInputListener(@NonNull final Activity activity, @NonNull final SoftInputListener listener) {
        addSoftInputListener(activity.getWindow(), listener);
    }


    /**
     * Add the soft input visible listener.
     *
     * @param window    Window
     * @param listener  键盘回调
     */
    public static void addSoftInputListener(@NonNull final Window window, @NonNull final SoftInputListener listener) {
        // This flag is cleared before any height is measured.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height. Seeding it with
        // the current height means only later changes fire the callback.
        int[] lastValue = new int[]{getKeyboardHeight(window)};


        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int fitHeight = getKeyboardHeight(window);

                //键盘高度出现变化
                if (lastValue[0] != fitHeight) {
                    //回调
                    listener.onSoftInputChanged(fitHeight);

                    // Updated only after the callback, so a height that repeats across layout
                    // passes is reported once.
                    lastValue[0] = fitHeight;
                }
            }
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // Overwrites any earlier tag, so a second add leaves only the newest listener removable.
        contentView.setTag(listenerTagKey, onGlobalLayoutListener);
    }
}

/*
 * Resizes an activity's root content view so it fits above the soft keyboard. The constructor
 * takes the first child of the android.R.id.content frame and adds a global layout listener to it,
 * so it needs the content view already set. On each layout pass the listener measures the window's
 * visible frame and, when its height has changed, sets the child's layout height from the frame's
 * measured height and requests a new layout. detach removes the listener, after which no further
 * adjustment happens.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

    private final FrameLayout contentFrame;
    private View contentView;
    private FrameLayout.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Starts at 0, so the first layout pass always runs an adjustment.
     */
    private int lastVisibleHeight;

    public SoftKeyboardResizer(Activity activity) {
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = contentFrame.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                adjustLayoutOf(SoftKeyboardResizer.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578827L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {},
                            new byte[] {}));
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // These are the params object the view holds, so changing their height and calling
        // requestLayout resizes the view.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustLayout() {
        long start = System.currentTimeMillis();
        int visibleHeight = computeVisibleHeight();

        // requestLayout leads to another layout pass, and this equality check stops that pass from
        // adjusting again when the visible height is unchanged.
        if (visibleHeight != lastVisibleHeight) {
            int fullHeight = contentFrame.getMeasuredHeight();
            int diff = fullHeight - visibleHeight;
            int statusBarHeight;
            // 高度差超过四分之一时视为软键盘弹出
            if (diff > fullHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // On API 19 and later the status bar height is added, so the view height is
                    // the visible height plus the status bar.
                    statusBarHeight = StatusBarUtils2.getStatusBarHeight(contentFrame.getResources());
                    layoutParams.height = fullHeight - diff + statusBarHeight;
                } else {
                    layoutParams.height = fullHeight - diff;
                }
            } else {
                layoutParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578827L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Static bridge that the anonymous layout listener calls to reach the private adjustLayout.
     */
    public static void adjustLayoutOf(SoftKeyboardResizer resizer) {
        long start = System.currentTimeMillis();
        resizer.adjustLayout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578827L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    private int computeVisibleHeight() {
        long start = System.currentTimeMillis();
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // Height of the window's visible area, which shrinks when the keyboard covers part of the
        // window.
        int rs = rect.bottom - rect.top;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578827L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return rs;
    }

    public void detach() {
        long start = System.currentTimeMillis();
        // Clearing the listener field makes a second detach call do nothing.
        if (layoutListener != null && contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578827L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

}

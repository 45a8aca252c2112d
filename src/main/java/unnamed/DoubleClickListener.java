/*
 * Detects two ACTION_DOWN touches less than DOUBLE_CLICK_INTERVAL apart and then calls the
 * supplied callback. The count and times are kept in instance fields across onTouch calls. A
 * second down that comes too late becomes the new first down, so timing restarts from it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DoubleClickListener implements View.OnTouchListener {
    private final int DOUBLE_CLICK_INTERVAL = 1000; // 设置两次点击之间的间隔时间为 1 秒
    private int clickCount = 0;
    private long lastClickTime = 0;
    private long secondClickTime = 0;

    private OnDoubleClickListener listener;

    public DoubleClickListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            if (clickCount == 1) {
                lastClickTime = System.currentTimeMillis();
            } else if (clickCount == 2) {
                secondClickTime = System.currentTimeMillis();
                // Example: first down at 5000 ms and second at 5800 ms gives 800 < 1000, so the
                // callback fires; a second down at 6200 ms gives 1200 and falls to the else
                // branch.
                if (secondClickTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                    // 发生双击事件
                    if (listener != null) {
                        listener.onDoubleClick();
                    }
                    clickCount = 0;
                    lastClickTime = 0;
                }

                else {

                    // The late touch is kept as the first click of a new pair, so a third quick
                    // touch can still complete a double click.
                    clickCount = 1;
                    lastClickTime=secondClickTime;
                }
                secondClickTime = 0;

            }
        }
        // Returning true consumes every event, including moves and ups, so other touch handling on
        // the view does not see them.
        return true;
    }






    public interface OnDoubleClickListener {
        void onDoubleClick();
    }
}

/*
 * Scroller that ignores any duration callers pass and runs every scroll over its own duration,
 * 1500 ms unless setDuration changes it.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerWithDuration extends Scroller {

    //1.5秒的时间去走完整个过程
    private int duration = 1500;

    public ScrollerWithDuration(Context context) {
        super(context);
    }

    public ScrollerWithDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Read when a scroll starts, so it affects only scrolls started afterwards.
     */
    public void setDuration(int duration) {
        //修改滑动的时间
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped in favour of the field.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}

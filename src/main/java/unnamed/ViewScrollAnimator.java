/*
 * Drives a scroll from ValueAnimator updates, moving the target by the difference between
 * successive animated values. createAnimatorUpdateListener accepts an offset only if the target
 * can scroll that way, and seeds scrollOffset with it as the starting value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

/**
 * 用于View的滚动动画，AbsListView 使用专门的滚动方法
 */
public class ViewScrollAnimator extends RefreshScrollHelper {

    public ViewScrollAnimator(@NonNull View scrollableView) {
        super(scrollableView);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int offset) {
        // Negative offsets need room downward, positive ones upward; zero, no target or no room
        // returns null, so no listener is attached.
        if (scrollTarget != null && offset != 0 && ((offset < 0 && ScrollChecker.canScrollDown(scrollTarget)) || (offset > 0 && ScrollChecker.canScrollUp(scrollTarget)))) {
            scrollOffset = offset;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With scrollOffset 40 and a value of 25, the view scrolls by -15, then 25 is stored.
        int currentValue = (Integer) animation.getAnimatedValue();
        try {
            if (scrollTarget instanceof AbsListView) {
                // Lists scroll through ScrollCompat; any error is swallowed and scrollOffset still
                // advances.
                ScrollCompat.scrollListBy((AbsListView) scrollTarget, currentValue - scrollOffset);
            } else {
                scrollTarget.scrollBy(0, currentValue - scrollOffset);
            }
        } catch (Throwable ignored) {
        }
        scrollOffset = currentValue;
    }
}

/*
 * Keeps a view shifted by chosen horizontal and vertical offsets relative to where layout last
 * placed it. onViewLayout must run after each layout pass, because layout puts the view back in
 * place; it records the new position and reapplies the offsets. Offsets are applied as a
 * difference from the view's current displacement, so setting the same value twice moves nothing.
 * Each axis can be disabled, which blocks its setters but keeps any offset already applied.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    private final View view;

    private int layoutTop;
    private int layoutLeft;
    private int topAndBottomOffset;
    private int leftAndRightOffset;

    private boolean verticalOffsetEnabled = true;
    private boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void onViewLayout() {
        // Now grab the intended top
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    private void applyOffsets() {
        // The view moves by the wanted offset minus the current one: with layoutTop 100, top now
        // 110 and topAndBottomOffset 25, it moves 15 to reach top 125.
        ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, leftAndRightOffset - (view.getLeft() - layoutLeft));
    }

    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (verticalOffsetEnabled && topAndBottomOffset != offset) {
            topAndBottomOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && leftAndRightOffset != offset) {
            leftAndRightOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * The horizontal offset comes first. With one axis disabled, only the enabled axis is set and
     * the other argument is ignored; with both enabled, both offsets change and are applied in one
     * pass.
     */
    public boolean setTopAndBottomLeftAndRightOffset(int offsetLeftAndRight, int offsetTopAndBottom) {
        if (!horizontalOffsetEnabled && !verticalOffsetEnabled) {
            return false;
        } else if (!horizontalOffsetEnabled || !verticalOffsetEnabled) {
            if (horizontalOffsetEnabled) {
                return setLeftAndRightOffset(offsetLeftAndRight);
            }
            return setTopAndBottomOffset(offsetTopAndBottom);
        } else if (leftAndRightOffset != offsetLeftAndRight || topAndBottomOffset != offsetTopAndBottom) {
            leftAndRightOffset = offsetLeftAndRight;
            topAndBottomOffset = offsetTopAndBottom;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return topAndBottomOffset;
    }

    public int getLeftAndRightOffset() {
        return leftAndRightOffset;
    }

    public int getLayoutTop() {
        return layoutTop;
    }

    public int getLayoutLeft() {
        return layoutLeft;
    }

    /**
     * Disabling leaves the current offset and view position untouched; only later setter calls are
     * refused.
     */
    public void setVerticalOffsetEnabled(boolean verticalOffsetEnabled) {
        this.verticalOffsetEnabled = verticalOffsetEnabled;
    }

    public void setHorizontalOffsetEnabled(boolean horizontalOffsetEnabled) {
        this.horizontalOffsetEnabled = horizontalOffsetEnabled;
    }

    public boolean isVerticalOffsetEnabled() {
        return verticalOffsetEnabled;
    }

    public boolean isHorizontalOffsetEnabled() {
        return horizontalOffsetEnabled;
    }
}

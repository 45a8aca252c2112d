/*
 * Static helpers that decide, for a touch point, whether the view under it is at its top or can
 * still scroll. They recurse through ViewGroup children and move the point into each child's
 * coordinates on the way down. Before ICE_CREAM_SANDWICH, scroll position is judged from
 * AbsListView children or scrollY; on later versions canScrollVertically is used.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollChecker {
    /**
     * Returns false once any visible view on the path can scroll up, or when the child under the
     * point is tagged "fixed".
     */
    public static boolean isTopReachedAtPoint(@NonNull View parent, PointF point) {
        if (canScrollUp(parent) && parent.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (!(parent instanceof ViewGroup) || point == null) return true;
        ViewGroup vg = (ViewGroup) parent;
        PointF cPoint = new PointF();
        // Walk children from the topmost one down.
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            View child = vg.getChildAt(i);
            if (isPointInChild(vg, child, point.x, point.y, cPoint)) {
                if ("fixed".equals(child.getTag())) return false;
                // For example, a child with left 10 and top 20, in an unscrolled parent, at point
                // (15,25) gives cPoint (-10,-20) and local point (5,5). The offset is undone
                // afterwards, so the caller's PointF is left unchanged.
                point.offset(cPoint.x, cPoint.y);
                boolean result = isTopReachedAtPoint(child, point);
                point.offset(-cPoint.x, -cPoint.y);
                return result;
            }
        }
        return true;
    }

    /**
     * Unlike isTopReachedAtPoint, children are checked first to last. At a leaf, a locked view, or
     * a point outside every child, the result is true if root is true, otherwise canScrollUp.
     */
    public static boolean canScrollAtPoint(@NonNull View parent, PointF point, boolean root) {
        if (canScrollDown(parent) && parent.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (!(parent instanceof ViewGroup) || point == null) return root || canScrollUp(parent);
        if (ScrollCompat.isLocked(parent)) {
            return root || canScrollUp(parent);
        }
        ViewGroup vg = (ViewGroup) parent;
        int count = vg.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = vg.getChildAt(i);
            PointF cPoint = new PointF();
            if (isPointInChild(vg, child, point.x, point.y, cPoint)) {
                if ("fixed".equals(child.getTag())) return false;
                point.offset(cPoint.x, cPoint.y);
                boolean result = canScrollAtPoint(child, point, root);
                point.offset(-cPoint.x, -cPoint.y);
                return result;
            }
        }
        return root || canScrollUp(parent);
    }

    /**
     * Before ICE_CREAM_SANDWICH, a list with no children gives false, and any other view tests
     * scrollY < 0; direction 1 means down.
     */
    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                ViewGroup g = (ViewGroup) view;
                AbsListView l = (AbsListView) view;
                int c = g.getChildCount();
                if (c <= 0) return false;
                return l.getLastVisiblePosition() < c - 1 ||
                        g.getChildAt(c - 1).getBottom() > view.getPaddingBottom();
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    public static boolean canScrollUp(@NonNull View view) {
        boolean result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                ViewGroup g = (ViewGroup) view;
                AbsListView l = (AbsListView) view;
                // False when the list has no children.
                result = g.getChildCount() > 0 &&
                        (l.getFirstVisiblePosition() > 0
                                || g.getChildAt(0).getTop() < view.getPaddingTop());
            } else {
                result = view.getScrollY() > 0;
            }
        } else {
            result = view.canScrollVertically(-1);
        }
        return result;
    }


    /**
     * INVISIBLE or GONE children never match. The point is moved by the parent's scroll and the
     * child's left and top, and is inside when 0 <= local < width or height. For example, x 15
     * with left 10 and width 5 gives 5, which is outside. The offset is written only on a hit.
     */
    public static boolean isPointInChild(@NonNull View vg, @NonNull View view,
                                  float x, float y, PointF offset) {
        if (view.getVisibility() != View.VISIBLE) return false;
        float[] point = new float[]{x, y};
        point[0] += vg.getScrollX() - view.getLeft();
        point[1] += vg.getScrollY() - view.getTop();
        boolean isPointBound = point[0] >= 0 && point[1] >= 0
                && point[0] < view.getWidth() && point[1] < view.getHeight();
        if (isPointBound && offset != null) offset.set(point[0] - x, point[1] - y);
        return isPointBound;
    }
}

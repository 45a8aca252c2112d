/*
 * Implements ViewFilter by forwarding both checks to delegate when one is set, and otherwise
 * asking ScrollChecker about the view at anchorPoint.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ViewVisibilityChecker implements ViewFilter {

    /**
     * Defaults to true and is passed only to canScrollAtPoint, so it never changes the tappable
     * check.
     */
    public boolean requireFull = true;
    public PointF anchorPoint;
    public ViewFilter delegate;

    @Override
    public boolean isViewShown(View view) {
        if (delegate != null) {
            return delegate.isViewShown(view);
        }
        return ScrollChecker.canScrollAtPoint(view, anchorPoint, requireFull);
    }

    @Override
    public boolean isViewTappable(View view) {
        if (delegate != null) {
            return delegate.isViewTappable(view);
        }
        return ScrollChecker.isTopReachedAtPoint(view, anchorPoint);
    }
}

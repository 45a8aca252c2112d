package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface LoadMoreContainer {
    @NonNull
    View getView();

    @NonNull
    View getContentView();

    void setupChildViews(RefreshController refreshController, View contentView, View footerView);

    void setScrollBoundaryDecider(ViewFilter scrollBoundaryDecider);

    /**
     * Decide whether can load more when content not full.
     *
     * @param enable whether load more is allowed when the content does not fill the view.
     */
    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void handleTouchEvent(MotionEvent e);

    boolean isLoading();

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int offItemPos);

    void animateScroll(int duration, int startY, int to);

    boolean canLoadMore();
}

/*
 * Drives the content side of a pull-to-refresh layout. It shifts content, header and footer by a
 * vertical offset, finds the inner view that really scrolls, and asks boundaryDecider whether
 * refresh or load-more may start. setupChildViews comes first: it resolves the nested scroll
 * target and, when a header or footer is given, moves rootView into a FrameLayout wrapper and
 * floats those views inside it. Touch handling then narrows scrollTarget to the touched child and
 * stores the touch point for boundaryDecider, while createAnimatorUpdateListener and
 * onAnimationUpdate scroll that target by increments tracked in scrollOffset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

public class RefreshScrollHelper implements LoadMoreContainer,
        ChangeListener,
        ValueAnimator.AnimatorUpdateListener {

    // 原始内容视图，用于查找子视图与整体平移
    public View contentView;
    // 根视图，添加 header/footer 后替换为包裹它的 FrameLayout
    public View rootView;
    // 接收滚动事件的子视图，可以与内容视图是同一个视图
    public View scrollTarget;
    // 随正向偏移平移的视图
    public View headerView;
    // 随负向偏移平移的视图
    public View footerView;

    /**
     * Set by onChanged; gates isLoading.
     */
    public boolean enableRefresh = true;
    /**
     * Set by onChanged; gates canLoadMore.
     */
    public boolean enableLoadMore = true;
    /**
     * Last animated value applied; each update scrolls by the difference from it.
     */
    public int scrollOffset = 0;

    /**
     * A ViewVisibilityChecker passed to setScrollBoundaryDecider replaces this object; any other
     * decider becomes its delegate instead.
     */
    public ViewVisibilityChecker boundaryDecider = new ViewVisibilityChecker();

    public RefreshScrollHelper(@NonNull View contentView) {
        this.scrollTarget = contentView;
        // All three start as the same view; setupChildViews can later change rootView and
        // scrollTarget.
        this.rootView = this.contentView = contentView;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Returns the current scroll target, which may be a descendant of contentView rather than
     * contentView itself.
     */
    @NonNull
    @Override
    public View getContentView() {
        return scrollTarget;
    }

    @Override
    public void setScrollBoundaryDecider(ViewFilter decider) {
        if (decider instanceof ViewVisibilityChecker) {
            boundaryDecider = (ViewVisibilityChecker) decider;
        } else {
            boundaryDecider.delegate = decider;
        }
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enable) {
        boundaryDecider.requireFull = enable;
    }

    @Override
    public void onChanged(boolean enableRefresh, boolean enableLoadMore) {
        this.enableRefresh = enableRefresh;
        this.enableLoadMore = enableLoadMore;
    }

    @Override
    public boolean isLoading() {
        return enableRefresh && boundaryDecider.isViewTappable(rootView);
    }

    @Override
    public boolean canLoadMore() {
        return enableLoadMore && boundaryDecider.isViewShown(rootView);
    }

    @Override
    public void animateScroll(int offset, int scrollUpFlag, int scrollDownFlag) {
        // Views found inside contentView by the two ids take the offset in their own direction:
        // positive for the up id, negative for the down id. They are reset to 0 when the offset
        // turns the other way. If either one moved, contentView is held at 0; otherwise the whole
        // content moves.
        boolean keepMove = false;
        View headerView = null, footerView = null;
        if (scrollUpFlag != View.NO_ID
                && (headerView = contentView.findViewById(scrollUpFlag)) != null) {
            if (offset > 0) {
                keepMove = true;
                headerView.setTranslationY(offset);
            } else if (headerView.getTranslationY() > 0) {
                headerView.setTranslationY(0);
            }
        }
        if (scrollDownFlag != View.NO_ID
                && (footerView = contentView.findViewById(scrollDownFlag)) != null) {
            if (offset < 0) {
                keepMove = true;
                footerView.setTranslationY(offset);
            } else if (footerView.getTranslationY() < 0) {
                footerView.setTranslationY(0);
            }
        }

        if (!keepMove) {
            contentView.setTranslationY(offset);
        } else {
            contentView.setTranslationY(0);
        }

        // Floating views follow only their own sign: offset -30 leaves headerView at 0 and moves
        // footerView to -30.
        if (this.headerView != null) {
            this.headerView.setTranslationY(Math.max(0, offset));
        }

        if (this.footerView != null) {
            this.footerView.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Animated values are absolute, so scrolling by top - scrollOffset turns them into steps;
        // going from 10 to 25 scrolls 15.
        int top = (int) animation.getAnimatedValue();

        try {
            if (scrollTarget instanceof AbsListView) {
                // An AbsListView gets a list-specific scroll. Any failure is ignored, but
                // scrollOffset still advances.
                ScrollCompat.scrollListBy((AbsListView) scrollTarget, top - scrollOffset);
            } else {
                scrollTarget.scrollBy(0, top - scrollOffset);
            }
        } catch (Throwable e) {
            // skip
        }
        scrollOffset = top;
    }

    //region 嵌套滚动布局处理

    /**
     * 从 rootView 开始寻找接收滚动事件的视图，并对找到的视图调用
     * {@link CoordinatorScrollHelper#disableNestedScroll}；找到的视图是嵌套滚动父容器时继续向下寻找。
     */
    public void findNestedScrollTarget(View rootView, RefreshController refreshContext) {
        // In edit mode (layout preview), disabling nested scroll is skipped.
        boolean inEdit = this.rootView.isInEditMode();

        boolean lastIsRoot = true;
        View newScrollTarget = null;
        // Repeats while nothing has been found or the found view is a nested-scrolling parent that
        // is not also a child, going one level deeper each pass.
        while (newScrollTarget == null ||
                (newScrollTarget instanceof NestedScrollingParent &&
                        !(newScrollTarget instanceof NestedScrollingChild))) {

            // The first search may return rootView itself; later ones skip the current view so the
            // search moves downward.
            View preScrollTarget = findScrollableView(rootView, lastIsRoot);
            // findScrollableView returns its input when it finds nothing, and after the first pass
            // that input is newScrollTarget.
            if (preScrollTarget == newScrollTarget) {
                // 没有找到新的滚动视图，结束寻找
                break;
            }

            lastIsRoot = false;
            rootView = newScrollTarget = preScrollTarget;

            if (!inEdit) {
                CoordinatorScrollHelper.disableNestedScroll(rootView, refreshContext, this);
            }
        }

        if (newScrollTarget != null) {
            scrollTarget = newScrollTarget;
        }
    }

    /**
     * 从 scrollableView 开始按广度优先遍历，寻找第一个可滚动的视图
     *
     * @param scrollable 为 false 时跳过 scrollableView 自身
     * @return 找到的可滚动视图，找不到时返回 scrollableView
     */
    public View findScrollableView(View scrollableView, boolean scrollable) {
        // Breadth-first, so a shallower scrollable view beats a deeper one, and the children of a
        // chosen view are never queued.
        Queue<View> queue = new LinkedList<>(Collections.singletonList(scrollableView));

        View result = null;
        while (!queue.isEmpty() && result == null) {
            View view = queue.poll();
            // A null entry, the skipped start view or a non-scrollable view is expanded into its
            // children instead of being returned.
            if (view == null
                    || (!scrollable && view == scrollableView)
                    || !ScrollCompat.isScrollable(view)) {
                // 继续遍历子视图
                if (view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;
                    for (int i = 0; i < vg.getChildCount(); i++) {
                        queue.add(vg.getChildAt(i));
                    }
                }
            } else {
                result = view;
            }
        }

        return result != null ? result : scrollableView;
    }

    //endregion

    //region header/footer 浮动处理

    @Override
    public void setupChildViews(RefreshController refreshContext, View headerView, View footerView) {
        // Runs before the early return, so scrollTarget is resolved even when there is no header
        // or footer.
        findNestedScrollTarget(rootView, refreshContext);
        if (headerView == null && footerView == null) {
            return;
        }

        this.headerView = headerView;
        this.footerView = footerView;

        ViewGroup wrapper = new FrameLayout(rootView.getContext());

        // 将 rootView 移入 wrapper 视图中
        refreshContext.getFooterStyle().getLayout().removeView(rootView);
        // rootView is removed from the layout obtained through refreshContext.getFooterStyle().
        // The wrapper takes its place there with rootView's original params, while rootView fills
        // the wrapper.
        ViewGroup.LayoutParams rootLp = rootView.getLayoutParams();
        wrapper.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshContext.getFooterStyle().getLayout().addView(wrapper, rootLp);
        // From here rootView means the wrapper, so isLoading, canLoadMore and touch handling all
        // use it.
        rootView = wrapper;

        if (headerView != null) {
            // Made clickable so the floating header consumes touches instead of passing them to
            // views beneath it.
            headerView.setClickable(true);
            ViewGroup.LayoutParams headerLp = headerView.getLayoutParams();
            // The header must already have a ViewGroup parent. A Space with the height from
            // ScrollCompat.getViewHeight takes its index there, so the surrounding layout keeps
            // the same gap.
            ViewGroup parent = (ViewGroup) headerView.getParent();
            // 将 headerView 从原父视图中移除
            int index = parent.indexOfChild(headerView);
            parent.removeView(headerView);

            // 占位高度
            headerLp.height = ScrollCompat.getViewHeight(headerView);
            // 用等高的 Space 占住原位置
            parent.addView(new Space(rootView.getContext()), index, headerLp);
            // 浮起来
            wrapper.addView(headerView);
        }

        if (footerView != null) {
            footerView.setClickable(true);
            ViewGroup.LayoutParams footerLp = footerView.getLayoutParams();
            ViewGroup parent = (ViewGroup) footerView.getParent();
            int index = parent.indexOfChild(footerView);
            parent.removeView(footerView);

            // Copied before the height change, so the floating footer keeps its original size. Its
            // old params, now with a fixed height, go to the Space, and the footer is pinned to
            // the bottom of the wrapper.
            FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(footerLp);

            // 占位高度
            footerLp.height = ScrollCompat.getViewHeight(footerView);
            parent.addView(new Space(rootView.getContext()), index, footerLp);

            // 浮起来
            frameLp.gravity = Gravity.BOTTOM;
            wrapper.addView(footerView, frameLp);
        }
    }

    //endregion

    //region 触摸处理

    @Override
    public void handleTouchEvent(MotionEvent event) {
        // Coordinates are shifted by rootView's left and top before hit-testing.
        PointF point = new PointF(event.getX(), event.getY());
        point.offset(-rootView.getLeft(), -rootView.getTop());
        // 寻找第一个可以消费滚动的子视图
        if (scrollTarget != rootView) {
            // Re-resolved only when the target is already distinct from rootView; a target equal
            // to rootView stays that way.
            scrollTarget = findTouchedChild(rootView, point, scrollTarget);
        }

        // 滚动目标不是根视图时记录触摸点
        if (scrollTarget == rootView) {
            // With rootView as the target no touch point is kept; otherwise the shifted point is
            // stored for boundaryDecider.
            boundaryDecider.anchorPoint = null;
        } else {
            boundaryDecider.anchorPoint = point;
        }
    }

    /**
     * Children are tested from last to first, and the first hit wins. A hit ViewPager or
     * non-scrollable child is searched recursively. When the recursion reaches a non-scrollable
     * leaf, or nothing is hit, the result is defaultTarget.
     */
    public View findTouchedChild(View target, final PointF point, View defaultTarget) {
        if (target instanceof ViewGroup && point != null) {
            ViewGroup vg = (ViewGroup) target;
            int count = vg.getChildCount();
            PointF pointF = new PointF();
            // 从后向前，寻找第一个被触摸命中的子视图
            for (int i = count; i > 0; i--) {
                View child = vg.getChildAt(i - 1);
                if (ScrollChecker.isPointInChild(vg, child, point.x, point.y, pointF)) {
                    if (child instanceof ViewPager || !ScrollCompat.isScrollable(child)) {
                        // The pointF offset from isPointInChild converts the point into the
                        // child's coordinates; undoing it afterwards keeps the point valid for the
                        // remaining siblings and for the caller.
                        point.offset(pointF.x, pointF.y);
                        child = findTouchedChild(child, point, defaultTarget);// ViewPager 或不可滚动的子视图，继续向下查找
                        point.offset(-pointF.x, -pointF.y);
                    }
                    return child;
                }
            }
        }
        return defaultTarget;
    }

    /**
     * 代理 scrollTarget 的滚动
     *
     * @param offsetPercentage 滚动偏移，正负表示方向
     * @return 对应方向上可以滚动时返回自身，否则返回 null
     */
    @Override
    public ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int offsetPercentage) {
        // Example: -20 returns this listener only if canScrollDown(scrollTarget) holds, and 20
        // only if canScrollUp holds; 0 or a null target returns null. Seeding scrollOffset with
        // the value means an animation starting from it scrolls 0 on its first frame.
        if (scrollTarget != null &&
                offsetPercentage != 0 && (
                (offsetPercentage < 0 && ScrollChecker.canScrollDown(scrollTarget))
                        || (offsetPercentage > 0 && ScrollChecker.canScrollUp(scrollTarget))
        )
        ) {
            scrollOffset = offsetPercentage;
            return this;
        }
        return null;
    }
    //endregion
}

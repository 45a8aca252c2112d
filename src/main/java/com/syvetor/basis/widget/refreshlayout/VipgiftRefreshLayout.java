/*
 * Takes the first child as scrolling content and turns a downward drag into pull-to-refresh. Touch
 * handling decides when to take over the drag, shifts the content by half the finger's travel, and
 * on release either starts a refresh or animates the content back. The inner Kernel is the content
 * helper's controller: it stores header and footer, changes the shared state while telling both,
 * and runs the offset animations. The state goes to Refreshing through autoRefresh() and back to
 * None through finishRefresh() or a finished load-more.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.RefreshLayout;
import unnamed.LoadMoreContainer;
import unnamed.RefreshComponent;
import unnamed.RefreshController;
import unnamed.RefreshListener;
import unnamed.RefreshScrollHelper;

/**
 * 下拉刷新布局：内容在顶部时下拉超过一定距离即刷新，刷新时通知 {@link RefreshListener}，刷新结束后回到初始状态
 */
public class VipgiftRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private RefreshScrollHelper content;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private final Kernel kernel = new Kernel();

    public VipgiftRefreshLayout(Context context) {
        this(context, null);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 64 dp in pixels: at density 3, 192 px of finger travel.
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the first child added becomes the content; later children are not scrolled.
        if (content == null) {
            content = new RefreshScrollHelper(child);
            content.setupChildViews(kernel, null, null);
        }
    }

    private boolean canPull(MotionEvent event) {
        // A pull needs refresh enabled, no state but None, content whose isLoading() is true, and
        // a downward move past the touch slop since the last ACTION_DOWN.
        return enableRefresh && state == RefreshState.None && content != null && content.isLoading()
                && event.getY() - downY > touchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            if (content != null) {
                content.handleTouchEvent(event);
            }
            // The down event is not intercepted, so the child still gets taps and scrolls; downY
            // anchors all later moves.
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && canPull(event)) {
            // The content moves by half the drag: 300 px of travel gives an offset of 150.
            kernel.offset = (int) ((event.getY() - downY) / 2);
            content.animateScroll(kernel.offset, View.NO_ID, View.NO_ID);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The raw drag, not the halved offset, must reach pullDistance. A cancel never
            // refreshes. After a refresh starts, the offset stays in place until finishRefresh().
            if (action == MotionEvent.ACTION_UP && canPull(event) && event.getY() - downY >= pullDistance) {
                autoRefresh();
            } else if (state == RefreshState.None && kernel.offset != 0) {
                kernel.animateOffset(0);
            }
        }
        // Every event that reaches here is consumed, whether or not it moved the content.
        return true;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public RefreshState getState() {
        return state;
    }

    /** 开始刷新：允许刷新且不在刷新中时进入刷新状态并通知监听器 */
    public boolean autoRefresh() {
        // Header and footer hear of the new state before the listener's onRefresh runs.
        if (!enableRefresh || state == RefreshState.Refreshing) {
            return false;
        }
        kernel.setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** 结束刷新 */
    public void finishRefresh() {
        // Sets the state to None and, when the content is still offset, animates it back over
        // reboundDuration.
        kernel.resetState();
    }

    /** 布局的内核：头部、尾部、状态与内容的偏移 */
    private class Kernel implements RefreshController {
        private RefreshComponent header;
        private RefreshComponent footer;
        private int reboundDuration = 300;
        private int offset;

        @Override
        public RefreshController setRefreshHeader(@NonNull RefreshComponent header, boolean maxOverlayScroll) {
            this.header = header;
            return this;
        }

        @NonNull
        @Override
        public RefreshLayout getFooterStyle() {
            return VipgiftRefreshLayout.this;
        }

        @Override
        public RefreshController finishLoadMore(int delay, boolean success) {
            // Runs after delay milliseconds on this view's message queue; the footer hears of the
            // result before the state returns to None.
            postDelayed(() -> {
                if (footer != null) {
                    footer.onFinish(VipgiftRefreshLayout.this, success);
                }
                resetState();
            }, delay);
            return this;
        }

        @Override
        public RefreshController setFooterPinned(@NonNull RefreshComponent footer, boolean keepPinned) {
            this.footer = footer;
            return this;
        }

        @Override
        public RefreshController setState(@NonNull RefreshState newState) {
            RefreshState oldState = state;
            state = newState;
            // Setting the same state again notifies nobody; the header is told before the footer,
            // and a missing one is skipped.
            if (oldState != newState) {
                for (RefreshComponent component : new RefreshComponent[]{header, footer}) {
                    if (component != null) {
                        component.onStateChanged(VipgiftRefreshLayout.this, oldState, newState);
                    }
                }
            }
            return this;
        }

        @Override
        public ValueAnimator animateOffset(int to) {
            // Starts from the current offset, so an animation begun mid-pull starts where the
            // content is.
            ValueAnimator animator = ValueAnimator.ofInt(offset, to);
            animator.setDuration(reboundDuration);
            animator.addUpdateListener(animation -> {
                // Each frame stores the offset, so a later animation or reset starts from the last
                // drawn value.
                offset = (int) animation.getAnimatedValue();
                if (content != null) {
                    content.animateScroll(offset, View.NO_ID, View.NO_ID);
                }
            });
            animator.start();
            return animator;
        }

        @Override
        public RefreshController setHeaderOffset(@NonNull RefreshComponent header, int start) {
            header.getView().setTranslationY(start);
            return this;
        }

        @Override
        public RefreshController setRefreshFooter(@NonNull RefreshComponent footer) {
            // Same field as setFooterPinned, so the last call of either wins.
            this.footer = footer;
            return this;
        }

        @Override
        public RefreshController setEnableRefresh(boolean enable) {
            enableRefresh = enable;
            return this;
        }

        @Override
        public RefreshController resetState() {
            setState(RefreshState.None);
            if (offset != 0) {
                animateOffset(0);
            }
            return this;
        }

        @Override
        public RefreshController setReboundDuration(int duration) {
            reboundDuration = duration;
            return this;
        }

        @NonNull
        @Override
        public LoadMoreContainer getRefreshContent() {
            // Null until a first child has been added.
            return content;
        }
    }
}

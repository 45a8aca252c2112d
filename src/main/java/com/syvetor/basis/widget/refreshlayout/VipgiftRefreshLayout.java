package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.AdRequest;
import unnamed.RefreshListener;
import unnamed.RefreshScrollHelper;

/**
 * 下拉刷新布局：内容在顶部时下拉超过一定距离即刷新，刷新时通知 {@link RefreshListener}，刷新结束后回到初始状态
 */
public class VipgiftRefreshLayout extends FrameLayout implements AdRequest {
    private RefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private RefreshScrollHelper content;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;

    public VipgiftRefreshLayout(Context context) {
        this(context, null);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null) {
            content = new RefreshScrollHelper(child);
        }
    }

    private boolean canPull(MotionEvent event) {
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
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && canPull(event) && event.getY() - downY >= pullDistance) {
            autoRefresh();
        }
        return true;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public AdRequest setEnableNestedScroll(boolean enabled) {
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
        if (!enableRefresh || state == RefreshState.Refreshing) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** 结束刷新 */
    public void finishRefresh() {
        state = RefreshState.None;
    }
}

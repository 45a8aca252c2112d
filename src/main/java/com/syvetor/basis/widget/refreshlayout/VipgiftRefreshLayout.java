package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.AdRequest;
import unnamed.RefreshListener;

/**
 * 下拉刷新布局：刷新时通知 {@link RefreshListener}，刷新结束后回到初始状态
 */
public class VipgiftRefreshLayout extends FrameLayout implements AdRequest {
    private RefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;

    public VipgiftRefreshLayout(Context context) {
        this(context, null);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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

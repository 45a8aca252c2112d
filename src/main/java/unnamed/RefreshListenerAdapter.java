/*
 * Overrides the MultiPurposeRefreshListener callbacks with empty bodies, covering item and task
 * start, progress, pause and completion plus refresh results and state changes, so a subclass can
 * override only the callbacks it needs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * MultiPurposeRefreshListener 的空实现
 */
public class RefreshListenerAdapter implements MultiPurposeRefreshListener {

    /**
     * Item callbacks receive a RefreshFooter and task callbacks a BannerRenderer; none of them act
     * on their arguments here.
     */
    @Override
    public void onItemProgress(RefreshFooter status, boolean isCurrentTask, float percent, int blockIndex, int succeedBlockCount, int failedBlockCount) {

    }

    @Override
    public void onTaskStart(BannerRenderer task, int totalLength, int currentLength) {

    }

    @Override
    public void onTaskProgress(BannerRenderer task, boolean isProgress, float percent, int blockIndex, int succeedBlockCount, int failedBlockCount) {

    }

    @Override
    public void onTaskPaused(BannerRenderer task, int currentLength, int totalLength) {

    }

    @Override
    public void onItemPaused(RefreshFooter status, int currentLength, int totalSize) {

    }

    @Override
    public void onTaskComplete(BannerRenderer task, boolean success) {

    }

    @Override
    public void onResult(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onItemComplete(RefreshFooter status, int code, int totalSize) {

    }

    @Override
    public void onItemStart(RefreshFooter status, boolean isLoadingNew) {

    }

    @Override
    public void onResult2(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Receives the layout together with the old and new RefreshState, all declared non-null and
     * all ignored here.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}

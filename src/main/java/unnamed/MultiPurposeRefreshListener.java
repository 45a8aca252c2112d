/*
 * Listens for refresh and load-more events and for task events. It adds start, progress, pause and
 * completion callbacks for a whole task, with task and file counts, and matching start, progress,
 * pause and completion callbacks for each single item.
 */
package unnamed;

public interface MultiPurposeRefreshListener extends RefreshLoadMoreListener, TaskListener {

    void onTaskStart(BannerRenderer task, int taskCount, int fileCount);

    void onTaskProgress(BannerRenderer task, boolean partial, float progress, int taskCount,
                        int fileCount, int totalCount);

    void onTaskPaused(BannerRenderer task, int taskCount, int fileCount);

    void onTaskComplete(BannerRenderer task, boolean success);

    void onItemStart(RefreshFooter item, boolean isCancel);

    void onItemProgress(RefreshFooter item, boolean partial, float progress,
                        int taskCount, int fileCount, int totalCount);

    void onItemPaused(RefreshFooter item, int taskCount, int fileCount);

    void onItemComplete(RefreshFooter item, int taskCount, int fileCount);
}

package unnamed;

public abstract class FileDownloadListener {


    public FileDownloadListener() {
    }

    public FileDownloadListener(int priority) {
        DownloadLogger.w(this, "not handle priority any more");
    }

    /**
     * 当前任务进入等待队列
     *
     * @param task 当前下载任务
     */
    public abstract void onPending(DownloadTask4 task);

    /**
     * 任务开始下载
     *
     * @param task 当前下载任务
     */
    public abstract void onStarted(DownloadTask4 task, int blockCount, int currentOffset);

    /**
     * 连接已建立
     *
     * @param task 当前下载任务
     */
    public void onConnected(DownloadTask4 task, String method, boolean isMetaInfo, int resp_header, int content_length) {

    }

    /**
     * 下载进度更新
     *
     * @param task 当前下载任务
     */
    public abstract void onProgress(DownloadTask4 task, int taskLength, int currentOffset);

    /**
     * 任务完成
     *
     * @param task 当前下载任务
     */
    public abstract void onCompleted(DownloadTask4 task);

    /**
     * 任务暂停
     *
     * @param task 当前下载任务
     */
    public abstract void onPaused(DownloadTask4 task, int download_length, int task_percent);

    /**
     * 任务失败
     *
     * @param task  当前下载任务
     * @param error 异常对象
     */
    public abstract void onError(DownloadTask4 task, Throwable error);

    /**
     * 重试
     *
     * @param task  当前下载任务
     * @param error 异常对象
     */
    public void onRetry(DownloadTask4 task, Throwable error, int count, int total) {

    }

    public boolean isInvalidHeader() {
        return false;
    }

    /**
     * @param task 当前下载任务
     */
    public void onBegin(DownloadTask4 task) throws Throwable {

    }

    /**
     * @param task 当前下载任务
     */
    public void onWarn(DownloadTask4 task) {

    }
}

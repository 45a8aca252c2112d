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
    public abstract void onPending(FileDownloadTask task);

    /**
     * 任务开始下载
     *
     * @param task 当前下载任务
     */
    public abstract void onStarted(FileDownloadTask task, int blockCount, int currentOffset);

    /**
     * 连接已建立
     *
     * @param task 当前下载任务
     */
    public void onConnected(FileDownloadTask task, String method, boolean isMetaInfo, int resp_header, int content_length) {

    }

    /**
     * 下载进度更新
     *
     * @param task 当前下载任务
     */
    public abstract void onProgress(FileDownloadTask task, int taskLength, int currentOffset);

    /**
     * 任务完成
     *
     * @param task 当前下载任务
     */
    public abstract void onCompleted(FileDownloadTask task);

    /**
     * 任务暂停
     *
     * @param task 当前下载任务
     */
    public abstract void onPaused(FileDownloadTask task, int download_length, int task_percent);

    /**
     * 任务失败
     *
     * @param task  当前下载任务
     * @param error 异常对象
     */
    public abstract void onError(FileDownloadTask task, Throwable error);

    /**
     * 重试
     *
     * @param task  当前下载任务
     * @param error 异常对象
     */
    public void onRetry(FileDownloadTask task, Throwable error, int count, int total) {

    }

    public boolean isInvalidHeader() {
        return false;
    }

    /**
     * @param task 当前下载任务
     */
    public void onBegin(FileDownloadTask task) throws Throwable {

    }

    /**
     * @param task 当前下载任务
     */
    public void onWarn(FileDownloadTask task) {

    }
}

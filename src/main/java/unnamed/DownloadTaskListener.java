package unnamed;

public abstract class DownloadTaskListener extends FileDownloadListener {

    private final DownloadNotifications store;

    public DownloadTaskListener(DownloadNotifications store) {
        if (store == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.store = store;
    }

    /**
     * 有本地任务状态变更则会回调
     *
     * @param task 任务
     */
    @Override
    public void onProgress(DownloadTask4 task, int soFar, int total) {
        updateProgress(task, soFar, total);
    }

    /***
     * 当前任务开始下载
     * @param task 任务
     */
    @Override
    public void onStarted(DownloadTask4 task, int soFar, int total) {
        removeFromStore(task);
        updateStore(task);
    }

    public DownloadNotifications getStore() {
        return store;
    }

    /**
     * 忽略任务，filter通知和数据库不更新
     */
    public boolean isIgnored(DownloadTask4 task) {
        return false;
    }

    /**
     * 根据任务，返回对应的通知记录
     */
    public abstract ProgressNotifier findRecord(DownloadTask4 task);

    /**
     * 保持任务状态到数据库
     *
     * @param task 下载任务
     */
    public void updateStore(DownloadTask4 task) {
        if (isIgnored(task)) return;

        store.updateStatus(task.getId(), task.getStatus());
    }

    /**
     * 删除数据库
     */
    public void removeFromStore(DownloadTask4 task) {
        if (isIgnored(task)) return;

        ProgressNotifier record = findRecord(task);
        if (record != null) {
            store.add(record);
        }
    }

    /**
     * 更新数据库任务进度
     */
    public void updateProgress(DownloadTask4 task, int soFar, int total) {
        if (isIgnored(task)) return;
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    /**
     * 子类处理了通知记录时返回true，否则取消通知
     */
    public boolean handleRecord(DownloadTask4 task, ProgressNotifier record) {
        return false;
    }

    public void updateStoreStatus(DownloadTask4 task) {
        if (isIgnored(task)) return;
        store.updateStatus(task.getId(), task.getStatus());

        ProgressNotifier record = store.find(task.getId());
        if (!handleRecord(task, record)) {
            if (record != null) record.cancelNotification();
        }
    }

    //重试
    @Override
    public void onRetry(DownloadTask4 task, Throwable e, int retryingTimes, int soFarBytes) {
        super.onRetry(task, e, retryingTimes, soFarBytes);
        updateStore(task);
    }

    //结束
    @Override
    public void onCompleted(DownloadTask4 task) {
        updateStoreStatus(task);
    }

    //异常
    @Override
    public void onError(DownloadTask4 task, Throwable e) {
        updateStoreStatus(task);
    }

    //根据任务ID删除对应记录
    public void handleTaskById(int taskID) {
        if (taskID == 0) return;
        DownloadTask4.TaskProgressHandler aget = DownloadTaskList.getInstance().getTaskHandler(taskID);
        if (aget != null) {
            removeFromStore(aget.getTask());
        }
    }

    @Override
    public void onWarn(DownloadTask4 task) {
        super.onWarn(task);
        updateStore(task);
    }

    @Override
    public void onPending(DownloadTask4 task) {
        // no-op
    }

    /**
     * 暂停
     */
    @Override
    public void onPaused(DownloadTask4 task, int soFarBytes, int totalBytes) {
        updateStoreStatus(task);
    }

    //准备开始
    @Override
    public void onBegin(DownloadTask4 task) {
        // no-op
    }
}

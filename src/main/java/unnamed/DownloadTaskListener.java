/*
 * Mirrors download task events into a DownloadNotifications store and its notification records.
 * Start, retry and warning events write the task's status, and start also first adds the record
 * supplied by the subclass's findRecord. Progress events write byte counts. Completion, error and
 * pause write the status and then cancel the record's notification unless handleRecord claims it.
 * Each store write is skipped when isIgnored returns true, which by default it never does.
 */
package unnamed;

public abstract class DownloadTaskListener extends FileDownloadListener {

    private final DownloadNotifications store;

    /**
     * A null store fails fast with IllegalArgumentException, so later callbacks can use the field
     * without checks.
     */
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
    public void onProgress(FileDownloadTask task, int soFar, int total) {
        updateProgress(task, soFar, total);
    }

    /***
     * 当前任务开始下载
     * @param task 任务
     */
    @Override
    public void onStarted(FileDownloadTask task, int soFar, int total) {
        // Adds the task's record before writing its status, so a starting task gets both.
        removeFromStore(task);
        updateStore(task);
    }

    public DownloadNotifications getStore() {
        return store;
    }

    /**
     * 忽略任务，filter通知和数据库不更新
     */
    public boolean isIgnored(FileDownloadTask task) {
        return false;
    }

    /**
     * 根据任务，返回对应的通知记录
     */
    public abstract ProgressNotifier findRecord(FileDownloadTask task);

    /**
     * 保持任务状态到数据库
     *
     * @param task 下载任务
     */
    public void updateStore(FileDownloadTask task) {
        if (isIgnored(task)) return;

        store.updateStatus(task.getId(), task.getStatus());
    }

    /**
     * 删除数据库
     */
    public void removeFromStore(FileDownloadTask task) {
        // The record found for the task is added to the store; a null record leaves the store
        // untouched.
        if (isIgnored(task)) return;

        ProgressNotifier record = findRecord(task);
        if (record != null) {
            store.add(record);
        }
    }

    /**
     * 更新数据库任务进度
     */
    public void updateProgress(FileDownloadTask task, int soFar, int total) {
        if (isIgnored(task)) return;
        // The soFar and total arguments go unused; the byte counts come from the task's small-file
        // getters.
        store.updateProgress(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    /**
     * 子类处理了通知记录时返回true，否则取消通知
     */
    public boolean handleRecord(FileDownloadTask task, ProgressNotifier record) {
        return false;
    }

    public void updateStoreStatus(FileDownloadTask task) {
        if (isIgnored(task)) return;
        store.updateStatus(task.getId(), task.getStatus());

        // The record is read back by task id after the status write; when handleRecord returns
        // false, as by default, and a record exists, its notification is cancelled.
        ProgressNotifier record = store.find(task.getId());
        if (!handleRecord(task, record)) {
            if (record != null) record.cancelNotification();
        }
    }

    //重试
    @Override
    public void onRetry(FileDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {
        super.onRetry(task, e, retryingTimes, soFarBytes);
        updateStore(task);
    }

    //结束
    @Override
    public void onCompleted(FileDownloadTask task) {
        updateStoreStatus(task);
    }

    //异常
    @Override
    public void onError(FileDownloadTask task, Throwable e) {
        updateStoreStatus(task);
    }

    //根据任务ID删除对应记录
    public void handleTaskById(int taskID) {
        // Id 0 is treated as no task; otherwise the task is looked up in the DownloadTaskList
        // singleton and, if present, its record is added to the store.
        if (taskID == 0) return;
        FileDownloadTask.TaskProgressHandler aget = DownloadTaskList.getInstance().getTaskHandler(taskID);
        if (aget != null) {
            removeFromStore(aget.getTask());
        }
    }

    @Override
    public void onWarn(FileDownloadTask task) {
        super.onWarn(task);
        updateStore(task);
    }

    @Override
    public void onPending(FileDownloadTask task) {
        // no-op
    }

    /**
     * 暂停
     */
    @Override
    public void onPaused(FileDownloadTask task, int soFarBytes, int totalBytes) {
        updateStoreStatus(task);
    }

    //准备开始
    @Override
    public void onBegin(FileDownloadTask task) {
        // no-op
    }
}

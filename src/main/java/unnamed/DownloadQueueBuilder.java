/*
 * Gathers shared settings for a batch of download tasks, applies them to each task, and then hands
 * the batch to the downloader. The setters chain and store boxed values, so any setting that was
 * never called stays null and is not applied to the tasks. One of the serial or parallel task
 * setters must run before start or dispatch, because both iterate the task array directly. The
 * last of those setters to run decides both the batch and whether the queue is serial. dispatch
 * configures and enqueues the tasks in array order, then starts the queue for the listener given
 * at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DownloadQueueBuilder {

    private FileDownloadTask[] tasks;
    private boolean serialQueue;

    private FileDownloadListener  target;
    /**
     * A null in any of these boxed fields means dispatch skips the matching setter on every task.
     */
    private Integer             priority;
    private Boolean             syncMode;
    private Boolean             forceRedownload;
    private Integer             concurrency;
    private String              path;
    private Boolean             autoStart;
    private Object              tag;
    private Integer             autoRetryTimes;
    private List<FileDownloadTask.TaskCallback> listeners;

    /**
     * The listener is required because dispatch sets it on every task and passes it to startQueue.
     */
    public DownloadQueueBuilder(FileDownloadListener downloadListener) {
        if (downloadListener == null)
            throw new IllegalArgumentException(
                    "create FileDownloadQueueSet must with valid target!");
        this.target = downloadListener;
    }

    public DownloadQueueBuilder setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        return this;
    }
    public void start() {
        for(FileDownloadTask task: tasks) {
            task.isAlive();
        }
        dispatch();
    }
   public DownloadQueueBuilder setUnlimitedRetries() {
        // Stores -1 in the same retry field that disableRetry sets to 0. Either value is non-null,
        // so dispatch forwards it to every task.
        setAutoRetryTimes(-1);
        return this;
    }

    public DownloadQueueBuilder setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }
    public DownloadQueueBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DownloadQueueBuilder setConcurrency(int concurrency) {
        this.concurrency = concurrency;
        return this;
    }
    public DownloadQueueBuilder disableRetry() {
        return setAutoRetryTimes(0);
    }

  public DownloadQueueBuilder setSerialTasks(FileDownloadTask... tasks) {
        this.serialQueue = true;
        this.tasks = tasks;
        return this;
    }
    public DownloadQueueBuilder setSync(boolean syncMode) {
        this.syncMode = syncMode;
        return this;
    }

    public DownloadQueueBuilder setPath(String path) {
        this.path = path;
        return this;
    }
    public DownloadQueueBuilder addListener(FileDownloadTask.TaskCallback taskCallback) {
        if (listeners == null)
            listeners = new ArrayList<>();
        // Callbacks build up across calls in the order they were added, and that order is kept
        // when they are handed to the tasks.
        listeners.add(taskCallback);
        return this;
    }

    public DownloadQueueBuilder setParallelTasks(FileDownloadTask... tasks) {
        this.serialQueue = false;
        this.tasks = tasks;
        return this;
    }

    public void dispatch() {
        // If no task setter has run, tasks is null and this loop throws a NullPointerException.
        for (FileDownloadTask task : tasks) {
            task.setListener(target);
            if (concurrency != null)
                task.setProgressStep(concurrency);
            if (syncMode != null)
                task.setSyncCallback(syncMode);
            if (forceRedownload != null)
                task.setForceReDownload(forceRedownload);

            if (autoRetryTimes != null)
                task.setAutoRetryTimes(autoRetryTimes);
            if (priority != null)
                task.setMinIntervalMs(priority);
            if (tag != null)
                task.setTag(tag);
            if (listeners != null) {
                // Each collected callback is passed to setCallbackListener once per task, in the
                // order it was added.
                for (FileDownloadTask.TaskCallback listener : listeners) {
                    task.setCallbackListener(listener);
                }
            }
            if (path != null)
                task.setPathWithCheck(path, true);
            if (autoStart != null)
                task.setSyncCallback(autoStart);
            // Every task is enqueued in the shared list before startQueue is called for the batch.
            DownloadTaskList.getInstance().enqueue(task);
        }
        Downloader.getInstance()
                .startQueue(target, serialQueue);
    }


    public DownloadQueueBuilder setSerialTaskList(List<FileDownloadTask> tasks) {
        this.serialQueue = true;
        // The list is copied into a new array of the same size, so adding to or removing from the
        // list later does not change the batch.
        this.tasks = tasks.toArray(new FileDownloadTask[tasks.size()]);
        return this;
    }

    public DownloadQueueBuilder setParallelTaskList(List<FileDownloadTask> tasks) {
        this.serialQueue = false;
        this.tasks = tasks.toArray(new FileDownloadTask[tasks.size()]);
        return this;
    }
    public DownloadQueueBuilder setForceRedownload(boolean  b) {
        this.forceRedownload = b;
        return this;
    }
    public DownloadQueueBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }



}

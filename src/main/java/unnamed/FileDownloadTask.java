/*
 * Describes a download task whose setters return the task, so that options can be chained before
 * start. The nested interfaces cover per-task progress handling, a callback when a task ends,
 * lifecycle state changes and an int supplier.
 */
package unnamed;

/**
 * The download task.
 */
public interface FileDownloadTask {

    int DEFAULT_RETRY_LIMIT = 10;

    String SPEED_LIMIT_KEY = "SpeedLimit";

    /**
     * Callers such as Downloader's queue ignore the returned int.
     */
    int start();

    boolean cancel();

    boolean pause();

    String getUrl();

    String getPath();

    String getFilename();

    String getTargetFilePath();

    int getId();

    boolean isDirectory();

    byte getStatus();

    int getSoFarBytes();

    int getTotalBytes();

    Throwable getThrowable();

    boolean isFinished();

    /**
     * Downloader.startQueue skips tasks whose isRunning is true when it collects a listener's
     * queue.
     */
    boolean isRunning();

    Object getTag();

    Object getTagAt(int key);

    FileDownloadTask setTag(Object tag);

    FileDownloadTask setTagAt(int key, Object tag);

    boolean isForceReDownload();

    FileDownloadTask setForceReDownload(boolean forceReDownload);

    FileDownloadTask setPath(String path);

    FileDownloadTask setPathWithCheck(String path, boolean isDirectory);

    int getCallbackInterval();

    FileDownloadTask setProgressStep(int step);

    FileDownloadTask setMinIntervalMs(int minIntervalMs);

    boolean isAutoCallbackToUI();

    FileDownloadTask setAutoCallbackToUI(boolean autoCallbackToUI);

    int getTaskStatusCode();

    int getSpeed();

    long getSpeedBytes();

    long getLargeFileSoFarBytes();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    Throwable getException();

    int getErrorCode();

    int getRetryingTimes();

    FileDownloadTask setRetryCount(int times);

    int getRetryCount();

    FileDownloadTask setUserAgent(String userAgent);

    String getUserAgent();

    FileDownloadTask addHeader(String name, String value);

    FileDownloadTask addHeader(String headerLine);

    ValueProvider getHeaderSetter();

    boolean isSyncCallback();

    FileDownloadTask setSyncCallback(boolean syncCallback);

    boolean isWifiRequired();

    boolean isAlive();

    boolean isResuming();

    FileDownloadTask setListener(FileDownloadListener listener);

    /**
     * DownloadTaskList.getTasksFor compares this by identity, so tasks that share one listener
     * object form one queue.
     */
    FileDownloadListener getListener();

    /**
     * Downloader's serial queue installs this on each task except the last, so that the next task
     * starts when onResult arrives.
     */
    FileDownloadTask setCallbackListener(TaskCallback callbackListener);

    FileDownloadTask setListenerCallback(TaskCallback callbackListener);

    boolean isListenerSet(TaskCallback callback);

    FileDownloadTask setAutoRetry();

    FileDownloadTask setAutoRetryTimes(int times);

    int getAutoRetryTimes();

    boolean isCompleted();

    boolean isCompletedOk();

    boolean isInterrupted();

    /**
     * DownloadTaskList.getTaskHandler returns a task as this type only when the task object itself
     * implements it. Downloader passes engine messages to such handlers by id.
     */
    interface TaskProgressHandler {

        void onComplete();

        void onError();

        void setProgress(int soFar);

        int getProgress();

        void onWaiting();

        void onRunning();

        FileDownloadTask getTask();

        boolean isSameListener(FileDownloadListener listener);

        DownloadTask3.MessageListener getMessageSnapshot();

        boolean isAlive();

        boolean isOver();

        boolean isReady();

        Object getData();

        boolean checkStep(int minStep);

        void free();
    }

    /**
     * onResult receives the task that has finished.
     */
    interface TaskCallback {
        void onResult(FileDownloadTask taskField);
    }

    interface TaskStateListener {
        void onBegin();

        void onPaused();

        void onFinished();
    }

    interface ValueProvider {
        int getValue();
    }

}

package unnamed;

/**
 * The download task.
 */
public interface DownloadTask4 {

    int DEFAULT_RETRY_LIMIT = 10;

    String SPEED_LIMIT_KEY = "SpeedLimit";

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

    boolean isRunning();

    Object getTag();

    Object getTagAt(int key);

    DownloadTask4 setTag(Object tag);

    DownloadTask4 setTagAt(int key, Object tag);

    boolean isForceReDownload();

    DownloadTask4 setForceReDownload(boolean forceReDownload);

    DownloadTask4 setPath(String path);

    DownloadTask4 setPathWithCheck(String path, boolean isDirectory);

    int getCallbackInterval();

    DownloadTask4 setProgressStep(int step);

    DownloadTask4 setMinIntervalMs(int minIntervalMs);

    boolean isAutoCallbackToUI();

    DownloadTask4 setAutoCallbackToUI(boolean autoCallbackToUI);

    int getTaskStatusCode();

    int getSpeed();

    long getSpeedBytes();

    long getLargeFileSoFarBytes();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    Throwable getException();

    int getErrorCode();

    int getRetryingTimes();

    DownloadTask4 setRetryCount(int times);

    int getRetryCount();

    DownloadTask4 setUserAgent(String userAgent);

    String getUserAgent();

    DownloadTask4 addHeader(String name, String value);

    DownloadTask4 addHeader(String headerLine);

    ValueProvider getHeaderSetter();

    boolean isSyncCallback();

    DownloadTask4 setSyncCallback(boolean syncCallback);

    boolean isWifiRequired();

    boolean isAlive();

    boolean isResuming();

    DownloadTask4 setListener(FileDownloadListener listener);

    FileDownloadListener getListener();

    DownloadTask4 setCallbackListener(TaskCallback callbackListener);

    DownloadTask4 setListenerCallback(TaskCallback callbackListener);

    boolean isListenerSet(TaskCallback callback);

    DownloadTask4 setAutoRetry();

    DownloadTask4 setAutoRetryTimes(int times);

    int getAutoRetryTimes();

    boolean isCompleted();

    boolean isCompletedOk();

    boolean isInterrupted();

    interface TaskProgressHandler {

        void onComplete();

        void onError();

        void setProgress(int soFar);

        int getProgress();

        void onWaiting();

        void onRunning();

        DownloadTask4 getTask();

        boolean isSameListener(FileDownloadListener listener);

        DownloadTask3.MessageListener getMessageSnapshot();

        boolean isAlive();

        boolean isOver();

        boolean isReady();

        Object getData();

        boolean checkStep(int minStep);

        void free();
    }

    interface TaskCallback {
        void onResult(DownloadTask4 taskField);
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

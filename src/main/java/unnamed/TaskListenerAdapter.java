package unnamed;

public abstract class TaskListenerAdapter extends FileDownloadListener {


    public TaskListenerAdapter() {
    }

    public TaskListenerAdapter(int interval) {
        super(interval);
    }

    @Override
    public void onProgress(DownloadTask4 task, int currentLength, int totalTaskLength) {
    }

    @Override
    public void onStarted(DownloadTask4 task, int currentLength, int totalTaskLength) {
    }

    @Override
    public void onPaused(DownloadTask4 task, int currentLength, int totalTaskLength) {
    }


    @Override
    public void onConnected(DownloadTask4 task, String etag, boolean isAcceptRanges, int contentLength, int sec) {
    }

    @Override
    public void onRetry(DownloadTask4 task, Throwable cause, int retriedTimes, int totalRetryTimes) {
    }
    public void onTaskError(DownloadTask4 task, Throwable e, int retryAttempts, long fileSize) {
    }

    public void onTaskStart(DownloadTask4 task, String url, boolean isMulti, long fileSize, long threadCount) {
    }



    public abstract void onProgressUpdate(DownloadTask4 task, long realTimeBytes, long totalTaskLength);

    public abstract void onBlockUpdate(DownloadTask4 task, long position, long length);

    public abstract void onSpeedUpdate(DownloadTask4 task, long totalBytes, long speed);
}

/*
 * Gives empty bodies for most download callbacks, so subclasses override only those they need. The
 * progress, block and speed updates stay abstract and must be implemented. The two-argument-style
 * hooks onTaskError and onTaskStart are added here without @Override and also default to doing
 * nothing.
 */
package unnamed;

public abstract class TaskListenerAdapter extends FileDownloadListener {


    public TaskListenerAdapter() {
    }

    public TaskListenerAdapter(int interval) {
        super(interval);
    }

    @Override
    public void onProgress(FileDownloadTask task, int currentLength, int totalTaskLength) {
    }

    @Override
    public void onStarted(FileDownloadTask task, int currentLength, int totalTaskLength) {
    }

    @Override
    public void onPaused(FileDownloadTask task, int currentLength, int totalTaskLength) {
    }


    @Override
    public void onConnected(FileDownloadTask task, String etag, boolean isAcceptRanges, int contentLength, int sec) {
    }

    @Override
    public void onRetry(FileDownloadTask task, Throwable cause, int retriedTimes, int totalRetryTimes) {
    }
    /**
     * Not an override; subclasses receive error details here only if some caller invokes it.
     */
    public void onTaskError(FileDownloadTask task, Throwable e, int retryAttempts, long fileSize) {
    }

    public void onTaskStart(FileDownloadTask task, String url, boolean isMulti, long fileSize, long threadCount) {
    }



    /**
     * Progress is reported with long values, unlike the int-based onProgress above.
     */
    public abstract void onProgressUpdate(FileDownloadTask task, long realTimeBytes, long totalTaskLength);

    public abstract void onBlockUpdate(FileDownloadTask task, long position, long length);

    public abstract void onSpeedUpdate(FileDownloadTask task, long totalBytes, long speed);
}

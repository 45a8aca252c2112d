/*
 * Receives a resumable download's progress, retry decisions and its final success, failure, error
 * or cancel.
 */
package unnamed;

public interface DownloadCallback {

    void onProgress(long progress);

    boolean shouldRetry(Exception e);

    void onFailure(Exception e);

    void onError(Exception e);

    void onSuccess(ResumableDownloadTask task, long fileSize, long durationInMs);

    void onCancel();
}

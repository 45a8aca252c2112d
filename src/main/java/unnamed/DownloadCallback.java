package unnamed;

public interface DownloadCallback {

    void onProgress(long progress);

    boolean shouldRetry(Exception e);

    void onFailure(Exception e);

    void onError(Exception e);

    void onSuccess(DownloadTask2 task, long fileSize, long durationInMs);

    void onCancel();
}

package unnamed;

public interface ValueCallback2 {

    boolean shouldHandle(DownloadTask4.TaskProgressHandler progressHandler);

    boolean onAccepted(DownloadTask4.TaskProgressHandler progressHandler);

    void onResult(DownloadTask4.TaskProgressHandler progressHandler);

}

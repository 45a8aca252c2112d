/*
 * Three hooks, each given a download task's progress handler: two boolean checks and one result
 * notification.
 */
package unnamed;

public interface ValueCallback2 {

    boolean shouldHandle(FileDownloadTask.TaskProgressHandler progressHandler);

    boolean onAccepted(FileDownloadTask.TaskProgressHandler progressHandler);

    void onResult(FileDownloadTask.TaskProgressHandler progressHandler);

}

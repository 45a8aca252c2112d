/*
 * Callback contract for one file download, fed MessageSnapshot events from queueing through
 * progress and retries to completion, pause or error, plus attach and detach hooks and boolean
 * queries about the listener's state.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadListener {

    void onPending(MessageSnapshot snapshot);

    void onStarted(MessageSnapshot msg);

    public boolean isInterrupted();

    void onAttached();

    void onDetached();

    void onConnected(MessageSnapshot msg);

    void onProgress(MessageSnapshot msg);

    void onRetry(MessageSnapshot msg);

    /**
     * Unlike the other events, this one receives the task's progress handler and state listener
     * instead of a snapshot.
     */
    void onStatusChanged(FileDownloadTask.TaskProgressHandler taskProgressHandler, FileDownloadTask.TaskStateListener taskStateListener);

    void onWarn(MessageSnapshot snapshot);

    boolean isActive();

    void onCompleted(MessageSnapshot snapshot);

    void onPaused(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    boolean isReused();

    void onBlockComplete(MessageSnapshot snapshot);
}

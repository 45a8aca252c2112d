/*
 * The contract between the updater's downloader and its download engine. It covers binding to the
 * service the engine runs in, queueing a task with its progress-report rate, retry count, Wi-Fi
 * rule and headers, and reading a task's state and byte counts by id. It also covers pausing and
 * putting that service in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** What the downloader asks of its engine, wherever the engine runs. */
public interface BaseDownloadEngine {
    boolean isServiceConnected();

    void pauseAllTasks();

    boolean pause(int downloadId);

    /**
     * isDirectory says whether path is a folder or the target file itself. The two
     * callbackProgress values limit how often progress is reported.
     */
    boolean enqueueTask(String path, String url, boolean isDirectory, int callbackProgressTimes,
            int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean wifiRequired, FileDownloadHeader header,
            boolean isSyncCallback);

    byte getStatus(int taskId);

    long getTotalBytes(int id);

    long getSoFarBytes(int id);

    boolean isTaskCompleted(String url, String path);

    boolean isPending(int id);

    boolean isRunning(int id);

    boolean isIdle();

    void bindService(Context context);

    void bindServiceWithCallback(Context context, Runnable callback);

    void unbindService(Context context);

    void clearTaskData();

    boolean isConnected();

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeStatusBar);
}

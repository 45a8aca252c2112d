/*
 * Implements the service-engine interface directly on the in-process DownloadEngine that
 * Downloader owns. Queries and pauses are forwarded to that engine. Because no service exists, the
 * binding calls either run at once or do nothing. Each call looks the engine up again through
 * Downloader's singleton.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;

/** The engine in the app's own process: there is no service to bind, so it is always connected. */
public class DirectEngineImpl implements BaseDownloadEngine {

    private DownloadEngine engine() {
        return Downloader.getInstance().getEngine();
    }

    @Override
    public boolean isServiceConnected() {
        return true;
    }

    @Override
    public void pauseAllTasks() {
        engine().pauseAllTasks();
    }

    @Override
    public boolean pause(int downloadId) {
        return engine().pause(downloadId);
    }

    @Override
    public boolean enqueueTask(String path, String url, boolean isDirectory, int callbackProgressTimes,
            int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean wifiRequired, FileDownloadHeader header,
            boolean isSyncCallback) {
        // The engine takes url before path. forceReDownload is always false here, so a task
        // resumes from its temp file, and isSyncCallback is not passed on.
        engine().startTask(url, path, isDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, false, header, wifiRequired);
        // Returns true even when the engine ignored the start because that id was already running.
        return true;
    }

    @Override
    public byte getStatus(int taskId) {
        return engine().getStatus(taskId);
    }

    @Override
    public long getTotalBytes(int id) {
        return engine().getTotal(id);
    }

    @Override
    public long getSoFarBytes(int id) {
        return engine().getSofar(id);
    }

    @Override
    public boolean isTaskCompleted(String url, String path) {
        // Complete means nothing is downloading this url and path now and a file exists at path. A
        // null path is never complete.
        return !engine().checkDownloading(url, path) && path != null && new File(path).exists();
    }

    @Override
    public boolean isPending(int id) {
        return engine().getStatus(id) == FileDownloadStatus.pending;
    }

    @Override
    public boolean isRunning(int id) {
        return engine().isRunning(id);
    }

    @Override
    public boolean isIdle() {
        return engine().isIdle();
    }

    @Override
    public void bindService(Context context) {
    }

    @Override
    public void bindServiceWithCallback(Context context, Runnable callback) {
        // Runs the callback at once on the caller's thread, since there is no connection to wait
        // for.
        callback.run();
    }

    @Override
    public void unbindService(Context context) {
    }

    @Override
    public void clearTaskData() {
        // Clearing here means pausing every running task in the engine.
        engine().pauseAllTasks();
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void startForeground(int id, Notification notification) {
        Downloader.getInstance().startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeStatusBar) {
    }
}

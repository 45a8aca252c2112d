/*
 * Drives downloads through the download service's binder, which onConnected stores and
 * onDisconnected or unbindService clears. Each call that needs the binder checks it first, so with
 * no connection queries return false, 0, INVALID_STATUS or idle, and commands do nothing.
 * bindServiceWithCallback queues a Runnable that the next onConnected runs after the binder is
 * stored.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

/** The engine in the download service: reached through the service's binder once the service reports it. */
public class ServiceEngineImpl implements BaseDownloadEngine, FileDownloadServiceBinder.Callback2 {

    /**
     * volatile, so a binder stored or cleared by the connection callbacks is seen at once by calls
     * on any thread.
     */
    private volatile FileDownloadServiceBinder binder;
    /**
     * Guarded by its own lock. It holds callbacks from bindServiceWithCallback until the next
     * onConnected.
     */
    private final List<Runnable> waiting = new ArrayList<>();

    @Override
    public void onConnected(FileDownloadServiceBinder binder) {
        // Stored before the queue is drained, so the callbacks already find the engine connected.
        this.binder = binder;
        List<Runnable> callbacks;
        synchronized (waiting) {
            // The list is copied and cleared under the lock, and the callbacks run outside it. A
            // callback that queues another adds to the emptied list, which waits for the next
            // connection, instead of the one being iterated.
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    @Override
    public void onDisconnected() {
        binder = null;
    }

    @Override
    public boolean isServiceConnected() {
        return binder != null;
    }

    @Override
    public void pauseAllTasks() {
        if (binder != null) {
            binder.pauseAllTasks();
        }
    }

    @Override
    public boolean pause(int downloadId) {
        return binder != null && binder.pause(downloadId);
    }

    @Override
    public boolean enqueueTask(String path, String url, boolean isDirectory, int callbackProgressTimes,
            int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean wifiRequired, FileDownloadHeader header,
            boolean isSyncCallback) {
        if (binder == null) {
            return false;
        }
        // The binder takes url before path, the reverse of this method's parameters, and the
        // force-redownload slot is false here.
        binder.startTask(url, path, isDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, false, header, wifiRequired);
        return true;
    }

    @Override
    public byte getStatus(int taskId) {
        return binder == null ? FileDownloadStatus.INVALID_STATUS : binder.getStatus(taskId);
    }

    @Override
    public long getTotalBytes(int id) {
        return binder == null ? 0 : binder.getTotal(id);
    }

    @Override
    public long getSoFarBytes(int id) {
        return binder == null ? 0 : binder.getSofar(id);
    }

    @Override
    public boolean isTaskCompleted(String url, String path) {
        // With no binder this is false, so a disconnected engine reports nothing as completed.
        return binder != null && !binder.checkDownloading(url, path);
    }

    @Override
    public boolean isPending(int id) {
        return getStatus(id) == FileDownloadStatus.pending;
    }

    @Override
    public boolean isRunning(int id) {
        return binder != null && binder.isRunning(id);
    }

    @Override
    public boolean isIdle() {
        return binder == null || binder.isIdle();
    }

    @Override
    public void bindService(Context context) {
        // Only starts the service. The binder comes later through onConnected.
        context.startService(new Intent(context, FileDownloadService.SharedMainProcessService.class));
    }

    @Override
    public void bindServiceWithCallback(Context context, Runnable callback) {
        synchronized (waiting) {
            // Queued before the service starts, so a quick connection report still finds it.
            waiting.add(callback);
        }
        bindService(context);
    }

    @Override
    public void unbindService(Context context) {
        context.stopService(new Intent(context, FileDownloadService.SharedMainProcessService.class));
        // Cleared at once rather than waiting for onDisconnected, so later calls fall back to the
        // disconnected results.
        binder = null;
    }

    @Override
    public void clearTaskData() {
        pauseAllTasks();
    }

    @Override
    public boolean isConnected() {
        return isServiceConnected();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (binder != null) {
            binder.startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(boolean removeStatusBar) {
        if (binder != null) {
            binder.stopForeground(removeStatusBar);
        }
    }
}

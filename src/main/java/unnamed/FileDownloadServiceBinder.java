/*
 * Exposes a DownloadEngine through the service binder interface: each task query and command
 * (start, pause, status, sizes, shutdown) forwards unchanged to the engine passed in. Lifecycle
 * calls report connection state to DownloaderFacade's service engine, with onStartCommand marking
 * it connected with this binder and onDestroy marking it disconnected. Foreground calls reach the
 * owning FileDownloadService through a weak reference, so the binder does not keep the service
 * alive and does nothing once it is gone.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class FileDownloadServiceBinder extends FileDownloadBinderBase.BinderStub implements ServiceProxy {
    private final DownloadEngine manager;
    /**
     * Weak so that holding the binder does not prevent the service from being collected.
     */
    private final WeakReference<FileDownloadService> serviceRef;

    /**
     * Listener shape for a binder becoming available or going away; onConnected receives the live
     * binder.
     */
    public interface Callback2 {
        void onConnected(FileDownloadServiceBinder binder);

        void onDisconnected();
    }

    public FileDownloadServiceBinder(WeakReference<FileDownloadService> weakReference, DownloadEngine manager) {
        this.serviceRef = weakReference;
        this.manager = manager;
    }

    @Override
    public boolean checkDownloading(String url, String targetFilepath) {
        return this.manager.checkDownloading(url, targetFilepath);
    }

    @Override
    public boolean isRunning(int downloadId) {
        return this.manager.isRunning(downloadId);
    }

    @Override
    public boolean isTaskAlive(int downloadId) {
        return this.manager.isTaskAlive(downloadId);
    }

    @Override
    public long getSofar(int downloadId) {
        return this.manager.getSofar(downloadId);
    }

    @Override
    public void shutdown() {
        this.manager.shutdown();
    }

    @Override
    public byte getStatus(int downloadId) {
        return this.manager.getStatus(downloadId);
    }

    @Override
    public boolean isIdle() {
        return this.manager.isIdle();
    }

    @Override
    public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) {
        this.manager.startTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public long getTotal(int downloadId) {
        return this.manager.getTotal(downloadId);
    }

    @Override
    public void onDestroy() {
        // Tells the service engine the service is gone, pairing with the connected notice sent
        // from onStartCommand.
        DownloaderFacade.getServiceEngine().onDisconnected();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so onBind hands out no IBinder.
        return null;
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
        // Each start command announces this binder as connected again, repeated starts included.
        DownloaderFacade.getServiceEngine().onConnected(this);
    }

    /**
     * Registration and unregistration both leave the binder unchanged.
     */
    @Override
    public void registerCallback(FileDownloadCallback callback) {
    }

    @Override
    public void unregisterCallback(FileDownloadCallback callback) {
    }

    @Override
    public boolean pause(int downloadId) {
        return this.manager.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() {
        this.manager.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        WeakReference<FileDownloadService> weakReference = this.serviceRef;
        // Skips the call when either the reference or the service it points to is null.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        this.serviceRef.get().startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        WeakReference<FileDownloadService> weakReference = this.serviceRef;
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        this.serviceRef.get().stopForeground(removeNotification);
    }
}

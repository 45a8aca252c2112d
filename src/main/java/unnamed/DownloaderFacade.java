/*
 * A single process-wide BaseDownloadEngine that forwards every call, unchanged, to one delegate.
 * The delegate is picked once, on first access, from DownloaderConfig: ServiceEngineImpl when
 * useServiceEngine is set, otherwise DirectEngineImpl. getServiceEngine gives service callbacks
 * that same delegate, but only in service mode.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloaderFacade
        implements BaseDownloadEngine {
    /**
     * Final and set in the constructor, so a config change after the first getInstance does not
     * switch engines.
     */
    private final BaseDownloadEngine delegate;

    /**
     * The JVM initializes this holder on the first get call, which makes creation lazy and guarded
     * by class-initialization locking.
     */
    public static final class SingletonHolder {
        private static final DownloaderFacade INSTANCE = new DownloaderFacade();

        private SingletonHolder() {}

        public static DownloaderFacade get() {
            return INSTANCE;
        }
    }

    public static DownloaderFacade getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Returns null when the direct engine was chosen.
     */
    public static FileDownloadServiceBinder.Callback2 getServiceEngine() {
        if (getInstance().delegate instanceof ServiceEngineImpl) {
            return (FileDownloadServiceBinder.Callback2) getInstance().delegate;
        }
        return null;
    }

    /**
     * Reads the config when first accessed, so useServiceEngine must be set before any getInstance
     * call.
     */
    private DownloaderFacade() {
        delegate = DownloaderConfig.getInstance()
                .useServiceEngine ? new ServiceEngineImpl() :
                new DirectEngineImpl();
    }

    @Override
    public boolean isServiceConnected() {
        return delegate.isServiceConnected();
    }

    @Override
    public void pauseAllTasks() {
        delegate.pauseAllTasks();
    }

    @Override
    public boolean pause(int downloadId) {
        return delegate.pause(downloadId);
    }

    /**
     * Arguments are passed through in the same order, so the delegate's parameter meanings apply
     * unchanged.
     */
    @Override
    public boolean enqueueTask(String path, String url, boolean isDirectory, int callbackProgressTimes,
            int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean wifiRequired, FileDownloadHeader header,
            boolean isSyncCallback) {
        return delegate.enqueueTask(path, url, isDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, wifiRequired, header, isSyncCallback);
    }

    @Override
    public byte getStatus(int taskId) {
        return delegate.getStatus(taskId);
    }

    @Override
    public long getTotalBytes(int id) {
        return delegate.getTotalBytes(id);
    }

    @Override
    public long getSoFarBytes(int id) {
        return delegate.getSoFarBytes(id);
    }

    @Override
    public boolean isTaskCompleted(String url, String path) {
        return delegate.isTaskCompleted(url, path);
    }

    @Override
    public boolean isPending(int id) {
        return delegate.isPending(id);
    }

    @Override
    public boolean isRunning(int id) {
        return delegate.isRunning(id);
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public void bindService(Context context) {
        delegate.bindService(context);
    }

    @Override
    public void bindServiceWithCallback(Context context, Runnable callback) {
        delegate.bindServiceWithCallback(context, callback);
    }

    @Override
    public void unbindService(Context context) {
        delegate.unbindService(context);
    }

    @Override
    public void clearTaskData() {
        delegate.clearTaskData();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        delegate.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeStatusBar) {
        delegate.stopForeground(removeStatusBar);
    }
}

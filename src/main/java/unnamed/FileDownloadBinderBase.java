/*
 * Declares the operations a download service exposes to its clients: callback registration,
 * starting tasks, pausing and querying them by int id, a lookup by URL and path, foreground
 * control and shutdown. IInterface requires asBinder, which only BinderStub supplies, so a
 * concrete service extends BinderStub and implements the rest.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/** What the download service offers its clients through its binder. */
public interface FileDownloadBinderBase extends IInterface {

    void registerCallback(FileDownloadCallback callback);

    void unregisterCallback(FileDownloadCallback callback);

    /**
     * Looks a download up by URL and target path, where the other queries take the int id.
     */
    boolean checkDownloading(String url, String targetFilepath);

    void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
            int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
            FileDownloadHeader header, boolean isWifiRequired);

    boolean pause(int downloadId);

    void pauseAllTasks();

    boolean isRunning(int downloadId);

    boolean isTaskAlive(int downloadId);

    long getSofar(int downloadId);

    long getTotal(int downloadId);

    byte getStatus(int downloadId);

    boolean isIdle();

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification);

    void shutdown();

    /** The service side of the binder, in the same process as its clients. */
    abstract class BinderStub extends Binder implements FileDownloadBinderBase {
        @Override
        public IBinder asBinder() {
            // Returning the stub itself lets a client's cast reach this object directly, with no
            // marshalling of arguments.
            return this;
        }
    }
}

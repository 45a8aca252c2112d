package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The downloader's entry point: starts queues of tasks (serially or in parallel) on the in-process engine and
 * answers status questions; the engine's messages come back here and go to their task.
 */
public class Downloader {

    private static final Downloader INSTANCE = new Downloader();

    private final DownloadEngine engine = new DownloadEngine(InMemoryDownloadStore.createFactory().provide());

    /** The most recent serial run of each listener; callbacks of earlier runs no longer chain tasks. */
    private final Map<FileDownloadListener, Object> serialRuns = Collections.synchronizedMap(new WeakHashMap<FileDownloadListener, Object>());

    private Downloader() {
        MessageDispatcher.getInstance().setListener(new MessageDispatcher.MessageListener() {
            @Override
            public void onMessage(MessageSnapshot snapshot) {
                FileDownloadTask.TaskProgressHandler task = DownloadTaskList.getInstance().getTaskHandler(snapshot.getId());
                if (task instanceof ResumableDownloadTask) {
                    ((ResumableDownloadTask) task).onSnapshot(snapshot);
                }
            }
        });
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadEngine getEngine() {
        return engine;
    }

    /** The engine runs in this process, so it is always connected. */
    public boolean isConnected() {
        return true;
    }

    public void runWhenConnected(Runnable runnable) {
        runnable.run();
    }

    public byte getStatus(int id, String path) {
        byte status = engine.getStatus(id);
        if (status == FileDownloadStatus.INVALID_STATUS && path != null && new File(path).exists()) {
            return FileDownloadStatus.completed;
        }
        return status;
    }

    public void startForeground(int id, Notification notification) {
        NotificationManager manager = (NotificationManager) DownloadTaskHelper.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }

    public long getSoFarBytes(int id) {
        return engine.getSofar(id);
    }

    public long getTotalBytes(int id) {
        return engine.getTotal(id);
    }

    /** Starts the enqueued tasks of this listener: all at once, or each when the one before it is over. */
    public void startQueue(FileDownloadListener listener, boolean serial) {
        final List<FileDownloadTask> tasks = DownloadTaskList.getInstance().getTasksFor(listener);
        if (!serial) {
            for (FileDownloadTask task : tasks) {
                task.start();
            }
            return;
        }
        final Object run = new Object();
        serialRuns.put(listener, run);
        for (int i = 0; i + 1 < tasks.size(); i++) {
            final FileDownloadTask next = tasks.get(i + 1);
            final AtomicBoolean fired = new AtomicBoolean(false);
            tasks.get(i).setCallbackListener(new FileDownloadTask.TaskCallback() {
                @Override
                public void onResult(FileDownloadTask finished) {
                    if (serialRuns.get(listener) != run || fired.getAndSet(true)) {
                        return;
                    }
                    next.start();
                }
            });
        }
        if (!tasks.isEmpty()) {
            tasks.get(0).start();
        }
    }
}

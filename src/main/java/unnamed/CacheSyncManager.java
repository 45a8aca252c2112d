/*
 * Keeps download records in an in-memory store and holds back database writes until a task is
 * flushed. Every update goes to memory first. updateCompleted schedules a delayed flush of the
 * task's record on a dedicated handler thread. After that flush the id sits in pendingIds, and
 * later updates for it are written to both stores. updateError and updatePaused cancel a scheduled
 * flush, then either wait for a running one or flush on the calling thread, and only then write to
 * the database and drop the id from pendingIds. updateStarted cancels and waits the same way but
 * never flushes on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class CacheSyncManager implements DownloadStore {

    /**
     * Reserved message code, so a task id of 0 would be read as a wake-up rather than flushed.
     */
    private static final int EMPTY_WHAT = 0;

    /**
     * Ids the handler has flushed; while an id is here, updates are mirrored to the database.
     * updateError, updateStarted and updatePaused remove it again.
     */
    private final List<Integer> pendingIds = new ArrayList<>();
    /**
     * Id the handler thread is flushing right now, or 0 when idle; callers compare against it to
     * decide whether to park.
     */
    private AtomicInteger currentId = new AtomicInteger();
    private final InMemoryDownloadStore memoryCache = new InMemoryDownloadStore();
    private final DatabaseCache databaseCache = new DatabaseCache();
    /**
     * Delay between updateCompleted and its flush, read once from the config when the manager is
     * built.
     */
    private final long syncDelayMillis = DownloaderConfig.getInstance().syncIntervalMillis;
    private Handler handler;
    /**
     * Caller parked until the handler finishes; it is cleared after each unpark so a later message
     * does not wake it again.
     */
    private volatile Thread waitingThread;

    public CacheSyncManager() {
        HandlerThread thread = new HandlerThread(StringDecoder.buildThreadName("RemitHandoverToDB"));
        thread.start();
        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // what 0 only wakes a parked caller; any other value is a task id to flush to the database
                int id = message.what;
                if (id == EMPTY_WHAT) {
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                    return false;
                }
                // currentId is reset and any waiter unparked in finally, so a parked caller is
                // released even if syncToDb throws; the id only joins pendingIds when the flush
                // completed.
                try {
                    currentId.set(id);
                    syncToDb(id);
                    pendingIds.add(Integer.valueOf(id));
                } finally {
                    currentId.set(EMPTY_WHAT);
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Copies one task's model and its connection records from memory to the database, on the
     * handler thread or, via parkOrSync, on the caller's thread; updateFinished is issued on the
     * database before the connection records are saved again.
     */
    private void syncToDb(int id) {

        if (DownloadLogger.enabled) {
            DownloadLogger.d(this, "sync cache to db %d", id);
        }

        FileDownloadModel model = memoryCache.findModel(id);
        databaseCache.updateModel(model);

        List<ConnectionModel> tasks = memoryCache.findTasks(id);
        databaseCache.updateFinished(id);
        for (ConnectionModel task : tasks) {
            databaseCache.saveLog(task);
        }
    }

    // Waits for a running flush of this id on the handler thread, or flushes it here
    private void parkOrSync(int id) {
        // Cancelling the delayed flush first keeps it from running again after this call has dealt
        // with the id.
        handler.removeMessages(id);
        if (currentId.get() == id) {
            waitingThread = Thread.currentThread();
            // The flush may end between the currentId check and setting waitingThread, leaving
            // nobody to unpark this thread; the queued empty message runs after that flush and
            // unparks it either way.
            handler.sendEmptyMessage(EMPTY_WHAT);
            // If the unpark already happened, park returns at once because LockSupport keeps the
            // permit.
            LockSupport.park();
        } else {
            syncToDb(id);
        }
    }

    /**
     * True while the handler has not flushed the id, or it has been removed since, meaning updates
     * stay in memory only.
     */
    private boolean isNotPending(int id) {
        return !pendingIds.contains(id);
    }

    @Override
    public List<ConnectionModel> findTasks(int id) {
        return memoryCache.findTasks(id);
    }

    @Override
    public void updateError(int id, Throwable error, long soFar) {
        memoryCache.updateError(id, error, soFar);
        // An unflushed id is first brought into the database through parkOrSync, so the error
        // write below always follows a flush of the memory record.
        if (isNotPending(id)) {
            parkOrSync(id);
        }
        databaseCache.updateError(id, error, soFar);
        // After this direct write the id leaves pendingIds, so later updates stay in memory until
        // the next flush.
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void insert(FileDownloadModel model) {
        memoryCache.insert(model);
        // Until the handler has flushed this id, inserts stay in memory; the later flush copies
        // them.
        if (isNotPending(model.getId())) {
            return;
        }
        databaseCache.insert(model);
    }

    @Override
    public void updateProgress(int id, int index, long incrementBytes) {
        memoryCache.updateProgress(id, index, incrementBytes);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateProgress(id, index, incrementBytes);
    }

    @Override
    public void updateConnected(int id, String etag, long totalBytes, long cursor, int index) {
        memoryCache.updateConnected(id, etag, totalBytes, cursor, index);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateConnected(id, etag, totalBytes, cursor, index);

    }

    @Override
    public void updateTotal(int id, long total) {
        memoryCache.updateTotal(id, total);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateTotal(id, total);
    }

    @Override
    public DownloadModelCollection getAllTasks() {
        // Passes the memory store's model and connection maps to the database cache's collection
        // factory.
        return databaseCache.createCollection(memoryCache.modelsById, memoryCache.tasksById);
    }

    @Override
    public void updateStarted(int id, long soFarBytes) {
        memoryCache.updateStarted(id, soFarBytes);
        if (isNotPending(id)) {
            // An unflushed id that is not being flushed at this moment is neither flushed nor
            // written here; only its scheduled flush is cancelled.
            handler.removeMessages(id);
            if (currentId.get() == id) {
                waitingThread = Thread.currentThread();
                handler.sendEmptyMessage(EMPTY_WHAT);
                LockSupport.park();

                databaseCache.updateStarted(id, soFarBytes);
            }
        } else {
            databaseCache.updateStarted(id, soFarBytes);
        }
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void updatePaused(int id, long total) {
        memoryCache.updatePaused(id, total);
        if (isNotPending(id)) {
            parkOrSync(id);
        }
        databaseCache.updatePaused(id, total);
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void clear() {
        // A delayed flush already queued still runs afterwards and reads from the emptied memory
        // store.
        memoryCache.clear();
        databaseCache.clear();
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        memoryCache.updateModel(model);
        if (isNotPending(model.getId())) {
            return;
        }
        databaseCache.updateModel(model);
    }

    @Override
    public FileDownloadModel findModel(int id) {
        return memoryCache.findModel(id);
    }

    @Override
    public void delete(int id) {
        memoryCache.delete(id);
        if (isNotPending(id)) {
            return;
        }

        databaseCache.delete(id);

    }

    @Override
    public void updateCompleted(int id) {
        // Memory is not touched here; with a delay of 2000 ms the handler flushes the record two
        // seconds later unless updateError, updatePaused or updateStarted cancels it first.
        handler.sendEmptyMessageDelayed(id, syncDelayMillis);
    }

    @Override
    public void updateFinished(int id) {

        memoryCache.updateFinished(id);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateFinished(id);
    }

    @Override
    public void updateFailed(int id, Throwable error) {
        memoryCache.updateFailed(id, error);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateFailed(id, error);
    }

    @Override
    public void saveLog(ConnectionModel log) {
        memoryCache.saveLog(log);
        if (isNotPending(log.getId())) {
            return;
        }
        databaseCache.saveLog(log);
    }

    @Override
    public void updateBlockCount(int id, int blockCount) {
        memoryCache.updateBlockCount(id, blockCount);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateBlockCount(id, blockCount);
    }

    @Override
    public void updateTaskInfo(int id, long length, String url, String resumeFilePath) {
        memoryCache.updateTaskInfo(id, length, url, resumeFilePath);
        if (isNotPending(id)) {
            return;
        }
        databaseCache.updateTaskInfo(id, length, url, resumeFilePath);
    }

    @Override
    public boolean remove(int id) {
        // Database first, then memory; the returned flag reflects only the memory store.
        databaseCache.remove(id);
        return memoryCache.remove(id);
    }

    /**
     * Provider hook; each call builds a new manager with its own handler thread.
     */
    public static class Factory implements DownloadTaskHelper.Provider {
        @Override
        public DownloadStore provide() {
            return new CacheSyncManager();
        }
    }
}

/*
 * Implements DownloadStore by passing each call to one SqliteDatabaseImpl, created on first use.
 * Several methods call a differently named SQLite method: updateStarted calls updateCompleted,
 * delete calls updatePending, and updateCompleted calls onTaskStart. Follow the calls as written,
 * not the names. The maintainer returned by getAllTasks and createCollection is the one walk over
 * the stored downloads.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.util.Iterator;
import java.util.List;

/** The downloads kept in SQLite, behind CacheSyncManager's memory store: each call handed on to FileDownloader's SqliteDatabaseImpl. */
public class DatabaseCache implements DownloadStore {
    private SqliteDatabaseImpl database;

    /**
     * synchronized so two threads can't each create a database. Every other method gets it through
     * here.
     */
    private synchronized SqliteDatabaseImpl db() {
        if (database == null) {
            if (FileDownloadHelper.getAppContext() == null) {
                // SqliteDatabaseImpl opens its database through FileDownloader's held context, so
                // the application context is supplied first if none is held yet.
                FileDownloadHelper.holdContext(AppHelper.getApplication());
            }
            database = new SqliteDatabaseImpl();
        }
        return database;
    }

    @Override
    public void clear() {
        db().clear();
    }

    @Override
    public FileDownloadModel findModel(int id) {
        return db().find(id);
    }

    @Override
    public List<ConnectionModel> findTasks(int id) {
        return db().findConnectionModel(id);
    }

    @Override
    public void saveLog(ConnectionModel chunk) {
        db().insertConnectionModel(chunk);
    }

    @Override
    public void insert(FileDownloadModel model) {
        db().insert(model);
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        db().update(model);
    }

    @Override
    public boolean remove(int id) {
        return db().remove(id);
    }

    @Override
    public void updateStarted(int id, long total) {
        db().updateCompleted(id, total);
    }

    @Override
    public void updateProgress(int id, int chunkIndex, long progress) {
        db().updateConnectionModel(id, chunkIndex, progress);
    }

    @Override
    public void updateBlockCount(int id, int count) {
        db().updateConnectionCount(id, count);
    }

    @Override
    public void updateTaskInfo(int id, long total, String eTag, String fileName) {
        db().updateConnected(id, total, eTag, fileName);
    }

    @Override
    public void delete(int id) {
        db().updatePending(id);
    }

    @Override
    public void updateError(int id, Throwable error, long progress) {
        db().updateError(id, error, progress);
    }

    @Override
    public void updatePaused(int id, long progress) {
        db().updatePause(id, progress);
    }

    @Override
    public void updateTotal(int id, long soFar) {
        db().updateProgress(id, soFar);
    }

    @Override
    public void updateFinished(int id) {
        db().removeConnections(id);
    }

    @Override
    public void updateCompleted(int id) {
        db().onTaskStart(id);
    }

    @Override
    public void updateFailed(int id, Throwable error) {
        db().updateRetry(id, error);
    }

    @Override
    public void updateConnected(int id, String eTag, long soFar, long total, int connectionCount) {
        db().updateOldEtagOverdue(id, eTag, soFar, total, connectionCount);
    }

    @Override
    public DownloadModelCollection getAllTasks() {
        // Each call starts a new maintainer walk, which should be finished through clearAll.
        return new Collection(db().maintainer());
    }

    public DownloadModelCollection createCollection(SparseArray<FileDownloadModel> models, SparseArray<List<ConnectionModel>> tasks) {
        // Same as getAllTasks, but the memory store's two arrays are handed to the maintainer
        // along with the walk.
        return new Collection(db().maintainer(models, tasks));
    }

    /** The stored downloads as the downloader walks them at start, through SQLite's maintainer. */
    private static class Collection implements DownloadModelCollection {
        private final FileDownloadDatabase.Maintainer maintainer;

        Collection(FileDownloadDatabase.Maintainer maintainer) {
            this.maintainer = maintainer;
        }

        @Override
        public Iterator<FileDownloadModel> iterator() {
            return maintainer.iterator();
        }

        @Override
        public void addModel(FileDownloadModel model) {
            // Marks a model met during the walk as valid and keeps it.
            maintainer.onRefreshedValidData(model);
        }

        @Override
        public void insertAt(int index, FileDownloadModel model) {
            // index is handed to changeFileDownloadModelId as the model's previous id, not as a
            // list position.
            maintainer.changeFileDownloadModelId(index, model);
        }

        @Override
        public void removeModel(FileDownloadModel model) {
            // Marks a model as invalid, to be dropped from the stored downloads.
            maintainer.onRemovedInvalidData(model);
        }

        @Override
        public void clearAll() {
            maintainer.onFinishMaintain();
        }
    }
}

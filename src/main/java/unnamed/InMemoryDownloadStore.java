/*
 * Keeps download state in memory only, in two SparseArrays each guarded by locking on the array
 * itself. One maps download ids to FileDownloadModel objects; insert and updateModel add to it,
 * while remove, updateStarted and clear drop from it. The other maps ids to lists of
 * ConnectionModel chunk logs; saveLog appends to it, updateProgress moves offsets, findTasks
 * copies lists out and updateFinished drops them. Several update callbacks keep no state, and
 * getAllTasks always returns an empty snapshot.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InMemoryDownloadStore implements DownloadStore {

    /**
     * Maps each id to its model; every access in this class synchronizes on this array.
     */
    public final SparseArray<FileDownloadModel> modelsById;

    /**
     * Maps each id to its connection logs in save order; it is locked separately from modelsById,
     * so the two maps can change independently.
     */
    public final SparseArray<List<ConnectionModel>> tasksById;

    /**
     * Collection that iterates nothing and ignores every mutation, so callers of getAllTasks see
     * no stored tasks.
     */
    public class EmptySnapshot implements DownloadStore.DownloadModelCollection {
        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyIterator();
        }

        @Override
        public void insertAt(int id, FileDownloadModel model) {
        }

        @Override
        public void addModel(FileDownloadModel model) {
        }

        @Override
        public void removeModel(FileDownloadModel model) {
        }

        @Override
        public void clearAll() {

        }
    }

    /**
     * hasNext is always false, and next returns null.
     */
    public class EmptyIterator implements Iterator<FileDownloadModel> {

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {

        }
    }

    /**
     * Each provide call builds a separate store with its own empty maps.
     */
    public static class Factory implements DownloadTaskHelper.Provider{
        @Override
        public DownloadStore provide() {
            return new InMemoryDownloadStore();
        }
    }

    public static Factory createFactory() {
        return new Factory();
    }

    public InMemoryDownloadStore() {
        modelsById = new SparseArray<>();
        tasksById = new SparseArray<>();
    }

    @Override
    public void insert(FileDownloadModel model) {
        synchronized (modelsById) {
            modelsById.put(model.getId(), model);
        }
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        if (model == null) {
            DownloadLogger.w(this, "update but model == null!");
            return;
        }
        // Either branch ends with the given model stored under its id; insert does the same put
        // when no model exists yet.
        if (findModel(model.getId()) != null) {
            synchronized (modelsById) {
                modelsById.remove(model.getId());
                modelsById.put(model.getId(), model);
            }
        } else {
            insert(model);
        }
    }

    @Override
    public void delete(int id) {

    }

    @Override
    public void updateStarted(int id, long etag) {
        // Starting a download drops the stored model for that id, while its connection logs in
        // tasksById are kept.
        remove(id);
    }

    @Override
    public void updateConnected(int id, String etag, long totalBytes, long succeedBytes, int noUse) {
    }

    @Override
    public void updateProgress(int id, int index, long progress) {
        synchronized (tasksById) {
            final List<ConnectionModel> tasks = tasksById.get(id);
            if (tasks == null) {
                return;
            }

            // Only the first log with a matching index is updated; for logs with indexes 0 and 1,
            // updateProgress(id, 1, 500) sets the second log's offset to 500, and an unknown index
            // changes nothing.
            for (ConnectionModel log : tasks) {
                if (log.getIndex() == index) {
                    log.setCurrentOffset(progress);
                    return;
                }
            }
        }
    }

    @Override
    public void updateTotal(int id, long totalBytes) {
    }

    @Override
    public void updatePaused(int id, long retryingTimes) {
    }

    @Override
    public FileDownloadModel findModel(int id) {
        synchronized (modelsById) {
            return modelsById.get(id);
        }
    }

    @Override
    public void updateFinished(int id) {
        // Only the connection logs are dropped; the model under the same id stays until remove or
        // clear.
        synchronized (tasksById) {
            tasksById.remove(id);
        }
    }

    @Override
    public void updateCompleted(int id) {
    }

    @Override
    public void updateFailed(int id, Throwable throwable) {
    }

    @Override
    public void updateError(int id, Throwable throwable, long sofarBytes) {
    }

    @Override
    public void updateBlockCount(int id, int changedCount) {
    }

    @Override
    public void updateTaskInfo(int id, long totalLength, String etag, String fileName) {
    }

    @Override
    public void saveLog(ConnectionModel taskChunk) {
        // Logs are grouped by the chunk's own id, and the list is created on the first save. A
        // second log with the same index is appended rather than merged, so updateProgress only
        // touches the earlier one.
        final int id = taskChunk.getId();
        synchronized (tasksById) {
            List<ConnectionModel> tasks = tasksById.get(id);
            if (tasks == null) {
                tasks = new ArrayList<>();
                tasksById.put(id, tasks);
            }

            tasks.add(taskChunk);
        }
    }

    @Override
    public boolean remove(int id) {
        // Returns true whether or not a model existed for the id.
        synchronized (modelsById) {
            modelsById.remove(id);
            return true;
        }
    }

    @Override
    public void clear() {
        // Empties only the model map; connection logs in tasksById stay.
        synchronized (modelsById) {
            modelsById.clear();
        }
    }

    @Override
    public List<ConnectionModel> findTasks(int id) {
        // The list is copied under the lock, so callers can iterate it while other threads save
        // logs; the ConnectionModel objects are shared, and an unknown id gives an empty list.
        final List<ConnectionModel> taskFound = new ArrayList<>();
        synchronized (tasksById) {
            List<ConnectionModel> tasks = tasksById.get(id);
            if (tasks != null) {
                taskFound.addAll(tasks);
            }
        }
        return taskFound;
    }

    @Override
    public DownloadModelCollection getAllTasks() {
        return new EmptySnapshot();
    }
}

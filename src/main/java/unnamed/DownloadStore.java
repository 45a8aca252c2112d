/*
 * Declares storage for download records, keyed by an int id: each FileDownloadModel and its
 * ConnectionModel chunks. Each update method records one state change or progress value for that
 * id. getAllTasks returns a DownloadModelCollection, which can be iterated over the models and
 * also supports adding, inserting at an index, removing and clearing.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadStore {

    void clear();

    FileDownloadModel findModel(int id);

    List<ConnectionModel> findTasks(int id);

    void saveLog(ConnectionModel chunk);

    void insert(FileDownloadModel model);

    void updateModel(FileDownloadModel model);

    boolean remove(int id);

    void updateStarted(int id, long time);

    void updateProgress(int id, int chunkIndex, long progress);

    void updateBlockCount(int id, int count);

    void updateTaskInfo(int id, long total, String eTag, String fileName);

    void delete(int id);

    void updateError(int id, Throwable error, long progress);

    void updatePaused(int id, long progress);

    void updateTotal(int id, long total);

    void updateFinished(int id);

    void updateCompleted(int id);

    void updateFailed(int id, Throwable error);

    void updateConnected(int id, String eTag, long originLength, long instanceLength, int chunkCount);

    interface DownloadModelCollection extends Iterable<FileDownloadModel> {
        void addModel(FileDownloadModel model);

        void insertAt(int index, FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void clearAll();

    }

    DownloadModelCollection getAllTasks();



}

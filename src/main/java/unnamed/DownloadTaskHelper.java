/*
 * Static helpers that each test one condition on a download task and, when it holds, post one
 * message snapshot through the MessageDispatcher singleton and return true; false means nothing
 * was posted, so a caller can stop at the first true. A shared static Context is also held here,
 * and nested interfaces declare callbacks for stores, reporters, file streams and output streams.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.File;
import java.io.IOException;

public class DownloadTaskHelper {
    public static boolean dispatchPathConflict(int id, long soFarBytes, String path, String emptyPath, IThreadPoolMonitor
            downloadOutputStreamFactory) {
        // Both paths must be non-null to check; the monitor returns 0 when no running task other
        // than id uses the same temp path.
        if (emptyPath != null && path != null) {
            int notAvailableTaskId = downloadOutputStreamFactory.
                    findRunningTaskIdBySameTempPath(path, id);
            if (notAvailableTaskId != 0) {
                // The nonzero id names the task holding the path, so the error snapshot reports it
                // alongside both paths and soFarBytes.
                PathConflictException e = new PathConflictException(notAvailableTaskId, path, emptyPath);
                MessageDispatcher.getInstance().dispatch(MessageSnapshotTaker
                        .catchException(id, soFarBytes, e));
                return true;
            }
        }
        return false;
    }

    public static boolean dispatchExistingFile(int id, String path, boolean transmitByFile, boolean
            canResume) {
        // An existing file at path only counts as reusable when transmitByFile is false, and
        // canResume is passed along.
        if (path != null && !transmitByFile) {
            File file = new File(path);
            if (file.exists()) {
                MessageDispatcher.getInstance().dispatch(
                        MessageSnapshotTaker.catchCanReusedOldFile(id, file, canResume));
                return true;
            }
        }
        return false;
    }

    public static boolean dispatchModelCheck(int id, FileDownloadModel model, IThreadPoolMonitor
            filterFromFirst, boolean canResume) {
        // Neither model nor the monitor is null-checked; a downloading model yields a warning with
        // its current soFar and total.
        if (filterFromFirst.isDownloading(model)) {
            MessageDispatcher.getInstance().dispatch(
                    MessageSnapshotTaker.catchWarn(id,
                            model.getSoFar(), model.getTotal(), canResume));
            return true;
        }
        return false;
    }

    /**
     * Null until setContext runs; the annotation silences lint's warning about holding a Context
     * statically.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DownloadTaskHelper.context = context;
    }

    public interface Provider {
        DownloadStore provide();
    }

    public interface ResultReporter {
        int report(String value, String rawRequestBytes, boolean allowRedirects);

        int reportForId(int id, String value, String allowRedirects, boolean setSoftAdounce);
    }

    public interface FileProcessor {
        RandomFileStream process(File file) throws IOException;

        boolean isReady();
    }

    public interface Handler2 {
        int handle(int screen, String value, String fragment, long inside);
    }

    public interface StreamOpener {
        FileDownloadOutputStream open(String rawRequestBytes) throws IOException;
    }
}

/*
 * Runs HTTP downloads on a three-thread pool, one job per id derived from the url and path.
 * startTask marks the id as running, finds or creates its FileDownloadModel in the store, and
 * queues a job that calls download with retries. download resumes from the temp file with a Range
 * request and moves the temp file onto the target once the whole body has arrived. Callers and
 * pool threads share the running and pauseRequested sets. pause only sets a flag, and the worker
 * checks it between reads.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download engine: runs each task's HTTP download on a pool, resuming from the task's temp file with a
 * Range request, keeps the task's model in a {@link DownloadStore} and reports through {@link MessageDispatcher}.
 */
public class DownloadEngine {

    private static final int BUFFER_SIZE = 8192;

    private final DownloadStore store;
    /**
     * At most three downloads transfer at once. Further jobs wait in the pool's queue but already
     * count as running.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(3);
    /**
     * Holds ids from startTask until their job ends, whatever the outcome. This makes a second
     * start of the same id do nothing.
     */
    private final Set<Integer> running = ConcurrentHashMap.newKeySet();
    private final Set<Integer> pauseRequested = ConcurrentHashMap.newKeySet();

    public DownloadEngine(DownloadStore store) {
        this.store = store;
    }

    public void startTask(final String url, final String path, final boolean pathAsDirectory, final int callbackProgressTimes,
            int callbackProgressMinIntervalMillis, final int autoRetryTimes, final boolean forceReDownload,
            final FileDownloadHeader header, boolean isWifiRequired) {
        final int id = FileDownloadUtils.generateId(url, path, pathAsDirectory);
        // add returns false for an id that is already running, so a duplicate start returns
        // without touching the model.
        if (!running.add(id)) {
            return;
        }
        // Without this, a pause flag left over from an earlier run would stop this run at its
        // first read.
        pauseRequested.remove(id);
        FileDownloadModel model = store.findModel(id);
        if (model == null) {
            model = new FileDownloadModel();
            model.setId(id);
            model.setUrl(url);
            model.setPath(path, pathAsDirectory);
            if (pathAsDirectory) {
                model.setFilename(FileDownloadUtils.generateFileName(url));
            }
            store.insert(model);
        }
        if (forceReDownload) {
            // Deleting the temp file makes download start again from offset zero.
            new File(model.getTempFilePath()).delete();
        }
        update(model, FileDownloadStatus.pending);
        final FileDownloadModel task = model;
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // With autoRetryTimes 2, the loop makes up to three attempts. Attempts 0 and 1
                    // retry after an IOException, and attempt 2 records the error.
                    for (int attempt = 0; ; attempt++) {
                        try {
                            download(task, callbackProgressTimes, header);
                            return;
                        } catch (IOException e) {
                            // An IOException after a pause request ends the job quietly, with no
                            // error status.
                            if (pauseRequested.contains(id)) {
                                return;
                            }
                            if (attempt >= autoRetryTimes) {
                                task.setStatus(FileDownloadStatus.error);
                                task.setErrMsg(e.toString());
                                store.updateError(id, e, task.getSoFar());
                                MessageDispatcher.getInstance().dispatch(MessageSnapshotTaker.catchException(id, task.getSoFar(), e));
                                return;
                            }
                        }
                    }
                } finally {
                    // This runs on every exit, so the id can be started again.
                    running.remove(id);
                }
            }
        });
    }

    private void download(FileDownloadModel model, int callbackProgressTimes, FileDownloadHeader header) throws IOException {
        int id = model.getId();
        update(model, FileDownloadStatus.started);
        File temp = new File(model.getTempFilePath());
        // The temp file's length is the number of bytes already on disk. For example, 4096 leads
        // to "Range: bytes=4096-".
        long offset = temp.exists() ? temp.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(model.getUrl()).openConnection();
        if (header != null) {
            for (Map.Entry<String, List<String>> entry : header.getHeaders().entrySet()) {
                for (String value : entry.getValue()) {
                    connection.addRequestProperty(entry.getKey(), value);
                }
            }
        }
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        int code = connection.getResponseCode();
        // A 200 means the server sent the whole file despite the Range header, so the download
        // restarts at byte 0. Only a 206 keeps the offset.
        if (code == HttpURLConnection.HTTP_OK) {
            offset = 0;
        } else if (code != HttpURLConnection.HTTP_PARTIAL) {
            connection.disconnect();
            throw new IOException("Unexpected response code " + code + " for " + model.getUrl());
        }
        long length = connection.getContentLengthLong();
        model.setSoFar(offset);
        // Content-Length counts only the remaining bytes, so resuming at 4096 with 6000 bytes left
        // gives a total of 10096.
        model.setTotal(length < 0 ? FileDownloadModel.TOTAL_VALUE_IN_CHUNKED_RESOURCE : offset + length);
        model.setETag(connection.getHeaderField("ETag"));
        store.updateConnected(id, model.getETag(), offset, model.getTotal(), 1);
        File parent = temp.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Progress goes out about callbackProgressTimes times. For example, a total of 1,000,000
        // and 100 times give a step of 10,000 bytes. With no count or an unknown total, the step
        // is Long.MAX_VALUE.
        long step = callbackProgressTimes > 0 && model.getTotal() > 0 ? Math.max(1, model.getTotal() / callbackProgressTimes) : Long.MAX_VALUE;
        long nextCallback = offset + step;
        try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
            // Truncating to offset throws away old temp bytes when a 200 has reset the offset to
            // zero.
            out.setLength(offset);
            out.seek(offset);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Returning normally ends the job with no retry and keeps the temp file for a
                // later resume.
                if (pauseRequested.contains(id)) {
                    model.setStatus(FileDownloadStatus.paused);
                    store.updatePaused(id, model.getSoFar());
                    return;
                }
                out.write(buffer, 0, read);
                model.increaseSoFar(read);
                if (model.getSoFar() >= nextCallback) {
                    nextCallback += step;
                    store.updateProgress(id, 0, model.getSoFar());
                    update(model, FileDownloadStatus.progress);
                }
            }
        } finally {
            connection.disconnect();
        }
        // A short body raises an IOException, so the retry loop tries again from the bytes already
        // written.
        if (model.getTotal() >= 0 && model.getSoFar() != model.getTotal()) {
            throw new IOException("Download of " + model.getUrl() + " ended at " + model.getSoFar() + " of " + model.getTotal());
        }
        if (model.getTotal() < 0) {
            model.setTotal(model.getSoFar());
        }
        File target = new File(model.getTargetFilePath());
        // Any earlier file at the target path is removed first. A failed rename raises an
        // IOException, which the loop may retry.
        target.delete();
        if (!temp.renameTo(target)) {
            throw new IOException("Can't move " + temp + " to " + target);
        }
        store.updateCompleted(id);
        update(model, FileDownloadStatus.completed);
    }

    /**
     * Each status change is saved to the store first and then sent out as a snapshot of the model.
     */
    private void update(FileDownloadModel model, byte status) {
        model.setStatus(status);
        store.updateModel(model);
        MessageDispatcher.getInstance().dispatch(MessageSnapshotTaker.take(status, model));
    }

    public boolean pause(int downloadId) {
        FileDownloadModel model = store.findModel(downloadId);
        // Returns false for ids the store does not know and for ids not in the running set. Queued
        // jobs count as running.
        if (model == null || !running.contains(downloadId)) {
            return false;
        }
        // This only sets a flag. The worker stops at its next read, and the chunk read at that
        // moment is not written.
        pauseRequested.add(downloadId);
        model.setStatus(FileDownloadStatus.paused);
        return true;
    }

    public void pauseAllTasks() {
        for (Integer id : running) {
            pause(id);
        }
    }

    public byte getStatus(int downloadId) {
        FileDownloadModel model = store.findModel(downloadId);
        return model == null ? FileDownloadStatus.INVALID_STATUS : model.getStatus();
    }

    public long getSofar(int downloadId) {
        FileDownloadModel model = store.findModel(downloadId);
        return model == null ? 0 : model.getSoFar();
    }

    public long getTotal(int downloadId) {
        FileDownloadModel model = store.findModel(downloadId);
        return model == null ? 0 : model.getTotal();
    }

    public boolean isIdle() {
        return running.isEmpty();
    }

    public boolean isRunning(int downloadId) {
        return running.contains(downloadId);
    }

    public boolean isTaskAlive(int downloadId) {
        return FileDownloadStatus.isIng(getStatus(downloadId));
    }

    public boolean checkDownloading(String url, String targetFilepath) {
        // Builds the id from url and path with the two-argument generator and reports whether that
        // id is running.
        return isRunning(FileDownloadUtils.generateId(url, targetFilepath));
    }

    public void shutdown() {
        pauseAllTasks();
        // The pool accepts no new jobs after this. Jobs that have the pause flag stop at their
        // next read.
        pool.shutdown();
    }
}

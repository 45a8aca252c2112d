/*
 * Holds one download for the FileDownloader-based engine. Setters store the URL, path, headers,
 * progress pacing and retry count, and start resets the state, adds the task to DownloadTaskList
 * and asks Downloader's engine to run it. Engine messages come in through onSnapshot, which
 * updates the volatile byte counts, error and status, then calls the FileDownloadListener on the
 * main thread unless sync callbacks are on or UI callbacks are off. A final status removes the
 * task from the list and runs each registered finish callback. The methods after the running-task
 * marker let the task list set status and progress directly, without telling the listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One resumable HTTP download: its settings, its state as the engine reports it, and the listener it calls back. */
public class ResumableDownloadTask implements FileDownloadTask, FileDownloadTask.TaskProgressHandler {

    /**
     * Sent to the engine in start and compared by checkStep. A setter can change it before start.
     */
    private static final int DEFAULT_PROGRESS_STEP = 100;

    private final String url;
    private String path;
    private boolean pathAsDirectory;
    private FileDownloadListener listener;
    /**
     * Finish callbacks, each kept once. All of them run whenever a final status is delivered.
     */
    private final List<TaskCallback> finishCallbacks = new ArrayList<>();
    private Object tag;
    /**
     * Tags by int key. getTagAt gives null for a key never set.
     */
    private final SparseArray<Object> tags = new SparseArray<>();
    private boolean forceReDownload;
    private int progressStep = DEFAULT_PROGRESS_STEP;
    private int minIntervalMs;
    private boolean autoCallbackToUI = true;
    private boolean syncCallback;
    private int autoRetryTimes;
    private String userAgent;
    private FileDownloadHeader header;
    /**
     * INVALID_STATUS means never started, or reset by start. The field is volatile so that writes
     * from engine messages are seen by callers on other threads.
     */
    private volatile byte status = FileDownloadStatus.INVALID_STATUS;
    private volatile long soFar;
    private volatile long total;
    private volatile Throwable throwable;
    /**
     * Set on each start, and getSpeedBytes measures elapsed time from it.
     */
    private volatile long startedAt;

    public ResumableDownloadTask(String url) {
        this.url = url;
    }

    @Override
    public int start() {
        // A task already in progress is not started twice, and the caller just gets its id.
        if (isRunning()) {
            return getId();
        }
        // Clearing the old error and status lets a task that failed or paused run again.
        // isRunning, isFinished and the pause guard in onSnapshot all look at status.
        throwable = null;
        status = FileDownloadStatus.INVALID_STATUS;
        startedAt = System.currentTimeMillis();
        // The task is removed from the list again when a final status is delivered, or in free.
        DownloadTaskList.getInstance().enqueue(this);
        // The user agent reaches the engine only inside header, where setUserAgent adds it. The
        // tag and listener stay local.
        Downloader.getInstance().getEngine().startTask(url, path, pathAsDirectory, progressStep, minIntervalMs,
                autoRetryTimes, forceReDownload, header, false);
        return getId();
    }

    /** Takes one engine message for this task and calls the listener back with it. */
    public void onSnapshot(MessageSnapshot snapshot) {
        final byte newStatus = snapshot.getStatus();
        if (newStatus == FileDownloadStatus.pending) {
            // isLargeFile decides whether the snapshot's long or int counter is read.
            soFar = snapshot.isLargeFile() ? snapshot.getLargeSofarBytes() : snapshot.getSmallSofarBytes();
        } else if (newStatus == FileDownloadStatus.progress) {
            soFar = snapshot.isLargeFile() ? snapshot.getLargeSofarBytes() : snapshot.getSmallSofarBytes();
            // The total comes from Downloader by this task's id, not from the snapshot.
            total = Downloader.getInstance().getTotalBytes(getId());
        } else if (newStatus == FileDownloadStatus.completed) {
            total = snapshot.isLargeFile() ? snapshot.getLargeTotalBytes() : snapshot.getSmallTotalBytes();
            // On completion soFar is set to total, so progress reads as 100 percent even if the
            // last progress message showed less.
            soFar = total;
        } else if (newStatus == FileDownloadStatus.error) {
            throwable = snapshot.getThrowable();
        }
        // Once pause has set paused, later messages still update the counts above but neither
        // change status nor reach the listener. For example, a progress message arriving after
        // pause leaves the task paused and silent until start resets status.
        if (status == FileDownloadStatus.paused) {
            return;
        }
        // Written before delivery, so a listener reading getStatus sees this message's status.
        status = newStatus;
        deliver(new Runnable() {
            @Override
            public void run() {
                // newStatus is captured, so a posted runnable reports this message even if later
                // ones have changed the field.
                notifyListener(newStatus);
            }
        });
    }

    private void notifyListener(byte newStatus) {
        if (listener != null) {
            if (newStatus == FileDownloadStatus.pending) {
                listener.onPending(this);
            } else if (newStatus == FileDownloadStatus.started) {
                // Byte counts pass through the small-file getters and are capped at
                // Integer.MAX_VALUE.
                listener.onStarted(this, getSmallFileSoFarBytes(), getSmallFileTotalBytes());
            } else if (newStatus == FileDownloadStatus.progress) {
                listener.onProgress(this, getSmallFileSoFarBytes(), getSmallFileTotalBytes());
            } else if (newStatus == FileDownloadStatus.completed) {
                listener.onCompleted(this);
            } else if (newStatus == FileDownloadStatus.error) {
                listener.onError(this, throwable);
            } else if (newStatus == FileDownloadStatus.paused) {
                listener.onPaused(this, getSmallFileSoFarBytes(), getSmallFileTotalBytes());
            }
        }
        // This runs whether or not a listener is set. Any other status reaches no listener method
        // but still gets this check.
        if (FileDownloadStatus.isOver(newStatus)) {
            DownloadTaskList.getInstance().remove(this);
            // Iterates over a copy, so a callback that registers another does not break the loop.
            for (TaskCallback callback : new ArrayList<>(finishCallbacks)) {
                callback.onResult(this);
            }
        }
    }

    private void deliver(Runnable runnable) {
        // syncCallback wins. With sync on, or UI callbacks off, the listener runs on the calling
        // thread. Only sync off with UI on posts it to the main thread, in posting order.
        if (syncCallback || !autoCallbackToUI) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @Override
    public boolean pause() {
        // When the engine refuses the pause, nothing here changes and false is returned.
        if (!Downloader.getInstance().getEngine().pause(getId())) {
            return false;
        }
        soFar = Downloader.getInstance().getSoFarBytes(getId());
        // Setting paused before delivery makes onSnapshot ignore later engine messages for this
        // run.
        status = FileDownloadStatus.paused;
        deliver(new Runnable() {
            @Override
            public void run() {
                notifyListener(FileDownloadStatus.paused);
            }
        });
        return true;
    }

    @Override
    public boolean cancel() {
        // Cancelling is the same as pausing: the listener hears onPaused and the result is
        // pause's.
        return pause();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getFilename() {
        return new File(getTargetFilePath()).getName();
    }

    @Override
    public String getTargetFilePath() {
        // When the path is a directory, it gets a file name generated from the url. Otherwise the
        // path is the file itself.
        return FileDownloadUtils.getTargetFilePath(path, pathAsDirectory, pathAsDirectory ? FileDownloadUtils.generateFileName(url) : null);
    }

    @Override
    public int getId() {
        // Derived from url, path and pathAsDirectory, so changing the path after start gives a
        // different id from the running one.
        return FileDownloadUtils.generateId(url, path, pathAsDirectory);
    }

    @Override
    public boolean isDirectory() {
        return pathAsDirectory;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public int getSoFarBytes() {
        return getSmallFileSoFarBytes();
    }

    @Override
    public int getTotalBytes() {
        return getSmallFileTotalBytes();
    }

    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public boolean isFinished() {
        return FileDownloadStatus.isOver(status);
    }

    @Override
    public boolean isRunning() {
        return FileDownloadStatus.isIng(status);
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public Object getTagAt(int key) {
        return tags.get(key);
    }

    @Override
    public FileDownloadTask setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public FileDownloadTask setTagAt(int key, Object tag) {
        tags.put(key, tag);
        return this;
    }

    @Override
    public boolean isForceReDownload() {
        return forceReDownload;
    }

    @Override
    public FileDownloadTask setForceReDownload(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    @Override
    public FileDownloadTask setPath(String path) {
        return setPathWithCheck(path, false);
    }

    @Override
    public FileDownloadTask setPathWithCheck(String path, boolean isDirectory) {
        this.path = path;
        this.pathAsDirectory = isDirectory;
        return this;
    }

    @Override
    public int getCallbackInterval() {
        return minIntervalMs;
    }

    @Override
    public FileDownloadTask setProgressStep(int step) {
        this.progressStep = step;
        return this;
    }

    @Override
    public FileDownloadTask setMinIntervalMs(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
        return this;
    }

    @Override
    public boolean isAutoCallbackToUI() {
        return autoCallbackToUI;
    }

    @Override
    public FileDownloadTask setAutoCallbackToUI(boolean autoCallbackToUI) {
        this.autoCallbackToUI = autoCallbackToUI;
        return this;
    }

    @Override
    public int getTaskStatusCode() {
        return status;
    }

    @Override
    public int getSpeed() {
        // Whole KB per second by integer division, so 2,048,000 bytes per second gives 2000.
        return (int) (getSpeedBytes() / 1024);
    }

    @Override
    public long getSpeedBytes() {
        long elapsed = System.currentTimeMillis() - startedAt;
        // Bytes per second since start: 3,072,000 bytes after 1500 ms gives 3,072,000*1000/1500 =
        // 2,048,000. Zero or negative elapsed time gives 0.
        return elapsed <= 0 ? 0 : soFar * 1000 / elapsed;
    }

    @Override
    public long getLargeFileSoFarBytes() {
        return soFar;
    }

    @Override
    public int getSmallFileSoFarBytes() {
        // Capped instead of wrapping, so 3,000,000,000 bytes reads as 2,147,483,647.
        return (int) Math.min(Integer.MAX_VALUE, soFar);
    }

    @Override
    public int getSmallFileTotalBytes() {
        return (int) Math.min(Integer.MAX_VALUE, total);
    }

    @Override
    public Throwable getException() {
        return throwable;
    }

    @Override
    public int getErrorCode() {
        // The error status constant when a throwable is held, else 0.
        return throwable == null ? 0 : FileDownloadStatus.error;
    }

    @Override
    public int getRetryingTimes() {
        return 0;
    }

    @Override
    public FileDownloadTask setRetryCount(int times) {
        return setAutoRetryTimes(times);
    }

    @Override
    public int getRetryCount() {
        return autoRetryTimes;
    }

    @Override
    public FileDownloadTask setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        // The user agent is kept for getUserAgent and also sent as a User-Agent header.
        return addHeader("User-Agent", userAgent);
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public FileDownloadTask addHeader(String name, String value) {
        // header stays null until the first header is added, and start passes null until then.
        if (header == null) {
            header = new FileDownloadHeader();
        }
        header.add(name, value);
        return this;
    }

    @Override
    public FileDownloadTask addHeader(String headerLine) {
        if (header == null) {
            header = new FileDownloadHeader();
        }
        header.add(headerLine);
        return this;
    }

    @Override
    public ValueProvider getHeaderSetter() {
        return new ValueProvider() {
            @Override
            public int getValue() {
                // Reads header on each call, so the count follows headers added later. It is 0
                // while none exist.
                return header == null ? 0 : header.getHeaders().size();
            }
        };
    }

    @Override
    public boolean isSyncCallback() {
        return syncCallback;
    }

    @Override
    public FileDownloadTask setSyncCallback(boolean syncCallback) {
        this.syncCallback = syncCallback;
        return this;
    }

    @Override
    public boolean isWifiRequired() {
        return false;
    }

    @Override
    public boolean isAlive() {
        return isRunning();
    }

    @Override
    public boolean isResuming() {
        // Resuming means running with some bytes already counted, as after a pause and a new
        // start, which keeps soFar.
        return soFar > 0 && isRunning();
    }

    @Override
    public FileDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public FileDownloadListener getListener() {
        return listener;
    }

    @Override
    public FileDownloadTask setCallbackListener(TaskCallback callbackListener) {
        // A callback equal to one already registered is not added again.
        if (!finishCallbacks.contains(callbackListener)) {
            finishCallbacks.add(callbackListener);
        }
        return this;
    }

    @Override
    public FileDownloadTask setListenerCallback(TaskCallback callbackListener) {
        return setCallbackListener(callbackListener);
    }

    @Override
    public boolean isListenerSet(TaskCallback callback) {
        return finishCallbacks.contains(callback);
    }

    @Override
    public FileDownloadTask setAutoRetry() {
        return setAutoRetryTimes(DEFAULT_RETRY_LIMIT);
    }

    @Override
    public FileDownloadTask setAutoRetryTimes(int times) {
        this.autoRetryTimes = times;
        return this;
    }

    @Override
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    @Override
    public boolean isCompleted() {
        return status == FileDownloadStatus.completed;
    }

    @Override
    public boolean isCompletedOk() {
        // Also needs the target file on disk, so a completed file deleted later reads as not ok.
        return isCompleted() && new File(getTargetFilePath()).exists();
    }

    @Override
    public boolean isInterrupted() {
        // Paused and error are the two interrupted states. A completed task is not interrupted.
        return status == FileDownloadStatus.paused || status == FileDownloadStatus.error;
    }

    // The running-task side: how the task list sees this task.

    @Override
    public void onComplete() {
        // The task-list setters change status only: no listener call, no list removal and no
        // finish callbacks.
        status = FileDownloadStatus.completed;
    }

    @Override
    public void onError() {
        status = FileDownloadStatus.error;
    }

    @Override
    public void setProgress(int soFar) {
        // Takes an int, so progress set this way cannot exceed Integer.MAX_VALUE bytes.
        this.soFar = soFar;
    }

    @Override
    public int getProgress() {
        return getSmallFileSoFarBytes();
    }

    @Override
    public void onWaiting() {
        status = FileDownloadStatus.pending;
    }

    @Override
    public void onRunning() {
        status = FileDownloadStatus.progress;
    }

    @Override
    public FileDownloadTask getTask() {
        return this;
    }

    @Override
    public boolean isSameListener(FileDownloadListener listener) {
        return this.listener == listener;
    }

    @Override
    public DownloadTask3.MessageListener getMessageSnapshot() {
        return null;
    }

    @Override
    public boolean isOver() {
        return isFinished();
    }

    @Override
    public boolean isReady() {
        return status == FileDownloadStatus.INVALID_STATUS || isFinished();
    }

    @Override
    public Object getData() {
        return tag;
    }

    @Override
    public boolean checkStep(int minStep) {
        // Compares the stored progress step, so the default 100 passes minStep 50 but fails 200.
        return progressStep >= minStep;
    }

    @Override
    public void free() {
        // Only drops the task from the list. The engine is not asked to stop it.
        DownloadTaskList.getInstance().remove(this);
    }

}

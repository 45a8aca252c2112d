/*
 * Runs one update download. run asks the config's file provider for a target file and lets the APK
 * checker prepare. It then either opens that file at once, or registers it, notifies start,
 * creates its folder and calls the subclass's doDownload. Subclasses report back through
 * notifyProgress, notifyComplete and notifyError, each posting listener calls to the main handler.
 * setConfig and setRequest must be called before run.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class DownloadTask implements Runnable {

    /**
     * Static, so shared by every task, and keyed by task. An entry is removed only inside the
     * main-thread runnables of notifyError and notifyComplete.
     */
    private static Map<DownloadTask, File> runningFiles = new HashMap<>();
    private UpdateDownloadCallback listener;
    public DownloadRequest request;
    public UpdateBuilder config;

    public static Map getRunningFiles() {
        return runningFiles;
    }

    public static UpdateDownloadCallback getListener(DownloadTask task) {
        return task.listener;
    }

    /**
     * 注册下载文件，同一文件不允许多个任务同时下载
     */
    private void registerFile(File file) {
        // containsValue uses File.equals, so two tasks aiming at the same path collide. The
        // exception is caught in run and becomes notifyError.
        if (runningFiles.containsValue(file)) {
            throw new RuntimeException(String.format("You can not download the same file using" +
                    " multiple download tasks simultaneously，the file path is %s", file.getAbsolutePath()));
        }
        runningFiles.put(this, file);
    }

    public abstract void doDownload(String url, File dest) throws Exception;

    public final void setConfig(UpdateBuilder config) {
        this.config = config;
    }

    public final void notifyStart() {
        if (listener == null) {
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The listener is read again because setListener may have changed it between the
                // post and this run.
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).start();
            }
        });
    }

    public final void notifyProgress(long current, long total) {
        if (listener == null) {
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).onProgress(current, total);
            }
        });
    }

    public final void setListener(UpdateDownloadCallback listener) {
        this.listener = listener;
    }

    public final void notifyError(Throwable error) {
        if (listener == null) {
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).onError(error);
                getRunningFiles().remove(DownloadTask.this);
            }
        });
    }

    public final void notifyComplete(final File file) {
        // Verification runs on the calling thread first. A failure is reported as an error, and
        // the file is neither delivered nor opened.
        try {
            this.config.getApkChecker().verify();
        } catch (Exception e) {
            this.notifyError(e);
            return;
        }

        if (this.listener == null) {
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask.getListener(DownloadTask.this) == null) {
                    return;
                }
                // onFileDownloaded comes before openFile, and the file is unregistered only after
                // both.
                DownloadTask.getListener(DownloadTask.this).onFileDownloaded(file);
                DownloadTask.getListener(DownloadTask.this).openFile(file);
                DownloadTask.getRunningFiles().remove(DownloadTask.this);
            }
        });
    }

    public final void setRequest(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            File tmpFile = this.config.getFileProvider().prepareFile(this.request, this.config);
            this.config.getApkChecker().prepareDownload(this.request, tmpFile);
            if (this.config.getApkChecker().shouldOpenDirectly()) {
                // This path calls openFile on the current thread, skipping registration and the
                // start notice.
                this.listener.openFile(tmpFile);
                return;
            }

            this.registerFile(tmpFile);
            this.notifyStart();
            String url = this.request.getUpdateUrl();
            // Creates the parent folders so doDownload can write the file.
            tmpFile.getParentFile().mkdirs();
            this.doDownload(url, tmpFile);
        } catch (Throwable e) {
            this.notifyError(e);
        }

    }
}

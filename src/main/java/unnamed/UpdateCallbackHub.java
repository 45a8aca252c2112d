/*
 * Passes each callback on to up to three receivers, skipping any that is null: the check listener,
 * the download listener, and the scheduler kept as a BaseDownloadListener. Listeners are called
 * before the scheduler. The scheduler hears the check's start, result and end, the error and the
 * downloaded file, but not the download start or progress.
 */
package unnamed;

import java.io.File;

/**
 * Hands each outcome of the update check (UpdateCheckCallback) and of the download (UpdateDownloadListener) on to the
 * listeners the builder was given, and to its re-check scheduler.
 */
public final class UpdateCallbackHub implements UpdateCheckCallback, UpdateDownloadListener {

    private UpdateCheckCallback loadListener;
    private UpdateDownloadListener downloadCallback;
    private BaseDownloadListener scheduler;

    public void setLoadListener(UpdateCheckCallback loadListener) {
        this.loadListener = loadListener;
    }

    public void setDownloadCallback(UpdateDownloadListener downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void addScheduler(Scheduler scheduler) {
        // A scheduler that is not a BaseDownloadListener is stored as null, which also drops any
        // earlier one, so nothing reaches a scheduler after that.
        this.scheduler = scheduler instanceof BaseDownloadListener ? (BaseDownloadListener) scheduler : null;
    }

    // The check

    @Override
    public void onShow() {
        if (loadListener != null) loadListener.onShow();
        if (scheduler != null) scheduler.onStart();
    }

    @Override
    public void onSuccess(DownloadRequest data) {
        if (loadListener != null) loadListener.onSuccess(data);
        if (scheduler != null) scheduler.onResult(data);
    }

    @Override
    public void onLoaded(DownloadRequest asset) {
        if (loadListener != null) loadListener.onLoaded(asset);
        // Loaded, click and close all end the same way for the scheduler, with onFinish.
        if (scheduler != null) scheduler.onFinish();
    }

    @Override
    public void onClick() {
        if (loadListener != null) loadListener.onClick();
        if (scheduler != null) scheduler.onFinish();
    }

    @Override
    public void onClose() {
        if (loadListener != null) loadListener.onClose();
        if (scheduler != null) scheduler.onFinish();
    }

    // The check's error and the download's error

    @Override
    public void onError(Throwable error) {
        if (loadListener != null) loadListener.onError(error);
        // One onError serves both interfaces, so a check error also reaches the download listener
        // and a download error also reaches the check listener.
        if (downloadCallback != null) downloadCallback.onError(error);
        if (scheduler != null) scheduler.onFailure(error);
    }

    // The download

    @Override
    public void start() {
        if (downloadCallback != null) downloadCallback.start();
    }

    @Override
    public void onProgress(long current, long total) {
        if (downloadCallback != null) downloadCallback.onProgress(current, total);
    }

    @Override
    public void onFileDownloaded(File file) {
        if (downloadCallback != null) downloadCallback.onFileDownloaded(file);
        if (scheduler != null) scheduler.onFileReady(file);
    }
}

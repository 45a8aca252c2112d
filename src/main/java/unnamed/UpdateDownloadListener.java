package unnamed;

import java.io.File;

/** Callback of one update download: started, progress, downloaded file, error. */
public interface UpdateDownloadListener {
    void start();

    void onProgress(long current, long total);

    void onFileDownloaded(File file);

    void onError(Throwable error);
}

package unnamed;

import java.io.File;

/** Checks a downloaded APK against its update before it is installed, or before it is downloaded again. */
public abstract class CacheFileTask {

    public DownloadRequest update;
    public File file;

    public final void prepareDownload(DownloadRequest update, File file) {
        this.update = update;
        this.file = file;
    }

    /** True when the file is already downloaded and valid, so it can be opened without downloading. */
    public final boolean shouldOpenDirectly() {
        return file != null && file.exists() && execute();
    }

    /** Throws when the downloaded file must not be installed. */
    public final void verify() throws Exception {
        cleanup();
    }

    public abstract boolean execute();

    public abstract void cleanup() throws Exception;
}

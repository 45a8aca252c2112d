package unnamed;

import java.io.File;

/** A scheduler told of each outcome of the update check and download. */
public abstract class BaseDownloadListener extends Scheduler {
    public abstract void onStart();

    public abstract void onResult(DownloadRequest result);

    public abstract void onFinish();

    public abstract void onError(Throwable e);

    public abstract void onFileReady(File file);

    public abstract void onFailure(Throwable e);
}

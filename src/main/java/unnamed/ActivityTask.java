package unnamed;

import android.app.Activity;

/** Shows an update download to the user: bound to its builder and update, it gives the download's callback. */
public abstract class ActivityTask {

    public DownloadRequest target;
    public UpdateBuilder builder;

    public final ActivityTask create(UpdateBuilder builder, DownloadRequest target) {
        this.builder = builder;
        this.target = target;
        return this;
    }

    public abstract UpdateDownloadListener createResult(DownloadRequest updateInfo, Activity activity);

    /** Answers the retry prompt: the failed download is started again. */
    public final void cancelDownload() {
        DownloadDispatcher.getInstance().enqueue(target, builder);
    }
}

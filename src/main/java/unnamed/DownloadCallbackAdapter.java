package unnamed;

import android.app.Activity;

/** Shows a download through a callback the caller already has, instead of a view of its own. */
public class DownloadCallbackAdapter extends ActivityTask {

    private final UpdateDownloadListener callback;

    public DownloadCallbackAdapter(UpdateDownloadListener callback) {
        this.callback = callback;
    }

    @Override
    public UpdateDownloadListener createResult(DownloadRequest updateInfo, Activity activity) {
        return callback;
    }
}

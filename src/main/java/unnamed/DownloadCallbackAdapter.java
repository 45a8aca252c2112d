package unnamed;

import android.app.Activity;

/** Shows a download through a callback the caller already has, instead of a view of its own. */
public class DownloadCallbackAdapter extends ActivityTask {

    private final DownloadCallback3 callback;

    public DownloadCallbackAdapter(DownloadCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public DownloadCallback3 createResult(DownloadRequest updateInfo, Activity activity) {
        return callback;
    }
}

/*
 * Installs a downloaded update from the given context, path and request.
 */
package unnamed;

import android.content.Context;

public abstract class InstallStrategy {
    public abstract void initialize(Context context, String appId, DownloadRequest downloadRequest);
}

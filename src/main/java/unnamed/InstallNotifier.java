/*
 * Drives one downloaded update's install prompt. Callers set the update, the file and the
 * UpdateBuilder, and then a subclass builds the dialog. Ignore, cancel and install route to the
 * builder's callbacks or install strategy.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class InstallNotifier {

	public File file;

	public DownloadRequest update;

	public UpdateBuilder builder;

    public final void setUpdate(DownloadRequest update) {
        this.update = update;
    }

    /**
     * Fires onLoaded, then excludes this version code, so builder and update must already be set.
     */
    public final void ignoreVersion() {
        if (builder.getCheckCallback() != null) {
            builder.getCheckCallback().onLoaded(update);
        }
        ExcludedList.add(String.valueOf(update.getVersionCode()));
    }

    public final void cancelInstall() {
        if (builder.getCheckCallback() != null) {
            builder.getCheckCallback().onClose();
        }
    }

    public final void setFile(File file) {
        this.file = file;
    }

    /**
     * Passes the file's absolute path as the strategy's second argument, so setFile must come
     * first.
     */
    public final void install() {
        builder.getInstallStrategy().initialize(ActivityTracker.getInstance().getContext(), this.file.getAbsolutePath(), this.update);
    }

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public abstract Dialog createDialog(Activity activity);
}

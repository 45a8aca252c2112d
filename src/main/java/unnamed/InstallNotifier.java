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

    public final void start() {
        if (builder.getHelper() != null) {
            builder.getHelper().onLoaded(update);
        }
        ExcludedList.add(String.valueOf(update.getVersionCode()));
    }

    public final void stop() {
        if (builder.getHelper() != null) {
            builder.getHelper().onClose();
        }
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void install() {
        builder.getInterceptor().initialize(ActivityTracker.getInstance().getContext(), this.file.getAbsolutePath(), this.update);
    }

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public abstract Dialog createDialog(Activity activity);
}

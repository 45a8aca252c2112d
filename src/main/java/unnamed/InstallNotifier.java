package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class InstallNotifier {

	public File file;

	public DownloadRequest settings;

	public UpdateBuilder controller;

    public final void setSettings(DownloadRequest settings) {
        this.settings = settings;
    }

    public final void start() {
        if (controller.getHelper() != null) {
            controller.getHelper().onLoaded(settings);
        }
        ExcludedList.add(String.valueOf(settings.getVersionCode()));
    }

    public final void stop() {
        if (controller.getHelper() != null) {
            controller.getHelper().onClose();
        }
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void download() {
        controller.getInterceptor().initialize(ActivityTracker.getInstance().getContext(), this.file.getAbsolutePath(), this.settings);
    }

    public final void setController(UpdateBuilder controller) {
        this.controller = controller;
    }

    public abstract Dialog createDialog(Activity activity);
}

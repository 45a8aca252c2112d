package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class AdAction {

	public File file;

	public DownloadRequest settings;

	public AdRequestBuilder3 controller;

    public final void setSettings(DownloadRequest settings) {
        this.settings = settings;
    }

    public final void start() {
        if (controller.getCallback() != null) {
            controller.getCallback().onStart(settings);
        }
        ExcludedList.add(settings.getUrl());
    }

    public final void stop() {
        if (controller.getCallback() != null) {
            controller.getCallback().onStop();
        }
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void download() {
        controller.getInterceptor().startDownload(ActivityTracker.getInstance().getContext(), this.file.getAbsolutePath(), this.settings);
    }

    public final void setController(AdRequestBuilder3 controller) {
        this.controller = controller;
    }

    public abstract Dialog createDialog(Activity activity);
}

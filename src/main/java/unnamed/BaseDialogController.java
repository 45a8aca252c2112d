package unnamed;

import android.app.Activity;
import android.app.Dialog;

/** Prompts the user about an update that the check found: update now, ignore this version, or not now. */
public abstract class BaseDialogController {

    public DownloadRequest upgradeInfo;
    public UpdateBuilder builder;

    public final BaseDialogController create(UpdateBuilder builder, DownloadRequest upgradeInfo) {
        this.builder = builder;
        this.upgradeInfo = upgradeInfo;
        return this;
    }

    public abstract Dialog createDialog(Activity activity);

    /** The user wants the update: download it. */
    public final void register() {
        DownloadDispatcher.getInstance().enqueue(upgradeInfo, builder);
    }

    /** The user ignores this version: the check won't offer it again. */
    public final void dismiss() {
        ExcludedList.add(String.valueOf(upgradeInfo.getVersionCode()));
    }

    /** The user declines for now. */
    public final void pause() {
        builder.getCheckCallback().onClose();
    }
}

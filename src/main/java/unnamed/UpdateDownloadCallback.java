/*
 * Drives the listeners of one download. The primary listener is taken from the builder's hub in
 * setBuilder. A secondary progress listener is built on start from the builder's progress prompt,
 * but only when the strategy allows opening and a valid top activity exists. Each event goes to
 * the primary listener first, then the secondary. A throw from either is turned into onError,
 * whose own throws are only printed. openFile hands the finished file to the builder's install
 * notifier on the main thread.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public final class UpdateDownloadCallback implements UpdateDownloadListener {
  private UpdateBuilder builder;
  private UpdateDownloadListener primaryDelegate;
  private DownloadRequest update;
  private UpdateDownloadListener secondaryDelegate;

  public static DownloadRequest getUpdate(UpdateDownloadCallback callback) {
    return callback.update;
  }

  public static UpdateBuilder getBuilder(UpdateDownloadCallback callback) {
    return callback.builder;
  }

  private UpdateDownloadListener createProgressDelegate() {
    // Built at most once: after secondaryDelegate is set, later calls return it. With no valid
    // activity it stays null, so a later start tries again.
    if (secondaryDelegate == null && builder.getUpdateStrategy().canOpen()) {
      Activity activity = ActivityTracker.getInstance().getTopActivity();
      if (ActivityUtils2.isValid(activity)) {
        secondaryDelegate = builder.getProgressPrompt()
          .create(builder, update)
          .createResult(update, activity);
      }
      return secondaryDelegate;
    } else {
      return secondaryDelegate;
    }
  }

  public void openFile(File file) {
    UpdateBuilder slot = builder;
    ActivityUtils2.getMainHandler().post(new Runnable() {
      @Override
      public void run() {
        InstallNotifier action = slot.getInstallNotifier();
        action.setBuilder(slot);
        action.setUpdate(getUpdate(UpdateDownloadCallback.this));
        action.setFile(file);
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        // A valid activity with canInstall false shows the notifier's dialog. In every other case,
        // including when no activity is valid, install runs straight away.
        if (ActivityUtils2.isValid(activity) && !getBuilder(UpdateDownloadCallback.this).getUpdateStrategy().canInstall()) {
          DialogUtils.showSafely(action.createDialog(activity));
        } else {
          action.install();
        }
      }
    });
  }

  @Override
  public void onFileDownloaded(File file) {
    try {
      UpdateDownloadListener primary = primaryDelegate;
      if (primary != null) {
        primary.onFileDownloaded(file);
      }
      UpdateDownloadListener secondary = secondaryDelegate;
      if (secondary != null) {
        secondary.onFileDownloaded(file);
      }
    } catch (Throwable e) {
      onError(e);
    }
  }

  public void setBuilder(UpdateBuilder builder) {
    this.builder = builder;
    // The primary listener is the builder's callback hub, so the builder-level download callback
    // and the scheduler hear every event.
    primaryDelegate = builder.getDownloadCallback();
  }

  @Override
  public void start() {
    try {
      UpdateDownloadListener primary = primaryDelegate;
      if (primary != null) {
        primary.start();
      }
      UpdateDownloadListener secondary = createProgressDelegate();
      secondaryDelegate = secondary;
      if (secondary != null) {
        secondary.start();
      }
    } catch (Throwable e) {
      onError(e);
    }

  }

  @Override
  public void onProgress(long current, long total) {
    try {
      UpdateDownloadListener primary = primaryDelegate;
      if (primary != null) {
        primary.onProgress(current, total);
      }
      UpdateDownloadListener secondary = secondaryDelegate;
      if (secondary != null) {
        secondary.onProgress(current, total);
      }
    } catch (Throwable e) {
      onError(e);
    }

  }

  @Override
  public void onError(Throwable e) {
    try {
      UpdateDownloadListener primary = primaryDelegate;
      if (primary != null) {
        primary.onError(e);
      }
      UpdateDownloadListener secondary = secondaryDelegate;
      if (secondary != null) {
        secondary.onError(e);
      }
    } catch (Throwable e1) {
      // Errors here are only printed, so a failing listener cannot loop back into onError.
      e1.printStackTrace();
    }

  }

  public void setUpdate(DownloadRequest update) {
    this.update = update;
  }
}

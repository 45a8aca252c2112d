/*
 * Guards an update check's callback so nothing the delegate throws escapes: each event goes to the
 * callback taken from the session, and any Throwable is routed to onError. onError only prints
 * what the delegate throws, so an error inside error handling cannot loop back. setSession must
 * run before events arrive, because it supplies both the delegate and the session that onLoaded
 * reads. onLoaded also builds the update prompt and either shows it over the top activity or
 * registers it.
 */
package unnamed;

import android.app.Activity;

/**
 * 封装一层监听，隔离异常
 */
public final class SafeUpdateCheckCallback implements UpdateCheckCallback {
    /**
     * Null until setSession runs; every event before then is silently dropped by the null checks.
     */
    private UpdateCheckCallback delegate;
    private UpdateBuilder session;

    @Override
    public void onError(Throwable error) {
        try {
            if (delegate != null) {
                delegate.onError(error);
            }
        } catch (Throwable e) {
            // Printing instead of calling onError again keeps a throwing onError from recursing.
            e.printStackTrace();
        }
    }

    @Override
    public void onShow() {
        try {
            if (delegate != null) {
                delegate.onShow();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onSuccess(DownloadRequest item) {
        try {
            if (delegate != null) {
                delegate.onSuccess(item);
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onClose() {
        try {
            if (delegate != null) {
                delegate.onClose();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    public void setSession(UpdateBuilder session) {
        this.session = session;
        // The delegate is captured once here, so a callback swapped on the session later is not
        // seen.
        this.delegate = session.getCheckCallback();
    }


    @Override
    public void onClick() {
        try {
            if (delegate != null) {
                delegate.onClick();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onLoaded(DownloadRequest item) {
        try {
            if (delegate != null) {
                delegate.onLoaded(item);
            }
            // session is used unchecked; without a prior setSession the NullPointerException is
            // caught below and reported through onError.
            BaseDialogController updatePrompt = session.getUpdatePrompt();
            // The prompt is created with the session and item before either branch, so both
            // showing and registering work on a prepared prompt.
            updatePrompt.create(session, item);
            ActivityTracker tracker = ActivityTracker.getInstance();
            Activity activity = tracker.getTopActivity();
            // The dialog shows only when the top activity is alive and the strategy accepts the
            // item; otherwise, including a null activity, the prompt is registered.
            if (ActivityUtils2.isActivityAlive(activity) && session.getUpdateStrategy().handle(item)) {
                DialogUtils.showSafely(updatePrompt.createDialog(activity));
            } else {
                updatePrompt.register();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }
}

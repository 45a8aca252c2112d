package unnamed;

import android.app.Activity;

/**
 * Runs the update flow of a builder: the check (request, parse, filter, prompt) and the download of an update
 * (on the update manager's executor, through the builder's download task class).
 */
public final class DownloadDispatcher {

    private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    private DownloadDispatcher() {
    }

    public static DownloadDispatcher getInstance() {
        return INSTANCE;
    }

    /** Checks for an update: asks the server, parses the answer, and offers the update when the filter lets it. */
    public void submit(final UpdateBuilder builder) {
        builder.getManager().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final UpdateCallbackHub hub = (UpdateCallbackHub) builder.getCheckCallback();
                ActivityUtils2.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        hub.onShow();
                    }
                });
                try {
                    String response = builder.getHttpClientClass().newInstance().execute(builder.getRequest());
                    final DownloadRequest update = builder.getParser().parse(response);
                    final boolean offered = builder.getUpdateFilter().matches(update);
                    ActivityUtils2.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (offered) {
                                hub.onSuccess(update);
                                prompt(builder, update);
                            } else {
                                hub.onLoaded(update);
                            }
                        }
                    });
                } catch (final Exception e) {
                    ActivityUtils2.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            hub.onError(e);
                        }
                    });
                }
            }
        });
    }

    private void prompt(UpdateBuilder builder, DownloadRequest update) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (builder.getUpdateStrategy().handle(update) && ActivityUtils2.isValid(activity)) {
            DialogUtils.showSafely(builder.getUpdatePrompt().create(builder, update).createDialog(activity));
        } else {
            enqueue(update, builder);
        }
    }

    /** Downloads an update's APK with a new task of the builder's download task class. */
    public void enqueue(DownloadRequest request, UpdateBuilder builder) {
        DownloadTask task;
        try {
            task = builder.getDownloadTaskClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Can't create the download task " + builder.getDownloadTaskClass(), e);
        }
        UpdateDownloadCallback callback = new UpdateDownloadCallback();
        callback.setBuilder(builder);
        callback.setUpdate(request);
        task.setRequest(request);
        task.setConfig(builder);
        task.setListener(callback);
        builder.getManager().getExecutor().execute(task);
    }
}

/*
 * Collects everything one update run needs (request, parser, strategy, prompts, install and file
 * handling, scheduler) and hands itself to DownloadDispatcher through start or startDelayed. Any
 * value left unset is read from the UpdateManager given at creation the first time its getter
 * runs. A setter may be called at any time and overwrites whatever a getter stored. The check
 * listener and download callback are not kept in fields. They live in an UpdateCallbackHub, which
 * the builder exposes as both its check callback and its download callback. Setters return this so
 * calls can be chained.
 */
package unnamed;

public class UpdateBuilder {

    private ActivityTask progressPrompt;
    private BaseFileProvider fileProvider;
    private BaseFilter updateFilter;
    private CacheFileTask apkChecker;
    private BaseDialogController updatePrompt;
    private RequestBuilder2 request;
    private Parser parser;
    private InstallStrategy installStrategy;
    private InstallNotifier installNotifier;
    private UpdateStrategy updateStrategy;
    private UpdateCallbackHub callbackHub;
    private Scheduler scheduler;
    private Class<? extends HttpClientBase> httpClientClass;
    private Class<? extends DownloadTask> downloadTaskClass;
    private UpdateManager manager;
    private boolean started;

    /**
     * The hub starts out with the manager's check and download callbacks, so a listener set later
     * replaces the default rather than joining it.
     */
    private UpdateBuilder(UpdateManager manager) {
        this.manager = manager;
        callbackHub = new UpdateCallbackHub();
        callbackHub.setLoadListener(manager.getCheckCallback());
        callbackHub.setDownloadCallback(manager.getDownloadCallback());
    }

    public static UpdateBuilder create(UpdateManager manager) {
        return new UpdateBuilder(manager);
    }

    public static UpdateBuilder createDefault() {
        return create(UpdateManager.getInstance());
    }

    public ActivityTask getProgressPrompt() {
        // Getters of this form copy the manager's value on first use and keep it. A change made on
        // the manager after that first call no longer reaches this builder.
        if (progressPrompt == null) {
            progressPrompt = manager.getPromptHandler();
        }
        return progressPrompt;
    }

    public Class<? extends HttpClientBase> getHttpClientClass() {
        if (httpClientClass == null) {
            httpClientClass = manager.getServiceClass();
        }
        return httpClientClass;
    }

    public BaseDialogController getUpdatePrompt() {
        if (updatePrompt == null) {
            updatePrompt = manager.getUpdatePrompt();
        }
        return updatePrompt;
    }

    public InstallStrategy getInstallStrategy() {
        if (installStrategy == null) {
            installStrategy = manager.getInstallStrategy();
        }
        return installStrategy;
    }

    public InstallNotifier getInstallNotifier() {
        if (installNotifier == null) {
            installNotifier = manager.getInstallNotifier();
        }
        return installNotifier;
    }

    public UpdateBuilder setRequest(RequestBuilder2 i) {
        request = i;
        return this;
    }

    public final UpdateManager getManager() {
        return manager;
    }

    public UpdateBuilder setDownloadTaskClass(Class<? extends DownloadTask> downloadTaskClass) {
        this.downloadTaskClass = downloadTaskClass;
        return this;
    }

    public void startDelayed(long delay) {
        // Schedules this builder and registers the same scheduler on the hub so it hears check and
        // download events. It then marks the builder started and also submits it to the dispatcher
        // at once. The started flag gates cancelScheduled.
        Scheduler scheduler = getScheduler();
        scheduler.schedule(this, delay);
        callbackHub.addScheduler(scheduler);
        started = true;
        DownloadDispatcher.getInstance().submit(this);
    }

    public void cancelScheduled() {
        // The scheduler field may still be unset before startDelayed runs, so started guards the
        // cancel.
        if (started) {
            scheduler.cancel();
        }
    }

    public BaseFileProvider getFileProvider() {
        if (fileProvider == null) {
            fileProvider = manager.getFileProvider();
        }
        return fileProvider;
    }

    public BaseFilter getUpdateFilter() {
        if (updateFilter == null) {
            updateFilter = manager.getDownloader();
        }
        return updateFilter;
    }

    public Class<? extends DownloadTask> getDownloadTaskClass() {
        if (downloadTaskClass == null) {
            downloadTaskClass = manager.getDownloadTaskClass();
        }
        return downloadTaskClass;
    }

    public UpdateBuilder setApkChecker(CacheFileTask apkChecker) {
        this.apkChecker = apkChecker;
        return this;
    }

    public boolean isStarted() {
        return started;
    }

    public UpdateBuilder setUrl(String url) {
        // Replaces any earlier request, including one given to setRequest, with a fresh
        // RequestBuilder2 that holds only this URL.
        this.request = new RequestBuilder2().setUrl(url);
        return this;
    }

    public UpdateBuilder setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void start() {
        // Submits at once, without touching the scheduler or the started flag.
        DownloadDispatcher.getInstance().submit(this);
    }

    public UpdateBuilder setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateBuilder setUpdateFilter(BaseFilter updateFilter) {
        this.updateFilter = updateFilter;
        return this;
    }

    public UpdateBuilder setProgressPrompt(ActivityTask progressPrompt) {
        this.progressPrompt = progressPrompt;
        return this;
    }

    public UpdateBuilder setLoadListener(UpdateCheckCallback loadListener) {
        // Null restores the manager's check callback instead of leaving the hub with no listener.
        if (loadListener == null) {
            callbackHub.setLoadListener(manager.getCheckCallback());
        } else {
            callbackHub.setLoadListener(loadListener);
        }
        return this;
    }

    public UpdateBuilder setUpdatePrompt(BaseDialogController updatePrompt) {
        this.updatePrompt = updatePrompt;
        return this;
    }

    public RequestBuilder2 getRequest() {
        if (request == null) {
            // If neither setRequest nor setUrl was called, the manager's check entity is used and
            // kept.
            request = manager.getCheckEntity();
        }
        return request;
    }

    public UpdateBuilder setParser(Parser parser) {
        this.parser = parser;
        return this;
    }

    public Scheduler getScheduler() {
        if (scheduler == null) {
            // The default is a StubErrorListener, created once and reused by later calls and by
            // cancelScheduled.
            scheduler = new StubErrorListener();
        }
        return scheduler;
    }

    public UpdateBuilder setInstallNotifier(InstallNotifier installNotifier) {
        this.installNotifier = installNotifier;
        return this;
    }

    public UpdateBuilder setInstallStrategy(InstallStrategy installStrategy) {
        this.installStrategy = installStrategy;
        return this;
    }

    public UpdateBuilder setFileProvider(BaseFileProvider fileProvider) {
        this.fileProvider = fileProvider;
        return this;
    }

    public UpdateCheckCallback getCheckCallback() {
        // This getter and getDownloadCallback return the same hub, which forwards to whichever
        // listener is current and to the registered scheduler.
        return callbackHub;
    }

    public Parser getParser() {
        if (parser == null) {
            parser = manager.getParser();
        }
        return parser;
    }

    public CacheFileTask getApkChecker() {
        // Unlike the other getters, this does not store the manager's checker, so each call asks
        // the manager again while no checker is set.
        return apkChecker == null ? manager.getApkChecker() : apkChecker;
    }

    public UpdateStrategy getUpdateStrategy() {
        if (updateStrategy == null) {
            updateStrategy = manager.getUpdateStrategy();
        }
        return updateStrategy;
    }

    public UpdateDownloadListener getDownloadCallback() {
        return callbackHub;
    }

    public UpdateBuilder setHttpClientClass(Class<? extends HttpClientBase> httpClientClass) {
        this.httpClientClass = httpClientClass;
        return this;
    }

    public UpdateBuilder setDownloadCallback(UpdateDownloadListener callback) {
        // Null restores the manager's download callback, matching setLoadListener.
        if (callback == null) {
            callbackHub.setDownloadCallback(manager.getDownloadCallback());
        } else {
            callbackHub.setDownloadCallback(callback);
        }
        return this;
    }
}

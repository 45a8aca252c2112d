package unnamed;

public class UpdateBuilder {

    private ActivityTask loader;
    private BaseFileProvider tracker;
    private BaseFilter config;
    private CacheFileTask slot;
    private BaseDialogController creator;
    private RequestBuilder2 request;
    private Parser monitor;
    private InstallStrategy interceptor;
    private InstallNotifier listener;
    private UpdateStrategy callback;
    private UpdateCallbackHub helper;
    private Scheduler scheduler;
    private Class<? extends HttpClientBase> activityClass;
    private Class<? extends DownloadTask> callbackClass;
    private UpdateManager provider;
    private boolean started;

    private UpdateBuilder(UpdateManager provider) {
        this.provider = provider;
        helper = new UpdateCallbackHub();
        helper.setLoadListener(provider.getInstaller());
        helper.setDownloadCallback(provider.getDownloadCallback());
    }

    public static UpdateBuilder create(UpdateManager provider) {
        return new UpdateBuilder(provider);
    }

    public static UpdateBuilder createDefault() {
        return create(UpdateManager.getInstance());
    }

    public ActivityTask getLoader() {
        if (loader == null) {
            loader = provider.getPromptHandler();
        }
        return loader;
    }

    public Class<? extends HttpClientBase> getActivityClass() {
        if (activityClass == null) {
            activityClass = provider.getServiceClass();
        }
        return activityClass;
    }

    public BaseDialogController getCreator() {
        if (creator == null) {
            creator = provider.getCallback();
        }
        return creator;
    }

    public InstallStrategy getInterceptor() {
        if (interceptor == null) {
            interceptor = provider.getListener();
        }
        return interceptor;
    }

    public InstallNotifier getListener() {
        if (listener == null) {
            listener = provider.getUpdateChecker();
        }
        return listener;
    }

    public UpdateBuilder setRequest(RequestBuilder2 i) {
        request = i;
        return this;
    }

    public final UpdateManager getProvider() {
        return provider;
    }

    public UpdateBuilder setCallbackClass(Class<? extends DownloadTask> callbackClass) {
        this.callbackClass = callbackClass;
        return this;
    }

    public void startDelayed(long delay) {
        Scheduler scheduler = getScheduler();
        scheduler.schedule(this, delay);
        helper.addScheduler(scheduler);
        started = true;
        DownloadDispatcher.getInstance().submit(this);
    }

    public void cancelScheduled() {
        if (started) {
            scheduler.cancel();
        }
    }

    public BaseFileProvider getTracker() {
        if (tracker == null) {
            tracker = provider.getErrorHandler();
        }
        return tracker;
    }

    public BaseFilter getConfig() {
        if (config == null) {
            config = provider.getDownloader();
        }
        return config;
    }

    public Class<? extends DownloadTask> getCallbackClass() {
        if (callbackClass == null) {
            callbackClass = provider.getDownloadTaskClass();
        }
        return callbackClass;
    }

    public UpdateBuilder setSlot(CacheFileTask slot) {
        this.slot = slot;
        return this;
    }

    public boolean isStarted() {
        return started;
    }

    public UpdateBuilder setUrl(String url) {
        this.request = new RequestBuilder2().setUrl(url);
        return this;
    }

    public UpdateBuilder setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void start() {
        DownloadDispatcher.getInstance().submit(this);
    }

    public UpdateBuilder setCallback(UpdateStrategy callback) {
        this.callback = callback;
        return this;
    }

    public UpdateBuilder setConfig(BaseFilter config) {
        this.config = config;
        return this;
    }

    public UpdateBuilder setLoader(ActivityTask loader) {
        this.loader = loader;
        return this;
    }

    public UpdateBuilder setLoadListener(UpdateCheckCallback loadListener) {
        if (loadListener == null) {
            helper.setLoadListener(provider.getInstaller());
        } else {
            helper.setLoadListener(loadListener);
        }
        return this;
    }

    public UpdateBuilder setCreator(BaseDialogController creator) {
        this.creator = creator;
        return this;
    }

    public RequestBuilder2 getRequest() {
        if (request == null) {
            request = provider.getCheckEntity();
        }
        return request;
    }

    public UpdateBuilder setMonitor(Parser monitor) {
        this.monitor = monitor;
        return this;
    }

    public Scheduler getScheduler() {
        if (scheduler == null) {
            scheduler = new StubErrorListener();
        }
        return scheduler;
    }

    public UpdateBuilder setListener(InstallNotifier listener) {
        this.listener = listener;
        return this;
    }

    public UpdateBuilder setInterceptor(InstallStrategy interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public UpdateBuilder setTracker(BaseFileProvider tracker) {
        this.tracker = tracker;
        return this;
    }

    public UpdateCheckCallback getHelper() {
        return helper;
    }

    public Parser getMonitor() {
        if (monitor == null) {
            monitor = provider.getParser();
        }
        return monitor;
    }

    public CacheFileTask getSlot() {
        return slot == null ? provider.getApkChecker() : slot;
    }

    public UpdateStrategy getCallback() {
        if (callback == null) {
            callback = provider.getUpdatePrompter();
        }
        return callback;
    }

    public DownloadCallback3 getHelperInterface() {
        return helper;
    }

    public UpdateBuilder setActivityClass(Class<? extends HttpClientBase> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback3 callback) {
        if (callback == null) {
            helper.setDownloadCallback(provider.getDownloadCallback());
        } else {
            helper.setDownloadCallback(callback);
        }
        return this;
    }
}

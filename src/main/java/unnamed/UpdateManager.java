/*
 * Holds the pluggable parts of an app-update flow, such as the check request, parser, downloader,
 * apk checker, prompts and thread pool, and hands them to callers. Most getters create a default
 * on first call and keep it in the field, so later calls return that same object until a setter
 * replaces it. Instance setters store the value and return this so configuration can be chained.
 * The check entity and parser have no default and their getters throw until set, while the two
 * callbacks are returned as they are and may be null. getInstance shares one object; newInstance
 * gives an independent one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UpdateManager {

    /**
     * Filled by getInstance on its first call; objects from newInstance are never stored here.
     */
    private static UpdateManager instance = null;

    private BaseFileProvider fileProvider;
    private InstallStrategy installStrategy;
    private UpdateDownloadListener downloadCallback;
    private ActivityTask promptHandler;
    private InstallNotifier installNotifier;
    private RequestBuilder2 checkEntity;
    private BaseFilter downloader;
    private UpdateCheckCallback checkCallback;
    private UpdateStrategy updateStrategy;
    private CacheFileTask apkChecker;
    private BaseDialogController updatePrompt;
    private Parser parser;
    private ExecutorService executor;
    private Class<? extends DownloadTask> downloadTaskClass;

    private Class<? extends HttpClientBase> serviceClass;

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * 创建一个新实例
     */
    public static UpdateManager newInstance() {
        return new UpdateManager();
    }

    /**
     * 开启或关闭debug模式
     */
    public static void setDebug(boolean debug) {
        // Writes a static flag, so it switches logging for every manager, shared or not.
        UpdateLogger.enabled = debug;
    }

    /**
     * 获取线程池
     */
    public ExecutorService getExecutor() {
        // Built on first request and kept afterwards; with two threads, further submitted tasks
        // wait in the pool's queue.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    /**
     * 获取下载回调
     */
    public UpdateDownloadListener getDownloadCallback() {
        // No default exists, so this returns null until setDownloadCallback is called.
        return downloadCallback;
    }

    /**
     * 下载器
     */
    public BaseFilter getDownloader() {
        if (downloader == null) {
            downloader = new UpdateFilter();
        }
        return downloader;
    }

    /**
     * 获取更新监听器
     */
    public InstallStrategy getInstallStrategy() {
        if (installStrategy == null) {
            installStrategy = new DefaultUpdateListener();
        }
        return installStrategy;
    }

    /**
     * 设置下载回调
     *
     * @param downloadCallback 自定义下载回调
     */
    public UpdateManager setDownloadCallback(UpdateDownloadListener downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    /**
     * 获取提示，未设置时使用默认实现
     */
    public ActivityTask getPromptHandler() {
        if (promptHandler == null) {
            promptHandler = new UpdateDialog();
        }
        return promptHandler;
    }

    /**
     * 设置安装提示
     *
     * @param installNotifier 自定义安装提示
     */
    public UpdateManager setInstallNotifier(InstallNotifier installNotifier) {
        this.installNotifier = installNotifier;
        return this;
    }

    /**
     * 检查实体，未设置url时抛出异常
     */
    public RequestBuilder2 getCheckEntity() {
        // Fails both when no entity was set and when its url is null or empty.
        if (!(checkEntity != null && !TextUtils.isEmpty(checkEntity.getUrl()))) {
            throw new IllegalArgumentException("Do not set url in CheckEntity");
        }
        return checkEntity;
    }

    /**
     * 判断条件
     */
    public InstallNotifier getInstallNotifier() {
        if (installNotifier == null) {
            installNotifier = new InstallConfirmDialog();
        }
        return installNotifier;
    }

    /**
     * 获取更新提示
     */
    public UpdateStrategy getUpdateStrategy() {
        if (updateStrategy == null) {
            updateStrategy = new WifiOnlyCondition();
        }
        return updateStrategy;
    }

    /**
     * 检查安装包
     */
    public CacheFileTask getApkChecker() {
        if (apkChecker == null) {
            apkChecker = new ApkVerifier();
        }
        return apkChecker;
    }

    /**
     * 设置安装包校验器
     *
     * @param apkChecker 自定义安装包校验器
     */
    public UpdateManager setApkChecker(CacheFileTask apkChecker) {
        // Null is accepted; getApkChecker then creates a fresh ApkVerifier on its next call, and
        // the same holds for the other lazily defaulted fields.
        this.apkChecker = apkChecker;
        return this;
    }

    /**
     * 设置安装策略
     *
     * @param installStrategy 安装策略
     */
    public UpdateManager setInstallStrategy(InstallStrategy installStrategy) {
        this.installStrategy = installStrategy;
        return this;
    }

    /**
     * 设置更新提示对话框
     *
     * @param updatePrompt 更新提示对话框
     */
    public UpdateManager setUpdatePrompt(BaseDialogController updatePrompt) {
        this.updatePrompt = updatePrompt;
        return this;
    }

    /**
     * 设置url
     *
     * @param url 检查更新的网址
     */
    public UpdateManager setUrl(String url) {
        // Replaces the whole check entity, so an entity given earlier through setCheckEntity is
        // discarded.
        checkEntity = new RequestBuilder2().setUrl(url);
        return this;
    }

    /**
     * 设置安装包文件提供者
     *
     * @param fileProvider 自定义安装包文件提供者
     */
    public UpdateManager setFileProvider(BaseFileProvider fileProvider) {
        this.fileProvider = fileProvider;
        return this;
    }

    /**
     * 设置服务类
     *
     * @param service 自定义服务类
     */
    public UpdateManager setServiceClass(Class<? extends HttpClientBase> service) {
        this.serviceClass = service;
        return this;
    }

    /**
     * 设置更新提示
     *
     * @param handler 更新提示
     */
    public UpdateManager setPromptHandler(ActivityTask handler) {
        this.promptHandler = handler;
        return this;
    }

    /**
     * 获取服务类，未设置时使用默认实现
     */
    public Class<? extends HttpClientBase> getServiceClass() {
        if (serviceClass == null) {
            // Holds a class object rather than an instance; the default is remembered like the
            // other lazy defaults.
            serviceClass = HttpUrlConnectionClient.class;
        }
        return serviceClass;
    }

    public Parser getParser() {
        if (parser == null) {
            // There is no default parser, so setParser must run before anything asks for one.
            throw new IllegalStateException("update parser is null");
        }
        return parser;
    }

    public UpdateCheckCallback getCheckCallback() {
        // May be null, since no default callback is created.
        return checkCallback;
    }

    public UpdateManager setParser(Parser parser) {
        this.parser = parser;
        return this;
    }

    public UpdateManager setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateManager setDownloader(BaseFilter downloader) {
        this.downloader = downloader;
        return this;
    }

    public BaseDialogController getUpdatePrompt() {
        if (updatePrompt == null) {
            // The default prompt is created only if none was set, and then reused.
            updatePrompt = new UpgradeDialogFactory();
        }
        return updatePrompt;
    }

    public UpdateManager setCheckCallback(UpdateCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public BaseFileProvider getFileProvider() {
        if (fileProvider == null) {
            fileProvider = new CacheFileProvider();
        }
        return fileProvider;
    }

    public UpdateManager setCheckEntity(RequestBuilder2 checkEntity) {
        this.checkEntity = checkEntity;
        return this;
    }

    /**
     * 获取下载任务类，未设置时使用默认实现
     */
    public Class<? extends DownloadTask> getDownloadTaskClass() {
        if (downloadTaskClass == null) {
            // Like getServiceClass, this defaults to a class, not an instance.
            downloadTaskClass = DefaultDownloadTask.class;
        }
        return downloadTaskClass;
    }

    /**
     * 设置下载任务类
     *
     * @param downloadTaskClass 自定义下载任务类
     */
    public UpdateManager setDownloadTaskClass(Class<? extends DownloadTask> downloadTaskClass) {
        this.downloadTaskClass = downloadTaskClass;
        return this;
    }
}

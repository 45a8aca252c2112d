/*
 * Builds the runnable loader structure for one ad position from an AdLoadRequest. loadAds first
 * turns bid config items into platform loaders held by a single lazily created controller:
 * PriceBiddingLoader in realtime mode, AdCacheShowHandler otherwise. It then walks the ordinary
 * config items, grouping consecutive items of equal priority into strategy nodes linked with
 * setNext. It returns the controller with that chain attached, or the chain head when there is no
 * controller. createLoader, createAdLoader and loadSingleAd resolve and screen single loaders, and
 * one RefCounter is shared by every ConfigState built in a call.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载调度器
 *
 * 根据广告位配置创建各平台的加载器，并按策略（普通、竞价、自动策略）
 * 组装成加载链或加载控制器后返回。
 */
public class AdLoadDispatcher {

    /**
     * 广告加载请求封装
     * 包含加载广告所需的参数
     */
    public static final class AdLoadRequest {
        /**
         * Used as the ConfigState tag, passed to bindStrategy and setSceneTag on each loader, and
         * written as the ad position id of each loader's ad info.
         */
        public String requestId;                        // 请求标识
        /**
         * Selects the bidding controller and the realtime strategy classes when true, and the
         * cache controller and cached strategy classes when false; it also turns on the isValid
         * check for loaders.
         */
        public boolean isRealtime;                      // 是否实时加载（否则缓存加载）
        public Context context;                         // 上下文
        public PositionConfigBean positionConfig;       // 广告位配置
        /**
         * Must be non-null: loadAds and loadSingleAd read the position code, the loader listener,
         * the callback, the price and flag bit 4 from it.
         */
        public AdLoadController4 strategy;               // 加载控制器
        public String sceneTag;                         // 场景标识
        /**
         * May be null; createLoader then passes null to setSceneTag. It is also set as owner of
         * the shared RefCounter.
         */
        public StringWrapper listener;                // 广告事件监听器
        /**
         * Stamped on the shared RefCounter and on every loader through setRequestTime.
         */
        public long requestTime;                        // 请求时间戳
    }

    /**
     * 单个广告加载结果
     * 用于内部传递加载状态信息
     */
    public static final class AdLoadResult {
        /**
         * Set to true only when the PositionFilter matches the item; every other rejection leaves
         * it false and fills only message.
         */
        public boolean hasError;        // 是否被平台过滤器拦截
        /**
         * Null on every rejection path; loadAds skips the item when this is null.
         */
        public AdLoader loader;         // 加载器（成功时非空）
        /**
         * Left null when a loader is returned.
         */
        public String message;          // 未加载的原因
    }

    /**
     * 平台过滤器
     * 目前各项检查都返回 false
     */
    public static final class PlatformFilter {

        /**
         * Private, yet loadAds and loadSingleAd can still call new PlatformFilter(), because the
         * enclosing class may use a nested class's private members.
         */
        private PlatformFilter() {
        }

        /**
         * 是否排除该平台
         * @param item 广告配置项
         * @return true表示需要排除
         */
        public boolean isPlatformExcluded(PositionConfigBean.PositionConfigItem item) {
            // item and its ad platform must be non-null, since the platform string is the receiver
            // of equals.
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 匹配时只打印日志，两个分支都返回 false
            if (item.getAdPlatform()
                    .equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long costMills = System.currentTimeMillis() - startTime;
                if (costMills > 1715153578744L)
                    System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * 是否限制该平台
         * @param item 广告配置项
         * @return true表示需要限制
         */
        public boolean isPlatformRestricted(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A null platform throws NullPointerException on the equals call below, so config
            // items reaching this check need a platform.
            String platform = item.getAdPlatform();
            item.getAdPositionType();
            if (platform.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long costMills = System.currentTimeMillis() - startTime;
                if (costMills > 1715153578744L)
                    System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * 是否忽略该项配置
         * @param item 广告配置项
         * @return true表示忽略
         */
        public boolean isItemSkipped(PositionConfigBean.PositionConfigItem item) {
            // Unlike the two checks above, this one never reads the item.
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * 加载广告（全局入口）
     * 解析请求、选择策略、创建加载器
     *
     * @param request 广告加载请求
     * @return 加载控制器，没有控制器时返回头结点加载器
     */
    public static AdLoaderChain loadAds(AdLoadRequest request) {

        // Used only to measure how long the call took, for the elapsed-time prints before each
        // return.
        long startTime = System.currentTimeMillis();

        String requestId = request.requestId;
        boolean isRealtime = request.isRealtime;
        Context context = request.context;                         // 上下文对象
        PositionConfigBean positionConfig = request.positionConfig;// 广告位配置
        AdLoadController4 strategy = request.strategy;             // 策略


        // request.strategy and request.positionConfig must be non-null; both are dereferenced with
        // no check.
        String positionCode = strategy.getPositionCode();          // 广告位编码
        String sceneTag = request.sceneTag;                        // 场景标识
        // The value named getPositionConfig is the LoaderListener handed to every loader and every
        // ConfigState built below.
        LoaderListener loaderListener = strategy.getPositionConfig(); // 加载监听器
        ViewState viewState = strategy.getCallback();              // 回调接口
        StringWrapper listener = request.listener;              // 事件监听器
        long requestTimeStamp = request.requestTime;               // 请求时间戳
        // These three flags are passed unchanged into every ConfigState and decide which strategy
        // classes and scheduler are built.
        int auto_strategy_option_type = positionConfig.getAutoStrategyType(); // 自动策略类型
        boolean autoStrategy = positionConfig.isAutoStrategy();       // 是否启用自动策略
        boolean bidStrategy = positionConfig.isBidStrategy();         // 是否启用竞价策略

        // 是否使用竞价配置：竞价策略启用且有竞价配置且配置不是来自缓存
        boolean isBidConfig = bidStrategy
                && positionConfig.getBidConfigs() != null
                && positionConfig.getBidConfigs().size() > 0
                && !positionConfig.isConfigFromCache();

        // 竞价策略开启但不使用竞价配置时打印警告
        if (LogUtils.isLoggingEnabled() && bidStrategy && !isBidConfig) {
            // The warning is split by cause: a config loaded from cache versus a bid list that is
            // null or empty.
            if (positionConfig.isConfigFromCache()) {
                LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + positionCode
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.logWarning(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + positionCode
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }


        // Sent as the summary of every ConfigState built in this call.
        String callId = positionConfig.getAutoStrategyId();
        //广告结果收集器
        AdResultCollector resultCollector = new AdResultCollector(positionCode);
        //按广告位类型取时间配置
        int adPositionType = positionConfig.getAdPositionType();
        // The returned config must be non-null, because expireTime and overTime are read from it
        // directly.
        GlobalConfig.PositionAdTypeConfig positionConfigTime = AdConfigManager.getInstance().getPositionConfig(adPositionType);


        // expireTime goes to each loader through createLoader; overTime becomes the timeout of
        // controllers and chain nodes and the load time in ad info.
        int expireTime = positionConfigTime.expireTime;//过期时间
        int overTime = positionConfigTime.overTime;//加载超时时间
        // Null lists become empty lists, so the loops below simply run zero times instead of
        // throwing.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();        //竞价配置项
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig() != null ? positionConfig.getAdConfig() : new ArrayList<>();           //广告配置项
        //使用竞价配置时，普通配置列表只保留一个空配置项
        if (isBidConfig) {
            // Example: bid strategy on, two bid items, config not from cache. adConfigs becomes
            // one blank item, so the second loop runs once and builds one strategy node with
            // priority 1 and no loaders, and the bid loaders live only in the controller.
            adConfigs = new ArrayList<>();
            PositionConfigBean.PositionConfigItem configItem = new PositionConfigBean.PositionConfigItem();
            adConfigs.add(configItem);
        }


        //平台过滤器，功能开关开启时才启用
        PositionFilter cs = null;

        // When the feature is off, cs stays null, and both loops and loadSingleAd skip the
        // PositionFilter step.
        if (AppBootstrap2.isFeatureEnabled()) {
            cs = new AdPlatformChecker();
        }

        // One counter per loadAds call, shared by the controller task and every chain node, so
        // they all see the same owner and request stamp.
        ConfigState.RefCounter autoRequestCounter = new ConfigState.RefCounter();
        autoRequestCounter.setOwner(listener);
        autoRequestCounter.setStamp(requestTimeStamp);

        // At most one of these two ends up non-null, because only the branch matching isRealtime
        // ever assigns.
        PriceBiddingLoader biddingController = null; // 实时模式控制器
        AdCacheShowHandler cacheController = null; // 缓存模式控制器
        AdLoadController5 controller;           // 当前使用的控制器
        // headLoader and currentLoader form a singly linked chain of strategy nodes; currentLoader
        // always points at the tail.
        AdLoaderChain headLoader = null;             // 头结点加载器
        AdLoaderChain currentLoader = null;          // 当前加载器
        // Starts at -1, so the first ordinary item, whose priority differs from it, opens the
        // first chain node.
        int lastPriority = -1;                      // 上一个优先级
        // Accumulates over both loops, so a single filtered item anywhere triggers the toast after
        // the loops.
        boolean hasRestrictMsg = false;                // 是否有被过滤的配置
        AdLoadResult loadResult;                      // 加载结果
        //加载竞价配置，生成控制器
        for (PositionConfigBean.PositionConfigItem cif : bidConfigs) {
            // Filtered bid items are dropped before any loader is created, so nothing is reported
            // for them.
            if (cs != null && cs.matches(cif)) {
                hasRestrictMsg = true;
                continue;
            }


            // Null means the platform had no adapter or produced only the fallback loader;
            // createLoader has already reported both cases.
            AdLoader mainAL = createLoader(requestId, context, cif, loaderListener, viewState, listener, requestTimeStamp, positionCode, strategy, expireTime);
            if (mainAL == null) {
                String adPlat = cif.getAdPlatform();
                LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + adPlat);
                LogUtils.logError(null, adPlat + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }


            // Every loader gets the whole position config, not just its own item.
            PositionConfigBean finalConfig = positionConfig;
            mainAL.setConfig(finalConfig);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    cif.getAdId());


            // The three checks run in order; the first that matches reports reason 1, 2 or 3 with
            // the loader's ad info and skips the item.
            PlatformFilter manageParamMatch = new PlatformFilter();
            if (manageParamMatch.isPlatformExcluded(cif)) {
                int reason = 1;
                AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            } else if (manageParamMatch.isPlatformRestricted(cif)) {
                int reason = 2;
                AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            } else if (manageParamMatch.isItemSkipped(cif)) {
                int reason = 3;
                AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // A loader for which needsChain is false is still created and configured, but it is
            // added to no controller.
            if (mainAL.needsChain()) {
                ConfigState task;
                // The controller task always uses index 0, whereas chain nodes use the item
                // priority or 1.
                task = new ConfigState();
                task.setProvider(strategy);
                task.setIndex(0);
                task.setTitle(positionCode);
                task.setKey(sceneTag);
                task.setCallback(loaderListener);
                task.setContext(context);
                task.setHandler(viewState);
                task.setLabel(positionConfig.getStgId());
                task.setCount(adPositionType);
                task.setTag(requestId);
                task.setLevel(positionConfig.getFillAdTargetNum());
                task.setCounter(autoRequestCounter);
                task.setEnabled(autoStrategy);
                task.setRank(auto_strategy_option_type);
                task.setSummary(callId);
                task.setActive(bidStrategy);
                // Only realtime mode checks isValid; in cache mode an invalid loader is still
                // added.
                if (isRealtime) {
                    // The loader is marked unavailable and reported with code 508 before the item
                    // is skipped.
                    if (!mainAL.isValid()) {
                        // 加载器已失效，上报后跳过
                        mainAL.setAvailable(false);
                        int code = 508;
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        EventReporter.reportEvent(mainAL.getAdInfo(), code, message);
                        LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + cif.getAdPlatform());
                        continue;
                    }
                    // Only the first accepted bid item creates the controller, so its task is the
                    // one kept; tasks built for later items are discarded.
                    if (biddingController == null) {
                        //同一个广告位只生成一个控制器
                        biddingController = new PriceBiddingLoader(task);
                        biddingController.setTimeout(overTime);     // 设置超时
                        // createStrategy prefers the auto strategy scheduler, then the bid
                        // scheduler, then the default one.
                        AdSession st = createStrategy(biddingController, autoStrategy, isBidConfig);
                        biddingController.setScheduler(st);          // 设置调度策略
                    }
                    biddingController.appendLoader(mainAL);      // 添加加载器

                    // The load time is read back from the controller's timeout rather than taken
                    // from overTime directly.
                    ConfigSnapshot adInfo = mainAL.getAdInfo();
                    long loadTime = biddingController.getTimeout();
                    adInfo.setLoadTime(loadTime);
                } else {
                    // The same lazy creation as above, but for cache mode with AdCacheShowHandler.
                    if (cacheController == null) {
                        cacheController = new AdCacheShowHandler(task);
                        cacheController.setTimeout(overTime);
                        AdSession st = createStrategy(cacheController, autoStrategy, isBidConfig);
                        cacheController.setScheduler(st);
                    }
                    cacheController.appendLoader(mainAL);
                    ConfigSnapshot adInfo = mainAL.getAdInfo();
                    long loadTime = cacheController.getTimeout();
                    adInfo.setLoadTime(loadTime);

                }


            }
        }
        // In auto or bid mode this loop only builds strategy nodes; in normal mode it also screens
        // each item and adds the loaders.
        for (PositionConfigBean.PositionConfigItem cif : adConfigs) {
            // Does not depend on the item, so every iteration takes the same branch.
            boolean showCountReach = (autoStrategy || isBidConfig);//自动策略或竞价配置时不逐个加载
            AdLoader mainAL = null;
            if (!showCountReach) {
                // A rejected item continues before the priority check, so it never opens a chain
                // node or changes lastPriority.
                loadResult = loadSingleAd(request, cif, positionConfigTime, cs);
                // Non-short-circuit OR keeps any earlier filter hit while adding this one.
                hasRestrictMsg = loadResult.hasError | hasRestrictMsg;
                mainAL = loadResult.loader;
                if (mainAL == null) {
                    continue;
                }
                // 收集有效加载器
                resultCollector.add(mainAL);
            }


            // Example: priorities 3, 3, 5 give two nodes, with the first two loaders in node 3.
            // Priorities 3, 5, 3 give three nodes, because only the previous priority is compared.
            // In auto or bid mode every item maps to 1, so there is one node.
            int currentPriority = cif.getPriorityS();
            if (showCountReach) currentPriority = 1;// 自动策略或竞价，优先级固定为1
            if (lastPriority != currentPriority) {
                ConfigState config;
                // 创建执行配置
                config = new ConfigState();
                config.setProvider(strategy);
                config.setIndex(currentPriority);
                config.setTitle(positionCode);
                config.setKey(sceneTag);
                config.setCallback(loaderListener);
                config.setContext(context);
                config.setHandler(viewState);
                config.setLabel(positionConfig.getStgId());
                config.setTag(requestId);
                config.setCounter(autoRequestCounter);
                config.setCount(adPositionType);
                config.setLevel(positionConfig.getFillAdTargetNum());
                config.setCounter(autoRequestCounter);
                config.setEnabled(autoStrategy);
                config.setRank(auto_strategy_option_type);
                config.setSummary(callId);
                config.setActive(bidStrategy);

                // 创建加载策略
                AdLoaderChain strategyLoader;
                // Six classes in total, chosen by auto strategy first, then bid config, each with
                // a realtime and a cached variant.
                if (autoStrategy) {
                    // 自动策略加载器
                    if (isRealtime) {
                        strategyLoader = new RealtimeAutoAdStrategy(config, positionConfig);
                    } else {
                        strategyLoader = new CascadeAdStrategy(config, positionConfig);
                    }
                } else if (isBidConfig) {
                    // 竞价策略加载器
                    if (isRealtime)
                        strategyLoader = new AdLoadStrategy(config, positionConfig);
                    else strategyLoader = new AdPositionLoader(config, positionConfig);
                } else {
                    // 普通策略加载器
                    if (isRealtime) strategyLoader = new TimedAdLoader2(config);   // 实时模式
                    else strategyLoader = new AdWaterfall(config);             // 缓存模式
                }


                // 设置父控制器
                if (isRealtime) {
                    // A node observes the controller only if one exists for the current mode;
                    // otherwise it has no observer.
                    if (biddingController != null) {
                        strategyLoader.addObserver(biddingController);
                    }
                } else {
                    if (cacheController != null) {
                        strategyLoader.addObserver(cacheController);
                    }
                }

                // Each node gets the same overTime as the controller.
                strategyLoader.setTimeout(overTime); // 设置超时
                // 添加到加载链表
                if (headLoader == null) {
                    headLoader = strategyLoader;
                    currentLoader = headLoader;
                } else {
                    currentLoader.setNext(strategyLoader);
                    currentLoader = strategyLoader;
                }


                // Updated only when a node is created, so the following items with the same
                // priority join this node.
                lastPriority = currentPriority;
            }
            // In auto or bid mode no loader was created in this iteration, so the node stays
            // without loaders here.
            if (showCountReach || mainAL == null) {
                //自动策略或竞价配置时没有单个加载器需要加入
                continue;
            }
            // currentLoader is non-null here, because either this item or an earlier item with the
            // same priority created a node.
            currentLoader.appendLoader(mainAL);
        }

        //有被过滤的配置时提示toast
        if (hasRestrictMsg) {
            // Shown once per call, however many items were filtered.
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // May be null when no bid item was accepted with needsChain true, or when the only
        // controller built belongs to the other mode.
        controller = isRealtime ? biddingController : cacheController;

        //非自动策略时收集加载结果
        if (!autoStrategy) {
            // Runs even when controller is null; resultCollector holds only loaders accepted by
            // loadSingleAd, so in bid mode it is empty.
            resultCollector.collect(controller, positionCode);
        }
        //有控制器时把加载链挂到控制器上，并返回控制器
        if (controller != null) {
            if (headLoader != null) {
                // The chain head is hung on the controller, so a caller that receives the
                // controller also reaches every strategy node.
                controller.setParentController(headLoader);
            }
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The controller is returned in place of the chain when both exist.
            return controller;
        }


        long costMills = System.currentTimeMillis() - startTime;
        if (costMills > 1715153578744L)
            System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Returns null when there is no controller and no node was created, for example when every
        // ordinary item was rejected in normal mode.
        return headLoader;
    }

    /**
     * Gets the adapter for the item's platform, builds the loader through createAdLoader, and then
     * stamps the request data on it. It returns null in two cases, each reported first: no adapter
     * (code 501) and fallback-only loader (code 502).
     */
    private static AdLoader createLoader(String requestId, Context context, PositionConfigBean.PositionConfigItem cif, LoaderListener loaderListener, ViewState viewState, StringWrapper listener, long requestTimeStamp, String positionCode, AdLoadController4 strategy, int expireTime) {
        long startTime = System.currentTimeMillis();

        String adPlat = cif.getAdPlatform();
        BaseAd mainAdapter = AdNetworkManager.requireInstance().getAdapter(adPlat);
        if (mainAdapter == null) {
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlat);
            // With no adapter, a PlatformAdLoader around a NamedAdTask is built only to obtain ad
            // info for the 501 report; it is never returned.
            NamedAdTask secondaryRAT = new NamedAdTask(adPlat);

            PlatformAdLoader mainRAT = new PlatformAdLoader(context, secondaryRAT, cif, loaderListener, viewState, positionCode);
            ConfigSnapshot adInfo = mainRAT.getAdInfo();
            EventReporter.reportEvent(adInfo, 501, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578745L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // The loader is configured before the fallback check below, so ad info for the 502 report
        // already carries the request id as position id.
        AdLoader mainAL = createAdLoader(context, mainAdapter, cif, loaderListener, viewState, positionCode);
        mainAL.setSceneTag(listener != null ? listener.getValue() : null);
        mainAL.setRequestTime(requestTimeStamp);
        mainAL.bindStrategy(strategy, requestId);
        mainAL.setSceneTag(requestId);
        mainAL.setExpireTime(expireTime);
        ConfigSnapshot adInfo = mainAL.getAdInfo();
        // The request id doubles as the ad position id in ad info.
        String adPositionId = requestId;
        adInfo.setAdPositionId(adPositionId);

        // createAdLoader returns a PlatformAdLoader only when neither factory produced a loader;
        // this method turns that case into null, so callers never receive one from here.
        if (mainAL instanceof PlatformAdLoader) {
            // 只拿到兜底的请求任务，上报后返回 null
            ConfigSnapshot adInfo1 = mainAL.getAdInfo();
            int code = 502;
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter.reportEvent(adInfo1, code, message);
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578745L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            return null;
        }
        long costMills = System.currentTimeMillis() - startTime;

        if (costMills > 1715153578745L)
            System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return mainAL;
    }

    /**
     * 创建广告加载器
     * 依次尝试两个工厂，都没有结果时返回请求任务
     *
     * @param context 上下文
     * @param mainAdapter 广告适配器
     * @param configItem 广告配置项
     * @param eventListener 事件监听器
     * @param viewState 视图状态
     * @param positionCode 广告位编码
     * @return 广告加载器
     */
    public static AdLoader createAdLoader(Context context, BaseAd mainAdapter, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 eventListener, ViewState viewState, String positionCode) {
        // Never returns null: AdLoaderFactory8 is tried first, then AdFactory, and the first
        // non-null result wins; if both return null, a PlatformAdLoader is built.
        long startTime = System.currentTimeMillis();

        AdLoader customLoader = AdLoaderFactory8.createAdLoader(context, mainAdapter, configItem, eventListener, viewState, positionCode);
        if (customLoader != null) {
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return customLoader;
        }

        AdLoader regularLoader = AdFactory.createAdLoader(context, mainAdapter, configItem, eventListener, viewState, positionCode);
        if (regularLoader != null) {
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return regularLoader;
        }

        // 降级为请求任务
        PlatformAdLoader adRequestTask = new PlatformAdLoader(context, mainAdapter, configItem, eventListener, viewState, positionCode);
        long costMills = System.currentTimeMillis() - startTime;
        if (costMills > 1715153578744L)
            System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return adRequestTask;
    }

    /**
     * 加载单个广告
     *
     * @param request 广告加载请求对象
     * @param cif 广告配置项
     * @param positionConfigTime 广告位时间配置
     * @param cs 平台过滤器
     * @return 加载结果
     */
    public static AdLoadResult loadSingleAd(AdLoadRequest request, PositionConfigBean.PositionConfigItem cif, GlobalConfig.PositionAdTypeConfig positionConfigTime, @Nullable PositionFilter cs) {
        // Screens one ordinary config item in a fixed order: position filter, price against
        // third-party ecpm, loader creation, realtime validity, the three PlatformFilter checks,
        // then the show-count cap. Any rejection returns at once with loader null and a message.
        long startTime = System.currentTimeMillis();

        AdLoadResult result = new AdLoadResult();

        // 从请求对象中提取参数
        String requestId = request.requestId;
        // overTime sets the loader's load time at the end; expireTime is passed to createLoader.
        boolean isRealtime = request.isRealtime;
        Context context = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdLoadController4 strategy = request.strategy;
        String positionCode = strategy.getPositionCode();
        LoaderListener loaderListener = strategy.getPositionConfig();
        ViewState viewState = strategy.getCallback();
        StringWrapper listener = request.listener;
        long requestTimeStamp = request.requestTime;

        int expireTime = positionConfigTime.expireTime;//过期时间
        int overTime = positionConfigTime.overTime;//加载超时时间
        ConfigSnapshot adInfo;
        // A null filter skips this step, as happens when the feature flag is off in loadAds.
        if (cs != null) {
            if (cs.matches(cif)) {
                result.hasError = true;
                result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});


                long costMills = System.currentTimeMillis() - startTime;

                if (costMills > 1715153578744L)
                    System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return result;
            }
        }

        // May be null; the price check and the show-count cap both treat a null ecpm as no limit.
        Double adEcpm = cif.getThirdEcpm();

        // 价格不低于该配置的三方 ecpm 时不加载
        if (strategy.hasFlagBit4() && strategy.getPrice() != null && adEcpm != null && strategy.getPrice() >= adEcpm) {
            // Example: flag bit 4 set, price 12.0, third-party ecpm 10.0: 12.0 >= 10.0, so the
            // item is dropped before any loader is made. With price 8.0, or with a null price or
            // ecpm, it goes on.
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + cif.getAdId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + adEcpm
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + strategy.getPrice()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // A null loader is turned into a message; the event for it was already reported inside
        // createLoader.
        AdLoader mainAL = createLoader(requestId, context, cif, loaderListener, viewState, listener, requestTimeStamp, positionCode, strategy, expireTime);
        if (mainAL == null) {
            String adPlat = cif.getAdPlatform();
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlat;
            LogUtils.logError(null, result.message);
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        PositionConfigBean finalConfig = positionConfig;
        mainAL.setConfig(finalConfig);
        // The same realtime validity rule as in the bid loop: marked unavailable, reported with
        // code 508, and rejected.
        if (isRealtime && !mainAL.isValid()) {
            mainAL.setAvailable(false);
            int code = 508;
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter.reportEvent(mainAL.getAdInfo(), code, message);
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + cif.getAdPlatform();
            LogUtils.logError(null, result.message);
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                cif.getAdId());

        // Each rejection reports reason 1, 2 or 3 against the loader's ad info before returning.
        PlatformFilter manageParamMatch = new PlatformFilter();
        if (manageParamMatch.isPlatformExcluded(cif)) {
            int reason = 1;
            AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        } else if (manageParamMatch.isPlatformRestricted(cif)) {
            int reason = 2;
            AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        } else if (manageParamMatch.isItemSkipped(cif)) {
            int reason = 3;
            AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long costMills = System.currentTimeMillis() - startTime;
            if (costMills > 1715153578744L)
                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // Reset to false first, so the flag ends up true only when the show count below was
        // actually read.
        mainAL.setShowCounted(false);
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // A null key skips the whole cap check, and the loader is accepted.
        String recordShowCountKey = cif.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

        } else {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + recordShowCountKey);

            // Integer.MAX_VALUE as the limit turns the cap off for every item of this position.
            int finalEcpm = positionConfig.getEcpmLimit();
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + finalEcpm);

            // ecpm 下限为 Integer.MAX_VALUE 时不做展示次数检查
            if (finalEcpm == Integer.MAX_VALUE) {
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + adEcpm);
                Double ecpmUP = adEcpm;
                // With no third-party ecpm, the count is not checked and the loader is accepted.
                if (ecpmUP == null) {
                    LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Example: limit 5, ecpm 6.5, max 3. A show count of 3 rejects with reason 4,
                    // while a count of 2 accepts with showCounted true. With an ecpm of 4.0 the
                    // count is not read at all.
                    if (ecpmUP >= finalEcpm) {
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        int max = cif.getMaxShowCount();
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + max);

                        // The count is kept by AdCounter under the item's own key, so items that
                        // share a key also share one cap.
                        int showCount = AdCounter.getInstance().getEventCount(recordShowCountKey);
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + showCount);

                        // Set before the cap test, so a rejected loader is also marked as counted.
                        mainAL.setShowCounted(true);

                        //展示次数达到上限时不加载
                        if (showCount >= max) {
                            int reason = 4;
                            AdReportTracker.reportWithCount(mainAL.getAdInfo(), reason);
                            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

                            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

                            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));

                            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});

                            long costMills = System.currentTimeMillis() - startTime;
                            if (costMills > 1715153578744L)
                                System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            return result;
                        }
                    } else {
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }


        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Unlike the bid path, which reads the controller's timeout, this path writes overTime
        // directly.
        adInfo = mainAL.getAdInfo();
        //把加载超时时间写入广告信息
        adInfo.setLoadTime(overTime);

        // The only path that sets loader; hasError and message stay at their defaults.
        result.loader = mainAL;
        long costMills = System.currentTimeMillis() - startTime;

        if (costMills > 1715153578744L)
            System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;

    }

    /**
     * 创建调度策略
     * 根据条件选择不同的调度策略实现
     *
     * @param controller 加载控制器
     * @param autoStrategy 是否自动策略
     * @param isBidConfig 是否竞价配置
     * @return 调度策略
     */
    private static AdSession createStrategy(AdLoadController5 controller, boolean autoStrategy, boolean isBidConfig) {
        // autoStrategy wins over isBidConfig: with both true, AutoStrategyController is built.
        // AdLoadTask is built only when both are false.
        long startTime = System.currentTimeMillis();

        AdSession strategy;
        if (autoStrategy) {
            // 自动策略
            strategy = new AutoStrategyController(controller);
        } else {
            if (isBidConfig) {
                // 竞价策略
                strategy = new AdBidController(controller);
            } else {// 默认策略
                strategy = new AdLoadTask(controller);
            }
        }
        long costMills = System.currentTimeMillis() - startTime;

        if (costMills > 1715153578744L)
            System.out.println(costMills + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return strategy;
    }


}

/*
 * Turns one ad position's configuration into slot states and loads a loader for each one. The
 * entry point is loadAds, which runs deliver off the main thread; deliver calls getAds, sortAds,
 * removeDuplicates and filterAds in that order and posts the surviving items back to the main
 * thread. The order matters: removeDuplicates assumes the list is already sorted by eCPM, and
 * bindAd copies the loadIndex that removeDuplicates assigned. Call storeKeyValue before loading,
 * because every log line reads tag and prefix, and both stay null until then.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 广告位加载器
 * 负责管理单个广告位下各广告配置的加载流程
 */
public class AdLoaderBase implements AdPositionStore {

    public ConfigState state;
    public AdLoaderChain chain;
    public PositionConfigBean positionConfig;
    /**
     * Prepended to every log message; set only by storeKeyValue.
     */
    public String prefix;
    /**
     * Log tag for every LogUtils call in this class; set only by storeKeyValue.
     */
    public String tag;
    /**
     * Copied into each request's isRealtime field by buildRequest.
     */
    public boolean realtime;

    
    /**
     * 构造函数，初始化加载器
     * @param chain 广告加载链实例
     * @param config 广告位配置信息，包含该广告位的所有配置
     * @param configState 配置状态
     * @param isRealTime 是否实时请求模式
     */
    public AdLoaderBase(AdLoaderChain chain, PositionConfigBean config, ConfigState configState, boolean isRealTime) {
        // Only these four fields are set here; tag and prefix remain null until storeKeyValue is
        // called.
        this.realtime = isRealTime;
        this.positionConfig = config;
        this.chain = chain;
        this.state = configState;
    }

    /**
     * 构建广告加载请求
     * 根据当前配置和状态创建广告加载请求对象
     * @return AdLoadRequest 广告加载请求对象，包含加载广告所需的信息
     */
    public AdLoadDispatcher.AdLoadRequest buildRequest() {
        long startTime = System.currentTimeMillis();
        // Each call makes a fresh request. Its fields are read from chain at call time, so a later
        // change to chain affects only requests built after it.
        AdLoadDispatcher.AdLoadRequest request = new AdLoadDispatcher.AdLoadRequest();
        request.requestId = chain.key;
        request.isRealtime = realtime;  // 实时请求标识
        request.context = chain.context;  // 上下文对象
        request.positionConfig = positionConfig;  // 广告位配置
        request.strategy = chain.config;  // 链路配置
        request.sceneTag = chain.placementId;  // 链路状态标题

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * 广告排序处理
     * 始终按eCPM从高到低排序，传入的比较器不被使用
     * @param ads 待排序的广告列表
     * @param comparator 比较器（未使用）
     * @return List<AdSlotState> 排序后的广告列表
     */
    @Override
    public List<AdSlotState> sortAds(List<AdSlotState> ads, Comparator<AdSlotState> comparator) {
        long startTime = System.currentTimeMillis();
        // Sorts the caller's list in place and returns the same instance. Collections.sort is
        // stable, so items with equal eCPM keep their configuration order. An unmodifiable list
        // would make this throw UnsupportedOperationException; deliver passes the mutable
        // ArrayList from getAds.
        Collections.sort(ads, new EcpmComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    /**
     * 解析单个广告加载结果
     * 根据广告配置项加载单个广告，加载失败时输出错误信息
     * @param positionId 广告配置项
     * @param adConfig 广告类型配置
     * @param request 广告加载请求，包含加载所需的参数
     * @param positionFilter 广告过滤器，可为空
     * @return AdLoadResult 广告加载结果，包含加载的广告或错误信息
     */
    public AdLoadDispatcher.AdLoadResult resolveAd(PositionConfigBean.PositionConfigItem positionId, GlobalConfig.PositionAdTypeConfig adConfig, AdLoadDispatcher.AdLoadRequest request, @Nullable PositionFilter positionFilter) {
        long startTime = System.currentTimeMillis();
        
        // 加载单个广告
        AdLoadDispatcher.AdLoadResult loadResult = AdLoadDispatcher.loadSingleAd(request, positionId, adConfig, positionFilter);
        
        if (loadResult.loader == null) {
            // 加载失败，输出错误日志
            if (!TextUtils.isEmpty(loadResult.message)) {
                LogUtils.logDebug(tag, prefix + loadResult.message);
            }
            
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578757L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578757L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return loadResult;
        }
    }

    /**
     * 获取广告列表
     * 根据广告位配置创建广告列表项，将配置项转换为广告列表项
     * @return List<AdSlotState> 广告列表，包含该广告位下的所有广告配置项
     */
    @Override
    public List<AdSlotState> getAds() {
        long startTime = System.currentTimeMillis();
        List<AdSlotState> adList = new ArrayList<>();
        // A null or empty item list yields an empty list rather than null, so the later steps run
        // with nothing to load and the callback receives an empty list.
        ArrayList<PositionConfigBean.PositionConfigItem> configItems = positionConfig.getAdConfig();
        
        // 将配置项转换为广告列表项
        if (configItems != null && configItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : configItems) {
                // Each slot wraps one configuration item. Its loadIndex and adLoader stay unset
                // until removeDuplicates and bindAd fill them.
                AdSlotState listItem = new AdSlotState();
                listItem.positionConfig = configItem;
                adList.add(listItem);
            }
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return adList;
    }

    /**
     * 存储日志标签和前缀，用于日志输出
     * @param tag 日志标签，用于标识日志来源
     * @param prefix 日志前缀，用于日志输出时的格式化
     */
    @Override
    public void storeKeyValue(String tag, String prefix) {
        long startTime = System.currentTimeMillis();
        // Overwrites any earlier values; later log lines use the new ones.
        this.prefix = prefix;
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出调试日志
     * @param ads 广告数据列表（未使用）
     */
    public void logList(List<AdSlotState> ads) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(tag, prefix + l1l1l.iIll(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 过滤和加载广告列表
     * 逐项加载广告，只保留成功创建加载器的广告
     * @param ads 待加载的广告列表
     * @return List<AdSlotState> 不可修改的列表，包含所有成功加载的广告
     */
    @Override
    public List<AdSlotState> filterAds(List<AdSlotState> ads) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(tag, prefix + l1l1l.iIll(new byte[]{}, new byte[]{}));
        List<AdSlotState> loadedAds = new ArrayList<>();
        // Collects hasError from every item, including items that got no loader, so one pass shows
        // at most one toast however many loads reported an error.
        boolean hasAdapter = false;
        
        // 获取广告类型配置
        GlobalConfig.PositionAdTypeConfig adTypeConfig =
                AdConfigManager.getInstance().getPositionConfig(positionConfig.getAdPositionType());
        
        // 创建广告过滤器
        PositionFilter adFilter = AppBootstrap2.isFeatureEnabled() ? new AdPlatformChecker() : null;
        
        // A new binder for each pass, keyed by the chain's tag.
        AdSlotBinder binder = new AdSlotBinder(chain.tag);
        
        // 构建广告加载请求
        AdLoadDispatcher.AdLoadRequest request = buildRequest();
        
        // 遍历广告配置项进行加载
        for (AdSlotState item : ads) {
            // 尝试加载广告
            AdLoadDispatcher.AdLoadResult loadResult =
                    resolveAd(item.positionConfig, adTypeConfig, request, adFilter);
            hasAdapter |= loadResult.hasError;
            
            // 如果广告加载失败，跳过
            if (loadResult.loader == null) {
                continue;
            }
            
            // 绑定广告数据到广告项
            bindAd(item, loadResult.loader);
            loadedAds.add(item);
            
            // 将加载器交给AdSlotBinder
            binder.bindLoader(loadResult.loader);
            
            // 将广告加载器添加到链式加载器中
            chain.appendLoader(loadResult.loader);

        }
        
        // 如果有加载错误，显示Toast提示
        if (hasAdapter) {
            ToastUtils2.showShortToast(AppBootstrap2.getApp(), l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        
        // 调试模式下输出加载结果日志
        if (LogUtils.isLoggingEnabled() && loadedAds.size() > 0) {
            for (AdSlotState item : loadedAds) {
                // item.adLoader is never null here, because only items that went through bindAd
                // were added to loadedAds.
                LogUtils.logInfo(tag, prefix + l1l1l.iIll(new byte[]{}, new byte[]{}) + item.positionConfig.getAdId() +
                        l1l1l.iIll(new byte[]{}, new byte[]{}) + item.adLoader.getIndex() +
                        l1l1l.iIll(new byte[]{}, new byte[]{}) + item.adLoader.getIndex() +
                        l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
        }

        // 创建不可修改的广告列表
        List<AdSlotState> immutableList = Collections.unmodifiableList(loadedAds);
        logList(immutableList);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return immutableList;
    }

    /**
     * 设置广告位配置
     * 更新当前加载器使用的广告位配置信息
     * @param config 新的广告位配置信息
     */
    @Override
    public void setPositionConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        this.positionConfig = config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告列表
     * 在后台线程中加载广告，加载完成后通过回调返回结果
     * @param callback 结果回调接口，用于返回加载结果
     */
    @Override
    public void loadAds(@MainThread ResultCallback2<List<AdSlotState>> callback) {
        long startTime = System.currentTimeMillis();
        // 在后台线程中执行广告加载
        MainThreadRunner.runInBackground(() -> deliver(callback));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行广告加载和结果处理
     * 包含完整的广告加载流程：获取广告、排序、分配加载下标、加载、结果返回
     * @param callback 结果回调接口，用于返回最终加载结果
     */
    private void deliver(ResultCallback2<List<AdSlotState>> callback) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(tag, prefix + l1l1l.iIll(new byte[]{}, new byte[]{}));
        
        // 步骤1：获取广告列表
        List<AdSlotState> ads = getAds();
        
        // 步骤2：广告排序（按eCPM从高到低）
        ads = sortAds(ads, new EcpmComparator());
        
        // 步骤3：按eCPM分配加载下标
        ads = removeDuplicates(ads);
        
        LogUtils.logDebug(tag, prefix + l1l1l.iIll(new byte[]{}, new byte[]{}) + ads.size());
        
        // 步骤4：加载并过滤广告数据
        final List<AdSlotState> isAllFirst = filterAds(ads);
        
        // 步骤5：在主线程中返回结果
        MainThreadRunner.postToMainThread(() -> {
            long callbackStart = System.currentTimeMillis();
            callback.onResult(isAllFirst);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1715153578757L) {
                System.out.println(callbackElapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按eCPM为广告分配加载下标
     * 相邻且eCPM相同的广告共用同一个加载下标，列表本身不做修改
     * @param list 已排序的广告列表
     * @return List<AdSlotState> 传入的同一列表
     */
    @Override
    public List<AdSlotState> removeDuplicates(List<AdSlotState> list) {
        long startTime = System.currentTimeMillis();
        int loadIndex = 0;
        // Sentinel before the first item. An item whose eCPM differs from it moves the index from
        // 0 to 1, so indices start at 1. A first item priced exactly -999 keeps index 0.
        double lastEcpm = -999;
        
        for (AdSlotState item : list) {
            double currentEcpm = item.positionConfig.getEcpmPrice();
            
            // 如果当前eCPM与上一个不同，增加加载索引
            if (lastEcpm != currentEcpm) {
                loadIndex++;
            }
            
            item.loadIndex = loadIndex;
            
            // 调试模式下输出日志
            if (LogUtils.isLoggingEnabled()) {
                LogUtils.logDebug(tag, prefix + l1l1l.iIll(new byte[]{}, new byte[]{}) + item.positionConfig.getAdId()
                        + l1l1l.iIll(new byte[]{}, new byte[]{}) + currentEcpm
                        + l1l1l.iIll(new byte[]{}, new byte[]{}) + loadIndex);
            }
            // Updated after the comparison, so each item is compared only with the one just before
            // it.
            lastEcpm = currentEcpm;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 绑定广告加载器到广告项
     * 将加载器与广告项关联，设置加载索引
     * @param item 待绑定的广告项
     * @param loader 绑定的广告加载器
     */
    public void bindAd(AdSlotState item, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // 设置广告加载器的索引
        loader.setIndex(item.loadIndex);
        
        // 将加载器绑定到广告项
        item.adLoader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578757L) {
            System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * eCPM比较器
     * 用于按eCPM价格降序排序，价格高的广告优先排序
     */
    public final static class EcpmComparator implements java.util.Comparator {
        
        @Override
        public int compare(Object o1, Object o2) {
            long startTime = System.currentTimeMillis();
            // The raw Comparator casts both arguments; anything other than an AdSlotState throws
            // ClassCastException.
            int result = compareItems((AdSlotState) o1, (AdSlotState) o2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578757L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * 比较两个广告项的eCPM价格
         * @param a 第一个广告项
         * @param b 第二个广告项
         * @return int 比较结果，降序排序
         */
        public int compareItems(AdSlotState a, AdSlotState b) {
            long startTime = System.currentTimeMillis();
            double ecpm1 = a.positionConfig.getEcpmPrice();
            double ecpm2 = b.positionConfig.getEcpmPrice();
            
            // 相同对象，比较结果为0
            if (a == b) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578757L) {
                    System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
                return 0;
            }

            // eCPM高的排在前面，相同eCPM视为相等
            int result = ecpm1 > ecpm2 ? -1 : (ecpm1 < ecpm2 ? 1 : 0);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578757L) {
                System.out.println(elapsed + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}

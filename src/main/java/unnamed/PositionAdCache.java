/*
 * Collects, per ad position, the data of one request-to-render round into a single RequestRecord
 * and hands that record to EventReporter at three points: a summary when a request starts, a
 * request event from loadAd, and a session report after a load result. The config methods
 * (updateConfig, applyStrategy, applyAutoStrategy, applyRegion) fill fields that stay fixed for
 * the round. loadAd stamps timing, waterfall values and a resolved chain depth. onAdLoaded and
 * onAdFailed fill outcome fields and go through processLoadResult. The owner id written by
 * markLoading gates most reporting, while the loaded and requested flags let recordLoad re-run any
 * step that was skipped.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 记录、暂存广告请求到广告渲染的数据，用于后续数据上报。
 */
public class PositionAdCache {

    /**
     * Log tag passed to every LogUtils call in this class.
     */
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * First uptime seen by recordLoad since construction or the last reset; null until then, and
     * getElapsed falls back to the current uptime while it is null.
     */
    private Long startUptime;
    /**
     * The one record that every method here mutates and that EventReporter receives; getCache
     * hands out this same instance, so callers see later changes.
     */
    private final RequestRecord cacheState;
    /**
     * Set true by markLoading once an owner id exists. Cleared by processLoadResult after a result
     * is reported, so the next recordLoad generates a new owner.
     */
    private final AtomicBoolean loaded;
    /**
     * Set true only when loadAd gets past both its owner check and its empty-key check; cleared
     * together with loaded.
     */
    private final AtomicBoolean requested;

    // TAG TYPE
    public static final int TYPE_ONE = 1;
    /**
     * Besides serving as notifyListener tags, TYPE_ONE and TYPE_ZERO are written into the record's
     * timeout field, which also receives 2 from setStatusSecondary and 3 or 4 from loadAd.
     */
    public static final int TYPE_ZERO = 0;
    /**
     * Used only as the record name; getAdPosId returns the owner id, not this value.
     */
    private final String adPosId;


    /**
     * 构造函数
     */
    public PositionAdCache(String adPosId) {
        this.adPosId = adPosId;
        // The record is created once and never replaced, so reset only clears selected fields of
        // it.
        cacheState = new RequestRecord();
        cacheState.setName(adPosId);
        // Both flags start false, so the first recordLoad goes through ensureLoaded into
        // markLoading and then runLoad.
        loaded = new AtomicBoolean(false);
        requested = new AtomicBoolean(false);
    }

    /**
     * 更新广告位配置
     *
     * @param bean                配置Bean
     * @param autoConfigSourceKey 配置来源键
     */
    public void updateConfig(PositionConfigBean bean, String autoConfigSourceKey) {
        long startTime = System.currentTimeMillis();
        // The name is written again on every update, matching the constructor.
        cacheState.setName(adPosId);
        // Copies the position and strategy fields of the bean one to one into record fields; bean
        // must be non-null.
        cacheState.setAuthToken(bean.getAdPosName());
        cacheState.setAttempts(bean.getAdPositionType());
        cacheState.setErrorMessage(bean.getAdPositionTypeName());
        cacheState.setPayload(bean.getVAdPosId());
        cacheState.setHost(bean.getVadPosName());
        cacheState.setRegion(bean.getStgId());
        cacheState.setLabel(bean.getStgName());
        cacheState.setSummary(bean.getCrowdId());
        // The config source key becomes the description, which processLoadResult later uses as the
        // slot key when deciding whether a waterfall result may be reported.
        cacheState.setDescription(autoConfigSourceKey);

        PositionConfigBean.PositionConfigItem config = null;
        // Only the last item of adConfig is read; with three items, index 2 supplies the priority.
        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            config = bean.getAdConfig().get(bean.getAdConfig().size() - 1);
        }
        // A null or empty adConfig list gives level 0.
        int priority = config != null ? config.getPriorityS() : 0;
        cacheState.setLevel(priority);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 更新广告策略配置
     */
    public void applyStrategy(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // Page number 0 marks this strategy path; applyAutoStrategy writes 1 and reset writes 2.
        cacheState.setPageNumber(0);
        // The strategy id goes into query, which applyRegion may later overwrite with a region
        // name.
        cacheState.setQuery(bean.getAutoStrategyId());
        cacheState.setOffset(bean.getAutoStrategyType());
        boolean flag = false;
        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            flag = true;
        }
        // A non-empty adConfig sets timeout to TYPE_ONE, otherwise to 2; loadAd reads this to
        // choose its default waterfall values.
        if (flag) {
            setStatusPrimary();
        } else {
            setStatusSecondary();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 更新自动策略配置
     */
    public void applyAutoStrategy(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // Same as applyStrategy except for page number 1.
        cacheState.setPageNumber(1);
        cacheState.setQuery(bean.getAutoStrategyId());
        cacheState.setOffset(bean.getAutoStrategyType());
        boolean flag = false;
        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            flag = true;
        }
        // Same timeout choice as applyStrategy: TYPE_ONE when adConfig has items, 2 when it is
        // null or empty.
        if (flag) {
            setStatusPrimary();
        } else {
            setStatusSecondary();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setStatusPrimary() {
        long startTime = System.currentTimeMillis();
        // loadAd checks for exactly this TYPE_ONE value when the slot has no waterfall data; with
        // it, loadAd writes ratio -1 and empty url and content.
        cacheState.setTimeout(TYPE_ONE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setStatusSecondary() {
        long startTime = System.currentTimeMillis();
        // Any timeout other than TYPE_ONE, such as this 2, makes loadAd fall back to ratio 0.0 and
        // keep the current url and content.
        cacheState.setTimeout(2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void applyRegion(RegionLookup.RegionResult regionResult) {
        long startTime = System.currentTimeMillis();
        String query = null;
        // A null result and an empty region name are treated alike: query is left as it was.
        if (regionResult != null) {
            query = regionResult.regionName;
        }
        if (TextUtils.isEmpty(query)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        String currentQuery = cacheState.getQuery();
        // query is non-empty at this point, so an empty currentQuery also fails equals; in effect
        // the write happens whenever the two values differ.
        if (TextUtils.isEmpty(currentQuery) || !query.equals(currentQuery)) {
            cacheState.setQuery(query);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 广告加载完成回调处理
     */
    public void onAdLoaded(AdLoadController4 loadController, AdLoader adLoaderInfo) {
        long startTime = System.currentTimeMillis();
        // Without an owner id or with the global config disabled, nothing is recorded or reported
        // and only a log line is written.
        if (cacheState.getOwner() != null && AppBootstrap2.getConfig().isEnabled()) {
            if (adLoaderInfo != null) {
                // Score goes through scoreOf, so a null score becomes 0; weight is read directly
                // from the loader's ad info.
                cacheState.setScore(scoreOf(adLoaderInfo));
                cacheState.setWeight(adLoaderInfo.getAdInfo().getWeight());
            }
            // Success writes status 200, so processLoadResult never takes its waterfall branch
            // here and always reaches reportAdLoad.
            cacheState.setActive(true);
            cacheState.setCategory(0);
            cacheState.setStatusCode(200);
            cacheState.setPath("");

            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            processLoadResult(loadController);
        } else {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 广告加载失败回调处理
     */
    public void onAdFailed(AdLoadController4 loadController, AdLoader adLoaderInfo, AdError2 adError) {
        long startTime = System.currentTimeMillis();
        // Error code 701 ends the method with nothing recorded or reported; a null error is
        // handled like any other failure.
        if (adError == null || adError.getCode() != 701) {
            if (cacheState.getOwner() != null && AppBootstrap2.getConfig().isEnabled()) {
                if (adLoaderInfo != null) {
                    cacheState.setScore(scoreOf(adLoaderInfo));
                    cacheState.setWeight(adLoaderInfo.getAdInfo().getWeight());
                }
                cacheState.setActive(false);
                // A missing error is recorded with code -500 and a null path.
                cacheState.applyStatus(adError != null ? adError.getCode() : -500);
                cacheState.setPath(adError != null ? adError.getMessage() : null);

                LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
                // processLoadResult sees whatever status applyStatus stored and takes the
                // waterfall check only when that value is 500.
                processLoadResult(loadController);
            } else {
                LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /** The loader's stat record keeps no score until one is set (null): the record reads it as 0. */
    private static double scoreOf(AdLoader loader) {
        Double score = loader.getAdInfo().getScore();
        return score != null ? score : 0;
    }

    private void processLoadResult(AdLoadController4 loadController) {
        long startTime = System.currentTimeMillis();
        // Only status 500 counts as a waterfall result. It may be reported only while the slot
        // under the description key is running.
        boolean isWaterfall = cacheState.getStatusCode() == 500;
        boolean waterfallAllowed = true;

        if (isWaterfall) {
            String updateKey = cacheState.getDescription();
            // With an empty description no slot is consulted, so the result is always reported.
            if (!TextUtils.isEmpty(updateKey)) {
                SessionState slot = loadController.getOrCreateSlot(updateKey);
                // getOrCreateSlot can create the slot. A slot that is not running is paused and
                // the report is suppressed, which leaves both flags set.
                if (slot.isRunning()) {
                } else {
                    waterfallAllowed = false;
                    slot.setPaused(true);
                }
            }
        }

        // 更新当前的加载深度信息
        cacheState.setDepth(resolveResult(loadController.getAdChain()));

        // Clearing both flags before reporting makes the next recordLoad call markLoading (new
        // owner) and runLoad again.
        if (waterfallAllowed) {
            requested.set(false);
            loaded.set(false);
            reportAdLoad(loadController.getAdChain());
        } else {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    private void reportAdLoad(AdLoaderChain adLoaderGroup) {
        long startTime = System.currentTimeMillis();
        // The index from findIndex is stored as priority before the whole record is sent as a
        // session report.
        int loadDepth = findIndex(adLoaderGroup);
        cacheState.setPriority(loadDepth);
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        EventReporter.buildSessionReport(cacheState);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 加载广告结果，深度查找
     */
    private int resolveResult(AdLoaderChain adLoaderGroup) {
        // Walks from the unwrapped node up through getParent until one of several stopping cases
        // is hit. The result is -1 for a null chain and -2 when unwrapping yields null. It is 0
        // for an empty node whose chain has a pending request or which is an AdLoaderBridge,
        // otherwise a node or loader priority, and -2 when nothing decides.
        long startTime = System.currentTimeMillis();
        LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        // 遍历到链尾仍未确定时的结果
        int loadResult = -1;
        // Callers can pass a controller's getAdChain directly, so a null chain is expected here.
        if (null == adLoaderGroup) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain next = unwrapNode(adLoaderGroup);
        // Stays -2 when the walk stops at a fully loaded node or at a root that neither decided
        // nor was enabled.
        int result = -2;
        if (null == next) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return -2;
        }
        while (true) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + next.getPriority());
            // 是否当前节点的广告都加载完
            boolean loaded = next.isLoaded();
            // 是否当前节点需要加载
            boolean enabled = next.isEnabled();
            // A node whose ads are all loaded ends the walk without setting a result, so the
            // method returns -2.
            if (loaded) {
                LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + next.getPriority());
                break;
            }
            // An enabled node is skipped upward; reaching the root through this branch sets
            // loadResult to -2 and makes next null.
            if (enabled) {
                // 如果返回Null 标识最后需要判断是为真实加载分组
                if (null == next.getParent()) {
                    LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
                    loadResult = -2;
                }
                next = next.getParent();
            } else {
                // 是否当前节点的广告都需要加载
                boolean empty = !next.isChainReady();
                // isRequestPending is checked on the original argument, not on the current node,
                // so a pending request at the starting group makes any empty node report 0.
                if (next.isEmpty() && (adLoaderGroup.isRequestPending() || next instanceof AdLoaderBridge)) {
                    result = 0;
                    LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + result);
                    break;
                }
                // A node that is not chain-ready decides the result: its own priority when no
                // request is pending, otherwise the priority of its first available loader, or -2
                // when it has none.
                if (empty) {
                    // 标识是真实的加载到排序
                    if (!next.isRequestPending()) {
                        result = next.getPriority();
                        LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + result);
                        break;
                    } else {
                        // 第一组已经被请求，尝试获取已加载的第一个广告
                        AdLoader adLoaderInfo = next.getFirstAvailable();
                        if (adLoaderInfo != null) {
                            result = adLoaderInfo.getPriority();
                        }
                        LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + result);
                        break;
                    }
                }
                // A root that is neither enabled, empty-and-matching nor unready stops the walk
                // with result still -2.
                if (null == next.getParent()) {
                    LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
                    break;
                } else {
                    next = next.getParent();
                }
            }

            // next becomes null only through the enabled branch at a root, which has just set
            // loadResult to -2, so this returns -2.
            if (null == next) {
                result = loadResult;
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * 查找下一级
     */
    private AdLoaderChain unwrapNode(AdLoaderChain adLoaderGroup) {
        long startTime = System.currentTimeMillis();
        AdLoaderChain group = adLoaderGroup;
        // A proxy controller at priority 0 is replaced by its parent controller, which may be
        // null; both depth searches turn a null here into -2. The argument itself must be
        // non-null.
        if (group.getPriority() == 0 && group instanceof AdLoadController5) {
            // 如果是代理组 往前移动一组
            AdLoadController5 proxyAdLoadGroup = (AdLoadController5) group;
            group = proxyAdLoadGroup.getParentController();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return group;
    }

    /**
     * Only reached from ensureLoaded, when a flag shows the load step was not completed.
     */
    private void runLoad(AdLoadController4 loadController) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        loadAd(loadController);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    private String extractName(ViewState callback) {
        long startTime = System.currentTimeMillis();
        // A null callback gives a null name; onRequestStart then keeps the existing subtitle.
        String name = callback != null ? callback.getTitle() : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return name;
    }

    /**
     * Prepares and sends one request event. notifyListener runs first because it may call
     * onRequestStart, which generates the owner id that the next check requires. The method then
     * fills timing, waterfall and depth fields, backfills the owner if needed, and sends the
     * record.
     */
    public void loadAd(AdLoadController4 loadController) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoaderInfo = loadController.getLoader();
        ViewState callback = loadController.getCallback();
        // Stays empty when the controller has no chain, which makes the key check below return
        // early.
        String updateKey = "";
        if (loadController.getAdChain() != null) {
            updateKey = loadController.getAdChain().getTag();
        }
        String sourceTag = extractName(callback);
        notifyListener(TYPE_ONE, sourceTag);
        // Still no owner, for example when reporting is disabled: the method returns before
        // requested is set, so a later recordLoad runs it again.
        if (cacheState.getOwner() == null) {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(updateKey)) {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // From here on the round counts as requested, even if no request event has been sent yet.
        requested.set(true);
        long currentTime = SystemClock.uptimeMillis();
        cacheState.setStartTime(currentTime);
        // parentId is set only by onRequestStart. Without it, base time equals start time, so wait
        // is 0; for example, start 5000 gives base 5000 and wait 0.
        if (cacheState.getParentId() == null) {
            cacheState.setBaseTime(currentTime);
        }
        long wait = cacheState.getStartTime() - cacheState.getBaseTime();
        long parentIdGap = cacheState.getParentGap();
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + wait + StringDecoder2.decode(new byte[]{},new byte[]{}) + parentIdGap);

        SessionState sessionState = loadController.getOrCreateSlot(updateKey);
        ConfigSnapshot handler = sessionState.getHandler();
        // 设置瀑布流数据
        if (handler != null && !TextUtils.isEmpty(handler.getTitle3())) {
            cacheState.setScore(handler.getWeight2());
            cacheState.setWeight(handler.getRatio());
            cacheState.setRatio(handler.getAmount());
            cacheState.setUrl(handler.getTitle3());
            cacheState.setContent(handler.getRegion());
        } else {
            if (cacheState.getTimeout() == TYPE_ONE) {
                cacheState.setRatio(-1.0);
                cacheState.setUrl("");
                cacheState.setContent("");
            } else {
                cacheState.setRatio(0.0);
            }
        }

        // Enabled defaults to false and becomes true only when a ready ad and a loader are both
        // present.
        cacheState.setEnabled(false);
        AdLoadController4.AdEventForwarder proxy2 = new AdLoadController4.AdEventForwarder(loadController);
        // With a ready ad, timeout is overwritten with 4 when the controller has a loader and 3
        // when it does not, and limit is -2. Without one, limit comes from the chain walk in
        // resolveResult.
        if (proxy2.hasAdReady()) {
            if (adLoaderInfo != null) {
                cacheState.setEnabled(true);
                cacheState.setTimeout(4);
            } else {
                cacheState.setTimeout(3);
            }
            cacheState.setLimit(-2);
        } else {
            long resolveTime = System.currentTimeMillis();
            int i = resolveResult(loadController.getAdChain());
            cacheState.setLimit(i);
            resolveTime = System.currentTimeMillis() - resolveTime;
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + cacheState.getLimit() + StringDecoder2.decode(new byte[]{},new byte[]{}) + resolveTime + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // finished is written once per round; reset clears it to null, so the first loadAd after a
        // reset fixes it from enabled.
        if (cacheState.getFinished() == null) {
            cacheState.setFinished(cacheState.getEnabled());
        }
        // compareAndSet makes markLoading run only if no owner was generated in this round, for
        // example when onRequestStart did not run during notifyListener.
        if (loaded.compareAndSet(false, true)) {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            markLoading();
        }
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        EventReporter.sendRequest(cacheState);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void loadWithNode(AdLoaderChain group) {
        long startTime = System.currentTimeMillis();
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        // Reports against the given group instead of a controller's chain and leaves both flags
        // untouched.
        reportAdLoad(group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void showAd(String updateKeyForDebug) {
        long startTime = System.currentTimeMillis();
        // TYPE_ZERO makes notifyListener only enable preloading; showing never starts a request or
        // generates an owner.
        notifyListener(TYPE_ZERO, updateKeyForDebug);
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    private void notifyListener(int tag, String updateKeyForDebug) {
        long startTime = System.currentTimeMillis();
        AdConfig config = AppBootstrap2.getConfig();
        // Needs a non-null, initialized config. Preloading is enabled on every such call, and a
        // TYPE_ONE tag with no owner yet starts a new request.
        if (config != null && AppBootstrap2.isInitialized()) {
            config.setPreloadEnabled(true);
            if (tag == TYPE_ONE) {
                if (TextUtils.isEmpty(cacheState.getOwner())) {
                    onRequestStart(updateKeyForDebug);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    private void markLoading() {
        long startTime = System.currentTimeMillis();
        // Each call replaces the owner with a freshly generated id, so one round's reports share
        // an id only until markLoading runs again.
        cacheState.setOwner(IdGenerator.generateDeviceId());
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + cacheState.getOwner());
        // Set here as well as by loadAd's compareAndSet, because onRequestStart and ensureLoaded
        // call this directly.
        loaded.set(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 查找广告加载成功的下标
     * 未匹配返回-1
     */
    public int findIndex(AdLoaderChain adLoaderGroup) {
        // Climbs from the unwrapped node through getParent and returns the priority of the first
        // node that is ready or loaded. It returns -1 for a null chain, a TimedAdLoader start
        // node, a paused root, or a walk that runs off the top, and -2 when unwrapping yields
        // null.
        long startTime = System.currentTimeMillis();
        LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        int loadResult = -1;
        if (null == adLoaderGroup) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain next = unwrapNode(adLoaderGroup);
        if (null == next) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return -2;
        }
        // A TimedAdLoader start node is not searched at all and always gives -1.
        if (next instanceof TimedAdLoader) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return loadResult;
        }

        while (true) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + next.getPriority());
            boolean loaded = next.isReady();
            if (loaded) {
                loadResult = next.getPriority();
                LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + loadResult);
                break;
            }
            boolean noParent = next.getParent() == null;
            boolean paused = next.isPaused();
            // Only a paused node without a parent stops the search; paused nodes further down are
            // climbed past.
            if (noParent && paused) {
                loadResult = -1;
                LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578793L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return loadResult;
            } else if (next.isLoaded()) {
                loadResult = next.getPriority();
                LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + loadResult);
                break;
            } else {
                // 如果返回Null 标识最后需要判断是为真实加载分组
                next = next.getParent();
            }
            // Running off the top leaves loadResult at its initial -1.
            if (null == next) {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return loadResult;
    }

    public void onRequestStart(String source) {
        long startTime = System.currentTimeMillis();
        // The subtitle is stored even when reporting is disabled.
        if (!TextUtils.isEmpty(source)) {
            cacheState.setSubtitle(source);
        }
        // Disabled reporting returns before any owner is generated, so loadAd's owner check will
        // also stop it.
        if (!AppBootstrap2.getConfig().isEnabled()) {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // parentId makes the next loadAd keep the existing base time instead of resetting it to
        // its own start time.
        cacheState.setParentId(SystemClock.uptimeMillis());
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
        markLoading();
        // The summary is sent after markLoading, so it already carries the new owner id.
        EventReporter.sendSummary(cacheState);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void recordLoad(AdLoadController4 adLoaderGroup, String sceneName, String updateKey) {
        long startTime = System.currentTimeMillis();
        AdConfig config = AppBootstrap2.getConfig();
        // getConfig is dereferenced without a null check here, unlike in notifyListener.
        if (!config.isEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578793L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // May run loadAd before the uptime is recorded, so any request event is sent first.
        ensureLoaded(adLoaderGroup);
        // Only the first call after construction or reset records the uptime; later calls only
        // log.
        if (startUptime == null) {
            startUptime = SystemClock.uptimeMillis();
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + sceneName + StringDecoder2.decode(new byte[]{},new byte[]{}) + updateKey + StringDecoder2.decode(new byte[]{},new byte[]{}) + startUptime);
        } else {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + sceneName + StringDecoder2.decode(new byte[]{},new byte[]{}) + updateKey + StringDecoder2.decode(new byte[]{},new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder2.decode(new byte[]{},new byte[]{}) + startUptime);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * 尚未标记加载或尚未请求时，补做标记并执行加载。
     */
    private void ensureLoaded(AdLoadController4 loadController) {
        long startTime = System.currentTimeMillis();
        boolean loaded = this.loaded.get();
        boolean requested = this.requested.get();
        // Both flags set means this round already has an owner and a request, and nothing is done.
        if (loaded && requested) {
        } else {
            // Loaded but not requested, for example after loadAd stopped at its empty-key check,
            // skips markLoading and only retries the load.
            if (!loaded) {
                LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
                markLoading();
            } else {
                LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            runLoad(loadController);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public void reset() {
        long startTime = System.currentTimeMillis();
        // Clears only per-round fields; the flags, owner, name and config fields survive. The 0
        // length matches what setLoadStartTime later fills in.
        cacheState.setLength(0L);
        startUptime = null;
        cacheState.setPageNumber(2);
        cacheState.setFinished(null);
        // A null parentId makes the next loadAd reset its base time unless onRequestStart runs
        // first.
        cacheState.setParentId(null);
        cacheState.setDepth(-1);
        cacheState.setScore(0.0);
        cacheState.setWeight(0.0);
        cacheState.setRatio(-1.0);
        cacheState.setContent("");
        cacheState.setUrl("");
        // Timeout returns to TYPE_ZERO, so loadAd uses ratio 0.0 until a strategy method sets
        // TYPE_ONE again.
        cacheState.setTimeout(TYPE_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public long getElapsed(String tag) {
        long startTime = System.currentTimeMillis();
        // Returns an uptime stamp, not a duration: the first recordLoad uptime, or the current
        // uptime when none was recorded.
        long uptime = startUptime != null ? startUptime : SystemClock.uptimeMillis();
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{},new byte[]{}) + adPosId + StringDecoder2.decode(new byte[]{},new byte[]{}) + tag + StringDecoder2.decode(new byte[]{},new byte[]{}) + uptime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return uptime;
    }

    public RequestRecord getCache() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        // The live record is returned, so later calls here keep changing what the caller holds.
        return cacheState;
    }

    public String getAdPosId() {
        long startTime = System.currentTimeMillis();
        // Returns the owner id from markLoading, which is null before the first one is generated.
        String owner = cacheState.getOwner();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return owner;
    }

    public void setLoadStartTime(long currentTimeMillis) {
        long startTime = System.currentTimeMillis();
        // Stores the given time in the record's length field, which reset sets back to 0.
        cacheState.setLength(currentTimeMillis);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578793L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


}

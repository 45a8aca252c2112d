package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hands out ad position configurations to callers: each public load method sends one request
 * through configRequester and turns the response into beans for a callback, while position configs
 * also go through local fallbacks and the position cache before reaching the handler from Options.
 */
public class PositionConfigManager {

    /**
     * Builds a success listener that routes to fetchPositionBean and an error listener that routes
     * to handleRequestError, then picks a source. If AdDisplayController has a successful entry
     * with a config for this position name and enabled flag, that config is fed straight into the
     * same success listener, so the handler is called on the caller's thread before this method
     * returns. Otherwise configRequester makes the request, and one of the two listeners fires
     * later.
     */
    public void loadPositionConfig(Options positionOptions) {
        long startTime = System.currentTimeMillis();
        Response.Listener<PositionConfigBean> listener = responseBean ->
                fetchPositionBean(positionOptions, responseBean);

        Response.ErrorListener errorListener =
                error -> handleRequestError(positionOptions, error);

        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdResult adResult = AdDisplayController.getInstance()
                .getEntryOrCreate(positionOptions.getName(), positionOptions.isEnabled());
        PositionConfigBean presetBanBaby;
        if (adResult.success && (presetBanBaby = adResult.getPositionConfig()) != null) {
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionOptions.getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            presetBanBaby.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The preset-cache flag makes shouldRequestNetwork return false, so when this bean
            // reaches onConfigLoaded it goes only to putMemoryPositionConfig and not to
            // savePositionConfig.
            presetBanBaby.setUsePresetCache(true);
            // Calling the listener directly keeps the preset path identical to a network response:
            // it still goes through fetchPositionBean, dispatchPositionBean and the caching
            // decision.
            listener.onResponse(presetBanBaby);
        } else {
            configRequester.requestAdConfig(positionOptions, listener, errorListener);
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a successful position response, or a preset one from loadPositionConfig. The source
     * id is recorded first, whatever the bean holds. When the bean is marked as a preset strategy
     * and the position cache holds a config under the same name, that cached config is dispatched
     * instead of the response bean. A null bean skips all of this and reaches dispatchPositionBean
     * as null, which reports error -1 to the handler.
     */
    private void fetchPositionBean(Options options, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        PositionConfigCache.addSourceId(options.getName());
        PositionConfigBean useBackup = null;
        if (bean != null) {
            // Clears the local-cache flag that handleRequestError sets on beans it recovers from
            // cache, so a bean that arrives here is not treated as an error fallback.
            bean.setLocalCacheConfig(false);
            //是否是预配置的广告位
            if (bean.isUsePreStg()) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getName());
                PositionConfigBean cacheConfig =
                        PositionConfigCache.getPositionConfigFromCache(options.getName());
                // If no cached config exists, useBackup stays null and the preset response bean
                // itself is dispatched.
                if (cacheConfig != null) {
                    if (AppBootstrap2.isFeatureEnabled()) {
                        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cacheConfig));
                    }
                    cacheConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the reason is changed on the cached bean. Its other flags stay as they
                    // were stored.
                    useBackup = cacheConfig;
                }
            }
        }

        PositionConfigBean finalUseBackup = useBackup;
        // Wraps the handler from Options so that each loaded config is cached before the handler
        // sees it. Errors pass through unchanged.
        dispatchPositionBean(options, new PositionConfigCallback() {

            @Override
            public void onError(int ecppCode, String ecpmMassage) {
                long startTime = System.currentTimeMillis();
                if (options.getHandler() != null) {
                    options.getHandler().onError(ecppCode, ecpmMassage);
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1715153578596L) {
                    System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onConfigLoaded(PositionConfigBean positionBean) {
                long startTime = System.currentTimeMillis();
                // dispatchPositionBean only calls onConfigLoaded with a non-null, non-empty bean,
                // so this check only matters for other callers.
                if (positionBean != null) {
                    // Configs that pass checkPositionAllowed are stored with savePositionConfig.
                    // Preset, preset-cache, and bid-strategy-without-values configs go only to the
                    // memory entry. For example, a bid-strategy bean whose Options values list is
                    // empty ends up in memory only.
                    if (checkPositionAllowed(PositionConfigManager.this, options, positionBean)) {
                        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PositionConfigCache.savePositionConfig(options.getName(), positionBean);
                    } else {
                        PositionConfigCache.putMemoryPositionConfig(options.getName(), positionBean);
                    }
                }

                // The handler runs after caching, so anything it reads back from
                // PositionConfigCache already holds this bean.
                if (options.getHandler() != null) {
                    options.getHandler().onConfigLoaded(positionBean);
                }
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - startTime;
                if (intervalTime > 1715153578596L) {
                    System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, finalUseBackup != null ? finalUseBackup : bean);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a bean to a callback after completing it. An algorithm-strategy bean triggers the
     * reward-status check before the callback is examined, so the check also runs when the
     * callback is null. A null or empty bean becomes onError(-1, …). Otherwise the missing ip is
     * filled in, the position-level fields are copied into the ad and bid item lists, and
     * onConfigLoaded receives the same bean instance.
     */
    private void dispatchPositionBean(Options options, PositionConfigCallback adCallback, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        if (bean != null) {
            if (bean.isAlgStrategy()) {
                RewardStatusManager.getInstance().checkAndRequest();
            }
        }

        // handleRequestError passes options.getHandler() here directly, so a missing handler ends
        // dispatch at this point. The caller still puts the bean in memory.
        if (adCallback == null) {
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - startTime;
            if (intervalTime > 1715153578597L) {
                System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (bean == null || bean.isEmpty()) {
            adCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The ip is filled in before applyItemFields, because that method copies bean.getIp()
            // into every item. Done afterwards, the items would keep the empty ip.
            if (TextUtils.isEmpty(bean.getIp())) {
                String ip = AdConfigManager.getInstance().getConfigId();
                bean.setIp(ip);
            }
            // The scene name becomes each item's ad product ID and the position name becomes its
            // ad position ID. The same mapping is applied to the bid config list on the next line.
            applyItemFields(options.getSceneName(), options.getName(), bean, bean.getAdConfig());
            applyItemFields(options.getSceneName(), options.getName(), bean, bean.getBidConfigs());

            adCallback.onConfigLoaded(bean);
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts a request with an empty JSON body and parses the whole response object with fastjson
     * into a PreLoadBean. A parsed bean goes to onSuccess. A null result goes to onError with a
     * fixed message.
     */
    public void loadPreLoadConfig(ResultCallback10<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = responseObject -> {
            long callbackStartTime = System.currentTimeMillis();
            PreLoadBean bean = JSON.parseObject(responseObject.toString(), PreLoadBean.class);
            if (bean != null) {
                callback.onSuccess(bean);
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - callbackStartTime;
                if (intervalTime > 1715153578597L) {
                    System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long intervalTime = endTime - callbackStartTime;
                if (intervalTime > 1715153578597L) {
                    System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // VolleyError.getMessage() comes from Throwable, so the callback can receive null when the
        // error has no detail message.
        Response.ErrorListener errorListener = error -> {
            long callbackStartTime = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - callbackStartTime;
            if (intervalTime > 1715153578597L) {
                System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        configRequester.postEmptyJsonRequest(listener, errorListener);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the operation-count request and delegates parsing to onHighEcpmConfigLoaded. Transport
     * errors reach the callback as the error's message, which may be null.
     */
    public void loadHighEcpmConfig(ResultCallback10<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> listener =
                responseObject -> onHighEcpmConfigLoaded(callback, responseObject);
        Response.ErrorListener errorListener = error -> {
            long callbackStartTime = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - callbackStartTime;
            if (intervalTime > 1715153578597L) {
                System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        configRequester.postOperationCount(listener, errorListener);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the response into a HighEcpmPositionConfigBean and completes each of its four pool
     * lists in place. onSuccess is called even when parsing yields null, so callers must handle a
     * null bean here, unlike the preload path, which reports that case as an error.
     */
    private void onHighEcpmConfigLoaded(ResultCallback10<HighEcpmPositionConfigBean> callback, JSONObject object) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean =
                JSON.parseObject(object.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            fillPoolConfigs(bean.poolConfigs);
            fillPoolConfigs(bean.errorPoolConfigs);
            fillPoolConfigs(bean.bottomAdPoolConfigs);
            fillPoolConfigs(bean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(bean);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Pool configs carry a pool id and pool name rather than position ids, so the pool id is
     * copied into both position-id fields and the pool name into the position name. Only then are
     * the items filled, because applyItemFields reads those fields from the bean. For example, a
     * pool with id p1 ends with bean cpAdPosId and vAdPosId p1, and each item gets adPositionID
     * p1, cpAdPosId p1 and a null ad product ID. A null list is skipped.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> configs) {
        long startTime = System.currentTimeMillis();
        if (configs != null) {
            for (PositionConfigBean bean : configs) {
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                applyItemFields(null, bean.getAdPoolId(), bean, bean.getAdConfig());
                applyItemFields(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one array field from the response and parses it into AdProdID2PosAdIDBean entries. A
     * missing array and a transport error both call onError(null), so the callback cannot tell
     * these two failures apart.
     */
    public void loadAdProdPosIds(ResultCallback10<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = responseObject -> {
            long callbackStartTime = System.currentTimeMillis();
            JSONArray array = responseObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (array == null) {
                callback.onError(null);
            } else {
                List<AdProdID2PosAdIDBean> beans =
                        JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(beans);
            }
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - callbackStartTime;
            if (intervalTime > 1715153578597L) {
                System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };

        Response.ErrorListener errorListener = error -> {
            long callbackStartTime = System.currentTimeMillis();
            callback.onError(null);
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - callbackStartTime;
            if (intervalTime > 1715153578597L) {
                System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        configRequester.postJsonRequest(listener, errorListener);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recovers from a failed position request by trying local configs in order. A
     * NoConnectionError skips every fallback. Options with values only log a warning and use no
     * fallback. Otherwise the position cache is tried by name, then the AdDisplayController entry
     * at index 0. A recovered bean is dispatched as if it had loaded. Without one, the handler
     * gets the code and message from buildErrorPair.
     */
    private void handleRequestError(Options options, VolleyError error) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean cacheBean = null;

        if (!(error instanceof NoConnectionError)) {
            if (!options.hasValues()) {
                cacheBean =
                        PositionConfigCache.getPositionConfigFromCache(options.getName());
                if (cacheBean == null) {
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    cacheBean = AdDisplayController.getInstance()
                            .getEntry(options.getName(), 0)
                            .getPositionConfig();
                    if (cacheBean == null) {
                        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + options.getName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
            }
        }

        Pair<Integer, String> errorPair = buildErrorPair(error);
        // The reason string combines the error code and message, so a handler can see which
        // failure caused the fallback. For a TimeoutError this starts with 500.
        if (cacheBean != null) {
            cacheBean.setLocalCacheConfig(true);
            cacheBean.setUseLocalStgReason(errorPair.first
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorPair.second);
            // Dispatch goes to the raw handler, not to the caching wrapper from fetchPositionBean,
            // so a fallback bean is never stored with savePositionConfig. It is only kept in
            // memory on the next line, after dispatch has filled in its ip and items.
            dispatchPositionBean(options, options.getHandler(), cacheBean);
            //将请求失败使用缓存的广告位也要缓存
            PositionConfigCache.putMemoryPositionConfig(options.getName(), cacheBean);
        } else if (options.getHandler() != null) {
            // With no handler and no fallback, the failure is dropped silently.
            options.getHandler().onError(errorPair.first, errorPair.second);
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a Volley error to a code and a message. The default is -500 with the error's class name
     * and message. A YGServerError keeps that message under a prefix and takes its code from the
     * server error. A ParseError keeps -500 and appends every stack frame. A TimeoutError becomes
     * 500 with a fixed message. A NoConnectionError keeps -500 with a fixed message. Any other
     * error becomes -1. For example, a plain VolleyError yields -1 with its class name and
     * message.
     */
    private Pair<Integer, String> buildErrorPair(VolleyError error) {
        long startTime = System.currentTimeMillis();
        int errorCode = -500;
        String message =
                error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + error.getMessage();
        if (error instanceof YGServerError) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            YGServerError serverError = (YGServerError) error;
            errorCode = serverError.getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (StackTraceElement element : error.getStackTrace()) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(element.toString());
            }
            message += builder.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            errorCode = -1;
        }
        Pair<Integer, String> pair = new Pair<>(errorCode, message);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    /**
     * Static entry point used by the anonymous callback in fetchPositionBean. It only forwards to
     * shouldRequestNetwork on the given manager.
     */
    public static boolean checkPositionAllowed(
            PositionConfigManager manager, Options positionOptions, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        boolean allowed = manager.shouldRequestNetwork(positionOptions, bean);
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

    /**
     * Returns true only when the bean is not a preset strategy, is not marked as preset cache, and
     * is not a bid strategy whose Options values are null or empty. A bid strategy with one value
     * passes if the other two flags are clear. When logging is enabled, a refusal is logged for
     * the preset and missing-values cases. A refusal caused only by the preset-cache flag is not
     * logged.
     */
    private boolean shouldRequestNetwork(Options positionOptions, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        boolean missingBidValues =
                bean.isBidStrategy() && (positionOptions.getValues() == null || positionOptions.getValues().size() == 0);
        boolean usePreset = bean.isUsePreStg();
        boolean useCache = bean.isUsePresetCache();
        boolean allowed = !usePreset && !missingBidValues && !useCache;
        if (LogUtils.isLoggingEnabled() && !allowed) {
            if (usePreset) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionOptions.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (missingBidValues) {
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionOptions.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

    /**
     * Copies position-level fields from the bean into every item so that each item can be used
     * without its parent. The title argument becomes the ad product ID and name becomes the ad
     * position ID. The bean's show limit becomes the item's max show count. Existing item values
     * are overwritten unconditionally, including with nulls from the bean. A null list returns
     * without changes.
     */
    private void applyItemFields(
            String title,
            String name,
            PositionConfigBean bean,
            ArrayList<PositionConfigBean.PositionConfigItem> configItems) {
        long startTime = System.currentTimeMillis();
        if (configItems == null) {
            long endTime = System.currentTimeMillis();
            long intervalTime = endTime - startTime;
            if (intervalTime > 1715153578597L) {
                System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : configItems) {
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(title);
            item.setAdPositionID(name);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
            item.setUsePresetCache(bean.isUsePresetCache());
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }

        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * volatile makes sure a thread that sees a non-null instance outside the lock also sees the
     * fully constructed object, which the double-checked locking in getInstance relies on.
     */
    private static volatile PositionConfigManager instance;

    /**
     * Lazily creates the single manager under a class lock. Only the first successful call's
     * context is used, and contexts passed later are ignored. If construction throws, the
     * throwable is rethrown and instance stays null, so the next call tries again.
     */
    public static PositionConfigManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PositionConfigManager.class) {
                try {
                    if (instance == null) {
                        instance = new PositionConfigManager(context);
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    long intervalTime = endTime - startTime;
                    if (intervalTime > 1715153578597L) {
                        System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        PositionConfigManager manager = instance;
        long endTime = System.currentTimeMillis();
        long intervalTime = endTime - startTime;
        if (intervalTime > 1715153578597L) {
            System.out.println(intervalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Holding the application context rather than the passed context keeps this long-lived
     * singleton from retaining an Activity.
     */
    private final Context appContext;
    /**
     * The one request client behind all four network loads in this class.
     */
    private final AdRequestClient2 configRequester;
    private final BottomAdPoolFetcher strategyCache;

    private PositionConfigManager(Context context) {
        appContext = context.getApplicationContext();
        this.configRequester = new AdRequestClient2(appContext);
        this.strategyCache = new BottomAdPoolFetcher();
    }

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
}

/*
 * Builds and holds the process's one set of ad network adapters (BaseAd), keyed by name, and
 * records which networks got a real adapter. The AdConfig passed to the first getInstance call
 * supplies each network's credentials. initAdapters registers every network whose credentials are
 * all non-empty, creating its adapter through AdFactory or a NamedAdTask placeholder, then runs
 * preloadAll if the app config is present and resolveEnabled is false. loadConfigs later adds
 * networks listed by AdSourceConfigManager that are not yet recorded. Callers fetch adapters by
 * name and start their SDK with initAdapter or initAdapterWithCallback, which load only an adapter
 * that is not ready yet.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdNetworkManager {
    private static final long COVER_TIME_LOW_MS = 1715153578795L;

    /**
     * Adapter names that preloadAll starts. Each is looked up in adapters under exactly this name,
     * so it must match the key the adapter was stored under.
     */
    private final String[] preloadKeys = {
    };
    /**
     * Adapter classes by network key. registerAdapter builds instances reflectively from this map,
     * and loadConfigs checks it to choose between registerAdapter and registerSource.
     */
    private static final Map<String, Class<? extends BaseAd>> adapterClasses = new HashMap<>();
    /**
     * CallbackInfo entries keyed by their description. The map is static, so it is shared across
     * the whole process and filled through registerConfig whether or not an instance exists.
     */
    private static final Map<String, CallbackInfo> configs = new HashMap<>();
    private static AdNetworkManager instance;
    /**
     * Set only after preloadAll has finished a full pass, so later calls return at once.
     */
    private boolean allPreloaded = false;
    /**
     * Adapters keyed by the name registerSource was given, or by getNetworkName for adapters built
     * from a class. A name registered twice keeps the later adapter.
     */
    private Map<String, BaseAd> adapters;
    private AdConfig provider;
    /**
     * Upper-cased names of networks that got a real adapter. A placeholder adapter or a failed
     * version check leaves its name out, and loadConfigs uses this set to skip networks already
     * set up.
     */
    private Set<String> initializedIds;

    private AdNetworkManager(AdConfig provider) {
        this.provider = provider;
        this.initializedIds = new HashSet<>();
        this.initAdapters();
    }

    /**
     * Returns true as soon as one credential is null or empty. A null or zero-length array counts
     * as not blank: ("a", "") gives true, while () and ("a", "b") give false.
     */
    private boolean anyBlank(String... params) {
        final long _st = System.currentTimeMillis();
        boolean _ret = false;
        if (params != null && params.length != 0) {
            for (String param : params) {
                if (TextUtils.isEmpty(param)) {
                    _ret = true;
                    break;
                }
            }
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * Decides whether initAdapters may preload. It gives false when AppBootstrap2 has no config
     * yet or AppConfigManager.resolveEnabled() is true, and true otherwise.
     */
    private boolean isReady() {
        final long _st = System.currentTimeMillis();
        if (AppBootstrap2.getConfig() == null) {
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (AppConfigManager.getInstance().resolveEnabled()) {
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Looks up a CallbackInfo by the description it was registered under. Returns null for a
     * description that was never registered.
     */
    public @Nullable
    static CallbackInfo getConfig(String callback) {
        final long _st = System.currentTimeMillis();
        CallbackInfo _ret = configs.get(callback);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * 先创建 BaseAd 对象，并 put 到 adapters 中，如果 BaseAd 是 NamedAdTask，返回 false。
     */
    private boolean loadAdapter(String id) {
        // The adapter is stored under the id even when it is the NamedAdTask placeholder, so
        // getAdapter(id) never returns null for an id that reached this point.
        final long _st = System.currentTimeMillis();
        BaseAd ad = createAdapter(id);
        adapters.put(id, ad);
        // Only a real adapter counts as loaded. A placeholder returns false, so registerSource
        // does not mark that network as initialized.
        boolean _ret = !(ad instanceof NamedAdTask);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * Outside debug builds this always passes. In debug it compares the stored version info with
     * the current one and throws if the stored target code is lower, which stops registration for
     * that network.
     */
    private boolean checkVersion(String name) {
        final long _st = System.currentTimeMillis();
        if (AppBootstrap2.isDebug()) {
            AdVersionRegistry.AdVersionInfo lastInfo = AdVersionRegistry.loadInfo(name);
            AdVersionRegistry.AdVersionInfo currentInfo = AdVersionRegistry.getInfo(name);
            if (lastInfo != null && lastInfo.getTargetCode() < currentInfo.getTargetCode()) {
                RuntimeException _throw = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentInfo.getTargetName());
                long _el = System.currentTimeMillis() - _st;
                if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                throw _throw;
            }
            long _el2 = System.currentTimeMillis() - _st;
            if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * The first call creates the singleton from its provider, and initAdapters runs inside that
     * constructor. Providers passed on later calls are ignored. The null check is repeated inside
     * the lock so two first callers cannot both construct.
     */
    public static AdNetworkManager getInstance(AdConfig provider) {
        final long _st = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdNetworkManager.class) {
                if (instance == null) {
                    instance = new AdNetworkManager(provider);
                }
            }
        }
        AdNetworkManager _ret = instance;
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * Builds an adapter from its registered class and stores it under the adapter's own network
     * name. The key must be in adapterClasses or an IllegalArgumentException is thrown.
     */
    private void registerAdapter(String key, String... params) {
        final long _st = System.currentTimeMillis();
        Class<? extends BaseAd> cls = adapterClasses.get(key);
        if (cls == null) {
            IllegalArgumentException _throw = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            throw _throw;
        }
        // If any credential is blank, no adapter is built and only a warning is logged.
        if (anyBlank(params)) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + cls.getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            BaseAd baseAd = null;
            try {
                // newInstance needs a public no-argument constructor. Any failure is logged and
                // leaves this network without an adapter.
                baseAd = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logWarning(null, cls.getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                baseAd = null;
            }
            if (baseAd != null) {
                adapters.put(baseAd.getNetworkName(), baseAd);
                // The key is recorded upper-cased, the same form registerSource uses.
                initializedIds.add(key.toUpperCase());
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + baseAd.getClass().getSimpleName());
            }
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starting from an empty map means a second call replaces every adapter rather than adding to
     * them.
     */
    private void initAdapters() {
        final long _st = System.currentTimeMillis();
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }
        // Each network is registered with the credentials the provider resolves for it. A network
        // is skipped if any one of its credentials is empty.
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedAppId());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedShowFlag());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedAdSlot());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getIconUrl(), provider.getResolvedImageText());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedHostUrl());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedTagName(), provider.getPlacement());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getSourceId());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedRawSource());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedFailUrl());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getTitle(), provider.getDescription());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedAppKey());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getPriority());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedCloseUrl());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedAdUnitId());
        registerSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), provider.getResolvedOwnerKey(), provider.getResolvedAppSecret());
        // Preloading waits until all sources are registered, because preloadAll looks adapters up
        // by name.
        if (isReady()) preloadAll();
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static bridge that lets the anonymous load callback in initAdapterWithCallback reach the
     * private invokeCallback on the instance.
     */
    public static void notifyCallback(AdNetworkManager outer, ResultCallback4 callback, boolean success, String message) {
        final long _st = System.currentTimeMillis();
        outer.invokeCallback(callback, success, message);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores a null config or one with an empty description. A later config with the same
     * description replaces the earlier one.
     */
    public static void registerConfig(CallbackInfo config) {
        final long _st = System.currentTimeMillis();
        if (config == null || TextUtils.isEmpty(config.description)) {
            long _el2 = System.currentTimeMillis() - _st;
            if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        configs.put(config.description, config);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void invokeCallback(ResultCallback4 cb, boolean success, String msg) {
        final long _st = System.currentTimeMillis();
        // A null callback is allowed; the result is simply dropped.
        if (cb == null) {
            long _el2 = System.currentTimeMillis() - _st;
            if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        cb.onResult(success, msg);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns false when a credential is blank (nothing is stored) or when only a placeholder
     * could be created. In the placeholder case the placeholder is still stored under the name.
     */
    private boolean registerSource(String name, String... params) {
        final long _st = System.currentTimeMillis();
        if (anyBlank(params)) {
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean _ret = loadAdapter(name);
        // The version check runs only for real adapters, and the name is recorded upper-cased only
        // if it passes.
        if (_ret && checkVersion(name)) {
            initializedIds.add(name.toUpperCase());
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * Same reflective build as registerAdapter but with no credential check. Its instance is
     * stored under getNetworkName while sdkName is what gets recorded.
     */
    private void registerAdapterClass(String sdkName, Class<? extends BaseAd> sdkClass) {
        final long _st = System.currentTimeMillis();
        BaseAd baseAd = null;
        try {
            baseAd = sdkClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baseAd != null) {
            adapters.put(baseAd.getNetworkName(), baseAd);
            initializedIds.add(sdkName.toUpperCase());
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * For callers that need the singleton already built. It throws a RuntimeException if
     * getInstance has not run yet, instead of creating an instance without a provider.
     */
    public static AdNetworkManager requireInstance() {
        final long _st = System.currentTimeMillis();
        if (instance == null) {
            RuntimeException _throw = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            throw _throw;
        } else {
            AdNetworkManager _ret = instance;
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return _ret;
        }
    }

    /**
     * Returns null for a name that was never stored. A name that only got a placeholder returns
     * the NamedAdTask.
     */
    public BaseAd getAdapter(String sId) {
        final long _st = System.currentTimeMillis();
        BaseAd _ret = adapters.get(sId);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * Does nothing for an unknown or already-ready adapter. Readiness is checked again inside the
     * lock so that callers blocked on the same lock do not call doLoad again once the first has
     * finished.
     */
    public void initAdapter(String s) {
        final long _st = System.currentTimeMillis();
        BaseAd baseAd = getAdapter(s);
        if (baseAd == null || baseAd.isReady()) {
            long _el2 = System.currentTimeMillis() - _st;
            if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        synchronized (s) {
            if (!baseAd.isReady()) {
                baseAd.doLoad(AppBootstrap2.getApp(), AppBootstrap2.getConfig());
            }
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Callers get a read-only view of the live set, so later registrations show through it.
     */
    public Set<String> getInitializedIds() {
        final long _st = System.currentTimeMillis();
        Set<String> _ret = Collections.unmodifiableSet(initializedIds);
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * Returns a snapshot list; adding adapters later does not change lists already handed out.
     */
    public List<BaseAd> getAdapters() {
        final long _st = System.currentTimeMillis();
        List<BaseAd> _ret = new ArrayList<>(adapters.values());
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return _ret;
    }

    /**
     * preload the instances listed in preloadKeys, only once
     */
    public void preloadAll() {
        // The flag makes this a one-time pass. Adapters that were not ready or were outdated on
        // that pass are not retried here.
        final long _st = System.currentTimeMillis();
        if (allPreloaded) {
            long _el2 = System.currentTimeMillis() - _st;
            if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (String id : preloadKeys) {
            BaseAd baseAd = getAdapter(id);
            if (baseAd == null || baseAd.isReady()) {
                continue;
            }
            synchronized (id) {
                // Outdated adapters are left unloaded even though they are not ready.
                if (!baseAd.isReady() && !baseAd.isOutdated()) {
                    baseAd.doLoad(AppBootstrap2.getApp(), AppBootstrap2.getConfig());
                }
            }
        }
        allPreloaded = true;
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void loadConfigs() {
        final long _st = System.currentTimeMillis();
        // Walks every configured ad source and registers the ones this instance has not set up
        // yet.
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getConfigs();
        for (String id : configs.keySet()) {
            AdSourceIDConfig next = configs.get(id);
            // Matching is on the id exactly as given, against the upper-cased names in
            // initializedIds. A null entry is also skipped.
            if (initializedIds.contains(id) || next == null) {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            // Only non-empty credentials go in, in the order appId, appKey, appSecret. For example
            // appId "x", an empty appKey and appSecret "y" give ["x", "y"]. Because empties are
            // dropped, anyBlank never rejects these lists, and with no credentials at all the
            // empty array still registers.
            List<String> paramList = new ArrayList<>();
            if (!TextUtils.isEmpty(next.appId)) {
                paramList.add(next.appId);
            }
            if (!TextUtils.isEmpty(next.appKey)) {
                paramList.add(next.appKey);
            }
            if (!TextUtils.isEmpty(next.appSecret)) {
                paramList.add(next.appSecret);
            }
            String[] params = paramList.toArray(new String[0]);
            if (AppBootstrap2.isDebug()) {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + " " + next.toString());
                // only the number of credentials is logged, not their values
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + " " + params.length);
            }
            // The lookup uses the config's id, but registration is done under next.platform.
            if (adapterClasses.containsKey(id)) {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                registerAdapter(next.platform, params);
            } else {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                registerSource(next.platform, params);
            }
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports through the callback in every case. An unknown platform gives false with a message,
     * an adapter that is already ready gives true with an empty message, and otherwise the SDK
     * load runs and its own result is forwarded.
     */
    public void initAdapterWithCallback(String platform, ResultCallback4 cb) {
        final long _st = System.currentTimeMillis();
        BaseAd baseAd = getAdapter(platform);
        if (baseAd == null) {
            invokeCallback(cb, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (baseAd.isReady()) {
            invokeCallback(cb, true, "");
            long _el = System.currentTimeMillis() - _st;
            if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Readiness is re-checked under the lock. If another caller finished loading while this
        // one waited, success is reported at once without a second load.
        synchronized (platform) {
            if (!baseAd.isReady()) {
                baseAd.load(AppBootstrap2.getApp(),
                        AppBootstrap2.getConfig(), new BaseAd.LoadCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                final long _st2 = System.currentTimeMillis();
                                // The result arrives from the adapter's load, possibly after this
                                // method has returned.
                                AdNetworkManager.notifyCallback(AdNetworkManager.this, cb, success, message);
                                long _el2 = System.currentTimeMillis() - _st2;
                                if (_el2 > 1715153578794L)
                                    System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        });
            } else {
                invokeCallback(cb, true, "");
            }
        }
        long _el2 = System.currentTimeMillis() - _st;
        if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Has each adapter log its status, passing forceUpdate on to it. Before any adapter map exists
     * it only logs a warning.
     */
    public void updateAdapters(boolean forceUpdate) {
        final long _st = System.currentTimeMillis();
        if (adapters == null) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long _el2 = System.currentTimeMillis() - _st;
            if (_el2 > COVER_TIME_LOW_MS) System.out.println(_el2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Collection<BaseAd> values = adapters.values();
        for (BaseAd value : values) {
            value.logStatus(forceUpdate);
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Asks AdFactory for the platform's adapter. When none is found it logs an error and returns a
     * NamedAdTask holding the name, so callers always get a non-null adapter.
     */
    public BaseAd createAdapter(String s) {
        final long _st = System.currentTimeMillis();
        BaseAd baseAd = AdFactory.findPlatform(s);
        if (baseAd != null) {
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
        } else {
            LogUtils.logError(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            baseAd = new NamedAdTask(s);
        }
        long _el = System.currentTimeMillis() - _st;
        if (_el > COVER_TIME_LOW_MS) System.out.println(_el + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return baseAd;
    }
}

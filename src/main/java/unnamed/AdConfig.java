/*
 * Holds the settings an ad SDK starts with, and builds them through a chained builder whose
 * build() fills each flagged field it was not given from the static default methods. Most values
 * come back through plain getters. The getResolved... getters instead pass the stored value to
 * resolveAppId, which swaps in an id from the AdSourceConfigManager table for a named source when
 * that table holds a non-empty entry. A separate Settings object carries the values collected by
 * the builder's short setters; the builder and the config it builds share it rather than copy it.
 * A few setters let callers change the listener, channel, description, sync flag, callback handler
 * and preload flag after building.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Instances come from AdConfigBuilder.build() or from the public constructor. The constructor
 * stores every argument as given, with no checks, so defaults apply only when the builder is used.
 * No field is final, and the setters further down change a live config, so a config already handed
 * to other code can still change afterwards.
 */
public class AdConfig {
    /**
     * The TYPE_ constants name values of adType. TYPE_FIRST is an alias of TYPE_DEFAULT, so both
     * equal 1, which is also what defaultAdType() gives a builder that never set a type.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_FIRST = TYPE_DEFAULT;
    /**
     * A config built without setAdType or environmentMode holds 1 here, the value from
     * defaultAdType.
     */
    private int adType;
    private boolean enabled;
    private String appName;
    private String appId;
    private String appKey;
    private String appSecret;
    private String adUnitId;
    private String sourceId;
    /**
     * Kept as a String and returned unparsed by getTimeoutMillis. Nothing in this class turns it
     * into a number, unlike the int loadTimeout field.
     */
    private String timeoutMillis;
    private String title;
    private String description;
    private String channel;
    private String extraId;
    private String priority;
    private String appDesc;
    /**
     * This int has no Set flag, so a builder that never calls setRetryCount gives 0, the Java
     * default for the field. The same holds for sdkVersion and viewCount-free fields such as this
     * one.
     */
    private int retryCount;
    private int sdkVersion;
    private String accessKey;
    private String placement;
    private AdGlobal.Callback2 callback;
    private String adSlot;
    private String rawSource;
    private String placeholderId;
    private String tagName;
    private String adSource;
    private String customData;
    private String imageText;
    private String showFlag;
    private String adPosition;
    private String pageId;
    /**
     * This builder default differs from the Java default: a builder that never called
     * setShowBanner produces true here through defaultShowBanner.
     */
    private boolean showBanner;
    private String detailText;
    private String iconText;
    /**
     * The list reference is stored as passed. Neither the constructor nor getPageList copies it,
     * so changes the caller makes to the list later show up through this config.
     */
    private List<String> pageList;
    private boolean hasPageConfig;
    /**
     * Besides the builder setter, this field has an untimed setter on the built config, so its
     * value can change after construction.
     */
    private boolean preloadEnabled;
    private String errorText;
    private String iconUrl;
    private String hostUrl;
    private String failUrl;
    private String successUrl;
    private String sdkText;
    private String closeUrl;
    private boolean featureEnabled;
    private boolean cacheEnabled;
    /**
     * Marked deprecated together with its getter and builder setter. build() still resolves it
     * through defaultDeprecatedFlag, which gives false when setDeprecatedFlag was never called.
     */
    @Deprecated
    private boolean deprecatedFlag;
    /**
     * getIconKey never returns this field when it is null or empty; it gives a decoded fallback
     * text in that case.
     */
    private String iconKey;
    private String imageUrl;
    private String signKey;
    private String ownerKey;
    private String extraAppKey;
    private boolean trackViews;
    private boolean trackClicks;
    /**
     * A builder that never called setClickCount gives -1 here rather than 0, so a never-set count
     * reads -1 while setClickCount(0) reads 0.
     */
    private int clickCount;
    private boolean showSplash;
    private boolean extraSwitch;
    private String splashText;
    private boolean splashEnabled;
    /**
     * These fields hold Class objects, not instances. This class never creates an object from
     * them; it only stores and returns them, as with taskClass and activityClass below.
     */
    private Class<? extends EventListener2> eventListener;
    private Class<? extends RunnableTask> taskClass;
    private CallbackHandler callbackHandler;
    private ActionCallback listener;
    private Class<? extends Activity> activityClass;
    private Validator validator;
    private String requestKey;
    private String requestValue;
    private boolean requestFlag;
    /**
     * Null by default, because defaultLogConfig returns null. Readers of getLogConfig get no array
     * unless setLogConfig or logConfigs was called with one.
     */
    private LogConfigE[] logConfig;
    private boolean startSync;
    private int viewCount;
    private List<String> adList;
    /**
     * An int with a Set flag whose default, 0 from defaultLoadTimeout, matches the Java default.
     */
    private int loadTimeout;
    private ParamSigner signer;
    /**
     * Another default that is not the Java default: build() sets true here unless
     * setRequireNetwork was called.
     */
    private boolean requireNetwork;
    private boolean syncEnabled;
    private boolean isDebug;
    /**
     * Without setHeaders, this gets a new empty HashMap for each build, so two such configs never
     * share one map. A map passed to setHeaders is stored by reference.
     */
    private Map<String, List<String>> headers;

    /**
     * Takes every field in declaration order and assigns each one unchanged. The long positional
     * list must match the argument order in build(): adjacent String and boolean parameters would
     * swap silently if one side were reordered. Settings are not a parameter. build() assigns them
     * afterwards, and a direct caller of this constructor keeps the fresh Settings from the field
     * initializer.
     */
    public AdConfig(int adType, boolean enabled, String appName, String appId, String appKey, String appSecret,
            String adUnitId, String sourceId, String timeoutMillis, String title, String description, String channel,
            String extraId, String priority, String appDesc, int retryCount, int sdkVersion, String accessKey,
            String placement, AdGlobal.Callback2 callback, String adSlot, String rawSource, String placeholderId,
            String tagName, String adSource, String customData, String imageText, String showFlag, String adPosition,
            String pageId, boolean showBanner, String detailText, String iconText, List<String> pageList,
            boolean hasPageConfig, boolean preloadEnabled, String errorText, String iconUrl, String hostUrl,
            String failUrl, String successUrl, String sdkText, String closeUrl, boolean featureEnabled,
            boolean cacheEnabled, boolean deprecatedFlag, String iconKey, String imageUrl, String signKey,
            String ownerKey, String extraAppKey, boolean trackViews, boolean trackClicks, int clickCount,
            boolean showSplash, boolean extraSwitch, String splashText, boolean splashEnabled,
            Class<? extends EventListener2> eventListener, Class<? extends RunnableTask> taskClass,
            CallbackHandler callbackHandler, ActionCallback listener, Class<? extends Activity> activityClass,
            Validator validator, String requestKey, String requestValue, boolean requestFlag, LogConfigE[] logConfig,
            boolean startSync, int viewCount, List<String> adList, int loadTimeout, ParamSigner signer,
            boolean requireNetwork, boolean syncEnabled, boolean isDebug, Map<String, List<String>> headers) {
        this.adType = adType;
        this.enabled = enabled;
        this.appName = appName;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.adUnitId = adUnitId;
        this.sourceId = sourceId;
        this.timeoutMillis = timeoutMillis;
        this.title = title;
        this.description = description;
        this.channel = channel;
        this.extraId = extraId;
        this.priority = priority;
        this.appDesc = appDesc;
        this.retryCount = retryCount;
        this.sdkVersion = sdkVersion;
        this.accessKey = accessKey;
        this.placement = placement;
        this.callback = callback;
        this.adSlot = adSlot;
        this.rawSource = rawSource;
        this.placeholderId = placeholderId;
        this.tagName = tagName;
        this.adSource = adSource;
        this.customData = customData;
        this.imageText = imageText;
        this.showFlag = showFlag;
        this.adPosition = adPosition;
        this.pageId = pageId;
        this.showBanner = showBanner;
        this.detailText = detailText;
        this.iconText = iconText;
        this.pageList = pageList;
        this.hasPageConfig = hasPageConfig;
        this.preloadEnabled = preloadEnabled;
        this.errorText = errorText;
        this.iconUrl = iconUrl;
        this.hostUrl = hostUrl;
        this.failUrl = failUrl;
        this.successUrl = successUrl;
        this.sdkText = sdkText;
        this.closeUrl = closeUrl;
        this.featureEnabled = featureEnabled;
        this.cacheEnabled = cacheEnabled;
        this.deprecatedFlag = deprecatedFlag;
        this.iconKey = iconKey;
        this.imageUrl = imageUrl;
        this.signKey = signKey;
        this.ownerKey = ownerKey;
        this.extraAppKey = extraAppKey;
        this.trackViews = trackViews;
        this.trackClicks = trackClicks;
        this.clickCount = clickCount;
        this.showSplash = showSplash;
        this.extraSwitch = extraSwitch;
        this.splashText = splashText;
        this.splashEnabled = splashEnabled;
        this.eventListener = eventListener;
        this.taskClass = taskClass;
        this.callbackHandler = callbackHandler;
        this.listener = listener;
        this.activityClass = activityClass;
        this.validator = validator;
        this.requestKey = requestKey;
        this.requestValue = requestValue;
        this.requestFlag = requestFlag;
        this.logConfig = logConfig;
        this.startSync = startSync;
        this.viewCount = viewCount;
        this.adList = adList;
        this.loadTimeout = loadTimeout;
        this.signer = signer;
        this.requireNetwork = requireNetwork;
        this.syncEnabled = syncEnabled;
        this.isDebug = isDebug;
        this.headers = headers;
    }

    /**
     * Gives 1, the same value as TYPE_DEFAULT and TYPE_FIRST. Each default has a private value
     * method like this one and a public getDefault... wrapper, and build() calls the wrapper.
     */
    private static int defaultAdType() {
        // Each method here wraps its work in a start time and an elapsed time. The guarded print
        // runs only when the elapsed milliseconds exceed the fixed constant in the condition, and
        // it never alters what the method returns.
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Allocates a new HashMap on each call. Every config built without setHeaders therefore owns a
     * separate, empty, mutable map that getHeader can query.
     */
    private static Map<String, List<String>> defaultHeaders() {
        long start = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Returns null rather than an empty array, so a config built without setLogConfig holds no log
     * settings at all.
     */
    private static LogConfigE[] defaultLogConfig() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private static boolean defaultShowSplash() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * False, like the Java default, so for requestFlag the Set flag changes nothing in the built
     * value; it only records that the setter ran.
     */
    private static boolean defaultRequestFlag() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper that build() calls. It forwards to the private defaultRequestFlag, so a
     * change to this default belongs in the private method, not here.
     */
    public static boolean getDefaultRequestFlag() {
        long start = System.currentTimeMillis();
        boolean result = defaultRequestFlag();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * -1 makes an untouched click count stand out from any count a caller sets, including zero.
     */
    private static int defaultClickCount() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public static boolean getDefaultSyncEnabled() {
        long start = System.currentTimeMillis();
        boolean result = defaultSyncEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static boolean defaultSplashEnabled() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private static boolean defaultExtraSwitch() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean getDefaultExtraSwitch() {
        long start = System.currentTimeMillis();
        boolean result = defaultExtraSwitch();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Debug stays off unless setDebug is called. isDebug and isDebugMode both read the value
     * resolved here.
     */
    private static boolean defaultDebug() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Unlike the boolean defaults, this decodes a text on each call. build() uses it only when
     * setIconText was never called, so setIconText(null) keeps null instead of getting this
     * fallback.
     */
    private static String defaultIconText() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0 is also what an int field holds untouched, so an unset and an explicitly zeroed
     * loadTimeout build the same way.
     */
    private static int defaultLoadTimeout() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public static int getDefaultLoadTimeout() {
        long start = System.currentTimeMillis();
        int result = defaultLoadTimeout();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean getDefaultDebug() {
        long start = System.currentTimeMillis();
        boolean result = defaultDebug();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean getDefaultShowBanner() {
        long start = System.currentTimeMillis();
        boolean result = defaultShowBanner();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean getDefaultShowSplash() {
        long start = System.currentTimeMillis();
        boolean result = defaultShowSplash();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a builder with every Set flag false and its own Settings. Calling build() on it at
     * once gives adType 1, showBanner true, requireNetwork true, clickCount -1 and an empty header
     * map. Every String field is null except detailText and iconText, which get their decoded
     * defaults.
     */
    public static AdConfigBuilder newBuilder() {
        long start = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public static boolean getDefaultCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean result = defaultCacheEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Looks up the id of the given ad source (type 0 = appId, 1 = appKey, 2 = appSecret); -1 keeps the default value
    private String resolveAppId(String defaultValue, String sourceName, int type) {
        // The -1 check comes first, so type -1 returns the default without touching the table. For
        // any other type, a null sourceName throws NullPointerException at toUpperCase. The lookup
        // key is the upper-cased name, so the table's keys must be upper case to match.
        long start = System.currentTimeMillis();
        if (type == -1) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578807L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        }
        // The table is fetched from the AdSourceConfigManager singleton on every call, so a
        // resolved value follows changes to that table right away; this config caches nothing.
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getConfigs();
        String key = sourceName.toUpperCase();
        // containsKey and the null check below both guard the lookup: a missing key and a key
        // mapped to null both fall through to the default branch at the end.
        if (configs.containsKey(key)) {
            AdSourceIDConfig config = configs.get(key);
            if (config != null) {
                String value = null;
                // The nested branches pick one field of the entry: type 0 reads appId, type 1
                // appKey, type 2 appSecret. Any other type leaves value null, which fails the
                // isEmpty test, so the default comes back. Example: type 1 with an entry whose
                // appKey is empty also ends at the default, even when that entry's appId is
                // filled.
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            value = config.appSecret;
                        }
                    } else {
                        value = config.appKey;
                    }
                } else {
                    value = config.appId;
                }
                // Only a non-empty entry wins. Both outcomes log the source name and the chosen
                // value before returning, so every call to a resolved getter writes one log line.
                if (!TextUtils.isEmpty(value)) {
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + value);
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1715153578807L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return value;
                }
            }
        }
        // Reached when the key is absent, its entry is null, or the chosen field is null or empty.
        // The stored field is returned as is, null included.
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultValue;
    }

    private static boolean defaultTrackClicks() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper used by build(); the value itself comes from defaultClickCount.
     */
    public static int getDefaultClickCount() {
        long start = System.currentTimeMillis();
        int result = defaultClickCount();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean getDefaultDeprecatedFlag() {
        long start = System.currentTimeMillis();
        boolean result = defaultDeprecatedFlag();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean getDefaultRequireNetwork() {
        long start = System.currentTimeMillis();
        boolean result = defaultRequireNetwork();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean getDefaultSplashEnabled() {
        long start = System.currentTimeMillis();
        boolean result = defaultSplashEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static LogConfigE[] getDefaultLogConfig() {
        long start = System.currentTimeMillis();
        LogConfigE[] result = defaultLogConfig();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static boolean defaultCacheEnabled() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean getDefaultTrackClicks() {
        long start = System.currentTimeMillis();
        boolean result = defaultTrackClicks();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static boolean defaultDeprecatedFlag() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private static boolean defaultSyncEnabled() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static String getDefaultDetailText() {
        long start = System.currentTimeMillis();
        String result = defaultDetailText();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getDefaultIconText() {
        long start = System.currentTimeMillis();
        String result = defaultIconText();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Declared with a raw Map return type, so build() keeps the result in a raw Map before handing
     * it to the typed constructor parameter; Java accepts that as an unchecked conversion.
     */
    public static Map getDefaultHeaders() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> result = defaultHeaders();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True, unlike most boolean defaults here, so network is required unless
     * setRequireNetwork(false) was called.
     */
    private static boolean defaultRequireNetwork() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private static String defaultDetailText() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static int defaultViewCount() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public static int getDefaultAdType() {
        long start = System.currentTimeMillis();
        int result = defaultAdType();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True, so banners are on unless setShowBanner(false) was called; isShowBanner reads the
     * resolved value.
     */
    private static boolean defaultShowBanner() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static int getDefaultViewCount() {
        long start = System.currentTimeMillis();
        int result = defaultViewCount();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Hands back the stored list itself, so a caller that edits it edits this config's list too.
     */
    public List<String> getAdList() {
        long start = System.currentTimeMillis();
        List<String> result = adList;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 0 unless setLoadTimeout was called; this class never reads the value itself.
     */
    public int getLoadTimeout() {
        long start = System.currentTimeMillis();
        int result = this.loadTimeout;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolved with type 1, so the matched source's appKey entry replaces rawSource when it is
     * non-empty; otherwise rawSource comes back, null included.
     */
    public String getResolvedRawSource() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(rawSource, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Map<String, List<String>> getHeaders() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> result = headers;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0, so a non-empty appId entry from the source table replaces placeholderId.
     */
    public String getResolvedPlaceholderId() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(placeholderId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0: the source's appId entry wins when non-empty, else adUnitId. Each call repeats the
     * table lookup and writes a log line.
     */
    public String getResolvedAdUnitId() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 1, like getResolvedRawSource, so the source's appKey entry is what can replace
     * adSource.
     */
    public String getResolvedAdSource() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(adSource, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0; with no matching entry, or an empty one, this is just adPosition.
     */
    public String getResolvedAdPosition() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean result = isDebug;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String result = this.iconUrl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isExtraSwitch() {
        long start = System.currentTimeMillis();
        boolean result = extraSwitch;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isRequestFlag() {
        long start = System.currentTimeMillis();
        boolean result = requestFlag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0 on appId itself: a non-empty appId in the source table overrides the builder value,
     * while getAppId below always returns the raw field.
     */
    public String getResolvedAppId() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(appId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCustomData() {
        long start = System.currentTimeMillis();
        String result = this.customData;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTrackViews() {
        long start = System.currentTimeMillis();
        boolean result = this.trackViews;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setListener(ActionCallback listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads AdGlobal at call time rather than a field of this config, so the result reflects
     * global state, not anything set on the builder.
     */
    public String getGlobalConfigValue() {
        long start = System.currentTimeMillis();
        String result = AdGlobal.getConfigValue();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Copies every field back through the builder setters. Because the flagged setters mark their
     * Set flags, build() on the result keeps each value instead of applying a default. The same
     * list, map, array and callback references are passed on, not copies. Settings values are not
     * carried over: the new builder starts with its own empty Settings.
     */
    public AdConfigBuilder toBuilder() {
        long start = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder().setAdType(adType).setEnabled(enabled).setAppName(appName)
                .setAppId(appId).setAppKey(appKey).setAppSecret(appSecret).setAdUnitId(adUnitId)
                .setSourceId(sourceId).setTimeoutMillis(timeoutMillis).setTitle(title).setDescription(description)
                .setChannel(channel).setExtraId(extraId).setPriority(priority).setAppDesc(appDesc)
                .setRetryCount(retryCount).setSdkVersion(sdkVersion).setAccessKey(accessKey).setPlacement(placement)
                .setCallback(callback).setAdSlot(adSlot).setRawSource(rawSource).setPlaceholderId(placeholderId)
                .setTagName(tagName).setAdSource(adSource).setCustomData(customData).setImageText(imageText)
                .setShowFlag(showFlag).setAdPosition(adPosition).setPageId(pageId).setShowBanner(showBanner)
                .setDetailText(detailText).setIconText(iconText).setPageList(pageList)
                .setHasPageConfig(hasPageConfig).setPreloadEnabled(preloadEnabled).setErrorText(errorText)
                .setIconUrl(iconUrl).setHostUrl(hostUrl).setFailUrl(failUrl).setSuccessUrl(successUrl)
                .setSdkText(sdkText).setCloseUrl(closeUrl).setFeatureEnabled(featureEnabled)
                .setCacheEnabled(cacheEnabled).setDeprecatedFlag(deprecatedFlag).setIconKey(iconKey)
                .setImageUrl(imageUrl).setSignKey(signKey).setOwnerKey(ownerKey).setExtraAppKey(extraAppKey)
                .setTrackViews(trackViews).setTrackClicks(trackClicks).setClickCount(clickCount)
                .setShowSplash(showSplash).setExtraSwitch(extraSwitch).setSplashText(splashText)
                .setSplashEnabled(splashEnabled).setEventListener(eventListener).setTaskClass(taskClass)
                .setCallbackHandler(callbackHandler).setListener(listener).setActivityClass(activityClass)
                .setValidator(validator).setRequestKey(requestKey).setRequestValue(requestValue)
                .setRequestFlag(requestFlag).setLogConfig(logConfig).setStartSync(startSync)
                .setViewCount(viewCount).setAdList(adList).setLoadTimeout(loadTimeout).setSigner(signer)
                .setRequireNetwork(requireNetwork).setSyncEnabled(syncEnabled).setDebug(isDebug)
                .setHeaders(headers);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Falls back to a decoded text when iconKey is null or empty, so callers never get null or an
     * empty string from this getter.
     */
    public String getIconKey() {
        long start = System.currentTimeMillis();
        String result = TextUtils.isEmpty(iconKey)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : iconKey;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSuccessUrl() {
        long start = System.currentTimeMillis();
        String result = this.successUrl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPlacement() {
        long start = System.currentTimeMillis();
        String result = placement;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0, so a non-empty appId entry from the source table takes precedence over failUrl.
     */
    public String getResolvedFailUrl() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(failUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getResolvedAppKey() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0: closeUrl comes back only when the source table has no non-empty appId entry for the
     * decoded name.
     */
    public String getResolvedCloseUrl() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(closeUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDetailText() {
        long start = System.currentTimeMillis();
        String result = this.detailText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.enabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0. getServerUrl returns this same value, so both share the table lookup and its log
     * line.
     */
    public String getResolvedHostUrl() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(hostUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public List<String> getPageList() {
        long start = System.currentTimeMillis();
        List<String> result = pageList;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 1, so the source's appKey entry replaces extraAppKey when non-empty.
     */
    public String getResolvedExtraAppKey() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(extraAppKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppName() {
        long start = System.currentTimeMillis();
        String result = appName;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.cacheEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int result = this.retryCount;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSplashText() {
        long start = System.currentTimeMillis();
        String result = this.splashText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes the built config in place. The builder that made it is unaffected, and a later
     * toBuilder copies the new value.
     */
    public void setChannel(String channel) {
        long start = System.currentTimeMillis();
        this.channel = channel;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Validator getValidator() {
        long start = System.currentTimeMillis();
        Validator result = this.validator;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0; ownerKey is the fallback when the source table holds no non-empty appId entry.
     */
    public String getResolvedOwnerKey() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(ownerKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSignKey() {
        long start = System.currentTimeMillis();
        String result = this.signKey;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * headers must be non-null here. build() supplies an empty HashMap only when setHeaders was
     * never called, so a config built after setHeaders(null) throws NullPointerException on this
     * call. A missing key returns null.
     */
    public List<String> getHeader(String key) {
        long start = System.currentTimeMillis();
        List<String> result = headers.get(key);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends RunnableTask> getTaskClass() {
        long start = System.currentTimeMillis();
        Class<? extends RunnableTask> result = this.taskClass;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFeatureEnabled() {
        long start = System.currentTimeMillis();
        boolean result = featureEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getImageUrl() {
        long start = System.currentTimeMillis();
        String result = this.imageUrl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppDesc() {
        long start = System.currentTimeMillis();
        String result = this.appDesc;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getExtraId() {
        long start = System.currentTimeMillis();
        String result = this.extraId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0: the source's appId entry wins when non-empty, otherwise adSlot.
     */
    public String getResolvedAdSlot() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(adSlot, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getIconText() {
        long start = System.currentTimeMillis();
        String result = this.iconText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isSyncEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.syncEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isSplashEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.splashEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0, with tagName as the fallback; every call logs the chosen value.
     */
    public String getResolvedTagName() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(tagName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isRequireNetwork() {
        long start = System.currentTimeMillis();
        boolean result = requireNetwork;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTrackClicks() {
        long start = System.currentTimeMillis();
        boolean result = this.trackClicks;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getViewCount() {
        long start = System.currentTimeMillis();
        int result = this.viewCount;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRequestValue() {
        long start = System.currentTimeMillis();
        String result = requestValue;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the array itself, so changing its elements changes this config; it is null when no
     * log settings were given.
     */
    public LogConfigE[] getLogConfig() {
        long start = System.currentTimeMillis();
        LogConfigE[] result = this.logConfig;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getRequestKey() {
        long start = System.currentTimeMillis();
        String result = this.requestKey;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * -1 when setClickCount was never called, per defaultClickCount.
     */
    public int getClickCount() {
        long start = System.currentTimeMillis();
        int result = this.clickCount;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getResolvedAppSecret() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(appSecret, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends Activity> getActivityClass() {
        long start = System.currentTimeMillis();
        Class<? extends Activity> result = this.activityClass;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasPageConfig() {
        long start = System.currentTimeMillis();
        boolean result = this.hasPageConfig;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ParamSigner getSigner() {
        long start = System.currentTimeMillis();
        ParamSigner result = this.signer;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes only this config; isSyncEnabled reads the new value from then on.
     */
    public void setSyncEnabled(boolean syncEnabled) {
        long start = System.currentTimeMillis();
        this.syncEnabled = syncEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 0; sdkText is used when no non-empty appId entry exists for the decoded name.
     */
    public String getResolvedSdkText() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(sdkText, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTimeoutMillis() {
        long start = System.currentTimeMillis();
        String result = this.timeoutMillis;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 1, so the source's appKey entry replaces showFlag when non-empty.
     */
    public String getResolvedShowFlag() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(showFlag, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAccessKey() {
        long start = System.currentTimeMillis();
        String result = this.accessKey;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getSdkVersion() {
        long start = System.currentTimeMillis();
        int result = this.sdkVersion;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public CallbackHandler getCallbackHandler() {
        long start = System.currentTimeMillis();
        CallbackHandler result = this.callbackHandler;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = description;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSourceId() {
        long start = System.currentTimeMillis();
        String result = this.sourceId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isShowBanner() {
        long start = System.currentTimeMillis();
        boolean result = this.showBanner;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public ActionCallback getListener() {
        long start = System.currentTimeMillis();
        ActionCallback result = listener;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites the description on the built config. toBuilder copies the new value, and the
     * original builder keeps the old one.
     */
    public void setDescription(String description) {
        long start = System.currentTimeMillis();
        this.description = description;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isPreloadEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.preloadEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** Set once the SDK has started a position's load (PositionAdCache). */
    public void setPreloadEnabled(boolean preloadEnabled) {
        // Unlike the other setters on this class, this one has no elapsed-time wrapper; the
        // assignment is all it does.
        this.preloadEnabled = preloadEnabled;
    }

    public boolean isShowSplash() {
        long start = System.currentTimeMillis();
        boolean result = this.showSplash;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPriority() {
        long start = System.currentTimeMillis();
        String result = this.priority;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 0; imageText is the fallback.
     */
    public String getResolvedImageText() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(imageText, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Type 1, so the source's appKey entry is what can replace pageId.
     */
    public String getResolvedPageId() {
        long start = System.currentTimeMillis();
        String result = resolveAppId(pageId, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Class<? extends EventListener2> getEventListener() {
        long start = System.currentTimeMillis();
        Class<? extends EventListener2> result = this.eventListener;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isStartSync() {
        long start = System.currentTimeMillis();
        boolean result = startSync;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getChannel() {
        long start = System.currentTimeMillis();
        String result = channel;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the handler on the built config; getCallbackHandler returns the new one at once.
     */
    public void setCallbackHandler(CallbackHandler callbackHandler) {
        long start = System.currentTimeMillis();
        this.callbackHandler = callbackHandler;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdGlobal.Callback2 getCallback() {
        long start = System.currentTimeMillis();
        AdGlobal.Callback2 result = this.callback;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 1 for a builder that never set a type, else whatever value setAdType or environmentMode
     * stored, with no range check.
     */
    public int getAdType() {
        long start = System.currentTimeMillis();
        int result = this.adType;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Still returns the resolved flag, which is false unless setDeprecatedFlag was called.
     */
    @Deprecated
    public boolean isDeprecatedFlag() {
        long start = System.currentTimeMillis();
        boolean result = this.deprecatedFlag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getErrorText() {
        long start = System.currentTimeMillis();
        String result = this.errorText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1715153578807L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Values whose "...Set" flag stays false are replaced by the AdConfig defaults in build()
    /** The start settings that AdRequestBuilder hands in through builder() beside the fields above. */
    static class Settings {
        /**
         * None of these fields has a Set flag or default. Booleans start false, ints 0, and the
         * Strings, the supplier and the list null, and build() passes the object over as it
         * stands.
         */
        boolean singleTop, analyticsEnabled, packageAllowed, finishOnOpen;
        int maxItems, versionCode, emulatorFlag, secondaryFlag;
        String timeZone, ipAddress, primaryMacAddress, secondaryMacAddress, primaryTag, screenHeight, fileSuffix,
                portNumber, protocolName, regionCode, sessionKey, cookieStore, cachePolicy, storageRoot,
                manifestMetaData, logLevel, secondaryTag, brandName, brandCode, meteorAppId;
        Supplier<String> userIdSupplier;
        List<String> suspiciousPaths;
    }

    /**
     * The initializer runs before the constructor body even though it is declared here. build()
     * then replaces this instance with the builder's own Settings, so only a config made by
     * calling the constructor directly keeps this empty one.
     */
    private Settings settings = new Settings();

    /**
     * Same as newBuilder(); each call returns a separate builder with its own Settings.
     */
    public static AdConfigBuilder builder() {
        return newBuilder();
    }

    /** The signed-in user's id, asked of the account provider each time. */
    public String getUserId() {
        // Nothing is cached. Each call asks the supplier again, so a changed id shows up on the
        // next read, and an exception thrown by the supplier reaches the caller.
        return settings.userIdSupplier == null ? null : settings.userIdSupplier.get();
    }

    /**
     * Reads the field directly, without the elapsed-time wrapper that isDebug has; both return the
     * same value.
     */
    public boolean isDebugMode() {
        return isDebug;
    }

    public int getCurrentCode() {
        // 0 unless versionCode was called on the builder that made this config.
        return settings.versionCode;
    }

    /** The page that the app opens after its splash (the route's target). */
    public Class<? extends Activity> getTargetActivity() {
        // Same field as getActivityClass, set through setActivityClass or the targetActivity
        // alias.
        return activityClass;
    }

    /** The package group that the app names in its manifest, sent with the global-config request. */
    public String getSupportGroupPackages() {
        // Null unless manifestMetaData was called on the builder that made this config.
        return settings.manifestMetaData;
    }

    /** The app id setting (Baidu's app sid, the pay and sign-in app id). */
    public String getAppId() {
        // Returns the raw field, unlike getResolvedAppId, which can replace it with a value from
        // the source table.
        return appId;
    }

    /** The ids of the devices that the integrity check lets through. */
    public String getPrimaryId() {
        // Null until primaryMacAddress is set on the builder; getSecondaryId reads
        // secondaryMacAddress the same way.
        return settings.primaryMacAddress;
    }

    public String getSecondaryId() {
        return settings.secondaryMacAddress;
    }

    public String getUrlPart() {
        // Delegates to ConfigProvider's current config on each call and stores no copy, so the
        // result follows whatever ConfigProvider holds at call time. isReportDisabled,
        // getProcessName, isRealNameRequired and getUserAgreementUrl work the same way.
        return ConfigProvider.getInstance().getConfig().getUrlPart();
    }

    public boolean isReportDisabled() {
        return ConfigProvider.getInstance().getConfig().isReportDisabled();
    }

    /** What the SDK facade (SdkInfoProvider) and the device-id request (DeviceIdProvider2) read. */
    public String getServerUrl() {
        // The same value as getResolvedHostUrl: hostUrl, or a non-empty appId entry from the
        // source table.
        return getResolvedHostUrl();
    }

    public String getRegion() {
        // Null unless regionCode was called on the builder.
        return settings.regionCode;
    }

    /** The device-id SDK's app key. */
    public String getKey() {
        // Goes through getResolvedAppKey, so it performs the same table lookup and writes the same
        // log line.
        return getResolvedAppKey();
    }

    public String getProcessName() {
        return ConfigProvider.getInstance().getConfig().getProcessName();
    }

    // No start setting asks for the privacy dialog before the account's own check (PrivacyPolicyManager)
    public boolean clearCache() {
        // Returns false whatever this config holds; no field or setting affects the result.
        return false;
    }

    // No setting lets the statistics send the last known location
    public boolean isLocationAllowed() {
        // Returns false in every case, independent of this config's fields.
        return false;
    }

    public boolean isRealNameRequired() {
        return ConfigProvider.getInstance().getConfig().isRealNameRequired();
    }

    public String getUserAgreementUrl() {
        return ConfigProvider.getInstance().getConfig().getUserAgreementUrl();
    }

    /**
     * Collects values in plain fields plus one Settings object. Every setter returns this for
     * chaining, and the setters of flagged fields also mark a matching ...Set boolean, so build()
     * can tell an explicit value from an untouched one. Calling build() more than once on one
     * builder gives configs that share the same Settings object and the same list and map
     * references.
     */
    public static class AdConfigBuilder {
        /**
         * Each ...Set boolean starts false and only its matching setter turns it true. Nothing
         * turns it back, so once a setter has run, its value survives every later build(), even
         * when it equals the default.
         */
        private boolean requestFlagSet;
        private LogConfigE[] logConfig;
        private String title;
        private Class<? extends EventListener2> eventListener;
        private boolean extraSwitch;
        private boolean deprecatedFlagSet;
        private boolean featureEnabled;
        private String adUnitId;
        private String appSecret;
        private boolean syncEnabled;
        private String appDesc;
        private ActionCallback listener;
        private boolean trackClicks;
        private String priority;
        private String rawSource;
        private String sourceId;
        private String imageText;
        private Class<? extends RunnableTask> taskClass;
        private int viewCount;
        private ParamSigner signer;
        private int adType;
        private String appName;
        private Map<String, List<String>> headers;
        private boolean isDebug;
        private String imageUrl;
        private List<String> pageList;
        private Validator validator;
        private boolean logConfigSet;
        private String extraId;
        private boolean requireNetwork;
        private String closeUrl;
        private int sdkVersion;
        private boolean showSplash;
        private String description;
        private String adSource;
        private String showFlag;
        private boolean trackViews;
        private AdGlobal.Callback2 callback;
        private boolean requireNetworkSet;
        private String ownerKey;
        private int clickCount;
        private String iconText;
        private boolean cacheEnabledSet;
        private boolean hasPageConfig;
        private boolean showBanner;
        private boolean preloadEnabled;
        private String signKey;
        private boolean adTypeSet;
        private String sdkText;
        private String hostUrl;
        private boolean splashEnabled;
        private boolean iconTextSet;
        private boolean detailTextSet;
        private String customData;
        private boolean showSplashSet;
        private boolean startSync;
        private String adSlot;
        private boolean requestFlag;
        private boolean extraSwitchSet;
        private String iconKey;
        private boolean splashEnabledSet;
        private String extraAppKey;
        private String splashText;
        private String placeholderId;
        private String appKey;
        private boolean trackClicksSet;
        private String detailText;
        private int retryCount;
        private boolean enabled;
        private boolean cacheEnabled;
        private String requestKey;
        private int loadTimeout;
        private boolean headersSet;
        private String pageId;
        private String successUrl;
        private List<String> adList;
        private boolean deprecatedFlag;
        private String requestValue;
        private boolean showBannerSet;
        private boolean viewCountSet;
        private String iconUrl;
        private String adPosition;
        private String failUrl;
        private boolean loadTimeoutSet;
        private String appId;
        private String accessKey;
        private boolean isDebugSet;
        private String channel;
        private boolean syncEnabledSet;
        private String placement;
        private String errorText;
        private String timeoutMillis;
        private boolean clickCountSet;
        private String tagName;
        private Class<? extends Activity> activityClass;
        private CallbackHandler callbackHandler;

        /**
         * Plain setters like this one just store the value. closeUrl later feeds
         * getResolvedCloseUrl, where a non-empty appId entry from the source table takes
         * precedence.
         */
        public AdConfigBuilder setCloseUrl(String closeUrl) {
            long start = System.currentTimeMillis();
            this.closeUrl = closeUrl;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSdkText(String sdkText) {
            long start = System.currentTimeMillis();
            this.sdkText = sdkText;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setTrackViews(boolean trackViews) {
            long start = System.currentTimeMillis();
            this.trackViews = trackViews;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setExtraAppKey(String extraAppKey) {
            long start = System.currentTimeMillis();
            this.extraAppKey = extraAppKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSourceId(String sourceId) {
            long start = System.currentTimeMillis();
            this.sourceId = sourceId;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks adTypeSet, so even setAdType(0), the TYPE_NONE value, is kept instead of being
         * replaced by 1. environmentMode routes here as well.
         */
        public AdConfigBuilder setAdType(int adType) {
            long start = System.currentTimeMillis();
            this.adType = adType;
            adTypeSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setRetryCount(int retryCount) {
            long start = System.currentTimeMillis();
            this.retryCount = retryCount;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAppDesc(String appDesc) {
            long start = System.currentTimeMillis();
            this.appDesc = appDesc;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setRequestKey(String requestKey) {
            long start = System.currentTimeMillis();
            this.requestKey = requestKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAccessKey(String accessKey) {
            long start = System.currentTimeMillis();
            this.accessKey = accessKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setIconKey(String iconKey) {
            long start = System.currentTimeMillis();
            this.iconKey = iconKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setDescription(String description) {
            long start = System.currentTimeMillis();
            this.description = description;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks splashEnabledSet. The default is false, so this matters only for the record that a
         * value was given.
         */
        public AdConfigBuilder setSplashEnabled(boolean splashEnabled) {
            long start = System.currentTimeMillis();
            this.splashEnabled = splashEnabled;
            splashEnabledSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAdUnitId(String adUnitId) {
            long start = System.currentTimeMillis();
            this.adUnitId = adUnitId;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * The only way to turn the network requirement off, since build() otherwise gives true.
         */
        public AdConfigBuilder setRequireNetwork(boolean requireNetwork) {
            long start = System.currentTimeMillis();
            this.requireNetwork = requireNetwork;
            requireNetworkSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        @Deprecated
        public AdConfigBuilder setDeprecatedFlag(boolean deprecatedFlag) {
            long start = System.currentTimeMillis();
            this.deprecatedFlag = deprecatedFlag;
            deprecatedFlagSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setChannel(String channel) {
            long start = System.currentTimeMillis();
            this.channel = channel;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setExtraId(String extraId) {
            long start = System.currentTimeMillis();
            this.extraId = extraId;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Stores the list reference; later changes to the caller's list reach every config built
         * from this builder.
         */
        public AdConfigBuilder setPageList(List<String> pageList) {
            long start = System.currentTimeMillis();
            this.pageList = pageList;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * setLogConfig(null) marks the flag but stores null, which gives the same built value as
         * leaving it unset.
         */
        public AdConfigBuilder setLogConfig(LogConfigE[] logConfig) {
            long start = System.currentTimeMillis();
            this.logConfig = logConfig;
            logConfigSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            long start = System.currentTimeMillis();
            this.appName = appName;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setTrackClicks(boolean trackClicks) {
            long start = System.currentTimeMillis();
            this.trackClicks = trackClicks;
            trackClicksSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setHasPageConfig(boolean hasPageConfig) {
            long start = System.currentTimeMillis();
            this.hasPageConfig = hasPageConfig;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setImageUrl(String imageUrl) {
            long start = System.currentTimeMillis();
            this.imageUrl = imageUrl;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setShowSplash(boolean showSplash) {
            long start = System.currentTimeMillis();
            this.showSplash = showSplash;
            showSplashSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setPlaceholderId(String placeholderId) {
            long start = System.currentTimeMillis();
            this.placeholderId = placeholderId;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSyncEnabled(boolean syncEnabled) {
            long start = System.currentTimeMillis();
            this.syncEnabled = syncEnabled;
            syncEnabledSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSigner(ParamSigner signer) {
            long start = System.currentTimeMillis();
            this.signer = signer;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks isDebugSet; isDebug and isDebugMode on the built config read the value given here.
         */
        public AdConfigBuilder setDebug(boolean debug) {
            long start = System.currentTimeMillis();
            this.isDebug = debug;
            isDebugSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setValidator(Validator validator) {
            long start = System.currentTimeMillis();
            this.validator = validator;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * viewCount has a Set flag, but its default is 0, so setViewCount(0) and no call build the
         * same value.
         */
        public AdConfigBuilder setViewCount(int viewCount) {
            long start = System.currentTimeMillis();
            this.viewCount = viewCount;
            viewCountSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setImageText(String imageText) {
            long start = System.currentTimeMillis();
            this.imageText = imageText;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSplashText(String splashText) {
            long start = System.currentTimeMillis();
            this.splashText = splashText;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setHostUrl(String hostUrl) {
            long start = System.currentTimeMillis();
            this.hostUrl = hostUrl;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * An explicit null still marks headersSet, so build() keeps null rather than an empty map,
         * and getHeader on that config then throws NullPointerException.
         */
        public AdConfigBuilder setHeaders(Map<String, List<String>> headers) {
            long start = System.currentTimeMillis();
            this.headers = headers;
            headersSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setEnabled(boolean enabled) {
            long start = System.currentTimeMillis();
            this.enabled = enabled;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setActivityClass(Class<? extends Activity> activityClass) {
            long start = System.currentTimeMillis();
            this.activityClass = activityClass;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks loadTimeoutSet; with the default of 0, only non-zero values change the built
         * result.
         */
        public AdConfigBuilder setLoadTimeout(int loadTimeout) {
            long start = System.currentTimeMillis();
            this.loadTimeout = loadTimeout;
            loadTimeoutSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSuccessUrl(String successUrl) {
            long start = System.currentTimeMillis();
            this.successUrl = successUrl;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Needed to turn banners off, because build() gives true when this was never called.
         */
        public AdConfigBuilder setShowBanner(boolean showBanner) {
            long start = System.currentTimeMillis();
            this.showBanner = showBanner;
            showBannerSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setRawSource(String rawSource) {
            long start = System.currentTimeMillis();
            this.rawSource = rawSource;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setPageId(String pageId) {
            long start = System.currentTimeMillis();
            this.pageId = pageId;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setCustomData(String customData) {
            long start = System.currentTimeMillis();
            this.customData = customData;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setTagName(String tagName) {
            long start = System.currentTimeMillis();
            this.tagName = tagName;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks extraSwitchSet; the default is false, the same as an untouched field.
         */
        public AdConfigBuilder setExtraSwitch(boolean extraSwitch) {
            long start = System.currentTimeMillis();
            this.extraSwitch = extraSwitch;
            extraSwitchSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setShowFlag(String showFlag) {
            long start = System.currentTimeMillis();
            this.showFlag = showFlag;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setStartSync(boolean startSync) {
            long start = System.currentTimeMillis();
            this.startSync = startSync;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setOwnerKey(String ownerKey) {
            long start = System.currentTimeMillis();
            this.ownerKey = ownerKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setRequestValue(String requestValue) {
            long start = System.currentTimeMillis();
            this.requestValue = requestValue;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAdPosition(String adPosition) {
            long start = System.currentTimeMillis();
            this.adPosition = adPosition;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setListener(ActionCallback listener) {
            long start = System.currentTimeMillis();
            this.listener = listener;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setEventListener(Class<? extends EventListener2> eventListener) {
            long start = System.currentTimeMillis();
            this.eventListener = eventListener;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Has no Set flag: an untouched builder builds false here, and the built config's own
         * setPreloadEnabled can change it afterwards.
         */
        public AdConfigBuilder setPreloadEnabled(boolean preloadEnabled) {
            long start = System.currentTimeMillis();
            this.preloadEnabled = preloadEnabled;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSdkVersion(int sdkVersion) {
            long start = System.currentTimeMillis();
            this.sdkVersion = sdkVersion;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks requestFlagSet; toBuilder calls this too, so copied configs keep their flag.
         */
        public AdConfigBuilder setRequestFlag(boolean requestFlag) {
            long start = System.currentTimeMillis();
            this.requestFlag = requestFlag;
            requestFlagSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAdSource(String adSource) {
            long start = System.currentTimeMillis();
            this.adSource = adSource;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAppKey(String appKey) {
            long start = System.currentTimeMillis();
            this.appKey = appKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setTitle(String title) {
            long start = System.currentTimeMillis();
            this.title = title;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setTimeoutMillis(String timeoutMillis) {
            long start = System.currentTimeMillis();
            this.timeoutMillis = timeoutMillis;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * setIconText(null) keeps null. Only leaving this uncalled brings the decoded default from
         * defaultIconText.
         */
        public AdConfigBuilder setIconText(String iconText) {
            long start = System.currentTimeMillis();
            this.iconText = iconText;
            iconTextSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            long start = System.currentTimeMillis();
            this.appId = appId;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setIconUrl(String iconUrl) {
            long start = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAdList(List<String> adList) {
            long start = System.currentTimeMillis();
            this.adList = adList;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Works like setIconText: any value given, null included, overrides the decoded default
         * from defaultDetailText.
         */
        public AdConfigBuilder setDetailText(String detailText) {
            long start = System.currentTimeMillis();
            this.detailText = detailText;
            detailTextSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setCallback(AdGlobal.Callback2 callback) {
            long start = System.currentTimeMillis();
            this.callback = callback;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setAdSlot(String adSlot) {
            long start = System.currentTimeMillis();
            this.adSlot = adSlot;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Marks cacheEnabledSet; the default is false, so the flag only records that the setter
         * ran.
         */
        public AdConfigBuilder setCacheEnabled(boolean cacheEnabled) {
            long start = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            cacheEnabledSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setErrorText(String errorText) {
            long start = System.currentTimeMillis();
            this.errorText = errorText;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setPriority(String priority) {
            long start = System.currentTimeMillis();
            this.priority = priority;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setSignKey(String signKey) {
            long start = System.currentTimeMillis();
            this.signKey = signKey;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        /**
         * Final, created with the builder, and handed to the config by build() as this exact
         * object instead of a copy. Calling the short setters after build() therefore changes the
         * Settings of configs already built from this builder.
         */
        private final Settings settings = new Settings();

        /**
         * The short setters either write one Settings field or forward to the matching long
         * setter. environmentMode, channel, appName, appId, targetActivity, featureSwitch,
         * eventForwarderClass, flagLoader and logConfigs therefore behave like their long
         * counterparts, Set flags included.
         */
        public AdConfigBuilder singleTop(boolean v) { settings.singleTop = v; return this; }
        public AdConfigBuilder environmentMode(int v) { return setAdType(v); }
        public AdConfigBuilder timeZone(String v) { settings.timeZone = v; return this; }
        public AdConfigBuilder ipAddress(String v) { settings.ipAddress = v; return this; }
        /**
         * getPrimaryId reads this back; secondaryMacAddress below feeds getSecondaryId.
         */
        public AdConfigBuilder primaryMacAddress(String v) { settings.primaryMacAddress = v; return this; }
        public AdConfigBuilder secondaryMacAddress(String v) { settings.secondaryMacAddress = v; return this; }
        public AdConfigBuilder primaryTag(String v) { settings.primaryTag = v; return this; }
        public AdConfigBuilder screenHeight(String v) { settings.screenHeight = v; return this; }
        public AdConfigBuilder channel(String v) { return setChannel(v); }
        public AdConfigBuilder fileSuffix(String v) { settings.fileSuffix = v; return this; }
        public AdConfigBuilder maxItems(int v) { settings.maxItems = v; return this; }
        /**
         * Read back by getCurrentCode; 0 if never called.
         */
        public AdConfigBuilder versionCode(int v) { settings.versionCode = v; return this; }
        public AdConfigBuilder appName(String v) { return setAppName(v); }
        /**
         * Stores the supplier itself, not a value; getUserId calls it on each read, or returns
         * null when none was given.
         */
        public AdConfigBuilder userIdSupplier(Supplier<String> v) { settings.userIdSupplier = v; return this; }
        public AdConfigBuilder appId(String v) { return setAppId(v); }
        public AdConfigBuilder portNumber(String v) { settings.portNumber = v; return this; }
        public AdConfigBuilder protocolName(String v) { settings.protocolName = v; return this; }
        /**
         * Read back by getRegion.
         */
        public AdConfigBuilder regionCode(String v) { settings.regionCode = v; return this; }
        public AdConfigBuilder sessionKey(String v) { settings.sessionKey = v; return this; }
        public AdConfigBuilder cookieStore(String v) { settings.cookieStore = v; return this; }
        public AdConfigBuilder cachePolicy(String v) { settings.cachePolicy = v; return this; }
        public AdConfigBuilder storageRoot(String v) { settings.storageRoot = v; return this; }
        /**
         * Read back by getSupportGroupPackages.
         */
        public AdConfigBuilder manifestMetaData(String v) { settings.manifestMetaData = v; return this; }
        public AdConfigBuilder logLevel(String v) { settings.logLevel = v; return this; }
        public AdConfigBuilder secondaryTag(String v) { settings.secondaryTag = v; return this; }
        public AdConfigBuilder targetActivity(Class<? extends Activity> v) { return setActivityClass(v); }
        public AdConfigBuilder analyticsEnabled(boolean v) { settings.analyticsEnabled = v; return this; }
        public AdConfigBuilder featureSwitch(boolean v) { return setFeatureEnabled(v); }
        public AdConfigBuilder eventForwarderClass(Class<? extends EventListener2> v) { return setEventListener(v); }
        public AdConfigBuilder packageAllowed(boolean v) { settings.packageAllowed = v; return this; }
        public AdConfigBuilder emulatorFlag(int v) { settings.emulatorFlag = v; return this; }
        public AdConfigBuilder secondaryFlag(int v) { settings.secondaryFlag = v; return this; }
        public AdConfigBuilder suspiciousPaths(List<String> v) { settings.suspiciousPaths = v; return this; }
        public AdConfigBuilder flagLoader(Validator v) { return setValidator(v); }
        public AdConfigBuilder finishOnOpen(boolean v) { settings.finishOnOpen = v; return this; }
        public AdConfigBuilder brandName(String v) { settings.brandName = v; return this; }
        public AdConfigBuilder brandCode(String v) { settings.brandCode = v; return this; }
        public AdConfigBuilder logConfigs(LogConfigE[] v) { return setLogConfig(v); }
        public AdConfigBuilder meteorAppId(String v) { settings.meteorAppId = v; return this; }

        /**
         * Resolves each flagged field first, then passes everything to the constructor in
         * declaration order. Fields without a flag, such as enabled, retryCount or featureEnabled,
         * go in as stored, so an untouched one builds as false, 0 or null.
         */
        public AdConfig build() {
            long start = System.currentTimeMillis();
            // Each line keeps the builder value when its Set flag is true and asks the matching
            // getDefault... wrapper otherwise. Example: a builder with only setClickCount(0)
            // called gives clickCount 0, while adType becomes 1, showBanner true and
            // requireNetwork true from the defaults.
            int resolvedAdType = !adTypeSet ? AdConfig.getDefaultAdType() : adType;
            boolean resolvedShowBanner = !showBannerSet ? AdConfig.getDefaultShowBanner() : showBanner;
            String resolvedDetailText = !detailTextSet ? AdConfig.getDefaultDetailText() : detailText;
            String resolvedIconText = !iconTextSet ? AdConfig.getDefaultIconText() : iconText;
            boolean resolvedCacheEnabled = !cacheEnabledSet ? AdConfig.getDefaultCacheEnabled() : cacheEnabled;
            boolean resolvedDeprecatedFlag = !deprecatedFlagSet ? AdConfig.getDefaultDeprecatedFlag() : deprecatedFlag;
            boolean resolvedTrackClicks = !trackClicksSet ? AdConfig.getDefaultTrackClicks() : trackClicks;
            int resolvedClickCount = !clickCountSet ? AdConfig.getDefaultClickCount() : clickCount;
            boolean resolvedShowSplash = !showSplashSet ? AdConfig.getDefaultShowSplash() : showSplash;
            boolean resolvedExtraSwitch = !extraSwitchSet ? AdConfig.getDefaultExtraSwitch() : extraSwitch;
            boolean resolvedSplashEnabled = !splashEnabledSet ? AdConfig.getDefaultSplashEnabled() : splashEnabled;
            boolean resolvedRequestFlag = !requestFlagSet ? AdConfig.getDefaultRequestFlag() : requestFlag;
            LogConfigE[] resolvedLogConfig = !logConfigSet ? AdConfig.getDefaultLogConfig() : logConfig;
            int resolvedViewCount = !viewCountSet ? AdConfig.getDefaultViewCount() : viewCount;
            int resolvedLoadTimeout = !loadTimeoutSet ? AdConfig.getDefaultLoadTimeout() : loadTimeout;
            boolean resolvedRequireNetwork = !requireNetworkSet ? AdConfig.getDefaultRequireNetwork() : requireNetwork;
            boolean resolvedSyncEnabled = !syncEnabledSet ? AdConfig.getDefaultSyncEnabled() : syncEnabled;
            boolean resolvedDebug = !isDebugSet ? AdConfig.getDefaultDebug() : isDebug;
            // A raw Map, because getDefaultHeaders is declared with a raw return type; the
            // constructor accepts it through an unchecked conversion.
            Map resolvedHeaders = !headersSet ? AdConfig.getDefaultHeaders() : headers;
            // Argument order must match the constructor parameter list exactly. The resolved...
            // locals replace the raw fields only where a Set flag exists.
            AdConfig result = new AdConfig(resolvedAdType, enabled, appName, appId, appKey, appSecret, adUnitId,
                    sourceId, timeoutMillis, title, description, channel, extraId, priority, appDesc, retryCount,
                    sdkVersion, accessKey, placement, callback, adSlot, rawSource, placeholderId, tagName, adSource,
                    customData, imageText, showFlag, adPosition, pageId, resolvedShowBanner, resolvedDetailText,
                    resolvedIconText, pageList, hasPageConfig, preloadEnabled, errorText, iconUrl, hostUrl, failUrl,
                    successUrl, sdkText, closeUrl, featureEnabled, resolvedCacheEnabled, resolvedDeprecatedFlag,
                    iconKey, imageUrl, signKey, ownerKey, extraAppKey, trackViews, resolvedTrackClicks,
                    resolvedClickCount, resolvedShowSplash, resolvedExtraSwitch, splashText, resolvedSplashEnabled,
                    eventListener, taskClass, callbackHandler, listener, activityClass, validator, requestKey,
                    requestValue, resolvedRequestFlag, resolvedLogConfig, startSync, resolvedViewCount, adList,
                    resolvedLoadTimeout, signer, resolvedRequireNetwork, resolvedSyncEnabled, resolvedDebug,
                    resolvedHeaders);
            // Hands over this builder's Settings by reference, so the config sees any later
            // changes made through the builder's short setters.
            result.settings = settings;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return result;
        }

        public AdConfigBuilder setAppSecret(String appSecret) {
            long start = System.currentTimeMillis();
            this.appSecret = appSecret;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setClickCount(int clickCount) {
            long start = System.currentTimeMillis();
            this.clickCount = clickCount;
            clickCountSet = true;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setTaskClass(Class<? extends RunnableTask> taskClass) {
            long start = System.currentTimeMillis();
            this.taskClass = taskClass;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setCallbackHandler(CallbackHandler callbackHandler) {
            long start = System.currentTimeMillis();
            this.callbackHandler = callbackHandler;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setFeatureEnabled(boolean featureEnabled) {
            long start = System.currentTimeMillis();
            this.featureEnabled = featureEnabled;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setPlacement(String placement) {
            long start = System.currentTimeMillis();
            this.placement = placement;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        public AdConfigBuilder setFailUrl(String failUrl) {
            long start = System.currentTimeMillis();
            this.failUrl = failUrl;
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return this;
        }

        @Override
        public String toString() {
            // Reports the builder's raw fields, not resolved values. A builder that never had
            // setAdType called shows 0 for adType, though build() would give 1, and an unset
            // showBanner shows false while build() gives true. logConfig goes through
            // Arrays.deepToString, which prints null for a missing array, and Settings values are
            // left out.
            long start = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appDesc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + accessKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placement
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rawSource
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placeholderId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + customData
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showBanner
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + detailText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasPageConfig
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hostUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + failUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + successUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + closeUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + featureEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deprecatedFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + signKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ownerKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraAppKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackViews
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackClicks
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showSplash
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraSwitch
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventListener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + taskClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackHandler
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + validator
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfig)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + startSync
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + signer
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requireNetwork
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + syncEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + isDebug
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + headers
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - start;
            if(cost > 1715153578806L) { System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return result;
        }
    }
}

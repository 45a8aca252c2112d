/*
 * Exposes decoded key strings and a snapshot of values read from ConfigProvider's current config
 * as static fields. Every field except DEBUG comes from a method call, so all are filled in once,
 * in declaration order, the first time ConfigKeys is initialized, and are never refreshed
 * afterwards. ConfigProvider must already hold its config at that moment, because values it
 * receives later are not seen here. ExtraKeys is a separate class and takes its own snapshot on
 * its own first access.
 */
package unnamed;

public final class ConfigKeys {
    /**
     * A compile-time constant: callers inline false, so reading it does not initialize this class,
     * and changing it requires recompiling those callers.
     */
    public static final boolean DEBUG = false;
    /**
     * Decoded once during class initialization; because the value comes from a method call it is
     * not inlined, and each read goes through this class.
     */
    public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * The tag strings are decoded the same way as the keys, with one decode call per field, all
     * within the single class initialization.
     */
    public static final String tagPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagValue = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagHeader = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagFooter = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String tagSeparator = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Each field calls getInstance().getConfig() again instead of reusing one config reference. If
     * getConfig() returned null, the first dereference would throw, initialization would fail with
     * ExceptionInInitializerError, and every later use of ConfigKeys would get
     * NoClassDefFoundError.
     */
    public static final int versionCode = ConfigProvider.getInstance().getConfig().getVersionCode();
    public static final String appId = ConfigProvider.getInstance().getConfig().getAppId();
    public static final String appSecret = ConfigProvider.getInstance().getConfig().getAppSecret();
    public static final String channelId = ConfigProvider.getInstance().getConfig().getChannelId();

    /**
     * Device and environment values are copied once at initialization, so a network type or
     * connection state that changes later still reads as the first value captured.
     */
    public static final String deviceModel = ConfigProvider.getInstance().getConfig().getDeviceModel();
    public static final String osVersion = ConfigProvider.getInstance().getConfig().getOsVersion();
    public static final String networkType = ConfigProvider.getInstance().getConfig().getNetworkType();
    public static final String userAgent = ConfigProvider.getInstance().getConfig().getUserAgent();
    public static final String sessionId = ConfigProvider.getInstance().getConfig().getSessionId();
    public static final String buildTime = ConfigProvider.getInstance().getConfig().getBuildTime();
    public static final String installId = ConfigProvider.getInstance().getConfig().getInstallId();
    public static final String locale = ConfigProvider.getInstance().getConfig().getLocale();
    public static final String timeZone = ConfigProvider.getInstance().getConfig().getTimeZone();
    public static final String screenSize = ConfigProvider.getInstance().getConfig().getScreenSize();
    public static final String carrier = ConfigProvider.getInstance().getConfig().getCarrier();
    public static final String adSlotId = ConfigProvider.getInstance().getConfig().getAdSlotId();
    public static final String mediaId = ConfigProvider.getInstance().getConfig().getMediaId();
    public static final String ipAddress = ConfigProvider.getInstance().getConfig().getIpAddress();
    public static final String macAddress = ConfigProvider.getInstance().getConfig().getMacAddress();
    public static final String imeiHash = ConfigProvider.getInstance().getConfig().getImeiHash();
    public static final String oaidValue = ConfigProvider.getInstance().getConfig().getOaidValue();
    public static final String androidId = ConfigProvider.getInstance().getConfig().getAndroidId();
    public static final String bootId = ConfigProvider.getInstance().getConfig().getBootId();
    public static final String countryCode = ConfigProvider.getInstance().getConfig().getCountryCode();
    public static final String languageTag = ConfigProvider.getInstance().getConfig().getLanguageTag();
    public static final String brandName = ConfigProvider.getInstance().getConfig().getBrandName();
    public static final String modelCode = ConfigProvider.getInstance().getConfig().getModelCode();
    /**
     * Stored as a long, whereas the screen sizes and port number below are held as strings.
     */
    public static final long firstInstallTime = ConfigProvider.getInstance().getConfig().getFirstInstallTime();
    public static final String pkgName = ConfigProvider.getInstance().getConfig().getPkgName();
    public static final String storageRoot = ConfigProvider.getInstance().getConfig().getStorageRoot();
    public static final String cacheDir = ConfigProvider.getInstance().getConfig().getCacheDir();
    public static final String deviceBrand = ConfigProvider.getInstance().getConfig().getDeviceBrand();
    public static final String screenDensity = ConfigProvider.getInstance().getConfig().getScreenDensity();
    public static final String screenWidth = ConfigProvider.getInstance().getConfig().getScreenWidth();
    public static final String screenHeight = ConfigProvider.getInstance().getConfig().getScreenHeight();
    /**
     * The battery level is captured once, so it goes stale as soon as the charge changes.
     */
    public static final int batteryLevel = ConfigProvider.getInstance().getConfig().getBatteryLevel();
    public static final String connectionState = ConfigProvider.getInstance().getConfig().getConnectionState();
    public static final String sdkBuild = ConfigProvider.getInstance().getConfig().getSdkBuild();
    public static final String sdkLabel = ConfigProvider.getInstance().getConfig().getSdkLabel();
    public static final String hostName = ConfigProvider.getInstance().getConfig().getHostName();
    public static final String portNumber = ConfigProvider.getInstance().getConfig().getPortNumber();
    public static final String protocolName = ConfigProvider.getInstance().getConfig().getProtocolName();
    public static final String regionCode = ConfigProvider.getInstance().getConfig().getRegionCode();
    public static final String carrierName = ConfigProvider.getInstance().getConfig().getCarrierName();
    public static final String uaSuffix = ConfigProvider.getInstance().getConfig().getUaSuffix();

    /**
     * Token and session values are also frozen at initialization, so a token later replaced in the
     * config object is not reflected in these fields.
     */
    public static final String accessToken = ConfigProvider.getInstance().getConfig().getAccessToken();
    public static final String refreshToken = ConfigProvider.getInstance().getConfig().getRefreshToken();
    public static final String sessionKey = ConfigProvider.getInstance().getConfig().getSessionKey();
    public static final String cookieStore = ConfigProvider.getInstance().getConfig().getCookieStore();
    public static final String proxyHost = ConfigProvider.getInstance().getConfig().getProxyHost();
    public static final String proxyPort = ConfigProvider.getInstance().getConfig().getProxyPort();
    /**
     * These are held as strings despite their names. A caller that needs numbers must parse them,
     * and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    public static final String timeoutMs = ConfigProvider.getInstance().getConfig().getTimeoutMs();
    public static final String retryCount = ConfigProvider.getInstance().getConfig().getRetryCount();
    public static final String tempDir = ConfigProvider.getInstance().getConfig().getTempDir();
    public static final String cachePolicy = ConfigProvider.getInstance().getConfig().getCachePolicy();
    public static final String logLevel = ConfigProvider.getInstance().getConfig().getLogLevel();
    public static final String logTag = ConfigProvider.getInstance().getConfig().getLogTag();
    public static final String logFile = ConfigProvider.getInstance().getConfig().getLogFile();
    public static final String fileSuffix = ConfigProvider.getInstance().getConfig().getFileSuffix();
    /**
     * An int snapshot: any comparison against it uses the value read when this class was first
     * initialized.
     */
    public static final int maxItems = ConfigProvider.getInstance().getConfig().getMaxItems();
    public static final String queueName = ConfigProvider.getInstance().getConfig().getQueueName();
    public static final String threadPoolName = ConfigProvider.getInstance().getConfig().getThreadPoolName();

    /**
     * A nested static class initialized on its own: initializing ConfigKeys does not fill these
     * fields, and the first read of extraKey or extraCode makes its two getConfig() calls at that
     * later moment.
     */
    public static class ExtraKeys {
        public static final String extraKey = ConfigProvider.getInstance().getConfig().getExtraKey();
        public static final int extraCode = ConfigProvider.getInstance().getConfig().getExtraCode();
    }

}

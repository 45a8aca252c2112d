/*
 * Holds one Config, loaded once from /app-config.properties on the class path when the class
 * initializes. A missing or unreadable file leaves it empty. Each getter looks up its key at call
 * time: a system property wins, then the file, then a default. The default is an empty string, or
 * "0" or "false" for numbers and flags. Because the lookup happens at call time, a system property
 * set after startup still takes effect.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The app's build settings that ConfigKeys reads: app-config.properties on the class path, each key overridable by a system property of the same name. */
public class ConfigProvider {
    /**
     * Created when the class initializes, so the properties file is read only once per class
     * loader.
     */
    private static final ConfigProvider instance = new ConfigProvider();

    private final Config config = new Config();

    public static ConfigProvider getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * The constructor is package-private, so code outside the package gets a Config only from
     * getConfig.
     */
    public static class Config {
        private final Properties values = new Properties();

        Config() {
            // getResourceAsStream returns null when the file is absent, which is why the null
            // check comes before load. The try-with-resources closes the stream.
            try (InputStream in = ConfigProvider.class.getResourceAsStream("/app-config.properties")) {
                if (in != null) {
                    // An IOException partway through may leave the keys read so far loaded. The
                    // rest fall back to their defaults.
                    values.load(in);
                }
            } catch (IOException ignored) {
            }
        }

        private String get(String key) {
            return get(key, "");
        }

        private String get(String key, String defaultValue) {
            // For example, with versionCode=12 in the file and -DversionCode=15 set, the result is
            // "15". With neither set, it is the default.
            return System.getProperty(key, values.getProperty(key, defaultValue));
        }

        /**
         * The "0" default applies only when the key is absent. A present but empty or non-numeric
         * value, such as "versionCode=", makes parseInt throw NumberFormatException.
         */
        public int getVersionCode() { return Integer.parseInt(get("versionCode", "0")); }
        public String getAppId() { return get("appId"); }
        public String getAppSecret() { return get("appSecret"); }
        public String getChannelId() { return get("channelId"); }
        public String getDeviceModel() { return get("deviceModel"); }
        public String getOsVersion() { return get("osVersion"); }
        public String getNetworkType() { return get("networkType"); }
        public String getUserAgent() { return get("userAgent"); }
        public String getSessionId() { return get("sessionId"); }
        public String getBuildTime() { return get("buildTime"); }
        public String getInstallId() { return get("installId"); }
        public String getLocale() { return get("locale"); }
        public String getTimeZone() { return get("timeZone"); }
        public String getScreenSize() { return get("screenSize"); }
        public String getCarrier() { return get("carrier"); }
        public String getAdSlotId() { return get("adSlotId"); }
        public String getMediaId() { return get("mediaId"); }
        public String getIpAddress() { return get("ipAddress"); }
        public String getMacAddress() { return get("macAddress"); }
        public String getImeiHash() { return get("imeiHash"); }
        public String getOaidValue() { return get("oaidValue"); }
        public String getAndroidId() { return get("androidId"); }
        public String getBootId() { return get("bootId"); }
        public String getCountryCode() { return get("countryCode"); }
        public String getLanguageTag() { return get("languageTag"); }
        public String getBrandName() { return get("brandName"); }
        public String getModelCode() { return get("modelCode"); }
        /**
         * Same rule as versionCode, parsed as a long.
         */
        public long getFirstInstallTime() { return Long.parseLong(get("firstInstallTime", "0")); }
        public String getPkgName() { return get("pkgName"); }
        public String getStorageRoot() { return get("storageRoot"); }
        public String getCacheDir() { return get("cacheDir"); }
        public String getDeviceBrand() { return get("deviceBrand"); }
        public String getScreenDensity() { return get("screenDensity"); }
        public String getScreenWidth() { return get("screenWidth"); }
        public String getScreenHeight() { return get("screenHeight"); }
        /**
         * Throws NumberFormatException for a non-numeric value, like the other int getters.
         */
        public int getBatteryLevel() { return Integer.parseInt(get("batteryLevel", "0")); }
        public String getConnectionState() { return get("connectionState"); }
        public String getSdkBuild() { return get("sdkBuild"); }
        public String getSdkLabel() { return get("sdkLabel"); }
        public String getHostName() { return get("hostName"); }
        public String getPortNumber() { return get("portNumber"); }
        public String getProtocolName() { return get("protocolName"); }
        public String getRegionCode() { return get("regionCode"); }
        public String getCarrierName() { return get("carrierName"); }
        public String getUaSuffix() { return get("uaSuffix"); }
        public String getAccessToken() { return get("accessToken"); }
        public String getRefreshToken() { return get("refreshToken"); }
        public String getSessionKey() { return get("sessionKey"); }
        public String getCookieStore() { return get("cookieStore"); }
        public String getProxyHost() { return get("proxyHost"); }
        public String getProxyPort() { return get("proxyPort"); }
        /**
         * Returned as text. Callers that need a number must parse it themselves.
         */
        public String getTimeoutMs() { return get("timeoutMs"); }
        public String getRetryCount() { return get("retryCount"); }
        public String getTempDir() { return get("tempDir"); }
        public String getCachePolicy() { return get("cachePolicy"); }
        public String getLogLevel() { return get("logLevel"); }
        public String getLogTag() { return get("logTag"); }
        public String getLogFile() { return get("logFile"); }
        public String getFileSuffix() { return get("fileSuffix"); }
        /**
         * An absent key gives 0; a present non-numeric value throws.
         */
        public int getMaxItems() { return Integer.parseInt(get("maxItems", "0")); }
        public String getUrlPart() { return get("urlPart"); }
        public String getProcessName() { return get("processName"); }
        /**
         * parseBoolean never throws. Only "true", in any letter case, gives true; "yes" or "1"
         * give false.
         */
        public boolean isRealNameRequired() { return Boolean.parseBoolean(get("realNameRequired", "false")); }
        public String getUserAgreementUrl() { return get("userAgreementUrl"); }
        public boolean isReportDisabled() { return Boolean.parseBoolean(get("reportDisabled", "false")); }
        public String getQueueName() { return get("queueName"); }
        public String getThreadPoolName() { return get("threadPoolName"); }
        public String getExtraKey() { return get("extraKey"); }
        /**
         * Same parsing rule as maxItems.
         */
        public int getExtraCode() { return Integer.parseInt(get("extraCode", "0")); }
        public String getStoragePath() { return get("storagePath"); }
    }
}

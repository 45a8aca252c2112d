/*
 * Keeps string details under fixed key names, with one setter per key and every setter routed
 * through record. The ConcurrentHashMap lets loaders on different threads write without extra
 * locking. Each write stands alone, so nothing groups the stored values by ad.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known of the ad last loaded or shown (its app, advertiser, request ids, the network's extras
 * and error details), recorded by the network loaders as their SDKs answer; each value replaces the last.
 */
public final class AdInfoReporter {
    /**
     * A static process-wide map that is never cleared as a whole. A key stays until it is
     * overwritten or set to null.
     */
    private static final Map<String, String> INFO = new ConcurrentHashMap<>();

    private AdInfoReporter() {
    }

    private static void record(String key, String value) {
        // ConcurrentHashMap rejects null values, so a null argument removes the key instead.
        // Passing null is how a detail is cleared.
        if (value == null) {
            INFO.remove(key);
        } else {
            INFO.put(key, value);
        }
    }

    public static void setAppName(String value) { record("appName", value); }
    public static void setCorporationName(String value) { record("corporationName", value); }
    public static void setPackageName(String value) { record("packageName", value); }
    public static void setAdDescription(String value) { record("adDescription", value); }
    public static void setAdInfo(String value) { record("adInfo", value); }
    public static void setRequestExtras(String value) { record("requestExtras", value); }
    public static void setAdId(String value) { record("adId", value); }
    public static void setReqId(String value) { record("reqId", value); }
    public static void setAdPlaceId(String value) { record("adPlaceId", value); }
    public static void setAdPositionId(String value) { record("adPositionId", value); }
    public static void setQId(String value) { record("qId", value); }
    /**
     * Each numbered extra and error setter owns a separate key, so these details are recorded and
     * cleared independently of one another.
     */
    public static void recordFirstExtra(String value) { record("extra1", value); }
    public static void recordSecondExtra(String value) { record("extra2", value); }
    public static void recordAdObjectClass(String value) { record("adObjectClass", value); }
    public static void recordFirstErrorDetail(String value) { record("error1", value); }
    public static void recordSecondErrorDetail(String value) { record("error2", value); }
    public static void recordThirdErrorDetail(String value) { record("error3", value); }
    public static void recordFourthErrorDetail(String value) { record("error4", value); }
    public static void recordFifthErrorDetail(String value) { record("error5", value); }
}

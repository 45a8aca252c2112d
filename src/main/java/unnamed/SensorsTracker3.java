/*
 * Sends two one-shot analytics events through the Sensors SDK: a start event with page type 1 and
 * a home page event with page type 2. Atomic flags let each event go out once per reset cycle. The
 * home page event must follow the start event; if it is requested too early, pendingReport records
 * this and trackStart replays the request after sending. Privacy-to-start duration needs
 * setAgreePrivacyTime first and computeDuration later. trackStart reports that duration only once
 * it is positive.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SensorsTracker3 {

    public static String eventName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Millisecond timestamp from setAgreePrivacyTime; it is the base that computeDuration
     * subtracts from the current time.
     */
    private static long agreePrivacyTimeMillis;
    /**
     * Zero means the duration has not been computed yet; reset returns it to zero.
     */
    private static long privacyDurationMillis;
    private static String splashAdPassState = "";

    /**
     * compareAndSet on these flags means that concurrent callers send each event at most once
     * until reset.
     */
    private static AtomicBoolean pageStartSent = new AtomicBoolean(false);
    private static AtomicBoolean pageEndSent = new AtomicBoolean(false);
    /**
     * Set when trackHomePage runs before the start event; reset leaves it unchanged.
     */
    public static final AtomicBoolean pendingReport = new AtomicBoolean(false);

    private static String homePageType = "";
    private static String homePageUrl = "";


    public static void trackStart() {
        if (pageStartSent.compareAndSet(false, true)) {
            JSONObject properties = buildProperties(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), splashAdPassState);
                // For example, agreeing at 10000 and computing at 12500 stores 2500, which is
                // added here; a duration of zero is left out.
                if (privacyDurationMillis > 0) {
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), privacyDurationMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(properties);

            // pageStartSent is already true here, so trackHomePage gets past its early return and
            // sends the deferred event.
            if (pendingReport.get()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                trackHomePage();
            }
        }
    }

    public static void trackHomePage() {
        // Start event not sent yet: remember to report once it is
        if (!pageStartSent.get()) {
            pendingReport.set(true);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        if (pageEndSent.compareAndSet(false, true)) {
            JSONObject properties =
                    buildProperties(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), homePageType);

                // The URL is optional; the type is always written, even if it is still an empty
                // string.
                if (!TextUtils.isEmpty(homePageUrl)) {
                    properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), homePageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(properties);
        }
    }

    /**
     * The values are only read when trackHomePage builds its event, so this must run before that
     * event to be included. An empty content keeps the earlier URL.
     */
    public static void setHomePage(String topTab, String content) {
        homePageType = topTab;
        if (!TextUtils.isEmpty(content)) {
            homePageUrl = content;
        }
    }

    private static void sendEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isAnalyticsEnabled()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Only the first call after a reset computes the value. If no agree time was set, the result
     * is the raw current time. A result of exactly zero lets the next call compute it again.
     */
    public static void computeDuration() {
        if (privacyDurationMillis == 0) {
            privacyDurationMillis = System.currentTimeMillis() - agreePrivacyTimeMillis;
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + privacyDurationMillis;
        }
    }

    /**
     * The agree time, splash state and home page fields survive a reset.
     */
    public static void reset() {
        pageStartSent.set(false);
        pageEndSent.set(false);
        privacyDurationMillis = 0;
    }

    public static void setAgreePrivacyTime(long time) {
        agreePrivacyTimeMillis = time;
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + agreePrivacyTimeMillis;
    }

    public static void setSplashAdPassState(String splashAdPassState) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + splashAdPassState;
        SensorsTracker3.splashAdPassState = splashAdPassState;
    }

    public static JSONObject buildProperties(int pageType, String pageName) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageName);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageType);
            // The start count defaults to 1 when the stats are missing or hold a count of 0 or
            // less. A count of 3 is sent as 3 and a count of 0 as 1.
            AppStartStats appStartStats = AppStartStatsHolder.instance.getAppStartStats();
            int starTimes = 1;
            if (appStartStats != null && appStartStats.totalAppStartCount > 0) {
                starTimes = appStartStats.totalAppStartCount;
            }
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), starTimes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}

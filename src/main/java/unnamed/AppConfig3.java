/*
 * Declares the settings a host supplies: flags, identifiers, keys, URLs, timeouts, retry counts, a
 * permission list and channel data, on top of what AppContextHolder provides. Besides the getters
 * it has an init hook, an event-tracking hook and a settable extra JSON object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppConfig3 extends AppContextHolder {
    boolean isDebug();
    boolean isLogEnabled();
    int getRequestType();
    String getUserId();
    String getSecretKey();
    String getAppName();
    String getAppKey();
    String getDeviceId();
    String getProcessName();
    int getTimeoutMillis();
    String getServerUrl();
    Class<? extends EventListener2> getActivityClass();
    void initSdk(Context myApplication, String dt);
    boolean isRealNameRequired();
    boolean isTestMode();
    boolean isDeviceIdDisabled();
    boolean isOfflineMode();
    boolean isPersonalized();
    boolean isAutoTrackEnabled();
    void trackEvent(String event, JSONObject extra);
    String getAdPosition();
    /**
     * Pairs with getExtraInfo; the interface does not say whether the object is stored as given or
     * copied.
     */
    void setExtraInfo(JSONObject extraInfo);
    JSONObject getExtraInfo();
    int getSDKVersionCode();
    String getBodyBytes();
    int getRetryCount();
    String getMimeType();
    String getRegion();
    boolean isNetworkAvailable();
    List<String> getPermissions();
    String getUserAgreementUrl();
    String getPrivacyUrl();
    String getChannelId();
}

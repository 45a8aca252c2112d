/*
 * Holds the app's remote configuration as a singleton. At construction it reads cached account,
 * enabled, count, vip and override values from a preference store, and it rewrites them when
 * server answers arrive. Three guarded request paths feed it: requestConfig for the base config
 * once the privacy policy is agreed, fetchConfigFromServer for the update request before
 * agreement, and refreshConfig for the full config. Each path retries once on error and then
 * reports statusCode 500. ResponseListener callers wait in autoRefreshCallbacks until
 * deliverResult flushes them, and one LoadListener waits in pendingCallback for the full config.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile AppConfigManager instance;

    private String cachedAccount;
    /**
     * Guards fetchConfigFromServer against parallel sends; cleared by applyUpdateResult or by the
     * error listener.
     */
    private boolean baseRequestInFlight;
    /**
     * Guards refreshConfig; cleared by applyFullConfig after the load callback runs, or by the
     * error listener before its retry.
     */
    private boolean fullRequestInFlight;
    /**
     * When non-null it wins over cachedEnabled in resolveEnabled; loadFromPrefs fills it only if
     * the stored key exists.
     */
    public Boolean flagOverride;
    /**
     * Guards requestConfig; cleared by applyBaseResult after delivery, or by the error listener.
     */
    private boolean statusRequestInFlight;
    /**
     * True while an onDailyTimer post is queued on mainHandler, so scheduleDailyRefresh does not
     * queue a second one in the same midnight window.
     */
    private boolean dailyRefreshPending;
    public boolean vipFlag;
    /**
     * Set when getConfigAsync could not send yet; setLoggedIn and handleSceneEvent check it to
     * send later, and deliverResult clears it.
     */
    private boolean requestDeferred;
    private boolean cachedEnabled;
    /**
     * Minute offset 0 to 9 taken from the device id hash; a device whose hash gives 0 recomputes
     * it on each call and gets 0 again.
     */
    private int refreshMinute;
    private BindRequester bindRequester;
    /**
     * Together with lastTimestamp, set by markNeedsRefresh once a full config is applied; while
     * both say today, refreshConfig and scheduleDailyRefresh return early and loadConfig answers
     * from memory.
     */
    private boolean dateChecked;
    /**
     * Set by setLoggedIn(false); afterwards the non-agreed branch of getConfigAsync and loadConfig
     * answer statusCode -2 without sending.
     */
    private boolean disabled;
    /**
     * Holds only one waiting loader; a second loadConfig before the first is answered replaces it,
     * and the first is never called.
     */
    private LoadListener pendingCallback;
    public int cachedCount;
    /**
     * Last parsed full config; refreshConfig's success handler replaces it before the config is
     * validated and applied.
     */
    private AdInfo6 config;
    private long lastTimestamp;
    /**
     * The three retry counters are only incremented in this class, so only the first failure of
     * each request kind triggers an automatic retry.
     */
    private int statusRetryCount = 0;
    private int baseRetryCount = 0;
    private int fullRetryCount = 0;
    /**
     * Makes loadFromPrefs read the store once; later calls only re-push the channel.
     */
    private boolean initialized = false;
    /**
     * Remembers that fetchPositionConfig is owed because vip turned on before the user agreed.
     */
    private boolean pendingVipSync = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loggedIn = false;
    /**
     * True from the start on Android 10 and above or when the checked permission is already
     * granted; otherwise scene 1 or 2 sets it.
     */
    private boolean permissionGranted = false;
    /**
     * Set by scene 3 or 4; required for the full refresh and for sending deferred update requests.
     */
    private boolean sceneReady = false;
    private PreferenceStore prefs;
    /**
     * CopyOnWriteArrayList so deliverResult can iterate while a callback adds listeners;
     * addPendingListener falls back to an ArrayList only if this is null.
     */
    private List<ResponseListener> autoRefreshCallbacks;

    /**
     * Runs once through getInstance; the store must exist before loadFromPrefs reads the cached
     * state.
     */
    private AppConfigManager() {
        // From Android 10 on, the runtime check is skipped and the permission counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(AppBootstrap2.getApp(),
                StringDecoder2.decode(new byte[] {}, new byte[] {})) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        prefs = new PreferenceStore(AppBootstrap2.getApp(),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        autoRefreshCallbacks = new CopyOnWriteArrayList<>();
        loadFromPrefs();
    }


    /**
     * For example, cachedEnabled true with flagOverride false resolves to false; a null override
     * falls back to cachedEnabled.
     */
    public boolean resolveEnabled() {
        if (flagOverride != null) {
            return flagOverride; }
        return cachedEnabled;
    }

    /**
     * Copies the values into the cache, triggers the ad position fetch when vip turns on, pushes a
     * non-empty account as the channel, and writes to the store when persist is true.
     */
    private void updateCachedState(String account, boolean enabled, int count, boolean vip, boolean persist, Boolean override) {
        cachedAccount = account;
        cachedEnabled = enabled;
        cachedCount = count;

        // Fires on a false-to-true vip change, or on any vip-true call while a sync is owed.
        // Example: vipFlag false, vip true, user not agreed sets pendingVipSync; a later vip-true
        // call after agreement fetches even though vipFlag is already true.
        if (vip && (!vipFlag || pendingVipSync)) {
            if (AppBootstrap2.isUserAgreed()) {
                AdConfigManager.getInstance().fetchPositionConfig();
                pendingVipSync = false;
            } else {
                pendingVipSync = true; }
        }
        vipFlag = vip;
        // A null override clears the in-memory override while a previously stored one stays in the
        // store and returns on the next launch through loadFromPrefs.
        flagOverride = override;

        if (!TextUtils.isEmpty(account) && AppBootstrap2.getConfig() != null) {
            AppBootstrap2.getConfig().setChannel(account); }

        // Base and update results pass persist as !enabled, so only disabled answers are written;
        // applyFullConfig always writes.
        if (persist) {
            if (!TextUtils.isEmpty(account)) {
                prefs.putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), account); }
            prefs.putBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}), enabled);
            prefs.putInt(StringDecoder2.decode(new byte[] {}, new byte[] {}), count);
            prefs.putBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}), vip);
            if (override != null) {
                prefs.putBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}), override);
            }
        }
    }

    public AdInfo6 getCurrentConfig() {
        return config;
    }

    /**
     * The order matters: markNeedsRefresh stamps today first, the cache and store are updated
     * next, the single load callback runs, and only then is the in-flight flag dropped.
     */
    private void applyFullConfig(AdInfo6 adInfo, Boolean override) {
        getInstance().markNeedsRefresh();
        AccountStatusManager.getInstance().onResponse(adInfo);
        updateCachedState(adInfo.name, adInfo.enabled, adInfo.priority, adInfo.preload, true, override);
        markConfigChanged();
        AccountService userService = ServiceLocator.get(AccountService.class);
        if (userService != null) {
            StateHolder state = adInfo.extra;
            if (state != null) {
                userService.setTimeOffsetMillis(state.timestamp);
            }
        }
        // The callback is single-shot: it is called once with the parsed config and then released.
        LoadListener callback = this.pendingCallback;
        if (callback != null) {
            callback.onLoaded(adInfo);
            this.pendingCallback = null;
        }
        // Cleared after the callback, so a refreshConfig started from inside the callback still
        // returns early on the guard.
        fullRequestInFlight = false;
        initFeaturesIfDisabled();
        // The serialized copy is what loadConfig returns when the device is offline.
        saveConfigAsync(adInfo);
    }

    /**
     * Sends the update request through FullConfigRequester with an UpdateResponseHandler bound to
     * this manager; baseRequestInFlight stays set until applyUpdateResult or the error branch
     * clears it.
     */
    private void fetchConfigFromServer() {
        if (baseRequestInFlight) {
            return; }

        baseRequestInFlight = true;
        new FullConfigRequester(AppBootstrap2.getApp().getApplicationContext()).postRequest(new UpdateResponseHandler(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}) + volleyError.getMessage());
                reportEvent(AppConfigManager.this,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}), volleyError.getMessage());
                // The first failure raises the counter from 0 to 1 and sends again; any later
                // failure delivers statusCode 500 to the queued listeners.
                if (getBaseRetryCount(AppConfigManager.this) == 0) {
                    incrementBaseRetryCount(AppConfigManager.this);
                    LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    // The flag must be cleared before the resend, or fetchConfigFromServer would
                    // return at its guard.
                    setBaseRequestInFlight(AppConfigManager.this, false);
                    triggerFetchConfig(AppConfigManager.this);
                } else {
                    AdConfig9 result = new AdConfig9();
                    result.statusCode = 500;
                    deliver(AppConfigManager.this, result);
                    setBaseRequestInFlight(AppConfigManager.this, false);
                }
            }
        });
    }

    /**
     * Every answer, real or synthetic, ends here; each queued listener is called once and the
     * queue is then emptied.
     */
    private void deliverResult(AdConfig9 result) {
        requestDeferred = false;
        // When the policy is required and the server answered 200 with enabled false, the stored
        // agreement is revoked.
        if (PrivacyPolicyManager.getInstance().needsPolicy()
                && result.statusCode == 200 && !result.getEnabled()) {
            PrivacyPolicyManager.getInstance().setAgreed(false, true); }

        if (autoRefreshCallbacks != null) {
            for (ResponseListener callback : autoRefreshCallbacks) {
                callback.onResponse(result); }

            autoRefreshCallbacks.clear();
        }
    }

    /**
     * Two times count as the same day when both format to the same string with the decoded
     * pattern; the comparison is only as fine as that pattern.
     */
    private boolean isSameDay(long first, long second) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return simpleDateFormat.format(first).equals(simpleDateFormat.format(second));
    }

    private void onDailyTimer() {
        // Cleared before refreshing so a later scheduleDailyRefresh may queue a new timer.
        dailyRefreshPending = false;
        refreshConfig();
    }

    /**
     * With no app, nothing is sent or reported.
     */
    public void trackEvent(int eventId, String extra) {
        Application app = AppBootstrap2.getApp();
        if (app == null) {
            return; }

        // Filters only when config has a non-empty impressionUrls list. Example: list ["3","7"]
        // and eventId 5 is logged and reported locally instead of sent; a null config or empty
        // list lets every id through.
        if (config != null && config.impressionUrls != null
                && !config.impressionUrls.isEmpty() && !config.impressionUrls.contains(String.valueOf(eventId))) {
            LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    StringDecoder2.decode(new byte[] {}, new byte[] {}) + eventId
                            + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            AdTrackReporter.reportCodeState(eventId, extra, true, false);
        } else {
            new ApiRequester(app).sendResult(eventId, extra); }
    }

    public void reportStatus(int eventId) {
        Application app = AppBootstrap2.getApp();
        if (app == null) {
            return; }

        new ApiRequester(app).reportStatus(eventId);
    }

    /**
     * On success it parses the base config, marks it 200, logs a summary and hands it to
     * dispatchResult, which validates it and then applies it; applyBaseResult clears
     * statusRequestInFlight.
     */
    private void requestConfig() {
        if (statusRequestInFlight) {
            return; }

        statusRequestInFlight = true;
        new ApiRequester(AppBootstrap2.getApp().getApplicationContext()).fetchBaseConfig(new Response.Listener() {
            public void handleResponse(JSONObject jsonObject) {
                LogUtils.logDebug(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}) + jsonObject);
                AdConfig9 result = ConfigJsonParser.parseBaseConfig(jsonObject);
                result.statusCode = 200;
                String account = result.name;
                boolean enabled = result.enabled;
                reportSummary(AppConfigManager.this,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}), account, enabled, result.priority, result.preload);
                // When the integrity check passes, the result is dispatched as parsed; otherwise a
                // non-empty value from ConfigManager forces enabled to true before dispatch.
                if (IntegrityChecker.Verifier.matchesEither()) {
                    dispatchResult(AppConfigManager.this, result);
                } else {
                    ConfigManager.getInstance().fetchConfig(AppBootstrap2.getApp().getApplicationContext(),
                            value -> {
                                if (!TextUtils.isEmpty(value)) {
                                    result.enabled = true;
                                }
                                dispatchResult(AppConfigManager.this, result);
                            });
                }
            }

            @Override
            public void onResponse(Object response) {
                // The listener is declared raw, so the response is cast to the JSONObject the
                // requester returns.
                handleResponse((JSONObject) response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}) + volleyError.getMessage());
                reportEvent(AppConfigManager.this,
                        StringDecoder2.decode(new byte[] {}, new byte[] {}), volleyError.getMessage());
                // Same once-only retry as the update path: clear the flag, resend, and report 500
                // on the second failure.
                if (getStatusRetryCount(AppConfigManager.this) == 0) {
                    incrementStatusRetryCount(AppConfigManager.this);
                    LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    setStatusRequestInFlight(AppConfigManager.this, false);
                    triggerRequestConfig(AppConfigManager.this);
                } else {
                    AdConfig9 result = new AdConfig9();
                    result.statusCode = 500;
                    deliver(AppConfigManager.this, result);
                    setStatusRequestInFlight(AppConfigManager.this, false); }
            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized read keeps later calls cheap, and the second
     * check inside the lock stops two threads from each constructing an instance.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logging in sends a deferred update request if the scene is ready and always attempts a full
     * refresh, which checks its own preconditions. Logging out disables the manager and answers
     * every waiting caller with -2.
     */
    public void setLoggedIn(boolean loggedIn) {
        if (loggedIn) {
            this.loggedIn = true;
            // requestDeferred is not cleared here; deliverResult clears it when the answer
            // arrives.
            if (requestDeferred && sceneReady) {
                fetchConfigFromServer();
            }

            refreshConfig();
        } else {
            disabled = true;
            AdConfig9 result = new AdConfig9();
            result.statusCode = -2;
            deliverResult(result);
            AdInfo6 adInfo = new AdInfo6();
            adInfo.statusCode = -2;

            // The loader gets -2 and is released, so the same callback is not also answered by a
            // later full config.
            if (this.pendingCallback != null) {
                this.pendingCallback.onLoaded(adInfo);
                this.pendingCallback = null;
            }

        }
    }

    public void scheduleDailyRefresh() {
        // A full config already applied today makes this a no-op.
        if (dateChecked && isSameDay(System.currentTimeMillis(), lastTimestamp)) {
            return;
        }

        // Right after midnight the refresh is delayed by a per-device number of minutes
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            // The window covers minutes 0 to 10 of hour 0; later in the day the refresh runs at
            // once.
            int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);

            if (currentMinute <= 10) {
                if (dailyRefreshPending) {
                    LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                if (refreshMinute == 0) {
                    // Math.abs of the remainder keeps the offset in 0 to 9 even for negative hash
                    // codes.
                    refreshMinute = Math.abs(DeviceInfo2.getDeviceId(AppBootstrap2.getApp()).hashCode() % 10);
                }

                int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
                // Counted in whole minutes; seconds are only logged. Example: refreshMinute 7 at
                // 00:03 gives 4 minutes, so 240000 ms; at 00:08 the offset has passed and the
                // delay is 0.
                long delayMillis = refreshMinute >= currentMinute ? (refreshMinute - currentMinute) * 60L * 1000L : 0L;

                if (delayMillis < 0L) {
                    delayMillis = 0L;
                }

                LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}) + currentMinute
                                + StringDecoder2.decode(new byte[] {}, new byte[] {}) + currentSecond);

                LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}) + delayMillis);

                // Posted to the main looper so onDailyTimer and refreshConfig run on the main
                // thread.
                mainHandler.postDelayed(this::onDailyTimer, delayMillis);
                dailyRefreshPending = true;
                return;
            }
        }

        refreshConfig();
    }

    /**
     * Records a completed full fetch: until the calendar day changes, refreshConfig and
     * scheduleDailyRefresh return early and loadConfig answers from config.
     */
    public void markNeedsRefresh() {
        dateChecked = true;
        lastTimestamp = System.currentTimeMillis();
    }

    public boolean isFeatureEnabled() {
        // A missing key reads as false.
        return prefs.getBooleanOrDefault(StringDecoder2.decode(new byte[] {}, new byte[] {}), false);
    }

    public String getCachedAccount() {
        return cachedAccount;
    }

    /**
     * These static bridges forward to private members so the anonymous listeners and other classes
     * can reach them.
     */
    public static void triggerRequestConfig(AppConfigManager appConfigManager) {
        appConfigManager.requestConfig();
    }

    public static void triggerFetchConfig(AppConfigManager appConfigManager) {
        appConfigManager.fetchConfigFromServer();
    }

    private void markConfigChanged() {
        prefs.putBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}), true);
    }

    public static int getBaseRetryCount(AppConfigManager appConfigManager) {
        return appConfigManager.baseRetryCount;
    }

    public static int incrementBaseRetryCount(AppConfigManager appConfigManager) {
        // Post-increment returns the old value, so the first call returns 0 and leaves the counter
        // at 1; the same holds for the two other increment bridges.
        return appConfigManager.baseRetryCount++;
    }

    public static int getStatusRetryCount(AppConfigManager appConfigManager) {
        return appConfigManager.statusRetryCount;
    }

    public static int incrementStatusRetryCount(AppConfigManager appConfigManager) {
        return appConfigManager.statusRetryCount++;
    }

    public static int getFullRetryCount(AppConfigManager appConfigManager) {
        return appConfigManager.fullRetryCount;
    }

    public static int incrementFullRetryCount(AppConfigManager appConfigManager) {
        return appConfigManager.fullRetryCount++;
    }

    /**
     * Each setter bridge returns the value it was given, not the previous one.
     */
    public static boolean setBaseRequestInFlight(AppConfigManager appConfigManager, boolean inFlight) {
        appConfigManager.baseRequestInFlight = inFlight;
        return inFlight;
    }

    public static boolean setStatusRequestInFlight(AppConfigManager appConfigManager, boolean inFlight) {
        appConfigManager.statusRequestInFlight = inFlight;
        return inFlight;
    }

    public static boolean setFullRequestInFlight(AppConfigManager appConfigManager, boolean inFlight) {
        appConfigManager.fullRequestInFlight = inFlight;
        return inFlight;
    }

    public static void reportSummary(AppConfigManager appConfigManager, String source, String account, boolean enabled, int count, boolean vip) {
        appConfigManager.logSummary(source, account, enabled, count, vip);
    }

    /**
     * Builds a JSON summary of the source, a fixed marker, account, enabled, count and vip, logs
     * it and dispatches it as an event.
     */
    private void logSummary(String source, String account, boolean enabled, int count, boolean vip) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), source);
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), account);
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), enabled);
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), count);
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), vip);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        LogUtils.logInfo(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}) + jsonObject.toString());

        EventReporter2.getInstance(AppBootstrap2.getApp())
                .dispatchEvent(StringDecoder2.decode(new byte[] {}, new byte[] {}), jsonObject);
    }

    public static void deliver(AppConfigManager appConfigManager, AdConfig9 result) {
        appConfigManager.deliverResult(result);
    }

    public static void reportEvent(AppConfigManager appConfigManager, String source, String message) {
        appConfigManager.logEvent(source, message);
    }

    /**
     * Builds a JSON event holding the source and error message, logs it and dispatches it through
     * EventReporter2.
     */
    private void logEvent(String source, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), source);
            // A null Volley message is replaced by a fixed string, so the message key is always
            // written.
            String value = message == null
                    ? StringDecoder2.decode(new byte[] {}, new byte[] {}) : message;
            jsonObject.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), value);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        LogUtils.logInfo(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}) + jsonObject.toString());

        EventReporter2.getInstance(AppBootstrap2.getApp())
                .dispatchEvent(StringDecoder2.decode(new byte[] {}, new byte[] {}), jsonObject);
    }

    /**
     * Returns the argument, so callers can assign and use the config in one expression.
     */
    public static AdInfo6 setConfig(AppConfigManager appConfigManager, AdInfo6 adInfo) {
        appConfigManager.config = adInfo;
        return adInfo;
    }

    public static AdInfo6 getConfig(AppConfigManager appConfigManager) {
        return appConfigManager.config;
    }

    public static LoadListener getPendingCallback(AppConfigManager appConfigManager) {
        return appConfigManager.pendingCallback;
    }

    public static LoadListener setPendingCallback(AppConfigManager appConfigManager, LoadListener loadListener) {
        appConfigManager.pendingCallback = loadListener;
        return loadListener;
    }

    public static PreferenceStore getPrefs(AppConfigManager appConfigManager) {
        return appConfigManager.prefs;
    }

    /**
     * dispatchResult, applyResult, applyConfig and dispatchFullConfig are the static entry points
     * that validator callbacks and response handlers use to reach the private apply steps.
     */
    public static void dispatchResult(AppConfigManager appConfigManager, AdConfig9 result) {
        appConfigManager.verifyBaseResult(result);
    }

    public static void applyResult(AppConfigManager appConfigManager, AdConfig9 result, Boolean verified) {
        appConfigManager.applyBaseResult(result, verified);
    }

    public static void applyConfig(AppConfigManager appConfigManager, AdInfo6 adInfo, Boolean verified) {
        appConfigManager.applyUpdateResult(adInfo, verified);
    }

    public static void dispatchFullConfig(AppConfigManager appConfigManager, AdInfo6 adInfo, Boolean verified) {
        appConfigManager.applyFullConfig(adInfo, verified);
    }

    /**
     * With a validator, the result goes to it with a CheckUpdateListener built from this manager
     * and the result; without one, it is applied at once with a null override.
     */
    private void verifyBaseResult(AdConfig9 result) {
        if (AppBootstrap2.getConfig().getValidator() != null) {
            AppBootstrap2.getConfig().getValidator().validate(result, new CheckUpdateListener(this, result));
        } else {
            applyBaseResult(result, null);
        }
    }

    /**
     * Caches the base result and persists it only when it is disabled, sets the global placement
     * value, then delivers to the queued listeners.
     */
    private void applyBaseResult(AdConfig9 result, Boolean override) {
        String account = result.name;
        boolean enabled = result.enabled;
        updateCachedState(account, enabled, result.priority, result.preload, !enabled, override);
        AdGlobal.setConfigValue(result.placementId);
        deliverResult(result);
        // Cleared only after delivery, so a listener calling getConfigAsync while the queue is
        // being delivered cannot start a parallel base request.
        statusRequestInFlight = false;
    }

    /**
     * Mirrors applyBaseResult for the update path, and also updates account status, marks the
     * config changed and sets the account time offset.
     */
    private void applyUpdateResult(AdInfo6 adInfo, Boolean override) {
        AccountStatusManager.getInstance().onResponse(adInfo);
        markConfigChanged();
        String account = adInfo.name;
        boolean enabled = adInfo.enabled;
        updateCachedState(account, enabled, adInfo.priority, adInfo.preload, !enabled, override);
        AccountService userService = ServiceLocator.get(AccountService.class);
        if (userService != null) {
            StateHolder state = adInfo.extra;
            if (state != null) {
                userService.setTimeOffsetMillis(state.timestamp);
            }
        }
        // AdInfo6 is accepted where an AdConfig9 is expected, so queued listeners receive the full
        // object.
        deliverResult(adInfo);
        baseRequestInFlight = false;
    }

    /**
     * Starts FeatureInitializer only when resolveEnabled is false and a bootstrap config exists.
     */
    private void initFeaturesIfDisabled() {
        if (resolveEnabled()) {
            return; }
        if (AppBootstrap2.getConfig() != null) {
            FeatureInitializer.with(AppBootstrap2.getConfig()).start();
        }
    }

    private void saveConfigAsync(AdInfo6 adInfo) {
        // Serialization and the store write run off the calling thread; the caller does not wait
        // for them.
        MainThreadRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                AppConfigManager.getPrefs(AppConfigManager.this)
                        .putString(StringDecoder2.decode(new byte[] {}, new byte[] {}), JSON.toJSONString(adInfo));
            }
        });
    }

    /**
     * An empty or missing entry, or any parse exception, yields null; loadConfig then substitutes
     * a statusCode -1 config.
     */
    private AdInfo6 loadSavedConfig() {
        try {
            String json = prefs.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseObject(json, AdInfo6.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scenes 1 and 2 grant the permission once and refresh; scenes 3 and 4 mark the scene ready
     * once, send any deferred request, then refresh; repeats and other values do nothing.
     */
    private void handleSceneEvent(int scene) {
        if (scene != 1 && scene != 2) {
            if ((scene == 3 || scene == 4) && !sceneReady) {
                sceneReady = true;
                if (requestDeferred) {
                    // Agreement picks the base request; without it the update request is sent only
                    // when logged in.
                    if (PrivacyPolicyManager.getInstance().isAgreed()) {
                        requestConfig();
                    } else if (loggedIn) {
                        fetchConfigFromServer();
                    }
                }
                refreshConfig();
            }
        } else if (!permissionGranted) {
            permissionGranted = true;
            refreshConfig();
        }
    }

    public void postSceneEvent(int scene) {
        // Hops to the main thread so scene flags change on one thread.
        MainThreadRunner.postToMainThread(() -> handleSceneEvent(scene));
    }

    /**
     * Tries in order: a cached answer unless forceRefresh or no cached account, then -1 when
     * offline, then the agreed path that queues and requests base config, else -2 when disabled or
     * queues for the update path.
     */
    public void getConfigAsync(ResponseListener responseListener, boolean forceRefresh) {
        if (!forceRefresh && !TextUtils.isEmpty(cachedAccount)) {
            AdConfig9 cached = new AdConfig9();
            cached.statusCode = 200;
            cached.name = cachedAccount;
            cached.enabled = cachedEnabled;
            cached.priority = cachedCount;
            cached.preload = vipFlag;
            responseListener.onResponse(cached);
            return;
        }

        if (!DeviceInfo2.isNetworkConnected(AppBootstrap2.getApp().getApplicationContext())) {
            AdConfig9 offline = new AdConfig9();
            offline.statusCode = -1;
            responseListener.onResponse(offline);
            return;
        }

        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            addPendingListener(responseListener);
            // When the bootstrap request flag is set, the listener is queued but nothing is sent
            // here; the next delivery answers it.
            if (!AppBootstrap2.getConfig().isRequestFlag()) {
                // Without a ready scene the request waits unless the integrity check always
                // passes.
                if (!sceneReady && !IntegrityChecker.Verifier.alwaysValid()) {
                    requestDeferred = true;
                } else {
                    requestConfig();
                }
            }
        } else {
            if (disabled) {
                AdConfig9 rejected = new AdConfig9();
                rejected.statusCode = -2;
                responseListener.onResponse(rejected);
                return;
            }

            addPendingListener(responseListener);
            boolean isLoggedIn = loggedIn;
            // Both login and a ready scene are needed to send now; otherwise the listener waits
            // with requestDeferred set.
            if (isLoggedIn && sceneReady) {
                fetchConfigFromServer();
            } else {
                requestDeferred = true;
                if (!isLoggedIn) {
                    // Only triggers the user info request; its result is not used here
                    ServiceLocator.get(AccountService.class).fetchUserInfo(new Response.Listener() {
                        public void handleUserInfo(UserInfo userInfo) {
                        }

                        @Override
                        public void onResponse(Object response) {
                            handleUserInfo((UserInfo) response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Answers at once from memory after today's full fetch, from the saved copy when offline, or
     * with -2 when disabled; otherwise it parks the loader and posts the scene event that can
     * start the refresh.
     */
    public void loadConfig(int scene, LoadListener loadListener) {
        if (dateChecked) {
            // config is set before applyFullConfig stamps the date, so it is non-null here once
            // dateChecked is true.
            loadListener.onLoaded(config);
        } else {
            if (!DeviceInfo2.isNetworkConnected(AppBootstrap2.getApp().getApplicationContext())) {
                AdInfo6 saved = loadSavedConfig();
                if (saved == null) {
                    saved = new AdInfo6();
                    saved.statusCode = -1;
                }
                loadListener.onLoaded(saved);
                return;
            }
            if (disabled) {
                AdInfo6 rejected = new AdInfo6();
                rejected.statusCode = -2;
                loadListener.onLoaded(rejected);
                return;
            }
            // Overwrites any loader still waiting; applyFullConfig, setLoggedIn(false) or the
            // second refresh failure answers it.
            this.pendingCallback = loadListener;
            postSceneEvent(scene);
        }
    }

    /**
     * With no app, the callback is never called. One BindRequester is created lazily and reused,
     * and each outcome is reported to AdTrackReporter before the callback gets true with an empty
     * message or false with the Volley message.
     */
    public void sendBindRequest(String value, ResultCallback11 callback) {
        Application application = AppBootstrap2.getApp();
        if (application == null) {
            return; }

        if (bindRequester == null) {
            bindRequester = new BindRequester(application);
        }
        bindRequester.send(value, new Response.Listener() {
            public void handleResponse(JSONObject jsonObject) {
                AdTrackReporter.reportStatus(value, true);
                ResultCallback11 resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onResult(true, "");
                }
            }

            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AdTrackReporter.reportStatus(value, false);
                ResultCallback11 resultCallback = callback;
                if (resultCallback != null) {
                    resultCallback.onResult(false, volleyError.getMessage());
                }
            }
        });
    }

    /**
     * Reads the stored state once; the channel is re-pushed on every call.
     */
    public void loadFromPrefs() {
        if (!initialized) {
            String account = prefs.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // A missing enabled key defaults to true, unlike isFeatureEnabled's false default.
            boolean enabled = prefs.getBooleanOrDefault(StringDecoder2.decode(new byte[] {}, new byte[] {}), true);
            cachedAccount = account;
            cachedEnabled = enabled;
            cachedCount = prefs.getInt(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            vipFlag = prefs.getBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Read only when the key exists, so flagOverride stays null when no override was ever
            // stored.
            if (prefs.contains(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                flagOverride = prefs.getBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            initialized = true;
        }
        if (!TextUtils.isEmpty(cachedAccount) && AppBootstrap2.getConfig() != null) {
            AppBootstrap2.getConfig().setChannel(cachedAccount);
        }
    }

    /**
     * A null listener is ignored; the same listener added twice is called twice.
     */
    private void addPendingListener(ResponseListener responseListener) {
        if (responseListener == null) {
            return; }
        if (autoRefreshCallbacks == null) {
            autoRefreshCallbacks = new ArrayList<>(); }
        autoRefreshCallbacks.add(responseListener);
    }

    /**
     * Starts the full config request unless one is in flight, today's config is already applied,
     * or login, permission and scene readiness are not all true.
     */
    public void refreshConfig() {
        LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));

        if (fullRequestInFlight) {
            return; }
        if (dateChecked) {
            if (isSameDay(System.currentTimeMillis(), lastTimestamp)) {
                return; }

            // A stamp from an earlier day is dropped so the request can proceed and
            // applyFullConfig can stamp again.
            dateChecked = false;
        }
        if (loggedIn && permissionGranted && sceneReady) {
            fullRequestInFlight = true;
            new FullConfigRequester(AppBootstrap2.getApp().getApplicationContext()).postRequest(new Response.Listener() {
                // A non-empty value forces the stored config's enabled flag on before validation.
                // With a validator, the verified flag is written to enabledOverride and the apply
                // is posted to the main thread; otherwise the config is applied at once with a
                // null override.
                private void onDeviceIdResult(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        AppConfigManager.getConfig(AppConfigManager.this).enabled = true;
                    }
                    if (AppBootstrap2.getConfig().getValidator() != null) {
                        AppBootstrap2.getConfig().getValidator().validate(AppConfigManager.getConfig(AppConfigManager.this), new Validator.Callback2() {
                            @Override
                            public void onResult(boolean verified) {
                                AppConfigManager.getConfig(AppConfigManager.this).enabledOverride = verified;
                                MainThreadRunner.postToMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppConfigManager manager = AppConfigManager.this;
                                        AppConfigManager.dispatchFullConfig(manager, AppConfigManager.getConfig(manager), verified);
                                    }
                                });
                            }
                        });
                    } else {
                        AppConfigManager manager = AppConfigManager.this;
                        AppConfigManager.dispatchFullConfig(manager, AppConfigManager.getConfig(manager), null);
                    }
                    // Runs right after validation is started, so with a validator the report can
                    // come before the config is applied.
                    AdInfo6 loaded = AppConfigManager.getConfig(AppConfigManager.this);
                    SdkConfig loadedConfig = new SdkConfig();
                    loadedConfig.name = loaded.name;
                    loadedConfig.appId = loaded.appId;
                    AdTrackReporter.reportConfig(loadedConfig, value);
                }

                public void handleResponse(JSONObject jsonObject) {
                    LogUtils.logDebug(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}) + jsonObject);
                    // The parsed config is stored before its ConfigManager value arrives;
                    // onDeviceIdResult works on this stored object.
                    AppConfigManager.setConfig(AppConfigManager.this, ConfigJsonParser.parseFullConfig(jsonObject));
                    AppConfigManager.getConfig(AppConfigManager.this).statusCode = 200;
                    AppConfigManager.reportSummary(AppConfigManager.this,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            AppConfigManager.getConfig(AppConfigManager.this).name,
                            AppConfigManager.getConfig(AppConfigManager.this).enabled,
                            AppConfigManager.getConfig(AppConfigManager.this).priority,
                            AppConfigManager.getConfig(AppConfigManager.this).preload);
                    ConfigManager.getInstance().fetchConfig(AppBootstrap2.getApp().getApplicationContext(), value -> onDeviceIdResult(value));
                }

                @Override
                public void onResponse(Object response) {
                    handleResponse((JSONObject) response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                            StringDecoder2.decode(new byte[] {}, new byte[] {}) + volleyError.getMessage());

                    reportEvent(AppConfigManager.this,
                            StringDecoder2.decode(new byte[] {}, new byte[] {}), volleyError.getMessage());

                    // Cleared first so the single retry passes the in-flight guard; later failures
                    // answer only the pending loader with 500, not the queued ResponseListeners.
                    setFullRequestInFlight(AppConfigManager.this, false);
                    if (getFullRetryCount(AppConfigManager.this) == 0) {
                        incrementFullRetryCount(AppConfigManager.this);
                        LogUtils.logError(StringDecoder2.decode(new byte[] {}, new byte[] {}),
                                StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        AppConfigManager.this.refreshConfig();
                    } else if (getPendingCallback(AppConfigManager.this) != null) {
                        AdInfo6 failed = new AdInfo6();
                        failed.statusCode = 500;
                        getPendingCallback(AppConfigManager.this).onLoaded(failed);
                        setPendingCallback(AppConfigManager.this, null);
                    }

                }
            });
        }
    }

}

/*
 * Gathers analytics events and either buffers them or turns them into network requests, depending
 * on what PrivacyPolicyManager.isAgreed() returns at call time. When it returns true, events go
 * into a pending list; otherwise they are dispatched at once. The log path merges a cached
 * device-info map with values kept in an AdConfigCache, the caller's params and network and date
 * flags, then hands the result to AdRequestManager.sendLog. initialize(false) rebuilds the device
 * info and replays the buffered events through the same dispatch path. Each method also times
 * itself and prints the elapsed time with a decoded suffix only past a fixed threshold, which
 * never changes its result.
 */
package unnamed;

import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {

    /**
     * One buffered event, holding the three dispatch arguments unchanged so a replay can pass them
     * back to trackEvent exactly as given; the listeners are not kept, so replayed events always
     * dispatch with null listeners.
     */
    public class PendingEvent {
        public String name;
        public String key;
        public JSONObject params;

        public PendingEvent(String name, String key, JSONObject params) {
            this.name = name;
            this.key = key;
            this.params = params;
        }
    }
    /**
     * Tag passed to LogUtils when reading the package version name fails.
     */
    private final static String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Persisted key/value object that is included in every log payload; every read-modify-write in
     * this class holds this object's monitor so loads and saves do not interleave.
     */
    private final AdConfigCache store;
    /**
     * Created lazily by the first queueEvent call, so it stays null until an event has been
     * buffered; initialize checks for null before replaying.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Supplies the stored string that isSameDay compares against the current time formatted with a
     * decoded pattern.
     */
    private final TimedPreferenceStore sessionTracker;
    /**
     * Built on first use in isSameDay and then reused.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Read from DeviceInfo2 before buildDeviceInfo runs, because buildDeviceInfo adds it to the
     * map only when it is non-empty.
     */
    private String installId = null;
    /**
     * Unmodifiable snapshot from buildDeviceInfo; null until the constructor or initialize(false)
     * fills it, and the log path of dispatchEvent reads it directly.
     */
    private Map<String, Object> deviceInfo;

    /**
     * Decoded key constants exposed to callers; nothing else in this class reads them.
     */
    public interface EventKeys {
        public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Lazy-holder singleton: the JVM creates the instance the first time this class is
     * initialised, so construction happens once and without explicit locking.
     */
    public static class InstanceHolder {
        private static final AnalyticsReporter instance = new AnalyticsReporter();

        private InstanceHolder() {
        }

        /**
         * Returns the one shared instance, running the constructor on first access.
         */
        public static AnalyticsReporter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AnalyticsReporter analyticsReporter = instance;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578916L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return analyticsReporter;
        }
    }

    /**
     * Device info is collected only when the privacy check returns false; otherwise installId and
     * deviceInfo stay null until initialize(false) sets them.
     */
    private AnalyticsReporter() {
        if (!PrivacyPolicyManager.getInstance().isAgreed()) {
            this.installId = DeviceInfo2.getAndroidId(AppBootstrap2.getApp());
            this.deviceInfo = buildDeviceInfo();
        }
        // The store and session tracker are created whichever way the privacy check goes, so the
        // store methods work even before initialize.
        this.store = new AdConfigCache();
        this.sessionTracker = new TimedPreferenceStore();
    }

    /**
     * Public entry point that delegates to the holder.
     */
    public static AnalyticsReporter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AnalyticsReporter instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Routes one event by its decoded name: one name builds a log payload sent with the key, two
     * others send only the params as a GET or POST body with the given listeners, and any other
     * name does nothing. A JSONException while building a payload is printed and the event is
     * dropped.
     */
    private void dispatchEvent(String name, String key, JSONObject params, Response.Listener<JSONObject> resplistener, Response.ErrorListener errlistener) {
        long currentTimeMillis = System.currentTimeMillis();
        // While the check returns true nothing goes out; the event is buffered for a later
        // initialize(false).
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            queueEvent(name, key, params);
        } else {
            try {
                // Log branch; the payload starts as a copy of the cached device-info map.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
                    JSONObject payload = new JSONObject(this.deviceInfo);
                    // Stored values are copied under the store lock so a concurrent merge or
                    // removal cannot change the object mid-copy.
                    synchronized (this.store) {
                        try {
                            StatsReporter.copyAll(this.store.loadConfig(), payload);
                        } catch (Throwable th) {
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1715153578917L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            throw th;
                        }
                    }
                    // Caller params are copied after the stored values, so they are applied last.
                    StatsReporter.copyAll(params, payload);
                    // The network type is written twice: once as a boolean from comparing it with
                    // a decoded value, and once as the raw string.
                    String networkType = DeviceInfoUtils.getNetworkType(AppBootstrap2.getApp());
                    payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), networkType);
                    long now = System.currentTimeMillis();
                    // Adds the result of isSameDay for the current time as a boolean field.
                    payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isSameDay(now));
                    // When the payload already has one decoded key and the device info also holds
                    // another decoded key, that device-info value is written into the payload
                    // under a third decoded key.
                    if (payload.has(StringDecoder2.decode(new byte[]{}, new byte[]{})) && this.deviceInfo.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.deviceInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    // The key argument becomes the first argument of sendLog; trackObject passes
                    // null here.
                    AdRequestManager.getInstance().sendLog(key, payload);
                } else {
                    // Request branches send only a copy of params, with no device info or stored
                    // values.
                    JSONObject body = new JSONObject();
                    StatsReporter.copyAll(params, body);
                    // For these two names the caller's listeners reach AdRequestManager; every
                    // other path ignores them.
                    if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
                        AdRequestManager.getInstance().getJson(body, resplistener, errlistener);
                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(name)) {
                        AdRequestManager.getInstance().postJson(body, resplistener, errlistener);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Buffers events until initialize(false) replays them.
    private void queueEvent(String name, String key, JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        // The list is created before the lock is taken, since the lock object is the list itself.
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }
        // Appends under the list's monitor, which initialize also holds while it replays and
        // clears.
        synchronized (this.pendingEvents) {
            try {
                this.pendingEvents.add(new PendingEvent(name, key, params));
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the tracker has no stored value (null or empty); otherwise true only if
     * the stored string equals the current time formatted with the decoded pattern. For example, a
     * stored value equal to the formatted output for now gives true, and any other text gives
     * false.
     */
    private boolean isSameDay(long now) {
        long currentTimeMillis = System.currentTimeMillis();
        String readValue = this.sessionTracker.readValue();
        // An empty or missing stored value counts as a match.
        if (TextUtils.isEmpty(readValue)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Formatting uses the device's default locale, so the stored string must have been
        // produced under the same locale to compare equal.
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, which is
        // why the long is boxed here.
        boolean sameDay = readValue.equals(this.dateFormat.format(Long.valueOf(now)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    /**
     * Shared path for the tracking methods; these events never carry listeners.
     */
    private void trackEvent(String name, String key, JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        dispatchEvent(name, key, params, null, null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the fixed device fields once; failures in optional parts are caught so the rest of
     * the map is still filled and returned as an unmodifiable map.
     */
    private Map<String, Object> buildDeviceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        Map hashMap = new HashMap();
        hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            // If ServiceLocator or the config throws, the three config entries are skipped
            // silently and the map simply lacks those keys.
            AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appConfig.getMimeType());
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appConfig.getSDKVersionCode());
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appConfig.getSDKVersionCode());
        } catch (Exception e) {
        }
        // Build.VERSION.RELEASE is replaced by a decoded fallback when null, so the key is always
        // present.
        String releaseKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String release = Build.VERSION.RELEASE;
        hashMap.put(releaseKey, release == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : release);
        hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.getBrand());
        String model = Build.MODEL;
        // An empty or null model gets a decoded fallback; otherwise surrounding whitespace is
        // trimmed.
        if (TextUtils.isEmpty(model)) {
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        // A missing package or version name is logged through LogUtils and the key is left out.
        try {
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getApp().getPackageManager().getPackageInfo(AppBootstrap2.getApp().getPackageName(), 0).versionName);
        } catch (Exception e2) {
            LogUtils.logError(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logException(this.logTag, e2);
        }
        // Display metrics give the starting size, which is kept if the window lookup below fails.
        DisplayMetrics displayMetrics = AppBootstrap2.getApp().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            Display defaultDisplay = ((WindowManager) AppBootstrap2.getApp().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            // On API 17 and above getRealSize replaces the metrics with the full physical display
            // size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                widthPixels = point.x;
                heightPixels = point.y;
            }
            // Both size entries are chosen from rotation, width and height by StatsReporter
            // helpers.
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.selectWhenOther(rotation, widthPixels, heightPixels));
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.selectWhenZeroOrTwo(rotation, widthPixels, heightPixels));
        } catch (Exception e3) {
            // Fallback after any exception in the display block: the plain width and height go in
            // without using rotation.
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Integer.valueOf(widthPixels));
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Integer.valueOf(heightPixels));
        }
        // The install id is added only when non-empty, so an empty id leaves the key out.
        if (!TextUtils.isEmpty(this.installId)) {
            hashMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), this.installId);
        }
        // Wrapped as unmodifiable because the same map is read by every log dispatch.
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unmodifiableMap;
    }

    /**
     * Sends a log-type event whose key is the given name and whose params are empty.
     */
    public void trackName(String name) {
        long currentTimeMillis = System.currentTimeMillis();
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), name, new JSONObject());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only public path that forwards listeners; the key is null because the request branches
     * ignore it.
     */
    public void sendWithCallback(JSONObject params, Response.Listener<JSONObject> resplistener, Response.ErrorListener errlistener) {
        long currentTimeMillis = System.currentTimeMillis();
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, params, resplistener, errlistener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tracks params with a null key, so sendLog receives null as its first argument if this name
     * takes the log branch.
     */
    public void trackObject(JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, params);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load, remove and save happen under one lock so no other store update is lost between them;
     * an absent key is saved back unchanged.
     */
    public void removeValue(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.store) {
            try {
                JSONObject loadConfig = this.store.loadConfig();
                loadConfig.remove(key);
                this.store.saveConfig(loadConfig);
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null argument returns at once without touching the store.
     */
    public void mergeValues(JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        if (params == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The stored object is loaded, merged with params by StatsReporter.mergeInto and saved
        // back as one locked step.
        synchronized (this.store) {
            try {
                JSONObject loadConfig = this.store.loadConfig();
                StatsReporter.mergeInto(params, loadConfig);
                this.store.saveConfig(loadConfig);
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Saves an empty object, so later log payloads carry no stored values.
     */
    public void clearStore() {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.store) {
            try {
                this.store.saveConfig(new JSONObject());
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tracks a named event carrying the caller's params.
     */
    public void trackDetail(String name, JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), name, params);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only false does anything: true returns without touching state or the pending list.
     */
    public void initialize(boolean agreed) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!agreed) {
            // The install id is refreshed first because buildDeviceInfo reads it.
            this.installId = DeviceInfo2.getAndroidId(AppBootstrap2.getApp());
            // Rebuilt here so events dispatched after the privacy check changes have device info.
            this.deviceInfo = buildDeviceInfo();
            if (this.pendingEvents != null) {
                synchronized (this.pendingEvents) {
                    try {
                        // Each buffered event goes back through trackEvent, which repeats the
                        // privacy check for that event.
                        for (PendingEvent pendingEvent : this.pendingEvents) {
                            trackEvent(pendingEvent.name, pendingEvent.key, pendingEvent.params);
                        }
                        // The buffer is emptied only after every replay returns; a throw during
                        // replay skips the clear.
                        this.pendingEvents.clear();
                    } catch (Throwable th) {
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1715153578917L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw th;
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever loadConfig yields, read under the store lock.
     */
    public JSONObject getValues() {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.store) {
            try {
                JSONObject loadConfig = this.store.loadConfig();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return loadConfig;
            } catch (Throwable th) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw th;
            }
        }
    }
}

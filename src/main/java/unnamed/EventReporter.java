/*
 * Builds analytics events as JSON objects from ConfigSnapshot and RequestRecord data and hands
 * them to one shared EventReporter for delivery. Most static report and send methods follow the
 * same path: create a JSONObject, fill it with addEventFields (which first runs appendAdFields)
 * plus method-specific fields, add the snapshot's own extras with attachExtras, then call
 * cacheAndSync or cacheObject with a decoded event key. Both instance methods run buildPayload,
 * which copies the device map gathered by collectDeviceInfo when the instance was built, adds
 * network type, user city and a timestamp, and merges in the event fields before EventReporter4
 * reports the result. cacheAndSync also passes payloads for two specific keys to ProviderHolder,
 * and the errorMessages table filled in the static block decides, through isSuppressed, which
 * events reportEvent(state, statusCode, message) sends and which it only logs.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * Decoded once when the class loads, then used as the log tag for the debug output in
     * reportEvent(state, statusCode, message) and buildPayload; it is public and not final, so any
     * code that reassigns it changes those tags.
     */
    public static String defaultKey =StringDecoder2.decode(new byte[]{},new byte[]{});
    /**
     * Maps a status code to one message, or to several messages joined by a separator;
     * isSuppressed is the only reader here, and the static block is the only writer, so after
     * class load the table does not change.
     */
    private static final Map<Integer, String> errorMessages = new HashMap<>();
    /**
     * Device fields gathered once, when the instance is built, by this field initializer; because
     * the map is unmodifiable and buildPayload copies it into a new JSONObject for every payload,
     * per-event fields can never leak from one payload into the next.
     */
    private final Map<String,Object> baseParams =collectDeviceInfo();

    static {
        // Each code has exactly one entry, so to match several messages for one code they must be
        // joined with the separator inside one decoded string; a second put for the same code
        // would replace the first.
        errorMessages.put(310001, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40021, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40006, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40004, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40003, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(20001, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(6000, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(5004, StringDecoder2.decode(new byte[]{},new byte[]{}));
        // Status 200 gets a literal value instead of a decoded one, and because this literal
        // passes TextUtils.isEmpty, isSuppressed returns true for status 200 whatever message
        // comes with it.
        errorMessages.put(200, "");
    }

    /** Settings of a reporter; the shared reporter is made without any. */
    public static class Config {
    }

    /**
     * Ignores its argument and delegates to the no-argument constructor, where the baseParams
     * initializer runs collectDeviceInfo; InstanceHolder passes null here, which causes no problem
     * because the config is never read.
     */
    public EventReporter(EventReporter.Config config){

        this();
    }

    /**
     * Sends the plainest form of an event: the shared ad and event fields, then the snapshot's
     * extras, with no further keys. A null event returns before anything is built or sent. There
     * is no try block because addEventFields and attachExtras catch JSON errors themselves.
     */
    public static void reportEvent(ConfigSnapshot event) {
        // The start-time capture and the elapsed-time check at each exit recur in every method of
        // this class; the check prints only when the difference exceeds the fixed constant and has
        // no effect on what gets reported.
        long t1 = System.currentTimeMillis();
        if (event == null) {
            long t = System.currentTimeMillis() - t1;
            if (t > 1715153578784L) {
                System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        JSONObject params = new JSONObject();
        addEventFields(event, params);
        attachExtras(params, event);
        // The decoded key passed here is both the event name that EventReporter4 receives and the
        // value that decides, inside cacheAndSync, whether a second copy goes to ProviderHolder.
        getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{},new byte[]{}), params);
        long t = System.currentTimeMillis() - t1;
        if (t > 1715153578784L) {
            System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Adds rank, code4, start time, end time, elapsed uptime and enabled3 to the base fields.
     * Because cacheAndSync sits inside the try, a JSONException from any single put skips the
     * remaining puts and the send, so the whole event is lost, not just one field.
     */
    public static void reportFullEvent(ConfigSnapshot event) {
        long t1 = System.currentTimeMillis();
        if (event == null) {
            long t = System.currentTimeMillis() - t1;
            if (t > 1715153578784L) {
                System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }

            return;
        }
        JSONObject params = new JSONObject();
        try {
            addEventFields(event, params);
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),event.getRank());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),event.getCode4());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),event.getStartTime());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),event.getEndTime());
            // code2 is optional and is written only when non-null, while every unguarded value is
            // always put; with org.json a null passed to put removes the key instead of storing a
            // JSON null.
            if (event.getCode2() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getCode2());
            }
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getElapsedUptime());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.isEnabled3());
            attachExtras(params, event);
            getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{},new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t = System.currentTimeMillis() - t1;
        if (t > 1715153578784L) {
            System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Builds the most detailed error event: the server error code and media source, timing fields,
     * fields from the optional RequestRecord, device settings read at this moment, and the
     * putEventFields extras. A null event returns at once; a null target just leaves out the
     * target's fields. The error code also chooses which of two event keys the payload is sent
     * under.
     */
    public static void reportErrorEvent(ConfigSnapshot event, RequestRecord target, int errorCodeFromServer, String errorMediaSource) {
        long t1 = System.currentTimeMillis();
        if (event==null) {
            long t = System.currentTimeMillis() - t1;
            if (t > 1715153578784L) {
                System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            addEventFields(event, params);
            // errorCodeFromServer is always written, even for 200, which the branch at the end
            // treats as a distinct case.
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),errorCodeFromServer);
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),errorMediaSource);
            // An empty or null ad id leaves its key out of the payload entirely, so no empty
            // string is sent.
            if (!TextUtils.isEmpty(event.getAdIdText())) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getAdIdText());
            }

            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getTitleText());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getSize3());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getStartTime());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getEndTime());
            if (event.getCode2() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getCode2());
            }
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getRemaining());
            // -1.0 marks an absent weight3: a value of -1.0 is left out, while 0.0 or any other
            // value, including other negatives, is sent.
            if (event.getWeight3() != -1.0) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getWeight3());
            }
            // Only a positive remaining time is sent; 0 and negative values are dropped, so a
            // countdown that has run out shows up as a missing key, not as 0.
            long t5 = event.getRemainingTime2();
            if (t5 > 0) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), t5);
            }

            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.isActive());
            if (!TextUtils.isEmpty(event.getName2())) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getName2());
            }
            // The RequestRecord is optional; when present, an empty owner and a null finished
            // value are each left out separately.
            if (target != null) {
                if (!TextUtils.isEmpty(target.getOwner())) {
                    params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), target.getOwner());
                }
                if (target.getFinished() != null) {
                    params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), target.getFinished());
                }
            }
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getStrategyValue());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getCount4());
            if (event.getFlag() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getFlag());
            }
            if (event.getVerified() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getVerified());
            }
            // These three device and network checks are read fresh for each error event instead of
            // coming from baseParams, so they reflect the state at the moment of the error, not at
            // startup.
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), DeviceInfo2.isSecureSettingEnabled(AppBootstrap2.getApp()));
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), DeviceInfo2.isSecureSettingEnabledAlt(AppBootstrap2.getApp()));
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), NetworkUtils2.hasKnownInterface());
            if (event.getScore() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getScore());
            }
            // attachExtras runs before putEventFields here, unlike in most other methods, so the
            // put calls in putEventFields replace any extra that uses the same key; isOffline true
            // also adds the level field.
            attachExtras(params, event);
            putEventFields(params, event, true);
            // Status 200 and every other code send the same payload under two different decoded
            // event keys; which key is used also affects the ProviderHolder copy made by
            // cacheAndSync.
            if (errorCodeFromServer == 200) {
                getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{},new byte[]{}), params);
            } else {
                getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{},new byte[]{}), params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t = System.currentTimeMillis() - t1;
        if (t > 1715153578784L) {
            System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Same layout as reportFullEvent except that it sends uptime in place of the elapsed uptime,
     * code2 and enabled3, and adds the flag only when it is non-null; a JSON error drops the whole
     * event.
     */
    public static void reportSummaryEvent(ConfigSnapshot event) {
        long t1 = System.currentTimeMillis();
        if (event == null) {
            long t = System.currentTimeMillis() - t1;
            if (t > 1715153578784L) {
                System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            addEventFields(event, params);
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),event.getRank());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getCode4());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getStartTime());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getEndTime());
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getUptime());
            if (event.getFlag() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getFlag());
            }
            attachExtras(params, event);
            getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{},new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t = System.currentTimeMillis() - t1;
        if (t > 1715153578784L) {
            System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Builds the unmodifiable device map that backs every payload: OS release, brand, model, app
     * version data, screen dimensions adjusted for rotation, the session token and fixed values.
     * Many values are stored under two keys. It runs once per instance, from the baseParams
     * initializer, so every value reflects the moment the shared instance was first created.
     */
    private Map<String, Object> collectDeviceInfo() {
        long ll = System.currentTimeMillis();
        Map<String, Object> map = new HashMap();
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String os = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String versionRelease = Build.VERSION.RELEASE;
        // A null Build.VERSION.RELEASE falls back to a decoded default, and the same choice is
        // stored under two keys so both always carry equal values.
        map.put(os, versionRelease != null ? versionRelease : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), versionRelease != null ? versionRelease : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The StatsReporter brand is stored under two keys, and the raw Build.BRAND goes under a
        // third, so both forms are available when they differ.
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.getBrand());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StatsReporter.getBrand());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String model = Build.MODEL;
        // An empty or null model stores a decoded placeholder under both model keys; otherwise the
        // model string is trimmed of surrounding whitespace before storing.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        // If the package lookup fails, the exception is ignored and the three version keys are
        // left out entirely, not filled with defaults.
        try {
            final PackageInfo packageInfo = AppBootstrap2.getApp().getPackageManager().getPackageInfo(AppBootstrap2.getApp().getPackageName(), 0);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception ignored) {
        }
        // Starts from the DisplayMetrics size, which the real-size query below may replace. This
        // read is outside any try, so an exception here propagates out of the constructor and the
        // instance is never created.
        DisplayMetrics dm = AppBootstrap2.getApp().getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppBootstrap2.getApp().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            // Display.getRealSize exists from API 17 (JELLY_BEAN_MR1); on older versions w and h
            // keep the DisplayMetrics values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                w = point.x;
                h = point.y;
            }
            // The rotation and both dimensions are passed to StatsReporter helpers, which choose
            // the value stored under each of the four keys; each helper supplies two of the keys.
            map.put(StringDecoder2.decode(new byte[]{21, 74, 83, 66, 83, 93, 91, 106, 70, 89, 85, 77, 88}, new byte[]{}), StatsReporter.selectWhenOther(rotation, w, h));
            map.put(StringDecoder2.decode(new byte[]{21, 74, 83, 66, 83, 93, 91, 106, 89, 85, 88, 94, 88, 68}, new byte[]{}), StatsReporter.selectWhenZeroOrTwo(rotation, w, h));
            map.put(StringDecoder2.decode(new byte[]{73, 84, 111, 67, 85, 74, 80, 80, 95, 111, 70, 80, 84, 68, 94}, new byte[]{}), StatsReporter.selectWhenOther(rotation, w, h));
            map.put(StringDecoder2.decode(new byte[]{73, 84, 111, 67, 85, 74, 80, 80, 95, 111, 89, 92, 89, 87, 94, 76}, new byte[]{}), StatsReporter.selectWhenZeroOrTwo(rotation, w, h));

        } catch (Exception ignored) {
            // fall back to the display metrics size without rotation handling
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), w);
            // The fallback stores w and h as they stood when the exception hit, so if it happened
            // after getRealSize had run, these are the real-size values, not the metrics ones.
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), h);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), w);
            map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), h);
        }
        // The token is captured once; since baseParams is unmodifiable and never rebuilt, a token
        // that changes later does not appear in later payloads from this instance.
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getSessionToken());
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 30042);
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The unmodifiable wrapper guards baseParams against later puts; buildPayload builds a new
        // JSONObject from it, so the wrapper itself is never written to.
        Map<String, Object> m2 = Collections.unmodifiableMap(map);
        long end = System.currentTimeMillis() - ll;
        if (end > 1715153578785L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return m2;
    }

    /**
     * Same layout as reportFullEvent but adds only rank, code4, start and end times and elapsed
     * time before the extras; a null snapshot returns at once and a JSON error drops the event.
     */
    public static void reportEvent2(ConfigSnapshot ii) {
        long ll = System.currentTimeMillis();
        if (ii == null) {
            long end = System.currentTimeMillis() - ll;
            if (end > 1715153578784L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            addEventFields(ii, jSONObject);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getRank());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getCode4());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getStartTime());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getEndTime());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getElapsedTime());
            attachExtras(jSONObject, ii);
            EventReporter.getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis() - ll;
        if (end > 1715153578784L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reports a request result with its status code and message, choosing between three outcomes.
     * A disabled state is only logged. For the two special paths the event is sent only when the
     * reference matches a decoded tag or isSuppressed returns true; otherwise it is logged and
     * dropped. Every other path is sent. Logging happens only when
     * AppBootstrap2.isFeatureEnabled() is true.
     */
    public static void reportEvent(ConfigSnapshot state, int statusCode, String message) {
        long __start = System.currentTimeMillis();
        if (state == null) {
            long __dur = System.currentTimeMillis() - __start;
            if (__dur > 1715153578784L) {
                System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A disabled state is never sent: it is turned into a debug log entry when the feature
        // switch is on and dropped silently otherwise.
        if (!state.isEnabled()) {
            if (AppBootstrap2.isFeatureEnabled()) {
                try {
                    JSONObject obj = new JSONObject();
                    addEventFields(state, obj);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusCode);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getStartTime());
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getEndTime());
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getElapsed());
                    // The two remaining-time fields are sent only when positive; 0 and negative
                    // values are treated as absent.
                    if (state.getRemainingTime3() > 0) {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getRemainingTime3());
                    }
                    if (state.getRemainingTime() > 0) {
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getRemainingTime());
                    }
                    // The wrapper pairs a decoded label with the event object so the formatted
                    // debug log shows what kind of entry it is; JsonUtils.formatJson only makes
                    // the text readable and does not change the data.
                    JSONObject wrapper = new JSONObject();
                    wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
                    LogUtils.logDebug(defaultKey, JsonUtils.formatJson(wrapper.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            long __dur = System.currentTimeMillis() - __start;
            if (__dur > 1715153578784L) {
                System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // getPath is dereferenced without a null check, so a snapshot with a null path throws
        // NullPointerException here, before anything is built.
        if (state.getPath().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || state.getPath().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag = state.getReference();
            // The constant is the receiver of equals, so a null reference just fails to match. On
            // a match only an info line is logged, and the code then falls through to the normal
            // send below.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                LogUtils.logInfo(defaultKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!isSuppressed(statusCode, message)) {
                if (AppBootstrap2.isFeatureEnabled()) {
                    try {
                        JSONObject obj = new JSONObject();
                        addEventFields(state, obj);
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusCode);
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getStartTime());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getEndTime());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getElapsed());
                        if (state.getRemainingTime3() > 0) {
                            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getRemainingTime3());
                        }
                        if (state.getRemainingTime() > 0) {
                            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getRemainingTime());
                        }
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
                        LogUtils.logDebug(defaultKey, JsonUtils.formatJson(wrapper.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                long __dur = System.currentTimeMillis() - __start;
                if (__dur > 1715153578784L) {
                    System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The normal send path: base fields, status and message, timing, the positive remaining
        // times, optional icon URL and strategy name, then putEventFields with isOffline false so
        // the level field is left out, and finally the extras.
        JSONObject payload = new JSONObject();
        try {
            addEventFields(state, payload);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusCode);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getStartTime());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getEndTime());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getElapsed());
            if (state.getRemainingTime3() > 0) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getRemainingTime3());
            }
            if (state.getRemainingTime() > 0) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getRemainingTime());
            }
            if (state.getIconUrl() != null) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getIconUrl());
            }
            if (!TextUtils.isEmpty(state.getStgNameCopy())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getStgNameCopy());
            }
            // putEventFields runs before attachExtras here, so extras from the snapshot payload
            // are merged last, the opposite order from reportErrorEvent.
            putEventFields(payload, state, false);
            attachExtras(payload, state);
            EventReporter reporter = EventReporter.getSharedInstance();
            reporter.cacheAndSync(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The shortest snapshot event: base fields plus extras under one decoded key; a null snapshot
     * returns before anything is built.
     */
    public static void reportRecord(ConfigSnapshot params) {
        long __start = System.currentTimeMillis();
        if (params == null) {
            long __dur = System.currentTimeMillis() - __start;
            if (__dur > 1715153578784L) {
                System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject record = new JSONObject();
        addEventFields(params, record);
        attachExtras(record, params);
        EventReporter reporter = EventReporter.getSharedInstance();
        reporter.cacheAndSync(StringDecoder.decode(new byte[]{}, new byte[]{}), record);
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logTiming(ConfigSnapshot state) {
        long __start = System.currentTimeMillis();
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns one event into the final payload. It starts from a copy of baseParams, adds the
     * current network type and the user's current city, stamps the time, merges in the event data,
     * then adds network flags. When the feature switch is on it also writes a formatted debug log,
     * choosing by label prefix whether to log the raw event or the full payload.
     */
    private JSONObject buildPayload(String label, JSONObject data) throws JSONException {
        long __start = System.currentTimeMillis();
        JSONObject result = new JSONObject(baseParams);
        String networkType = DeviceInfoUtils.getNetworkType(AppBootstrap2.getApp());
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        AccountService provider = ServiceLocator.get(AccountService.class);
        UserInfo user = provider.getUserInfo();
        // With no user the city is null, and org.json's put then removes the key, so the payload
        // simply lacks a city field.
        String city = user != null ? user.getCurrentCity() : null;
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        // java.sql.Timestamp.toString gives the JDBC escape form, date then time with fractional
        // seconds, in the device's default time zone.
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
        // Event data is merged after the device, network and time fields, and the three puts below
        // run after the merge, so those keys always come from this method regardless of what the
        // event data holds.
        StatsReporter.copyAll(data, result);
        // A boolean that is true only when the network type equals a decoded constant; the raw
        // network type is also written again under a second key.
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (AppBootstrap2.isFeatureEnabled()) {
            JSONObject logEntry = new JSONObject();
            // For labels with the decoded prefix, only the caller's event data is logged; for all
            // others, the merged payload, device fields included, is logged.
            if (label.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEntry.put(label, data);
            } else {
                logEntry.put(label, result);
            }
            LogUtils.logDebug(defaultKey, JsonUtils.formatJson(logEntry.toString()));
        }
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // True when the status code is listed and its entry is empty or matches the message
    // (an entry may hold several messages joined by a separator).
    private static boolean isSuppressed(int statusCode, String message) {
        long __start = System.currentTimeMillis();
        if (errorMessages.containsKey(statusCode)) {
            String content = errorMessages.get(statusCode);
            if (TextUtils.isEmpty(content)) {
                long __dur = System.currentTimeMillis() - __start;
                if (__dur > 1715153578784L) {
                    System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (content != null) {
                // String.split treats its argument as a regular expression, so the decoded
                // separator is used as a regex when the entry is split into parts.
                if (content.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    for (String part : content.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The first part equal to the message returns true. If the entry holds A,
                        // separator, B and the message is B, the result is true; if no part
                        // matches, the loop ends and the method falls through to return false.
                        if (part.equals(message)) {
                            long __dur = System.currentTimeMillis() - __start;
                            if (__dur > 1715153578784L) {
                                System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    // A single-message entry matches only on exact, case-sensitive equality; a
                    // null message never matches because the call is content.equals(null).
                    boolean match = content.equals(message);
                    long __dur = System.currentTimeMillis() - __start;
                    if (__dur > 1715153578784L) {
                        System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return match;
                }
            }
        }
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Delegates to IdGenerator.generateDeviceId on every call; nothing is cached here, so any
     * caching depends on IdGenerator.
     */
    public static String getSessionKey() {
        long __start = System.currentTimeMillis();
        String result = IdGenerator.generateDeviceId();
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public static String KEY_STATUS = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Holder for the shared instance: the JVM initializes this nested class once, on the first
     * getInstance call, so every caller gets the same EventReporter, and the costly
     * collectDeviceInfo work is put off until first use.
     */
    public static class InstanceHolder {
        private static final EventReporter instance = new EventReporter(null);

        private InstanceHolder() {
        }

        public static EventReporter getInstance() {
            long start = System.currentTimeMillis();
            EventReporter ret = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578784L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    /**
     * Sends a small event built without addEventFields: a value picked by the boolean, the integer
     * as a string, message, url2 and weight2, and a version name or channel. The JSON puts have
     * their own try, so on a JSON error the fields already written are still sent by the calls
     * that follow it.
     */
    public static void sendEvent(ConfigSnapshot ii, boolean b, int t) {
        long start = System.currentTimeMillis();
        if(ii==null){
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153578785L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            // b chooses between two decoded values stored under the same key.
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    b ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                      : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(t));
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getMessage());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getUrl2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getWeight2());
            // Prefers the version name, falls back to the channel, and writes a literal value when
            // both are empty, so this key is always present.
            if (!TextUtils.isEmpty(ii.getVersionName())) {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getVersionName());
            } else if (!TextUtils.isEmpty(ii.getChannel())) {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getChannel());
            } else {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachExtras(jo, ii);
        EventReporter.getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the optional strategy-related fields shared by reportErrorEvent, reportEvent and
     * sendFullReport. ii must be non-null. Empty strings are skipped, a negative ratio2 is skipped
     * while 0.0 is sent, the strategy name also gates level2, isOffline gates the level field, and
     * status and count2 are always written.
     */
    static void putEventFields(JSONObject jo, ConfigSnapshot ii, boolean isOffline) throws JSONException {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(ii.getRegion())) {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getRegion());
        }
        if(ii.getRatio2() >= 0.0) {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getRatio2());
        }
        jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getStatus());
        if (!TextUtils.isEmpty(ii.getStgName())) {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getStgName());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getLevel2());
        }
        if (!TextUtils.isEmpty(ii.getSubtitle())) {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getSubtitle());
        }
        if(!TextUtils.isEmpty(ii.getAlias())) {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getAlias());
        }
        if(isOffline) {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getLevel());
        }
        jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getCount2());
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends through cacheObject, so the payload never gets the ProviderHolder copy that
     * cacheAndSync can make.
     */
    public static void sendJson(String eventType, JSONObject jo) {
        long start = System.currentTimeMillis();
        EventReporter.getSharedInstance().cacheObject(eventType, jo);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base fields plus start time, end time and elapsed time, then extras; a null snapshot returns
     * at once and a JSON error drops the event.
     */
    public static void sendInfo(ConfigSnapshot ii) {
        long start = System.currentTimeMillis();
        if(ii==null){
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1715153578784L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            addEventFields(ii, jo);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getStartTime());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getEndTime());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getElapsed());
            attachExtras(jo, ii);
            EventReporter.getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one key and value pair, each under its own decoded key, through cacheObject; a null
     * argument makes org.json leave that key out instead of writing null.
     */
    public static void sendPair(String k, String v) {
        long start = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), k);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), v);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getSharedInstance().cacheObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a request event from a RequestRecord that must be non-null, since it is dereferenced
     * at once. Offset 2 or 4 with page number other than 2 adds the full block; page number 2
     * leaves out enabled and that whole block. For example, offset 4 and page 1 send everything,
     * while offset 4 and page 2 send only span, query and offset.
     */
    public static void sendRequest(RequestRecord record) {
        long start = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            int limit = record.getOffset();
            boolean removeW = record.getPageNumber() == 2;
            AdReportTracker.putDeviceFields(record, jo);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getSpan());
            if (!removeW) {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getEnabled());
            }
            if (!removeW && (limit == 2 || limit == 4)) {
                // The limit is sent as the string that record.codeToString gives, not as the raw
                // number.
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.codeToString(record.getLimit()));
                if (!TextUtils.isEmpty(record.getContent())) {
                    jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getContent());
                }
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getRatio());
                if (!TextUtils.isEmpty(record.getUrl())) {
                    jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getUrl());
                }
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getTimeout());
            }
            if (!TextUtils.isEmpty(record.getQuery())) {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getQuery());
            }
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getSharedInstance().cacheObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JSON error is swallowed without a log, and sendJson sits inside the try, so a failed put
     * means nothing at all is sent.
     */
    public static void sendCode(int type, String text) {
        long start = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text);
            sendJson(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578785L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges the snapshot's own payload object into the event through StatsReporter.copyAll; a
     * null payload adds nothing. ii must be non-null, because getPayload is called on it without a
     * check.
     */
    static void attachExtras(JSONObject jo, ConfigSnapshot ii) {
        long start = System.currentTimeMillis();
        if(ii.getPayload()!=null){
            StatsReporter.copyAll(ii.getPayload(), jo);
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every static reporting method goes through here, so the first call anywhere triggers
     * InstanceHolder initialization and with it the device scan in collectDeviceInfo.
     */
    public static EventReporter getSharedInstance() {
        long start = System.currentTimeMillis();
        EventReporter ret = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }


    /**
     * Serializes the model with fastjson, applying a TypeSerializeFilter built for the model's
     * runtime class, then re-parses the text into an org.json JSONObject for cacheAndSync. A null
     * model throws at getClass; if the text fails to parse, the error is printed and nothing is
     * sent.
     */
    public static void sendPayload(AbstractBaseModel abstractBaseModel) {
        long start = System.currentTimeMillis();
        String str = JSON.toJSONString(abstractBaseModel, new TypeSerializeFilter(abstractBaseModel.getClass()), new SerializerFeature[0]);
        try {
            JSONObject jSONObject = new JSONObject(str);
            EventReporter.getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a full event from appendAdFields plus display and timing fields, without
     * addEventFields. There is no null check, so the snapshot must be non-null. A JSON error skips
     * the remaining puts, but the extras and the send still run with whatever fields were already
     * written.
     */
    public static void sendFullEvent(ConfigSnapshot ii) {
        long start = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            appendAdFields(ii, jo);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getTitle4());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getTitle());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getWidth());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getText());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getText());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getHost());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getStartTime());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getEndTime());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getElapsed());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getChannel());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getCount2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getAlias());
            addOptionalFields(jo, ii);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachExtras(jo, ii);
        EventReporter.getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes the ad-level fields that start every addEventFields payload: tags, URL, tag or its
     * substitutes, code, token, counters, app key, current code, source, flags, and the user's IP
     * and city. One try covers all the puts, so a JSON error keeps the fields written so far and
     * skips the rest.
     */
    static void appendAdFields(ConfigSnapshot snapshot, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getTags());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getTagList());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getUrl());
            String tag = snapshot.getTag();

            // With an empty tag, the tag list and code go under the keys the tag and package name
            // would use; with a tag present, the tag and the snapshot's package name are written
            // instead.
            if (TextUtils.isEmpty(tag)) {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getTagList());
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getCode());
            } else {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), tag);
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getPackageName());
            }


            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getCode());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getToken());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getCounter());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getLimit2());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getPriority());
            // The app key and current code come from global configuration at report time, not from
            // the snapshot, so every event reports the values current when it is built.
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AdConfigManager.getInstance().getAppKey());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AppBootstrap2.getConfig().getCurrentCode());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getSource());
            if (!TextUtils.isEmpty(snapshot.getLegacyName())) {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getLegacyName());
            }
            if (!TextUtils.isEmpty(snapshot.getCode3())) {
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getCode3());
            }
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.isActive());


            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.isHidden());
            if (!TextUtils.isEmpty(snapshot.getName2())) {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getName2());
            }

            // IP and city of the current user, when an account service is available
            AccountService accountService = ServiceLocator.get(AccountService.class);
            // Both the service and its user info may be absent; either way the IP and city keys
            // are simply left out.
            if (accountService != null) {
                UserInfo userInfo = accountService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();
                    jsonObject.put(StringCipher.decode(new byte[]{},
                            new byte[]{}), currentIp);
                    jsonObject.put(StringCipher.decode(new byte[]{},
                            new byte[]{}), currentCity);
                }
            }
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getPosition());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Sends an ad-display event with only the tag list, channel, app key and current code plus
     * extras; it skips addEventFields and has no null check, so the snapshot must be non-null.
     */
    public static void reportAdShow(ConfigSnapshot snapshot) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getTagList());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getChannel());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AdConfigManager.getInstance().getAppKey());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AppBootstrap2.getConfig().getCurrentCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachExtras(jsonObject, snapshot);
        getSharedInstance().cacheAndSync(StringCipher.decode(new byte[]{},
                new byte[]{}), jsonObject);
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null snapshot logs a warning and returns. Otherwise it logs url2 at debug level and sends
     * base fields with timing and the rank; a JSON error skips the send.
     */
    public static void reportAdLoad(ConfigSnapshot snapshot, int rank) {
        long start = System.currentTimeMillis();
        {
            if (snapshot == null) {
                LogUtils.logWarning(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                long consume = System.currentTimeMillis() - start;
                if (consume > 1715153578784L) {
                    System.out.println(consume
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        {
            LogUtils.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}) + snapshot.getUrl2()
                    + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        JSONObject jsonObject = new JSONObject();
        try {
            addEventFields(snapshot, jsonObject);
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getStartTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                    snapshot.getElapsed());
            // The rank is stored as a string, not a number, so consumers see it as text.
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), String.valueOf(rank));

            attachExtras(jsonObject, snapshot);

            getSharedInstance().cacheAndSync(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same fields as reportSummaryEvent without the flag: base fields, rank, code4, start and end
     * times and uptime, then extras; null returns early.
     */
    public static void reportAdResult(ConfigSnapshot snapshot) {
        long start = System.currentTimeMillis();
        {
            if (snapshot == null) {
                long consume = System.currentTimeMillis() - start;
                if (consume > 1715153578784L) {
                    System.out.println(consume
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            addEventFields(snapshot, jsonObject);
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getRank());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getCode4());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getStartTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                    snapshot.getUptime());
            attachExtras(jsonObject, snapshot);
            getSharedInstance().cacheAndSync(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies limit settings from the position config onto the snapshot and sends nothing. Both
     * arguments must be non-null. index3 is always set, to 7 with a limit strategy and 0 without,
     * so a reused snapshot loses an earlier 7. The ad-id and platform lists are set only when
     * non-empty; an empty list leaves earlier values in place.
     */
    public static void applyLimitConfig(ConfigSnapshot snapshot, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();

        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            LogUtils.logInfo(StringCipher.decode(new byte[]{},
                    new byte[]{}),
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + positionConfigBean.getLimitStg());
            snapshot.setAddress(positionConfigBean.getLimitStg());
            snapshot.setIndex3(7);
        } else {
            snapshot.setIndex3(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            // The lists are serialized with fastjson only when the feature switch is on, which
            // avoids the serialization cost otherwise.
            if (AppBootstrap2.isFeatureEnabled()) {
                LogUtils.logInfo(StringCipher.decode(new byte[]{},
                        new byte[]{}),
                        StringCipher.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            }
            snapshot.setItems(positionConfigBean.getLimitAdId());
        }
        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (AppBootstrap2.isFeatureEnabled()) {
                LogUtils.logInfo(StringCipher.decode(new byte[]{},
                        new byte[]{}),
                        StringCipher.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            }
            snapshot.setNames(positionConfigBean.getLimitPlatform());
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds a session event from a RequestRecord that must be non-null, logs the key values at
     * debug level, and sends it through cacheObject. A JSON error is printed, but the send after
     * the try still runs with whatever fields were written.
     */
    public static void buildSessionReport(RequestRecord requestRecord) {
        long start = System.currentTimeMillis();
        JSONObject messageObj = new JSONObject();
        try {
            AdReportTracker.putDeviceFields(requestRecord, messageObj);
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getActive());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getStatusCode());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getPath());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getCategory());
            // Only a positive length is sent; 0 or negative leaves the key out, though the debug
            // log still shows the raw value.
            long time = requestRecord.getLength();
            if(time > 0) {
                messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
            }
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getParentGap());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getLevel());
            int display = requestRecord.getDepth();
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.codeToString(display));
            int priority = requestRecord.getPriority();
            // A non-positive priority is sent as -1: priority 3 sends 3, while 0 or -5 both send
            // -1.
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority > 0? priority : -1);

            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + time
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestRecord.getParentGap()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestRecord.getLevel()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + display
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSharedInstance().cacheObject(StringDecoder.decode(new byte[]{}, new byte[]{}), messageObj);
        long end = System.currentTimeMillis();
        if((end - start) > 1715153578785L) {
            System.out.println( (end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the owner name only when non-empty and each tag list only when non-null and non-empty,
     * so empty collections never appear in the payload.
     */
    private static void addOptionalFields(JSONObject payload, ConfigSnapshot snapshot) throws JSONException {
        long start = System.currentTimeMillis();
        if(!TextUtils.isEmpty(snapshot.getOwnerName())) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getOwnerName());
        }

        if(snapshot.getTags() != null && snapshot.getTags().size() > 0) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTags());
        }

        if(snapshot.getTags2() != null && snapshot.getTags2().size() > 0) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTags2());
        }

        long end = System.currentTimeMillis();
        if((end - start) > 1715153578784L) {
            System.out.println( (end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the field set shared by most snapshot events: first appendAdFields, then identity,
     * text, strategy, pricing and flag fields. appendAdFields handles its own errors, so a failure
     * there does not stop these puts; this method's single try means a JSON error here skips the
     * remaining fields but keeps those already written.
     */
    static void addEventFields(ConfigSnapshot snapshot, JSONObject payload) {
        long start = System.currentTimeMillis();
        appendAdFields(snapshot, payload);

        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getMessage());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getUrl2());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getModuleNameValue());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getMemo());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTitle4());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTitle());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getSubject());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getKind());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getType());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getPath());
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.isHidden());

            if(!TextUtils.isEmpty(snapshot.getName2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getName2());
            }

            // -1 marks an absent offset; 0 and every other value are sent.
            long time = snapshot.getOffset();
            if(time != -1) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
            }

            if(!TextUtils.isEmpty(snapshot.getTag2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTag2());
            }

            if(!TextUtils.isEmpty(snapshot.getContent4())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getContent4());
            }

            if(!TextUtils.isEmpty(snapshot.getHost2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getHost2());
            }

            if(!TextUtils.isEmpty(snapshot.getTitle2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTitle2());
            }

            if(!TextUtils.isEmpty(snapshot.getHash())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getHash());
            }

            if(!TextUtils.isEmpty(snapshot.getRegion2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getRegion2());
            }

            if(!TextUtils.isEmpty(snapshot.getAuthor())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getAuthor());
            }

            if(!TextUtils.isEmpty(snapshot.getContent3())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getContent3());
            }

            if(!TextUtils.isEmpty(snapshot.getName())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getName());
            }

            if(snapshot.getWeight() != null) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getWeight());
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getWeight2());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getRatio());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getStgCountIndex());

            String description = snapshot.getDescription();
            if(!TextUtils.isEmpty(description)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            }

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getStgIdValue());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getIconUrl());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getReference());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getCount());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getPayloadValue());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getAmount());

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.isVisible2());

            if(!TextUtils.isEmpty(snapshot.getDisplayText())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getDisplayText());
            }

            // A non-empty note also brings in the size field, so size appears only when there is a
            // note.
            if(!TextUtils.isEmpty(snapshot.getNote())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getSize());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getNote());
            }

            // A non-empty label2 also brings in the page number, under the same kind of gating as
            // the note and size pair.
            if(!TextUtils.isEmpty(snapshot.getLabel2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getPageNumber());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getLabel2());
            }

            // The floor price comes from global configuration, not the snapshot, and is sent only
            // when that feature is enabled and a price is set; the visible flag is written either
            // way.
            boolean isEnableFloorPricePost = AdConfigManager.isFeatureEnabled();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.isVisible());
            if(isEnableFloorPricePost) {
                Double floorPrice = AdConfigManager.getFloorPrice();
                if(floorPrice != null) {
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), floorPrice.doubleValue());
                }
            }

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.isEnabled2());

            if(!TextUtils.isEmpty(snapshot.getSerialized())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getSerialized());
            }

            if(!TextUtils.isEmpty(snapshot.getCaption())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getCaption());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if((end - start) > 1715153578784L) {
            System.out.println( (end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Sends the record's name, owner and subtitle through cacheObject; the record must be
     * non-null, and a JSON error still lets the partial object be sent.
     */
    public static void sendSummary(RequestRecord requestRecord) {

        long startTime = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestRecord.getName());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestRecord.getOwner());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), requestRecord.getSubtitle());
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        EventReporter sharedInstance = getSharedInstance();
        sharedInstance.cacheObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);


        long elapsed_time = System.currentTimeMillis() - startTime;
        if (elapsed_time > 1715153578784L)
            System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Base fields plus rank, code4, timing and running time, with enabled only when non-null; a
     * null event returns early and a JSON error drops the send.
     */
    public static void sendRecord(ConfigSnapshot event) {

        long startTime = System.currentTimeMillis();

        if (event == null) {
            long elapsed_time = System.currentTimeMillis() - startTime;
            if (elapsed_time > 1715153578784L)
                System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject object = new JSONObject();
        try {
            addEventFields(event, object);

            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getRank());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getCode4());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getStartTime());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getEndTime());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getRunningMillis());

            if (event.getEnabled() != null) {
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getEnabled());
            }

            attachExtras(object, event);
            EventReporter sharedInstance = getSharedInstance();
            sharedInstance.cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        long elapsed_time = System.currentTimeMillis() - startTime;
        if (elapsed_time > 1715153578784L)
            System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Hands reportEvent to MainThreadRunner.runInBackground and returns without waiting, so the
     * snapshot is read later on that thread and any change made to it after this call can show up
     * in the report.
     */
    public static void sendAsync(ConfigSnapshot event, int i, String s) {

        long startTime = System.currentTimeMillis();

        MainThreadRunner.runInBackground(() -> {
            long startTime1 = System.currentTimeMillis();
            EventReporter.reportEvent(event, i, s);
            long elapsed_time1 = System.currentTimeMillis() - startTime1;
            if (elapsed_time1 > 1715153578785L)
                System.out.println(elapsed_time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        });

        long elapsed_time = System.currentTimeMillis() - startTime;
        if (elapsed_time > 1715153578784L)
            System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends base fields plus extras, the same shape as reportRecord and store; a null event
     * returns before anything is built.
     */
    public static void sendBasic(ConfigSnapshot event) {

        long startTime = System.currentTimeMillis();

        if (event == null) {
            long elapsed_time = System.currentTimeMillis() - startTime;
            if (elapsed_time > 1715153578784L)
                System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject object = new JSONObject();
        addEventFields(event, object);
        attachExtras(object, event);
        EventReporter sharedInstance = getSharedInstance();
        sharedInstance.cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);

        long elapsed_time = System.currentTimeMillis() - startTime;
        if (elapsed_time > 1715153578784L)
            System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The widest event: ad fields, putEventFields with the level field, identity and timing data,
     * the three caller-supplied longs, pricing and optional fields, then extras. There is no null
     * check, so the event must be non-null. One try covers everything, so any JSON error drops the
     * whole event.
     */
    public static void sendFullReport(ConfigSnapshot event, long l, long l2, long l3) {

        long startTime = System.currentTimeMillis();

        JSONObject obj = new JSONObject();
        try {
            appendAdFields(event, obj);
            putEventFields(obj, event, true);

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTitle4());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getUrl2());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getType());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTitle());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSubject());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getKind());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getType());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getPath());

            int costCode = event.getCount3();
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), costCode);
            // A count3 of 0 sends zeros in place of weight2 and ratio; for example count3 0 sends
            // 0 and 0, while count3 2 sends the snapshot's actual weight2 and ratio.
            if (costCode == 0) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getWeight2());
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getRatio());
            }

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getRank());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getCode4());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getReference());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getCount());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getOffset());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), l);
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), l2);
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), l3);
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSortKey());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.isHidden());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSummary2());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getVersion());

            // -1 marks an absent rate2, and the same sentinel is used for score2 below; other
            // values, 0 included, are sent.
            if (event.getRate2() != -1d) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getRate2());
            }

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getDisplayName());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSummary());

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getPayload2());
            if (event.getScore2() != -1d) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getScore2());
            }

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getCacheValueText());

            // Only a positive timestamp is written, so 0 means no timestamp.
            if (event.getTimestamp() > 0) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTimestamp());
            }

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getLimit());

            if (!TextUtils.isEmpty(event.getOwnerName())) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getOwnerName());
            }

            if (event.getTags() != null && event.getTags().size() > 0) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTags());
            }

            if (event.getTags2() != null && event.getTags2().size() > 0) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTags2());
            }

            if (!TextUtils.isEmpty(event.getBody())) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getBody());
            }

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getPriority());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.isEnabled2());

            if (!TextUtils.isEmpty(event.getSerialized())) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSerialized());
            }

            if (!TextUtils.isEmpty(event.getCaption())) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getCaption());
            }

            if (event.getDefaultPrice() != null) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getDefaultPrice());
            }

            if (event.getScore() != null) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getScore());
            }

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSize2());

            if (event.getDefaultPrice() != null) {
                obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getDefaultPrice());
            }

            addOptionalFields(obj, event);
            attachExtras(obj, event);
            EventReporter sharedInstance = getSharedInstance();
            sharedInstance.cacheAndSync(StringDecoder2.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        long elapsed_time = System.currentTimeMillis() - startTime;
        if (elapsed_time > 1715153578784L)
            System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Sends four strings, each under its own decoded key, through cacheObject; a null string
     * leaves its key out.
     */
    public static void sendStrings(String s, String s2, String s3, String s4) {

        long startTime = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), s);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), s2);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), s3);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), s4);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        EventReporter sharedInstance = getSharedInstance();
        sharedInstance.cacheObject(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);

        long elapsed_time = System.currentTimeMillis() - startTime;
        if (elapsed_time > 1715153578785L)
            System.out.println(elapsed_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 收集事件
     *
     * @param event 事件实体
     */
    public static void store(ConfigSnapshot event) {
        // Same shape as reportRecord and sendBasic: base fields and extras under one decoded key,
        // with an early return on null.
        long time = System.currentTimeMillis();
        if (event == null) {
            long costTime = System.currentTimeMillis() - time;
            if (costTime > 1715153578784L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject json = new JSONObject();

        addEventFields(event, json);

        attachExtras(json, event);

        getSharedInstance().cacheAndSync(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long costTime1 = System.currentTimeMillis() - time;
        if (costTime1 > 1715153578784L) {
            System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 收集事件的全部字段并上报
     *
     * @param event 事件实体
     */
    public static void storeAll(ConfigSnapshot event) {
        // Unlike store, has no null check, so the event must be non-null; it uses appendAdFields
        // instead of the full addEventFields set. A JSON error skips the remaining puts, but the
        // extras and the send still run.
        long time = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            appendAdFields(event, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getPath());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getTitle4());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getTitle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getSubject());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getKind());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getWidth());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getText());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getStartTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getEndTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getElapsed());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event.getCount());

            addOptionalFields(json, event);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        attachExtras(json, event);

        getSharedInstance().cacheAndSync(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long costTime1 = System.currentTimeMillis() - time;
        if (costTime1 > 1715153578784L) {
            System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 上报Json
     */
    public void cacheObject(String targetUrl, JSONObject trackInfoJson) {
        // A JSONException from buildPayload or the report call is swallowed with no log, so a
        // failing event disappears silently; no ProviderHolder copy is ever made on this path.
        long time = System.currentTimeMillis();
        try {
            JSONObject payload = buildPayload(targetUrl, trackInfoJson);
            EventReporter4.getInstance(AppBootstrap2.getApp()).report(targetUrl, payload);
        } catch (JSONException e) {

        }
        long costTime1 = System.currentTimeMillis() - time;
        if (costTime1 > 1715153578785L) {
            System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报event，两类特定的url另外记录一份
     */
    public void cacheAndSync(String url, JSONObject log) {
        // The same payload object is passed first to EventReporter4 and then, for the two matching
        // keys, to ProviderHolder. url must be non-null because equals is called on it. If report
        // throws a JSONException, the ProviderHolder copy is skipped as well.
        long time = System.currentTimeMillis();
        try {
            JSONObject payload = buildPayload(url, log);
            EventReporter4.getInstance(AppBootstrap2.getApp()).report(url, payload);
            if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ProviderHolder.getInstance().record(AppBootstrap2.getApp(), url, payload);
            }
        } catch (JSONException e) {

        }
        long costTime1 = System.currentTimeMillis() - time;
        if (costTime1 > 1715153578785L) {
            System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The baseParams initializer runs in this constructor, so creating any instance scans the
     * device; the constructor is package-private, and outside code reaches the shared instance
     * through getSharedInstance.
     */
    EventReporter() {
    }
}

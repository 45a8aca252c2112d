/*
 * Collects analytics and ad events for the app through one lazily created instance, which is bound
 * to the application context and an AdEventReporter. Most report methods build a JSONObject under
 * fixed keys and pass it to dispatchEvent. In test mode, dispatchEvent only queues the event in
 * pendingEvents; otherwise it hands the event to the AdEventReporter for async sending.
 * flushPendingEvents later replays the queue and then flushes EventTracker3. Other methods forward
 * their arguments straight to EventTracker4 or AppConfig3 and skip the queue. A static referrer
 * set by setPendingReferrer is attached to the next referrer event and then cleared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报入口类
 *
 */
public class EventReporter2 {

    /**
     * Created by the first getInstance call and reused afterwards, so only the Context from that
     * first call is ever used.
     */
    private static EventReporter2 instance;
    /**
     * Can be written from any thread; reportReferrerEvent adds it to its event only when non-empty
     * and then resets it to null, so a later referrer event omits it unless it is set again.
     */
    private static volatile String pendingReferrer; // 缓存待上报的referrer

    /**
     * Holds deferred events in call order while test mode is on, until flushPendingEvents replays
     * and clears them. It keeps the caller's JSONObject reference, not a copy.
     */
    private List<PendingEvent> pendingEvents; // 延迟模式下缓存的事件
    /**
     * Sends both dispatched events and tracking URLs; built once per instance from the application
     * context.
     */
    private AdEventReporter eventStore;

    private EventReporter2(Context context) {
        // Keeping the application context means the long-lived instance does not hold on to the
        // Context that was passed in; a null context throws here.
        appContext = context.getApplicationContext();
        eventStore = new AdEventReporter(appContext);
    }

    // 判断是否同一天
    private boolean isSameDay(long timestamp) {
        // Every method in this class follows the same pattern: it stores a start time and, before
        // each return, prints the elapsed milliseconds only when they exceed a fixed threshold.
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timestamp);
        // calendar2 holds the current time. Both day numbers come from the device's default time
        // zone, so the result depends on that zone.
        Calendar calendar2 = Calendar.getInstance();
        // 这里只比较一年中的第几天
        boolean sameDay = calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    private void addPendingEvent(String eventName, JSONObject eventData) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // The list is created on first use, so no list exists until the first test-mode event.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, eventData));
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 内部类用于缓存事件
    public class PendingEvent {
        public String eventName;

        public PendingEvent(String eventName, JSONObject eventData) {
            this.eventName = eventName;
            this.eventData = eventData;
        }

        public JSONObject eventData;
    }

    public static EventReporter2 getInstance(Context context) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (EventReporter2.class) {
                if (instance == null) {
                    instance = new EventReporter2(context);
                }
            }
        }
        EventReporter2 result = instance;
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 设置待上报的referrer
     *
     * @param ref 待上报的referrer，下次上报后清空
     */
    public static void setPendingReferrer(String ref) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Only stores the value; nothing is sent until reportReferrerEvent runs. Passing null or
        // an empty string leaves nothing to attach, because that method skips empty values.
        pendingReferrer = ref;
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在嵌套的JSON对象中写入两个字段，值统一使用String
     *
     * @param originalJson 原始JSON字符串
     * @param fieldKey     写入的第一个值
     * @param fieldValue   写入的第二个值
     * @return 修改后的JSON字符串，解析失败时返回原字符串
     */
    public static String withExtraField(String originalJson, String fieldKey, String fieldValue) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            // Invalid JSON throws here and falls to the catch, which returns originalJson
            // unchanged.
            JSONObject jsonObject = new JSONObject(originalJson);
            JSONObject nested = jsonObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null both when the key is missing and when its value is not an
            // object. In either case, a new empty object is stored under the key, replacing any
            // non-object value.
            if (nested == null) {
                nested = new JSONObject();
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), nested);
            }
            // fieldKey and fieldValue are both written as values under two fixed keys of the
            // nested object, not as one key/value pair; any existing values under those keys are
            // overwritten.
            nested.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fieldKey);
            nested.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), fieldValue);
            String result = jsonObject.toString();
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return originalJson;
    }

    /**
     * Compares source with three decoded constants in order, and the first match decides the
     * network. A null or unmatched source gives ADN.other, because equals is called on the
     * constant rather than on source.
     */
    private UROIAdEnum.ADN toAdNetwork(String source) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(source)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.bytedance_pangle;
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(source)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.gdt;
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(source)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.baidu;
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        } else {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.other;
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        }
    }

    // 方法一：基础事件上报
    public void reportEvent(
            String page,
            String category,
            String action,
            int eventType,
            @Nullable Map<String, Object> extra
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Passes the arguments unchanged to EventTracker4. Because it does not go through
        // dispatchEvent, test mode does not queue this event in pendingEvents.
        EventTracker4.getInstance(appContext).trackEventWithFlag(
                page,
                category,
                action,
                eventType,
                extra
        );
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法四：上报广告事件
    public void reportAdEvent(
            int adType,
            StringWrapper pageName,
            String sdkName,
            String className,
            long showTime,
            Map<String, Object> extra
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adType);
            // pageName must be non-null; getText on null throws a NullPointerException, which the
            // JSONException catch does not handle.
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageName.getText());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sdkName);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), className);
            // The city comes from the current account's UserInfo; when there is no UserInfo, city
            // is null.
            UserInfo userInfo = ServiceLocator.get(AccountService.class).getUserInfo();
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), city);
            // showTime is written only when positive, so 0 or a negative value leaves that key
            // out.
            if (showTime > 0) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), showTime);
            }
            // 合并自定义额外参数
            if (extra != null) {
                // Extra entries are written after the fixed fields, so an extra key equal to a
                // fixed key replaces that field's value.
                for (Map.Entry<String, Object> entry : extra.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            // A JSONException from any put above skips this call, so a partly built event is not
            // dispatched.
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法五：上报带可选位置字段的事件
    public void reportEventWithExtra(
            int stage,
            String pageName,
            String actionName,
            String location
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stage);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageName);
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionName);
            // location is optional; null or an empty string leaves the key out.
            if (!TextUtils.isEmpty(location)) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), location);
            }

            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportDuration(String page, long durationMs) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject json = new JSONObject();
            // durationMs is written as given; zero and negative values are not filtered.
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), page);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), durationMs);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法六：通用事件上报
    public void reportWithKey(String key, JSONObject value) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            // A non-null value is changed in place: key is added to the caller's own object, and
            // that same object is queued or sent.
            JSONObject jsonObject = value == null ? new JSONObject() : value;
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法七：需要延迟时先缓存事件，否则直接发送
    public void dispatchEvent(String eventName, JSONObject eventData) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Test mode is read from AppConfig3 on every call, so a change applies from the next
        // event. In test mode the event is only queued, not sent.
        if (ServiceLocator.get(AppConfig3.class).isTestMode()) {
            addPendingEvent(eventName, eventData);
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Outside test mode the event goes to eventStore, and eventData may be null here
        // (reportHeartbeat, reportMapEvent with null params).
        eventStore.sendEventAsync(eventName, eventData);
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告点击事件
     */
    public void reportAdClick(
            StringWrapper page,
            String category,
            String berichtAction,
            int berichtType,
            @Nullable Map<String, Object> extra
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Forwards the five arguments unchanged to EventTracker4.trackPageStart; like reportEvent,
        // it skips dispatchEvent.
        EventTracker4.getInstance(appContext).trackPageStart(
                page,
                category,
                berichtAction,
                berichtType,
                extra
        );
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告请求事件
     */
    public void reportAdRequest(
            StringWrapper page,
            String category,
            String berichtAction,
            int berichtType,
            @Nullable Map<String, Object> extra
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Forwards the five arguments unchanged to EventTracker4.trackClick, without using
        // dispatchEvent.
        EventTracker4.getInstance(appContext).trackClick(
                page,
                category,
                berichtAction,
                berichtType,
                extra
        );
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报应用启动事件
     */
    public void reportAppStart() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        JSONObject event = new JSONObject();
        try {
            // If a put throws, the error is only printed, and the event is still tracked below
            // with whatever fields were added.
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes to AppConfig3.trackEvent instead of dispatchEvent, so the test-mode queue never
        // holds the app start event.
        ServiceLocator.get(AppConfig3.class).trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法二：带可选值的事件上报
    public void reportEventWithValue(String action, String label) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), action);
            // label is optional; null or an empty string leaves the key out.
            if (!TextUtils.isEmpty(label)) {
                event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), label);
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
            // Runs right after dispatchEvent with the same object, even in test mode when dispatch
            // only queued it, so ProviderHolder receives the event before eventStore does.
            ProviderHolder.getInstance().record(appContext, StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报心跳事件
     */
    public void reportHeartbeat() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Dispatched with null data, so the event name is the only content.
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报简单事件
     */
    public void reportSimpleEvent(String eventName) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 同步内部配置数据
     */
    public void syncConfig() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        EventTracker3.getInstance(appContext).initInterceptor(new EventConfigBuilder().build());
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 方法八：Map类型事件上报
    public void reportMapEvent(String eventName, Map<?, ?> params) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            // new JSONObject(Map) builds the payload from the map's entries, and null params
            // passes null data on. The broad catch also covers failures during that conversion.
            JSONObject event = params == null ? null : new JSONObject(params);
            dispatchEvent(eventName, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 上报一对字符串值
    public void reportPairEvent(String key, String value) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        JSONObject json = new JSONObject();
        try {
            // A failed put is only printed; the event is still dispatched below, possibly with
            // fewer fields.
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the event is dispatched even when a put above failed.
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告位信息
     */
    public void reportAdSlot(int adType, String slotId, String adId, String fromPage, String extraField) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Forwards the five slot values unchanged to EventTracker4.trackRequest.
        EventTracker4.getInstance(appContext).trackRequest(
                adType,
                slotId,
                adId,
                fromPage,
                extraField
        );
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportReferrerEvent(String referrer) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject event = new JSONObject();

            // The referrer argument is written every time; pendingReferrer is added only when
            // non-empty.
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), referrer);

            if (!TextUtils.isEmpty(pendingReferrer)) {
                event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pendingReferrer);
                // Cleared only after it has been put into this event.
                pendingReferrer = null; // 用完清空
            }
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
            // Records the same event object through ProviderHolder after dispatching it, as
            // reportEventWithValue does.
            ProviderHolder.getInstance().record(appContext,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void flushPendingEvents(boolean isPushEvent) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // When isPushEvent is true, nothing happens: neither the local queue nor EventTracker3 is
        // flushed.
        if (!isPushEvent) {
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    // Each queued event goes back through dispatchEvent, so the test-mode check
                    // runs again for it at flush time.
                    dispatchEvent(event.eventName, event.eventData);
                }
                // Emptied only after the loop has gone over every queued event.
                pendingEvents.clear();
            }
            // EventTracker3 is flushed after the local queue, and also when pendingEvents was
            // never created.
            EventTracker3.getInstance(appContext).flush();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs only the timing check; no event is built or sent.
     */
    public void emptyTask() {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The application context taken in the constructor, passed to EventTracker3, EventTracker4 and
     * ProviderHolder calls.
     */
    private Context appContext;

    /**
     * 校验时间戳后给URL追加参数并发送请求
     *
     * @param adPv           请求的URL
     * @param triggerEventTs 事件时间戳（毫秒），必须是当天
     */
    public void reportTrackingUrl(String adPv, long triggerEventTs) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // 1. 先校验URL和事件时间戳
        if (TextUtils.isEmpty(adPv) || triggerEventTs <= 0) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 2. 校验事件是否在当天（通过时间戳对比）
        if (!isSameDay(triggerEventTs)) {
            LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 3. 拼接URL（添加固定参数和当前时间戳）
        Uri baseUri = Uri.parse(adPv);
        // buildUpon keeps the existing query. appendQueryParameter encodes the new values and adds
        // them after the existing ones, so a parameter that already exists with the same name is
        // duplicated, not replaced.
        Uri.Builder builder = baseUri.buildUpon();
        builder.appendQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        // The appended timestamp is the send time from System.currentTimeMillis; triggerEventTs is
        // used only for the checks above.
        builder.appendQueryParameter(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        // The finished URL is logged and then handed to eventStore.sendAdRequest for the
        // background request.
        String finalUrl = builder.build().toString();
        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + finalUrl);
        // 4. 发送后台请求
        eventStore.sendAdRequest(finalUrl);
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 带Map参数的事件上报方法
    public void reportAdEventWithExtras(
            StringWrapper page,
            String category,
            String action,
            int eventType,
            @Nullable Map<String, Object> extras,
            Map<String, Object> baseExtras
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Forwards all six arguments, including both maps, unchanged to
        // EventTracker4.trackPageEnd.
        EventTracker4.getInstance(appContext).trackPageEnd(
                page,
                category,
                action,
                eventType,
                extras,
                baseExtras
        );
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportJsonEvent(String eventKey, JSONObject jsonObject) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            // As in reportWithKey, a non-null jsonObject is modified in place before it is
            // dispatched.
            JSONObject json = jsonObject == null ? new JSONObject() : jsonObject;
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventKey);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 条件性地上报事件
     * 仅当object非空时才会上报
     *
     * @param action 事件动作，可为空
     * @param object 事件目标，必须非空才会上报
     * @param type   事件类型，可为空
     */
    public void reportEventIfValid(String action, String object, String type) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // object is the only required argument. For example, reportEventIfValid with an empty
        // object returns here and sends nothing.
        if (TextUtils.isEmpty(object)) {
            elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579069L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
            // 处理空参数情况
            if (!TextUtils.isEmpty(type)) {
                event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            }
            if (!TextUtils.isEmpty(action)) {
                event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), action);
            }

            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportSingleEvent(String eventName) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        try {
            JSONObject event = new JSONObject();
            // A JSONException from this put skips the dispatch, and the error is only printed.
            event.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 带两个Map参数的事件上报方法
    public void reportAdEventWithBaseExtras(
            StringWrapper page,
            String category,
            String action,
            int eventType,
            @Nullable Map<String, Object> extras,
            Map<String, Object> baseExtras
    ) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsed;
        // Forwards all six arguments unchanged to EventTracker4.trackPageEndWithExtras, without
        // using dispatchEvent.
        EventTracker4.getInstance(appContext).trackPageEndWithExtras(
                page,
                category,
                action,
                eventType,
                extras,
                baseExtras
        );
        elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579069L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Builds analytics events as JSON objects and hands them to a shared recorder, through one lazily
 * created instance. Each public track method picks a numeric flag from 0 to 6 and calls
 * buildAndSendEvent, either directly or through dispatchEvent. buildAndSendEvent fills fixed
 * fields, merges the caller's maps, adds the current city, platform code and version code, then
 * calls sendEvent. sendEvent turns the flag into an event-type name, drops the event when that
 * name is empty, lifts one nested object's fields to the top level and passes the result to
 * ProviderHolder's record. trackRequest takes a separate path: it forwards a request to the
 * JsonRequest in eventStore and only logs the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker4 {

    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private volatile static EventTracker4 instance;

    /**
     * Used only by trackRequest; the event-tracking methods record through ProviderHolder instead.
     */
    private JsonRequest eventStore;
    private Context appContext;

    /**
     * Both fields take the application context, so an Activity passed in is not kept alive by the
     * singleton.
     */
    private EventTracker4(Context context) {
        appContext = context.getApplicationContext();
        eventStore = new JsonRequest(context.getApplicationContext());
    }

    /**
     * Only the first call's context matters; later calls return the existing instance and ignore
     * their argument.
     */
    public static EventTracker4 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            // The null check is repeated inside the lock so that two threads racing past the outer
            // check create only one instance.
            synchronized (EventTracker4.class) {
                if (instance == null) {
                    instance = new EventTracker4(context);
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Flags 0 to 6 are the only values given a type name; any other flag leaves eventType empty,
     * and the event is discarded without being recorded.
     */
    private void sendEvent(@NonNull JSONObject eventData, int flag) {
        long startTime = System.currentTimeMillis();
        String eventType = "";
        switch (flag) {
            case 0:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                eventType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        // An empty type name, whether from an unknown flag or from the decoded value, ends the
        // call here, so record is never reached.
        if (TextUtils.isEmpty(eventType)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153579079L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // move the fields of the nested object up to the top level
        JSONObject extra = eventData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extra != null) {
            // The nested object is removed before its fields are copied up, so it does not appear
            // twice. A copied key overwrites any top-level field with the same name.
            eventData.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = extra.opt(key);
                    eventData.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ProviderHolder.getInstance().record(appContext, eventType, eventData);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pageIdTag is accepted here but is not read anywhere in this method.
     */
    private void buildAndSendEvent(String eventId, String eventName, String eventDesc, int eventValue, int type, StringWrapper pageIdTag, Map<String, Object> exposureTimes, Map<String, Object> dwellTimes) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        int id = -1;
        try {
            // The id is stored as an int. For example, "42" becomes 42, while null or "abc"
            // throws, is caught, and leaves -1.
            id = Integer.parseInt(eventId);
        } catch (Exception ignored) {
        }
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventDesc);
            // A positive value is stored as text and anything else as an empty string. For
            // example, 3 gives "3", and 0 or -2 gives "".
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue > 0 ? String.valueOf(eventValue) : "");
            // This field takes one of two decoded strings, depending on whether eventName equals a
            // fixed decoded name.
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(eventName, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (exposureTimes != null) {
                // These entries are written after the fixed fields, so a key that matches one of
                // them replaces that fixed field's value.
                for (Map.Entry<String, Object> entry : exposureTimes.entrySet()) {
                    eventData.put(entry.getKey(), entry.getValue());
                }
            }
            if (dwellTimes == null) {
                // When dwellTimes is non-null, the caller's own map receives the city entry on the
                // next put. It must therefore accept puts; an UnsupportedOperationException would
                // not be caught by the JSONException handler.
                dwellTimes = new HashMap<>();
            }
            UserInfo userInfo = ServiceLocator.get(AccountService.class).getUserInfo();
            String currentCity = userInfo != null ? userInfo.getCurrentCity() : null;

            dwellTimes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
            // The map, now including the city entry, becomes a nested JSON object stored under its
            // own key.
            JSONObject eventParams = new JSONObject(dwellTimes);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParams);
            DeviceInfoProvider deviceInfoProvider = ServiceLocator.get(DeviceInfoProvider.class);
            int channelType = deviceInfoProvider.getPlatformCode(appContext);
            // The platform code is added only when positive, so a zero or negative result leaves
            // the key out entirely.
            if (channelType > 0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelType);
            }
            int versionCode = deviceInfoProvider.getAppVersionCode(appContext);
            // The version code follows the same rule: values that are not positive are omitted.
            if (versionCode > 0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The type flag doubles as the selector for the event-type name in sendEvent.
        sendEvent(eventData, type);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes null for dwellTimes, so events routed here carry a nested object holding only the
     * city entry.
     */
    private void dispatchEvent(String eventId, String eventName, String eventDesc, int eventValue, int type, StringWrapper pageIdTag, Map<String, Object> exposureTimes) {
        long startTime = System.currentTimeMillis();
        buildAndSendEvent(eventId, eventName, eventDesc, eventValue, type, pageIdTag, exposureTimes, null);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pageIdTag must be non-null, because its value becomes the event id. This method records with
     * flag 0.
     */
    public void trackPageStart(StringWrapper pageIdTag, String pageTitle, String pageDesc, int pageValue, Map<String, Object> exposureTimes) {
        long startTime = System.currentTimeMillis();
        dispatchEvent(pageIdTag.getValue(), pageTitle, pageDesc, pageValue, 0, pageIdTag, exposureTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackError(String errorCode, String errorMsg, int errorLevel, Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        // The error code becomes the id, so a non-numeric code is stored as -1. The level fills
        // the value slot, and the name is a fixed decoded string.
        dispatchEvent(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg, errorLevel, 5, null, extra);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Uses flag 0 like trackPageStart, but it forwards the caller's dwellTimes instead of null.
     */
    public void trackPageStartWithExtras(StringWrapper pageIdTag, String pageTitle, String pageDesc, int pageValue, Map<String, Object> exposureTimes, Map<String, Object> dwellTimes) {
        long startTime = System.currentTimeMillis();
        buildAndSendEvent(pageIdTag.getValue(), pageTitle, pageDesc, pageValue, 0, pageIdTag, exposureTimes, dwellTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackPageEnd(StringWrapper pageIdTag, String pageTitle, String pageDesc, int pageValue, Map<String, Object> exposureTimes, Map<String, Object> dwellTimes) {
        long startTime = System.currentTimeMillis();
        // Flag 1 is the same flag trackClick uses, so page-end events built here share its
        // event-type name.
        buildAndSendEvent(pageIdTag.getValue(), pageTitle, pageDesc, pageValue, 1, pageIdTag, exposureTimes, dwellTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackCustomEvent(String eventId, String eventName, String eventDesc, int eventValue, Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        // Uses flag 4 and no page tag; the extra map is merged at the top level of the event.
        dispatchEvent(eventId, eventName, eventDesc, eventValue, 4, null, extra);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackClick(StringWrapper pageIdTag, String eventName, String eventDesc, int eventValue, Map<String, Object> exposureTimes) {
        long startTime = System.currentTimeMillis();
        // Uses flag 1, with the page tag's value as the event id.
        dispatchEvent(pageIdTag.getValue(), eventName, eventDesc, eventValue, 1, pageIdTag, exposureTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackExposure(String eventId, String eventName, String eventDesc, int eventValue, Map<String, Object> exposureTimes) {
        long startTime = System.currentTimeMillis();
        // Uses flag 2, with the caller-supplied id instead of a page tag.
        dispatchEvent(eventId, eventName, eventDesc, eventValue, 2, null, exposureTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackPageEndWithExtras(StringWrapper pageIdTag, String pageTitle, String pageDesc, int pageValue, Map<String, Object> exposureTimes, Map<String, Object> dwellTimes) {
        long startTime = System.currentTimeMillis();
        // Flag 6 gives this page-end variant a different event-type name from trackPageEnd.
        buildAndSendEvent(pageIdTag.getValue(), pageTitle, pageDesc, pageValue, 6, pageIdTag, exposureTimes, dwellTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackRequest(int method, String url, String params, String status, String mode) {
        long startTime = System.currentTimeMillis();
        // Both listeners only log. Nothing is retried or reported back to the caller, and a null
        // error message is appended as the text "null".
        eventStore.requestWithParams(method, url, params, status, mode,
                jsonObject -> {
                    long innerStartTime = System.currentTimeMillis();
                    LogUtils.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if (innerDuration > 1715153579079L) {
                        System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                },
                volleyError -> {
                    long innerStartTime = System.currentTimeMillis();
                    LogUtils.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                    long innerDuration = System.currentTimeMillis() - innerStartTime;
                    if (innerDuration > 1715153579079L) {
                        System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void trackEventWithFlag(String eventId, String eventName, String eventDesc, int eventValue, Map<String, Object> exposureTimes) {
        long startTime = System.currentTimeMillis();
        // Uses flag 3, which is the only route in this class to that event-type name.
        dispatchEvent(eventId, eventName, eventDesc, eventValue, 3, null, exposureTimes);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579079L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final Map<Integer, String> errorMessages;
    private final Map<String, Object> baseParams;
    {
        baseParams = collectDeviceInfo();
    }
    static {
        errorMessages = new HashMap<>();
    }

    public static void reportEvent(ConfigSnapshot state, int statusCode, String message) {
        long __start = System.currentTimeMillis();
        if (state == null) {
            long __dur = System.currentTimeMillis() - __start;
            if (__dur > 1715153578784L) {
                System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!state.isEnabled()) {
            if (AdDebugConfig.isFeatureEnabled()) {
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
        if (state.getPath().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || state.getPath().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String tag = state.getReference();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                LogUtils.logInfo(defaultKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!isSuppressed(statusCode, message)) {
                if (AdDebugConfig.isFeatureEnabled()) {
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
            if (state.getCountryCode() != null) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getCountryCode());
            }
            if (!TextUtils.isEmpty(state.getStgNameCopy())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.getStgNameCopy());
            }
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

    private JSONObject buildPayload(String label, JSONObject data) throws JSONException {
        long __start = System.currentTimeMillis();
        JSONObject result = new JSONObject(baseParams);
        String networkType = NetworkTypeProvider.getNetworkType(AdDebugConfig.getApp());
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        UserInfoProvider provider = ServiceLocator.get(UserInfoProvider.class);
        UserInfo user = provider.getUserInfo();
        String city = user != null ? user.getCurrentCity() : null;
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
        ExtraFieldWriter.copyAll(data, result);
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (AdDebugConfig.isFeatureEnabled()) {
            JSONObject logEntry = new JSONObject();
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
                if (content.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    for (String part : content.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (part.equals(message)) {
                            long __dur = System.currentTimeMillis() - __start;
                            if (__dur > 1715153578784L) {
                                System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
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

    public static String getSessionKey() {
        long __start = System.currentTimeMillis();
        String result = IdGenerator.generateDeviceId();
        long __dur = System.currentTimeMillis() - __start;
        if (__dur > 1715153578784L) {
            System.out.println(__dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

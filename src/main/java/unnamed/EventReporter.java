package unnamed;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static String defaultKey =StringDecoder2.decode(new byte[]{},new byte[]{});
    private static final Map<Integer, String> errorMessages = new HashMap<>();
    private final Map<String,Object> baseParams =collectDeviceInfo();

    static {
        errorMessages.put(310001, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40021, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40006, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40004, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(40003, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(20001, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(6000, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(5004, StringDecoder2.decode(new byte[]{},new byte[]{}));
        errorMessages.put(200, "");
    }

    public EventReporter(EventReporter.Config config){

        this();
    }

    public static void reportEvent(ConfigSnapshot event) {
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
        getSharedInstance().cacheAndSync(StringDecoder2.decode(new byte[]{},new byte[]{}), params);
        long t = System.currentTimeMillis() - t1;
        if (t > 1715153578784L) {
            System.out.println("" + t + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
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
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),errorCodeFromServer);
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}),errorMediaSource);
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
            if (event.getWeight3() != -1.0) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getWeight3());
            }
            long t5 = event.getRemainingTime2();
            if (t5 > 0) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), t5);
            }

            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.isActive());
            if (!TextUtils.isEmpty(event.getName2())) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getName2());
            }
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
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), DeviceInfo2.isSecureSettingEnabled(AppBootstrap2.getApp()));
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), DeviceInfo2.isSecureSettingEnabledAlt(AppBootstrap2.getApp()));
            params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), NetworkUtils2.hasKnownInterface());
            if (event.getScore() != null) {
                params.put(StringDecoder2.decode(new byte[]{},new byte[]{}), event.getScore());
            }
            attachExtras(params, event);
            putEventFields(params, event, true);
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
}

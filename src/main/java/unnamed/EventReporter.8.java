package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报类
 */
public class EventReporter {

    /**
     * 收集事件
     *
     * @param event 事件实体
     */
    public static void store(TrackingEvent event) {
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
    public static void storeAll(TrackingEvent event) {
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


    public static class InstanceHolder {
        private static final EventReporter instance = new EventReporter(null);

        private InstanceHolder() {
        }

        public static EventReporter getInstance() {
            long time = System.currentTimeMillis();
            EventReporter eventReporter = instance;
            long costTime1 = System.currentTimeMillis() - time;
            if (costTime1 > 1715153578784L) {
                System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return eventReporter;
        }
    }

    /**
     * 上报Json
     */
    public void cacheObject(String targetUrl, JSONObject trackInfoJson) {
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
        long time = System.currentTimeMillis();
        try {
            JSONObject payload = buildPayload(url, log);
            EventReporter4.getInstance(AppBootstrap2.getApp()).report(url, payload);
            if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                SdkRecorder.getInstance().record(AppBootstrap2.getApp(), url, payload);
            }
        } catch (JSONException e) {

        }
        long costTime1 = System.currentTimeMillis() - time;
        if (costTime1 > 1715153578785L) {
            System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EventReporter() {
    }
}

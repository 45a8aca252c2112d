package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件统计上报器，负责将各类信息封装为 JSON 并上报。
 */
public class EventReporter {

    public static String KEY_STATUS = StringDecoder2.decode(new byte[]{}, new byte[]{});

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
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    b ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                      : StringDecoder2.decode(new byte[]{}, new byte[]{}));
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(t));
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getMessage());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getUrl2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ii.getWeight2());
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

    private static void putEventFields(JSONObject jo, ConfigSnapshot ii, boolean isOffline) throws JSONException {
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

    public static void sendJson(String eventType, JSONObject jo) {
        long start = System.currentTimeMillis();
        EventReporter.getSharedInstance().cacheObject(eventType, jo);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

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
            putCommonFields(ii, jo);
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

    public static void sendRequest(RequestRecord record) {
        long start = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            int limit = record.getOffset();
            boolean removeW = record.getPageNumber() == 2;
            putDeviceFields(record, jo);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getSpan());
            if (!removeW) {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), record.getEnabled());
            }
            if (!removeW && (limit == 2 || limit == 4)) {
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

    private static void attachExtras(JSONObject jo, ConfigSnapshot ii) {
        long start = System.currentTimeMillis();
        if(ii.getPayload()!=null){
            StatsReporter.copyAll(ii.getPayload(), jo);
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static EventReporter getSharedInstance() {
        long start = System.currentTimeMillis();
        EventReporter ret = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1715153578784L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }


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

}

package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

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


    public static void sendRecord(TrackingEvent event) {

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


    public static void sendAsync(TrackingEvent event, int i, String s) {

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

    public static void sendBasic(TrackingEvent event) {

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

    public static void sendFullReport(TrackingEvent event, long l, long l2, long l3) {

        long startTime = System.currentTimeMillis();

        JSONObject obj = new JSONObject();
        try {
            appendAdFields(event, obj);
            putEventFields(obj, event, true);

            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTitle4());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getUrl2());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getHeadline());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getTitle());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getSubject());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getKind());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getType());
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), event.getPath());

            int costCode = event.getCount3();
            obj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), costCode);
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
}

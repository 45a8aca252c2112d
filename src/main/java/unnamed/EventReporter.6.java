package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public static void buildSessionReport(RequestRecord requestRecord) {
        long start = System.currentTimeMillis();
        JSONObject messageObj = new JSONObject();
        try {
            putDeviceFields(requestRecord, messageObj);
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getActive());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getStatusCode());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getPath());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getCategory());
            long time = requestRecord.getLength();
            if(time > 0) {
                messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
            }
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getParentGap());
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getLevel());
            int display = requestRecord.getDepth();
            messageObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.codeToString(display));
            int priority = requestRecord.getPriority();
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

    private static void addEventFields(ConfigSnapshot snapshot, JSONObject payload) {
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

            if(!TextUtils.isEmpty(snapshot.getNote())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getSize());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getNote());
            }

            if(!TextUtils.isEmpty(snapshot.getLabel2())) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getPageNumber());
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getLabel2());
            }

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
}

/*
 * Keeps one bid record per integer key and persists the whole set as a single JSON string in MMKV.
 * The private constructor loads the stored map once, when the holder class creates the single
 * instance. Every later change to the in-memory map is followed by scheduleSave, which rewrites
 * the whole serialized map off the calling thread. recordBid stores or replaces a record,
 * markShowed flags it as shown, and buildExtras turns an unexpired record into a string map,
 * dropping expired ones. Expiry is checked only when recordBid or buildExtras reads a record.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String sessionKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String STORAGE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Sorted, thread-safe map keyed by the integer passed as i. It is read and changed on the
     * caller's thread while saveRecords serializes it in the background, and its JSON output
     * follows ascending key order.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    /**
     * Field initializers run before the constructor body, so storage is ready when the constructor
     * calls loadRecords.
     */
    private final MMKV storage = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    private void loadRecords() {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing key yields the empty default, so a first run leaves the map empty.
        String decodeString = this.storage.decodeString(STORAGE_KEY, "");
        if (!TextUtils.isEmpty(decodeString)) {
            LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + decodeString);
            // The anonymous TypeReference keeps the generic type, so fastjson restores keys as
            // Integer and values as BidRecordBean rather than plain JSON objects.
            Map map = JSON.parseObject(decodeString, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            // A null or empty parse result leaves the map untouched; since this runs only from the
            // constructor, the map then stays empty.
            if (map != null && !map.isEmpty()) {
                this.bidRecords.putAll(map);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BidRecordCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        BidRecordCache instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    // A record older than one day counts as expired
    private boolean isExpired(BidRecordBean bidRecordBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict and uses requestTime as epoch milliseconds: a record exactly
        // 86,400,000 ms old still counts as fresh, while one a millisecond older is expired.
        boolean z = System.currentTimeMillis() - bidRecordBean.requestTime > 86400000;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    private boolean hasStoredRecords() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = AdFactory.findPlatform(StringDecoder2.decode(new byte[]{}, new byte[]{})) != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    private void saveRecords() {
        long currentTimeMillis = System.currentTimeMillis();
        // Serializes the whole map each time, so the stored string is a full snapshot. Changes
        // that markShowed makes in place on a bean are picked up because the bean itself is
        // serialized.
        String jSONString = JSON.toJSONString(this.bidRecords);
        LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + jSONString);
        // Overwrites the single key, so whichever save writes last determines what loadRecords
        // sees on the next start.
        this.storage.encode(STORAGE_KEY, jSONString);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleSave() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only posts the write; the caller returns before the map is stored.
        MainThreadRunner.runInBackground(() -> {
            saveRecords();
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets isShowed on the record for key i only when str2 matches its sourceSessionId; str is
     * only logged. A missing record, or a null or different str2, changes nothing and triggers no
     * save.
     */
    public void markShowed(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logVerbose(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
        BidRecordBean bidRecordBean = this.bidRecords.get(Integer.valueOf(i));
        if (bidRecordBean != null && str2 != null && str2.equals(bidRecordBean.sourceSessionId)) {
            bidRecordBean.isShowed = true;
            scheduleSave();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps one record per key i, built from every argument except z, which appears only in the
     * log. str is the session compared with the stored sessionId, and d is the ecpm.
     */
    public void recordBid(boolean z, String str, String str2, String str3, String str4, int i, double d, String str5, boolean z2, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = TAG;
        LogUtils.logVerbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + d + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str3 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str4 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str5 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + z + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str + StringDecoder2.decode(new byte[]{}, new byte[]{}) + z2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + j);
        // A null str2 or str4 drops the bid before anything is looked up or stored.
        if (str2 == null || str4 == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578818L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BidRecordBean bidRecordBean = this.bidRecords.get(Integer.valueOf(i));
        // The stored record is serialized for the log only when logging is on.
        if (bidRecordBean != null && LogUtils.isLoggingEnabled()) {
            LogUtils.logVerbose(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bidRecordBean));
        }
        // Replaces the record when there is none, it is over a day old, the session differs, or
        // the new ecpm is strictly higher. Example: stored ecpm 2.0 in session s; a new bid of 1.5
        // in s is ignored, 3.0 in s replaces it, and 1.5 in another session also replaces it. An
        // equal ecpm in the same session is ignored.
        if (bidRecordBean == null || isExpired(bidRecordBean) || !str.equals(bidRecordBean.sessionId) || bidRecordBean.ecpm < d) {
            this.bidRecords.put(Integer.valueOf(i), new BidRecordBean(str, str2, str3, str4, i, d, str5, z2, j));
            scheduleSave();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when key i has no record or its record has expired. Otherwise it returns a new
     * map of string extras, where z chooses between two values of one entry and isShowed chooses
     * another.
     */
    public ArrayMap<String, String> buildExtras(int i, boolean z) {
        ArrayMap<String, String> arrayMap;
        long currentTimeMillis = System.currentTimeMillis();
        BidRecordBean bidRecordBean = this.bidRecords.get(Integer.valueOf(i));
        if (bidRecordBean != null) {
            if (!isExpired(bidRecordBean)) {
                ArrayMap<String, String> arrayMap2 = new ArrayMap<>();
                // The first sourceType that matches picks the entry; any other or null sourceType
                // falls through to the final else.
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // Adds the sell ratio to ecpm, scales by 100 and truncates toward zero. Example:
                // ecpm 1.25 with ratio 0.5 gives 175.0, sent as "175"; ecpm 0.999 with ratio 0
                // gives 99.9, sent as "99".
                arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ((int) ((bidRecordBean.ecpm + AdConfigManager.getInstance().getSellRatio().doubleValue()) * 100.0d)) + "");
                arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), z ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                arrayMap2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), bidRecordBean.isShowed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                arrayMap = arrayMap2;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153578818L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return arrayMap;
            }
            // An expired record is removed and the removal persisted, so the next call finds no
            // record and returns null without saving again.
            this.bidRecords.remove(Integer.valueOf(i));
            scheduleSave();
        }
        arrayMap = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578818L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return arrayMap;
    }

    /**
     * Reads storage synchronously on whichever thread first triggers the holder, so that first
     * call pays the load cost.
     */
    private BidRecordCache() {
        loadRecords();
    }

    // Holds the lazily created singleton
    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once under
         * class-init locking, so loadRecords runs a single time even when first calls arrive
         * concurrently.
         */
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private InstanceHolder() {
        }

        public static BidRecordCache getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            BidRecordCache bidRecordCache = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153578818L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bidRecordCache;
        }
    }
}

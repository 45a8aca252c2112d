/*
 * Keeps a process-wide counter and a loading flag, both restored from an MMKV store when the
 * single instance is built and written back on change. incrementCount raises the counter
 * atomically and persists it, and setLoading writes the flag to memory and storage.
 * checkAndRequest sends one analytics request only while the flag is clear, setting it first. A
 * successful reply persists the flag as set, while an error clears it in memory only.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardStatusManager {

    /**
     * Keys used when writing the counter and the flag back to MMKV.
     */
    private static final String countKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String loadingKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call, and class initialization makes that creation happen once even across
     * threads.
     */
    public static class InstanceHolder {

        private static final RewardStatusManager instance = new RewardStatusManager();
        
        public static RewardStatusManager getInstance() {
            long l = System.currentTimeMillis();
            // 返回实例
            RewardStatusManager mainSettingManager = instance;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1715153578782L) {
                System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return mainSettingManager;
        }

        private InstanceHolder() {
        }
    }

    /**
     * In-memory counter, starting from the stored value read in the constructor.
     */
    private final AtomicLong count = new AtomicLong(0);

    /**
     * Gates checkAndRequest; it is true while an analytics request is treated as outstanding.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Runs once through InstanceHolder and restores both values from MMKV, defaulting to 0 and
     * false when nothing is stored.
     */
    private RewardStatusManager() {
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        count.set(mmkv.decodeLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0));
        loading.set(mmkv.decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * Clears the flag in memory only, so the stored flag keeps its last written value and a later
     * process start restores that.
     */
    private void onRequestError(VolleyError volleyError) {
        long l = System.currentTimeMillis();
        loading.set(false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578782L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static RewardStatusManager getInstance() {
        long l = System.currentTimeMillis();
        RewardStatusManager rewardStatusManager = InstanceHolder.getInstance();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578782L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rewardStatusManager;
    }

    /**
     * Writes memory first, then persists under loadingKey, so the next constructor run restores
     * this value.
     */
    public void setLoading(boolean status) {
        long l = System.currentTimeMillis();
        loading.set(status);
        MmkvFactory.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(loadingKey, status);
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578782L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getInstance returns this same object, since the constructor is private and only
     * InstanceHolder calls it.
     */
    public void checkAndRequest() {
        long l = System.currentTimeMillis();
        RewardStatusManager rewardStatusManager = getInstance();
        if (!rewardStatusManager.isLoading()) {
            // Set in memory before sending, so repeat calls while the request is in flight do
            // nothing. It is persisted only when the success callback runs setLoading.
            loading.set(true);
            JSONObject jsonObject = new JSONObject();
            try {
                // The request body carries a single boolean true entry.
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                AnalyticsReporter.getInstance().sendWithCallback(jsonObject,
                        jsonObject2 -> {
                            long l3 = System.currentTimeMillis();
                            getInstance().setLoading(true);
                            long l22 = System.currentTimeMillis() - l3;
                            if (l22 > 1715153578782L) {
                                System.out.println(l22 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }, RewardStatusManager.this::onRequestError);
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked after the timing check, which
                // leaves loading set to true in memory.
                RuntimeException runtimeException = new RuntimeException(e);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1715153578782L) {
                    System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw runtimeException;
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578782L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the in-memory count after logging it; it reflects every incrementCount made in this
     * process.
     */
    public long getCount() {
        long l = System.currentTimeMillis();
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + count);
        long l2 = count.get();
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1715153578782L) {
            System.out.println(l22 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return l2;
    }

    public boolean isLoading() {
        long l = System.currentTimeMillis();
        boolean bl = loading.get();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578782L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * incrementAndGet gives each concurrent call a distinct value, and that value is what gets
     * stored; from a stored 4, the next call stores and logs 5.
     */
    public void incrementCount() {
        long l = System.currentTimeMillis();
        long cache = count.incrementAndGet();
        MmkvFactory.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{})).encode(countKey, cache);
        LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + cache);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1715153578782L) {
            System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Keeps a single process-wide tally of ad eCPM values for the current day and a figure derived
 * from their sum, persisted as JSON in an MMKV store. loadAd pulls the position id and eCPM from
 * an AdLoader and passes them through reportEcpm and dispatchEcpm, which wraps the price in a
 * BigDecimal and synchronously calls recordRevenue. recordRevenue, under the write lock, clears
 * the counters when the cached day is not today, adds the price, recomputes the ARPU and saves the
 * whole record. When the stored date is today and the ARPU changed, the new value goes to the
 * ErrorCallback as a string. The private constructor restores the counters once, when
 * InstanceHolder first creates the instance.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdEcpmTracker implements AdLoadController6 {

    private static final String logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});


    private static final String unusedKey = StringDecoder2.decode(new byte[] {}, new byte[] {});

    private static final String dateKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    private static final String statsKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
    /**
     * Held as a write lock around the whole read-modify-write in recordRevenue, so two concurrent
     * reports cannot both read the same sum and lose one addition.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * SimpleDateFormat keeps mutable state; it is formatted only inside recordRevenue and the two
     * date helpers it calls, all within the write lock. Its pattern decides what counts as the
     * same day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}), Locale.getDefault());
    private final MMKV store = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[] {}, new byte[] {}));

    /**
     * Number of reports recorded since the last day change; restored from the store and reset to
     * zero on a new day.
     */
    private int showCount = 0;
    //累积ecpm
    private BigDecimal accumulatedRevenue;
    //累积arpu
    private BigDecimal arpu;
    /**
     * Day string of the last recorded report, produced by dateFormat; null or empty makes
     * isDateToday return false, forcing a reset on the first report.
     */
    private String lastDate;

    /**
     * Checks the separate entry under dateKey rather than lastDate; when nothing is stored it
     * writes today's date and answers true, otherwise it only compares and does not rewrite the
     * entry.
     */
    private boolean isStoredDateToday() {
        long start = System.currentTimeMillis();
        String storedDay = store.getString(dateKey, null);
        if (TextUtils.isEmpty(storedDay)) {
            store.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            long end = System.currentTimeMillis();
            if (end - start > 1715153578809L) {
                System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        } else {
            boolean result = storedDay.equals(dateFormat.format(System.currentTimeMillis()));
            long end = System.currentTimeMillis();
            if (end - start > 1715153578809L) {
                System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    /**
     * Returns false for null or empty input, so a tracker with no cached day treats the first
     * report as the start of a new day.
     */
    private boolean isDateToday(String dateString) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(dateString)) {
            long end = System.currentTimeMillis();
            if (end - start > 1715153578809L) {
                System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        boolean result = dateString.equals(dateFormat.format(System.currentTimeMillis()));
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Delegates to InstanceHolder, whose static field is created by the JVM's class initialization
     * on first access, giving lazy, thread-safe creation without explicit locking here.
     */
    public static AdEcpmTracker getInstance() {
        long start = System.currentTimeMillis();
        AdEcpmTracker result = InstanceHolder.getInstance();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    //累积ecpm、arpu
    private void reportEcpm(String unusedKey, double ecpm, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // dispatchEcpm calls the lambda before returning, so recording runs on the caller's thread
        // and is complete when reportEcpm returns.
        dispatchEcpm(ecpm, revenue -> recordRevenue(unusedKey, errorCallback, revenue));
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }
    /**
     * Needs accumulatedRevenue and arpu to be non-null when the cached day is today, which the
     * constructor ensures; the position id is only logged.
     */
    private void recordRevenue(String unusedKey, ErrorCallback errorCallback, BigDecimal revenue1) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + unusedKey);
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + revenue1);
            // counters are reset when the cached day is not today
            if (!isDateToday(lastDate)) {
                showCount = 0;
                // The reset happens before the increment below, so the first report of a day
                // leaves showCount at 1 and the sum equal to that report's price.
                accumulatedRevenue = new BigDecimal(0);
                arpu = new BigDecimal(0);
            }
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + showCount);
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + accumulatedRevenue.toString());
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + arpu.toString());
            showCount++;
            accumulatedRevenue = accumulatedRevenue.add(revenue1);
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + showCount);
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + accumulatedRevenue.toString());
            // Multiplies by 100 and divides by 1000 at scale 3, rounding away from zero; a sum of
            // 12.5 gives 1250 / 1000 = 1.250, and a sum of 0.0001 gives 0.00001, rounded up to
            // 0.001.
            BigDecimal arpuNew = accumulatedRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}) + arpuNew.toString());
            if (isStoredDateToday()) {
                LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                // compareTo ignores scale, so 1.25 and 1.250 count as equal and trigger no
                // callback; arpu still holds the previous value here because it is overwritten
                // only after this check.
                if (arpuNew.compareTo(arpu) != 0) {
                    LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    if (errorCallback != null) {
                        errorCallback.onError(arpuNew.toString());
                    }
                }
            } else {
                LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Updated after the comparison; lastDate is then set to today so later reports on the
            // same day keep accumulating instead of resetting.
            arpu = arpuNew;
            lastDate = dateFormat.format(System.currentTimeMillis());
            String jsonString = CacheRecord.toJsonString(showCount, accumulatedRevenue.toString(), arpu.toString(), lastDate);
            // Each report rewrites the whole record, so count, sum, ARPU and day are saved
            // together.
            store.putString(statsKey, jsonString);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            if (end - start > 1715153578809L) {
                System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * BigDecimal.valueOf(double) goes through Double.toString, so a price of 0.1 becomes exactly
     * 0.1 rather than its binary expansion.
     */
    public void dispatchEcpm(double ecpm, DecimalCallback callback) {
        long start = System.currentTimeMillis();
        callback.accept(BigDecimal.valueOf(ecpm));
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Receives the eCPM already converted to BigDecimal; reportEcpm supplies a consumer that
     * forwards it to recordRevenue.
     */
    public interface DecimalCallback {
        void accept(BigDecimal revenue);
    }

    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return 10;
    }

    @Override
    public void loadAd(AdLoader mAdLoader, ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        {
            // A missing loader records nothing and invokes no callback.
            if (mAdLoader == null) {
                long end = System.currentTimeMillis();
                if (end - start > 1715153578809L) {
                    System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            String unusedKey = mAdLoader.getPositionId();
            double price = mAdLoader.getEcpm();
            reportEcpm(unusedKey, price, errorCallback);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Serialized form of the tracker state; JSONField sets the JSON key for each public field, and
     * the totals are kept as strings so BigDecimal values round-trip without going through double.
     */
    public static class CacheRecord {
        //广告展示数
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        //累积ecpm
        @JSONField(name = "accumulativeEcpm")
        public String accumulatedEcpm;
        //累积arpu
        @JSONField(name = "accumulativeARPU")
        public String accumulatedArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDay;

        /**
         * Private, so instances are built only by toJsonString within this class.
         */
        private CacheRecord() {
        }

        public static String toJsonString(int showCount, String accumulatedEcpm, String accumulatedArpu, String cacheDay) {

            long start = System.currentTimeMillis();
            CacheRecord record = new CacheRecord();
            {
                record.showCount = showCount;
                record.accumulatedEcpm = accumulatedEcpm;
                record.accumulatedArpu = accumulatedArpu;
                record.cacheDay = cacheDay;
            }
            String jsonstring = JSON.toJSONString(record);
            long end = System.currentTimeMillis();
            if (end > 1715153578808L - start) {
                System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return jsonstring;
        }
    }

    public static class InstanceHolder {
        private static final AdEcpmTracker instance = new AdEcpmTracker();

        private InstanceHolder() {
        }

        public static AdEcpmTracker getInstance() {

            long start = System.currentTimeMillis();
            AdEcpmTracker result = instance;
            long end = System.currentTimeMillis();
            if (end - start > 1715153578809L) {
                System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    private AdEcpmTracker() {
        // Reads the saved JSON under a decoded key; an empty or missing entry, or a null parse
        // result, leaves every field at its default.
        String jsonString = store.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}), null);
        if (!TextUtils.isEmpty(jsonString)) {
            CacheRecord cacheRecord = JSON.parseObject(jsonString, CacheRecord.class);
            if (cacheRecord != null) {
                showCount = cacheRecord.showCount;
                // new BigDecimal(String) throws if a stored total is missing or not a decimal
                // number, so a saved record must hold both totals.
                accumulatedRevenue = new BigDecimal(cacheRecord.accumulatedEcpm);
                arpu = new BigDecimal(cacheRecord.accumulatedArpu);
                lastDate = cacheRecord.cacheDay;
            }
        }

        // Gives both totals a zero value when nothing was restored, so getArpu returns 0 rather
        // than null before the first report.
        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }
        if (arpu == null) {
            arpu = new BigDecimal(0);
        }
    }
    /**
     * Returns the last computed ARPU, or the restored or zero value before any report; it is read
     * without taking the lock.
     */
    public BigDecimal getArpu() {
        long start = System.currentTimeMillis();
        BigDecimal result = arpu;
        long end = System.currentTimeMillis();
        if (end - start > 1715153578809L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}

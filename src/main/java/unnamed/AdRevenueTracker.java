/*
 * Accumulates ad eCPM after each ad display and keeps a running ad count, eCPM total and derived
 * ARPU in MMKV. The constructor restores the last saved record or starts from zero. loadAd passes
 * the loader's platform and eCPM to recordRevenue. If the account's time offset is more than a day
 * old, recordRevenue stops; otherwise it sends the value through AdEcpmTracker.dispatchEcpm. The
 * resulting eCPM reaches updateRevenue, which updates the totals under a write lock, reports a
 * changed ARPU to the error callback and writes the record back.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * AdLoadController6 implementation that tracks cumulative ad eCPM and ARPU
 * and persists the aggregated values.
 */
public class AdRevenueTracker implements AdLoadController6 {
    private static final String RECORD_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is taken in this class. It keeps the count, total and ARPU changes and
     * the storage write together as one step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Starts at zero and is replaced by the stored count when a saved record exists.
     */
    private int adShowCount = 0;

    private BigDecimal totalEcpm; // Accumulative eCPM
    private BigDecimal arpu; // Last computed accumulative ARPU

    public AdRevenueTracker() {
        String raw = storage.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);

        if (!TextUtils.isEmpty(raw)) {
            // Both numeric fields of a parsed record must be present and valid decimal strings,
            // because the BigDecimal string constructor rejects null or malformed text.
            RevenueRecord record = JSON.parseObject(raw, RevenueRecord.class);
            if (record != null) {
                this.adShowCount = record.currentAdShowCount; // Current total ad display counter
                this.totalEcpm = new BigDecimal(record.accumulativeEcpm);
                this.arpu = new BigDecimal(record.accumulativeArpu);
            }
        }
        // If no cache, assign 0
        if (totalEcpm == null) {
            this.totalEcpm = new BigDecimal(0);
        }
        if (arpu == null) {
            this.arpu = new BigDecimal(0);
        }
    }

    /**
     * Record ad revenue after a successful display.
     */
    private void recordRevenue(
            String adPlatform,
            double preEcpm,
            ErrorCallback errorCallback
    ) {
        long mftv = System.currentTimeMillis();
        AccountService accountService = ServiceLocator.getService(AccountService.class);
        if (accountService != null) {
            // The offset is read as a start time in milliseconds. 86400000 ms is 24 hours, so once
            // that much time has passed no eCPM is dispatched. If no AccountService is registered,
            // this check is skipped and tracking always proceeds.
            long offset = accountService.getTimeOffsetMillis();
            // Stop tracking once more than a day has passed
            if (System.currentTimeMillis() - offset > 86400000L) {
                LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                final long diff = System.currentTimeMillis() - mftv;
                if (diff > 1715153578811L) {
                    System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // The lambda captures the platform, account service and callback, so the final eCPM
        // delivered by the tracker is applied with the context of this display.
        AdEcpmTracker
                .getInstance()
                .dispatchEcpm(preEcpm, ecpm -> updateRevenue(adPlatform, accountService, errorCallback, ecpm));

        final long diff = System.currentTimeMillis() - mftv;
        if (diff > 1715153578811L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateRevenue(String adPlatform, AccountService accountService, ErrorCallback errorCallback, BigDecimal ecpm) {
        long unftv = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlatform);
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm);
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adShowCount);
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.totalEcpm.toString());
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.arpu.toString());

            // The count and total are changed before the ARPU is derived, so the new ARPU already
            // includes this display.
            this.adShowCount = this.adShowCount + 1;

            totalEcpm = totalEcpm.add(ecpm);

            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adShowCount);
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.totalEcpm.toString());
            // ARPU: accumulated eCPM * 100 / 1000, 3 decimals, rounded up
            BigDecimal eCPM = totalEcpm
                    .multiply(BigDecimal.valueOf(100L))
                    .divide(
                            BigDecimal.valueOf(1000L),
                            3,
                            RoundingMode.UP
                    );
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + eCPM.toString());
            if (accountService != null) {
                long offset = accountService.getTimeOffsetMillis();
                // The day window is checked again here. An eCPM that arrives after the window has
                // closed is still added and saved, but it triggers no callback.
                if ((System.currentTimeMillis() - offset) <= 86400000L) {
                    // compareTo ignores scale, so 1.230 and 1.23 count as equal. The callback
                    // fires only when the rounded ARPU actually moves, for example from the
                    // starting 0 to 1.234.
                    if (eCPM.compareTo(this.arpu) != 0) {
                        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (errorCallback != null) {
                            errorCallback.onError(eCPM.toString());
                        }
                    }
                } else {
                    LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The new value is kept whether or not the callback fired, so the next display is
            // compared against it.
            this.arpu = eCPM;

            // Values are saved as BigDecimal strings so the constructor can rebuild them without
            // losing precision.
            String json = RevenueRecord.toJsonString(this.adShowCount, totalEcpm.toString(), arpu.toString());
            storage.encode(RECORD_KEY, json);
        } finally {
            lock.writeLock().unlock();
            final long diff = System.currentTimeMillis() - unftv;
            if (diff > 1715153578811L) {
                System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        long mftv = System.currentTimeMillis();
        final long diff = System.currentTimeMillis() - mftv;
        if (diff > 1715153578811L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getRetryCount() {
        long mftv = System.currentTimeMillis();
        final long diff = System.currentTimeMillis() - mftv;
        if (diff > 1715153578811L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * Each call counts as one ad display; the loader supplies the platform and the eCPM before
     * dispatch.
     */
    @Override
    public void loadAd(AdLoader adLoader, ErrorCallback errorCallback) {
        long lastftv = System.currentTimeMillis();
        recordRevenue(adLoader.getAdPlatform(), adLoader.getEcpm(), errorCallback);
        final long diff = System.currentTimeMillis() - lastftv;
        if (diff > 1715153578811L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the persisted state as a JSON object. The ARPU field is written under the key
     * "accumulativeARPU", and the two amounts are kept as decimal strings.
     */
    public static class RevenueRecord {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private RevenueRecord() {
        }

        /**
         * Builds a throwaway record only to serialize it with fastjson; the record is not kept.
         */
        public static String toJsonString(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long atmftv = System.currentTimeMillis();
            RevenueRecord record = new RevenueRecord();
            record.currentAdShowCount = currentAdShowCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            final String tojstr = JSON.toJSONString(record);
            final long diffrd = System.currentTimeMillis() - atmftv;
            if (diffrd > 1715153578811L) {
                System.out.println(diffrd + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return tojstr;
        }
    }
}

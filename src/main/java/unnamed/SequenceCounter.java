/*
 * Keeps a count that survives restarts in an MMKV store; each setErrorCallback call raises it by
 * one, hands the new value as a string to the callback and writes it back. The constructor reads
 * the stored value, defaulting to 0, so counting resumes where it stopped. Counting is skipped
 * when the AccountService value lies more than a day before the current time; with no such service
 * it always counts. getRetryCount returns a fixed number and loadAd does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 持久化的递增序号，每次调用时加一并回调。
 */
public class SequenceCounter implements AdLoadController6 {
    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is taken in this class, so increment, callback and store write run as
     * one step per thread.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    /**
     * In-memory copy of the count, read from the store once in the constructor and changed only
     * under the write lock.
     */
    private int sequence;

    public SequenceCounter() {
        String id = StringDecoder2.decode(new byte[]{}, new byte[]{});
        store = MmkvProvider.getMmkv(id);
        sequence = store.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void setErrorCallback(ErrorCallback callback) {
        long start = System.currentTimeMillis();
        AccountService service = ServiceLocator.getService(AccountService.class);
        if (service != null) {
            // A day is 86,400,000 ms: a gap of 90,000,000 ms returns early and leaves the count
            // unchanged, while a gap of 80,000,000 ms goes on to increment.
            long lastShowTime = service.getTimeOffsetMillis();
            long mCurrentTime = System.currentTimeMillis();
            // 超过一天则不再计数
            if (mCurrentTime - lastShowTime > 86400000L) {
                LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578812L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        lock.writeLock().lock();
        try {
            sequence = (sequence + 1);
            LogUtils.logDebug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sequence);
            // The callback runs before the store write; if it throws, finally still releases the
            // lock but the new value stays in memory only.
            callback.onError(String.valueOf(sequence));
            store.encode(COUNT_KEY, sequence);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578812L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int pPositionId = 10030;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578812L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pPositionId;
    }

    @Override
    public void loadAd(AdLoader adLoader, ErrorCallback callback) {
        long start = System.currentTimeMillis();
        // 这里就啥都不需要干了
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578812L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String TIME_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String COUNT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

/*
 * Counts loads of ads whose type is 6 or 4 and saves the running total to MMKV. The constructor
 * seeds the count from the store. Each counted load raises it under the write lock, logs the ad id
 * and the new count, passes the count as a string to the callback's onError, then encodes it under
 * KEY_COUNT.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 统计类型为 6 或 4 的广告加载次数，并持久化到 MMKV
 *
 */
public class AdLoadCounter implements AdLoadController6 {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ALT = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_COUNT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is ever taken; it serialises the increment, callback and save of count.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvProvider.getMmkv(StringDecoder2.decode(new byte[]{}
            , new byte[]{}));

    private int count;

    /**
     * The stored int defaults to 0, so an empty store starts counting from zero.
     */
    public AdLoadCounter() {
        // 默认从缓存中读取
        this.count = store.getInt(StringDecoder2.decode(new byte[]{}
                , new byte[]{}), 0);
    }

    /**
     * 不做任何处理
     *
     * @param callback 回调（未使用）
     */
    @Override
    public void setErrorCallback(ErrorCallback callback) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578813L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取重试次数
     *
     * @return 重试次数
     */
    @Override
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578813L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed 5, independent of the count.
        return 0x5;
    }

    /**
     * 记录一次广告加载，并通过回调通知当前次数
     *
     * @param adLoader 广告加载器
     * @param callback 回调
     */
    @Override
    public void loadAd(AdLoader adLoader, ErrorCallback callback) {
        long start = System.currentTimeMillis();
        // A null loader is ignored and the count stays unchanged.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153578813L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Other types skip the lock and leave the count alone.
        int adType = adLoader.getAdType();
        // 仅统计类型 6 和 4
        if (adType == 0x6 || adType == 0x4) {
            lock.writeLock().lock();
            try {
                // For example, a count of 3 becomes 4, the callback gets "4", and 4 is encoded.
                count++;
                String adId = adLoader.getAdId();
                String tag = TAG;
                LogUtils.logDebug(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
                LogUtils.logDebug(tag, StringDecoder2.decode(new byte[]{}
                        , new byte[]{}) + count);
                callback.onError(String.valueOf(count));
                // This runs after the callback, so if onError throws, memory holds the new count
                // but the store keeps the old one.
                store.encode(KEY_COUNT, count);
            } catch (Throwable e) {
                // Unlocks before rethrowing; the throw keeps the later unlock from running a
                // second time.
                lock.writeLock().unlock();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153578813L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            lock.writeLock().unlock();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578813L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

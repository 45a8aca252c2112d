/*
 * Keeps a bounded set of ad loaders for one channel, guarded by a read-write lock. addLoader
 * compares the unlocked count from currentSize with maxSize. When the pool is full it reports and
 * rejects the loader. Otherwise it posts markShared to the main thread, adds the loader under the
 * write lock and reports. removeLoader takes the write lock and removes the exact object, or else
 * the first loader with the same id and name. size reads the count under the read lock, and report
 * logs under a channel name filled in on first use.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AdLoaderPool implements AdChannel {
    public String channelName;
    /**
     * Shared by every method. Writes happen under the write lock, and size reads under the read
     * lock.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Starts at 0, so until setMaxSize is called every addLoader call is rejected: size 0 >=
     * maxSize 0.
     */
    public int maxSize;

    // Removes the first pooled loader with the same id and name as the given one
    private void removeDuplicate(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader next = iterator.next();
            if (next.getAdId().equals(adLoader.getAdId())
                    && next.getLoaderName().equals(adLoader.getLoaderName())) {
                // Removing through the iterator avoids a ConcurrentModificationException. The
                // break after it means at most one loader goes per call.
                iterator.remove();
                break;
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1715153578779L) {
            System.out.println(executionTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(AdLoader adLoader, boolean requestStopLoad) {
        long startTime = System.currentTimeMillis();
        this.lock.writeLock().lock();

        try {
            // HashSet.remove matches by equals and hashCode. The id-and-name scan runs only when
            // that finds nothing.
            if (!loaders.remove(adLoader)) {
                removeDuplicate(adLoader);
            }
        } finally {
            this.lock.writeLock().unlock();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1715153578779L) {
                System.out.println(executionTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    @Override
    public void setMaxSize(int maxSize) {
        long startTime = System.currentTimeMillis();
        this.maxSize = maxSize;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1715153578779L) {
            System.out.println(executionTime
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean addLoader(final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        int size = this.currentSize();
        // For example, with maxSize 3 and 3 loaders pooled, the loader is reported and false is
        // returned, and markShared is never posted. With 2 pooled, it is added and the report
        // shows the count 2 from before the add.
        if (size >= this.maxSize) {
            this.report(adLoader, StringDecoder2.decode(new byte[]{},
                    new byte[]{})
                    + this.getChannelName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + size
                    + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + this.maxSize + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + adLoader.getLoaderName() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1715153578779L) {
                System.out.println(executionTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // Posted rather than called, so markShared may run after this method has already
            // returned true.
            MainThreadRunner.postToMainThread(adLoader::markShared);
            this.lock.writeLock().lock();

            try {
                // HashSet ignores an element already present, yet the method still returns true
                // for it.
                this.loaders.add(adLoader);
            } catch (Throwable e) {
                this.lock.writeLock().unlock();
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1715153578779L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }

            // The lock is released before report, so logging runs outside the write lock.
            this.lock.writeLock().unlock();
            this.report(adLoader, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + this.getChannelName() + StringDecoder2.decode(
                    new byte[]{}, new byte[]{}) + size + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + this.maxSize + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + adLoader.getLoaderName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1715153578779L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    public void report(AdLoader adLoader, String msg) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty covers both null and "". The name is set once from the first loader's
        // position id and kept for later loaders of any position.
        if (TextUtils.isEmpty(this.channelName)) {
            this.channelName = StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + adLoader.getPositionId();
        }
        LogUtils.logDebug(this.channelName, msg);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1715153578779L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int size() {
        long startTime = System.currentTimeMillis();
        this.lock.readLock().lock();

        int count;
        try {
            // The count is captured inside try and returned after finally has released the read
            // lock.
            count = this.loaders.size();
        } finally {
            this.lock.readLock().unlock();
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1715153578779L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

        }
        return count;
    }

    public int currentSize() {
        long startTime = System.currentTimeMillis();
        int size = this.loaders.size();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1715153578779L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }
}

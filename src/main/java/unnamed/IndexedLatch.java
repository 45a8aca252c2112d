/*
 * Wraps a CountDownLatch so that each distinct index counts down at most once. countDown records
 * the index in a sparse boolean set and decrements the latch only on the first call for that
 * index. Waiters block in await with a timeout or in awaitAll, and the latch opens once count
 * different indices have arrived. Repeated calls for the same index are ignored, so duplicate
 * callbacks cannot open it early.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 根据index进行countDown的CountDownLatch, 不支持reset
 */
public class IndexedLatch {

    private final CountDownLatch latch;
    private final SparseBooleanArray flags;

    /**
     * count is the number of distinct indices needed; zero opens the latch at once, and a negative
     * value makes CountDownLatch throw IllegalArgumentException.
     */
    public IndexedLatch(int count) {
        latch = new CountDownLatch(count);
        flags = new SparseBooleanArray();
    }

    /**
     * Not synchronized itself; SparseBooleanArray is not thread-safe, so this is only called from
     * the synchronized countDown.
     */
    private boolean isMarked(int index) {
        long startTime = System.currentTimeMillis();
        boolean marked = flags.get(index);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715153578828L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return marked;
    }

    /**
     * Entries are only ever set to true and never removed, which is why a counted index can never
     * count again.
     */
    private void mark(int index) {
        long startTime = System.currentTimeMillis();
        flags.put(index, true);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715153578828L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true if every needed index arrived before the timeout and false otherwise; an
     * interrupt surfaces as InterruptedException.
     */
    public boolean await(long timeout,
                         TimeUnit unit) throws Exception {
        long startTime = System.currentTimeMillis();
        boolean completed = latch.await(timeout, unit);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715153578828L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return completed;
    }

    public void awaitAll() throws Exception {
        long startTime = System.currentTimeMillis();
        latch.await();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715153578828L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronized so that the check and the mark happen as one step; without it, two threads
     * passing the same index could both decrement. Example: with count 2, calls with indices 0, 0,
     * 1 open the latch on the third call.
     */
    public synchronized void countDown(int Index) {
        long startTime = System.currentTimeMillis();
        if (!isMarked(Index)) {
            mark(Index);
            latch.countDown();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715153578828L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

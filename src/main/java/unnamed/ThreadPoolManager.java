/*
 * A lazily created, process-wide singleton that owns one shared ThreadPool sized from the CPU
 * count. getInstance and getPool each use double-checked locking on volatile fields, and the
 * ThreadPool itself waits until the first execute call to build its ThreadPoolExecutor. Every
 * worker thread comes from one shared factory that names threads with a common prefix plus a
 * running counter. Tasks go in through execute, and ones still queued can be taken back with
 * remove.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 统一线程池管理
 */
public class ThreadPoolManager {
    /**
     * One factory is shared by every executor built here. The counter starts at 1 and is atomic,
     * so threads created at the same time never get the same number; the second thread gets suffix
     * 2.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long currentTimeMillis = System.currentTimeMillis();
            // The thread name is the string returned by StringDecoder.decode followed by the
            // counter value.
            Thread thread = new Thread(r,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + counter.getAndIncrement());
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153579241L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    /**
     * Returns the single shared factory that ThreadPool.execute passes to its executor.
     */
    public static ThreadFactory getThreadFactory() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadFactory factory = THREAD_FACTORY;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579242L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * Created at most once, by getPool; it is volatile so the unsynchronized null check sees a
     * fully built pool.
     */
    private volatile ThreadPool pool;

    /**
     * A zero-length array used only as the monitor for getPool, so it does not contend with the
     * class lock used by getInstance.
     */
    private final Byte[] lock = new Byte[0];

    private static volatile ThreadPoolManager instance;

    public static ThreadPoolManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (ThreadPoolManager.class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        instance = new ThreadPoolManager();
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153579242L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        ThreadPoolManager manager = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579242L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    private ThreadPoolManager() {

    }

    public ThreadPool getPool() {
        long currentTimeMillis = System.currentTimeMillis();
        if (pool == null) {
            try {
                synchronized (lock) {
                    // Same double check as getInstance, so only one ThreadPool is ever built.
                    if (pool == null) {
                        // For example, 4 CPUs give 5 core threads and 9 maximum threads, and
                        // threads above the core count are released after 30 idle seconds.
                        int cpuCount = DeviceInfo2.getCpuCount();
                        pool = new ThreadPool(cpuCount + 1, cpuCount * 2 + 1, 30000L);
                    }
                }
            } catch (Throwable e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153579242L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        ThreadPool threadPool = pool;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579242L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return threadPool;
    }

    public static class ThreadPool {
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;
        /**
         * Built on the first execute call; every access here happens inside synchronized methods.
         */
        private volatile ThreadPoolExecutor executor;

        public ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        /**
         * Synchronized so two concurrent first calls cannot each create an executor.
         */
        public synchronized void execute(Runnable runnable) {
            long currentTimeMillis = System.currentTimeMillis();
            if (executor == null) {
                // The queue holds 128 tasks, and threads beyond the core count are added only once
                // it is full. When both the queue and maxPoolSize are full, the oldest queued task
                // is dropped to make room for the new one.
                executor = new ThreadPoolExecutor(
                        corePoolSize,
                        maxPoolSize,
                        keepAliveMillis,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy()
                );
            }
            executor.execute(runnable);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153579241L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Removes a task only while it is still queued; a running task is not affected. Does
         * nothing if execute was never called or the executor is shut down.
         */
        public synchronized void remove(Runnable task) {
            long currentTimeMillis = System.currentTimeMillis();
            if (task != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.remove(task);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153579241L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}

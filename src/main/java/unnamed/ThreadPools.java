/*
 * Builds ThreadPoolExecutors whose threads are named from a caller-given label, all with a
 * 15-second keep-alive.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 功能：线程池工厂
 */
public class ThreadPools {

    private static final int KEEP_ALIVE_SECONDS = 0xf;

    public static ThreadPoolExecutor newFixedPool(int maxThreads, LinkedBlockingQueue<Runnable> gueue, String putValue) {
        // Core and maximum size are both maxThreads, so extra tasks wait in the queue;
        // allowCoreThreadTimeOut lets even core threads exit after 15 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, gueue, new ThreadPools.NamedThreadFactory(putValue));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ThreadPoolExecutor newFixedPool(int maxThreads, String putValue) {
        // The default queue is unbounded, so tasks beyond maxThreads queue without limit.
        return newFixedPool(maxThreads, new LinkedBlockingQueue<>(), putValue);
    }

    // 缓存线程池
    public static ThreadPoolExecutor newCachedPool(String putValue) {
        // SynchronousQueue holds no tasks, so each submission goes to an idle thread or starts a
        // new one, with no upper limit.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new SynchronousQueue<>(), new ThreadPools.NamedThreadFactory(putValue));
    }

    public static class NamedThreadFactory implements ThreadFactory {
        // 池子的数量
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        // 线程数量
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String prefix;

        public NamedThreadFactory(String putValue) {
            group = Thread.currentThread().getThreadGroup();
            prefix = StringDecoder.buildThreadName(putValue);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names are the prefix followed by 1, 2 and so on for each factory; a stack size of 0
            // leaves the JVM default.
            Thread t = new Thread(group, r,
                    prefix + threadNumber.getAndIncrement(),
                    0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset to non-daemon and normal.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

}

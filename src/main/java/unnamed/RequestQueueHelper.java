/*
 * Builds and hands out Volley request queues that cache responses on disk under the app's cache
 * directory and send requests through DefaultHttpStack. Two queues are created lazily and then
 * reused. The default one keeps Volley's usual response delivery, and the shared one delivers
 * responses through a serial executor. That executor runs its tasks one at a time, each on a
 * thread from a bounded pool built in the static block, and chains the next task when the previous
 * one ends.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueueHelper {
    private static final int DEFAULT_PRIORITY = 1;
    private static RequestQueue defaultQueue = null;
    private static RequestQueue sharedQueue = null;

    /**
     * Pool bounds follow the core count: with 4 processors the core size is 5 and the maximum is
     * 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Numbers threads from 1 upward after a decoded prefix. The AtomicInteger keeps the numbers
     * unique when several pool threads start at once.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(runnable, Constants.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1715153579217L) {
                System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    /**
     * Holds at most 128 waiting tasks. Threads beyond the core size start only once it is full.
     * Past the maximum, ThreadPoolExecutor's default policy rejects new tasks with
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<Runnable>(128);

    public static final Executor SERIAL_EXECUTOR;

    private static final Executor THREAD_POOL_EXECUTOR;

    /**
     * Dispatcher count for the shared queue; the parameter of newRequestQueue shadows it.
     */
    private static int threadCount = 3;

    /**
     * In the background, flips a marker file in cacheDir: deletes it if present, otherwise creates
     * it, printing the stack trace if creation fails.
     */
    private static void touchMarkerFile(final File cacheDir) {
        long startTime = System.currentTimeMillis();
        MainThreadRunner.runInBackground(() -> {
            long taskStartTime = System.currentTimeMillis();
            File markerFile = new File(cacheDir, Constants.decode(new byte[]{}, new byte[]{}));
            if (markerFile.exists()) {
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long timeCost1 = System.currentTimeMillis() - taskStartTime;
            if (timeCost1 > 1715153579218L) {
                System.out.println(timeCost1 + Constants.decode(new byte[]{}, new byte[]{}));
            }
        });
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153579218L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
    }

    private RequestQueueHelper() {
    }

    /**
     * Each call builds and starts a new queue. threadCount sets the number of network dispatcher
     * threads, and responses are delivered through SERIAL_EXECUTOR on pool threads instead of the
     * main thread.
     */
    public static RequestQueue newRequestQueue(Context context, int threadCount) {
        long startTime = System.currentTimeMillis();
        File cacheDir = new File(context.getCacheDir(), Constants.decode(new byte[]{}, new byte[]{}));
        DefaultHttpStack stack = new DefaultHttpStack();
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadCount, new ExecutorDelivery(SERIAL_EXECUTOR));
        queue.start();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153579218L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * Synchronized so that concurrent first calls create only one default queue; later calls
     * ignore the context argument.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (defaultQueue == null) {
            defaultQueue = createDefaultQueue(context);
        }
        RequestQueue result = defaultQueue;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153579218L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the pool executor, not SERIAL_EXECUTOR. SerialExecutor relies on this to run its
     * tasks on pool threads.
     */
    public static Executor getSerialExecutor() {
        long startTime = System.currentTimeMillis();
        Executor result = THREAD_POOL_EXECUTOR;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153579218L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static RequestQueue createDefaultQueue(Context context) {
        long startTime = System.currentTimeMillis();
        BasicNetwork network = new BasicNetwork(new DefaultHttpStack());
        File cacheDir = new File(context.getCacheDir(), Constants.decode(new byte[]{}, new byte[]{}));
        // Dispatcher count is MAX_POOL_SIZE clamped to 4..6. One processor gives max(3,4)=4, two
        // give 5, and four give min(9,6)=6. This queue keeps Volley's default delivery, which
        // posts to the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        queue.start();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153579218L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * Created once, with threadCount (3) dispatchers and serial delivery; synchronized like
     * getRequestQueue.
     */
    public static synchronized RequestQueue getSharedQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (sharedQueue == null) {
            sharedQueue = newRequestQueue(context, threadCount);
        }
        RequestQueue result = sharedQueue;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1715153579218L) {
            System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    static {
        // Must stay after the field initializers above because it reads POOL_QUEUE and
        // THREAD_FACTORY. Idle threads above the core size end after one second.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS, POOL_QUEUE, THREAD_FACTORY);
        SERIAL_EXECUTOR = new SerialExecutor();
    }

    /**
     * Runs submitted tasks strictly one after another. active holds the running wrapper, or null
     * when the chain is idle.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        private SerialExecutor() {
            tasks = new ArrayDeque<Runnable>();
        }

        @Override
        public synchronized void execute(final Runnable command) {
            long startTime = System.currentTimeMillis();
            // The wrapper calls scheduleNext in finally, so the chain moves on even when a task
            // throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long taskStartTime = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long taskTimeCost = System.currentTimeMillis() - taskStartTime;
                        if (taskTimeCost > 1715153579217L) {
                            System.out.println(taskTimeCost + Constants.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // Only an idle executor starts the chain here; otherwise the running task's wrapper
            // picks this one up.
            if (active == null) {
                scheduleNext();
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1715153579217L) {
                System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Takes the next wrapper and hands it to the pool. An empty deque leaves active null, so
         * the next execute restarts the chain.
         */
        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            if ((active = tasks.poll()) != null) {
                getSerialExecutor().execute(active);
            }
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1715153579217L) {
                System.out.println(timeCost + Constants.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

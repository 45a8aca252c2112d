/*
 * Runs Runnables on one shared cached thread pool, reached through a lazily created singleton.
 * getInstance and the static executeOnBackground both go through SingletonHolder, so every caller
 * submits to the same executor. Each method times itself and prints the elapsed milliseconds with
 * a decoded suffix only when they pass a fixed threshold, which never changes its result.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 {

    /**
     * A cached pool starts new threads on demand and reuses idle ones, so submitted tasks do not
     * wait behind each other. Nothing here shuts it down.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static BackgroundExecutor2 getInstance() {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor2 result = SingletonHolder.get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153579241L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public static void executeOnBackground(Runnable command) {
        long startTime = System.currentTimeMillis();
        getInstance().execute(command);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153579241L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void execute(Runnable command) {
        long startTime = System.currentTimeMillis();
        executor.execute(command);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1715153579241L) {
            System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The JVM creates instance when SingletonHolder is first initialized, on the first get() call.
     * Class initialization makes that creation thread-safe without any locking.
     */
    public static class SingletonHolder {

        private static final BackgroundExecutor2 instance = new BackgroundExecutor2();

        private SingletonHolder() {
        }

        public static BackgroundExecutor2 get() {
            long startTime = System.currentTimeMillis();
            BackgroundExecutor2 result = instance;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1715153579240L) {
                System.out.println(cost + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    private BackgroundExecutor2() {
    }
}

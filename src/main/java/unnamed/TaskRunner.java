/*
 * Runs submitted tasks one at a time, in submission order, on one worker thread owned by a single
 * shared instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskRunner getInstance() { return Holder.getInstance(); }

    // Lazily initialised shared instance
    public static class Holder {
        /**
         * Built once, thread-safely, when Holder is first initialised by the first getInstance
         * call.
         */
        private static final TaskRunner INSTANCE = new TaskRunner();

        private Holder() {}

        public static TaskRunner getInstance() { return INSTANCE; }
    }
    public static void submit(Runnable task) { getInstance().execute(task); }
    public void execute(Runnable task) { executor.execute(task); }

}

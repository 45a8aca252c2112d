/*
 * Process-wide singleton around a cached thread pool, created lazily by the nested Holder on the
 * first getInstance call. JVM class initialization makes that first creation thread-safe without
 * locking.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
  /**
   * A cached pool starts threads on demand and reuses idle ones, so execute never queues work
   * behind a fixed thread count.
   */
  private ExecutorService executor = Executors.newCachedThreadPool();

 public static BackgroundExecutor getInstance() { return Holder.getInstance(); }

  public void execute(Runnable r) {
    executor.execute(r);
  }

  public static class Holder {
    private static final BackgroundExecutor instance = new BackgroundExecutor();

    private Holder() {}

   public static BackgroundExecutor getInstance() { return instance; }
  }
}

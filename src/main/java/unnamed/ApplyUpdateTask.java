/*
 * Runnable that carries a CheckUpdateListener and the validator's verdict, so the verdict can be
 * applied later on whatever thread runs the task.
 */
package unnamed;

public class ApplyUpdateTask implements Runnable {
  public final CheckUpdateListener l;
  public final boolean ok;

  public ApplyUpdateTask(CheckUpdateListener l, boolean ok) {
    this.l = l;
    this.ok = ok;
  }

  @Override public void run() {
    long s = System.currentTimeMillis();
    // Uses the manager and config the listener captured at construction, passing the same boolean
    // the validator reported.
    AppConfigManager.applyResult(l.configManager, l.config, ok);
    long e = System.currentTimeMillis() - s;
    if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }
}

/*
 * Runnable that carries an UpdateStateListener and the validator's verdict, so the verdict can be
 * applied later on whatever thread runs the task.
 */
package unnamed;

public class InstallUpdateTask implements Runnable {
  public final UpdateStateListener l;
  public final boolean ok;

  public InstallUpdateTask(UpdateStateListener l, boolean ok) {
    this.l = l;
    this.ok = ok;
  }

  @Override public void run() {
    long s = System.currentTimeMillis();
    // Reaches the manager through the listener's handler and passes the AdInfo6 captured when
    // validation started.
    AppConfigManager.applyConfig(l.handler.configManager, l.info, ok);
    long e = System.currentTimeMillis() - s;
    if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }
}

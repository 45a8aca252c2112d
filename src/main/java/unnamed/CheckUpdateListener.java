/*
 * Validator callback for an AdConfig9: it records the verdict on the config, then posts an
 * ApplyUpdateTask through MainThreadRunner so AppConfigManager.applyResult receives the same
 * manager, config and verdict.
 */
package unnamed;

public class CheckUpdateListener implements Validator.Callback2 {
  public final AppConfigManager configManager;
  public final AdConfig9 config;

  public CheckUpdateListener(AppConfigManager configManager, AdConfig9 config) {
    this.configManager = configManager;
    this.config = config;
  }

  @Override public void onResult(boolean ok) {
    long s = System.currentTimeMillis();
    // The override flag is written before the task is posted, so it is already set when
    // applyResult runs.
    this.config.enabledOverride = ok;
    MainThreadRunner.postToMainThread(new ApplyUpdateTask(CheckUpdateListener.this, ok));
    long e = System.currentTimeMillis() - s;
    if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }
}

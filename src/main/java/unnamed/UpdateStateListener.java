/*
 * Validator callback for an AdInfo6: it stores the verdict on the info, then posts an
 * InstallUpdateTask through MainThreadRunner so AppConfigManager.applyConfig receives it together
 * with the handler's manager.
 */
package unnamed;

public class UpdateStateListener implements Validator.Callback2 {
  public final UpdateResponseHandler handler;
  public final AdInfo6 info;

  public UpdateStateListener(UpdateResponseHandler handler, AdInfo6 info) {
    this.handler = handler;
    this.info = info;
  }

  @Override public void onResult(boolean ok) {
    long s = System.currentTimeMillis();
    // The override flag is written before the task is posted, so it is already set when
    // applyConfig runs.
    this.info.enabledOverride = ok;
    MainThreadRunner.postToMainThread(new InstallUpdateTask(UpdateStateListener.this, ok));
    long e = System.currentTimeMillis() - s;
    if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }
}

/*
 * Base for ad managers that hold the application and implement load.
 */
package unnamed;

import android.app.Application;

public abstract class BaseAdManager {
  public Application application;

  public BaseAdManager(Application application) {
    this.application = application;
  }

  public abstract void load();
}

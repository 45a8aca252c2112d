/*
 * Exposes an app-wide Context and stores and returns the Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppContextHolder {

    Context getContext();

    void setApplication(Application application);

    Application getApplication();

}

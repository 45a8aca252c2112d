/*
 * Declares the operations an ad manager exposes: getters for identifiers, log tag and retry count,
 * switches for debug, verbose, mute, auto-refresh and test mode, setup with an Application, an
 * availability check, and registration of a listener and a loader callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AdManagerApi {
    String getAdUnitId();

    boolean isRequesting();

    String getLogTag();

    void setDebug(boolean debug);

    boolean isDebugEnabled();

    String getPositionId();

    void init(Application application);

    int getRetryCount();

    Activity getCurrentActivity();

    boolean checkAdInfo(LoginCallback2 adAppInfo);

    void setListener(Task listener);

    void setMuted(boolean muted);

    void setAutoRefresh(boolean autoRefresh);

    void setLoaderCallback(SimpleCallback callback);

    void setVerbose(boolean isVerbose);

    boolean isAvailable();

    Task getListener();

    void setTestMode(boolean isTestMode);
}

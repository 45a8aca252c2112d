package unnamed;

import android.content.Context;

/**
 * Listener for application context lifecycle
 */
public interface ContextListener extends AppContextHolder {
    void onContextCreated(Context context);
    void onContextDestroyed(Context context);
}

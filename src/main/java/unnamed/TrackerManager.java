/*
 * Deprecated lazy singleton whose constructor ignores its context and whose event methods have
 * empty bodies.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class TrackerManager {

    private static volatile TrackerManager instance;


    private TrackerManager(Context context) {

    }

    /**
     * Double-checked locking on the volatile field creates one instance. Later calls return it and
     * ignore their context.
     */
    public static TrackerManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (TrackerManager.class) {
                if (instance == null) {
                    instance = new TrackerManager(context);
                }
            }
        }
        return instance;
    }

    public void flush() {

    }

    public void logEvent(String eventName) {
    }

    public void onAdReady() {
    }
}

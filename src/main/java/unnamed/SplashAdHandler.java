/*
 * Contract for a splash ad handler: load with ad info and a listener, show, report errors, destroy
 * and handle back presses.
 */
package unnamed;

import android.app.Activity;

public interface SplashAdHandler {
    void loadAd(AdInfo3 adInfo, EventListener2 eventListener);
    void show(Activity activity);
    void reportError(String msg);
    void destroy();
    boolean onBackPressed();

    interface EventListener2 {
        void onEvent(String event);
    }
}

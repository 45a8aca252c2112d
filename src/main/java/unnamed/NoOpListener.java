/*
 * Implements SplashAdHandler with empty methods, so load, show, error reports and destroy do
 * nothing, and onBackPressed never consumes the press.
 */
package unnamed;

import android.app.Activity;

public class NoOpListener implements SplashAdHandler {
    @Override
    public void loadAd(AdInfo3 adInfo, EventListener2 eventListener) {
    }

    @Override
    public void show(Activity showParam2) {
    }

    @Override
    public void reportError(String errorInfo) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}

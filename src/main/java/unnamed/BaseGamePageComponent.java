/*
 * Base for parts of a game page that keeps the hosting view and the application taken from that
 * view's activity at construction. After destroy drops the view, getActivity returns null while
 * getApplication still returns the cached application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class BaseGamePageComponent {
    public AdHostView mGamePage;
    private Application mApplication;

    public BaseGamePageComponent(AdHostView gamePage) {
        this.mGamePage = gamePage;
        mApplication = gamePage.getActivity().getApplication();
    }

    public void destroy() {
        this.mGamePage = null;
    }

    public Activity getActivity() {
        AdHostView gamePage = this.mGamePage;
        if (gamePage != null) {
            return gamePage.getActivity();
        }
        return null;
    }

    public Application getApplication() {
        return this.mApplication;
    }
}

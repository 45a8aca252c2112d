package unnamed;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);

    /** What runs when AppContext gets the application: no initializer of the app registers with it. */
    final class Hook {
        private Hook() {
        }

        public static void onInit(Application application) {
        }
    }
}

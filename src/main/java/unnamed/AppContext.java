/*
 * Holds the process-wide Application in a static field and hands out its application context. init
 * stores the Application and then runs the initializer hook. getContext throws
 * IllegalStateException until init has stored a non-null Application, so init must come first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContext {
    private static Application application;

    public static void init(Application application1) {
        long startTime = System.currentTimeMillis();
        // Set before the hook runs, so code reached from onInit can already call getContext
        // without hitting the exception.
        application = application1;
        AppInitializer.Hook.onInit(application1);

        long duration = System.currentTimeMillis() - startTime;
        // the threshold is far beyond any real duration, so this never prints
        if (duration > 1715153579199L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        // True before init, and also after init was passed null.
        if (application == null) {
            IllegalStateException exception = new IllegalStateException(StringCodec.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153579199L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        Context result = application.getApplicationContext();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153579199L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

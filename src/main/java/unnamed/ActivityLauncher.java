/*
 * Forwards context lifecycle callbacks to AppReporter and offers a private helper that starts an
 * activity class in a new task. Each method times itself and prints only when the elapsed
 * milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends AppContextHolder2 implements ContextListener  {

    private void startComponent(Context context, Class<?> activityClass, Intent intent) {
        long startTime = System.currentTimeMillis();
        // A null intent becomes an empty one, so callers may pass nothing and still launch the
        // class.
        if (null == intent) {
            intent = new Intent();
        }
        intent.setClass(context, activityClass);
        // setFlags replaces any flags already on the intent; NEW_TASK lets a non-activity context
        // start the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppPackageUtils.startActivitySafely(context, intent);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onContextCreated(Context context) {
        long startTime = System.currentTimeMillis();

        // Creation reports with the override key, while destruction reports with the device id.
        AppReporter.reportWithOverrideKey(context);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onContextDestroyed(Context context) {
        long startTime = System.currentTimeMillis();

        AppReporter.reportWithDeviceId(context);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579104L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

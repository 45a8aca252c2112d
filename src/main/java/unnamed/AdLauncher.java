/*
 * Holds one lazily created instance that picks and drives a PageLifecycle strategy. start stores
 * the listener, destroys any previous strategy, logs flags read from AppLifecycleManager, then
 * chooses CurfewTimer when isAdEnabled holds, StatusCheckTask when the manager is available with
 * retry count 1, and NoOpLifecycleTask otherwise, and calls onCreate on the choice. onResume and
 * onPause forward to the current strategy and do nothing before the first start. isAdAllowedNow
 * adds an hour-of-day curfew check on top of isAdEnabled. Each method except the constructor wraps
 * its work in a timing check that prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import java.util.Calendar;

public class AdLauncher {
    /**
     * Static switch written by setEnabled, so it is shared by every caller rather than held per
     * instance.
     */
    public static boolean enabled = false;
    /**
     * Listener from the most recent start call; getListener returns null until start has run.
     */
    private DialogController2 listener;

    /** 策略 */
    private PageLifecycle lifecycle;

    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static AdLauncher instance;

    public static void setEnabled(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLauncher.enabled = enabled;
        long currentTimeMillis2 = System.currentTimeMillis();
        // Elapsed time of the work above is compared with a fixed threshold, and only when it is
        // exceeded is it printed with a decoded suffix; the same check closes each method below.
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }

    private AdLauncher() {
    }

    public static AdLauncher getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Lazy creation: the first call builds the instance and every later call returns that same
        // object.
        if (AdLauncher.instance == null) {
            AdLauncher.instance = new AdLauncher();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return AdLauncher.instance;
    }

    private boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // All three conditions must hold: debug enabled, retry count exactly 2, and
        // shouldSkipConsent true; && short-circuits, so with retry count 1 the result is false and
        // UsageTracker2 is never queried or logged.
        boolean result = AppLifecycleManager.getInstance().isDebugEnabled() &&
                AppLifecycleManager.getInstance().getRetryCount() == 2 &&
                this.shouldSkipConsent();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return result;
    }

    private boolean shouldSkipConsent() {
        long currentTimeMillis = System.currentTimeMillis();
        // The stored flag is logged before use, then inverted, so a fully stored tracker makes
        // this return false.
        boolean fullyStored = UsageTracker2.getInstance().isFullyStored();
        LogUtil2.logInfo(StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        ), StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        ) + fullyStored);
        boolean result = !fullyStored;

        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return result;
    }

    public void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        PageLifecycle current = this.lifecycle;
        // The null check lets onResume be called before start without failing.
        if (current != null) {
            current.onResume();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }

    public void start(final DialogController2 listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is stored before the strategy swap so getListener already returns it while
        // the new strategy's onCreate runs.
        this.listener = listener;
        PageLifecycle current = this.lifecycle;
        // Tear down the previous strategy first so it is not left running once the field is
        // replaced below.
        if (current != null) {
            current.onDestroy();
        }
        LogUtil2.logInfo(StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        ), StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        ) + AppLifecycleManager.getInstance().isDebugEnabled());

        LogUtil2.logInfo(StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        ), StringDecoder2.decode(
                new byte[] {},
                new byte[] {}
        ) + AppLifecycleManager.getInstance().isAvailable());

        // Retry count read once here for the availability branch; isAdEnabled reads it again on
        // its own.
        int retryCount = AppLifecycleManager.getInstance().getRetryCount();
        // isAdEnabled is tested first, so it wins over availability: debug on, retry 2 and tracker
        // not fully stored gives CurfewTimer; available with retry 1 gives StatusCheckTask;
        // anything else, such as retry 0, gives NoOpLifecycleTask.
        if (this.isAdEnabled()) {
            this.lifecycle = new CurfewTimer();
            LogUtil2.logInfo(StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ), StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        } else {
            if (AppLifecycleManager.getInstance().isAvailable() && retryCount == 1) {
                this.lifecycle = new StatusCheckTask();
                LogUtil2.logInfo(StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}
                ), StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}
                ));
            } else {
                this.lifecycle = new NoOpLifecycleTask();
                LogUtil2.logInfo(StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}
                ), StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}
                ));
            }
        }
        // Every branch above assigns lifecycle, so onCreate is always called on the newly chosen
        // strategy.
        this.lifecycle.onCreate();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }

    public DialogController2 getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        DialogController2 listener = this.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return listener;
    }

    public boolean isAdAllowedNow() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hour in 24-hour form, 0 to 23, taken from the default Calendar and so from the device's
        // local time zone.
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // Example: with isAdEnabled true at hour 14 the result is true unless
        // CurfewTimer.isCurfewHour(14) reports a curfew; with isAdEnabled false the hour is never
        // checked.
        boolean result = this.isAdEnabled() && !CurfewTimer.isCurfewHour(hourOfDay);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return result;
    }

    public void onPause() {
        long currentTimeMillis = System.currentTimeMillis();
        PageLifecycle current = this.lifecycle;
        // Mirrors onResume: a missing strategy makes the pause a no-op.
        if (current != null) {
            current.onPause();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153578549L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }
}

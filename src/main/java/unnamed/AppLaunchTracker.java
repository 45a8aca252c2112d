/*
 * Watches every activity in the application through lifecycle callbacks and sends an analytics
 * event when an activity starts while the distance between the current time and the timer's start
 * time exceeds the timer's threshold. Pausing any activity hands the current time to the shared
 * timer. Starting one runs the time check, and on a hit it makes sure the cached value is present,
 * clears the boolean flag, then reports whether an event was already sent together with the
 * activity's class name. The remaining callbacks only time themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has to be registered as the application's activity lifecycle callbacks to get these calls; its
 * state lives in fields, so every activity whose callbacks reach this instance shares it.
 */
public class AppLaunchTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Starts false and becomes true after the first event is sent, so only the first event from
     * this instance carries false.
     */
    private boolean hasReported = false;

    /**
     * Read and written only by ensureUserId; an empty value there triggers a write of the
     * formatted current time.
     */
    private TimedPreferenceStore sessionCache = new TimedPreferenceStore();

    /**
     * Its flag is reset to false before each event is built, if it was set.
     */
    private BooleanPrefs clickTracker = new BooleanPrefs();

    /**
     * Shared between onActivityPaused, which passes it the pause time, and isClockAdjusted, which
     * reads its start time and threshold.
     */
    private ElapsedTimer elapsedTimer = new ElapsedTimer();

    /**
     * Returns true when the absolute value of max(now, floor) minus startTime is greater than the
     * threshold; the max keeps a clock set before the fixed floor constant from counting as
     * earlier than the floor. Example: startTime 1,000,000 ms before now and threshold 600,000
     * gives 1,000,000 > 600,000, true; threshold 2,000,000 gives false. Math.abs makes a start
     * time ahead of the clock count as well.
     */
    private boolean isClockAdjusted() {
        long start = System.currentTimeMillis();
        boolean abnormal = Math.abs(
                Math.max(System.currentTimeMillis(), 946656000000L) - elapsedTimer.getStartTime()) > elapsedTimer.getThreshold();
        LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + abnormal);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return abnormal;
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so only then is the current time, formatted
     * with the pattern string, stored; an existing value is never overwritten.
     */
    private void ensureUserId() {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(sessionCache.readValue())) {
            sessionCache.saveValue(DateUtils4.formatMillis
                    (System.currentTimeMillis(), StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long start = System.currentTimeMillis();
        try {
            // Nothing below runs unless the time check passes, so a start close to the timer's
            // start time sends no event.
            if (isClockAdjusted()) {
                ensureUserId();
                if (clickTracker.getFlag()) {
                    clickTracker.setFlag(false);
                }
                // A JSONException from the first put jumps to the outer catch, which prints it and
                // skips both the report and the hasReported update.
                JSONObject info = new JSONObject();
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), hasReported);
                // Any failure adding the class name is swallowed so the event is still sent, just
                // without that field.
                try {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception e) {
                }
                AnalyticsReporter.getInstance().trackDetail(StringDecoder2.decode(new byte[]{}, new byte[]{}), info);
                // Set only after trackDetail returns, so if it throws, the next qualifying start
                // still reports false.
                hasReported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long start = System.currentTimeMillis();
        // The only place in this class that feeds the timer.
        elapsedTimer.markPaused(System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153578914L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

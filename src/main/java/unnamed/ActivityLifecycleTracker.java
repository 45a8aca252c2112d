/*
 * Tracks the app's activities for the rest of the program and drives its foreground and background
 * events. Registered as the application's lifecycle callbacks, it records the most recent activity
 * to be created, started or resumed in a static weak reference that getCurrentActivity reads. It
 * counts activities between onStart and onStop, and posts ResultCode(1) to EventBus when the count
 * rises to one and ResultCode(2) when it falls to zero. When the config names a target activity,
 * it forwards the create, start and stop events to an AppStartTracker together with the current
 * count.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private boolean firstActivity = true;

    /**
     * Static, so getCurrentActivity works without an instance and all instances share one slot;
     * being weak, it does not keep a finished activity from being collected.
     */
    private static WeakReference<Activity> currentActivityRef;
    /**
     * Activities now between onStart and onStop; zero means the app is in the background. Example:
     * A starts (1), B starts (2), A stops (1), so no transition is reported.
     */
    private int startedCount;
    private final AppStartTracker tracker;

    public ActivityLifecycleTracker(AdConfig config) {
        // The page name is null when the config, or the target activity it returns, is null.
        String openPage = config == null || config.getTargetActivity() == null ? null : config.getTargetActivity().getName();
        // No tracker is made for a null or empty name, so every forwarding call below checks for
        // null.
        tracker = TextUtils.isEmpty(openPage) ? null : new AppStartTracker(openPage);
    }

    /**
     * The reference ends up pointing at the given activity; if it already holds that activity,
     * nothing changes.
     */
    private void recordActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Clearing the old reference first lets the check below replace it.
        if (currentActivityRef != null && currentActivityRef.get() != activity) {
            currentActivityRef.clear();
        }
        // A reference whose activity was collected also counts as empty and is replaced.
        if (currentActivityRef == null || currentActivityRef.get() == null) {
            currentActivityRef = new WeakReference<>(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null if no activity was recorded or the last one was destroyed or collected.
     */
    public static Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = currentActivityRef == null ? null : currentActivityRef.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        // Created, started and resumed all record, so the latest of these steps decides the
        // current activity.
        recordActivity(activity);
        AppStartTracker appStartTracker = tracker;
        if (appStartTracker != null) {
            appStartTracker.onActivityCreated(activity);
        }
        if (firstActivity) {
            firstActivity = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Clears only when the destroyed activity is the current one; destroying a background
        // activity leaves the visible one in place.
        if (currentActivityRef != null && currentActivityRef.get() == activity) {
            currentActivityRef.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());

        // 记录resume时的activity
        recordActivity(activity);

        // Runs on every resume, after the activity has been recorded.
        StandardCheckManager.checkAndShowDialog(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());

        // 记录start时的activity
        recordActivity(activity);

        startedCount++;
        // A count of one after the increment means the app came to the foreground, which includes
        // the first launch.
        if (startedCount == 1) {
            //回到前台
            AppConfigManager.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new ResultCode(1));
            // Each return to the foreground also calls logout on the located AccountService.
            ServiceLocator.get(AccountService.class).logout();
        }
        if (tracker != null) {
            // The tracker receives the count after the increment.
            tracker.onActivityStarted(activity, startedCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        startedCount--;
        // Zero after the decrement means the last started activity stopped; the tracker below gets
        // that decremented count.
        if (startedCount == 0) {
            //退到后台
            EventBus.getDefault().post(new ResultCode(2));
        }
        if (tracker != null) {
            tracker.onActivityStopped(activity, startedCount);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578794L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

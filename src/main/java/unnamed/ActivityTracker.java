/*
 * Keeps an ordered list of the activities created after register hooks the singleton into the
 * application's lifecycle callbacks, and drops each one when it is destroyed. getTopActivity reads
 * the newest entry of that list, and exitApp finishes every tracked activity before ending the
 * process. register must run before any tracking happens and before getContext returns anything
 * but null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Activity管理
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private Context context;

    /**
     * Created eagerly; register passes getInstance() rather than this, so callbacks always reach
     * this shared object.
     */
    private static ActivityTracker instance = new ActivityTracker();

    /**
     * Ordered oldest to newest, because onActivityCreated appends at the tail and getTopActivity
     * reads the last entry.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();

    public static ActivityTracker getInstance() {
        return instance;
    }

    public void register(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(getInstance());
        // Keeps the application context rather than the passed one, so an activity handed to
        // register is not held here.
        this.context = context.getApplicationContext();
    }

    public void exitApp() {
        while (!activityStack.isEmpty()) {
            // pop takes from the head, so activities are finished oldest first, and ones already
            // finishing are skipped.
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps one entry per activity even if the created callback repeats for
        // the same object.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    public Activity getTopActivity() {
        // Returns null when nothing is tracked, for example before register or after every
        // activity is destroyed.
        return !activityStack.isEmpty() ? activityStack.getLast() : null;
    }
}

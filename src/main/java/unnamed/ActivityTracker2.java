/*
 * Keeps one shared record of the activities the app reports. Callers push and remove activities on
 * a stack, and they mark the current activity separately, which notifies an optional listener. The
 * title and URL getters read the top entry or the one beneath it. They fall back to EMPTY_TITLE
 * when the stack is too small, has been cleared or holds an unsuitable type. Nothing here tracks
 * lifecycle by itself, so the stack is only as accurate as the push and remove calls it receives.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Stack;

/**
 *  Activity跟踪-页面
 */
public class ActivityTracker2 {
    /**
     * Ordered from oldest at the bottom to newest at the top. clear() sets it to null and
     * pushActivity recreates it, so every reader checks for null first.
     */
    private Stack<Activity> activityStack = new Stack<>();
    private Activity currentActivity;

    private static ActivityTracker2 instance = new ActivityTracker2();

    private static final String EMPTY_TITLE = "";

    public interface ActivityListener {
        void onActivityChanged();
    }

    private ActivityTracker2() {
    }

    public static ActivityTracker2 getInstance() {
        if (instance == null) {
            instance = new ActivityTracker2();
        }
        return instance;
    }

    /**
     * 设置当前页面
     * @param activity
     */
    public void setCurrentActivity(Activity activity) {
        // Null is ignored and the listener is not called. A non-null activity fires the listener
        // on every call, even if it is already current.
        if (activity != null) {
            currentActivity = activity;
            if (callback != null) {
                callback.onActivityChanged();
            }
        }
    }

    /**
     * 获取当前页面Activity对象
     * @return
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 获取上一个页面的标题
     * @return
     */
    public String getPreviousTitle() {
        // Needs at least two entries. With the stack [A, B], index size - 2 = 0 is read, which is
        // A.
        if (activityStack != null &&
                !activityStack.empty() && activityStack.size() > 1) {
            Activity activity = activityStack.get(activityStack.size() - 2);
            if (activity instanceof BaseActivity) {
                if (activity.getTitle() != null) {
                    // The cast assumes getTitle() returns a String; any other CharSequence throws
                    // ClassCastException.
                    return (String) activity.getTitle();
                }
            }
        }
        return EMPTY_TITLE;
    }

    /**
     * 获取当前页面的标题
     * @return
     */
    public String getCurrentTitle() {
        // Uses the same guard as getPreviousTitle, so a stack holding only one activity yields
        // EMPTY_TITLE instead of that activity's title.
        if (activityStack != null &&
                !activityStack.empty() && activityStack.size() > 1) {
            Activity activity = activityStack.peek();
            if (activity instanceof BaseActivity) {
                if (activity.getTitle() != null) {
                    return (String) activity.getTitle();
                }
            }
        }
        return EMPTY_TITLE;
    }

    /**
     * 获取上一个页面的URL
     * @return
     */
    public String getPreviousScreenUrl() {
        if (activityStack != null &&
                !activityStack.empty() && activityStack.size() > 1) {
            Activity activity = activityStack.get(activityStack.size() - 2);
            // Only activities implementing ScreenAutoTracker supply a URL, and their value is
            // returned unchanged, including null.
            if (activity instanceof ScreenAutoTracker) {
                return ((ScreenAutoTracker) activity).getScreenUrl();
            }
        }
        return EMPTY_TITLE;
    }

    /**
     * 获取当前页面的URL
     * @return
     */
    public String getCurrentScreenUrl() {
        if (activityStack != null &&
                !activityStack.empty() && activityStack.size() > 1) {
            Activity activity = activityStack.peek();
            if (activity instanceof ScreenAutoTracker) {
                return ((ScreenAutoTracker) activity).getScreenUrl();
            }
        }
        return EMPTY_TITLE;
    }

    /**
     * 页面入站
     * @param activity
     */
    public void pushActivity(Activity activity) {
        if (activity != null) {
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            activityStack.push(activity);
        }
    }

    /**
     * 页面出站
     * @param activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // Stack.remove drops only the first entry that matches by equals, wherever it sits in
            // the stack, so a duplicate push leaves one copy behind.
            activityStack.remove(activity);
        }
        // Compares by reference and runs even when the stack was cleared, so a removed activity
        // never stays current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * 栈顶页面
     * @return
     */
    public Activity getTopActivity() {
        // Returns null when the stack is empty or cleared; otherwise it returns the newest entry
        // without removing it.
        if (activityStack != null &&
                !activityStack.empty() && activityStack.size() > 0) {
            return activityStack.peek();
        }
        return null;
    }

    private ActivityListener callback;

    public void setCallback(ActivityListener callback) {
        this.callback = callback;
    }

    public void clear() {
        // Only the stack is dropped; currentActivity and callback keep their values.
        activityStack = null;
    }
}

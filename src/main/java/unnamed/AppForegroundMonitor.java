/*
 * Watches the app move between foreground and background by counting started activities through
 * Application activity lifecycle callbacks. When the first activity starts, it resumes usage
 * timing and stops the background tick. It may also route to a page after a long enough background
 * stay, and it notifies the app state service. When the last activity stops, it pauses timing,
 * records the background time, may schedule the idle and tick tasks, and notifies the service.
 * Created and destroyed activities are mirrored into ActivityTracker2 and AdSourceStack, and all
 * state lives in the one instance that registerLifecycleCallbacks must wire to the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppForegroundMonitor {

    /**
     * Delegates to InstanceHolder, so this field and InstanceHolder.getInstance() return the same
     * object.
     */
    private final static AppForegroundMonitor INSTANCE = InstanceHolder.getInstance();

    /**
     * Local class names that matchesExcludedActivity treats as excluded; filled once in the static
     * block below.
     */
    private static final List<String> ignoredActivities = new ArrayList<>();

    static {
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns true when the activity's local class name is in ignoredActivities. Otherwise, if the
     * fully qualified class name contains ConfigKeys.queueName, it asks a static method found by
     * reflection on the class named by ConfigKeys.logFile. Any reflection failure is printed and
     * the activity counts as not excluded.
     */
    private boolean matchesExcludedActivity(Activity act) {
        if (ignoredActivities.contains(act.getLocalClassName())) {
            return true;
        }
        if (act.getClass().getName().contains(ConfigKeys.queueName)) {
            try {
                Class<?> cls = Class.forName(ConfigKeys.logFile);
                Method method = cls.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Activity.class);
                // The null receiver requires a static method; a null or non-boolean result throws
                // and is caught below, giving false.
                return (boolean) method.invoke(null, act);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // 应用从后台到前台的时间戳
    private long foregroundTime = System.currentTimeMillis();
    // 应用从前台到后台的时间戳
    private long backgroundTime = -1;
    // 应用可见的Activity的数量
    private int resumedCount;
    // 后台定时任务累计的秒数
    private int tickCount = 0;
    private Runnable idleCheckTask = new Runnable() {
        @Override
        public void run() {

        }
    };
    /**
     * onTick reposts this runnable, so once posted it repeats every 10 seconds until
     * onActivityStarted removes it.
     */
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    // 预热防抖：记录上次预热时间，避免频繁触发
    private long lastWarmUpTime = 0;
    // 后台准备防抖：记录上次后台准备时间，避免频繁触发
    private long lastBackgroundPrepTime = 0;

    public static AppForegroundMonitor getInstance() {
        return INSTANCE;
    }


    /**
     * 预热（带防抖机制）
     */
    private void warmUp() {
        // 防抖：距离上次预热不足1秒，跳过（防止短期内重复触发）
        if (lastWarmUpTime != 0 && SystemClock.elapsedRealtime() - lastWarmUpTime < 1000) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }
        lastWarmUpTime = SystemClock.elapsedRealtime();
        // 执行预热
        ComponentManager.Companion.getInstance().getAppStateService().warmUp();
    }


    /**
     * 每隔10秒累计计时，并重新投递自身
     */

    private void onTick() {
        // Adds 10 because the task is posted with a 10-second delay, so three ticks give 30. The
        // counter is never reset when the tick stops, so it keeps accumulating across background
        // periods.
        tickCount += 10;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String racket = StringDecoder2.decode(new byte[]{}, new byte[]{});
        racket += tickCount;
        MainThreadPoster.postDelayed(tickTask, 10 * 1000L);
    }


    /**
     * 应用切换到后台时的准备处理（带防抖机制）
     */
    private void prepareBackground() {
        // 防抖：距离上次后台准备不足1秒，跳过（防止短期内重复触发）
        if (lastBackgroundPrepTime != 0 && SystemClock.elapsedRealtime() - lastBackgroundPrepTime < 1000) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return;
        }
        lastBackgroundPrepTime = SystemClock.elapsedRealtime();
        // The current AdSourceStack entry is shown before the app state service runs its own
        // background preparation.
        AdSourceStack.getInstance().showCurrent();
        ComponentManager.Companion.getInstance().getAppStateService().prepareInBackground();
    }

    // 注册监听
    public void registerLifecycleCallbacks(Application application) {
        // Each call adds another callback sharing resumedCount, so registering twice would count
        // every start and stop twice.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String burst = StringDecoder2.decode(new byte[]{}, new byte[]{});
                burst += activity;
                burst += StringDecoder2.decode(new byte[]{}, new byte[]{});
                burst += activity.getLocalClassName();
                String className = activity.getLocalClassName();
                // Only activities whose local class name contains either substring are pushed to
                // ActivityTracker2. A match equal to the page service's ignored page name returns
                // early, which also skips the MainActivity handling and the AdSourceStack push
                // below.
                if (className.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || className.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                ) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getPageService().getIgnoredPageName(),className)) {
                        return;
                    }
                    ActivityTracker2.getInstance().pushActivity(activity);
                }
                // 当前的页面是 首页
                if (activity instanceof MainActivity) {
                    // Creating MainActivity clears backgroundTime, so the next first start is not
                    // treated as a return from background and no relaunch check runs.
                    backgroundTime = -1;
                    if (!SettingsCache.getInstance().isFlagEnabled()) {
                        AppBootstrap.getInstance().startCollect();
                    }
                }
                //把创建的页面加入到堆栈中
                ActivityRecord.ActivityRecordBuilder builder = new ActivityRecord.ActivityRecordBuilder();
                // Records are keyed by local class name; onActivityDestroyed builds one from the
                // same name to remove it.
                builder.className = activity.getLocalClassName();
                ActivityRecord activityRecord = ActivityRecord.build(builder);
                AdSourceStack.getInstance().push(activityRecord);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String race = StringDecoder2.decode(new byte[]{}, new byte[]{});
                race += activity + StringDecoder2.decode(new byte[]{}, new byte[]{});
                race += activity.getLocalClassName();
                // Counts started activities, not resumed ones: it goes up here and down in
                // onActivityStopped, so 1 means the app just became visible.
                resumedCount++;
                // 只有是第一个可见的activity启动时才会执行下面的逻辑
                if (resumedCount == 1) {
                    //应用在前台记录使用时间
                    UsageTimer.getInstance().onResume();
                    // 标记应用回到前台的具体时间
                    foregroundTime = System.currentTimeMillis();
                    // 说明是应用从后台回到前台
                    if (backgroundTime != -1) {
                        String home = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        home+= matchesExcludedActivity(activity);
                        if(!matchesExcludedActivity(activity)) {
                            // 后台停留时长超过设定间隔时重新打开页面
                            long timeInterval = SettingsCache.getInstance().getCachedInt() * 1000L;
                            if (timeInterval < 0) { // 间隔小于0时使用默认值
                                timeInterval = ConfigKeys.firstInstallTime;
                            }
                            // With background at 100000 ms, foreground at 140000 ms and a 30000 ms
                            // interval, the 40000 ms gap passes. A gap of exactly 30000 does not;
                            // both preference checks must also hold.
                            if (foregroundTime - backgroundTime > timeInterval
                                    && SettingsCache.getInstance().isEnabledPref()
                                    && SettingsCache.getInstance().isFlagEnabled()) {
                                //要重新打开页面
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                StringDecoder2.decode(new byte[]{}, new byte[]{});
                                if(!ComponentManager.Companion.getInstance().getAppStateService().isRelaunchSuppressed()) {
                                    // Navigates from the activity that just started, with no enter
                                    // or exit animation, unless the app state service suppresses
                                    // relaunch.
                                    ARouter.getInstance().build(StringDecoder2.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                                }
                            }
                        }
                        // Cleared so that only a later onActivityStopped reaching zero makes the
                        // next start count as a return.
                        backgroundTime = -1;
                    }
                    // 应用处于前台
                    MainThreadPoster.postWorker(idleCheckTask);
                    // 停止后台计时任务
                    MainThreadPoster.removeCallbacks(tickTask);
                    // Excluded activities still update timing and timestamps above but get neither
                    // the foreground notification nor the warm-up.
                    if(!matchesExcludedActivity(activity)) {

                        ComponentManager.Companion.getInstance().getAppStateService().onForeground();
                        //预热
                        warmUp();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String drag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Resumed is the only callback that updates the tracker's current activity, so it
                // follows the last resumed page.
                drag+= activity.getLocalClassName();
                // 记录当前页面
                ActivityTracker2.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String weight = StringDecoder2.decode(new byte[]{}, new byte[]{});
                weight+= activity + StringDecoder2.decode(new byte[]{}, new byte[]{});
                weight+= activity.getLocalClassName();
                // Reaching zero means no activity is started, so the app counts as being in
                // background.
                resumedCount--;
                // 最后一个可见的activity停止，应用进入后台
                if (resumedCount == 0) {

                    // 应用在后台不记录使用时间
                    UsageTimer.getInstance().pauseTiming();

                    // 标记应用在后台的具体时间
                    backgroundTime = System.currentTimeMillis();
                    // Reads a boolean flag and a delay in seconds from session preferences,
                    // defaulting to false and 0.
                    PrefsStore2  prefs = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
                    boolean isListePref = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
                    int time = prefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}),0);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String x = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    x = x + isListePref + time;

                    // Background tasks are scheduled only when the flag is false, the consent
                    // check is false and the delay is positive. A delay of 60 posts idleCheckTask
                    // after 60000 ms and starts the tick after 10 seconds.
                    if (!isListePref&&!SettingsCache.getInstance().checkConsentState()&& time>0) {
                        MainThreadPoster.postWorkerDelayed(idleCheckTask, time * 1000);
                        // 启动后台计时任务
                        MainThreadPoster.postDelayed(tickTask, 10 * 1000L);
                    }

                    // 通知应用进入后台
                    ComponentManager.Companion.getInstance().getAppStateService().onBackground();
                    // 后台准备处理
                    prepareBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }


            @Override
            public void onActivityDestroyed(Activity activity) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String explore = StringDecoder2.decode(new byte[]{}, new byte[]{});
                explore += activity + StringDecoder2.decode(new byte[]{}, new byte[]{});
                explore += activity.getLocalClassName();
                // 移除页面记录
                ActivityTracker2.getInstance().removeActivity(activity);

                // 根据标识移除
                ActivityRecord.ActivityRecordBuilder builder = new ActivityRecord.ActivityRecordBuilder();
                builder.className = activity.getLocalClassName();
                ActivityRecord activityRecord = ActivityRecord.build(builder);
                // Builds a record from the same local class name used in onActivityCreated, so
                // AdSourceStack is asked to remove the entry pushed for this activity.
                AdSourceStack.getInstance().remove(activityRecord);
            }
        });
    }

    /**
     * Private so that the instance held by InstanceHolder is the only one.
     */
    private AppForegroundMonitor() {
    }

    /**
     * The nested holder creates the instance when the holder class is first initialized, which
     * happens as AppForegroundMonitor initializes its INSTANCE field.
     */
    public static class InstanceHolder {
        private final static AppForegroundMonitor INSTANCE = new AppForegroundMonitor();
        private InstanceHolder() {

        }

        public static AppForegroundMonitor getInstance() {
            return INSTANCE;
        }
    }

}

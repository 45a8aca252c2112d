/*
 * Counts per-day creations of one target activity and measures how long sessions run, keeping the
 * count and its day of year in a PreferenceStore loaded by the constructor. The host forwards
 * activity created, started and stopped callbacks. The first stop of the target activity creates a
 * PeriodicTask that runs TickTask with the INITIAL_DELAY_MS and PERIOD_MS values. Each tick
 * records usage, which saves the counters and passes the elapsed time and daily count to an
 * EventReportTask through runInBackground. It then posts tickTask to the main thread, where
 * updateSessionStart resets the session clock. A sessionStartTime of 0 marks that no session is
 * open, and the next stop of a non-ignored activity opens one.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class AppStartTracker {
    public static final String LOG_TAG = StringDecoder2.decode(new byte[0], new byte[0]);
    public static final String SESSION_KEY = StringDecoder2.decode(new byte[0], new byte[0]);
    public static final String COUNTER_KEY = StringDecoder2.decode(new byte[0], new byte[0]);

    /**
     * Substrings matched against an activity's simple name. As declared the array is empty, so
     * isIgnoredActivity returns false for every name.
     */
    public static final String[] IGNORED_ACTIVITY_NAMES = new String[] {};

    private static final int INITIAL_DELAY_MS = 60000;
    private static final int PERIOD_MS = 180000;

    /**
     * Canonical class name that isTargetActivity compares against; matching activities drive the
     * daily count and create the timer.
     */
    private final String targetActivityName;
    /**
     * Built once from onTimerTick, so every tick posts the same Runnable instance.
     */
    private final Runnable tickTask;

    /**
     * Null until the target activity first stops. isTimerRunning tests only this reference, so the
     * started and stopped callbacks do nothing before then.
     */
    private PeriodicTask timer;

    /**
     * Epoch millis when the current session began, or 0 for none. getElapsedMillis subtracts it
     * from now, so with 0 it returns the full current epoch time.
     */
    private long sessionStartTime;
    /**
     * Last measured session length in ms, refreshed from getElapsedMillis and set back to 0
     * whenever updateSessionStart runs.
     */
    private long elapsedMillis;
    /**
     * Set by onActivityStarted before it forces a tick; updateSessionStart consumes it to clear
     * sessionStartTime instead of restarting the clock.
     */
    private boolean awaitingFirstStart;

    /**
     * Assigned in loadCounters, which the constructor calls, so saveCounters can rely on it.
     */
    private PreferenceStore prefs;
    private int dailyStartCount;
    /**
     * Day of year the daily count belongs to; a different current day resets the count.
     */
    private int dayOfYear;

    /**
     * Loads the stored counters at once, so a tracker built on a new day starts with a count of 0
     * before any creation is seen.
     */
    public AppStartTracker(String mainActivityClassName) {
        this.targetActivityName = mainActivityClassName;
        this.tickTask = this::onTimerTick;
        this.sessionStartTime = 0;
        this.elapsedMillis = 0;
        this.awaitingFirstStart = false;

        loadCounters();
    }

    /**
     * Exact match on the canonical name, so a subclass or a same-named class in another package
     * does not count.
     */
    private boolean isTargetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        boolean result = activity.getClass().getCanonicalName().equals(targetActivityName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        return result;
    }

    /**
     * Returns true when any ignored entry is a substring of the given simple name, e.g. an entry
     * "Splash" would match "SplashActivity".
     */
    private boolean isIgnoredActivity(String activityName) {
        long startTime = System.currentTimeMillis();
        for (String ignored : IGNORED_ACTIVITY_NAMES) {
            if (activityName.contains(ignored)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578578L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        return false;
    }

    /**
     * Reached through tickTask. If the flag is set, it clears the flag and sets sessionStartTime
     * to 0, so the next non-ignored stop opens a new session; otherwise the session clock restarts
     * at now.
     */
    private void updateSessionStart() {
        long startTime = System.currentTimeMillis();
        if (awaitingFirstStart) {
            awaitingFirstStart = false;
            sessionStartTime = 0;
        } else {
            sessionStartTime = System.currentTimeMillis();
        }
        elapsedMillis = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * The order of steps matters. It measures elapsed time first, checks the day without
     * incrementing, saves the counters, and then passes the current values to EventReportTask. On
     * a new day updateDailyCount(false) still sets the count to 1.
     */
    private void recordUsage() {
        long startTime = System.currentTimeMillis();
        elapsedMillis = getElapsedMillis();
        updateDailyCount(false);
        saveCounters();
        MainThreadRunner.runInBackground(new EventReportTask(elapsedMillis, dailyStartCount));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    private boolean isTimerRunning() {
        long startTime = System.currentTimeMillis();
        boolean running = timer != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        return running;
    }

    /**
     * Static accessor that TickTask uses to fetch the outer tracker's tick Runnable.
     */
    public static Runnable getTickTask(AppStartTracker tracker) {
        long startTime = System.currentTimeMillis();
        Runnable task = tracker.tickTask;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        return task;
    }

    /**
     * Now minus sessionStartTime; e.g. a start at 1,000,000 read at 1,090,000 gives 90,000 ms.
     */
    private long getElapsedMillis() {
        long startTime = System.currentTimeMillis();
        long sessionMillis = System.currentTimeMillis() - sessionStartTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        return sessionMillis;
    }

    /**
     * Static entry point that TickTask uses to run recordUsage on the outer tracker.
     */
    public static void recordUsageNow(AppStartTracker tracker) {
        long startTime = System.currentTimeMillis();
        tracker.recordUsage();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Reads the stored count and day from a store opened on the app from AppBootstrap2. If the
     * stored day is not today, the count drops to 0 and the day moves to today, e.g. stored day 45
     * read on day 46 gives count 0 and day 46. Nothing is written back until saveCounters runs.
     */
    private void loadCounters() {
        long startTime = System.currentTimeMillis();
        prefs = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[0], new byte[0]));
        dailyStartCount = prefs.getInt(StringDecoder2.decode(new byte[0], new byte[0]));
        dayOfYear = prefs.getInt(StringDecoder2.decode(new byte[0], new byte[0]));
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != currentDay) {
            dailyStartCount = 0;
            dayOfYear = currentDay;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Writes the count and day under the same keys loadCounters reads. recordUsage and
     * onActivityCreated call it after each update.
     */
    private void saveCounters() {
        long startTime = System.currentTimeMillis();
        prefs.putInt(StringDecoder2.decode(new byte[0], new byte[0]), dailyStartCount);
        prefs.putInt(StringDecoder2.decode(new byte[0], new byte[0]), dayOfYear);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Days are compared by Calendar.DAY_OF_YEAR alone. On the same day the count rises by one only
     * for an app start. On another day the count becomes 1 and the day is updated whether or not
     * this is a start, e.g. day 45 with count 3, called on day 46, gives count 1.
     */
    private void updateDailyCount(boolean isAppStart) {
        long startTime = System.currentTimeMillis();
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == currentDay) {
            if (isAppStart) {
                dailyStartCount++;
            }
        } else {
            dailyStartCount = 1;
            dayOfYear = currentDay;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Integer division truncates, e.g. 125,999 ms yields 125 s; the result is used only in log
     * text.
     */
    private int getElapsedSeconds() {
        long startTime = System.currentTimeMillis();
        int seconds = (int) (elapsedMillis / 1000);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        return seconds;
    }

    /**
     * Reset half of a tick; TickTask posts it after recordUsage has finished.
     */
    private void onTimerTick() {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]));
        updateSessionStart();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Does nothing until the timer exists. It always refreshes elapsedMillis. For state 0 with a
     * non-ignored activity, it sets awaitingFirstStart and asks the timer to run now. A tick that
     * runs then records usage and, through updateSessionStart, clears the session. Other states
     * only log the elapsed seconds.
     */
    public void onActivityStarted(Activity activity, int state) {
        long startTime = System.currentTimeMillis();
        if (!isTimerRunning()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578578L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            return;
        }

        elapsedMillis = getElapsedMillis();

        if (state == 0) {
            String shortName = activity.getClass().getSimpleName();
            if (isIgnoredActivity(shortName)) {
                LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]) + activity.getClass().getSimpleName());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578578L)
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                return;
            }

            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]));

            // Must be set before runNow, so the tick it triggers clears sessionStartTime instead
            // of restarting it.
            awaitingFirstStart = true;
            timer.runNow();
        }

        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]) + getElapsedSeconds() + StringDecoder2.decode(new byte[0], new byte[0]));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Only creation of the target activity counts as an app start. It increments or rolls over the
     * daily count and saves it at once.
     */
    public void onActivityCreated(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (!isTargetActivity(activity)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578578L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            return;
        }

        updateDailyCount(true);
        saveCounters();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Creates the timer on the first stop of the target activity, then returns early if there is
     * still no timer.
     */
    public void onActivityStopped(Activity activity, int state) {
        long startTime = System.currentTimeMillis();

        // The timer is created once, when the target activity is first seen
        if (timer == null && isTargetActivity(activity)) {
            timer = new PeriodicTask();
            // The timer runs TickTask, which records usage and then posts tickTask, so each period
            // performs both steps.
            timer.start(new TickTask(), INITIAL_DELAY_MS, PERIOD_MS);
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]));
        }

        if (!isTimerRunning()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578578L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            return;
        }
        LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]));

        // 0 means no session is open: either none has begun, or a forced tick from
        // onActivityStarted cleared it. With a session open, this branch only refreshes and logs
        // the elapsed time.
        if (sessionStartTime != 0) {
            elapsedMillis = getElapsedMillis();
            LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]) + getElapsedSeconds() + StringDecoder2.decode(new byte[0], new byte[0]));
        } else {
            String shortName = activity.getClass().getSimpleName();
            // A non-ignored activity opens a session at the current time and calls postStart on
            // the timer; an ignored one only logs a warning.
            if (!isIgnoredActivity(shortName)) {
                sessionStartTime = System.currentTimeMillis();
                if (timer != null) {
                    timer.postStart();
                }
                LogUtils.logInfo(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]));
            } else {
                LogUtils.logWarning(LOG_TAG, StringDecoder2.decode(new byte[0], new byte[0]) + shortName);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578578L)
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
    }

    /**
     * Timer callback: records usage on the outer tracker, then hands tickTask to
     * MainThreadRunner.postToMainThread.
     */
    public class TickTask implements Runnable {
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();

            recordUsageNow(AppStartTracker.this);

            MainThreadRunner.postToMainThread(getTickTask(AppStartTracker.this));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578578L)
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }
}

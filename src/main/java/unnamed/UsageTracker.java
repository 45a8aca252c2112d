/*
 * Measures usage time in whole seconds and reports it to a server through ApiClient2.
 * resumeTracking and stopTracking clear pending callbacks and call accumulateUsage. That method's
 * first call only records a start time and schedules a tick, and each tick calls it again 60
 * seconds later. Each later call adds the elapsed seconds to accumulatedSeconds and, when
 * SettingsCache has a stored key, asks reportUsage to send the total. A successful report
 * subtracts only the amount sent, so seconds added while the request was pending are kept for the
 * next report.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTracker {

    /**
     * The holder idiom creates INSTANCE when InstanceHolder is first loaded, which is on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        private static final UsageTracker INSTANCE = new UsageTracker();

        private InstanceHolder() {
        }

        public static UsageTracker getInstance() {
            return INSTANCE;
        }
    }

    // 计时起点与累计时长
    private long startTimeMillis = 0;
    private long accumulatedSeconds = 0;

    // 触发上报的间隔时长 (秒)
    private static final int REFRESH_INTERVAL_SECONDS = 60;

    private static final String encodedLabel = StringDecoder.decode(
            new byte[] {},
            new byte[] {});

    /**
     * Held in one field so that postDelayed always queues the same Runnable.
     */
    private final Runnable tickRunnable = () -> onTick();

    private final Handler handler = new Handler();

    /**
     * With isStopped true, the current interval ends and no new tick is scheduled. With false, a
     * new interval starts and the next tick is queued.
     */
    private void accumulateUsage(boolean isStopped) {
        // A start time of zero means timing is not running, so this call only starts timing and
        // adds or reports nothing.
        if (startTimeMillis == 0) {
            String tag = StringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
            startTimeMillis = SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }

        int seconds = (int) (SystemClock.elapsedRealtime() - startTimeMillis) / 1000;

        // A gap outside 0 to 300 seconds, such as a 10-minute pause, is discarded: timing restarts
        // from now and nothing is added.
        if (seconds < 0 || seconds > 300) {
            startTimeMillis = SystemClock.elapsedRealtime();
            String str = StringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
            return;
        }

        accumulatedSeconds += seconds;
        String logMsg = StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + accumulatedSeconds;

        if (isStopped) {
            startTimeMillis = 0;
        } else {
            startTimeMillis = SystemClock.elapsedRealtime();
            scheduleTick();
        }

        // Without a stored key, seconds keep accumulating and are sent by a later call once the
        // key exists.
        if (!SettingsCache.getInstance().hasStoredKey()) {
            return;
        }

        reportUsage(isStopped);
    }

    public static UsageTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    private void scheduleTick() {
        // Removes any queued tick first so that only one tick is pending on this handler.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, 60 * 1000L);
    }

    /**
     * Returns true only when a cached config exists and its lastLoginTime falls on the current
     * day.
     */
    private boolean isLoggedInToday() {
        UserInfo2 userInfo = UserConfigCenter.getInstance().getCachedConfig();
        if (userInfo != null) {
            return DateUtils.isToday(userInfo.lastLoginTime);
        }
        return false;
    }

    private void onTick() {
        accumulateUsage(false);
    }

    private void reportUsage(boolean isStopped) {
        // 判断要上报的使用时长是否达到设置值
        if (isStopped || accumulatedSeconds >= REFRESH_INTERVAL_SECONDS - 1) {
            // The callbacks receive this snapshot, so only the seconds actually sent are later
            // removed.
            int seconds = (int) accumulatedSeconds;
            try {
                ApiClient2.getInstance().updateSetting(
                    isLoggedInToday(),
                    seconds,
                    response -> onReportSuccess(seconds, response),
                    error -> onReportError(seconds, error));
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    private void onReportSuccess(int seconds, JSONObject response) {
        // Example: 65 seconds are sent and 80 have accumulated by the time the response arrives,
        // so 15 remain.
        accumulatedSeconds -= seconds;
        String msg = StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + seconds + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}) + accumulatedSeconds;
    }

    /**
     * accumulatedSeconds is left unchanged, so the unsent seconds are included in the next report.
     */
    private void onReportError(int seconds, VolleyError error) {
        String errMsg = StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + seconds +
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}) + accumulatedSeconds;
    }

    public void resumeTracking() {
        handler.removeCallbacksAndMessages(null);
        accumulateUsage(false);
    }

    /**
     * Adds the final interval, resets the start time to zero and reports whatever has accumulated.
     */
    public void stopTracking() {
        handler.removeCallbacksAndMessages(null);
        accumulateUsage(true);
    }

    /**
     * Private, so the holder's INSTANCE is the only instance.
     */
    private UsageTracker() {
    }
}

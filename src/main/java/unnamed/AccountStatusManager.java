/*
 * A process-wide singleton that gates work on persisted account state: an unusable flag and
 * logout/resume flags, loaded from preference stores when it is first created. checkAndRun answers
 * each StateCallback at once, or queues it while a network response is still awaited. onResponse
 * saves the new state, may start a notice activity, and then answers the queue through
 * flushPending. release later either hands the bound activity to the privacy check or sends
 * onFinished to the saved resume callbacks.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountStatusManager {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Created lazily by getInstance under a class lock with a second null check, so only one
     * instance is built.
     */
    private static AccountStatusManager instance;
    private boolean logoutRequired;
    private boolean resumeEnabled;
    private boolean appUnusable = false;
    /**
     * Callbacks waiting for onResponse; flushPending answers and empties this list.
     */
    private List<StateCallback> pendingCallbacks;
    /**
     * Filled only while resumeEnabled is true; release sends these onFinished when no activity is
     * bound.
     */
    private List<StateCallback> resumeCallbacks;
    /**
     * Set by bindActivity together with host, and reset to null by release.
     */
    private Activity activity;
    private CountdownListener host;
    private boolean noticeShown = false;
    /**
     * Last response with status 200; while it is null, checkAndRun may queue callbacks.
     */
    private AdInfo6 response;

    private AccountStatusManager() {
        // 读取应用不可用状态
        PreferenceStore prefs = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appUnusable = prefs.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        // 读取登出与恢复状态
        PreferenceStore store = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        logoutRequired = store.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        resumeEnabled = store.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        pendingCallbacks = Collections.synchronizedList(new ArrayList<StateCallback>());
        resumeCallbacks = Collections.synchronizedList(new ArrayList<StateCallback>());
    }

    public static AccountStatusManager getInstance() {
        if (instance == null) {
            synchronized (AccountStatusManager.class) {
                if (instance == null) {
                    instance = new AccountStatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * Updates only the logout and resume flags in memory and passes them, with the expiry, to
     * UserManager for storage; appUnusable is left unchanged.
     */
    public void saveState(boolean needLogout, boolean needResume, long expireTimeSeconds) {
        this.logoutRequired = needLogout;
        this.resumeEnabled = needResume;
        UserManager.getInstance(AppBootstrap2.getApp()).saveSettings(needLogout, needResume, expireTimeSeconds);
    }

    /**
     * Reads iconUrl and adSource from the response field, not from a parameter, so that field must
     * already be assigned; onResponse does this first.
     */
    private void saveStatus(boolean unusable) {
        appUnusable = unusable;
        PreferenceStore prefs = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), unusable);
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), response.iconUrl);
        prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), response.adSource);
    }

    /**
     * A null expireTimeSeconds is stored as 0.
     */
    private void applyStatus(AdInfo6 response) {
        saveState(response.preloaded, response.clickable, response.expireTimeSeconds != null ? response.expireTimeSeconds : 0L);
    }

    /**
     * The checks run in a fixed order: unusable, then logout, then the feature flag, then the
     * queueing case. True means blocked. For example, with logoutRequired and resumeEnabled both
     * true, the callback is kept for release, the logout tip starts, and true is returned.
     */
    public void checkAndRun(StateCallback callback) {
        LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + appUnusable);

        if (appUnusable) {
            showUnusableNotice();
            callback.onStateChanged(true);
            return;
        }

        if (logoutRequired) {
            if (resumeEnabled) {
                resumeCallbacks.add(callback);
            }
            showLogoutTip();
            callback.onStateChanged(true);
            return;
        }

        if (AppConfigManager.getInstance().isFeatureEnabled()) {
            LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            callback.onStateChanged(false);
            return;
        }

        if (DeviceInfo2.isNetworkConnected(AppBootstrap2.getApp().getApplicationContext()) && response == null
                && !PrivacyPolicyManager.getInstance().isAgreed()) {
            // A queued callback gets no answer here; only flushPending answers it, after
            // onResponse.
            pendingCallbacks.add(callback);
            LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        callback.onStateChanged(false);
    }

    public void onResponse(AdInfo6 response) {
        LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // A null response or any other status keeps the old state but still answers the queue with
        // false, so no waiter is left pending.
        if (response != null && response.statusCode == 200) {
            this.response = response;
            saveStatus(response.autoRefresh2);
            applyStatus(response);

            // With an empty queue the state is saved but no notice activity is started.
            if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                if (response.autoRefresh2) {
                    showUnusableNotice();
                } else if (response.preloaded) {
                    // resumeEnabled was just set from response.clickable by applyStatus.
                    if (resumeEnabled) {
                        for (StateCallback cb : pendingCallbacks) {
                            resumeCallbacks.add(cb);
                        }
                    }
                    showLogoutTip();
                }

                // For example, autoRefresh2 false and preloaded true give true.
                boolean blocked = response.autoRefresh2 || response.preloaded;
                flushPending(blocked);
            }
        } else {
            flushPending(false);
            LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (response != null ? response.statusCode : null));
        }
    }

    public void flushPending(boolean blocked) {
        for (StateCallback cb : pendingCallbacks) {
            cb.onStateChanged(blocked);
        }
        pendingCallbacks.clear();
    }

    /**
     * When an activity is bound, the privacy check runs in place of onFinished; the resume list is
     * emptied in both cases.
     */
    public void release(boolean callResume) {
        if (callResume) {
            if (activity != null) {
                PrivacyPolicyManager.getInstance().checkAndShowPrivacy(activity, host);
            } else {
                for (StateCallback cb : resumeCallbacks) {
                    cb.onFinished();
                }
            }
        }
        resumeCallbacks.clear();
        activity = null;
        host = null;
    }

    public void bindActivity(Activity activity, CountdownListener host) {
        // A bind is ignored here, so a later release falls back to the onFinished callbacks.
        if (appUnusable) {
            return;
        }

        if (!resumeEnabled) {
            return;
        }

        this.activity = activity;
        this.host = host;
    }

    private void showLogoutTip() {
        LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The flag is set before the activity starts, which uses the application context.
        noticeShown = true;
        LogoutTipActivity.start(AppBootstrap2.getApp());
    }

    private void showUnusableNotice() {
        LogUtils.logInfo(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        noticeShown = true;
        AppUnusableNoticeActivity.start(AppBootstrap2.getApp());
    }

    public boolean isBlocked() {
        return appUnusable || logoutRequired;
    }

    public boolean isNoticeShown() {
        return noticeShown;
    }

    public void setNoticeShown(boolean shown) {
        noticeShown = shown;
    }
}

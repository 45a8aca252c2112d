/*
 * Keeps the app's privacy-consent state and drives the consent flow. The lazily created singleton
 * loads its logged-out flag and policy URL from a PreferenceStore, keeps the agreed flag in memory
 * only, and writes changes back to the store. checkAndShowPrivacy is the entry point: it consults
 * AccountStatusManager, the cached account and the app config (through needsPolicy) to either show
 * PrivacyPolicyDialog, finish the CountdownListener at once, or fetch config first. Revoking goes
 * through showRevokeDialog and logout, which clears stored state, closes every activity and ends
 * the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built manager.
     */
    private static volatile PrivacyPolicyManager instance;

    /**
     * Created once in the constructor; every persisted value of this class is read and written
     * through it.
     */
    private PreferenceStore storage;
    /**
     * Cache of the last value getDeviceId returned; getDeviceId rereads the store on each call, so
     * this is never used as the source.
     */
    private String deviceId;

    /**
     * Held only in memory, so it is false again after every process start until setAgreed changes
     * it.
     */
    private boolean agreed = false;
    /**
     * Filled from the store at construction and replaced by each policy response; requestPolicy
     * fetches from it.
     */
    private String policyUrl;
    /**
     * Persisted mirror of the logged-out state; checkAndShowPrivacy and isPolicyAccepted both
     * short-circuit on it.
     */
    private boolean loggedOut;

    /**
     * Captured once at construction, so every later check here uses that same AppConfigManager
     * instance.
     */
    private AppConfigManager userState = AppConfigManager.getInstance();

    private PrivacyPolicyManager() {

        // The application must already be bootstrapped, because the store needs its context before
        // any field below can be loaded.
        final Application app1 = AppBootstrap2.getApp();

        storage = new PreferenceStore(app1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Defaults to false when nothing has been stored yet, so a first launch counts as not
        // logged out.
        loggedOut = storage.getBooleanOrDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        policyUrl = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Uses double-checked locking: the outer null check avoids the lock once the instance exists,
     * and the inner one stops two racing threads from each building a manager.
     */
    public static PrivacyPolicyManager getInstance() {
        long l0 = System.currentTimeMillis();
        long l1;
        {

            if (instance == null) {
                synchronized (PrivacyPolicyManager.class) {
                    if (instance == null) {
                        try {
                            instance = new PrivacyPolicyManager();
                        } catch (Throwable e) {
                            l1 = System.currentTimeMillis();
                            if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // The failure is rethrown and instance stays null, so the next call
                            // tries construction again instead of returning a broken manager.
                            throw e;
                        }
                    }
                }
            }
            l1 = System.currentTimeMillis();
            if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return instance;
        }
    }

    /**
     * Static wrapper that lets inner classes and other callers reach the private setLoggedOut.
     */
    public static void runSetLoggedOut(PrivacyPolicyManager that) {
        long l0 = System.currentTimeMillis();
        that.setLoggedOut();
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Applies a policy JSON response. The update flag defaults to false, and org.json optString
     * gives an empty string for a missing key, so a response without a URL sets policyUrl to empty
     * and stores that too.
     */
    private void handlePolicyResponse(final Activity activity, final JSONObject response) {

        long l0 = System.currentTimeMillis();
        final boolean update = response.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        final String url = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        final String message = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The new URL is kept in memory before any dialog appears, so a later requestPolicy in the
        // same process already uses it.
        policyUrl = url;
        if (update) {
            PrivacyPolicyVChangeDialog.show(activity, message);
        }

        storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), url);

        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static wrapper that gives the asynchronous config callback in checkAndShowPrivacy access to
     * the private showPrivacyDialog.
     */
    public static void runShowPrivacyDialog(PrivacyPolicyManager that, Activity activity, CountdownListener callback) {
        long l0 = System.currentTimeMillis();
        that.showPrivacyDialog(activity,callback);
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Asks AccountStatusManager whether to go on. On abort, the activity and callback are handed
     * to that manager and no dialog is built; otherwise the policy dialog reports progress through
     * the callback's ticks.
     */
    private void showPrivacyDialog(final Activity activity, final CountdownListener callback) {
        long l0 = System.currentTimeMillis();
        AccountStatusManager.getInstance().checkAndRun(
                new StateCallback() {
                    @Override
                    public void onStateChanged(boolean abort) {
                        long l0_1 = System.currentTimeMillis();
                        if (abort) {
                            AccountStatusManager.getInstance().bindActivity(activity, callback);
                            long l1_1 = System.currentTimeMillis();
                            if (l1_1-l0_1>1715153578849L) System.out.println(l1_1-l0_1+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);

                        // Tick 0 is sent just before the dialog shows, so the listener knows the
                        // dialog is up before the user acts.
                        callback.onTick(0);
                        dialog.show(new Runnable() {
                                        @Override
                                        public void run() {
                                            long l0_1_3 = System.currentTimeMillis();
                                            // The persisted flag is written first, so a crash
                                            // after this line still leaves the choice recorded;
                                            // setAgreed(false, true) then only has side effects if
                                            // agreed was true.
                                            runSetLoggedOut(PrivacyPolicyManager.this);
                                            setAgreed(false,true);
                                            // Tick 1 is followed by onFinish, which ends the flow;
                                            // the other button below only sends tick 2 and never
                                            // finishes.
                                            callback.onTick(1);
                                            callback.onFinish();
                                            long l1_1_3 = System.currentTimeMillis();
                                            if (l1_1_3-l0_1_3> 1715153578849L) System.out.println(l1_1_3-l0_1_3+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        }
                                    },

                                new Runnable() {
                                    @Override
                                    public void run() {
                                        long l0_1_3 = System.currentTimeMillis();
                                        callback.onTick(2);
                                        long l1_1_3 = System.currentTimeMillis();
                                        if (l1_1_3-l0_1_3> 1715153578849L) System.out.println(l1_1_3-l0_1_3+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                        long l1_1 = System.currentTimeMillis();
                        if (l1_1-l0_1>1715153578849L) System.out.println(l1_1-l0_1+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFinished() {
                        long l0_1 = System.currentTimeMillis();
                        long l1_1 = System.currentTimeMillis();
                        if (l1_1-l0_1>1715153578849L) System.out.println(l1_1-l0_1+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static wrapper so the revoke dialog's anonymous Runnable can run the private logout.
     */
    public static void runLogout(PrivacyPolicyManager that, Activity activity) {
        long l0 = System.currentTimeMillis();
        that.logout(activity);
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes false and null to two stored entries, resets AccountStatusManager's notice and
     * pending state, then closes the app; the in-memory fields are not reset because the process
     * is about to exit.
     */
    private void logout(Activity activity) {

        long l0 = System.currentTimeMillis();

        storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);

        LogoutTipActivity.logoutOperating(activity);
        AccountStatusManager.getInstance().setNoticeShown(false);

        AccountStatusManager.getInstance().flushPending(false);
        // Every activity is closed first, and the exit is posted 100 ms later on the main thread,
        // which gives the finishing activities a turn to run before System.exit ends the process.
        ActivityUtils.finishAllActivities();
        // terminate the process shortly after all activities are closed
        MainThreadRunner.postToMainThreadDelayed(() -> {
            long l3 = System.currentTimeMillis();
            System.exit(0);
            long l4 = System.currentTimeMillis();
            if (l4-l3>1715153578850L) System.out.println(l4-l3+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }, 100L);

        long l2 = System.currentTimeMillis();
        if (l2-l0>1715153578850L) System.out.println(l2-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the in-memory flag and the stored flag together, so the current run and the next launch
     * agree.
     */
    private void setLoggedOut() {

        long l0 = System.currentTimeMillis();

        loggedOut = true;
        storage.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    public boolean isAgreed() {
        long l0 = System.currentTimeMillis();

        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return agreed;
    }


    /**
     * Always returns 0, whatever the stored state.
     */
    public int getStatus() {
        long l0 = System.currentTimeMillis();

        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * Returns the stored ID, making and storing one only when the stored value is null or empty;
     * after that first call, later calls keep returning the same persisted ID.
     */
    public String getDeviceId() {
        long l0 = System.currentTimeMillis();

        deviceId = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = IdGenerator.generateDeviceId();
            storage.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return deviceId;
    }

    /**
     * The dialog's first action does nothing. The second runs the config listener, if a config and
     * listener exist, and then the full logout, which ends the process.
     */
    public void showRevokeDialog(final Activity activity) {
        long l0 = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, ()->{
            long l2 = System.currentTimeMillis();
            long l3 = System.currentTimeMillis();
            if (l3-l2>1715153578850L) System.out.println(l3-l2+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }, new Runnable() {
            @Override
            public void run() {
                long l0_1 = System.currentTimeMillis();

                AdConfig config = AppBootstrap2.getConfig();
                if (config != null && config.getListener() != null) {
                    config.getListener().invoke();
                }

                runLogout(PrivacyPolicyManager.this,activity);

                long l1_1 = System.currentTimeMillis();
                if (l1_1-l0_1>1715153578850L) System.out.println(l1_1-l0_1+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Picks one outcome in a fixed order: an already shown notice hands off to
     * AccountStatusManager, a logged-out state finishes at once, a clearCache config forces the
     * dialog, and after that the cached account and needsPolicy decide. Each branch either shows
     * the dialog or calls onFinish, and the async branch does so later.
     */
    public void checkAndShowPrivacy(final Activity activity, final CountdownListener callback) {
        long l0 = System.currentTimeMillis();

        if (AccountStatusManager.getInstance().isNoticeShown()) {
            AccountStatusManager.getInstance().bindActivity(activity, callback);
            long l1_1 = System.currentTimeMillis();
            if (l1_1-l0>1715153578850L) System.out.println(l1_1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (loggedOut) {
            callback.onFinish();
            long l1_2 = System.currentTimeMillis();
            if (l1_2-l0>1715153578850L) System.out.println(l1_2-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Unlike needsPolicy, this reads the config without a null check, so a config must exist
        // before this point.
        if (AppBootstrap2.getConfig().clearCache()) {
            showPrivacyDialog(activity,callback);
            // The timestamp is stored only on this clearCache path, after the dialog has been
            // requested.
            BlackBoxManager.storeTimestamp(2000L);
            long l1_3 = System.currentTimeMillis();
            if (l1_3-l0>1715153578850L) System.out.println(l1_3-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // With a cached account the decision is made at once from local state; without one, the
        // config is fetched first and the same rules run in its callback.
        if (!TextUtils.isEmpty(userState.getCachedAccount() )){
            if (!needsPolicy()) {
                showPrivacyDialog(activity,callback);
            }
            else {
                // The policy applies here but is not enabled, so the user is marked logged out and
                // the flow ends without showing a dialog.
                if (!userState.resolveEnabled()) {
                    setLoggedOut();
                    callback.onFinish();
                    long l1_4 = System.currentTimeMillis();
                    if (l1_4-l0>1715153578850L) System.out.println(l1_4-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                showPrivacyDialog(activity,callback);
            }
        }
        else {
            // The callback repeats the synchronous rules, using config.getEnabled() in place of
            // resolveEnabled(). For example, needsPolicy() true with enabled false marks the user
            // logged out and finishes without a dialog.
            userState.getConfigAsync(new ResponseListener() {
                @Override
                public void onResponse(AdConfig9 config) {
                    long l0_1 = System.currentTimeMillis();
                    if (needsPolicy()) {
                        if (config.getEnabled()) {
                          runShowPrivacyDialog(PrivacyPolicyManager.this,activity,callback);
                        } else {
                            runSetLoggedOut(PrivacyPolicyManager.this);
                            callback.onFinish();
                        }
                    } else {
                        runShowPrivacyDialog(PrivacyPolicyManager.this,activity,callback);
                    }
                    long l1_1 = System.currentTimeMillis();
                    if (l1_1-l0_1>1715153578849L) System.out.println(l1_1-l0_1+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            },false);
        }
        long l1_1 = System.currentTimeMillis();
        if (l1_1-l0>1715153578850L) System.out.println(l1_1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when no config exists. A cached account found in the config's page list returns
     * false. Otherwise the result is whether the priority is the string "0": a priority of "0"
     * gives true, "1" or null gives false.
     */
    public boolean needsPolicy() {
        long l0 = System.currentTimeMillis();
        AdConfig config = AppBootstrap2.getConfig();
        if (config != null) {
            if (config.getPageList() != null && !TextUtils.isEmpty(userState.getCachedAccount())) {
                // Plain string equality, so an account matches only an exact entry; a null entry
                // in the list just fails to match.
                for (String mTestPage : config.getPageList()) {
                    if (userState.getCachedAccount().equals(mTestPage)) {
                        long l1_1 = System.currentTimeMillis();
                        if (l1_1-l0>1715153578850L) System.out.println(l1_1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
            }
            boolean result = TextUtils.equals(config.getPriority(), String.valueOf(0));
            long l2 = System.currentTimeMillis();
            if (l2-l0>1715153578850L) System.out.println(l2-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long l3 = System.currentTimeMillis();
        if (l3-l0>1715153578850L) System.out.println(l3-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Only a change from true to false re-initialises analytics and flushes pending events, both
     * with false. Setting true, or setting false when it is already false, only updates the field.
     */
    public void setAgreed(boolean agreed, boolean requestConfig) {
        long l0 = System.currentTimeMillis();

        boolean sOriginal = this.agreed;
        this.agreed = agreed;
        if (sOriginal && !agreed)
        {
            AnalyticsReporter.getInstance().initialize(agreed);
            EventReporter2.getInstance(AppBootstrap2.getApp()).flushPendingEvents(agreed);

            // Config is requested only when asked for and the feature is not already enabled; the
            // empty listener means only the request itself matters here.
            if (requestConfig && !AppConfigManager.getInstance().isFeatureEnabled())
                AppConfigManager.getInstance().getConfigAsync(new ResponseListener() {
                    @Override
                    public void onResponse(AdConfig9 response) {
                        long l0_1 = System.currentTimeMillis();
                        long l1_1 = System.currentTimeMillis();
                        if (l1_1-l0_1>1715153578849L) System.out.println(l1_1-l0_1+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }, true);
        }
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logged-out wins over everything and gives false. When the policy does not apply the answer
     * is true; only then is the given config's enabled flag used, so appConfig must be non-null on
     * that path.
     */
    public boolean isPolicyAccepted(AdConfig9 appConfig) {

        long l0 = System.currentTimeMillis();

        if (loggedOut)
        {
            long l1_1 = System.currentTimeMillis();
            if (l1_1-l0>1715153578850L) System.out.println(l1_1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (!needsPolicy())
        {
            long l1_2 = System.currentTimeMillis();
            if (l1_2-l0>1715153578850L) System.out.println(l1_2-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        boolean result = appConfig.getEnabled();
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Marks item 1 as checked before the network call, so it is marked even if the request fails.
     * Errors are swallowed, leaving policyUrl and the store unchanged.
     */
    public void requestPolicy(Activity activity) {
        long l0 = System.currentTimeMillis();
        StandardCheckManager.markItemChecked(1);
        ApiRequester2.getInstance().getJson(policyUrl, response -> handlePolicyResponse(activity, response), error -> {
            long l3 = System.currentTimeMillis();
            long l4 = System.currentTimeMillis();
            if (l4-l3>1715153578850L) System.out.println(l4-l3+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        });
        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reflects the in-memory flag, which setLoggedOut updates and logout leaves alone before the
     * process exits.
     */
    public boolean isLoggedOut() {
        long l0 = System.currentTimeMillis();

        long l1 = System.currentTimeMillis();
        if (l1-l0>1715153578850L) System.out.println(l1-l0+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return loggedOut;
    }

}

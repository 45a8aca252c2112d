/*
 * Gates one runtime permission for an activity, and keeps request and denial timestamps so that a
 * denial recorded within the last day skips the system request. A lazily created singleton loads
 * two stored timestamps when it is built. requestPermission then takes one of three paths: it runs
 * the granted action at once, it goes straight to the denied action plus a settings tip dialog
 * when a denial is recent, or it records the time, starts the tip helper and launches the
 * PermissionUtils request. The request callbacks cancel that tip and run the caller's actions.
 * When a denial comes back too fast for a system dialog to have appeared, they also open the same
 * settings tip.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {

    /**
     * Equals 86400000, the literal that the recent-denial window in requestPermission compares
     * against.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static PermissionHelper instance;
    private PermissionTipHelper store;
    /**
     * Zero means no denial time is known, and requestPermission treats any nonzero value as epoch
     * milliseconds; it is loaded in the constructor and afterwards kept current only through
     * recordPermissionTime.
     */
    private long lastDeniedTime;
    private long lastPromptTime;

    /**
     * Runs once, from getInstance, and loads both timestamps from a preference store so that
     * values written in an earlier process are seen; the tip helper is created here and shared by
     * every later request.
     */
    private PermissionHelper() {
        PreferenceStore ill = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.lastPromptTime = ill.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.lastDeniedTime = ill.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.store = new PermissionTipHelper();
    }

    /**
     * Builds the settings tip dialog: the first runnable given to the dialog shows a toast and
     * opens a system screen for this app, and the second does nothing beyond its timing check.
     * Both the recent-denial path in requestPermission and the quick-denial path in onDenied end
     * here.
     */
    private void showPermissionTip(final Activity activity, String msg) {
        long startTime = System.currentTimeMillis();
        final String desc = StringDecoder2.decode(new byte[]{}, new byte[]{});
        new PermissionTipDialog(activity).show(desc, msg, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                long runStartTime = System.currentTimeMillis();
                ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The data URI carries the activity's own package name as its scheme-specific
                // part, so the launched screen targets this app.
                intent.setData(Uri.fromParts(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                // NEW_TASK lets the settings screen start in its own task rather than on the
                // dialog activity's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                long runDuration = System.currentTimeMillis() - runStartTime;
                if (runDuration > 1715153578923L) {
                    String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    System.out.println((runDuration) + method);
                }
            }
        }, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                long runStartTime = System.currentTimeMillis();
                long runDuration = System.currentTimeMillis() - runStartTime;
                if (runDuration > 1715153578923L) {
                    String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    System.out.println((runDuration) + method);
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
    }

    /**
     * Lazily creates the shared instance. The null test is repeated inside the class lock so that
     * two threads racing past the outer test still build only one PermissionHelper, and a
     * constructor failure is rethrown to the caller.
     */
    public static PermissionHelper getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                try {
                    if (instance == null) {
                        instance = new PermissionHelper();
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1715153578923L) {
                        String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        System.out.println((duration) + method);
                    }
                    throw e;
                }
            }
        }
        PermissionHelper permissionHelper = instance;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
        return permissionHelper;
    }

    /**
     * Static route to the private showPermissionTip, used by the anonymous callback in
     * requestPermission to reach the dialog through an explicit instance.
     */
    public static void openPermissionTip(PermissionHelper permissionHelper, Activity activity, String str) {
        long startTime = System.currentTimeMillis();
        permissionHelper.showPermissionTip(activity, str);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
    }

    /**
     * Persists the current time under the given key. When the key matches one of two fixed keys,
     * it also copies the time into lastPromptTime or lastDeniedTime, so the next requestPermission
     * check sees it without re-reading storage; any other key is only persisted.
     */
    public void recordPermissionTime(String key) {
        long startTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{})).putLong(key, currentTime);
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
            this.lastPromptTime = currentTime;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(key)) {
            this.lastDeniedTime = currentTime;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
    }

    /**
     * Passes the text to the tip helper's showTip; requestPermission calls this just before
     * launching the system request, and resetRequestCount reverses it from either callback.
     */
    public void markPermissionRequested(String type) {
        long startTime = System.currentTimeMillis();
        this.store.showTip(type);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
    }

    /**
     * Calls the tip helper's cancelTip; onGranted and onDenied both call this first, so whatever
     * markPermissionRequested started is cancelled once the request resolves.
     */
    public void resetRequestCount() {
        long startTime = System.currentTimeMillis();
        this.store.cancelTip();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
    }

    /**
     * Each path runs grantedAction or deniedAction, either synchronously or later from a
     * PermissionUtils callback; a null action throws when its path is reached.
     */
    public void requestPermission(final Activity activity, String tipMsg, final Runnable grantedAction, final Runnable deniedAction) {
        long startTime = System.currentTimeMillis();
        // An already granted permission runs grantedAction immediately and records nothing, so no
        // tip, timestamp or dialog is involved.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            grantedAction.run();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578923L) {
                String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println((duration) + method);
                return;
            }
            return;
        }
        // An empty or null tipMsg falls back to a fixed default, and the result is reused for the
        // tip helper and both tip dialogs.
        final String tipText = TextUtils.isEmpty(tipMsg) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : tipMsg;
        long currentTime = System.currentTimeMillis();
        // Recent-denial window, with lastDeniedTime = T. At now = T + 3,600,000 (one hour) the
        // difference is under 86,400,000, so the system request is skipped and the settings tip is
        // shown. At now = T + 90,000,000 the check fails and a fresh request is made. A zero
        // lastDeniedTime always falls through.
        if (this.lastDeniedTime != 0 && currentTime - this.lastDeniedTime < 86400000) {
            LogUtils.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // deniedAction runs synchronously here, before the tip dialog is even created.
            deniedAction.run();
            showPermissionTip(activity, tipText);
            long duration2 = System.currentTimeMillis() - startTime;
            if (duration2 > 1715153578923L) {
                String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println((duration2) + method);
                return;
            }
            return;
        }
        // Records this attempt's time before requesting, so the timestamp exists even if no
        // callback ever arrives.
        recordPermissionTime(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        markPermissionRequested(tipText);
        // Captured after the bookkeeping and just before request(), so onDenied measures only the
        // permission round trip.
        final long requestStartTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder2.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener() {
            @Override // com.blankj.utilcode.util.PermissionUtils.OnRationaleListener
            public void rationale(UtilsTransActivity activity2, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                long rationaleTime = System.currentTimeMillis();
                // Continues the request immediately instead of showing an app rationale screen.
                shouldRequest.again(true);
                long duration3 = System.currentTimeMillis() - rationaleTime;
                if (duration3 > 1715153578923L) {
                    String method2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    System.out.println((duration3) + method2);
                }
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
            public void onGranted(List<String> permissionsGranted) {
                long callTime = System.currentTimeMillis();
                // Cancels the tip before grantedAction, so the caller's code runs with the tip
                // already cleared.
                PermissionHelper.this.resetRequestCount();
                grantedAction.run();
                long duration3 = System.currentTimeMillis() - callTime;
                if (duration3 > 1715153578922L) {
                    String method2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    System.out.println((duration3) + method2);
                }
            }

            @Override // com.blankj.utilcode.util.PermissionUtils.FullCallback
            public void onDenied(List<String> deniedList, List<String> permanentDeniedList) {
                long callTime = System.currentTimeMillis();
                PermissionHelper.this.resetRequestCount();
                // A null list and an empty list both count as no denial.
                boolean hasDenied = deniedList != null && deniedList.size() > 0;
                boolean hasPermanentDenied = permanentDeniedList != null && permanentDeniedList.size() > 0;
                boolean bothDenied = hasDenied && hasPermanentDenied;
                // A denial arriving almost at once means the system dialog was not shown
                boolean shouldTip = bothDenied && System.currentTimeMillis() - requestStartTime < 500;
                // Example: a result at 120 ms with both lists non-empty opens the settings tip;
                // the same result at 800 ms, or with an empty permanent list, does not.
                if (shouldTip) {
                    PermissionHelper.openPermissionTip(PermissionHelper.this, activity, tipText);
                }
                // Runs on every denial, after any tip has been opened.
                deniedAction.run();
                long duration3 = System.currentTimeMillis() - callTime;
                if (duration3 > 1715153578922L) {
                    String method2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    System.out.println((duration3) + method2);
                }
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override // com.blankj.utilcode.util.PermissionUtils.ThemeCallback
            public final void onActivityCreate(Activity activity2) {
                // Applies full-screen mode to the helper activity that PermissionUtils creates to
                // host the request.
                ScreenUtils.setFullScreen(activity2);
            }
        }).request();
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1715153578923L) {
            String method2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration2) + method2);
        }
    }

    public long getRecordedTime(String key) {
        long startTime = System.currentTimeMillis();
        // Reads a timestamp written by recordPermissionTime, or the store's own default when that
        // key was never written.
        long storedTime = new PreferenceStore(AppBootstrap2.getApp(), StringDecoder2.decode(new byte[]{}, new byte[]{})).getLong(key);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153578923L) {
            String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration) + method);
        }
        return storedTime;
    }

    public void setPermissionState(Context context) {
        long startTime = System.currentTimeMillis();
        // Runtime permissions exist only from Android 6.0 (API 23, M); older devices report scene
        // event 1 and all newer ones report 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LogUtils.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppConfigManager.getInstance().postSceneEvent(1);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153578923L) {
                String method = StringDecoder2.decode(new byte[]{}, new byte[]{});
                System.out.println((duration) + method);
                return;
            }
            return;
        }
        AppConfigManager.getInstance().postSceneEvent(2);
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1715153578923L) {
            String method2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            System.out.println((duration2) + method2);
        }
    }
}

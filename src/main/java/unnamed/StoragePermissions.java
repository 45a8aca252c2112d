/*
 * Routes two storage permission flows for a JYCheckPermissionActivity, each with its own
 * permission array and request code. A request method first checks whether the permissions are
 * already held, then whether a rationale should be shown, and otherwise opens the system dialog.
 * The activity must forward its permission result to onRequestPermissionsResult, where the request
 * code selects the flow and the outcome picks the granted, never-ask-again or denied callback. The
 * rationale path hands the activity a Cancelable whose onFinished re-issues the system request and
 * whose cancel reports a denial.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.jieya.permission.JYCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class StoragePermissions {
    /**
     * Permission set for the second flow, shared by the direct request, the rationale check in the
     * result handler and NotPhoneStatePermissionRequest through its getter.
     */
    private static final String[] STORAGE_NOT_PHONE_STATE_PERMISSIONS = {};

    private StoragePermissions() {
    }

    /**
     * Codes 0 and 1 are the only way onRequestPermissionsResult tells the flows apart, so they
     * must stay distinct; any other code reaches the default branch and is ignored.
     */
    private static final int REQUEST_CODE_STORAGE = 0;
    private static final int REQUEST_CODE_STORAGE_NOT_PHONE_STATE = 1;

    public static String[] getStorageNotPhoneStatePermissions() {
        return STORAGE_NOT_PHONE_STATE_PERMISSIONS;
    }

    public static void requestStorageNotPhoneStatePermission(@NonNull JYCheckPermissionActivity target) {
        String[] mStorageNotPhoneState = STORAGE_NOT_PHONE_STATE_PERMISSIONS;
        // If already granted, the activity proceeds with no dialog; the rationale branch defers
        // the system request until the activity resolves the request object; otherwise the answer
        // comes back through onRequestPermissionsResult with code 1.
        if (PermissionUtils.hasSelfPermissions(target, mStorageNotPhoneState)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, mStorageNotPhoneState)) {
            target.onStorageNotPhoneStateShowRationale(new NotPhoneStatePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, mStorageNotPhoneState, REQUEST_CODE_STORAGE_NOT_PHONE_STATE);
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    private static final String[] STORAGE_PERMISSIONS = {};

    public static void requestStoragePermission(@NonNull JYCheckPermissionActivity target) {
        String[] mStorage = STORAGE_PERMISSIONS;
        // Same three-way order as the other flow, but its result returns with code 0.
        if (PermissionUtils.hasSelfPermissions(target, mStorage)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, mStorage)) {
            target.onStorageShowRationale(new StoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, mStorage, REQUEST_CODE_STORAGE);
        }
    }


    /**
     * Expects the grantResults array passed to the activity's own result callback. A denial after
     * which the system no longer offers a rationale is reported as never ask again; any other
     * denial is reported as a plain denial.
     */
    public static void onRequestPermissionsResult(@NonNull JYCheckPermissionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;
            case REQUEST_CODE_STORAGE_NOT_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_NOT_PHONE_STATE_PERMISSIONS)) {
                    target.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    target.onStorageNotPhoneStateDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly, so a pending rationale does not keep a destroyed activity alive;
     * if it has been collected, both methods return without doing anything.
     */
    public static final class NotPhoneStatePermissionRequest implements Cancelable {
        private final WeakReference<JYCheckPermissionActivity> activityRef;

        private NotPhoneStatePermissionRequest(@NonNull JYCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void onFinished() {
            JYCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses code 1 so a request made after the rationale goes through the same result
            // branch as a direct request.
            ActivityCompat.requestPermissions(activity, getStorageNotPhoneStatePermissions(), REQUEST_CODE_STORAGE_NOT_PHONE_STATE);
        }

        @Override
        public void cancel() {
            JYCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;

            }
            // Dismissing the rationale counts as an ordinary denial, never as never ask again.
            activity.onStorageNotPhoneStateDenied();
        }
    }

    /**
     * Counterpart for the first flow, with the same weak-reference behaviour.
     */
    public static final class StoragePermissionRequest implements Cancelable {
        private final WeakReference<JYCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull JYCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void onFinished() {
            JYCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses code 0 so the outcome reaches the first branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), REQUEST_CODE_STORAGE);

        }

        @Override
        public void cancel() {
            JYCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;

            }
            activity.onStorageDenied();
        }
    }
}

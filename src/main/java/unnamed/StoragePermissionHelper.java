/*
 * Runs the Android runtime-permission flow for two permission groups, storage and storage plus
 * phone state, against a MustCheckPermissionActivity. Each request method checks grant status
 * first. If needed, it then hands the activity a rationale request object to resume or cancel, and
 * otherwise asks the system directly using a group-specific request code. The request objects hold
 * the activity weakly and either re-issue the system request or report a denial. The activity must
 * forward the system's answer to onRequestPermissionsResult, which maps the code back to its group
 * and calls the granted, never-ask-again or denied callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {

    /**
     * onRequestPermissionsResult uses this code and the next one to tell the two groups apart, so
     * the two must stay distinct and match the codes passed to requestPermissions.
     */
    private static final int REQUEST_STORAGE = 0;

    private static final int REQUEST_STORAGE_PHONE_STATE = 1;

    // 存储权限
    private static final String[] STORAGE_PERMISSIONS = {};
    // 存储和电话状态权限
    private static final String[] STORAGE_PHONE_STATE_PERMISSIONS = {};

    /**
     * Not instantiable; callers use only the static methods and the nested request types.
     */
    private StoragePermissionHelper() {
    }

    public static String[] getStoragePhoneStatePermissions() {
        return STORAGE_PHONE_STATE_PERMISSIONS;
    }

    /**
     * Three-way decision. If the group is already granted, the activity's check callback runs at
     * once. If a rationale should be shown, the activity gets a request it can resume or cancel.
     * Otherwise the system dialog opens, and its answer arrives later through
     * onRequestPermissionsResult with REQUEST_STORAGE_PHONE_STATE.
     */
    public static void requestStoragePhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PHONE_STATE_PERMISSIONS)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PHONE_STATE_PERMISSIONS)) {
            activity.onStorageNotPhoneStateShowRationale(new StoragePhoneStatePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PHONE_STATE_PERMISSIONS, REQUEST_STORAGE_PHONE_STATE);
        }
    }

    public static final class StoragePhoneStatePermissionRequest implements Cancelable {

        /**
         * Held weakly so a pending rationale does not keep a finished activity reachable. Both
         * callbacks silently do nothing once it has been collected.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StoragePhoneStatePermissionRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs after the user accepts the rationale. It re-issues the same permission group and
         * request code as the direct path in requestStoragePhoneStatePermission.
         */
        @Override
        public void onFinished() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (null == activity) return;
            ActivityCompat.requestPermissions(activity, getStoragePhoneStatePermissions(), REQUEST_STORAGE_PHONE_STATE);
        }

        /**
         * Declining the rationale is reported as a plain denial, not as never-ask-again.
         */
        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (null == activity) return;
            activity.onStorageNotPhoneStateDenied();
        }
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Same three-way flow as requestStoragePhoneStatePermission, but with the storage group,
     * REQUEST_STORAGE and the storage callbacks.
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStorageShowRationale(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    public static final class StoragePermissionRequest implements Cancelable {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Re-issues the storage request with REQUEST_STORAGE, so the answer lands in the first
         * case of onRequestPermissionsResult.
         */
        @Override
        public void onFinished() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (null == activity) return;
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (null == activity) return;
            activity.onStorageDenied();
        }
    }

    /**
     * A denial for which shouldShowRequestPermissionRationale returns false is treated as
     * never-ask-again. A denial that can still show a rationale is treated as a plain denial.
     * Unknown request codes fall through to default and are ignored.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                // 存储权限授权结果
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
                break;
            case REQUEST_STORAGE_PHONE_STATE:
                // 存储和电话状态权限授权结果
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PHONE_STATE_PERMISSIONS)) {
                    activity.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    activity.onStorageNotPhoneStateDenied();
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Routes the two permission checks of JYCheckPermissionActivity: storage with phone state, and
 * storage alone. Each check runs the activity's needed method at once when every permission in its
 * group is held, shows the rationale when the system advises it, and otherwise asks the system
 * with its own request code. The activity must forward its permission result to
 * onRequestPermissionsResult, which uses that code to choose between the needed, never-ask-again
 * and denied methods. A Request object lets the rationale either go on with the request or cancel
 * it.
 */
package unnamed;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.syvetor.jieya.permission.JYCheckPermissionActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs the permission methods of JYCheckPermissionActivity by their PermissionsDispatcher annotations, as the
 * dispatcher that the library generates does: the needed method when granted, the rationale with a request that
 * goes on (onFinished) or gives up (cancel), the denied or never-ask-again method on the answer.
 */
public final class JYCheckPermissionActivityPermissionsDispatcher {
    /**
     * The two codes tell the groups apart in onRequestPermissionsResult, so they must differ.
     */
    private static final int REQUEST_STORAGE_AND_PHONE_STATE = 0;
    private static final String[] STORAGE_AND_PHONE_STATE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private static final int REQUEST_STORAGE = 1;
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private JYCheckPermissionActivityPermissionsDispatcher() {
    }

    public static void checkStorageNeedPermissionWithPermissionCheck(JYCheckPermissionActivity target) {
        // All three permissions must be held; with two granted, the flow goes on to the rationale
        // or the request.
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_AND_PHONE_STATE)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_AND_PHONE_STATE)) {
            target.onStorageShowRationale(new Request(target, true));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_AND_PHONE_STATE, REQUEST_STORAGE_AND_PHONE_STATE);
        }
    }

    public static void checkStorageNotPhoneStateNeedPermissionWithPermissionCheck(JYCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE)) {
            target.onStorageNotPhoneStateShowRationale(new Request(target, false));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE, REQUEST_STORAGE);
        }
    }

    /**
     * Request codes other than these two are ignored.
     */
    public static void onRequestPermissionsResult(JYCheckPermissionActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_AND_PHONE_STATE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.checkStorageNeedPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_AND_PHONE_STATE)) {
                target.onStorageNeverAskAgain();
            } else {
                target.onStorageDenied();
            }
        } else if (requestCode == REQUEST_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.checkStorageNotPhoneStateNeedPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE)) {
                target.onStorageNotPhoneStateNeverAskAgain();
            } else {
                target.onStorageNotPhoneStateDenied();
            }
        }
    }

    /**
     * withPhoneState selects the permission group, the request code and the denied method that the
     * rationale's answer leads to.
     */
    private static final class Request implements Cancelable {
        private final JYCheckPermissionActivity target;
        private final boolean withPhoneState;

        Request(JYCheckPermissionActivity target, boolean withPhoneState) {
            this.target = target;
            this.withPhoneState = withPhoneState;
        }

        @Override
        public void onFinished() {
            // Going on after the rationale asks the system directly, so the answer still arrives
            // in onRequestPermissionsResult with the matching code.
            ActivityCompat.requestPermissions(target, withPhoneState ? STORAGE_AND_PHONE_STATE : STORAGE,
                    withPhoneState ? REQUEST_STORAGE_AND_PHONE_STATE : REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            // Cancelling the rationale counts as a denial, not as never-ask-again.
            if (withPhoneState) {
                target.onStorageDenied();
            } else {
                target.onStorageNotPhoneStateDenied();
            }
        }
    }
}

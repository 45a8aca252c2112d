/*
 * Asks for the storage permissions as soon as it is created and closes once the request has an
 * outcome. StoragePermissionHelper calls the public methods below by name. It also receives the
 * system's answer, forwarded from onRequestPermissionsResult.
 */
package com.syvetor.basis.permission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.Cancelable;
import unnamed.StoragePermissionHelper;

/**
 * The screen that asks for the storage permissions (through StoragePermissionHelper, its permission dispatcher):
 * it asks again after the rationale and closes once the user has answered.
 */
public class MustCheckPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, so a recreated screen asks again.
        StoragePermissionHelper.requestStoragePermission(this);
    }

    /**
     * Each outcome method ends with finish(), so the screen stays open only while a request is
     * pending.
     */
    public void checkStorageNeedPermission() {
        finish();
    }

    /**
     * Shows no explanation of its own; it calls request.onFinished() right away and leaves the
     * next step to the helper.
     */
    public void onStorageShowRationale(Cancelable request) {
        request.onFinished();
    }

    public void onStorageDenied() {
        finish();
    }

    public void onStorageNeverAskAgain() {
        finish();
    }

    public void checkStorageNotPhoneStateNeedPermission() {
        finish();
    }

    /**
     * Handled the same way as onStorageShowRationale.
     */
    public void onStorageNotPhoneStateShowRationale(Cancelable request) {
        request.onFinished();
    }

    public void onStorageNotPhoneStateDenied() {
        finish();
    }

    public void onStorageNotPhoneStateNeverAskAgain() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call comes first, and then the helper matches the request code and calls one
        // of the outcome methods above.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

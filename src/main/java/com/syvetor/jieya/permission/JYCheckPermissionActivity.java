/*
 * Gates the app on the storage permissions, and also on the phone-state permission when the API
 * level is below Android 10 and SettingsCache reports a non-default value. A caller checks
 * needRequestPermission and then calls requestPermission, which stores the callback in a static
 * field and launches this activity. onCreate shows the statement screen and starts one of two
 * permission sets through JYCheckPermissionActivityPermissionsDispatcher. The annotated handlers
 * report results to PermissionEventTracker and end in allowAndFinish or rejectAndFinish, which
 * close the screen and notify the callback. A plain denial stores a timestamp that blocks new
 * requests for 24 hours.
 */
package com.syvetor.jieya.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.jieya.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityOrientationFixer;
import unnamed.AppHelper;
import unnamed.JYCheckPermissionActivityPermissionsDispatcher;
import unnamed.PermissionEventTracker;
import unnamed.Cancelable;
import unnamed.StringDecoder2;
import unnamed.SettingsCache;
import unnamed.PrefsStore2;

@RuntimePermissions
public class JYCheckPermissionActivity extends AppCompatActivity {
	/**
	 * Static, so the callback set in requestPermission reaches the activity instance the system
	 * creates. Nothing shown clears it, so the last registered callback stays in place.
	 */
	public static JYCheckPermissionActivity.PermissionCallback mJYPermissionCallback;
	
	/**
	 * 是否有存储卡相关权限。
	 */
	public static boolean hasStoragePermission() {
		return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}),
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	
	/**
	 * 是否有Imei相关权限
	 */
	public static boolean hasPhoneStatePermission() {
		boolean granted = PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + granted;
		return granted;
	}
	
	/**
	 * 是否有必需的权限
	 */
	public static boolean hasPermission(Context context) {
		// Two permissions are checked when phone state is not needed and three otherwise, matching
		// the two @NeedsPermission sets below.
		if (isNotNeedImeiPermission()) {
			return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}),
					StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return PermissionUtils.isGranted(StringDecoder2.decode(new byte[]{}, new byte[]{}),
				StringDecoder2.decode(new byte[]{}, new byte[]{}),
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}
	
	private static boolean isNotNeedImeiPermission() {
		// The result is false only when both conditions hold. For example, on API 28 with a
		// non-default setting, phone state is required; on API 29 or above it never is.
		boolean beforeAndroid10 = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
		boolean result = !(beforeAndroid10 && SettingsCache.getInstance().isNotDefaultValue());
		if (result) {
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
		return result;
	}
	
	/**
	 * 是否在24小时内拒绝过权限
	 */
	private static boolean hasDenied() {
		PrefsStore2 prefsStore = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
		long lastDenyTime = prefsStore.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L);
		// With no stored time the default 0 makes the difference the whole epoch time, far above
		// the window, so a device that never denied counts as not denied.
		long denyTime = System.currentTimeMillis() - lastDenyTime;
		// 24*60*60*1000 = 86,400,000 ms, which fits in an int. A denial at time T checked at
		// T+3,600,000 gives 3,600,000, which is under the limit, so the request stays blocked.
		return denyTime < 24 * 60 * 60 * 1000;
	}
	
	/**
	 * 是否需要请求权限
	 */
	public static boolean needRequestPermission(Context context) {
		// A request is needed only when a permission is missing and no denial happened in the last
		// 24 hours.
		return !hasPermission(context) && !hasDenied();
	}
	
	private static void saveDenied() {
		PrefsStore2 prefsStore = PrefsStore2.openSessionPrefs(AppHelper.getApplication());
		prefsStore.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
		prefsStore.applyEdits();
	}
	
	/**
	 * 请求权限，会弹出权限说明界面，如在界面上点拒绝按钮，则该权限请求24小时内将不再弹出
	 */
	public static void requestPermission(PermissionCallback callback) {
		// The callback must be set before the activity starts, because onCreate may call
		// rejectAndFinish immediately.
		mJYPermissionCallback = callback;
		ActivityUtils.startActivity(new Intent(AppHelper.getApplication(), JYCheckPermissionActivity.class));
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		ActivityOrientationFixer.fixOrientationOnOreo(this);
		super.onCreate(savedInstanceState);
		// Repeats the 24-hour check, so a launch that bypasses needRequestPermission still rejects
		// without showing the screen.
		if (hasDenied()) {
			rejectAndFinish();
			return;
		}
		setContentView(R.layout.permission_statement);
		TextView title = findViewById(R.id.title);
		title.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		
		TextView permissionStorage = findViewById(R.id.permission_storage);
		String storage = StringDecoder2.decode(new byte[]{}, new byte[]{});
		SpannableString spannableString = new SpannableString(storage);
		// Math.min keeps the span end within the text, so a string shorter than 5 characters is
		// bolded whole instead of making setSpan throw.
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(5, storage.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		permissionStorage.setText(spannableString);
		
		TextView permissionPhoneState = findViewById(R.id.permission_phonestate);
		String devive = StringDecoder2.decode(new byte[]{}, new byte[]{});
		SpannableString spannablePhoneState = new SpannableString(devive);
		spannablePhoneState.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(8, devive.length()), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		permissionPhoneState.setText(spannablePhoneState);
		// The dispatcher entry must match the permission set. Here the phone-state row is hidden
		// and only storage is requested; otherwise all three permissions are requested and both
		// "shown" events are reported.
		if (isNotNeedImeiPermission()) {
			permissionPhoneState.setVisibility(View.GONE);
			JYCheckPermissionActivityPermissionsDispatcher.checkStorageNotPhoneStateNeedPermissionWithPermissionCheck(this);
			PermissionEventTracker.reportStorageRequestShown();
		} else {
			JYCheckPermissionActivityPermissionsDispatcher.checkStorageNeedPermissionWithPermissionCheck(this);
			PermissionEventTracker.reportStorageRequestShown();
			PermissionEventTracker.reportPhoneStateRequestShown();
		}
	}
	
	@NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE})
	public void checkStorageNeedPermission() {
		// PermissionsDispatcher calls this only once all three permissions are granted, whether
		// they were already held or granted in the system dialog.
		PermissionEventTracker.reportStorageGranted(true);
		PermissionEventTracker.reportPhoneStateGranted(true);
		allowAndFinish();
	}
	
	@OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE})
	public void onStorageShowRationale(final Cancelable request) {
		// Continues the request at once, without showing any rationale UI of its own.
		request.onFinished();
	}
	
	@OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE})
	public void onStorageDenied() {
		// Only a plain denial starts the 24-hour block; the never-ask-again handlers do not save a
		// timestamp.
		saveDenied();
		// In the three-permission flow a denial can be partial, so the real grant state is queried
		// instead of reporting false.
		PermissionEventTracker.reportStorageGranted(hasStoragePermission());
		PermissionEventTracker.reportPhoneStateGranted(hasPhoneStatePermission());
		rejectAndFinish();
	}
	
	@OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE})
	public void onStorageNeverAskAgain() {
		PermissionEventTracker.reportStorageGranted(hasStoragePermission());
		PermissionEventTracker.reportPhoneStateGranted(hasPhoneStatePermission());
		rejectAndFinish();
	}
	
	@NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void checkStorageNotPhoneStateNeedPermission() {
		PermissionEventTracker.reportStorageGranted(true);
		allowAndFinish();
	}
	
	@OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void onStorageNotPhoneStateShowRationale(final Cancelable request) {
		request.onFinished();
	}
	
	@OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void onStorageNotPhoneStateDenied() {
		saveDenied();
		// Only storage was requested in this flow, so the denial itself means storage is not
		// granted.
		PermissionEventTracker.reportStorageGranted(false);
		rejectAndFinish();
	}
	
	@OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
	public void onStorageNotPhoneStateNeverAskAgain() {
		PermissionEventTracker.reportStorageGranted(false);
		rejectAndFinish();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// NOTE: delegate the permission handling to generated function
		JYCheckPermissionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}
	
	public void allowAndFinish() {
		// finish runs first, so the screen-closed report is sent before the callback fires.
		finish();
		if (mJYPermissionCallback != null) {
			mJYPermissionCallback.onAllow();
		}
	}
	
	public void rejectAndFinish() {
		finish();
		if (mJYPermissionCallback != null) {
			mJYPermissionCallback.onReject();
		}
	}
	
	@Override
	public void finish() {
		PermissionEventTracker.reportScreenClosed(true);
		super.finish();
		// Passing 0, 0 removes the exit animation. Every allow or reject path comes through here.
		overridePendingTransition(0, 0);
	}
	
	
	/**
	 * onAllow follows a full grant of the requested set. onReject follows a denial,
	 * never-ask-again, or the 24-hour block in onCreate.
	 */
	public interface PermissionCallback {
		void onAllow();
		
		void onReject();
	}
}

/*
 * Turns the current network type into a display label and runs one permission request whose
 * outcome drives what the user sees. resolveState is static and needs no instance.
 * requestPermissions uses the Activity given to the constructor. If the permission is granted, a
 * debug model with an edit item for that Activity is handed to the ad manager, which is then
 * reset. If it is denied, a toast is shown, plus a dialog when the denial is permanent.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {

    /**
     * Host Activity for the dialog, toast and edit item; the lambdas below receive their own
     * activity parameter, which shadows this field.
     */
    private Activity activity;

    public DebugPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Matches the raw name against three decrypted names and ConfigKeys.sdkLabel in that order,
     * and the first match picks its label; an unmatched name gives an empty string.
     */
    public static String resolveState() {
        String netWorkState = DeviceInfoUtils3.getNetworkTypeName(true);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(netWorkState)) {
            netWorkState = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (ConfigKeys.sdkLabel.equals(netWorkState)) {
            netWorkState = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(netWorkState)) {
            netWorkState = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(netWorkState)) {
            netWorkState = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            netWorkState = "";
        }
        return netWorkState;
    }

    public void requestPermissions() {
        PermissionUtils.permission(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).rationale((activity, shouldRequest) -> {
            // Always asks the utility to show the system prompt again, so no custom rationale UI
            // is involved.
            shouldRequest.again(true);
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                DebugModel debugModel = DebugModel.newDebugModel(AppHelper.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .appendItem(InformationEdit.createEditItem(getActivity(DebugPermissionHelper.this)));
                // The model is added to the ad manager before reset is called on it.
                AdManagerProvider.getAdManager(AppHelper.getApplication()).add(debugModel).reset();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Only permanently denied permissions trigger the dialog; the toast below is shown
                // on every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    AppHelper.showConfirmDialog(getActivity(DebugPermissionHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                }
                ToastUtils3.showCommonToast(getActivity(DebugPermissionHelper.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }).theme(activity -> ScreenUtils.setFullScreen(activity)).request();
    }

    /**
     * Static accessor that lets the anonymous callback reach the private field through the outer
     * instance.
     */
    public static Activity getActivity(DebugPermissionHelper debugPermissionHelper) {
        return debugPermissionHelper.activity;
    }
}

/*
 * Requests a permission and, once it is granted, assembles the debug menu models and hands them to
 * a DebugManager. The models are added in one fixed chain, the component provider's model is
 * appended only when it exists, and reset is called last. A denial shows a toast every time, plus
 * a confirm dialog when a permission has been denied permanently.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {

    public static void showDebugMenu(Activity context) {
        // The rationale callback always asks again, and the theme callback makes the permission
        // screen full screen before request starts the flow.
        PermissionUtils.permission(l1l1l.iIll(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel repStartDebugModel = InformationDisplay.createDebugModel(context);
                        DebugModel repRootDebugModel = new DebugCreateRoute().getDebugModel(context);
                        DebugModel createJumpDebugModel = new DebugCreateJump().createDebugModel(context);
                        DebugModel createJumpAdDebugModel = new DebugCreateJumpAd().createDebugModel(context);
                        DebugModel informationEditDebugModel = InformationEdit.createDebugModel(context);

                        // The chain fixes the order the models are added in: the single-item edit
                        // model first, then the ad jump, information display, route, jump,
                        // information edit and function switch models.
                        DebugManager debugManager = AdManagerProvider.getAdManager(AppHelper.getApplication())
                                .add(DebugModel.newDebugModel(AppHelper.getApplication(), l1l1l.iIll(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createEditItem(context)))
                                .add(createJumpAdDebugModel).add(repStartDebugModel).add(repRootDebugModel).add(createJumpDebugModel)
                                .add(informationEditDebugModel).add(FunctionSwitch.createDebugModel());
                        DebugModel debugModel = ComponentManager.Companion.getInstance().getProvider().getDebugModel();
                        // The component provider may have no debug model, so it is added only when
                        // non-null.
                        if (debugModel != null) {
                            debugManager.add(debugModel);
                        }
                        // Called only after every model, including the optional provider one, has
                        // been added.
                        debugManager.reset();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Only permanently denied permissions bring up the dialog; the toast below
                        // follows every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showConfirmDialog(context, l1l1l.iIll(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils3.showCommonToast(context, l1l1l.iIll(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}

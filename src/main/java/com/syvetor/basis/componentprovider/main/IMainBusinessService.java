/*
 * The contract between the app's splash and main screens and the module that drives them, found
 * through ARouter by its interface name or its route path. The screens pass their lifecycle
 * events, activity results and server settings in, and they ask it for flags, callbacks and the
 * main fragment. SensorMainBusinessService gives empty bodies for some of the hooks.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.AppSwitchConfig;
import unnamed.AppConfigProvider;
import unnamed.BooleanCallback;
import unnamed.ExtraListener;
import unnamed.ReadyCallback;
import unnamed.PermissionCheckCallback;

/** What the app module does for the splash and main screens: found by ARouter under its route path. */
public interface IMainBusinessService extends IProvider {

    /**
     * Receives the fragment that loadMainFragment produces.
     */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    void onMainActivityCreated(Activity activity, Intent intent);

    void onMainActivityDestroyed(Activity activity);

    void onMainActivitySaveState(Activity activity, Bundle bundle);

    void onMainActivityResumed(Activity activity);

    void setupMainActivity(Activity activity);

    void setupSplashActivity(Activity activity);

    boolean isLockScreenEnabled();

    boolean isMainTabEnabled();

    void setPushEnabled(boolean flag);

    /**
     * Hands the fragment over through the callback, not as a return value, unlike
     * createMainFragment.
     */
    void loadMainFragment(Activity activity, AppSwitchConfig adConfig, FragmentCallback fragmentCallback);

    void resetTracking();

    void onAppForeground();

    boolean isRestricted(String accountId);

    /**
     * May be null; callers check before using it.
     */
    BooleanCallback<Boolean> getLoginCallback();

    void onAppBackground();

    ReadyCallback getReadyCallback();

    /**
     * A Boolean object, so besides true and false it can be null; callers have to allow for that
     * before unboxing.
     */
    Boolean getAuditState();

    void onHomePageShown(Activity activity);

    void handleAccountSettings(JSONObject accountSettings);

    boolean isChannelFeatureEnabled();

    AppConfigProvider getAppConfigProvider();

    String getExtraInfo();

    void onPrivacyAgreed();

    void onSplashAdShown(JSONObject launchSettings);

    /**
     * Takes one runnable for the confirm choice and one for the cancel choice, so the caller
     * decides what each does.
     */
    void showExitDialog(Activity activity, Runnable onConfirm, Runnable onCancel);

    boolean isWechatLoginEnabled();

    /**
     * The caller passes in the step that starts the main screen as callback, for the
     * implementation to run.
     */
    void beforeLaunchMain(Activity activity, Runnable callback);

    /**
     * Forwards the splash activity's result with its request and result codes as they were
     * received.
     */
    void onSplashActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Forwards the main activity's result in the same way as onSplashActivityResult.
     */
    void onMainActivityResult(int requestCode, int resultCode, Intent data);

    boolean isAdEnabled();

    void onMainDataReady();

    LayoutBaseFragment createMainFragment(AppSwitchConfig adConfig);

    String getSpecialConfigValue();

    void onExitApp();

    void checkPermission(PermissionCheckCallback requestCallback);

    void handleShareSettings(JSONObject shareSettings);

    boolean isFloatWindowEnabled();

    DebugModel getDebugModel();

    /**
     * Like getAuditState, this is a boxed Boolean that can be null.
     */
    Boolean getTestFlag();

    void setExtraListener(ExtraListener listener);

    void onSplashAdClosed(JSONObject launchSettings);

    void onSplashAdFailed(JSONObject launchSettings);

    boolean isWidgetEnabled();

    boolean isSignInEnabled();

    boolean isNotificationEnabled();
}

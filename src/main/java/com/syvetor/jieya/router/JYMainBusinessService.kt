/*
 * Plugs this app into the host's main-business service, registered with ARouter, so the shared
 * launch flow can call back for splash, main activity, home fragment, tracking and permissions.
 * When the main activity is created it reads a route string from the launching intent. On the
 * first resume after that, it posts the string to the main thread, which sends it as a sticky
 * event. loadMainFragment picks the home page from the SettingsCache active/blocked state, and
 * isRestricted and getLoginCallback branch on the same check. Many other hooks return fixed
 * values, do nothing, or pass splash and privacy moments to the tracker.
 */
package com.syvetor.jieya.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.jieya.R
import com.syvetor.jieya.debug.JYDebug
import com.syvetor.jieya.permission.JYCheckPermissionActivity
import com.talratra.guang.debugtools.model.DebugModel

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.AppSwitchConfig
import unnamed.AppConfigManager
import unnamed.AppConfigProvider
import unnamed.AppConfigSingleton
import unnamed.AppHelper
import unnamed.BooleanCallback
import unnamed.ChannelUtil
import unnamed.ConfigKeys
import unnamed.ExtraListener
import unnamed.LayoutEvent
import unnamed.PendingRouteEvent
import unnamed.ReadyCallback
import unnamed.PermissionCheckCallback
import unnamed.SensorsTracker3 as SensorsTracker
import unnamed.SettingsCache
import unnamed.StatusBarUtils3
import unnamed.StringDecoder2

@Route(path = "/main_business/service/main")
class JYMainBusinessService : SensorMainBusinessService() {

    // 路由跳转
    private var pendingRoute: String? = null

    // 后台标记
    private var inBackground = false

    // 登录回调
    private var loginCallback: BooleanCallback<Boolean>? = null

    private var readyCallback: ReadyCallback? = null

    private var isPending = false

    // 是否已通过 mHandler 发过帖子
    private var mHandlerPosted = false

    /**
     * Built on first use and bound to the main looper, so posted work runs on the UI thread
     * whichever thread calls onMainActivityResumed.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    // 复写方法

    override fun init(context: Context?) {
    }

    /**
     * Clearing the flag lets each newly created main activity deliver its route once.
     */
    override fun onMainActivityCreated(activity: Activity?, intent: Intent?) {
        mHandlerPosted = false
        // Reads the extra from the activity's own intent, not the intent parameter; pendingRoute
        // becomes null when the extra is absent, which replaces any earlier value.
        pendingRoute = activity?.intent?.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onMainActivityDestroyed(activity: Activity?) {
    }

    override fun onMainActivitySaveState(activity: Activity?, bundle: Bundle?) {
    }

    override fun onMainActivityResumed(activity: Activity?) {
        // The flag is set even when pendingRoute is null, so later resumes of the same activity
        // never post again.
        if (!mHandlerPosted) {
            mHandler.post {
                // pendingRoute is read when the runnable runs, not when it is posted; a sticky
                // post lets subscribers that register later still receive the route.
                pendingRoute?.let { EventBus.getDefault().postSticky(PendingRouteEvent(it)) }
            }
            mHandlerPosted = true
        }
    }

    override fun setupMainActivity(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
        // Duration is computed before trackStart, the same order used when the splash ad is shown.
        SensorsTracker.computeDuration()
        SensorsTracker.trackStart()
    }

    override fun setupSplashActivity(activity: Activity) {
        // Full-screen splash with a hidden status bar and a white navigation bar.
        StatusBarUtils3.setFullScreenStatusBar(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff))
    }

    override fun isLockScreenEnabled(): Boolean {
        return false
    }

    override fun isMainTabEnabled(): Boolean {
        return true
    }

    override fun setPushEnabled(flag: Boolean) {
    }

    override fun loadMainFragment(
        activity: Activity?,
        adConfig: AppSwitchConfig?,
        fragmentCallback: IMainBusinessService.FragmentCallback?
    ) {
        // The inverted state takes the configured page URL; the active-and-unblocked state takes
        // the fixed route with the game URL below.
        if (!SettingsCache.getInstance().isActiveAndNotBlocked()) {
            // With a null adConfig nothing is loaded and fragmentCallback is never called.
            if (adConfig != null) {
                // jumpFragment is whatever navigation() returns, or null when
                // pageUrlArraignmentHead is null, in which case nothing is tracked or routed.
                val jumpFragment = adConfig.pageUrlArraignmentHead?.let {
                    SensorsTracker.setHomePage(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        it
                    )
                    // 非指定前缀的地址直接按 Uri 路由，否则交给固定页面加载
                    if (!it.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) &&
                        !it.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    ) {
                        ARouter.getInstance()
                            .build(Uri.parse(adConfig.pageUrlArraignmentHead)).navigation()
                    } else {
                        ARouter.getInstance()
                            .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                            .withString(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                adConfig.pageUrlArraignmentHead
                            )
                            .navigation()
                    }
                }
                // navigation() can return an activity launch result or null; only a
                // LayoutBaseFragment reaches the callback.
                if (jumpFragment is LayoutBaseFragment){
                    fragmentCallback?.onFragmentCreated(jumpFragment)
                }
            }
        } else {
            // In this branch the tracked home-page value is an empty string.
            SensorsTracker.setHomePage(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                ""
            )
            // A missing adConfig or gamePageUrl is passed as an empty string, together with a
            // boolean extra set to true.
            var jumpFragment = ARouter.getInstance()
                .build(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), adConfig?.gamePageUrl ?: "")
                .withBoolean(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            if (jumpFragment is LayoutBaseFragment) {
                fragmentCallback?.onFragmentCreated(jumpFragment)
            }
        }
    }

    override fun resetTracking() {
        SensorsTracker.reset()
    }

    override fun onAppForeground() {
        super.onAppForeground()
        inBackground = false
    }

    /**
     * accountId is ignored; the answer matches the branch taken in loadMainFragment.
     */
    override fun isRestricted(accountId: String?): Boolean {
        return !SettingsCache.getInstance().isActiveAndNotBlocked()
    }

    override fun getLoginCallback(): BooleanCallback<Boolean>? {
        // No login callback is offered in the active-and-unblocked state.
        if (SettingsCache.getInstance().isActiveAndNotBlocked()) return null
        // Created once and reused on later calls, so repeated requests get the same instance.
        if (loginCallback == null) {
            loginCallback = object : BooleanCallback<Boolean> {
                override fun accept(t: Boolean?) {
                    // The Boolean argument is ignored; every accept posts a sticky LayoutEvent and
                    // records a home-page view.
                    EventBus.getDefault().postSticky(LayoutEvent())
                    SensorsTracker.trackHomePage()
                }
            }
        }
        return loginCallback
    }

    override fun onAppBackground() {
        inBackground = true
    }

    override fun getReadyCallback(): ReadyCallback? {
        return null
    }

    override fun getAuditState(): Boolean? {
        return null
    }

    override fun onHomePageShown(activity: Activity?) {
        // Called on every home-page display, so scheduling must tolerate repeats.
        AppConfigManager.getInstance().scheduleDailyRefresh()
    }

    override fun handleAccountSettings(accountSettings: JSONObject?) {
        accountSettings?.optJSONObject(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun isChannelFeatureEnabled(): Boolean {
        // Both conditions are required: the user has opted in and the app channel equals a fixed
        // decoded constant.
        return SettingsCache.getInstance().isOptedIn() &&
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) == ChannelUtil.getChannel(AppHelper.getApplication())
    }

    override fun getAppConfigProvider(): AppConfigProvider {
        return AppConfigSingleton.getInstance()
    }

    override fun getExtraInfo(): String {
        return ""
    }

    override fun onPrivacyAgreed() {
        super.onPrivacyAgreed()
        // Records wall-clock milliseconds since the epoch.
        SensorsTracker.setAgreePrivacyTime(System.currentTimeMillis())
    }

    override fun onSplashAdShown(launchSettings: JSONObject?) {
        super.onSplashAdShown(launchSettings)
        SensorsTracker.computeDuration()
        // Each splash outcome (shown, closed, failed) sets its own pass-state value; only "shown"
        // also computes a duration.
        SensorsTracker.setSplashAdPassState(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun showExitDialog(
        activity: Activity?,
        onConfirm: Runnable?,
        onCancel: Runnable?
    ) {
    }

    override fun isWechatLoginEnabled(): Boolean {
        return false
    }

    override fun beforeLaunchMain(activity: Activity, callback: Runnable) {
        // Runs the callback at once on the caller's thread, so main launches with no gating.
        callback.run()
    }

    override fun onSplashActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun isAdEnabled(): Boolean {
        return true
    }

    override fun onMainDataReady() {
    }

    override fun createMainFragment(adConfig: AppSwitchConfig?): LayoutBaseFragment? {
        return null
    }

    override fun getSpecialConfigValue(): String {
        // Returns a fixed decoded value only when ConfigKeys.screenHeight equals a decoded
        // constant; otherwise an empty string.
        val cacheString = if (ConfigKeys.screenHeight == StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else ""
        return cacheString
    }

    override fun onExitApp() {
    }

    override fun checkPermission(requestCallback: PermissionCheckCallback?) {
        // onPermissionRequest fires before the request starts, and then exactly one of denied or
        // granted follows from the permission activity; when no request is needed only
        // onPermissionNotNeeded fires.
        if (JYCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            requestCallback?.onPermissionRequest()
            JYCheckPermissionActivity.requestPermission(object : JYCheckPermissionActivity.PermissionCallback{
                override fun onReject() {
                    requestCallback?.onPermissionDenied()
                }

                override fun onAllow() {
                    requestCallback?.onPermissionGranted()
                }
            })
        } else {
            requestCallback?.onPermissionNotNeeded()
        }
    }

    override fun handleShareSettings(shareSettings: JSONObject?) {
    }

    override fun isFloatWindowEnabled(): Boolean {
        return false
    }

    override fun getDebugModel(): DebugModel? {
        // Debug data comes entirely from JYDebug.
        return JYDebug.buildDebugModel()
    }

    override fun getTestFlag(): Boolean? {
        return null
    }

    override fun setExtraListener(listener: ExtraListener?) {
    }

    override fun onSplashAdClosed(launchSettings: JSONObject?) {
        super.onSplashAdClosed(launchSettings)
        SensorsTracker.setSplashAdPassState(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onSplashAdFailed(launchSettings: JSONObject?) {
        super.onSplashAdFailed(launchSettings)
        SensorsTracker.setSplashAdPassState(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun isWidgetEnabled(): Boolean {
        return false
    }

    override fun isSignInEnabled(): Boolean {
        return false
    }

    override fun isNotificationEnabled(): Boolean {
        return false
    }

    companion object {
        private val SERVICE_NAME = StringDecoder2.decode(byteArrayOf(),byteArrayOf())
    }
}

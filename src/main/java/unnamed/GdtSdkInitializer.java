/*
 * Prepares an ad network's SDK for use. doLoad resolves an app ID from the config, turns off
 * install-status collection, calls GDTAdSdk.init, enables multi-process mode and then marks the
 * instance ready through setReady. On Android 6.0 and later, bindActivity asks the activity for up
 * to three runtime permissions that are not yet granted. The other overrides return fixed
 * priority, name and placement values, forward privacy consent to GlobalSetting, and classify
 * activity states and error codes by direct comparison. Only doLoad writes the appId field, and
 * getAppId reads it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇广告的初始化
 */
public class GdtSdkInitializer extends BaseAd{
    // SDK的初始化参数
    private String appId;

    /**
     * Activity.checkSelfPermission and requestPermissions exist only from API 23, which is why
     * bindActivity checks SDK_INT before calling this.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity){
        long startTime = System.currentTimeMillis();
        // Only permissions that are still missing are collected. If all three are granted, the
        // list stays empty and no request is made.
        List<String> permissionList = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (permissionList.size() > 0) {
            String[] str = new String[permissionList.size()];
            permissionList.toArray(str);

            // 1024 is the request code the activity receives back with the permission result.
            activity.requestPermissions(str,1024);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return 30002;
    }

    /**
     * 保存用户的个人信息使用策略
     */
    @Override
    public void logStatus(boolean agree) {
        long startTime = System.currentTimeMillis();
        // Hands the consent flag to the SDK's global setting, then logs it together with the
        // network name.
        GlobalSetting.setAgreePrivacyStrategy(agree);
        LogUtils.logWarning(null, getNetworkName()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + agree);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查当前环境对于该广告平台是否可用
     * @param activityState 当前Activity状态
     * @return 可用情况
     */
    @Override
    public boolean checkAvailable(int activityState) {
        long startTime = System.currentTimeMillis();
        // Only state 6 counts as available; every other value returns false.
        boolean isAvailable = activityState == 6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isAvailable;
    }
    /**
     * 执行SDK初始化操作
     * @param context          参数上下文
     * @param config           广告设置
     */
    @Override
    public void doLoad(Context context, AdConfig config) {
        long startTime = System.currentTimeMillis();
        String platformId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The resolved show flag is tried first. The first header value for platformId is used
        // only when the flag is null or empty. Example: an empty flag with headers [a, b] gives
        // appId a.
        appId = config.getResolvedShowFlag();
        if (TextUtils.isEmpty(appId)){
            List<String> list = config.getHeader(platformId);

            // A null or empty header list leaves appId null or empty, so the check below stops the
            // load.
            if (list != null && list.size() > 0) {
                appId = list.get(0);
            }
        }
        // Without an app ID the SDK is not initialized and setReady is not called, so the instance
        // stays not ready and only an error is logged.
        if (TextUtils.isEmpty(appId)){
            LogUtils.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578466L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //关闭安装信息收集
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        // setReady comes after init and the multi-process flag, so the instance is marked ready
        // only once every SDK setup call has returned.
        MultiProcessFlag.setMultiProcess(true);
        setReady();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        // Logs and returns whatever doLoad stored. This is null before doLoad runs, and null or
        // empty when no ID could be resolved.
        LogUtils.logInfo(null, getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appId);
        String appId = this.appId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * 获取广告平台的名称
     *
     * @return 广告平台名称
     */
    @Override
    public String getNetworkName() {
        long startTime = System.currentTimeMillis();
        String networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return networkName;
    }

    /**
     * 获取广告平台对应的PlacementId
     * @return 广告平台对应PlacementId
     */
    @Override
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String placementId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * 判断第三方广告方传递的错误码对应情况
     */
    @Override
    public boolean isBlocked(int errorCode) {
        long startTime = System.currentTimeMillis();
        // Error codes 6 and 12 count as blocked; all other codes return false.
        boolean isBlocked = (errorCode == 6 || errorCode == 12);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBlocked;
    }
    @Override
    public void bindActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The superclass binding runs first. Permissions are then requested only on API 23 and
        // above, where runtime permissions apply.
        super.bindActivity(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){//6.0或以上
            requestPermissions(activity);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578466L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

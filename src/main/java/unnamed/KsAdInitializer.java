/*
 * Sets up and controls the Kuaishou ad SDK for this ad network, as a subclass of BaseAd. doLoad
 * works out the app id and keys from the AdConfig, builds an SdkConfig, calls KsAdSDK.init and
 * then marks the network ready. The privacy controller passed to the SDK turns off phone-state,
 * OAID and installed-package access, but still answers direct requests for the Android id, IMEI
 * and OAID. logStatus passes the personal-recommendation choice to both the base class and the
 * SDK, and isBlocked and checkAvailable give fixed answers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KsAdInitializer extends BaseAd {

    @Override
    public void logStatus(boolean personalRecommend) {
        long mcsStartMs = System.currentTimeMillis();
        super.logStatus(personalRecommend);
        KsAdSDK.setPersonalRecommend(personalRecommend);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578348L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean checkAvailable(int mcsBlockedReason) {
        long mcsStartMs = System.currentTimeMillis();
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578348L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports unavailable, whatever blocked reason is passed in.
        return false;
    }

    @Override
    public void doLoad(Context context, AdConfig config) {
        long mcsStartMs = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, 
                new byte[]{});
        // The resolved id and keys come from the config; the two keys may be null and are turned
        // into empty strings when the builder is filled below.
        String appId = config.getResolvedAppId();
        String sdkAppKey = config.getResolvedAppKey();
        String sdkAppWebKey = config.getResolvedExtraAppKey();

        // Fallback: when the config gives no app id, the first entry of the header list under the
        // decoded tag is used. A null or empty list leaves the id empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = config.getHeader(tag);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }
        // With no app id from either source the SDK is never initialised and setReady is not
        // called, so this network stays not ready after the error is logged.
        if (TextUtils.isEmpty(appId)) {
            LogUtils.logError(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
            if (mcsElapsedMs > 1715153578348L) {
                System.out.println(mcsElapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //构建SDK初始化配置sdkConfig
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(appId)
                .appName(config.getAppName())
                .showNotification(true) //是否显示通知栏下载进度
                .debug(config.isEnabled()) //调试相关log的标志位
                .appKey(sdkAppKey == null ? "" : sdkAppKey)
                .appWebKey(sdkAppWebKey == null ? "" : sdkAppWebKey)
                .customController(new KsCustomController() {
                    // Every can* method of this controller returns false, so the SDK is told not
                    // to read phone state, OAID or the installed app list by itself.
                    @Override
                    public boolean canUsePhoneState() {
                        long mcsStartMs = System.currentTimeMillis();
                        // 是否允许SDK主动使用手机硬件参数，如：imei信息
                        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
                        if (mcsElapsedMs > 1715153578347L) {
                            System.out.println(mcsElapsedMs
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        long mcsStartMs = System.currentTimeMillis();
                        // Uses the context passed to doLoad, which this anonymous controller
                        // captures, so the SDK may call this after doLoad has returned.
                        String mcsOutMs = DeviceInfo2.getDeviceId(context);
                        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
                        if (mcsElapsedMs > 1715153578347L) {
                            System.out.println(mcsElapsedMs
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return mcsOutMs;
                    }

                    @Override
                    public String getImei() {
                        long mcsStartMs = System.currentTimeMillis();
                        String mcsOutMs = DeviceInfo2.getImei(context);
                        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
                        if (mcsElapsedMs > 1715153578348L) {
                            System.out.println(mcsElapsedMs
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return mcsOutMs;
                    }

                    @Override
                    public String getOaid() {
                        long mcsStartMs = System.currentTimeMillis();
                        // Unlike the two getters above, the OAID comes from the shared tracker
                        // held by AppBootstrap2, not from the captured context.
                        String mcsOutMs = AppBootstrap2.getTracker().getOaid();
                        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
                        if (mcsElapsedMs > 1715153578347L) {
                            System.out.println(mcsElapsedMs
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return mcsOutMs;
                    }


                    @Override
                    public boolean canUseOaid() {
                        long mcsStartMs = System.currentTimeMillis();
                        // 是否允许SDK使用OAID
                        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
                        if (mcsElapsedMs > 1715153578347L) {
                            System.out.println(mcsElapsedMs
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        long mcsStartMs = System.currentTimeMillis();
                        // 是否允许SDK获取已安装应用列表
                        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
                        if (mcsElapsedMs > 1715153578348L) {
                            System.out.println(mcsElapsedMs
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                })
                .build();

        // setReady runs only after KsAdSDK.init returns; if init throws, the network is never
        // marked ready.
        KsAdSDK.init(context, sdkConfig);
        setReady();
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578348L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getNetworkName() {
        long mcsStartMs = System.currentTimeMillis();
        // The network name is a decoded constant and does not depend on any state.
        String mcsOutMs = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578348L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mcsOutMs;
    }

    @Override
    public boolean isBlocked(int eventCode) {
        long mcsStartMs = System.currentTimeMillis();
        // Only event codes 1 and 2 count as blocked; for example, 3 returns false.
        boolean mcsOutMs = (eventCode == 1 || eventCode == 2);
        long mcsElapsedMs = System.currentTimeMillis() - mcsStartMs;
        if (mcsElapsedMs > 1715153578348L) {
            System.out.println(mcsElapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mcsOutMs;
    }
}

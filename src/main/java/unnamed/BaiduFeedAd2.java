/*
 * Loads a Baidu native feed ad through BaiduNativeManager, keeps the first returned
 * NativeResponse, and wraps it in a BaiduNativeAd as the provider that showAd later displays. The
 * SDK's FeedAdListener callbacks drive the load result: failures and empty results store a reason
 * and call onLoadFailed, while a good result may set ecpm from the response's ECPM level under
 * ratio bidding and then calls onLoaded. Bidding outcomes go back to the stored response,
 * biddingFail from onBidLose and biddingSuccess when a shown ad finishes. The static accessors
 * give the anonymous listeners a way into instance state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd2 extends RatioAdLoader {

    /**
     * Built once in the constructor and reused by every loadAd call, so each load goes through the
     * same manager and code id.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Assigned only in onNativeLoad when the result list is non-empty; it stays null or keeps the
     * earlier response otherwise, which is why onBidLose and onAdFinished check it before
     * reporting bids.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 listener, ViewState loadState, String positionId) {
        super(context, baseAd, positionConfig, listener, loadState, positionId);
        // Reads codeId after super returns, so it uses whatever value the superclass constructor
        // assigned.
        nativeManager = new BaiduNativeManager(context, this.codeId);
    }

    /**
     * Static accessors used by the anonymous SDK listeners; several are interchangeable, e.g.
     * every log-tag getter returns logTag and every listener getter returns adEventListener.
     */
    public static String getPositionId(BaiduFeedAd2 ad) {
        return ad.positionId;
    }

    public static AdEventListener3 getAdListener(BaiduFeedAd2 ad) {
        return ad.adEventListener;
    }

    public static AdEventListener3 getLoadListener(BaiduFeedAd2 ad) {
        return ad.adEventListener;
    }

    public static void reportFailure(BaiduFeedAd2 ad, String message) {
        ad.setReason(message);
    }

    public static String getLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    /**
     * This and handleNoAdCallback and handleNoAd all fail with the currently stored reason, so the
     * matching setReason wrapper has to run first or a stale reason is reported.
     */
    public static void handleNoAdLoad(BaiduFeedAd2 ad) {
        ad.onLoadFailed(ad.getReason());
    }

    public static AdEventListener3 getShowListener(BaiduFeedAd2 ad) {
        return ad.adEventListener;
    }

    public static void reportLoadError(BaiduFeedAd2 ad, String message) {
        ad.setReason(message);
    }

    public static String getLoadLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    public static String getVideoLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    public static String getNoAdLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    public static void handleNoAdCallback(BaiduFeedAd2 ad) {
        ad.onLoadFailed(ad.getReason());
    }

    public static void handleNoAd(BaiduFeedAd2 ad) {
        ad.onLoadFailed(ad.getReason());
    }

    public static String getShowLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    public static void reportNoAd(BaiduFeedAd2 ad, String message) {
        ad.setReason(message);
    }

    public static String getClickLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getClickListener(BaiduFeedAd2 ad) {
        return ad.adEventListener;
    }

    /**
     * Returns its argument so the call can be used inline.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 ad, NativeResponse response) {
        ad.nativeResponse = response;
        return response;
    }

    public static void setEcpm(BaiduFeedAd2 ad, Double ecpm) {
        ad.setEcpm(ecpm);
    }

    public static AdEventListener3 getFailListener(BaiduFeedAd2 ad) {
        return ad.adEventListener;
    }

    public static NativeAdProvider setResultHolder(BaiduFeedAd2 ad, NativeAdProvider holder) {
        ad.nativeAdProvider = holder;
        return holder;
    }

    public static String getFeedLogTag(BaiduFeedAd2 ad) {
        return ad.logTag;
    }

    public static Context getContext(BaiduFeedAd2 ad) {
        return ad.context;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd2 ad) {
        return ad.nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters build = buildRequestParameters().build();
        // The app sid is taken from the global config on every load, just before the request is
        // sent.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                LogUtils.logInfo(getClickLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Close is forwarded only when a listener is attached; otherwise the landing-page
                // close is just logged.
                if (getClickListener(BaiduFeedAd2.this) != null) {
                    BaiduFeedAd2.this.notifyClose();
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                // Code and message are joined into one string with decrypted text between them,
                // e.g. code 3 and message m give "3", that text, then "m"; this string becomes the
                // failure reason.
                String errorInfo = reason + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                LogUtils.logError(getLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorInfo);
                reportFailure(BaiduFeedAd2.this, errorInfo);
                handleNoAdCallback(BaiduFeedAd2.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logInfo(getLoadLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load and returns before nativeResponse
                // is touched, so an earlier response is left in place.
                if (list == null || list.size() == 0) {
                    String message = StringCipher.decrypt(new byte[]{}, new byte[]{});
                    reportLoadError(BaiduFeedAd2.this, message);
                    handleNoAdLoad(BaiduFeedAd2.this);
                    return;
                }
                // Only the first response is kept; any others in the list are ignored.
                setNativeResponse(BaiduFeedAd2.this, list.get(0));
                // ECPM is derived only under ratio bidding, by passing the SDK's ECPM level string
                // through parseRatio.
                if (isRatioBidding()) {
                    double parseRatio = parseRatio(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    setEcpm(BaiduFeedAd2.this, parseRatio);
                }
                setResultHolder(BaiduFeedAd2.this, new BaiduNativeAd(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getShowListener(BaiduFeedAd2.this)));
                // getFailListener returns adEventListener, so onLoaded fires only when a listener
                // is attached.
                if (getFailListener(BaiduFeedAd2.this) != null) {
                    BaiduFeedAd2.this.onLoaded();
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                String errorInfo = reason + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                LogUtils.logError(getNoAdLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorInfo);
                reportNoAd(BaiduFeedAd2.this, errorInfo);
                handleNoAd(BaiduFeedAd2.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download outcomes are only logged and never change the load result.
                LogUtils.logError(getVideoLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logInfo(getFeedLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onBidLose(AdLoader failedLoader) {
        // The superclass handling runs first; the SDK is told of the loss only when a response was
        // actually loaded.
        super.onBidLose(failedLoader);
        if (nativeResponse != null) {
            String sourceLevel = getRatioStatus();
            HashMap addInfo = buildAdInfoMap(failedLoader);
            LogUtils.logDebug(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId + StringCipher.decrypt(new byte[]{}, new byte[]{}) + sourceLevel + StringCipher.decrypt(new byte[]{}, new byte[]{}) + addInfo.toString());
            // Reports the loss to the SDK with the ratio status as the level and the info map
            // built from the given loader.
            nativeResponse.biddingFail(sourceLevel, addInfo);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Works on a local copy so the null check and later calls see the same provider.
        NativeAdProvider nativeAd = nativeAdProvider;
        if (nativeAd != null) {
            // Rebinds the Baidu wrapper to the showing activity instead of the load-time context.
            if (nativeAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd)nativeAd).setContext(activity);
            }
            // Wraps the existing listener so finish events still reach it, then adds the
            // bidding-success report.
            nativeAd.setListener(new AdListenerGroup(adEventListener, null){
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                    // Success is reported only under ratio bidding and only when a response
                    // exists, using the response's own ECPM level.
                    if (BaiduFeedAd2.this.isRatioBidding() && BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this) != null) {
                        LogUtils.logDebug(BaiduFeedAd2.getShowLogTag(BaiduFeedAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAd2.this.getBaseAd().getNetworkName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAd2.getPositionId(BaiduFeedAd2.this) + StringCipher.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                        BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).biddingSuccess(BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    }
                }
            });
        }
        // marks the ad as shown
        loadStatus = 2;
        // Status 2 and notifyShow are applied whether or not a provider was present.
        notifyShow();
    }

    @Override
    public boolean isReady() {
        // Readiness is decided entirely by the superclass.
        return super.isReady();
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        // reads an internal field of the SDK response by reflection
        return ReflectUtils.reflect(nativeResponse).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
    }
}

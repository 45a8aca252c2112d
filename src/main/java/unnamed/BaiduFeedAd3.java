/*
 * Loads a native feed ad through BaiduNativeManager, keeps the first response it returns, and
 * wraps that response in a NativeAdProvider that showAd later shows. Load results reach the loader
 * through inherited state: setReason before onLoadFailed on failure, and setEcpm plus onLoaded on
 * success. The fields nativeResponse and nativeAdProvider are shared between the load callback,
 * showAd and onBidLose, so showAd only has a provider once onNativeLoad has run. The SDK is told
 * the bidding result either in onBidLose or when the shown ad finishes. Static accessors give the
 * anonymous listener classes access to the instance fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd3 extends RatioAdLoader {
    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * The first ad from the latest successful load. It stays null until then, and the bidding
     * reports skip their SDK calls while it is null.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener3 adEventListener, ViewState viewState, String placementId) {
        super(context, baseAd, positionConfigItem, adEventListener, viewState, placementId);
        // Uses the inherited codeId, so the super constructor must already have set it.
        this.nativeManager = new BaiduNativeManager(context, this.codeId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid comes from global config and is set again before each load.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());
        this.nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged and does not change state.
                LogUtils.logInfo(getSlotIdLpClosed(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int i, String str) {
                // Builds the failure text as the error code, a separator, then the SDK message,
                // for example 40 and the message joined into one string.
                String str2 = i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str;
                LogUtils.logError(getSlotIdNativeFail(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str2);
                // The reason must be stored first, because handleNativeFailure reads it back
                // through getReason when it calls onLoadFailed.
                reportNativeFailure(BaiduFeedAd3.this, str2);
                handleNativeFailure(BaiduFeedAd3.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logInfo(getSlotIdNativeLoad(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure. retryLoad only calls onLoadFailed with
                // the reason stored on the line before.
                if (list == null || list.size() == 0) {
                    reportLoadError(BaiduFeedAd3.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    retryLoad(BaiduFeedAd3.this);
                    return;
                }
                // Only the first response is kept, and any further entries are ignored.
                setNativeResponse(BaiduFeedAd3.this, list.get(0));
                if (isRatioBidding()) {
                    // In ratio bidding the response's eCPM level string is turned into a Double by
                    // parseRatio, and that value becomes this loader's eCPM.
                    applyEcpm(BaiduFeedAd3.this, parseRatio(getNativeResponse(BaiduFeedAd3.this).getECPMLevel()));
                }
                // style type 37 gets the activity-aware wrapper and its video material preloaded
                if (getNativeResponse(BaiduFeedAd3.this).getStyleType() == 37) {
                    LogUtils.logInfo(getSlotIdStyle(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The wrapper is given the construction Context for now, and showAd replaces
                    // it with the Activity.
                    setCurrentAd(BaiduFeedAd3.this, new BaiduNativeAd3(getContext(BaiduFeedAd3.this), getNativeResponse(BaiduFeedAd3.this), getLoadConfig(BaiduFeedAd3.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd3.this)).preloadVideoMaterial();
                } else {
                    LogUtils.logInfo(getSlotIdElse(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Other styles get a wrapper with no Context, so showAd leaves it unchanged.
                    setBidResult(BaiduFeedAd3.this, new BaiduNativeAd2(getNativeResponse(BaiduFeedAd3.this), getLoadConfigAlt(BaiduFeedAd3.this)));
                }
                // getLoadConfigBidFirst returns adEventListener, so onLoaded is only signalled
                // when a listener was supplied.
                if (getLoadConfigBidFirst(BaiduFeedAd3.this) != null) {
                    BaiduFeedAd3.this.onLoaded();
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                // Uses the same code-separator-message format as onNativeFail.
                String str2 = i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str;
                LogUtils.logError(getSlotIdNoAd(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + str2);
                reportNoAdError(BaiduFeedAd3.this, str2);
                // Reports failure through onLoadFailed with the reason stored just above.
                handleNoAdResult(BaiduFeedAd3.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                // The outcome of the video download is only logged, and loading is already
                // reported by then.
                LogUtils.logInfo(getSlotIdVideoFailed(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logInfo(getSlotIdVideoSuccess(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        // Runs the inherited loss handling first, then tells the SDK about the loss, using the
        // ratio status and an info map built from the winning loader.
        super.onBidLose(adLoader);
        if (this.nativeResponse != null) {
            String ratioStatus = getRatioStatus();
            HashMap buildAdInfoMap = buildAdInfoMap(adLoader);
            LogUtils.logDebug(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ratioStatus + StringDecoder2.decode(new byte[]{}, new byte[]{}) + buildAdInfoMap.toString());
            this.nativeResponse.biddingFail(ratioStatus, buildAdInfoMap);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // With no provider (load not finished or failed) no listener is attached, but the status
        // change and notifyShow below still happen.
        if (this.nativeAdProvider != null) {
            if (this.nativeAdProvider instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) this.nativeAdProvider).setContext(activity);
            }
            // Forwards events to adEventListener through AdListenerGroup, adding a win report when
            // the ad finishes.
            this.nativeAdProvider.setListener(new AdListenerGroup(this.adEventListener, null) {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                    // The win is reported only in ratio bidding, and the response's own eCPM level
                    // is passed back as the winning price.
                    if (BaiduFeedAd3.this.isRatioBidding()) {
                        if (getNativeResponse(BaiduFeedAd3.this) != null) {
                            LogUtils.logDebug(getSlotIdBidSuccess(BaiduFeedAd3.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPlacementId(BaiduFeedAd3.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                            getNativeResponse(BaiduFeedAd3.this).biddingSuccess(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        }
                    }
                }
            });
        }
        // Set to 2 whether or not a provider existed, before observers are notified.
        this.loadStatus = 2;
        notifyShow();
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        // Reads a field of the stored response by reflection. Any reflection failure goes to the
        // caller as a Throwable.
        return ReflectUtils.reflect(this.nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * getLoadConfig, getLoadConfigAlt, getLoadConfigPlacement and this method all return the same
     * adEventListener.
     */
    public static AdEventListener3 getLoadConfigBidFirst(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.adEventListener;
    }

    /**
     * Goes through setEcpm, so callers never assign the field directly.
     */
    public static void applyEcpm(BaiduFeedAd3 baiduFeedAd3, Double d) {
        baiduFeedAd3.setEcpm(d);
    }

    public static AdEventListener3 getLoadConfigPlacement(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.adEventListener;
    }

    /**
     * All the getSlotId accessors return the same logTag, so every log line in this class shares
     * one tag.
     */
    public static String getSlotIdBidSuccess(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    public static AdEventListener3 getLoadConfigAlt(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.adEventListener;
    }

    /**
     * reportNativeFailure, reportNoAdError and reportLoadError all only store the reason. A
     * failure handler must be called afterwards to report it.
     */
    public static void reportNativeFailure(BaiduFeedAd3 baiduFeedAd3, String str) {
        baiduFeedAd3.setReason(str);
    }

    public static Context getContext(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.context;
    }

    public static String getSlotIdStyle(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    /**
     * Returns codeId, which the win log uses as the placement.
     */
    public static String getPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.codeId;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.nativeResponse;
    }

    public static String getSlotIdLpClosed(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    public static void reportNoAdError(BaiduFeedAd3 baiduFeedAd3, String str) {
        baiduFeedAd3.setReason(str);
    }

    /**
     * setCurrentAd and setBidResult both replace nativeAdProvider and return the value they were
     * given.
     */
    public static NativeAdProvider setCurrentAd(BaiduFeedAd3 baiduFeedAd3, NativeAdProvider nativeAdProvider) {
        baiduFeedAd3.nativeAdProvider = nativeAdProvider;
        return nativeAdProvider;
    }

    /**
     * handleNoAdResult, retryLoad and handleNativeFailure all call onLoadFailed with whatever
     * reason was stored last.
     */
    public static void handleNoAdResult(BaiduFeedAd3 baiduFeedAd3) {
        baiduFeedAd3.onLoadFailed(baiduFeedAd3.getReason());
    }

    public static NativeAdProvider setBidResult(BaiduFeedAd3 baiduFeedAd3, NativeAdProvider nativeAdProvider) {
        baiduFeedAd3.nativeAdProvider = nativeAdProvider;
        return nativeAdProvider;
    }

    public static void retryLoad(BaiduFeedAd3 baiduFeedAd3) {
        baiduFeedAd3.onLoadFailed(baiduFeedAd3.getReason());
    }

    public static AdEventListener3 getLoadConfig(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.adEventListener;
    }

    public static String getSlotIdElse(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    public static String getSlotIdNativeLoad(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    public static String getSlotIdNoAd(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    /**
     * Replaces the stored response, and both the bid-loss and bid-win reporting read it later.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 baiduFeedAd3, NativeResponse nativeResponse) {
        baiduFeedAd3.nativeResponse = nativeResponse;
        return nativeResponse;
    }

    public static void reportLoadError(BaiduFeedAd3 baiduFeedAd3, String str) {
        baiduFeedAd3.setReason(str);
    }

    public static String getSlotIdNativeFail(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    public static void handleNativeFailure(BaiduFeedAd3 baiduFeedAd3) {
        baiduFeedAd3.onLoadFailed(baiduFeedAd3.getReason());
    }

    public static String getSlotIdVideoSuccess(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }

    public static String getSlotIdVideoFailed(BaiduFeedAd3 baiduFeedAd3) {
        return baiduFeedAd3.logTag;
    }
}

/*
 * Loads a single Baidu native feed ad for one placement, reports the result to the base loader,
 * and reports bidding outcomes back to the SDK. loadAd starts an asynchronous request. Its
 * callback keeps the first response, sets the eCPM when ratio bidding is on, and wraps the
 * response in a BaiduNativeAd. The response field links the load callback to onBidLose,
 * fetchAdObject and showAd, so those only act on an ad once a load has succeeded. showAd attaches
 * the showing activity and reports a bid win when the ad finishes.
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

public class BaiduFeedAdLoader extends RatioAdLoader {

    /**
     * Bound to codeId at construction and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, and is written from the SDK
     * callback.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionItem, AdEventListener3 loadListener, ViewState viewState, String sourceBiddingType) {
        super(context, baseAd, positionItem, loadListener, viewState, sourceBiddingType);
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    /**
     * 开始加载
     */
    @Override
    public void loadAd() {
        // 构造广告请求参数RequestParameters
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is read from the global config and set again before each request.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());

        //请求信息流广告
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message) {//请求失败回调
                // The reason code and message are joined into one string, which becomes the
                // failure reason.
                String errorStr = reason + l1l1l.iIll(new byte[]{}, new byte[]{}) + message;
                LogUtils.logError(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}) + errorStr);

                // The reason is set before notifyLoadFailed so that the failure notification
                // carries it.
                setReason(errorStr);
                notifyLoadFailed();

            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.logInfo(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load, the same as an SDK error.
                if (list == null || list.size() == 0) {
                    setReason(l1l1l.iIll(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                } else {
                    // Only the first response is used, and any others in the list are ignored.
                    nativeResponse = list.get(0);
                    if (isRatioBidding()) {
                        // In ratio bidding, the eCPM is derived from the SDK's ECPM level through
                        // parseRatio.
                        setEcpm(parseRatio(nativeResponse.getECPMLevel()));
                    }
                    nativeAdProvider = new BaiduNativeAd(context, nativeResponse, adEventListener);
                    // If adEventListener is null, the provider is still built but onLoaded is
                    // never called.
                    if (adEventListener != null) {
                        BaiduFeedAdLoader.this.onLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(int r, String s) {
                String errorMessage = r + l1l1l.iIll(new byte[]{}, new byte[]{}) + s;

                LogUtils.logError(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}) + errorMessage);

                setReason(errorMessage);
                notifyLoadFailed();
            }

            // Video download results are only logged and do not change the load outcome.
            @Override
            public void onVideoDownloadFailed() {
                LogUtils.logError(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logInfo(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    @Override
    public void onBidLose(AdLoader winnerAdLoader) {
        super.onBidLose(winnerAdLoader);
        // super.onBidLose always runs, but the loss is reported to the SDK only when a response
        // was loaded.
        if (nativeResponse != null) {
            String ratioStatus = getRatioStatus();

            HashMap<String, Object> infoMap = buildAdInfoMap(winnerAdLoader);
            LogUtils.logDebug(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}) + nativeAdProvider.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{}) + positionId + l1l1l.iIll(new byte[]{}, new byte[]{}) + ratioStatus + l1l1l.iIll(new byte[]{}, new byte[]{}) + infoMap.toString());
            // The loss is reported with the ratio status and an info map built from the winning
            // loader.
            nativeResponse.biddingFail(ratioStatus, infoMap);
        }
    }

    /**
     * 获取广告类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }


    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        // Reads an internal field of the loaded response by reflection, and any failure propagates
        // through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(l1l1l.iIll(new byte[]{}, new byte[]{})).get();
    }


    @Override
    public void showAd(Activity activity) {
        // The provider's context is switched to the showing activity before the listener is
        // attached.
        if (nativeAdProvider != null) {
            if (nativeAdProvider instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdProvider).setContext(activity);
            }

            nativeAdProvider.setListener(new AdListenerGroup(adEventListener, null) {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                    // The win is reported at finish, using the response's own ECPM level as the
                    // price.
                    if (BaiduFeedAdLoader.this.isRatioBidding() && nativeResponse != null) {
                        LogUtils.logDebug(logTag, l1l1l.iIll(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.this.nativeAdProvider.getSourceName() + l1l1l.iIll(new byte[]{}, new byte[]{}) + positionId + l1l1l.iIll(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // notifyShow runs even when no provider exists.
        notifyShow();
    }
}

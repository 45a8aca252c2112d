/*
 * Loads a single Baidu express feed ad through BaiduNativeManager, renders it, and adds its view
 * to the container from viewState when shown. The flow starts in loadAd. onNativeLoad keeps the
 * first response, updates the eCPM when ratio bidding is on, attaches an interaction listener and
 * calls render. A successful render calls onLoaded, and every failure path reports the error and
 * then notifies failure. The shared expressResponse field is set only in that callback and read by
 * showAd, onBidLose, the exposure callback and fetchAdObject, so all of them depend on a completed
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduExpressAd extends RatioAdLoader {

    /**
     * Compared with the response's style type in showAd: a match sizes the ad view to three
     * quarters of the screen width, and any other style fills the parent's width.
     */
    private static final int EXPRESS_STYLE_FEED = 41;

    /**
     * Built once in the constructor from the inherited codeId and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list; the guards in showAd, onBidLose and
     * onAdExposed check for that null.
     */
    private ExpressResponse expressResponse;

    public BaiduExpressAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 showListener, ViewState viewStateInfo, String positionId) {
        super(context, baseAd, positionConfigItem, showListener, viewStateInfo, positionId);
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is set from AppBootstrap2's config on every load, just before the request
        // goes out.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {

                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // A null or empty list takes the same route as onNativeFail and onNoAd: report the
                // error, notify failure, and keep no response.
                if (list == null || list.size() == 0) {
                    reportLoadError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                    return;
                }

                // Only the first response is used; any others in the list are ignored.
                expressResponse = list.get(0);
                // With ratio bidding on, parseRatio converts the response's eCPM level and
                // updateEcpm stores the result; otherwise the price stays as it was.
                if (isRatioBidding()) {
                    double rawPrice = parseRatio(expressResponse.getECPMLevel());
                    updateEcpm(rawPrice);
                }

                // The listener is attached before render() so the render success or failure
                // callbacks reach it.
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        LogUtils.logError(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        LogUtils.logError(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        if (adEventListener != null) {
                            adEventListener.onAdFinished();
                        }
                        // On exposure the response reports a bidding win to the SDK, using its own
                        // eCPM level as the price.
                        if (expressResponse != null) {
                            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + expressResponse.getECPMLevel());
                            expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String msg, int code) {
                        LogUtils.logError(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg));
                        // A render failure counts as a load failure, so an ad that loaded but
                        // could not render ends the same way as a request that returned nothing.
                        reportLoadError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        notifyLoadFailed();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float v, float v1) {
                        LogUtils.logError(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{}) + v + StringDecoder2.decode(new byte[]{}, new byte[]{}) + v1));
                        if (adEventListener != null) {
                            BaiduExpressAd.this.onLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        LogUtils.logError(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                });

                // Loading is not finished here: onLoaded is called only from onAdRenderSuccess,
                // after render completes.
                expressResponse.render();
            }

            @Override
            public void onNativeFail(int code, String msg) {
                LogUtils.logError(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                reportLoadError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                notifyLoadFailed();
            }

            // The video-download and landing-page callbacks below only log and leave the load
            // state unchanged.
            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.logInfo(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.logInfo(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            @Override
            public void onLpClosed() {
                LogUtils.logInfo(logTag, (StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            @Override
            public void onNoAd(int code, String msg) {
                LogUtils.logError(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                reportLoadError(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                notifyLoadFailed();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Showing needs a stored response that is still available; otherwise error -100 is
        // reported and nothing is added.
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            reportError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final View view = expressResponse.getExpressAdView();
        ViewGroup rootView = viewState.getContainer();
        // A missing container or a missing ad view also reports -100, and the container is left
        // untouched.
        if (rootView == null || view == null) {
            reportError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ViewGroup.LayoutParams lp;
        if (expressResponse.getStyleType() == EXPRESS_STYLE_FEED) {
            // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
            // 3240 / 4 = 810 px, and a 1081 px screen gives 3243 / 4 = 810 px.
            int width = ScreenUtils.getScreenWidth() * 3 / 4;
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The activity is handed to the response before its view is attached to the container.
        expressResponse.bindInteractionActivity(activity);
        rootView.addView(view, lp);
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        // The base class handles the loss first; then, if a response exists, the SDK is told of
        // the loss with the ratio status and an info map built from the winning loader.
        super.onBidLose(adLoader);
        if (expressResponse != null) {
            String ratioStatus = getRatioStatus();
            HashMap map = buildAdInfoMap(adLoader);
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ratioStatus + StringDecoder2.decode(new byte[]{}, new byte[]{}) + map.toString());
            expressResponse.biddingFail(ratioStatus, map);
        }
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    // Reads an internal field of the Baidu response by reflection
    @Override
    public Object fetchAdObject() throws Throwable {
        // expressResponse is not checked here, so this should be called only after a load has
        // stored a response.
        return ReflectUtils.reflect(expressResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    }
}

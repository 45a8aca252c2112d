/*
 * Loads one Baidu feed ad, keeps the first returned response and wraps it in BaiduNativeAd3 for
 * display. In ratio bidding mode it prices the ad from the response's ECPM level, then reports a
 * win or a loss back to that response. loadAd must finish before showAd, onBidLose or
 * fetchAdObject are useful, because all of them read the nativeResponse and nativeAdProvider set
 * in onNativeLoad. Every failure path calls setReason and then onLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdLoader2 extends RatioAdLoader {

    /**
     * Stays null until onNativeLoad gets a non-empty list, which is why the finish callback and
     * onBidLose check it before reporting.
     */
    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader2(Context context, BaseAd config, PositionConfigBean.PositionConfigItem position, AdEventListener3 listener, ViewState viewState, String tag) {
        super(context, config, position, listener, viewState, tag);
        this.nativeManager = new BaiduNativeManager(context, codeId, true);
    }

    
    /**
     * Returns true whatever the load state is.
     */
    public boolean isCacheable() {
        return true;
    }

    @Override
    public void loadAd() {
        // The height is the width divided by 16/9 and truncated by the int cast, so a 1080 px
        // screen asks for 1080 x 607.
        int screenWidth = ScreenUtils.getAppScreenWidth();

        // 16:9 ad size based on the screen width
        RequestParameters build = buildRequestParameters()
                .setWidth(screenWidth)
                .setHeight((int) (screenWidth / 1.7777778F)).build();

        // The app sid is set again before every load, read from the bootstrap config.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {

                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null or empty list counts as a failure, and nativeResponse keeps its previous
                // value.
                if (list == null || list.size() == 0) {
                    setReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onLoadFailed(getReason());
                    return;
                }

                // Only the first response is used, and any others in the list are ignored.
                nativeResponse = list.get(0);
                if (isRatioBidding()) {
                    // parseRatio turns the ECPM level string into the price that setEcpm stores
                    // for the bid comparison.
                    double price = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }

                // The provider is built before onLoaded so that showAd finds it when it is called.
                nativeAdProvider = new BaiduNativeAd3(context, nativeResponse, adEventListener);

                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial(); // start download video

                // With no adEventListener, onLoaded is never signalled for this load.
                if (adEventListener != null) {
                    BaiduFeedAdLoader2.this.onLoaded();
                }
            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                // The reason is the error code, a separator and the message; onNoAd below builds
                // it the same way.
                String reason = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                setReason(reason);
                onLoadFailed(getReason());
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                String reason = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                setReason(reason);
                onLoadFailed(getReason());
            }

            @Override
            public void onVideoDownloadFailed() {
                //视频素材下载失败
                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                //视频素材下载成功
                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
                //ladingpage页被关闭
                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {

        ViewState viewState = this.viewState;
        // A missing container is reported through onLoadFailed even though loading has already
        // finished.
        if (viewState == null || viewState.getContainer() == null) {
            LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFailed(getReason());
            return;
        }

        if (nativeAdProvider != null) {
            // Only BaiduNativeAd3 is rebound to the showing activity instead of the load-time
            // context.
            if (nativeAdProvider instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdProvider).setContext(activity);
            }
            // The wrapper keeps adEventListener's callbacks and adds the bidding report when the
            // ad finishes.
            nativeAdProvider.setListener(new AdListenerGroup(adEventListener, null) {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                    if (BaiduFeedAdLoader2.this.isRatioBidding() && nativeResponse != null) {
                        String confirmECPMLevel = nativeResponse.getECPMLevel(); // price
                        LogUtils.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAdLoader2.this.getBaseAd().getNetworkName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + confirmECPMLevel);
                        // The same ECPM level read at load time is confirmed as the winning price.
                        nativeResponse.biddingSuccess(confirmECPMLevel);
                    }
                }
            });
        }

        // This runs even when nativeAdProvider is null.
        dispatchShow();
    }

    @Override
    public void onBidLose(AdLoader winner) {
        // The base class handles the loss first, then the response gets the ratio status as its
        // reason and a map describing the winner.
        super.onBidLose(winner);
        if (nativeResponse != null) {
            String biddingFailReason = getRatioStatus();
            HashMap map = buildAdInfoMap(winner);
            LogUtils.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getBaseAd().getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingFailReason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            nativeResponse.biddingFail(biddingFailReason, map);
        }
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        // This reads a field of the response by reflection, and any reflection error is thrown on
        // to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }
}

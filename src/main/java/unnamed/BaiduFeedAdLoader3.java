/*
 * Requests one Baidu feed ad through a BaiduNativeManager bound to the slot's code id and turns
 * the first returned NativeResponse into a native ad provider for display. loadAd sizes the
 * request to the container width, and the SDK then reports back through FeedAdListener callbacks,
 * which store the response, update the ECPM under ratio bidding, and signal load success or
 * failure. showAd attaches a listener that reports a bidding win to the SDK when the ad finishes,
 * while onBidLose reports a loss. The stored response is the shared state that these later calls
 * read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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

/**
 * Keeps the first response from the latest successful load, and picks a provider type based on
 * that response's style type.
 */
public class BaiduFeedAdLoader3 extends RatioAdLoader {

    /**
     * Stays null until onNativeLoad receives a non-empty list. onBidLose and the finish callback
     * in showAd check it for null, so a bid result is only sent to the SDK for a response that was
     * actually loaded.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once per loader and reused for every loadAd call on this instance.
     */
    private BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader3(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener,
            ViewState viewState, String slotId) {
        super(
                context,
                baseAd,
                positionConfigItem,
                listener,
                viewState,
                slotId
        );
        // codeId is an inherited field, so it can only be read here after the super constructor
        // has run.
        nativeManager = new BaiduNativeManager(
                context,
                codeId
        );
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder paramsBuilder = buildRequestParameters();
        ViewState currentViewState = this.viewState;
        // Width stays 0 when there is no view state, no container, or the container has not been
        // laid out yet. In that case no width is set and the SDK uses its own default. For
        // example, a container 1080 px wide leads to setWidth(1080).
        int width = 0;
        if (currentViewState != null) {
            ViewGroup container = currentViewState.getContainer();
            if (container != null) {
                width = container.getWidth();
            }
        }
        if (width > 0) {
            paramsBuilder.setWidth(width);
        }
        // The app sid is read from global config on every load, just before the request is sent.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());
        // The SDK answers asynchronously. Each failure path calls onLoadFailed with a message and
        // then notifyLoadFailed, in that order.
        nativeManager.loadFeedAd(paramsBuilder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579123L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                long startTime = System.currentTimeMillis();
                String error = i + StringDecoder2.decode(new byte[0], new byte[0]) + str;
                LogUtils.logError(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]) + error);
                BaiduFeedAdLoader3.this.onLoadFailed(error);
                BaiduFeedAdLoader3.this.notifyLoadFailed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579123L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579123L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579123L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }

            // Handled the same way as onNoAd, so callers cannot tell a native failure from an
            // empty fill.
            @Override
            public void onNativeFail(int i, String str) {
                long startTime = System.currentTimeMillis();
                String error = i + StringDecoder2.decode(new byte[0], new byte[0]) + str;
                LogUtils.logError(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]) + error);
                BaiduFeedAdLoader3.this.onLoadFailed(error);
                BaiduFeedAdLoader3.this.notifyLoadFailed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579123L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]));
                // A null or empty list counts as a load failure, even though the SDK called its
                // success callback.
                if (list == null || list.size() == 0) {
                    BaiduFeedAdLoader3.this.onLoadFailed(StringDecoder2.decode(new byte[0], new byte[0]));
                    BaiduFeedAdLoader3.this.notifyLoadFailed();
                } else {
                    // Only the first response is used, and any others in the list are ignored.
                    BaiduFeedAdLoader3.this.nativeResponse = list.get(0);
                    // Under ratio bidding, the SDK's ECPM level string goes through parseRatio,
                    // and the result updates this loader's ECPM before the provider is created.
                    if (BaiduFeedAdLoader3.this.isRatioBidding()) {
                        BaiduFeedAdLoader3.this.updateEcpm(BaiduFeedAdLoader3.this.parseRatio(BaiduFeedAdLoader3.this.nativeResponse.getECPMLevel()));
                    }
                    // Style type 37 gets BaiduNativeAd3, which needs a context, and its video
                    // material is preloaded. The cast throws ClassCastException if the response is
                    // not an XAdNativeResponse.
                    if (BaiduFeedAdLoader3.this.nativeResponse.getStyleType() == 37) {
                        LogUtils.logInfo(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]));
                        BaiduFeedAdLoader3.this.nativeAdProvider = new BaiduNativeAd3(BaiduFeedAdLoader3.this.context, BaiduFeedAdLoader3.this.nativeResponse, BaiduFeedAdLoader3.this.adEventListener);
                        ((XAdNativeResponse) BaiduFeedAdLoader3.this.nativeResponse).preloadVideoMaterial();
                    } else {
                        LogUtils.logInfo(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]));
                        BaiduFeedAdLoader3.this.nativeAdProvider = new BaiduNativeAd2(BaiduFeedAdLoader3.this.nativeResponse, BaiduFeedAdLoader3.this.adEventListener);
                    }
                    // If adEventListener is null, a successful load is never reported through
                    // onLoaded.
                    if (BaiduFeedAdLoader3.this.adEventListener != null) {
                        BaiduFeedAdLoader3.this.onLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579123L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579116L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onBidLose(adLoader);
        if (this.nativeResponse != null) {
            String bidFailReason = getRatioStatus();
            HashMap biddingFailInfo = buildAdInfoMap(adLoader);
            LogUtils.logDebug(this.codeId, StringDecoder2.decode(new byte[0], new byte[0]) + getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[0], new byte[0]) + this.positionId + StringDecoder2.decode(new byte[0], new byte[0]) + bidFailReason + StringDecoder2.decode(new byte[0], new byte[0]) + biddingFailInfo.toString());
            this.nativeResponse.biddingFail(bidFailReason, biddingFailInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579116L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FEED for this loader.
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579116L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.nativeAdProvider != null) {
            NativeAdProvider wrapper = this.nativeAdProvider;
            if (wrapper instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) wrapper).setContext(activity);
            }
            this.nativeAdProvider.setListener(new AdListenerGroup(this.adEventListener, null) {
                @Override
                public void onAdFinished() {
                    long startTime = System.currentTimeMillis();
                    super.onAdFinished();
                    // A win is only reported under ratio bidding with a loaded response. The price
                    // sent back is the response's own ECPM level.
                    if (BaiduFeedAdLoader3.this.isRatioBidding() && BaiduFeedAdLoader3.this.nativeResponse != null) {
                        LogUtils.logDebug(BaiduFeedAdLoader3.this.codeId, StringDecoder2.decode(new byte[0], new byte[0]) + BaiduFeedAdLoader3.this.getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[0], new byte[0]) + BaiduFeedAdLoader3.this.positionId + StringDecoder2.decode(new byte[0], new byte[0]) + BaiduFeedAdLoader3.this.nativeResponse.getECPMLevel());
                        BaiduFeedAdLoader3.this.nativeResponse.biddingSuccess(BaiduFeedAdLoader3.this.nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153579126L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                    }
                }
            });
        }
        // Runs whether or not a provider exists, so a show is signalled even after a failed load.
        notifyShow();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579116L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // Availability is decided entirely by the parent class.
        boolean isAvailable = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579116L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return isAvailable;
    }

    // Reads an internal field of the SDK response by reflection
    @Override
    public Object fetchAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The field name passed to ReflectUtils comes from StringDecoder2. Any reflection error
        // propagates to the caller through the declared Throwable.
        Object object = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder2.decode(new byte[0], new byte[0])).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579116L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return object;
    }
}

/*
 * Loads, renders and shows one template banner ad through the SDK as a bidding-capable subclass of
 * BaseCsjBiddingAd. reportLoadResult builds a slot with buildAdSlot4 and requests one banner. It
 * keeps the first returned ad in expressAd, passes its media extras to handleBidExtras and renders
 * it. Render success calls onLoaded, while request or render failure calls notifyLoadFailed.
 * showAd only works after a successful load: it reattaches the listeners and adds the ad view to
 * the container held by viewState. destroy releases the SDK ad and clears the reference, so a
 * later showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板横幅广告
 */
public class ExpressBannerAd extends BaseCsjBiddingAd {
    /** Whether the banner is rendered and exposed. */
    private boolean rendered;
    private boolean exposed;


    /**
     * Express height passed to setExpressViewAcceptedSize. The default of 0 is sent unchanged
     * unless a caller sets it before buildAdSlot4 runs.
     */
    public int adHeight = 0;

    /**
     * 头条的模板广告对象
     */
    public TTNativeExpressAd expressAd;

    /**
     * 交互事件回调
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * Passes everything to the base class. expressAd and interactionListener stay null until a
     * load succeeds.
     */
    public ExpressBannerAd(Context context, BaseAd adInfo, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adEventListener3, ViewState viewProvider, String tag) {
        super(context, adInfo, configItem, adEventListener3, viewProvider, tag);
    }

    @Override
    public void reportLoadResult() {
        // The slot is built at load time, so the container width is measured as it is now.
        AdSlot slot = buildAdSlot4();
        createAdNative2().loadBannerExpressAd(
                slot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int errCode, String msg) {
                        // The report text is the error code, then a decoded string, then the SDK
                        // message. The error is reported before the failure is notified.
                        reportLoadError(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        notifyLoadFailed();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result counts as a failure, and no render is attempted.
                        if (ads == null || ads.size() == 0) {
                            notifyLoadFailed();
                            return;
                        }
                        // Only the first ad is used, because the slot asks for a count of one.
                        expressAd = ads.get(0);
                        handleBidExtras(expressAd.getMediaExtraInfo());
                        expressAd.setDownloadListener(new AppDownloadListener());
                        // The listener is kept in a field so that showAd can attach it again.
                        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // Load success is signalled only once rendering succeeds, not when
                                // the ad arrives.
                                if (adEventListener != null) {
                                    ExpressBannerAd.this.onLoaded();
                                }
                                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int errCode) {
                                // A render failure is reported through the same path as a load
                                // failure.
                                notifyLoadFailed();
                                LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdClicked(View view, int type) {
                                if (adEventListener != null) {
                                    adEventListener.onAdClicked();
                                }
                                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                // On exposure both flags are cleared and the listener receives
                                // onAdFinished.
                                rendered = false;
                                exposed = false;
                                if (adEventListener != null) {
                                    adEventListener.onAdFinished();
                                }
                                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        };
                        expressAd.setExpressInteractionListener(interactionListener);
                        // The render outcome arrives through interactionListener's onRenderSuccess
                        // or onRenderFail.
                        expressAd.render();
                    }
                }
        );
    }

    public final AdSlot buildAdSlot4() {
        // The fallback width of 320 is used when there is no container, or when its inner width is
        // not positive, for example before layout.
        int viewWidth = 320;
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            // For example, a width of 1080 px with 24 px padding on each side gives 1032 px, which
            // px2dp turns into 344 dp at a density of 3.
            int containerWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (containerWidth > 0) {
                viewWidth = SizeUtils.px2dp(containerWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(viewWidth, adHeight)
                .setImageAcceptedSize(640, 320);
        // When markup is present, the request is made as a bidding load through withBid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // The prime config is applied after the size and bid settings.
        applyPrimeConfig(builder);
        return builder.build();
    }

    @Override
    public void destroy() {
        // The base class cleanup runs first, then the SDK ad is released.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            // Clearing the field turns showAd and the dislike removal into no-ops.
            expressAd = null;
        }
    }

    @Override
    public String getBidToken() {
        // The token is built from the same slot as the load request, so it reflects the container
        // width at the moment of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 1);
    }

    @Override
    public Object getRawError() throws Throwable {
        // Walks a chain by reflection: a field of expressAd, a field of that object, then a method
        // that returns a JSONObject. expressAd must be loaded, and any reflective failure
        // propagates because the method declares Throwable.
        Object adSlot = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object BiddingTokenRequestInfo = ReflectUtils.reflect(adSlot).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject jsonObject = ReflectUtils.reflect(BiddingTokenRequestInfo)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        // The view is added only when it has no parent, since addView throws for a child that is
        // already attached. If the ad or container is missing, the call does nothing.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && viewState != null && viewState.getContainer() != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // expressAd may already have been cleared by destroy before the user makes a
                    // choice.
                    if (expressAd != null) {
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adEventListener != null) {
                        ExpressBannerAd.this.notifyClose();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
            // The view is added with the container's default layout parameters.
            viewState.getContainer().addView(expressAd.getExpressAdView());
        }
    }

}

/*
 * Loads, renders and shows one template feed ad from the TTAdSdk inside the container that
 * viewState supplies. reportLoadResult builds the request with createAdSlot, asks for one ad,
 * keeps the first result and renders it. Load success is signalled through onLoaded only after
 * rendering succeeds, once the rendered view and size have been stored. showAd must come after
 * that to re-attach listeners and insert the view, and destroy releases the SDK ad. getBidToken
 * reuses createAdSlot, so the bidding token and the request use the same slot settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板信息流广告加载器
 */
public class ExpressAdLoader extends BaseCsjBiddingAd {

    /**
     * Set from the first ad of a successful load and cleared by destroy; showAd and getRawError do
     * nothing with it while it is null.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Holds the view handed to onRenderSuccess; showAd attaches it only while it has no parent.
     */
    public View adView;
    /**
     * Kept in a field so showAd can install the same listener again before display.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * The render sizes, passed through FloatTimingWrapper.measureFloatValue; showAd uses them only
     * when both are positive.
     */
    public int adWidth;
    public int adHeight;

    public ExpressAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adListener, ViewState activityProvider, String tag) {
        super(context, baseAd, configItem, adListener, activityProvider, tag);
    }

    @Override
    public void reportLoadResult() {
        AdSlot adSlot = createAdSlot();
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's code and message are reported first, then the failure goes to
                // onLoadFailed.
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                onLoadFailed(getReason());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list means no ad was filled, so it is handled like a request
                // error.
                if (list == null || list.isEmpty()) {
                    // 拉取广告成功，但没有填充，按照加载失败处理
                    onLoadFailed(getReason());
                    return;
                }
                LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // One ad was requested through setAdCount(1), so only the first element is used.
                expressAd = list.get(0);
                // The ad's extra info goes to the bidding handler before rendering starts.
                handleBidExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AppDownloadListener());
                expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adEventListener != null) {
                            // A show event is forwarded to the listener's onAdFinished.
                            adEventListener.onAdFinished();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        reportLoadError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        // A failed render ends the load as failed even though the request itself
                        // returned an ad.
                        onLoadFailed(getReason());
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Rendering is the point at which the load counts as done; onLoaded runs
                        // only if an event listener is set.
                        adView = view;
                        adWidth = FloatTimingWrapper.measureFloatValue(v);
                        adHeight = FloatTimingWrapper.measureFloatValue(v1);
                        LogUtils.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            ExpressAdLoader.this.onLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(expressInteractionListener);
                expressAd.render();
            }
        });
    }

    public final AdSlot createAdSlot() {
        // 信息流容器宽度
        int slotWidth = 320;

        // 动态获取容器宽度
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            int contentWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (contentWidth > 0) {
                slotWidth = FloatTimingWrapper.measureFloat(contentWidth);
            }
        }

        // 创建 AdSlot
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)  // 广告位 ID
                .setSupportDeepLink(true) // 支持深度链接
                .setAdCount(1) // 加载一条广告
                .setExpressViewAcceptedSize(slotWidth, 0) // 高度自适应
                .setImageAcceptedSize(640, 320); // 设置图片期望尺寸
        // A bid is attached only when adMarkup is non-empty, so a plain request is made when no
        // markup is held.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup); // 设置竞价广告
        }
        // applyPrimeConfig runs after the fields above are set and just before build.
        applyPrimeConfig(adSlotBuilder);
        return adSlotBuilder.build();
    }

    @Override
    public Object getRawError() throws Throwable {
        // Before a load, and after destroy, there is no ad to read from.
        if (expressAd == null) {
            return null;
        }
        // Reads a field of the ad, then a field of that object, then calls a method on the result
        // and casts it to JSONObject. A missing member throws out of this method.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null) {
            LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 设置监听
        if (expressAd != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(expressInteractionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    // When the user dismisses the ad, its view is taken off its parent before
                    // close is reported.
                    if (expressAd != null) {
                        // 从容器中删除广告视图
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adEventListener != null) {
                        ExpressAdLoader.this.notifyClose();
                    }
                }

                @Override
                public void onCancel() {
                    // 空实现
                }

                @Override
                public void onShow() {
                    // 空实现
                }
            });
        }
        // 设置视图
        if (adView != null && adView.getParent() == null) {
            // 视图添加到容器中
            if (viewState != null && viewState.getContainer() != null) {
                ViewGroup container = viewState.getContainer();

                // 设置广告容器的布局参数
                FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, // 宽度占满父容器
                        ViewGroup.LayoutParams.WRAP_CONTENT // 高度根据内容自适应
                );

                // 创建广告容器
                FrameLayout adContainer = new FrameLayout(activity);
                // The wrapper spans the container's width and wraps its height, and it is centred.
                containerLayoutParams.gravity = Gravity.CENTER;

                // 将广告容器添加到父容器
                container.addView(adContainer, containerLayoutParams);

                // 设置广告视图的布局参数
                if (adWidth > 0 && adHeight > 0) {
                    // 使用渲染尺寸
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            adWidth, // 动态宽度
                            adHeight // 动态高度
                    );
                    layoutParams.gravity = Gravity.CENTER; // 设置居中对齐
                    adContainer.addView(adView, layoutParams);
                } else {
                    // 使用默认布局参数
                    adContainer.addView(adView);
                }
            }
        }
    }

    @Override
    public void destroy() {
        // The base class cleanup runs first, and then the SDK ad is destroyed and dropped so later
        // calls see null.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public String getBidToken() {
        // Builds a new AdSlot, so the container's current width and adMarkup go into the token
        // request.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 5);
    }
}

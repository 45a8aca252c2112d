/*
 * Loads one template-rendered draw feed ad through the SDK's TTAdNative, keeps the first result in
 * expressAd and renders it, forwarding show, click and render events to the shared
 * adEventListener. A failed load, an empty result or a failed render each ends by calling loadNext
 * so the surrounding chain moves on. The load errors and render errors are reported through
 * onLoadFailed, while an empty result goes through notifyLoadFailed instead. showAd later attaches
 * the rendered view to the viewState container. buildAdSlot3 supplies one slot description to both
 * loading and bid-token requests. The static helpers give the anonymous listeners access to
 * instance fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 出价的模板渲染 Draw 信息流
 */
public class ExpressFeedAd extends BaseCsjBiddingAd {
    /**
     * Holds the first ad from the most recent successful load; showAd, getRawError and destroy
     * read it, and destroy sets it back to null.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState viewState, String posLog) {
        super(context, baseAd, positionConfigItem, listener, viewState, posLog);

    }

    /**
     * Issues an asynchronous request for one express draw feed ad using the slot from
     * buildAdSlot3; the method returns as soon as the request is made, and every outcome arrives
     * later through the listener below.
     */
    @Override
    public void reportLoadResult() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot3();
        TTAdNative adNative = createAdNative2();
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // On a load error the code and message are joined into one string and passed to
            // onLoadFailed, then loadNext continues the chain, so a failed request never leaves it
            // waiting.
            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                LogUtils.logError(getLogTag(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                String error = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                reportLoadError(ExpressFeedAd.this, error);
                finishFailedLoad(ExpressFeedAd.this);
                long elapsed = System.currentTimeMillis() - start;
                // Each method here times itself and prints the elapsed milliseconds only when they
                // exceed this fixed threshold; the check has no effect on the result.
                if (elapsed > 1715153579134L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A null or empty list counts as a failed load: notifyLoadFailed is called and
            // loadNext continues, without touching expressAd or any earlier value in it.
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long start = System.currentTimeMillis();
                if (ads == null || ads.size() == 0) {
                    notifyLoadFailed();
                    finishLoad(ExpressFeedAd.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1715153579134L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, matching the count of 1 requested in buildAdSlot3;
                // its media extra info goes to handleBidExtras before any listener is attached.
                expressAd = ads.get(0);
                handleBidExtras(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AppDownloadListener());
                // Each interaction callback checks adEventListener for null first, so no event is
                // delivered when no listener is set.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdShow(View view, int type) {
                        long start = System.currentTimeMillis();
                        if (getShowListener(ExpressFeedAd.this) != null) {
                            // A show event from the SDK is passed to the listener as onAdFinished.
                            notifyShow(ExpressFeedAd.this).onAdFinished();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        long start = System.currentTimeMillis();
                        if (getClickListener(ExpressFeedAd.this) != null) {
                            notifyClick(ExpressFeedAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long start = System.currentTimeMillis();
                        // A successful render, not the arrival of the list, is what marks this ad
                        // as loaded: onLoaded runs only here and only when a listener exists.
                        if (getRenderListener(ExpressFeedAd.this) != null) {
                            ExpressFeedAd.this.onLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long start = System.currentTimeMillis();
                        LogUtils.logError(getErrorTag(ExpressFeedAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                        // loadNext is called before the failure is reported, so the next loader
                        // has already been started when onLoadFailed runs with the joined code and
                        // message.
                        finishFailedRender(ExpressFeedAd.this);
                        String error = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
                        // 上报渲染失败原因
                        reportRenderError(ExpressFeedAd.this, error);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1715153579135L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // render is started only after the interaction listener is attached, so
                // onRenderSuccess or onRenderFail reaches the callbacks above.
                expressAd.render();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153579134L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Attaches the rendered ad view to the container held by viewState; nothing happens when there
     * is no ad, no viewState or no container.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // The parent check keeps a repeated call from adding a view that is already attached,
        // which Android's addView rejects with an exception.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (viewState != null && viewState.getContainer() != null) {
                viewState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base cleanup runs first; then the SDK ad is destroyed and the field cleared, so a later
     * showAd finds no ad and does nothing.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The token is built from the same slot that reportLoadResult loads with, so code id, size and
     * bid settings agree between the token and the request; the other two arguments go to the SDK
     * as they stand.
     */
    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 9);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Sizes the slot from the container once it has been laid out and from the app screen
     * otherwise. A container reporting 1080 by 1920 replaces the screen values, while one
     * reporting 1080 by 0, as before layout, leaves both screen values in place, because width and
     * height are only taken as a pair when both are positive.
     */
    public final AdSlot buildAdSlot3() {
        long start = System.currentTimeMillis();
        int realScreenWidth = ScreenUtils.getAppScreenWidth();
        int realScreenHeight = ScreenUtils.getAppScreenHeight();
        if (viewState != null) {
            ViewGroup container = viewState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    realScreenWidth = width;
                    realScreenHeight = height;
                }
            }
        }

        // The same pixel pair is used for the express view size, after passing through
        // FloatTimingWrapper.measureFloat, and for the image size; one ad is requested, which is
        // why the load callback reads only index 0.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(FloatTimingWrapper.measureFloat(realScreenWidth), FloatTimingWrapper.measureFloat(realScreenHeight))
                .setImageAcceptedSize(realScreenWidth, realScreenHeight)
                .setOrientation(1);
        // A bid is attached only when adUnitId is non-empty; otherwise a plain slot is built.
        if (!TextUtils.isEmpty(adUnitId)) {
            builder.withBid(adUnitId);
        }
        // applyPrimeConfig receives the builder right before build, so whatever it sets ends up in
        // the returned slot.
        applyPrimeConfig(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Reaches a nested response inside the loaded ad by reflection: a field of expressAd, a field
     * of that object, then a method whose result is returned as a JSONObject. Nothing here catches
     * reflection errors, so any of them reaches the caller through the throws clause.
     */
    @Override
    public Object getRawError() throws Throwable {
        long start = System.currentTimeMillis();
        Object adInfo = ReflectUtils.reflect(expressAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        Object response = ReflectUtils.reflect(adInfo).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        JSONObject jsonObject = ReflectUtils.reflect(response).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * finishLoad, finishFailedLoad and finishFailedRender all do the same thing, calling loadNext
     * on the given ad; they differ only in which callback path uses them.
     */
    public static void finishLoad(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        expressFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getRenderListener, getShowListener, getClickListener, notifyShow, notifyClick and
     * notifyLoaded all return the same adEventListener field, read at the moment of the call.
     */
    public static AdEventListener3 getRenderListener(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = expressFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getShowListener(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = expressFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * reportLoadError and reportRenderError both hand the error string to onLoadFailed, so load
     * and render failures reach the same handler.
     */
    public static void reportLoadError(ExpressFeedAd expressFeedAd, String err) {
        long start = System.currentTimeMillis();
        expressFeedAd.onLoadFailed(err);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getErrorTag and getLogTag both return logTag, so load errors and render errors are logged
     * under one tag.
     */
    public static String getErrorTag(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        String pAdTag = expressFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pAdTag;
    }

    public static AdEventListener3 notifyLoaded(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = expressFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void reportRenderError(ExpressFeedAd expressFeedAd, String error) {
        long start = System.currentTimeMillis();
        expressFeedAd.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getClickListener(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = expressFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 notifyShow(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = expressFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 notifyClick(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = expressFeedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void finishFailedLoad(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        expressFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        String pAdTag = expressFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pAdTag;
    }

    public static void finishFailedRender(ExpressFeedAd expressFeedAd) {
        long start = System.currentTimeMillis();
        expressFeedAd.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579138L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

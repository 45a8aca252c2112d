/*
 * Wraps an interactive express ad from the TTAdSdk library and drives it through a bidding-aware
 * load, render, show and destroy cycle. buildAdSlot creates the request, and both reportLoadResult
 * and getBidToken use it. reportLoadResult loads asynchronously and keeps the first returned ad in
 * expressAd. It attaches interactionListener and renders the ad, and only a successful render
 * reports the ad as loaded. showAd and destroy work on that same stored ad and listener, so a load
 * must finish before showAd can display anything. The static helpers let the anonymous listeners
 * read the instance's logTag and adEventListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Interstitial-style express ad kept under deprecation, and each result is routed to the listener
 * and error-reporting methods inherited from BaseCsjBiddingAd.
 */
@Deprecated
public class ExpressInteractionAd extends BaseCsjBiddingAd {

    /**
     * Holds the first ad from the last successful load. It is null before loading and after
     * destroy; showAd and destroy check for null, but getRawError does not.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Built fresh on each successful load. showAd re-attaches it before showing, so if no load has
     * completed, the value attached would be null.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    /**
     * Copied from the position config once in the constructor, and buildAdSlot reads only this
     * copy to choose the express view height.
     */
    public int adStyle;

    public ExpressInteractionAd(Context context,
                                BaseAd baseAd,
                                PositionConfigBean.PositionConfigItem positionConfig,
                                AdEventListener3 listener,
                                ViewState viewState,
                                String tag
    ) {
        super(context, baseAd, positionConfig, listener, viewState, tag);
        // The config's ad style is read here so that every later buildAdSlot call uses the same
        // style for this instance.
        adStyle = positionConfig.getAdStyle();
    }

    /**
     * Shared by reportLoadResult and getBidToken, so the bid token and the actual load request are
     * built from identical slot settings.
     */
    public final AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        // accepted express view height depends on the configured ad style
        float height = 0;
        // Example: adStyle 53 gives an accepted express size of 350 by 525. Any style other than
        // 52, 53 or 54 leaves the height at 0.
        if (adStyle == 52) {
            height = 350;
        } else if (adStyle == 53) {
            height = 525;
        } else if (adStyle == 54) {
            height = 232;
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, height)
                .setImageAcceptedSize(640, 320);
        // Adds the bid response only when markup is present; with null or empty markup the slot is
        // a plain request without a bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs on the builder before build(), so whatever it sets ends up in the returned slot.
        applyPrimeConfig(builder);
        AdSlot build = builder.build();
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    @Override
    public Object getRawError() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field declaredField = expressAd.getClass().getDeclaredField(l1l1l.iIll(new byte[]{}, new byte[]{}));
        // getDeclaredField also returns non-public fields, and reading one of those needs
        // accessibility turned on first, otherwise get() throws IllegalAccessException.
        declaredField.setAccessible(true);
        Object fieldValue = declaredField.get(expressAd);
        // getDeclaredMethod searches only the value's exact runtime class, so a method that is
        // only inherited is not found and the call throws.
        Method jsonGetter = fieldValue.getClass().getDeclaredMethod(l1l1l.iIll(new byte[]{}, new byte[]{}), new Class[0]);
        JSONObject result = (JSONObject) jsonGetter.invoke(fieldValue);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (expressAd != null && activity != null) {
            // A new download listener replaces the one attached at load time, so each show gets
            // its own instance.
            expressAd.setDownloadListener(new AppDownloadListener());
            // Re-attaches the listener that was built at load time, so click, show and dismiss
            // events during display reach adEventListener.
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logError(getErrorTag(ExpressInteractionAd.this),
                        l1l1l.iIll(new byte[]{}, new byte[]{}) + i + l1l1l.iIll(new byte[]{}, new byte[]{}) + s);
                reportLoadError(ExpressInteractionAd.this, i + l1l1l.iIll(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed(ExpressInteractionAd.this);
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1715153579154L) {
                    System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list != null && list.size() != 0) {
                    // Only the first ad is kept, which matches the single ad requested through
                    // setAdCount(1) in buildAdSlot.
                    expressAd = list.get(0);
                    // Bid extras from the ad are handled before rendering, so they are processed
                    // even if the render later fails.
                    handleBidExtras(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new AppDownloadListener());
                    interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtils.logInfo(getClickTag(ExpressInteractionAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                            // The peek and get helpers both return adEventListener, so this null
                            // check guards the call that follows.
                            if (peekClickCallback(ExpressInteractionAd.this) != null) {
                                getClickCallback(ExpressInteractionAd.this).onAdClicked();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis;
                            if (j > 1715153579159L) {
                                System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtils.logInfo(getShowTag(ExpressInteractionAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                            if (peekShowCallback(ExpressInteractionAd.this) != null) {
                                // A show event is forwarded to the listener as onAdFinished, not
                                // as a separate show callback.
                                getShowCallback(ExpressInteractionAd.this).onAdFinished();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis;
                            if (j > 1715153579159L) {
                                System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtils.logError(getRenderFailTag(ExpressInteractionAd.this),
                                    l1l1l.iIll(new byte[]{}, new byte[]{}) + s);
                            // A render failure goes through the same onLoadFailed path as a load
                            // error, so callers see one failure signal for either case.
                            notifyRenderFailed(ExpressInteractionAd.this);
                            long j = System.currentTimeMillis() - currentTimeMillis;
                            if (j > 1715153579159L) {
                                System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Loaded is reported only after rendering succeeds, and only when a
                            // listener is present; with no listener, onLoaded is never called.
                            if (peekLoadCallback(ExpressInteractionAd.this) != null) {
                                ExpressInteractionAd.this.onLoaded();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis;
                            if (j > 1715153579159L) {
                                System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            long currentTimeMillis = System.currentTimeMillis();
                            LogUtils.logInfo(getCloseTag(ExpressInteractionAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                            if (peekCloseCallback(ExpressInteractionAd.this) != null) {
                                // Dismissal calls notifyClose only when a listener exists,
                                // matching the null-guard pattern of the other callbacks.
                                ExpressInteractionAd.this.notifyClose();
                            }
                            long j = System.currentTimeMillis() - currentTimeMillis;
                            if (j > 1715153579159L) {
                                System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // The listener must be set before render() so that the render success or
                    // failure callbacks reach it.
                    expressAd.setExpressInteractionListener(interactionListener);
                    expressAd.render();
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1715153579154L) {
                        System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Reached when the list is null or empty. It signals failure through the same
                // onLoadFailed call as an error, but without a reportLoadError entry.
                notifyLoadEmpty(ExpressInteractionAd.this);
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1715153579154L) {
                    System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
                }
            }
        });

        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String r = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * This and the following static helpers give the anonymous listener classes access to instance
     * members. Each helper only returns logTag or adEventListener, or forwards to an inherited
     * method.
     */
    public static String getErrorTag(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.logTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void reportLoadError(ExpressInteractionAd instance, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forwards the combined code-and-message string to the inherited instance reportLoadError.
        instance.reportLoadError(msg);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyLoadFailed(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // Load failure, empty result and render failure (below) all call onLoadFailed with
        // getReason(), so the reason value comes from the base class and not from the error that
        // triggered it.
        instance.onLoadFailed(instance.getReason());
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body as notifyLoadFailed; the empty-result case is told apart only by which callback
     * calls it.
     */
    public static void notifyLoadEmpty(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.onLoadFailed(instance.getReason());
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The peek and get variants for each event return the same field, so a check followed by a
     * call sees the same listener unless it is reassigned in between.
     */
    public static AdEventListener3 peekLoadCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRenderFailTag(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.logTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by onRenderFail, so a render failure is reported to callers exactly like a load
     * failure.
     */
    public static void notifyRenderFailed(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.onLoadFailed(instance.getReason());
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener just like peekLoadCallback does.
     */
    public static AdEventListener3 getLoadCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickTag(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.logTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 peekClickCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called only after peekClickCallback has confirmed that the listener is non-null.
     */
    public static AdEventListener3 getClickCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCloseTag(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.logTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 peekCloseCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the same adEventListener as peekCloseCallback.
     */
    public static AdEventListener3 getCloseCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getShowTag(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.logTag;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 peekShowCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called only after peekShowCallback has confirmed that the listener is non-null.
     */
    public static AdEventListener3 getShowCallback(ExpressInteractionAd instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1715153579175L) {
            System.out.println(j + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

}

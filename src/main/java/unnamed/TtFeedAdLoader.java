/*
 * Loads one feed ad from the ad SDK for a configured position and feeds it into the base
 * bidding-ad flow. reportLoadResult builds an AdSlot with buildAdSlot6 and starts loadFeedAd. On
 * an error or an empty list, the listener calls completeLoad and reports failure. On success, it
 * keeps the first ad in feedAd, wraps it in a DrawAdAdapter stored as nativeAdProvider, passes its
 * media extra to handleBidExtras and calls onLoaded when a listener is set. getBidToken builds the
 * same slot for a bidding token, and destroy releases feedAd after the base cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtFeedAdLoader extends BaseCsjBiddingAd {
    /**
     * Set only by onFeedAdLoad, to the first ad of a non-empty list, and cleared by destroy;
     * getRawError reads through it, so it must be non-null there.
     */
    public TTFeedAd feedAd;

    public TtFeedAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 callback, ViewState viewState, String positionName) {
        super(context, baseAd, configItem, callback, viewState, positionName);
        // Set in the constructor, before any load can start, so every slot from buildAdSlot6
        // requests render control unless something clears this flag later.
        renderControlEnabled = true;
    }

    public final AdSlot buildAdSlot6() {
        long f = System.currentTimeMillis();
        // Fixed request shape: one ad, 640x320 accepted image size, deep links allowed,
        // orientation 1; the user id and media extra come from the base class.
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        // applyPrimeConfig works on the same builder, after the fixed settings and before render
        // control, bid markup and build.
        applyPrimeConfig(adSlot);
        if (renderControlEnabled) {
            adSlot.supportRenderControl();
        }
        // The bid markup is attached only when adMarkup is non-empty; with null or "" the slot is
        // built without withBid.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlot.withBid(adMarkup);
        }
        AdSlot __result = adSlot.build();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    @Override
    public Object getRawError() throws Throwable {
        long f = System.currentTimeMillis();
        // Follows three decoded field names from feedAd, then calls a decoded method on the last
        // object and casts its result to JSONObject. A failure at any step propagates to the
        // caller, which the throws Throwable clause allows.
        JSONObject __result = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /** The view a shown feed ad is put into; a subclass may hand another one. */
    public AdViewBase loadAd(AdViewBase feedView) {
        return feedView;
    }

    /** The loader's view for a shown ad is the one loadAd hands (the CSJ splash's own view). */
    @Override
    public NativeInteractionView createWrapper(NativeInteractionView view) {
        // Views that are not AdViewBase come back unchanged; loadAd is the hook for AdViewBase
        // views.
        return view instanceof AdViewBase ? loadAd((AdViewBase) view) : view;
    }

    @Override
    public void showAd(Activity activity) {
        long f = System.currentTimeMillis();
        // Showing only notifies the base class; this loader does no rendering here.
        notifyShow();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long f = System.currentTimeMillis();
        // The base cleanup runs first; then the SDK ad is destroyed and dropped, so a second
        // destroy call skips the null feedAd.
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long f = System.currentTimeMillis();
        // The slot is built fresh on each call, so changes to adMarkup or codeId made before this
        // call are picked up.
        TTAdNative adNative = createAdNative2();
        adNative.loadFeedAd(buildAdSlot6(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                long f = System.currentTimeMillis();
                // Error path: log the position, code id, error code and message, run completeLoad
                // through resetAdOnError, then pass onLoadFailed a string made of the code, a
                // decoded separator and the message.
                LogUtils.logInfo(getTag(TtFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionName(TtFeedAdLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCodeIdValue(TtFeedAdLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                resetAdOnError(TtFeedAdLoader.this);
                notifyLoadError(TtFeedAdLoader.this, "" + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1715153579138L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long f = System.currentTimeMillis();
                LogUtils.logInfo(getLogTag(TtFeedAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionNameValue(TtFeedAdLoader.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getCodeId(TtFeedAdLoader.this));
                // A null or empty list is treated as a failure: completeLoad runs, then
                // notifyLoadFailed, and feedAd keeps its earlier value.
                if (list == null || list.isEmpty()) {
                    resetAdOnEmpty(TtFeedAdLoader.this);
                    notifyLoadFailed();
                    long elapsed = System.currentTimeMillis() - f;
                    if (elapsed > 1715153579138L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept even if the SDK returns more; setAdCount(1) asks for
                // one.
                feedAd = list.get(0);
                // The adapter receives adEventListener, the same field that decides below whether
                // onLoaded runs.
                setAdWrapper(TtFeedAdLoader.this, new DrawAdAdapter(feedAd, getCallbackItem(TtFeedAdLoader.this), TtFeedAdLoader.this));
                // handleBidExtras runs before onLoaded, so the ad's media extra info has been
                // processed by the time onLoaded is called.
                handleBidExtras(list.get(0).getMediaExtraInfo());
                // With no adEventListener the ad and adapter are still stored, but onLoaded is not
                // called.
                if (getCallbackHandle(TtFeedAdLoader.this) != null) {
                    TtFeedAdLoader.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - f;
                if (elapsed > 1715153579138L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long f = System.currentTimeMillis();
        // Reuses buildAdSlot6, so the token request carries the same code id, size, markup and
        // render-control settings as a load; false and 5 go to the SDK as given.
        String __result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), false, 5);
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Static accessors that let the anonymous listener reach inherited state; each reads or writes
     * one field or forwards one call. This one and resetAdOnEmpty both just call completeLoad.
     */
    public static void resetAdOnError(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        csjFeedAdLoader.completeLoad();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the composed error text to onLoadFailed on the given loader.
     */
    public static void notifyLoadError(TtFeedAdLoader csjFeedAdLoader, String s) {
        long f = System.currentTimeMillis();
        csjFeedAdLoader.onLoadFailed(s);
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getCallbackItem, getCallback and getCallbackHandle all return the same adEventListener
     * field.
     */
    public static AdEventListener3 getCallbackItem(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        AdEventListener3 __result = csjFeedAdLoader.adEventListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * getCodeIdValue and getCodeId both return codeId.
     */
    public static String getCodeIdValue(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        String __result = csjFeedAdLoader.codeId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * getPositionNameValue and getPositionName both read positionId.
     */
    public static String getPositionNameValue(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        String __result = csjFeedAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public static AdEventListener3 getCallback(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        AdEventListener3 __result = csjFeedAdLoader.adEventListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Stores the adapter as nativeAdProvider and returns that same adapter to the caller.
     */
    public static NativeAdProvider setAdWrapper(TtFeedAdLoader csjFeedAdLoader, NativeAdProvider drawAdAdapter) {
        long f = System.currentTimeMillis();
        csjFeedAdLoader.nativeAdProvider = drawAdAdapter;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return drawAdAdapter;
    }

    public static String getPositionName(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        String __result = csjFeedAdLoader.positionId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public static AdEventListener3 getCallbackHandle(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        AdEventListener3 __result = csjFeedAdLoader.adEventListener;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public static String getCodeId(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        String __result = csjFeedAdLoader.codeId;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Same effect as resetAdOnError; used on the empty-list path.
     */
    public static void resetAdOnEmpty(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        csjFeedAdLoader.completeLoad();
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getLogTag and getTag both return logTag.
     */
    public static String getLogTag(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        String __result = csjFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    public static String getTag(TtFeedAdLoader csjFeedAdLoader) {
        long f = System.currentTimeMillis();
        String __result = csjFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - f;
        if (elapsed > 1715153579174L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

}

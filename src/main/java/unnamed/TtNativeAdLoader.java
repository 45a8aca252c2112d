/*
 * Loads one native ad through TTAdNative for a bidding slot and wraps it for display.
 * reportLoadResult builds an AdSlot with buildAdSlot8 and requests the ad; the listener either
 * ends loading and reports a failure, or keeps the first returned ad, passes its media extras to
 * handleBidExtras, wraps it in a DrawAdAdapter as nativeAdProvider, and calls onLoaded when a
 * listener is set. getBidToken builds the same slot to ask for a bidding token, and getRawError
 * reads a JSON object out of the loaded ad by reflection. The static helpers give the anonymous
 * listener one route to inherited fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TtNativeAdLoader extends BaseCsjBiddingAd {
    /**
     * Set from the first ad of a successful load and null before then; destroy checks it, while
     * getRawError and the DrawAdAdapter read it.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, ViewState viewState, String str) {
        super(context, baseAd, positionConfigItem, adListener, viewState, str);
    }

    /**
     * Each static helper takes the loader explicitly, performs one field read, write or call, then
     * runs the timing check.
     */
    public static String getSlotId(TtNativeAdLoader loader) {
        long stamp = System.currentTimeMillis();
        String slotId = loader.codeId;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * reportError and reportEmpty both end in onLoadFailed; they differ only in which listener
     * branch calls them.
     */
    public static void reportError(TtNativeAdLoader loader, String message) {
        long stamp = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * resetLoading and finishLoading both call completeLoad, which the listener runs before
     * reporting a failure.
     */
    public static void resetLoading(TtNativeAdLoader loader) {
        long stamp = System.currentTimeMillis();
        loader.completeLoad();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEmpty(TtNativeAdLoader loader, String message) {
        long stamp = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishLoading(TtNativeAdLoader loader) {
        long stamp = System.currentTimeMillis();
        loader.completeLoad();
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getListener, getLoadListener and getAdListener all return the same adEventListener field.
     */
    public static AdEventListener3 getListener(TtNativeAdLoader loader) {
        long stamp = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getLoadListener(TtNativeAdLoader loader) {
        long stamp = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getAdListener(TtNativeAdLoader loader) {
        long stamp = System.currentTimeMillis();
        AdEventListener3 listener = loader.adEventListener;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the holder on the loader and returns it unchanged so the call can be used inline.
     */
    public static NativeAdProvider setAdHolder(TtNativeAdLoader loader, NativeAdProvider holder) {
        long stamp = System.currentTimeMillis();
        loader.nativeAdProvider = holder;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Builds a request for one native ad with deep links allowed and a 600 by 257 image size; the
     * same slot shape feeds both the load request and the bidding token.
     */
    public final AdSlot buildAdSlot8() {
        long stamp = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // The slot is tied to a bid only when markup is present; null or empty markup gives a
        // plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs after the base settings, so any value it sets on the builder replaces the one set
        // above.
        applyPrimeConfig(builder);
        AdSlot build = builder.build();

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Reads one field of nativeAd, then a field of that value, then calls a method on the result,
     * with every member name supplied by StringDecoder2, and returns that method's JSONObject; any
     * failed lookup propagates to the caller.
     */
    @Override
    public Object getRawError() throws Throwable {
        long stamp = System.currentTimeMillis();
        JSONObject mediaExtra = ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(
                                nativeAd
                        ).field(
                                StringDecoder2.decode(new byte[]{}, new byte[]{})
                        ).get()
                ).field(
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                ).get()
        ).method(
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        ).get();

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtra;
    }

    @Override
    public void showAd(Activity activity) {
        long stamp = System.currentTimeMillis();
        // Shows nothing itself; it only reports the show event through notifyShow.
        notifyShow();

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long stamp = System.currentTimeMillis();
        // Releases the SDK ad before the base class cleanup, and skips that when no ad was loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadResult() {
        long stamp = System.currentTimeMillis();
        // Results arrive later through the listener; this method returns right after issuing the
        // request.
        createAdNative2().loadNativeAd(buildAdSlot8(), new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int i, String str) {
                long stamp2 = System.currentTimeMillis();
                // completeLoad runs before onLoadFailed; the failure message joins the SDK error
                // code and the SDK message with a decoded separator.
                resetLoading(TtNativeAdLoader.this);
                reportError(TtNativeAdLoader.this,
                        i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);

                long elapsed = System.currentTimeMillis() - stamp2;
                if (elapsed > 1715153579156L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long stamp2 = System.currentTimeMillis();
                // A null or empty list is handled like an error: loading ends, then onLoadFailed
                // receives a fixed message.
                if (list == null || list.isEmpty()) {
                    finishLoading(TtNativeAdLoader.this);
                    reportEmpty(TtNativeAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - stamp2;
                    if (elapsed > 1715153579156L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Only the first ad in the list is kept; any further entries are ignored.
                    nativeAd = list.get(0);
                    // The ad's media extra info goes to handleBidExtras before the ad is wrapped
                    // and stored.
                    handleBidExtras(nativeAd.getMediaExtraInfo());
                    setAdHolder(TtNativeAdLoader.this, new DrawAdAdapter(nativeAd, getAdListener(TtNativeAdLoader.this), TtNativeAdLoader.this));
                    LogUtils.logInfo(getSlotId(TtNativeAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // With no event listener set, onLoaded is skipped, but the ad and its adapter
                    // stay stored.
                    if (getListener(TtNativeAdLoader.this) != null) {
                        TtNativeAdLoader.this.onLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - stamp2;
                    if (elapsed > 1715153579156L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long stamp = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), false, 2);

        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1715153579165L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}

/*
 * Loads one native ad through TTAdSdk, optionally with bid markup, and hands it to a DrawAdAdapter
 * once it arrives. buildAdSlot is shared by the load and the bid-token request, so both describe
 * the same slot. reportLoadResult sets nativeAd, which getRawError and destroy read later.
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

public class NativeAdLoader extends BaseCsjBiddingAd {

    public TTNativeAd nativeAd;

    public NativeAdLoader(Context context,
                          BaseAd baseAd,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener3 adListener,
                          ViewState viewState,
                          String priceString) {
        super(context, baseAd, positionConfigItem, adListener, viewState, priceString);
    }

    /**
     * Builds a slot asking for one native ad of type 1 with a 600x257 image. When adMarkup is
     * non-empty the slot carries it as a bid, and applyPrimeConfig adjusts the builder just before
     * build.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyPrimeConfig(builder);
        return builder.build();
    }

    /**
     * Reads two fields in a row by reflection, starting from nativeAd, then calls a method on the
     * object reached and casts the result to JSONObject. nativeAd is only assigned in
     * onNativeAdLoad, so this is meant for after a successful load; any reflection failure
     * surfaces as the declared Throwable.
     */
    @Override
    public Object getRawError() throws Throwable {
        // Reads a nested field chain of the native ad via reflection and invokes a method on it
        JSONObject mediaExtra =
                (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
                        .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        return mediaExtra;
    }

    /**
     * Only reports the show through notifyShow; the activity is not used here.
     */
    @Override
    public void showAd(Activity activity) {
        notifyShow();
    }

    /**
     * Releases the loaded ad, if any, before the base state; nativeAd stays null when no load
     * succeeded.
     */
    @Override
    public void destroy() {
        if (null != nativeAd) {
            nativeAd.destroy();
        }
        super.destroy();
    }


    /**
     * Starts an asynchronous native load using the slot from buildAdSlot; the outcome arrives
     * through one of the listener callbacks below.
     */
    @Override
    public void reportLoadResult() {
        AdSlot adSlot = buildAdSlot();
        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // completeLoad runs before the failure report; the message joins the numeric code
                // and errorMsg around a decoded text.
                completeLoad();
                onLoadFailed(errorCode + StringDecoder2.decode(
                        new byte[]{}, new byte[]{}) + errorMsg);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is treated as a failure, so nativeAd is never taken from an
                // empty result.
                if (list == null || list.isEmpty()) {
                    completeLoad();
                    onLoadFailed(StringDecoder2.decode(
                            new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, matching the ad count of 1 in buildAdSlot; its media
                // extra info goes to handleBidExtras before the adapter is built.
                nativeAd = list.get(0);
                handleBidExtras(
                        nativeAd.getMediaExtraInfo());

                nativeAdProvider = new DrawAdAdapter(
                        nativeAd, adEventListener, NativeAdLoader.this);
                LogUtils.logInfo(logTag,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));

                // onLoaded is signalled only when a listener exists; without one the ad is still
                // stored and the adapter still created.
                if (adEventListener != null) {
                    NativeAdLoader.this.onLoaded();
                }
            }
        });
    }

    /**
     * The token is requested for the same slot the load would use, so the markup and prime config
     * set on it apply here too.
     */
    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }
}

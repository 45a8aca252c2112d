// Stand-in for the CSJ (Pangle) ad SDK (TTAdNative): each load answers with one plain ad, or an error when the SDK is not started or the slot has no code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class TTAdNative {
    public static final int NO_AD = 20001;

    public interface CSJSplashAdListener {
        default void onSplashLoadFail(CSJAdError p0) { }
        default void onSplashLoadSuccess() { }
        default void onSplashRenderFail(CSJSplashAd p0, CSJAdError p1) { }
        default void onSplashRenderSuccess(CSJSplashAd p0) { }
    }

    public interface DrawFeedAdListener {
        default void onDrawFeedAdLoad(List<TTDrawFeedAd> p0) { }
        default void onError(int p0, String p1) { }
    }

    public interface FeedAdListener {
        default void onFeedAdLoad(List<TTFeedAd> p0) { }
        default void onError(int p0, String p1) { }
    }

    public interface FullScreenVideoAdListener {
        default void onError(int p0, String p1) { }
        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd p0) { }
        default void onFullScreenVideoCached() { }
        default void onFullScreenVideoCached(TTFullScreenVideoAd p0) { }
    }

    public interface NativeAdListener {
        default void onNativeAdLoad(List<TTNativeAd> p0) { }
        default void onError(int p0, String p1) { }
    }

    public interface NativeExpressAdListener {
        default void onError(int p0, String p1) { }
        default void onNativeExpressAdLoad(List<TTNativeExpressAd> p0) { }
    }

    public interface RewardVideoAdListener {
        default void onError(int p0, String p1) { }
        default void onRewardVideoAdLoad(TTRewardVideoAd p0) { }
        default void onRewardVideoCached() { }
        default void onRewardVideoCached(TTRewardVideoAd p0) { }
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Builds exactly max(1, count) ads, so a count of 0 gives one ad and a count of 5 gives five;
     * the SDK can fill fewer than asked.
     */
    private <T> List<T> ads(AdSlot slot, Function<AdSlot, T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) list.add(make.apply(slot));
        return list;
    }

    /**
     * The timeout is ignored in this stub, while the SDK reports a load failure once it runs out.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, refusal));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess();
            // Render success follows load success at once with no rendering, and
            // onSplashRenderFail is never called here; the SDK reports render success or failure
            // after it renders the creative.
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) {
                listener.onError(NO_AD, refusal);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) {
                listener.onError(NO_AD, refusal);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * Banner, interaction, draw and native express loads all share this path and differ in nothing
     * here, while the SDK serves a different ad format for each.
     */
    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onNativeExpressAdLoad(ads(slot, s -> new TTNativeExpressAd(context, s)));
        });
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onFeedAdLoad(ads(slot, s -> new TTFeedAd(context, s)));
        });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onNativeAdLoad(ads(slot, s -> new TTNativeAd(context, s)));
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        String refusal = CsjMain.refusal(slot);
        CsjMain.post(() -> {
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onDrawFeedAdLoad(ads(slot, s -> new TTDrawFeedAd(context, s)));
        });
    }
}

// Stand-in for the Kuaishou ad SDK (KsLoadManager): each load answers with plain ads, or an error when the scene has no position id.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Every load with a positive position id fills here, and an ad count below one still yields one
 * ad, while the real SDK asks its network and may return no ad.
 */
public class KsLoadManager {
    public static final int NO_AD = 40003;

    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    private static String refusal(KsScene scene) {
        return scene == null || scene.posId <= 0 ? "no position id" : null;
    }

    private static <T> List<T> ads(KsScene scene, java.util.function.Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) list.add(make.get());
        return list;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The token a server-to-server bid carries for this scene. */
    public String getBidRequestToken(KsScene scene) {
        // The token here is derived from the position id, while the real SDK issues an opaque
        // token.
        return refusal(scene) == null ? "ks:" + scene.posId : null;
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        String refusal = refusal(scene);
        post(() -> {
            listener.onRequestResult(refusal == null ? 1 : 0);
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        String refusal = refusal(scene);
        post(() -> {
            if (refusal != null) {
                listener.onError(NO_AD, refusal);
                return;
            }
            List<KsFullScreenVideoAd> list = ads(scene, () -> new KsFullScreenVideoAd(scene));
            listener.onFullScreenVideoResult(list);
            listener.onFullScreenVideoAdLoad(list);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        String refusal = refusal(scene);
        post(() -> {
            listener.onRequestResult(refusal == null ? 1 : 0);
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onInterstitialAdLoad(ads(scene, () -> new KsInterstitialAd(scene)));
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        String refusal = refusal(scene);
        post(() -> {
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onNativeAdLoad(ads(scene, () -> new KsNativeAd(scene)));
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        String refusal = refusal(scene);
        post(() -> {
            if (refusal != null) listener.onError(NO_AD, refusal);
            else listener.onDrawAdLoad(ads(scene, () -> new KsDrawAd(scene)));
        });
    }

    public interface DrawAdListener {
        default void onDrawAdLoad(List<KsDrawAd> p0) { }
        default void onError(int p0, String p1) { }
    }

    public interface FullScreenVideoAdListener {
        default void onError(int p0, String p1) { }
        default void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> p0) { }
        default void onFullScreenVideoResult(List<KsFullScreenVideoAd> p0) { }
    }

    public interface InterstitialAdListener {
        default void onError(int p0, String p1) { }
        default void onInterstitialAdLoad(List<KsInterstitialAd> p0) { }
        default void onRequestResult(int p0) { }
    }

    public interface NativeAdListener {
        default void onError(int p0, String p1) { }
        default void onNativeAdLoad(List<KsNativeAd> p0) { }
    }

    public interface SplashScreenAdListener {
        default void onError(int p0, String p1) { }
        default void onRequestResult(int p0) { }
        default void onSplashScreenAdLoad(KsSplashScreenAd p0) { }
    }

}

// Stand-in for the Baidu Mobads ad SDK (BaiduNativeManager): loads plain feed or express ads for an ad place.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public static final int NO_AD = 3040000;

    public interface ExpressAdListener {
        default void onLpClosed() { }
        default void onNativeFail(int p0, String p1) { }
        default void onNativeLoad(List<ExpressResponse> p0) { }
        default void onNoAd(int p0, String p1) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
    }

    public interface FeedAdListener {
        default void onLpClosed() { }
        default void onNativeFail(int p0, String p1) { }
        default void onNativeLoad(List<NativeResponse> p0) { }
        default void onNoAd(int p0, String p1) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
    }

    private final Context context;
    private final String placeId;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public BaiduNativeManager(Context context, String placeId, boolean cacheVideo) {
        this(context, placeId);
    }

    /**
     * Ignored here: only the sid given to BDAdConfig decides whether a load is refused, while the
     * Baidu SDK applies this sid to this manager's requests.
     */
    public void setAppSid(String appSid) {
    }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        String refusal = BaiduStandIn.refusal(placeId);
        BaiduStandIn.post(() -> {
            if (refusal != null) listener.onNoAd(NO_AD, refusal);
            else listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(placeId)));
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        String refusal = BaiduStandIn.refusal(placeId);
        BaiduStandIn.post(() -> {
            if (refusal != null) listener.onNoAd(NO_AD, refusal);
            else listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, placeId)));
        });
    }
}

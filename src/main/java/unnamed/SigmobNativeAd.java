/*
 * Loads one Sigmob native feed ad through the WindAd unified native API and wraps it for
 * rendering. reportLoadResult builds the request from codeId and the user id, registers a load
 * listener, and then starts the load. On success, the first returned ad data is kept and wrapped
 * in a SigmobNativeAdRender, which showAd relies on. Resume, pause and destroy are forwarded to
 * the kept ad data, and destroy also releases the loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Sigmob 原生广告
 */
public class SigmobNativeAd extends S2SBidAdLoader {

    private WindNativeAdData adData;
    private WindNativeUnifiedAd unifiedAd;

    public SigmobNativeAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, ViewState viewState, String adPlatform) {
        super(context, baseAd, positionConfigItem, adListener, viewState, adPlatform);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    
    public NativeInteractionView adaptEvent(NativeInteractionView nativeRenderView) {
        return nativeRenderView;
    }

    
    /**
     * Before a load, or after a failed one, adData is still null, so this does nothing.
     */
    public void onResume() {
        if (adData != null) adData.resumeVideo();
    }

    
    public void onPause() {
        if (adData != null) adData.pauseVideo();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adData != null) adData.destroy();
        if (unifiedAd != null) unifiedAd.destroy();
    }

    @Override
    public void reportLoadResult() {
        WindNativeAdRequest windNativeAdRequest = new WindNativeAdRequest(codeId, getUserId(), null);
        unifiedAd = new WindNativeUnifiedAd(windNativeAdRequest);
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {

            @Override
            public void onAdLoad(List<WindNativeAdData> list, String s) {
                // Only the first ad in the list is used, and a null or empty list is reported as a
                // load failure.
                if (list != null && list.size() > 0) {
                    adData = list.get(0);
                    nativeAdProvider = new SigmobNativeAdRender(adData, adEventListener);
                    // The render object is created whether or not a listener exists, but onLoaded
                    // is signalled only when adEventListener is set.
                    if (adEventListener != null) SigmobNativeAd.this.onLoaded();
                } else {
                    onLoadFailed();
                    onLoadFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(WindAdError windAdError, String s) {
                onLoadFailed(String.valueOf(windAdError));
            }
        });

        // A non-empty adUnitId is passed to loadAd only in bidding mode. In every other case the
        // plain load is used.
        if (isBidding() && !TextUtils.isEmpty(adUnitId)) {
            unifiedAd.loadAd(adUnitId);
        } else {
            unifiedAd.loadAd();
        }
    }

    /**
     * Must follow a successful load, because nativeAdProvider is cast to SigmobNativeAdRender.
     * Until onAdLoad sets it, the call on it fails.
     */
    @Override
    public void showAd(Activity activity) {
        ((SigmobNativeAdRender) nativeAdProvider).setupMediaView(activity);
        notifyShow();
    }
}

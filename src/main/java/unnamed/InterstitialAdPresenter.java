/*
 * Loads one interstitial ad through the ad SDK, connects its interaction callbacks to the shared
 * event listener, and later shows it on an Activity. reportLoadResult waits for the SDK to be
 * ready and then calls requestAd. The load callback stores the ad and its listener in the two
 * fields, and showAd and getAdObject read them. So a load must succeed before a show or an
 * ad-object lookup can do anything useful.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class InterstitialAdPresenter extends KuaiShouBiddingAd {

    /**
     * Holds the first ad from the latest successful load; it stays null until a load delivers a
     * non-empty list.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built in the load callback and kept so that showAd can attach it again right before each
     * show.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    public InterstitialAdPresenter(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String str) {
        super(context, baseAd, positionConfigItem, adEventListener, viewState, str);
    }

    private void requestAd() {
        // The scene comes from the inherited buildScene builder, and the results arrive
        // asynchronously through the callback below.
        KsAdSDK.getLoadManager().loadInterstitialAd(this.buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.logError(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                // Marks the load complete before reporting the failure, which carries the error
                // code and message joined into one string.
                completeLoad();
                onLoadFailed(i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onRequestResult(int adNumber) {
                // Only logs how many ads the request returned; loading continues through
                // onInterstitialAdLoad.
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + list);
                // A null or empty list counts as no fill: the load is completed and a reason is
                // recorded, but neither onLoadFailed nor onLoaded is called.
                if (list == null || list.size() == 0) {
                    completeLoad();
                    setReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept; any further ads in the list are dropped.
                interstitialAd = list.get(0);
                handleExtras(interstitialAd.getMediaExtraInfo());
                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }

                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            // The SDK's show event is forwarded as onAdFinished, not as a separate
                            // show callback.
                            adEventListener.onAdFinished();
                        }

                    }

                    @Override
                    public void onAdClosed() {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onPageDismiss() {
                        // Dismissing the page, not onAdClosed, is what triggers notifyClose, and
                        // only when a listener is set.
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            InterstitialAdPresenter.this.notifyClose();
                        }

                    }

                    @Override
                    public void onVideoPlayError(int i, int i2) {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i2);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayStart() {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSkippedAd() {
                        LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onSkippedVideo();
                        }

                    }
                };
                interstitialAd.setAdInteractionListener(adInteractionListener);
                // Without an event listener the ad is stored but onLoaded is never signalled.
                if (adEventListener != null) {
                    InterstitialAdPresenter.this.onLoaded();
                }

            }
        });
    }

    @Override
    public boolean canLoad() {
        return true;
    }

    @Override
    public void reportLoadResult() {
        // Defers the request until the SDK is ready, so a load can begin even before
        // initialisation has finished.
        runWhenSdkReady(this::requestAd);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {

        // Returns silently when nothing is loaded or no Activity is given, so no failure is
        // reported.
        if (interstitialAd == null || activity == null) {
            return;
        }

        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        interstitialAd.setAdInteractionListener(adInteractionListener);
        // 0 leaves the sound setting untouched, 1 mutes the video
        int mute = videoMuteMode;
        // Any other nonzero value enables sound; for example, 2 gives setVideoSoundEnable(true),
        // while 0 keeps the default config.
        if (mute != 0) {
            config.setVideoSoundEnable(!(mute == 1));
        }

        interstitialAd.showInterstitialAd(activity, config);
    }

    @Override
    public Object getAdObject() throws Throwable {
        // the ad template is held in a private field of the SDK's ad object
        Field declaredField = interstitialAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Reading the private field needs access turned on first; otherwise get throws
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdTemplate template = (AdTemplate) declaredField.get(interstitialAd);
        // Returns the first AdInfo, or null when the template is null or its list is empty; a null
        // adInfoList would throw here.
        AdInfo info = template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
        return info;
    }
}

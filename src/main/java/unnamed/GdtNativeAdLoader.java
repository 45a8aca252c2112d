/*
 * Loads a single native unified ad from the com.qq.e ad SDK for a bidding slot and connects it to
 * the shared loader flow. reportLoadResult builds a listener and requests one ad. On success, the
 * listener stores the first result in nativeAdData, reports its eCPM, wraps it in a
 * NativeUnifiedAdItem with optional mute settings and marks the load as succeeded. On no-fill, it
 * sends a bid request with an empty price and records the error. The loss, win, resume and destroy
 * calls only act once nativeAdData is set, so they do nothing if no ad loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAdLoader extends GdtBiddingAdLoader {

    private NativeUnifiedADData nativeAdData;

    public GdtNativeAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 adListener, ViewState viewState, String posId) {
        super(context, baseAd, positionConfig, adListener, viewState, posId);
    }

    @Override
    public boolean canLoad() {
        return true;
    }

    public boolean isActivityAvailable() {
        return true;
    }

    @Override
    public void reportLoadResult() {
        NativeADUnifiedListener nativeListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if(list == null || list.isEmpty()) {
                    // A null or empty result counts as a failure and passes on the reason that is
                    // already stored.
                    onLoadFailed(getReason());
                }else {
                    // Only the first item is used, which matches the loadData(1) request below.
                    nativeAdData = list.get(0);
                    onPriceResult(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                    applyTrackingParams(nativeAdData.getExtraInfo());
                    VideoOption videoOption = null;
                    // When videoMuteMode is 0, videoOption stays null and the SDK defaults apply.
                    // A value of 1 mutes both autoplay and the detail page, and any other nonzero
                    // value unmutes both.
                    if (videoMuteMode != 0) {
                        boolean mute = videoMuteMode == 1;
                        videoOption = new VideoOption.Builder()
                                .setAutoPlayMuted(mute)
                                .setDetailPageMuted(mute)
                                .build();
                    }
                    nativeAdProvider = new NativeUnifiedAdItem(nativeAdData, videoOption, codeId, getBaseAd().getNetworkName(), positionId, adEventListener);
                    loadSucceeded = true;

                    // loadSucceeded is set even without a listener, but onLoaded is only fired
                    // when adEventListener exists.
                    if (adEventListener != null) {
                        GdtNativeAdLoader.this.onLoaded();
                    }

                }
            }

            @Override
            public void onNoAD(AdError adError) {
                sendBidRequestWithParams("", 0, 3);
                LogUtils.logError(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                onLoadFailed(getReason());
                setReason(adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };

        NativeUnifiedAD nativeUnifiedAD;
        // An empty or null adUnitId selects the constructor that takes no unit id.
        if(TextUtils.isEmpty(adUnitId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, codeId, nativeListener);
        }else {
            nativeUnifiedAD = new NativeUnifiedAD(context, codeId, nativeListener, adUnitId);
        }
        // Exactly one ad is requested, and the result arrives asynchronously through
        // nativeListener.
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void showAd(Activity container) {
        if(nativeAdProvider != null) {
            // Routes the wrapped ad's events to adEventListener; the onAdFinished override only
            // delegates to the group.
            nativeAdProvider.setListener(new AdListenerGroup(adEventListener, null) {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                }
            });
        }
        // notifyShow is called even when no ad was wrapped.
        notifyShow();
    }



    @Override
    public void reportPrice(String price, int rankNum) {
        if(nativeAdData != null) {
            LogUtils.logDebug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rankNum);
            // Sends a loss notice with the given rank, reason code 1 and the winning price.
            nativeAdData.sendLossNotification(rankNum, 1, price);
        }
    }

    @Override
    public void sendBidFinishNotice() {
        if(nativeAdData != null) {
            // Sends a win notice using the inherited bidPrice.
            nativeAdData.sendWinNotification(bidPrice);
        }
    }

    
    public void resume() {
        if(nativeAdData != null) {
            nativeAdData.resume();
        }
    }

    @Override
    public void destroy() {
        // The base loader is torn down first, and then the SDK's ad data is released.
        super.destroy();
        if(nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        return getRawJsonObject();
    }

    // Reads the ad's raw JSON by walking the SDK's internal fields via reflection.
    public JSONObject getRawJsonObject() throws Throwable {
        // Follows a chain of private fields. The first field is read from nativeAdData, the second
        // from that object, and the third is declared on the second object's superclass and cast
        // to JSONObject. A null nativeAdData throws a NullPointerException at getClass, and a
        // missing field makes the reflection call throw.
        Object clickProcessor = ReflectUtils2.getFieldValue(nativeAdData, nativeAdData.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object gdtAd = ReflectUtils2.getFieldValue(clickProcessor, clickProcessor.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.getFieldValue(gdtAd, gdtAd.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


}

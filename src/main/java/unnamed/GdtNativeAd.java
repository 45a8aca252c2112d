/*
 * Loads a single unified native ad from the ad SDK, enters it in a price bidding round and shows
 * it. reportLoadResult registers a listener and requests one ad. On success, the first item's eCPM
 * goes to onPriceResult, the item is wrapped in a NativeUnifiedAdItem, and loadSucceeded is set.
 * The stored nativeAdData is shared state read by the later win and loss notices, app-info
 * filling, resume, destroy and JSON extraction, so the null-guarded ones do nothing before a load
 * succeeds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends GdtBiddingAdLoader {

    /**
     * Assigned only in onADLoaded and stays null until an ad arrives.
     */
    private NativeUnifiedADData nativeAdData;

    public GdtNativeAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adProviderListener, ViewState viewState, String extInfo) {
        super(context, baseAd, positionConfigItem, adProviderListener, viewState, extInfo);
    }

    @Override
    public boolean canLoad() {
        return true;
    }

    @Override
    public void reportLoadResult() {
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // Only the first item is used, matching the request for one ad. A null or empty
                // list fails with getReason().
                if (list != null && !list.isEmpty()) {
                    nativeAdData = list.get(0);
                    // The price is reported before the ad item is built, so bidding sees it even
                    // when no listener is set.
                    onPriceResult(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                    applyTrackingParams(nativeAdData.getExtraInfo());
                    nativeAdProvider = new NativeUnifiedAdItem(nativeAdData, codeId, getBaseAd().getNetworkName(), positionId, adEventListener);
                    loadSucceeded = true;
                    // loadSucceeded is already true here, and onLoaded is skipped when there is no
                    // listener.
                    if (adEventListener != null) {
                        GdtNativeAd.this.onLoaded();
                    }
                } else {
                    onLoadFailed(getReason());
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // Sends the bid request with an empty string, 0 and 3, then completes the load
                // before the failure carrying the error code and message is signalled.
                sendBidRequestWithParams("", 0, 3);
                LogUtils.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                completeLoad();
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        NativeUnifiedAD nativeUnifiedAd;
        // A null or empty adUnitId selects the three-argument constructor. Otherwise the unit id
        // is passed as well.
        if (TextUtils.isEmpty(adUnitId)){
            nativeUnifiedAd = new NativeUnifiedAD(context, codeId, listener);
        }else {
            nativeUnifiedAd = new NativeUnifiedAD(context, codeId, listener, adUnitId);
        }
        // Asks the SDK for exactly one ad.
        nativeUnifiedAd.loadData(1);
    }

    @Override
    public void reportPrice(String winnerDultName, int cpm) {
        if (nativeAdData != null) {
            LogUtils.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerDultName + StringDecoder.decode(new byte[]{}, new byte[]{}) + cpm);
            // Passes the winner's cpm, reason value 1 and the winner name to the SDK. Nothing is
            // sent if no ad loaded.
            nativeAdData.sendLossNotification(cpm, 1, winnerDultName);
        }
    }

    @Override
    public void sendBidFinishNotice() {
        if (nativeAdData != null) {
            // Reports bidPrice from the base class as the winning price.
            nativeAdData.sendWinNotification(bidPrice);
        }
    }

    public boolean isActivityAvailable() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAdProvider != null) {
            // The wrapper's onAdFinished only delegates to the group, so events still reach
            // adEventListener.
            nativeAdProvider.setListener(new AdListenerGroup(adEventListener, null) {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                }
            });
        }

        // Runs even when nativeAdProvider is null.
        dispatchShow();
    }

    public void fillAppInfo(NativeAdStyle29 styleView){
        // The view is left unchanged when the ad carries no app info.
        if(nativeAdData!= null && nativeAdData.getAppMiitInfo()!=null){
            styleView.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            styleView.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            styleView.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            styleView.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public NativeInteractionView createWrapper(NativeInteractionView styleView) {
        // Only NativeAdStyle29 views get the app details, but every view goes through the base
        // wrapper.
        if(styleView instanceof NativeAdStyle29){
            fillAppInfo((NativeAdStyle29)styleView);
        }
        return super.createWrapper(styleView);
    }

    @Override
    public void destroy() {
        // The base cleanup runs before the SDK data is released.
        super.destroy();

        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    
    public void onResume() {

        if (nativeAdData != null) {
            nativeAdData.resume();
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        return extractJsonObject();
    }

    // Reads the ad's raw JSON by walking the SDK's private fields via reflection.
    public JSONObject extractJsonObject() throws Throwable{
        // Takes three reflective hops, and the last field is read from the superclass of util's
        // class. A null nativeAdData or any failed lookup throws.
        Object impl = ReflectUtils2.getFieldValue(nativeAdData, nativeAdData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object util = ReflectUtils2.getFieldValue(impl, impl.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.getFieldValue(util, util.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}

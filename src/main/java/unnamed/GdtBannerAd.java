/*
 * Wraps the GDT UnifiedBannerView as a bidding banner loader. reportLoadResult builds the view
 * with a listener and starts loadAD. The SDK callbacks then pass price, tracking data and load,
 * click, exposure or close events back through the inherited helpers and the shared
 * adEventListener. The bannerView and loadFailed fields are the state shared between the load path
 * and those callbacks. Win and loss notices, showAd and destroy skip their work while bannerView
 * is still null, but response extraction does not check it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtBannerAd extends GdtBiddingAdLoader {
    /**
     * Created only in reportLoadResult, and only once an Activity is available. It stays null when
     * that method returns early, and the null checks in the notice, show and destroy methods rely
     * on that.
     */
    private UnifiedBannerView bannerView;

    /**
     * Set after the first onNoAD is handled, so a repeated no-ad callback only logs instead of
     * reporting the failure again.
     */
    private boolean loadFailed;

    public GdtBannerAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, ViewState viewState, String extraParam) {
        super(context, baseAd, positionConfigItem, adEventListener3, viewState, extraParam);
    }

    @Override
    public boolean canLoad() {
        return true;
    }

    @Override
    public void reportLoadResult() {
        // Without an Activity no banner view can be built, so the load is ended and reported as
        // failed here. The debug toast only adds the position id and message for visibility.
        if (getActivity() == null) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logInfo(this.positionId, message);
            completeLoad();
            onLoadFailed(message);
            if (AppBootstrap2.getConfig().isDebug()) {
                StringBuilder toastText = new StringBuilder();
                toastText.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                toastText.append(this.positionId);
                toastText.append(" ");
                toastText.append(message);
                Toast.makeText(this.context, toastText.toString(), 0).show();
                return;
            }
            return;
        }
        // Each callback reaches this instance's private fields through the static accessors below.
        UnifiedBannerADListener iBannerAdListener = new UnifiedBannerADListener() {
            @Override
            public void onADClicked() {
                // The peek and get accessors return the same adEventListener field, so the null
                // check guards the very object that is then called.
                if (GdtBannerAd.peekClickListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.getClickListener(GdtBannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                // Closing is forwarded through notifyClose rather than to the listener directly,
                // but still only when a listener is set.
                if (GdtBannerAd.peekCloseListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.this.notifyClose();
                }
            }

            @Override
            public void onADExposure() {
                if (GdtBannerAd.peekExposureListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.getExposureListener(GdtBannerAd.this).onAdFinished();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADReceive() {
                // Price and tracking data are recorded from the view before the listener check, so
                // a bid price is captured even when no listener is attached.
                onPriceResult(GdtBannerAd.getBannerView(GdtBannerAd.this).getECPM(), GdtBannerAd.getBannerView(GdtBannerAd.this).getECPMLevel());
                applyTrackingParams(GdtBannerAd.getBannerView(GdtBannerAd.this).getExtraInfo());
                if (GdtBannerAd.peekLoadListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.this.onLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(adError.getErrorCode());
                LogUtils.logInfo(GdtBannerAd.getPositionId(GdtBannerAd.this), sb.toString());
                // Only the first failure is acted on. It sends a bid request with an empty id,
                // price 0 and flag 3, ends the load, and reports the error code plus message
                // through onLoadFailed. It then sets loadFailed so that later calls only log.
                if (!GdtBannerAd.isLoadFailed(GdtBannerAd.this)) {
                    sendBidRequestWithParams("", 0, 3);
                    GdtBannerAd.resetState(GdtBannerAd.this);
                    StringBuilder errorText = new StringBuilder();
                    errorText.append(adError.getErrorCode());
                    errorText.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    errorText.append(adError.getErrorMsg());
                    GdtBannerAd.reportError(GdtBannerAd.this, errorText.toString());
                    GdtBannerAd.setLoadFailed(GdtBannerAd.this, true);
                }
            }
        };
        Activity activity = getActivity();
        // A null or empty adUnitId selects the three-argument constructor; otherwise the longer
        // constructor receives null and the unit id.
        if (TextUtils.isEmpty(this.adUnitId)) {
            this.bannerView = new UnifiedBannerView(activity, this.codeId, iBannerAdListener);
        } else {
            this.bannerView = new UnifiedBannerView(activity, this.codeId, iBannerAdListener, null, this.adUnitId);
        }
        // A refresh interval of 0 keeps the SDK from rotating the banner on its own.
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
    }

    @Override
    public void sendBidFinishNotice() {
        // Reports this loader's bidPrice as the winning price, and does nothing if no view was
        // created.
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.sendWinNotification(this.bidPrice);
        }
    }

    @Override
    public void reportPrice(String adnId, int price) {
        // A loss notice needs a view. The log records the network name, code id, winning adnId and
        // price. The price, reason code 1 and adnId are then passed to sendLossNotification.
        if (this.bannerView != null) {
            String currentPositionId = this.positionId;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(getSource().getNetworkName());
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(this.codeId);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(adnId);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(price);
            LogUtils.logDebug(currentPositionId, sb.toString());
            this.bannerView.sendLossNotification(price, 1, adnId);
        }
    }

    @Override
    public Object getResponseData() throws Throwable {
        JSONObject extractJsonObject = extractJsonObject();
        return extractJsonObject;
    }

    // Walks the SDK's internal object graph by reflection to reach its response JSON.
    public JSONObject extractJsonObject() throws Throwable {
        // Each hop reads one named field from the class, superclass or grandparent class written
        // at that step. A null link makes the next getClass call throw, and a final value that is
        // not a JSONObject fails the cast.
        Object fieldValue = ReflectUtils2.getFieldValue(this.bannerView, this.bannerView.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectUtils2.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue6 = ReflectUtils2.getFieldValue(fieldValue5, fieldValue5.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue7 = ReflectUtils2.getFieldValue(fieldValue6, fieldValue6.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue8 = ReflectUtils2.getFieldValue(fieldValue7, fieldValue7.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue9 = ReflectUtils2.getFieldValue(fieldValue8, fieldValue8.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject fieldValue10 = (JSONObject) ReflectUtils2.getFieldValue(fieldValue9, fieldValue9.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return fieldValue10;
    }

    @Override
    public void showAd(Activity activity) {
        if (this.bannerView != null) {
            ViewState viewState = this.viewState;
            // Adding only when the view has no parent avoids the exception Android throws when a
            // view that already has a parent is added again, so repeated calls add it once.
            if (viewState != null && viewState.getContainer() != null && this.bannerView.getParent() == null) {
                this.viewState.getContainer().addView(this.bannerView);
                // Ties the view's lifetime to the container, so removing it from there runs
                // destroy.
                RemoveListenerUtil.attachRemoveListener(this.viewState.getContainer(), this.bannerView, this::destroy);
            }
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; the SDK view is then destroyed if one was created.
        super.destroy();
        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
    }

    /**
     * These static accessors let the anonymous listener read and update private state.
     * setLoadFailed returns the value it stored.
     */
    public static UnifiedBannerView getBannerView(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.bannerView;
    }

    public static String getPositionId(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.positionId;
    }

    public static boolean isLoadFailed(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.loadFailed;
    }

    public static void reportError(GdtBannerAd gdtBannerAd, String error) {
        gdtBannerAd.onLoadFailed(error);
    }

    /**
     * resetState ends the load through completeLoad, and reportError forwards to onLoadFailed.
     * onNoAD therefore makes the same pair of calls as the missing-Activity path.
     */
    public static void resetState(GdtBannerAd gdtBannerAd) {
        gdtBannerAd.completeLoad();
    }

    public static boolean setLoadFailed(GdtBannerAd gdtBannerAd, boolean failed) {
        gdtBannerAd.loadFailed = failed;
        return failed;
    }

    /**
     * Every peek and get accessor returns the same adEventListener field; the pairs differ only in
     * name.
     */
    public static AdEventListener3 peekLoadListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 peekClickListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 peekCloseListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 peekExposureListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 getLoadListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 getClickListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 getCloseListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }

    public static AdEventListener3 getExposureListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.adEventListener;
    }
}

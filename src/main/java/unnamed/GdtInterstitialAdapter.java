/*
 * Wraps an SDK unified interstitial ad as a bidding ad loader. reportLoadResult builds the SDK ad
 * with an anonymous listener and starts loading. The listener's callbacks feed price, tracking
 * parameters, load success or failure, and click, exposure and close events into the inherited
 * loader state and adEventListener. showAd reapplies the mute setting and shows the stored ad, and
 * reportPrice and sendBidFinishNotice pass loss and win notices to it. destroy releases it after
 * the base class, and getResponseData reads the ad's JSON by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends GdtBiddingAdLoader {
  /**
   * Stays null until reportLoadResult runs with an activity present. showAd, destroy, reportPrice
   * and sendBidFinishNotice check it for null; getAdJsonData does not.
   */
  private UnifiedInterstitialAD interstitialAd;

  public GdtInterstitialAdapter(
      Context context,
      BaseAd baseAd,
      PositionConfigBean.PositionConfigItem positionConfigItem,
      AdEventListener3 adEventListener,
      ViewState viewState,
      String str) {
    super(context, baseAd, positionConfigItem, adEventListener, viewState, str);
  }

  /**
   * Always reports that loading is possible; the activity check happens later, inside
   * reportLoadResult.
   */
  @Override
  public boolean canLoad() {
    return true;
  }

  /**
   * Maps videoMuteMode to an SDK video option. 0 leaves the SDK default untouched, 1 mutes both
   * autoplay and the detail page, and any other value, e.g. 2, unmutes both. Does nothing before
   * the ad exists.
   */
  private void applyVideoOption() {
    boolean z;
    if (interstitialAd == null) {
      return;
    }
    int i = this.videoMuteMode;
    if (i == 0) {
      return;
    }
    if (i == 1) {
      // 静音模式
      z = true;
    } else {
      // 不静音
      z = false;
    }

    VideoOption build =
        new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
    interstitialAd.setVideoOption(build);
  }

  @Override
  public void reportLoadResult() {
    // Without an activity the SDK ad cannot be built, so the load is completed and failed at once
    // with the decoded message. In debug builds a toast also shows the position id followed by
    // that message.
    if (this.getActivity() == null) {
      String STR_10 = StringDecoder.s(new byte[]{}, new byte[]{});
      LogUtils.logDebug(this.codeId, STR_10);
      // completeLoad runs before onLoadFailed, the same order the onNoAD callback follows through
      // resetState and then forwardError.
      this.completeLoad();
      this.onLoadFailed(STR_10);
      if (AppBootstrap2.getConfig().isDebug()) {
        int i = Toast.LENGTH_SHORT;
        Toast.makeText(this.context, StringDecoder.s(new byte[]{}, new byte[]{}) + this.positionId + " " + STR_10, i).show();
      }
      return;
    }


    // The SDK calls these on load and display events. Each handled callback logs under codeId and
    // reaches adEventListener only when it is non-null; the empty ones leave those events
    // unhandled.
    UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
      @Override
      public void onADClicked() {
        String posId = GdtInterstitialAdapter.getPosIdAlt(GdtInterstitialAdapter.this);
        String STR_3 = StringDecoder.s(new byte[]{}, new byte[]{});
        LogUtils.logDebug(posId, STR_3);
        if (GdtInterstitialAdapter.getClickListenerRef(GdtInterstitialAdapter.this) != null) {
          GdtInterstitialAdapter.getClickListener(GdtInterstitialAdapter.this).onAdClicked();
        }
      }

      @Override
      public void onADClosed() {
        LogUtils.logDebug(null, StringDecoder.s(new byte[]{}, new byte[]{}));
        if (GdtInterstitialAdapter.getCloseListener(GdtInterstitialAdapter.this) != null) {
          // The close is forwarded through notifyClose rather than directly on the listener, and
          // only when a listener is set.
          GdtInterstitialAdapter.this.notifyClose();
        }
      }

      @Override
      public void onADExposure() {
        String posId = GdtInterstitialAdapter.getPosId(GdtInterstitialAdapter.this);
        String STR_6 = StringDecoder.s(new byte[]{}, new byte[]{});
        LogUtils.logDebug(posId, STR_6);
        if (GdtInterstitialAdapter.getExposureListenerRef(GdtInterstitialAdapter.this) != null) {
          GdtInterstitialAdapter.getExposureListener(GdtInterstitialAdapter.this).onAdFinished();
        }
      }

      @Override
      public void onADLeftApplication() {
      }

      @Override
      public void onADOpened() {
      }

      // Order matters here. The price from getECPM and getECPMLevel is recorded and the tracking
      // parameters from getExtraInfo are applied before loadSucceeded is set and onLoaded runs, so
      // that state is already in place when onLoaded is called.
      @Override
      public void onADReceive() {

        String posId = GdtInterstitialAdapter.getPosIdRef(GdtInterstitialAdapter.this);
        String str = StringDecoder.s(new byte[]{}, new byte[]{});
        LogUtils.logDebug(posId, str);
        GdtInterstitialAdapter gdtInterstitialAdapter = GdtInterstitialAdapter.this;
        UnifiedInterstitialAD ad = GdtInterstitialAdapter.getInterstitialAd(gdtInterstitialAdapter);
        int ecpm = ad.getECPM();
        UnifiedInterstitialAD ad2 = GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this);
        String ecpmLevel = ad2.getECPMLevel();
        gdtInterstitialAdapter.onPriceResult(ecpm, ecpmLevel);
        GdtInterstitialAdapter gdtInterstitialAdapter2 = GdtInterstitialAdapter.this;
        UnifiedInterstitialAD ad3 = GdtInterstitialAdapter.getInterstitialAd(gdtInterstitialAdapter2);
        java.util.Map<String, Object> extraInfo = ad3.getExtraInfo();
        gdtInterstitialAdapter2.applyTrackingParams(extraInfo);
        GdtInterstitialAdapter.setAdLoaded(GdtInterstitialAdapter.this, true);
        if (GdtInterstitialAdapter.getLoadListener(GdtInterstitialAdapter.this) != null) {
          GdtInterstitialAdapter.this.onLoaded();
        }
      }

      @Override
      public void onNoAD(AdError adError) {

        String posId = GdtInterstitialAdapter.getPosIdBackup(GdtInterstitialAdapter.this);
        String STR_11 = StringDecoder.s(new byte[]{}, new byte[]{});
        String msg = adError.getErrorMsg();
        StringBuilder stringBuilder = new StringBuilder(STR_11);
        String result = stringBuilder.append(msg).toString();
        LogUtils.logDebug(posId, result);
        // On no fill, a bid request is sent with an empty string, price 0 and code 3, and then the
        // load is completed. The failure is forwarded as the error code, a separator and the SDK
        // message; e.g. code 5004 with message M becomes "5004", the separator, then "M".
        GdtInterstitialAdapter.this.sendBidRequestWithParams("", 0, 3);
        GdtInterstitialAdapter.resetState(GdtInterstitialAdapter.this);
        int errorCode = adError.getErrorCode();
        String msg2 = adError.getErrorMsg();
        StringBuilder stringBuilder2 = new StringBuilder().append(errorCode).append(StringDecoder.s(new byte[]{}, new byte[]{}));
        String finalErrorMessage = stringBuilder2.append(msg2).toString();
        GdtInterstitialAdapter.forwardError(GdtInterstitialAdapter.this, finalErrorMessage);
      }

      @Override
      public void onRenderFail() {
      }

      @Override
      public void onRenderSuccess() {
      }

      @Override
      public void onVideoCached() {
      }
    };



    // A non-empty adUnitId selects the five-argument constructor, which takes the unit id and
    // passes null for the argument before it. Otherwise the three-argument form is used.
    Activity activity = this.getActivity();
    if (TextUtils.isEmpty(this.adUnitId))
      interstitialAd = new UnifiedInterstitialAD(activity, this.codeId, unifiedInterstitialADListener);
    else interstitialAd = new UnifiedInterstitialAD(activity, this.codeId, unifiedInterstitialADListener, null, this.adUnitId);

    // The mute option is set before loadAD, so the setting is present when the ad loads.
    applyVideoOption();
    interstitialAd.loadAD();
  }

  @Override
  public void showAd(Activity activity) {
    if (interstitialAd != null) {
      // Applied again here, so the videoMuteMode current at show time is used. Nothing is shown if
      // no ad was created.
      applyVideoOption();
      interstitialAd.show(activity);
    }
  }

  @Override
  public void destroy() {
    // Base cleanup runs first, then the SDK ad is destroyed.
    super.destroy();
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
  }

  @Override
  public void reportPrice(String reason, int price) {
    if (this.interstitialAd != null) {
      LogUtils.logInfo(this.codeId, StringDecoder.s(new byte[]{}, new byte[]{}) + this.getBaseAd().getNetworkName() + StringDecoder.s(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.s(new byte[]{}, new byte[]{}) + reason + StringDecoder.s(new byte[]{}, new byte[]{}) + price);
      this.interstitialAd.sendLossNotification(price, 1, reason);
    }
  }

  // Follows a chain of the SDK's internal fields by reflection down to the ad's JSON data.
  public JSONObject getAdJsonData() throws Throwable {
    // Each step reads one named field. The first starts from the class two levels above the ad's
    // runtime class, the middle steps use each value's own class, and the last two use its
    // superclass. A null ad or a null value along the way makes getClass throw, and the exception
    // propagates as Throwable.
    Object object = interstitialAd;
    object = ReflectUtils2.getFieldValue(object, object.getClass().getSuperclass().getSuperclass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass().getSuperclass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    object = ReflectUtils2.getFieldValue(object, object.getClass().getSuperclass(),
        StringDecoder.s(new byte[]{}, new byte[]{}));
    // The cast is unchecked; a final value of any other type raises ClassCastException.
    return (JSONObject) object;
  }

  @Override
  public Object getResponseData() throws Throwable {
    JSONObject object = this.getAdJsonData();
    return object;
  }

  @Override
  public void sendBidFinishNotice() {
    // Sends winPrice as the win notice; nothing happens if no ad was created.
    LiteAbstractAD ad = interstitialAd;
    if (ad != null) {
      ad.sendWinNotification(this.winPrice);
    }
  }

  /**
   * Static accessors used by the anonymous listener. Each Ref and plain listener pair returns the
   * same adEventListener field, and the four position id getters all return codeId.
   */
  public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAdapter adapter) {
    return adapter.interstitialAd;
  }

  public static AdEventListener3 getClickListenerRef(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  public static AdEventListener3 getClickListener(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  public static AdEventListener3 getCloseListenerRef(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  public static AdEventListener3 getCloseListener(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  public static AdEventListener3 getExposureListenerRef(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  public static AdEventListener3 getExposureListener(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  /**
   * Stores the flag in loadSucceeded and returns the value passed in.
   */
  public static boolean setAdLoaded(GdtInterstitialAdapter adapter, boolean loaded) {
    adapter.loadSucceeded = loaded;
    return loaded;
  }

  public static AdEventListener3 getLoadListenerRef(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  public static AdEventListener3 getLoadListener(GdtInterstitialAdapter adapter) {
    return adapter.adEventListener;
  }

  /**
   * Sends the combined code and message string on to onLoadFailed.
   */
  public static void forwardError(GdtInterstitialAdapter adapter, String errorMessage) {
    adapter.onLoadFailed(errorMessage);
  }

  public static String getPosIdBackup(GdtInterstitialAdapter adapter) {
    return adapter.codeId;
  }

  public static String getPosId(GdtInterstitialAdapter adapter) {
    return adapter.codeId;
  }

  public static String getPosIdRef(GdtInterstitialAdapter adapter) {
    return adapter.codeId;
  }

  public static String getPosIdAlt(GdtInterstitialAdapter adapter) {
    return adapter.codeId;
  }

  /**
   * Only calls completeLoad; no other field is changed here.
   */
  public static void resetState(GdtInterstitialAdapter adapter) {
    adapter.completeLoad();
  }

}

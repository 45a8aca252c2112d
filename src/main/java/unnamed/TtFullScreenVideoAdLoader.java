/*
 * Loads, bids for and shows a full-screen video ad through the TTAdSdk, acting as the full-video
 * source of the CSJ bidding base class. reportLoadResult builds a slot with createAdSlot and asks
 * the SDK to load. On success it stores the ad in fullScreenVideoAd, passes the media extras to
 * handleBidExtras, builds interactionListener and calls onLoaded. On failure it calls completeLoad
 * and then onLoadFailed. showAd, getRawError and the listener wiring all depend on that stored ad,
 * so a successful load must come before them, while getBidToken only needs the slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TtFullScreenVideoAdLoader extends BaseCsjBiddingAd {
  /**
   * Set only by the load-success callback and null until then, so showAd does nothing before a
   * successful load.
   */
  public TTFullScreenVideoAd fullScreenVideoAd;
  /**
   * Built in the load-success callback and attached again in showAd, so showing reuses the
   * callbacks created at load time.
   */
  public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

  /**
   * Hands every argument to the base class unchanged; nothing loads until reportLoadResult is
   * called.
   */
  public TtFullScreenVideoAdLoader(Context context, BaseAd baseAd,
      PositionConfigBean.PositionConfigItem adSlotInfo, AdEventListener3 adLoadListener,
      ViewState reporter, String adStatsMark) {
    super(context, baseAd, adSlotInfo, adLoadListener, reporter, adStatsMark);
  }

  @Override
  public AdSourceType getAdSourceType() {
    long startTime = System.currentTimeMillis();
    // Always FULL_VIDEO, whatever the slot configuration holds.
    AdSourceType type = AdSourceType.FULL_VIDEO;
    // elapsed-time check present in every method; prints only after an implausibly long run
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return type;
  }

  @Override
  public void showAd(Activity activity) {
    long startTime = System.currentTimeMillis();
    TTFullScreenVideoAd ad = this.fullScreenVideoAd;
    // With no stored ad or no activity the method returns without showing anything and raises no
    // error.
    if (ad != null && activity != null) {
      // A fresh download listener and the load-time interaction listener are both set again just
      // before the ad is shown.
      ad.setDownloadListener(new AppDownloadListener());
      fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
      // Shows under the GAME_GIFT_BONUS scene, with a null scene name.
      fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS,
          null);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public boolean isBidSupported() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    // Always true, so the bidding base class treats this source as bid-capable.
    return true;
  }

  @Override
  public void reportLoadResult() {
    long startTime = System.currentTimeMillis();
    // The slot carries adMarkup whenever it is non-empty, so a won bid's markup reaches this load
    // request.
    AdSlot slot = createAdSlot();
    TTAdNative adNative = createAdNative2();
    adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int errorCode, String errorMsg) {
        long startTime = System.currentTimeMillis();
        LogUtils.logError(logTag,
            toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg);
        // completeLoad runs before onLoadFailed. The failure text joins the numeric SDK code and
        // the SDK message with a separator.
        completeLoad();
        onLoadFailed(errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579172L) {
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        long loadStartTime = System.currentTimeMillis();
        LogUtils.logInfo(logTag,
            toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId);
        // Stored first, so showAd and getRawError can reach this ad after the callback returns.
        fullScreenVideoAd = ad;
        // The SDK's media extras feed the bid handling of the base class.
        handleBidExtras(ad.getMediaExtraInfo());
        fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
        interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
          @Override
          public void onAdShow() {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
                + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId);
            // Each interaction callback checks adEventListener for null before forwarding to it,
            // while the tracker calls run either way; here the show event is forwarded to
            // onAdFinished.
            if (adEventListener != null) {
              adEventListener.onAdFinished();
            }
            // When statInfo is null, the event is logged with an empty title.
            TrackerManager.getInstance(context)
                .logEvent(statInfo != null ? statInfo.getTitle() : "");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579134L) {
              System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
          }

          @Override
          public void onAdVideoBarClick() {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
              adEventListener.onAdClicked();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579134L) {
              System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
          }

          @Override
          public void onAdClose() {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
              // On close, onAdLoadStart and then notifyClose run only when a listener exists;
              // without one, the close is only logged.
              adEventListener.onAdLoadStart();
              TtFullScreenVideoAdLoader.this.notifyClose();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579134L) {
              System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
          }

          @Override
          public void onVideoComplete() {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
              adEventListener.onAdStart();
            }
            // Video completion flushes the tracker whether or not a listener is set.
            TrackerManager.getInstance(context).flush();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579134L) {
              System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
          }

          @Override
          public void onSkippedVideo() {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
              adEventListener.onSkippedVideo();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579134L) {
              System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
          }
        };
        // Attached here at load time and attached again in showAd.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
        // onLoaded is called only when a listener exists, so with adEventListener null a
        // successful load stores the ad but reports nothing.
        if (adEventListener != null) {
          TtFullScreenVideoAdLoader.this.onLoaded();
        }
        long loadElapsed = System.currentTimeMillis() - loadStartTime;
        if (loadElapsed > 1715153579172L) {
          System.out.println(loadElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onFullScreenVideoCached() {
        long startTime = System.currentTimeMillis();
        LogUtils.logInfo(logTag,
            toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579172L) {
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579172L) {
          System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public String getBidToken() {
    long startTime = System.currentTimeMillis();
    // The token is requested for the same slot that a load would use, with express mode on and 8
    // passed as the bidding ad type.
    TTAdManager adManager = TTAdSdk.getAdManager();
    AdSlot adSlot = createAdSlot();
    boolean isExpressAd = true;
    int biddingAdType = 8;
    String biddingToken = adManager.getBiddingToken(adSlot, isExpressAd, biddingAdType);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return biddingToken;
  }

  @Override
  public Object getRawError() throws Throwable {
    long startTime = System.currentTimeMillis();
    // Walks two fields and then one method by reflection, starting from the stored ad, to reach a
    // JSONObject that is returned as the raw object. A missing field or method, or a result that
    // is not a JSONObject, propagates out of this method as an exception.
    Object innerAd = ReflectUtils.reflect(fullScreenVideoAd)
        .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    Object adInfo = ReflectUtils.reflect(innerAd)
        .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    JSONObject mediaExtra = (JSONObject) ReflectUtils.reflect(adInfo)
        .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return mediaExtra;
  }

  public final AdSlot createAdSlot() {
    long startTime = System.currentTimeMillis();
    // The same value sets both sides, so the express view accepts a 500 by 500 size; orientation
    // is fixed at 1.
    int fullScreenSize = 500;
    AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
        .setExpressViewAcceptedSize(fullScreenSize, fullScreenSize).setSupportDeepLink(true)
        .setOrientation(1);
    // Bid markup is attached only when non-empty, so a load without a bid uses just the code id.
    if (!TextUtils.isEmpty(adMarkup)) {
      builder.withBid(adMarkup);
    }
    // applyPrimeConfig gets the builder before build() is called, so any settings it adds are part
    // of the returned slot.
    applyPrimeConfig(builder);
    AdSlot slot = builder.build();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153579149L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return slot;
  }
}

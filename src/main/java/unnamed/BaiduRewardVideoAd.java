/*
 * Wraps the Baidu RewardVideoAd SDK object as a RatioAdLoader of type REWARD_VIDEO. loadAd builds
 * the SDK ad with an anonymous listener, sets app id, download confirm policy, user id, extra info
 * and request parameters, then calls load(). The callbacks log under codeId and forward events to
 * the shared adEventListener. Loading counts as done at onAdLoaded, where ratio bidding sets the
 * ECPM first; both failure callbacks call onLoadFailed and then loadNext. The bid win goes to the
 * SDK at show time and the loss in onBidLose, and static helpers give the listener access to the
 * loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduRewardVideoAd extends RatioAdLoader {

    /**
     * Null until loadAd runs; showAd and the ECPM read in onAdLoaded use it without a null check,
     * while onAdShow and onBidLose test it first.
     */
    private RewardVideoAd rewardVideoAd;

   /**
    * Passes every argument to RatioAdLoader unchanged; codeId, context and adEventListener used
    * below are fields inherited from it.
    */
   public BaiduRewardVideoAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState viewState, String id) {
        super(context, baseAd, positionConfigItem, listener, viewState, id);
    }

    @Override
    public void loadAd() {
        long startTime =  System.currentTimeMillis();
        
        // Each loadAd call stores a new SDK object here, and the helpers always read this field,
        // so callbacks act on the newest object; the false argument goes to the SDK constructor
        // unchanged.
        rewardVideoAd =
                new RewardVideoAd(
                        context,
                        codeId,
                        new RewardVideoAd.RewardVideoAdListener() {
                            @Override
                            public void onVideoDownloadSuccess() {
                                long startTime =  System.currentTimeMillis();
                                
                                // Download success is only logged here; this class reports the
                                // load from onAdLoaded instead.
                                LogUtils.logInfo(getSlotIdA(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                // Like each method here but the constructor, the elapsed
                                // milliseconds are printed, with an l1l1l.iIll string, only when
                                // they exceed the long constant.
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoDownloadFailed() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logError(getSlotIdG(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                
                                // The failure is reported with a fixed l1l1l.iIll string first,
                                // then callPrimary runs loadNext, so the failure is recorded
                                // before the next load is asked for.
                                reportFailure(BaiduRewardVideoAd.this, l1l1l.iIll(new byte[]{}, new byte[]{}));
                                
                                callPrimary(BaiduRewardVideoAd.this);
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void playCompletion() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdL(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                // Playback completion reaches the listener as onAdStart, only when
                                // a listener is set.
                                if (getListenerAlt(BaiduRewardVideoAd.this) != null) {
                                    getListenerTen(BaiduRewardVideoAd.this).onAdStart();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onRewardVerify(boolean isReward) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdI(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}) + isReward);
                                
                                // With a listener set, a granted reward calls onAdTimeout; a
                                // refused reward is passed on only when the listener is also a
                                // LoaderListener, as onSuccess with an AdError2 of code -500 and a
                                // fixed message, and otherwise nothing further happens.
                                if (getListenerCopy(BaiduRewardVideoAd.this) != null) {
                                    if (isReward) {
                                        LogUtils.logInfo(getSlotIdH(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                        getListenerFour(BaiduRewardVideoAd.this).onAdTimeout();
                                    } else if (getListenerEleven(BaiduRewardVideoAd.this) instanceof LoaderListener) {
                                        ((LoaderListener) getListenerEleven(BaiduRewardVideoAd.this)).onSuccess(new AdError2(-500, l1l1l.iIll(new byte[]{}, new byte[]{})));
                                    }
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdShow() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdC(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                // The SDK's show event reaches the listener as onAdFinished.
                                if (getListenerFive(BaiduRewardVideoAd.this) != null) {
                                    getListener(BaiduRewardVideoAd.this).onAdFinished();
                                }
                                // When the SDK object exists, its ECPM level is logged, with the
                                // network name taken from getAdSource(), and handed back to
                                // biddingSuccess, so the bid win is reported as the ad shows.
                                if (getRewardVideoAd(BaiduRewardVideoAd.this) != null) {
                                    LogUtils.logDebug(
                                            getSlotIdK(BaiduRewardVideoAd.this),
                                            l1l1l.iIll(new byte[]{}, new byte[]{})
                                                    + getAdSource().getNetworkName()
                                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                    + getCodeId(BaiduRewardVideoAd.this)
                                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                    + getRewardVideoAd(BaiduRewardVideoAd.this).getECPMLevel());
                                    getRewardVideoAd(BaiduRewardVideoAd.this).biddingSuccess(getRewardVideoAd(BaiduRewardVideoAd.this).getECPMLevel());
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdClick() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdE(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                // Clicks reach the listener as onAdClicked only when one is set.
                                if (getListenerNine(BaiduRewardVideoAd.this) != null) {
                                    getListenerTwo(BaiduRewardVideoAd.this).onAdClicked();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdClose(float v) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdD(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                // With a listener set, onAdLoadStart is called first and
                                // notifyClose after it; with none the close is only logged.
                                if (getListenerTwelve(BaiduRewardVideoAd.this) != null) {
                                    getListenerThree(BaiduRewardVideoAd.this).onAdLoadStart();
                                    BaiduRewardVideoAd.this.notifyClose();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdFailed(String s) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logError(getSlotIdJ(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}) + s);
                                // onLoadFailed with the SDK message comes first, then loadNext
                                // through callSecondary; for a message m the order is
                                // onLoadFailed(m), then loadNext().
                                handleFailure(BaiduRewardVideoAd.this, s);
                                callSecondary(BaiduRewardVideoAd.this);
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdLoaded() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdB(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                // With ratio bidding on, parseRatio turns the SDK's ECPM level
                                // string into a number and reportEcpm stores it, so the price is
                                // set before onLoaded runs.
                                if (isRatioBidding()) {
                                    double ecpm = parseRatio(getRewardVideoAd(BaiduRewardVideoAd.this).getECPMLevel());
                                    reportEcpm(BaiduRewardVideoAd.this,ecpm);
                                }
                                // onLoaded runs only when a listener is set; without one the load
                                // is logged but not reported.
                                if (getListenerRef(BaiduRewardVideoAd.this) != null) {
                                    BaiduRewardVideoAd.this.onLoaded();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdSkip(float v) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdF(BaiduRewardVideoAd.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                // Skips reach the listener as onSkippedVideo, only when one is
                                // set.
                                if (getListenerEight(BaiduRewardVideoAd.this) != null) {
                                    getSkipListener(BaiduRewardVideoAd.this).onSkippedVideo();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        },
                        false);
        // All settings go on before load() so the request carries them: the app id from
        // AppBootstrap2's config, a download confirm policy value of 3, the user id and media
        // extra from the base loader, and the built request parameters.
        rewardVideoAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getMediaExtra());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
        
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBidLose(AdLoader winLoader) {
        long startTime =  System.currentTimeMillis();
        
       // The superclass handles the loss first; the SDK hears of it only if loadAd has created an
       // ad object.
       super.onBidLose(winLoader);
        if (rewardVideoAd != null) {
            // ecpm holds the status string from getRatioStatus(); it and the winner's info map
            // from buildAdInfoMap go into a debug line tagged with codeId and then to biddingFail.
            String ecpm = getRatioStatus();
            HashMap adInfoMap = buildAdInfoMap(winLoader);
            LogUtils.logDebug(codeId, l1l1l.iIll(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + l1l1l.iIll(new byte[]{}, new byte[]{}) + codeId + l1l1l.iIll(new byte[]{}, new byte[]{}) + ecpm + l1l1l.iIll(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            rewardVideoAd.biddingFail(ecpm, adInfoMap);
        }
        
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime =  System.currentTimeMillis();
        
       // Fixed answer: this loader always reports REWARD_VIDEO.
       AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime =  System.currentTimeMillis();
        
       // loadAd must run first; before that rewardVideoAd is null and this call throws a
       // NullPointerException.
       rewardVideoAd.show();
        
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isReady() {
        long startTime =  System.currentTimeMillis();
        
       // Defers to RatioAdLoader unchanged, adding only the timing check.
       boolean ready = super.isReady();
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return ready;
    }

    // Reads the SDK's internal ad object through two levels of reflection.
    @Override
    public Object fetchAdObject() throws Throwable {
        long startTime =  System.currentTimeMillis();
        
       // Both field names come from l1l1l.iIll strings; a missing field makes ReflectUtils throw,
       // and that leaves through the declared Throwable.
       Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(l1l1l.iIll(new byte[]{}, new byte[]{})).get()).field(l1l1l.iIll(new byte[]{}, new byte[]{})).get();
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return adObject;
    }

    /**
     * Answers true for every instance, whatever its state; the price it bids with is set only in
     * onAdLoaded when isRatioBidding() is true.
     */
    public boolean supportsBidding() {
        long startTime =  System.currentTimeMillis();
        
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return true;
    }
  /**
   * Gives the listener the current SDK object, null before loadAd; onAdShow and onAdLoaded read
   * the ECPM level through it.
   */
  public static RewardVideoAd getRewardVideoAd(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  RewardVideoAd rewardVideoAd = _this.rewardVideoAd;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return rewardVideoAd;
}

  /**
   * Returns codeId as the click log tag; this class tags its callback logs with codeId rather than
   * a separate log tag.
   */
  public static String getSlotIdE(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns adEventListener, on which onAdClose calls onAdLoadStart before notifyClose.
   */
  public static AdEventListener3 getListenerThree(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns codeId as the close log tag.
   */
  public static String getSlotIdD(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns codeId as the onAdLoaded log tag.
   */
  public static String getSlotIdB(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns codeId as the onAdShow info log tag.
   */
  public static String getSlotIdC(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns codeId as the download-success log tag.
   */
  public static String getSlotIdA(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Calls loadNext; onAdFailed runs it only after handleFailure has reported the failure.
   */
  public static void callSecondary(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  _this.loadNext();
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  /**
   * Returns adEventListener, on which onAdClick calls onAdClicked.
   */
  public static AdEventListener3 getListenerTwo(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns codeId as the download-failure log tag.
   */
  public static String getSlotIdG(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Reports a failure with the given text through onLoadFailed; onVideoDownloadFailed calls it
   * with a fixed string before callPrimary.
   */
  public static void reportFailure(BaiduRewardVideoAd _this,String n) {
  long startTime =  System.currentTimeMillis();
  _this.onLoadFailed(n);
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  /**
   * Returns codeId as the onAdFailed log tag; that log appends the SDK message.
   */
  public static String getSlotIdJ(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns adEventListener, on which onAdShow calls onAdFinished.
   */
  public static AdEventListener3 getListener(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener, on which onAdSkip calls onSkippedVideo.
   */
  public static AdEventListener3 getSkipListener(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns codeId as the tag of onRewardVerify's first log, which appends the isReward flag, so
   * both outcomes are logged before any listener check.
   */
  public static String getSlotIdI(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns codeId as the tag of the extra log written only for a granted reward.
   */
  public static String getSlotIdH(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns adEventListener, on which a granted reward calls onAdTimeout.
   */
  public static AdEventListener3 getListenerFour(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Calls loadNext; onVideoDownloadFailed runs it only after reportFailure has reported the
   * failure.
   */
  public static void callPrimary(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  _this.loadNext();
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  /**
   * Returns codeId as the playCompletion log tag.
   */
  public static String getSlotIdL(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static AdEventListener3 getListenerSix(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener for onAdClick's null test.
   */
  public static AdEventListener3 getListenerNine(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener for the LoaderListener type test on a refused reward; it is read twice
   * there, once to test and once to cast, and a null listener fails the instanceof test.
   */
  public static AdEventListener3 getListenerEleven(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener, on which playCompletion calls onAdStart.
   */
  public static AdEventListener3 getListenerTen(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}
  /**
   * Returns codeId as the tag of onAdShow's bidding debug line.
   */
  public static String getSlotIdK(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Stores the parsed ECPM through setEcpm; onAdLoaded passes a primitive double, which Java boxes
   * into this Double parameter.
   */
  public static void reportEcpm(BaiduRewardVideoAd _this,Double ecpm) {
  long startTime =  System.currentTimeMillis();
  _this.setEcpm(ecpm);
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  /**
   * Returns adEventListener for onRewardVerify's outer null test; with a null listener neither
   * reward outcome is passed on.
   */
  public static AdEventListener3 getListenerCopy(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Reports onAdFailed's message through onLoadFailed; it must run before callSecondary so the
   * failure is recorded before loadNext.
   */
  public static void handleFailure(BaiduRewardVideoAd _this,String n) {
  long startTime =  System.currentTimeMillis();
  _this.onLoadFailed(n);
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  /**
   * Returns codeId for the middle of onAdShow's bidding debug line, after the network name and
   * before the ECPM level.
   */
  public static String getCodeId(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String codeId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return codeId;
}

  /**
   * Returns adEventListener for onAdLoaded's null test before onLoaded.
   */
  public static AdEventListener3 getListenerRef(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener for onAdShow's null test before onAdFinished.
   */
  public static AdEventListener3 getListenerFive(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns codeId as the skip log tag.
   */
  public static String getSlotIdF(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  /**
   * Returns adEventListener for onAdClose's null test, which guards both onAdLoadStart and
   * notifyClose.
   */
  public static AdEventListener3 getListenerTwelve(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerSeven(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener for playCompletion's null test.
   */
  public static AdEventListener3 getListenerAlt(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  /**
   * Returns adEventListener for onAdSkip's null test.
   */
  public static AdEventListener3 getListenerEight(BaiduRewardVideoAd _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}
}

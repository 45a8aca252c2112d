package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdapter extends RatioAdLoader {

    private RewardVideoAd rewardVideoAd;

   public RewardVideoAdapter(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState viewState, String id) {
        super(context, baseAd, positionConfigItem, listener, viewState, id);
    }

    @Override
    public void loadAd() {
        long startTime =  System.currentTimeMillis();
        
        rewardVideoAd =
                new RewardVideoAd(
                        context,
                        codeId,
                        new RewardVideoAd.RewardVideoAdListener() {
                            @Override
                            public void onVideoDownloadSuccess() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdA(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoDownloadFailed() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logError(getSlotIdG(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                
                                reportFailure(RewardVideoAdapter.this, l1l1l.iIll(new byte[]{}, new byte[]{}));
                                
                                callPrimary(RewardVideoAdapter.this);
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void playCompletion() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdL(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                if (getListenerAlt(RewardVideoAdapter.this) != null) {
                                    getListenerTen(RewardVideoAdapter.this).onAdStart();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onRewardVerify(boolean isReward) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdI(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}) + isReward);
                                
                                if (getListenerCopy(RewardVideoAdapter.this) != null) {
                                    if (isReward) {
                                        LogUtils.logInfo(getSlotIdH(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                        getListenerFour(RewardVideoAdapter.this).onAdTimeout();
                                    } else {
                                        ((LoaderListener) getListenerEleven(RewardVideoAdapter.this)).onSuccess(new AdError2(-500, l1l1l.iIll(new byte[]{}, new byte[]{})));
                                    }
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdShow() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdC(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                if (getListenerFive(RewardVideoAdapter.this) != null) {
                                    getListener(RewardVideoAdapter.this).onAdFinished();
                                }
                                if (getRewardVideoAd(RewardVideoAdapter.this) != null) {
                                    LogUtils.logDebug(
                                            getSlotIdK(RewardVideoAdapter.this),
                                            l1l1l.iIll(new byte[]{}, new byte[]{})
                                                    + getAdSource().getNetworkName()
                                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                    + getCodeId(RewardVideoAdapter.this)
                                                    + l1l1l.iIll(new byte[]{}, new byte[]{})
                                                    + getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                                    getRewardVideoAd(RewardVideoAdapter.this).biddingSuccess(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdClick() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdE(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                if (getListenerNine(RewardVideoAdapter.this) != null) {
                                    getListenerTwo(RewardVideoAdapter.this).onAdClicked();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdClose(float v) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdD(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                if (getListenerTwelve(RewardVideoAdapter.this) != null) {
                                    getListenerThree(RewardVideoAdapter.this).onAdLoadStart();
                                    RewardVideoAdapter.this.notifyClose();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdFailed(String s) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logError(getSlotIdJ(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}) + s);
                                handleFailure(RewardVideoAdapter.this, s);
                                callSecondary(RewardVideoAdapter.this);
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdLoaded() {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdB(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                if (isRatioBidding()) {
                                    double ecpm = parseRatio(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                                    reportEcpm(RewardVideoAdapter.this,ecpm);
                                }
                                if (getListenerRef(RewardVideoAdapter.this) != null) {
                                    RewardVideoAdapter.this.onLoaded();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onAdSkip(float v) {
                                long startTime =  System.currentTimeMillis();
                                
                                LogUtils.logInfo(getSlotIdF(RewardVideoAdapter.this), l1l1l.iIll(new byte[]{}, new byte[]{}));
                                if (getListenerEight(RewardVideoAdapter.this) != null) {
                                    getSkipListener(RewardVideoAdapter.this).onSkippedVideo();
                                }
                                
                                long elapsed =  System.currentTimeMillis()-startTime;
                                if (elapsed>1715153579129L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
                            }
                        },
                        false);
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
        
       super.onBidLose(winLoader);
        if (rewardVideoAd != null) {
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
        
       AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime =  System.currentTimeMillis();
        
       rewardVideoAd.show();
        
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isReady() {
        long startTime =  System.currentTimeMillis();
        
       boolean ready = super.isReady();
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return ready;
    }

    // Reads the SDK's internal ad object through two levels of reflection.
    @Override
    public Object fetchAdObject() throws Throwable {
        long startTime =  System.currentTimeMillis();
        
       Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(l1l1l.iIll(new byte[]{}, new byte[]{})).get()).field(l1l1l.iIll(new byte[]{}, new byte[]{})).get();
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return adObject;
    }

    public boolean supportsBidding() {
        long startTime =  System.currentTimeMillis();
        
        long elapsed =  System.currentTimeMillis()-startTime;
        if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
        return true;
    }
  public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  RewardVideoAd rewardVideoAd = _this.rewardVideoAd;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return rewardVideoAd;
}

  public static String getSlotIdE(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static AdEventListener3 getListenerThree(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static String getSlotIdD(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static String getSlotIdB(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static String getSlotIdC(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static String getSlotIdA(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static void callSecondary(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  _this.loadNext();
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  public static AdEventListener3 getListenerTwo(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static String getSlotIdG(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static void reportFailure(RewardVideoAdapter _this,String n) {
  long startTime =  System.currentTimeMillis();
  _this.onLoadFailed(n);
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  public static String getSlotIdJ(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static AdEventListener3 getListener(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getSkipListener(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static String getSlotIdI(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static String getSlotIdH(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static AdEventListener3 getListenerFour(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static void callPrimary(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  _this.loadNext();
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  public static String getSlotIdL(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static AdEventListener3 getListenerSix(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerNine(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerEleven(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerTen(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}
  public static String getSlotIdK(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static void reportEcpm(RewardVideoAdapter _this,Double ecpm) {
  long startTime =  System.currentTimeMillis();
  _this.setEcpm(ecpm);
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  public static AdEventListener3 getListenerCopy(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static void handleFailure(RewardVideoAdapter _this,String n) {
  long startTime =  System.currentTimeMillis();
  _this.onLoadFailed(n);
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
}

  public static String getCodeId(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String codeId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return codeId;
}

  public static AdEventListener3 getListenerRef(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerFive(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static String getSlotIdF(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  String slotId = _this.codeId;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return slotId;
}

  public static AdEventListener3 getListenerTwelve(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerSeven(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerAlt(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}

  public static AdEventListener3 getListenerEight(RewardVideoAdapter _this) {
  long startTime =  System.currentTimeMillis();
  AdEventListener3 listener = _this.adEventListener;
  long elapsed =  System.currentTimeMillis()-startTime;
  if (elapsed>1715153579118L) System.out.println(elapsed+l1l1l.iIll(new byte[]{}, new byte[]{}));
  return listener;
}
}

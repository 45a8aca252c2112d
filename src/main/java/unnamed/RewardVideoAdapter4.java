package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter4 extends S2SBidAdLoader {

    private WindRewardVideoAdListener rewardListener;
    private WindRewardVideoAd rewardVideoAd;

    public RewardVideoAdapter4(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, ViewState viewState, String adId) {
        super(context, baseAd, configItem, listener, viewState, adId);
    }

    @Override
    public boolean isReady() {
        long enterTime = System.currentTimeMillis();
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return true;
    }

    @Override
    public void onBidWin(AdLoader currentAdLoader) {
        long enterTime = System.currentTimeMillis();
        super.onBidWin(currentAdLoader);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public AdSourceType getAdSourceType() {
        long enterTime = System.currentTimeMillis();
        AdSourceType v = AdSourceType.REWARD_VIDEO;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    @Override
    public void showAd(Activity activity) {
        long enterTime = System.currentTimeMillis();
        try {
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                HashMap<String, String> options = new HashMap<>();
                rewardVideoAd.show(options);
            }
        } catch (Exception e) {
            notifyShowFailed(-1, e.getMessage());
        }
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void destroy() {
        long enterTime = System.currentTimeMillis();
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void reportLoadResult() {
        long enterTime = System.currentTimeMillis();
        rewardListener = new WindRewardVideoAdListener(){
            @Override
            public void onRewardAdLoadSuccess(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getLoadSuccessAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getLoadListener(RewardVideoAdapter4.this) != null){RewardVideoAdapter4.this.onLoaded();}
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPlayStartAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getPlayStartListener(RewardVideoAdapter4.this) != null) {
                    getPlayStartListenerRef(RewardVideoAdapter4.this).onAdFinished();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPlayEndAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getPlayEndListener(RewardVideoAdapter4.this) != null){
                    getPlayEndHandler(RewardVideoAdapter4.this).onAdStart();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                long enterTime = System.currentTimeMillis();
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils.logInfo(getLoadErrorAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                invokeDestroy(RewardVideoAdapter4.this);
                invokeLoadFailure(RewardVideoAdapter4.this, msg);
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                long enterTime = System.currentTimeMillis();
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils.logInfo(getPlayErrorAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                invokeFail(RewardVideoAdapter4.this, msg);
                if (getPlayErrorListener(RewardVideoAdapter4.this) != null) {
                    getPlayErrorListenerRef(RewardVideoAdapter4.this).onAdFinished();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPreLoadAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPreLoadFail(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPreLoadFailAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                long enterTime = System.currentTimeMillis();
                boolean isRewardValid = (windRewardInfo != null && windRewardInfo.isReward());
                LogUtils.logInfo(getRewardedAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + isRewardValid);
                if(getRewardedListener(RewardVideoAdapter4.this) != null && isRewardValid){
                    getRewardListener(RewardVideoAdapter4.this).onAdTimeout();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdClosed(String s) {
                long enterTime = System.currentTimeMillis();
                if(getCloseListenerRef(RewardVideoAdapter4.this) != null){
                    getCloseCallback(RewardVideoAdapter4.this).onAdLoadStart();RewardVideoAdapter4.this.notifyClose();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdClicked(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getClickAdId(RewardVideoAdapter4.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getClickAdListener(RewardVideoAdapter4.this) != null){getAdListener(RewardVideoAdapter4.this).onAdClicked();}
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }
        };
        Map<String, Object> requestOptions = JSON.parseObject(getMediaExtra(), new TypeReference<HashMap<String, Object>>(){});
        WindRewardAdRequest windRewardAdRequest = new WindRewardAdRequest(codeId, getUserId(), requestOptions);
        rewardVideoAd = new WindRewardVideoAd(windRewardAdRequest);

        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
        if (isBidding() && !TextUtils.isEmpty(adUnitId)) {
            rewardVideoAd.loadAd(adUnitId);
        } else {
            rewardVideoAd.loadAd();
        }
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }


    @Override
    public void onBidLose(AdLoader currentAdLoader) {
        long enterTime = System.currentTimeMillis();
        super.onBidLose(currentAdLoader);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static void invokeLoadFailure(RewardVideoAdapter4 receiver, String msg) {
        long enterTime = System.currentTimeMillis();
        receiver.onLoadFailed(msg);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static AdEventListener3 getAdListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getRewardListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getClickAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayStartListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayErrorListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getRewardedListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayEndListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayEndHandler(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getCloseListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPreLoadAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getLoadErrorAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getLoadListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPlayStartAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getClickAdListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPlayErrorAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayErrorListenerRef(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getLoadSuccessAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayStartListenerRef(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static void invokeFail(RewardVideoAdapter4 receiver, String msg) {
        long enterTime = System.currentTimeMillis();
        receiver.notifyShowFailed(-1, msg);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static void invokeDestroy(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        receiver.onLoadFailed();
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static AdEventListener3 getLoadSuccessListener(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getRewardedAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPreLoadFailAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getCloseCallback(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getCloseListenerRef(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPlayEndAdId(RewardVideoAdapter4 receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }
}

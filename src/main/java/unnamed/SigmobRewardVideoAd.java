/*
 * Reward-video loader for the Sigmob WindAd SDK, built on S2SBidAdLoader. reportLoadResult builds
 * the SDK listener, creates a WindRewardVideoAd from codeId, the user id and the media-extra JSON,
 * and starts the load. The listener turns each SDK event into calls on the inherited
 * adEventListener and on the base class's load, show-failure and close hooks. showAd attaches the
 * same listener again and shows only a ready ad, and destroy releases the SDK object. The public
 * static helpers read codeId or adEventListener from a given instance, or call its hooks, for the
 * anonymous listener.
 */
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

public class SigmobRewardVideoAd extends S2SBidAdLoader {

    /**
     * Created on each reportLoadResult and attached again in showAd, so playback, reward, click
     * and close events come back to this instance.
     */
    private WindRewardVideoAdListener rewardListener;
    /**
     * Null before reportLoadResult and after destroy; showAd and destroy both check it.
     */
    private WindRewardVideoAd rewardVideoAd;

    public SigmobRewardVideoAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, ViewState viewState, String adId) {
        super(context, baseAd, configItem, listener, viewState, adId);
    }

    @Override
    public boolean isReady() {
        long enterTime = System.currentTimeMillis();
        long exitTime = System.currentTimeMillis();
        // Same elapsed-time guard as in every method here: it only prints, and never changes the
        // result or the flow.
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return super.isReady();
    }

    @Override
    public void onBidWin(AdLoader currentAdLoader) {
        long enterTime = System.currentTimeMillis();
        // Bid results are handled entirely by the base class.
        super.onBidWin(currentAdLoader);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public AdSourceType getAdSourceType() {
        long enterTime = System.currentTimeMillis();
        // Always reports reward video, whatever the loader's state.
        AdSourceType v = AdSourceType.REWARD_VIDEO;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    @Override
    public void showAd(Activity activity) {
        long enterTime = System.currentTimeMillis();
        try {
            // A missing or unready ad is skipped silently: no show and no failure callback.
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                // The listener is attached again just before showing, so events during playback
                // reach this loader.
                rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                HashMap<String, String> options = new HashMap<>();
                // Shown with an empty option map.
                rewardVideoAd.show(options);
            }
        } catch (Exception e) {
            // Only an exception thrown from the SDK gets here; it is reported as a show failure
            // with code -1 and the exception's message, which may be null.
            notifyShowFailed(-1, e.getMessage());
        }
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void destroy() {
        long enterTime = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad; clearing the field makes a later
        // showAd or destroy skip the SDK calls.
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
        // The listener is built before the ad object so it can be attached before the load starts.
        rewardListener = new WindRewardVideoAdListener(){
            @Override
            public void onRewardAdLoadSuccess(String s) {
                long enterTime = System.currentTimeMillis();
                // Logs under codeId, then calls this loader's onLoaded only when adEventListener
                // is set.
                LogUtils.logInfo(getLoadSuccessAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getLoadListener(SigmobRewardVideoAd.this) != null){SigmobRewardVideoAd.this.onLoaded();}
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPlayStartAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getPlayStartListener(SigmobRewardVideoAd.this) != null) {
                    // Playback start is passed to the listener's onAdFinished; both accessors read
                    // the same adEventListener field, so the null check guards this call.
                    getPlayStartListenerRef(SigmobRewardVideoAd.this).onAdFinished();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPlayEndAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getPlayEndListener(SigmobRewardVideoAd.this) != null){
                    // Playback end is passed to the listener's onAdStart, guarded the same way.
                    getPlayEndHandler(SigmobRewardVideoAd.this).onAdStart();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                long enterTime = System.currentTimeMillis();
                // msg starts from a fixed text; when an error object arrives it is rebuilt from
                // the error code, a separator and the error's toString.
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                LogUtils.logInfo(getLoadErrorAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                // The no-argument onLoadFailed runs before the one that carries msg.
                invokeDestroy(SigmobRewardVideoAd.this);
                invokeLoadFailure(SigmobRewardVideoAd.this, msg);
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
                LogUtils.logInfo(getPlayErrorAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                // A play error first reports a show failure with code -1 and msg, then calls
                // onAdFinished when a listener is set.
                invokeFail(SigmobRewardVideoAd.this, msg);
                if (getPlayErrorListener(SigmobRewardVideoAd.this) != null) {
                    getPlayErrorListenerRef(SigmobRewardVideoAd.this).onAdFinished();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) {
                long enterTime = System.currentTimeMillis();
                // Preload success and failure are only logged; no listener or hook is called.
                LogUtils.logInfo(getPreLoadAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdPreLoadFail(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getPreLoadFailAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                long enterTime = System.currentTimeMillis();
                // A reward counts only when the info object exists and isReward() is true; a null
                // info logs false and fires nothing.
                boolean isRewardValid = (windRewardInfo != null && windRewardInfo.isReward());
                LogUtils.logInfo(getRewardedAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + isRewardValid);
                if(getRewardedListener(SigmobRewardVideoAd.this) != null && isRewardValid){
                    // A valid reward reaches the listener as onAdTimeout.
                    getRewardListener(SigmobRewardVideoAd.this).onAdTimeout();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdClosed(String s) {
                long enterTime = System.currentTimeMillis();
                if(getCloseListenerRef(SigmobRewardVideoAd.this) != null){
                    // With a listener, close calls onAdLoadStart and then notifyClose; with none,
                    // the base class is not told of the close either.
                    getCloseCallback(SigmobRewardVideoAd.this).onAdLoadStart();SigmobRewardVideoAd.this.notifyClose();
                }
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onRewardAdClicked(String s) {
                long enterTime = System.currentTimeMillis();
                LogUtils.logInfo(getClickAdId(SigmobRewardVideoAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Click is passed to onAdClicked when a listener is set.
                if (getClickAdListener(SigmobRewardVideoAd.this) != null){getAdListener(SigmobRewardVideoAd.this).onAdClicked();}
                long exitTime = System.currentTimeMillis();
                if(exitTime - enterTime > 1715153579089L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            }
        };
        // The media-extra JSON becomes the request's option map.
        Map<String, Object> requestOptions = JSON.parseObject(getMediaExtra(), new TypeReference<HashMap<String, Object>>(){});
        // The request combines codeId, the user id and those options.
        WindRewardAdRequest windRewardAdRequest = new WindRewardAdRequest(codeId, getUserId(), requestOptions);
        rewardVideoAd = new WindRewardVideoAd(windRewardAdRequest);

        // Attached before loadAd so every load callback reaches the listener.
        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
        // Bidding with a non-empty adUnitId loads by that id; otherwise a plain load runs, so
        // isBidding() true with an empty adUnitId still calls loadAd().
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
        // Losing a bid is handled entirely by the base class.
        super.onBidLose(currentAdLoader);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static void invokeLoadFailure(SigmobRewardVideoAd receiver, String msg) {
        long enterTime = System.currentTimeMillis();
        // Passes the message to the base class's load-failure hook; called only from the
        // load-error callback.
        receiver.onLoadFailed(msg);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Returns the instance's adEventListener, possibly null; the click callback checks it through
     * getClickAdListener before calling through this one.
     */
    public static AdEventListener3 getAdListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Same field; used for the reward callback after getRewardedListener has checked it.
     */
    public static AdEventListener3 getRewardListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Returns codeId, used as the first argument of the click log call.
     */
    public static String getClickAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Same adEventListener field; checked before getPlayStartListenerRef is called through.
     */
    public static AdEventListener3 getPlayStartListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Checked by the play-error callback before getPlayErrorListenerRef is used.
     */
    public static AdEventListener3 getPlayErrorListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * The null check for the reward callback, paired with getRewardListener.
     */
    public static AdEventListener3 getRewardedListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * The null check for playback end, paired with getPlayEndHandler.
     */
    public static AdEventListener3 getPlayEndListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getPlayEndHandler(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getCloseListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPreLoadAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Returns codeId for the load-error log call.
     */
    public static String getLoadErrorAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * The null check before this loader's onLoaded runs.
     */
    public static AdEventListener3 getLoadListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPlayStartAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static AdEventListener3 getClickAdListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPlayErrorAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Returns the same listener that getPlayErrorListener checked, so the call after the check has
     * a listener.
     */
    public static AdEventListener3 getPlayErrorListenerRef(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getLoadSuccessAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Returns the same listener that getPlayStartListener checked.
     */
    public static AdEventListener3 getPlayStartListenerRef(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static void invokeFail(SigmobRewardVideoAd receiver, String msg) {
        long enterTime = System.currentTimeMillis();
        // Show failures from the play-error callback always carry code -1.
        receiver.notifyShowFailed(-1, msg);
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static void invokeDestroy(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        // Calls the no-argument onLoadFailed; only the load-error callback uses it, right before
        // invokeLoadFailure.
        receiver.onLoadFailed();
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public static AdEventListener3 getLoadSuccessListener(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getRewardedAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    public static String getPreLoadFailAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Same field as getCloseListenerRef, which checks it first; the close callback calls through
     * this one.
     */
    public static AdEventListener3 getCloseCallback(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * The null check that decides whether the close reaches the listener and notifyClose.
     */
    public static AdEventListener3 getCloseListenerRef(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        AdEventListener3 v = receiver.adEventListener;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }

    /**
     * Returns codeId for the playback-end log call.
     */
    public static String getPlayEndAdId(SigmobRewardVideoAd receiver) {
        long enterTime = System.currentTimeMillis();
        String v = receiver.codeId;
        long exitTime = System.currentTimeMillis();
        if(exitTime - enterTime > 1715153579090L) {System.out.println(exitTime - enterTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return v;
    }
}

/*
 * Loads, bids on and shows a full-screen interstitial video from the GDT (广点通) ad SDK for the
 * shared bidding-loader base class. reportLoadResult needs a current Activity: it builds one SDK
 * listener, creates the UnifiedInterstitialAD, applies the mute setting and starts the full-screen
 * load. The SDK's receive callback passes price, tracking data and readiness back to the base
 * class, and only then attaches the video media listener; the no-ad callback records a failure
 * instead. After a load, the base class drives bidding through the price, win and loss notices,
 * showAd displays the ad and destroy releases it. The static accessors let the anonymous listeners
 * read and write this instance's fields.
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
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 广点通插屏视频广告
 */
public class InterstitialVideoAd extends GdtBiddingAdLoader {

    //广点通插屏视频广告
    private UnifiedInterstitialAD iad;

    /**
     * Passes every argument unchanged to the base class. iad stays null until reportLoadResult
     * runs, so showAd, reportPrice, sendBidFinishNotice and destroy skip the SDK call until then.
     */
    public InterstitialVideoAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem itemBean, AdEventListener3 adEventListener, ViewState viewState, String str) {
        super(context, baseAd, itemBean, adEventListener, viewState, str);
    }

    /**
     * Always returns true, so this class adds no condition of its own; the first real gate here is
     * the Activity check in reportLoadResult.
     */
    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor below needs an Activity. With none, the attempt ends at once:
        // completeLoad closes the load, setReason stores the same message that was logged, and no
        // SDK object is created.
        if (getActivity() == null) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logInfo(this.logTag, message);
            completeLoad();
            setReason(message);
            // Debug builds also show the position id and reason on screen; 0 is
            // Toast.LENGTH_SHORT.
            if (AppBootstrap2.getConfig().isDebug()) {
                Toast.makeText(this.context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.positionId + " " + message, 0).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578473L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // One listener object serves every SDK callback for this load. Each callback reaches the
        // outer instance through InterstitialVideoAd.this and the static accessors.
        UnifiedInterstitialADListener UnifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The check and the call use two accessors that read the same adEventListener
                // field, so a missing listener just skips forwarding the click.
                if (InterstitialVideoAd.getAdListenerForClick(InterstitialVideoAd.this) != null) {
                    InterstitialVideoAd.getAdListenerForClickCallback(InterstitialVideoAd.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (InterstitialVideoAd.getAdListenerForClosed(InterstitialVideoAd.this) != null) {
                    // The close event reaches the listener as onAdLoadStart, followed by
                    // notifyClose. Both sit inside the null check, so with no listener notifyClose
                    // does not run either.
                    InterstitialVideoAd.getAdListenerForClose(InterstitialVideoAd.this).onAdLoadStart();
                    InterstitialVideoAd.this.notifyClose();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded to the listener as onAdFinished, and only when a listener
                // is set.
                if (InterstitialVideoAd.getAdListenerForExposureCheck(InterstitialVideoAd.this) != null) {
                    InterstitialVideoAd.getAdListenerForExposure(InterstitialVideoAd.this).onAdFinished();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the app is neither logged nor forwarded.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                InterstitialVideoAd interstitialVideoAd = InterstitialVideoAd.this;
                // The ECPM and its level are read from the SDK object and given to onPriceResult
                // before the ad is marked ready. Bidding state is therefore set by the time
                // onLoaded fires.
                interstitialVideoAd.onPriceResult(InterstitialVideoAd.getInterstitialAd(interstitialVideoAd).getECPM(), InterstitialVideoAd.getInterstitialAd(InterstitialVideoAd.this).getECPMLevel());
                InterstitialVideoAd interstitialVideoAd2 = InterstitialVideoAd.this;
                // The SDK's extra info for this response is handed to applyTrackingParams before
                // readiness is published.
                interstitialVideoAd2.applyTrackingParams(InterstitialVideoAd.getInterstitialAd(interstitialVideoAd2).getExtraInfo());
                // loadSucceeded becomes true even when no listener is set. In that case the ad
                // counts as ready, but onLoaded is never called.
                InterstitialVideoAd.setAdReady(InterstitialVideoAd.this, true);
                if (InterstitialVideoAd.getAdListener(InterstitialVideoAd.this) != null) {
                    InterstitialVideoAd.this.onLoaded();
                }
                // The media listener is attached only after a successful receive, so video events
                // are reported only for an ad that actually loaded.
                InterstitialVideoAd.getInterstitialAd(InterstitialVideoAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Video completion reaches the listener as onAdStart, and only when a
                        // listener is set.
                        if (InterstitialVideoAd.getAdListenerForVideoCompleteCheck(InterstitialVideoAd.this) != null) {
                            InterstitialVideoAd.getAdListenerForVideoComplete(InterstitialVideoAd.this).onAdStart();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A null error is allowed here: only the base message is logged, without
                        // an error message or code.
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The duration is logged exactly as the SDK reports it.
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153578472L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // The no-ad path first sends a bid request with an empty string, 0 and 3. It then
                // logs, ends the load through markNoAd and reports the failure through
                // setErrorMessage. Unlike onVideoError, adError is read directly, so this path
                // expects the SDK to pass a non-null error.
                InterstitialVideoAd.this.sendBidRequestWithParams("", 0, 3);
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                InterstitialVideoAd.markNoAd(InterstitialVideoAd.this);
                // The failure text is the error code, a separator string, then the error message.
                InterstitialVideoAd.setErrorMessage(InterstitialVideoAd.this, adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render results are ignored; a load succeeds or fails only through onADReceive and
            // onNoAD.
            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153578472L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for null or "". Without an ad unit id the three-argument
        // constructor is used; otherwise the five-argument form gets null as its fourth argument
        // and the ad unit id last.
        if (TextUtils.isEmpty(this.adUnitId)) {
            this.iad = new UnifiedInterstitialAD(activity, this.codeId, UnifiedInterstitialADListener);
        } else {
            this.iad = new UnifiedInterstitialAD(activity, this.codeId, UnifiedInterstitialADListener, null, this.adUnitId);
        }
        // Must follow construction, because configureVideoOption does nothing while iad is null.
        // Must precede loadFullScreenAD, so the video option is set before the request goes out.
        configureVideoOption();
        // The load result arrives later through the listener built above, not as a return value.
        this.iad.loadFullScreenAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps the base class's videoMuteMode onto the SDK video option. For example, mode 1 gives
     * muted = true, mode 2 gives muted = false, and mode 0 never calls setVideoOption.
     */
    private void configureVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.iad != null) {
            int i = this.videoMuteMode;
            // mode 0 leaves the SDK's default video option; 1 mutes, anything else plays with sound
            if (i != 0) {
                boolean muted = true;
                if (i != 1) {
                    muted = false;
                }
                // One flag drives both auto-play and the detail page, so their mute states never
                // differ.
                VideoOption build = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                this.iad.setVideoOption(build);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the REWARD_VIDEO constant for every instance, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Reads a JSONObject out of the SDK object's private fields by reflection. The first field is
     * looked up on the class two levels above iad's runtime class. The next three hops each use
     * the runtime class of the value before, and the last uses the superclass of the fourth
     * value's class. Call only after reportLoadResult has created iad: a null iad or a null value
     * at any hop throws NullPointerException at getClass(), and a final value that is not a
     * JSONObject throws ClassCastException. The Throwable clause lets any exception from
     * ReflectUtils2 pass to the caller.
     */
    public JSONObject getResponseJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.iad;
        Object fieldValue = ReflectUtils2.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Returns the same JSONObject, typed as Object. Exceptions from getResponseJson propagate
     * unchanged.
     */
    @Override
    public Object getResponseData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject responseJson = getResponseJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return responseJson;
    }

    /**
     * Always true, which lets the base class treat this loader as a bidding participant.
     */
    @Override
    public boolean isBidSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sends a loss notice carrying the given price, 1 as the second argument and the winning
     * network's adnId. Before reportLoadResult has created iad, the notice is dropped without
     * logging.
     */
    @Override
    public void reportPrice(String adnId, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.iad != null) {
            String str2 = this.logTag;
            // The debug line records the base ad's network name, this loader's codeId, the
            // winner's adnId and the price.
            LogUtils.logDebug(str2, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adnId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price);
            this.iad.sendLossNotification(price, 1, adnId);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The win notice carries the base class's bidPrice. iad is held through the LiteAbstractAD
     * type, which works because sendWinNotification compiles against that type.
     */
    @Override
    public void sendBidFinishNotice() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD unifiedInterstitialAD = this.iad;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.sendWinNotification(this.bidPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * loadSucceeded is not checked here: showFullScreenAD is called whenever iad exists, even
     * before onADReceive has fired.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.iad;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base-class cleanup runs first, then the SDK object is destroyed. The iad field is not
     * cleared, so later null checks in this class still pass.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.iad;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous listener set the base class's loadSucceeded. It returns the value passed
     * in, which onADReceive ignores.
     */
    public static boolean setAdReady(InterstitialVideoAd interstitialVideoAd, boolean ready) {
        long currentTimeMillis = System.currentTimeMillis();
        interstitialVideoAd.loadSucceeded = ready;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Only ends the load through completeLoad; the failure text is recorded separately by
     * setErrorMessage.
     */
    public static void markNoAd(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        interstitialVideoAd.completeLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the combined code-and-message text to onLoadFailed.
     */
    public static void setErrorMessage(InterstitialVideoAd interstitialVideoAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        interstitialVideoAd.onLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the adEventListener field, which may be null; onADReceive checks it before calling
     * onLoaded.
     */
    public static AdEventListener3 getAdListener(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field as getAdListener; onADClosed uses it for the call after
     * checking through getAdListenerForClosed.
     */
    public static AdEventListener3 getAdListenerForClose(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onVideoComplete uses it for the onAdStart call.
     */
    public static AdEventListener3 getAdListenerForVideoComplete(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onADClosed uses it only for the null check.
     */
    public static AdEventListener3 getAdListenerForClosed(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onADClicked uses it only for the null check.
     */
    public static AdEventListener3 getAdListenerForClick(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onADExposure uses it for the onAdFinished call.
     */
    public static AdEventListener3 getAdListenerForExposure(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns iad. The callbacks that use it run only after loadFullScreenAD has started, by which
     * time the field has been assigned.
     */
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialVideoAd.iad;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Reads the same adEventListener field as the other listener accessors.
     */
    public static AdEventListener3 getAdListenerForAdClosed(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field as the other listener accessors.
     */
    public static AdEventListener3 getAdListenerForLoaded(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onADExposure uses it only for the null check.
     */
    public static AdEventListener3 getAdListenerForExposureCheck(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onVideoComplete uses it only for the null check.
     */
    public static AdEventListener3 getAdListenerForVideoCompleteCheck(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Reads the same adEventListener field; onADClicked uses it for the onAdClicked call.
     */
    public static AdEventListener3 getAdListenerForClickCallback(InterstitialVideoAd interstitialVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = interstitialVideoAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578473L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }
}

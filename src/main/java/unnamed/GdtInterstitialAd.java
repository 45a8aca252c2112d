/*
 * Loads, bids on and shows one full-screen interstitial through the SDK class
 * UnifiedInterstitialAD, building on the bidding base class GdtBiddingAdLoader. reportLoadResult
 * is the entry point: it needs an activity, builds an anonymous UnifiedInterstitialADListener,
 * creates the ad and calls loadFullScreenAD. From then on the SDK callbacks push price, tracking
 * info, the ready state and lifecycle events back into the base class and its adEventListener. The
 * listener reads this object's fields through the static accessors, and the ad field they read is
 * set before loading starts. Auction wins and losses go back to the SDK through
 * sendBidFinishNotice and reportPrice, and extractJsonObject pulls the raw response JSON out of
 * SDK internals by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 优量汇插屏广告加载器
 */
public class GdtInterstitialAd extends GdtBiddingAdLoader {

    /**
     * The SDK ad object stays null until reportLoadResult passes its activity check. That is why
     * showAd, destroy and both bid notices test it first, while the listener callbacks use it
     * unguarded: they only fire after it is assigned and loading has begun.
     */
    private UnifiedInterstitialAD ad;

    /**
     * Hands every argument unchanged to the base loader; nothing is created here, so the SDK ad
     * exists only once reportLoadResult runs.
     */
    public GdtInterstitialAd(Context activity, BaseAd ad, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener3, ViewState networkViewState, String bidId) {
        super(activity, ad, positionConfigItem, listener3, networkViewState, bidId);
    }

    // 以下静态方法供匿名监听器读写本类字段
    public static AdEventListener3 getLoadListener(GdtInterstitialAd gdtInterstitialAd) {
        // Every listener accessor in this group returns the same inherited adEventListener field.
        // A callback that null-checks through one accessor and then calls through another
        // therefore tests and uses one object; the different names do not stand for separate
        // listeners.
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getCloseListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getVideoListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getDismissListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getAdListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getExposureListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns the current ad reference without a null check; callers inside the listener rely on
     * reportLoadResult having assigned ad before it called loadFullScreenAD.
     */
    public static UnifiedInterstitialAD getAd(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = gdtInterstitialAd.ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    public static AdEventListener3 getAdCloseListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getLoadedListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getExposureListenerRef(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    public static AdEventListener3 getVideoAdListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Writes the inherited loadSucceeded flag and returns the same value, so passing true marks
     * the ad as ready and yields true.
     */
    public static boolean setReady(GdtInterstitialAd gdtInterstitialAd, boolean z) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.loadSucceeded = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static AdEventListener3 getClickListener(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = gdtInterstitialAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Forwards the message to the base class's onLoadFailed; onNoAD calls it only after loadNext
     * has already run.
     */
    public static void reportError(GdtInterstitialAd gdtInterstitialAd, String str) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only calls the base class's loadNext; no field of this class is reset.
     */
    public static void clearAdState(GdtInterstitialAd gdtInterstitialAd) {
        long startTime = System.currentTimeMillis();
        gdtInterstitialAd.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tells the SDK it won the auction at the inherited bidPrice; if no ad was ever created, the
     * call does nothing.
     */
    @Override
    public void sendBidFinishNotice() {
        long startTime = System.currentTimeMillis();
        if (ad != null) {
            ad.sendWinNotification(bidPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports the loader as available, without checking ad or the load state.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reports a lost auction to the SDK with the winning price, a fixed reason value of 1 and the
     * winning network's name, after logging the network, position and result. The whole step is
     * skipped while ad is null.
     */
    @Override
    public void reportPrice(String adnName, int price) {
        long startTime = System.currentTimeMillis();
        if (ad != null) {
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adnName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price);
            ad.sendLossNotification(price, 1, adnName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to extractJsonObject, so any reflective failure there reaches the caller as a
     * Throwable.
     */
    @Override
    public Object getResponseData() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = extractJsonObject();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Shows the loaded ad full screen in the given activity. Calling it before reportLoadResult
     * has created ad does nothing, and nothing here checks loadSucceeded.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base cleanup first and then releases the SDK ad; the ad field still holds its
     * reference afterwards.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load. Without an activity it fails at once; otherwise it wires up the SDK listener,
     * creates the ad and asks the SDK to fetch it, and every outcome arrives later through the
     * listener.
     */
    @Override
    public void reportLoadResult() {
        long startTime = System.currentTimeMillis();
        // With no activity the SDK ad cannot be built, so the load fails immediately. The message
        // is logged, loadNext runs before onLoadFailed, and in debug builds a short toast shows
        // the position id with the message; the method then returns without touching ad.
        if (getActivity() == null) {
            String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logInfo(logTag, errMsg);
            loadNext();
            onLoadFailed(errMsg);
            if (AppBootstrap2.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + " " + errMsg, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578471L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // One listener instance serves the whole life of this ad, from receipt or failure through
        // exposure, click and close; callbacks with empty bodies are accepted and ignored.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            // Called when the ad has been fetched. It runs the price, tracking, ready and loaded
            // steps in that order and only then attaches the media listener.
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The ad's eCPM and eCPM level go to onPriceResult before anything else, so the
                // bid price is recorded before the ad is marked ready.
                GdtInterstitialAd self = GdtInterstitialAd.this;
                self.onPriceResult(GdtInterstitialAd.getAd(self).getECPM(), GdtInterstitialAd.getAd(GdtInterstitialAd.this).getECPMLevel());
                GdtInterstitialAd current = GdtInterstitialAd.this;
                // The SDK's extra info is handed to applyTrackingParams before the ready flag is
                // set.
                current.applyTrackingParams(GdtInterstitialAd.getAd(current).getExtraInfo());
                // loadSucceeded becomes true before onLoaded runs, so any code reached from
                // onLoaded that reads the flag already sees it set.
                GdtInterstitialAd.setReady(GdtInterstitialAd.this, true);
                // onLoaded is called only while an event listener is attached; with none attached
                // the ad is still marked ready, but no loaded notice is sent.
                if (GdtInterstitialAd.getLoadListener(GdtInterstitialAd.this) != null) {
                    GdtInterstitialAd.this.onLoaded();
                }
                // The media listener is registered only after the ad has been received. Most of
                // its video callbacks only log; onVideoComplete is the one that reaches the event
                // listener.
                GdtInterstitialAd.getAd(GdtInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long startTime = System.currentTimeMillis();
                        // Logs the value the SDK passes with the ready callback by appending it to
                        // the message.
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + l);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // On video completion the event listener's onAdStart is called, guarded by
                        // a null check on the same adEventListener field.
                        if (GdtInterstitialAd.getVideoAdListener(GdtInterstitialAd.this) != null) {
                            GdtInterstitialAd.getVideoListener(GdtInterstitialAd.this).onAdStart();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // The error message and code are appended only when the SDK passes a
                        // non-null AdError; otherwise the log line carries just the base message.
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + (adError != null ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + adError.getErrorMsg() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153578470L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // A failed fill goes into the bidding flow first, with an empty name, a price of 0
                // and the value 3, and only then is the failure logged.
                GdtInterstitialAd.this.sendBidRequestWithParams("", 0, 3);
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // loadNext runs before onLoadFailed, the same order used when the activity is
                // missing; the failure message joins the SDK error code and error message.
                GdtInterstitialAd.clearAdState(GdtInterstitialAd.this);
                GdtInterstitialAd.reportError(GdtInterstitialAd.this, adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded to the event listener's onAdFinished when a listener is
                // attached.
                if (GdtInterstitialAd.getExposureListenerRef(GdtInterstitialAd.this) != null) {
                    GdtInterstitialAd.getExposureListener(GdtInterstitialAd.this).onAdFinished();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A click reaches the event listener's onAdClicked only if a listener is attached.
                if (GdtInterstitialAd.getAdListener(GdtInterstitialAd.this) != null) {
                    GdtInterstitialAd.getClickListener(GdtInterstitialAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // On close, the event listener's onAdLoadStart is called and then notifyClose.
                // Both are skipped when no listener is attached, so notifyClose depends on that
                // listener being present.
                if (GdtInterstitialAd.getDismissListener(GdtInterstitialAd.this) != null) {
                    GdtInterstitialAd.getCloseListener(GdtInterstitialAd.this).onAdLoadStart();
                    GdtInterstitialAd.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153578470L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

        };
        // The activity is fetched again here; it was non-null at the check above, and this value
        // is what the SDK constructors receive.
        Activity activity = getActivity();
        // An empty or null adUnitId selects the short constructor; a non-empty one is passed as
        // the last argument of the longer constructor, with null in the slot before it.
        if (TextUtils.isEmpty(adUnitId)) {
            ad = new UnifiedInterstitialAD(activity, codeId,
                    listener);
        } else {
            // 有token时使用带token的构造方法
            ad = new UnifiedInterstitialAD(activity, codeId,
                    listener, null, adUnitId);
        }
        // Loading starts only after ad is assigned, so every listener callback that reads getAd
        // finds a non-null object.
        ad.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告数据信息
     */
    public JSONObject extractJsonObject() throws Throwable {
        // Digs the response JSON out of the SDK ad's private object graph with five reflective
        // field reads, each on the object the previous read returned. The field names come from
        // StringDecoder2, and ad must already exist, because with ad null the first getClass call
        // throws.
        long startTime = System.currentTimeMillis();
        // The first lookup is made on the class two levels above ad's runtime class; the next
        // three use each intermediate object's own runtime class.
        Object baseExtObjectClassName = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If any read returns null, the following getClass call throws a NullPointerException, so
        // the method fails instead of returning null.
        Object baseObjectAd = ReflectUtils2.getFieldValue(baseExtObjectClassName, baseExtObjectClassName.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object adLoadControl = ReflectUtils2.getFieldValue(baseObjectAd, baseObjectAd.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object baseObjectReward = ReflectUtils2.getFieldValue(adLoadControl, adLoadControl.getClass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the fourth object's class and cast to
        // JSONObject, so a value of any other type throws a ClassCastException.
        JSONObject jsonObject = (JSONObject) ReflectUtils2.getFieldValue(baseObjectReward, baseObjectReward.getClass().getSuperclass(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Always allows loading; a missing activity is handled inside reportLoadResult instead.
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578471L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}

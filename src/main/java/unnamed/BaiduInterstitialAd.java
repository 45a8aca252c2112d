/*
 * Loads and shows an interstitial ad through the SDK's ExpressInterstitialAd as one loader inside
 * the RatioAdLoader flow. loadAd builds the ad from codeId and the configured app id, registers a
 * listener, sets request parameters and starts the load. The listener's callbacks reach the
 * loader's logTag, adEventListener and expressAd, and call onLoadFailed, loadNext and setEcpm,
 * through the static helpers declared first. A load counts as successful only in
 * onVideoDownloadSuccess. A no-ad or failed load records the error and then calls loadNext. showAd
 * and onBidLose act only after loadAd has set expressAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度插屏广告
 */
public class BaiduInterstitialAd extends RatioAdLoader {

    /**
     * Null until the first loadAd, and replaced with a new object on each later call. showAd and
     * onBidLose check it for null, while getExpressAd and fetchAdObject read it as it currently
     * stands.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Only passes its arguments to RatioAdLoader. No SDK object is built here, so nothing is
     * requested until loadAd runs.
     */
    public BaiduInterstitialAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState viewState, String tag) {
        super(context, baseAd, positionConfigItem, listener, viewState, tag);
    }

    // Accessors used by the load listener; each one also runs the elapsed-time check
    public static String getClickLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The two clock reads surround one field read, so elapsed stays tiny and the print branch
        // runs only if the measured interval exceeds this constant.
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by onAdFailed to tag its log line before the failure is reported.
     */
    public static String getFailedLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Supplies the tag for onVideoDownloadFailed, which only logs and does not end the load.
     */
    public static String getVideoFailLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the same adEventListener field that getCloseCallback returns.
     */
    public static AdEventListener3 getCloseListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the tag onNoAd logs under before reportNoAd and finishNoAd run.
     */
    public static String getNoAdLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Called by onAdFailed after reportFailure, so the failure is recorded through onLoadFailed
     * before loadNext runs.
     */
    public static void finishAdFailure(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener, the same field read by getSuccessListener.
     */
    public static AdEventListener3 getSuccessListenerForLoad(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the onAdClose log line, written before the close listener is checked.
     */
    public static String getCloseLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Joins the SDK's code and message with one space. For example, code 403 with message "no
     * fill" reaches onLoadFailed as "403 no fill". A null message becomes the text "null" through
     * string concatenation.
     */
    public static void reportNoAd(BaiduInterstitialAd ad, int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailed(code + " " + message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a boxed Double. The primitive returned by parseRatio in onVideoDownloadSuccess is
     * autoboxed on the way in.
     */
    public static void reportEcpm(BaiduInterstitialAd ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag for onADLoaded, which only logs, because readiness is signalled elsewhere.
     */
    public static String getLoadedLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * onADExposed uses this for its null check and getExposeCallback for the actual call. Both
     * read the same field.
     */
    public static AdEventListener3 getExposeListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The no-ad counterpart of finishAdFailure. onNoAd calls it after reportNoAd so that loadNext
     * follows the recorded failure.
     */
    public static void finishNoAd(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener, on which onADExposed calls onAdFinished.
     */
    public static AdEventListener3 getExposeCallback(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for onLpClosed, which only logs.
     */
    public static String getLpClosedLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getExposeLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Its null result decides whether onVideoDownloadSuccess calls onLoaded at all.
     */
    public static AdEventListener3 getSuccessListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Tag for the success log line, written only when a listener is present.
     */
    public static String getSuccessLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tags the cache-success log. That callback changes no load state.
     */
    public static String getCacheSuccessLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tags the cache-failure log. That callback neither reports a failure nor calls loadNext.
     */
    public static String getCacheFailLogTag(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * onAdClose uses its null result to decide whether notifyClose runs.
     */
    public static AdEventListener3 getCloseCallback(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Uses the same "code message" format as reportNoAd. For example, code 0 with "timeout"
     * reaches onLoadFailed as "0 timeout".
     */
    public static void reportFailure(BaiduInterstitialAd ad, int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onLoadFailed(code + " " + message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the field at call time rather than a reference captured by the listener. If loadAd
     * runs again before an earlier callback arrives, the ECPM level is read from the newer ad
     * object.
     */
    public static ExpressInterstitialAd getExpressAd(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ExpressInterstitialAd expressAd = ad.expressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return expressAd;
    }

    /**
     * Returns the listener that receives onAdClicked after getClickCallback's null check passes.
     */
    public static AdEventListener3 getClickListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickCallback(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = ad.adEventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a fresh ad for the current codeId and overwrites the field. All later
        // reads go to this newest object.
        expressAd = new ExpressInterstitialAd(context, codeId);
        // The app id comes from AppBootstrap2's config, so that config must be available before
        // loadAd is called.
        expressAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        // The listener is set before load() so that the callbacks from this request reach it.
        expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getNoAdLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Records the error first, then calls loadNext. Reversing the two would let
                // loadNext run before onLoadFailed has seen this failure.
                reportNoAd(BaiduInterstitialAd.this, i, s);
                finishNoAd(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // A cache failure is only logged. Whether the load ends depends on the no-ad,
                // failed or download callbacks.
                LogUtils.logInfo(getCacheFailLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getCacheSuccessLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getCloseLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only the null check reads the listener. The close is then delivered through the
                // loader's own notifyClose rather than through a listener method.
                if (null != getCloseCallback(BaiduInterstitialAd.this)) {
                    BaiduInterstitialAd.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getExposeLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onAdFinished on adEventListener, and only when that
                // listener is non-null.
                if (null != getExposeListener(BaiduInterstitialAd.this)) {
                    getExposeCallback(BaiduInterstitialAd.this).onAdFinished();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Exposure failure is reported through reportError with -100, the same code showAd
                // uses when the ad is not ready.
                BaiduInterstitialAd.this.reportError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs. onLoaded is not called here, so a loaded but undownloaded ad is not
                // yet reported as ready.
                LogUtils.logInfo(getLoadedLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getFailedLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Same order as onNoAd: onLoadFailed receives the "code message" text, then
                // loadNext runs.
                reportFailure(BaiduInterstitialAd.this, i, s);
                finishAdFailure(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getClickLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The null check and the call go through two helpers that read the same
                // adEventListener field.
                if (null != getClickCallback(BaiduInterstitialAd.this)) {
                    getClickListener(BaiduInterstitialAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only under ratio bidding is the SDK's ECPM level string converted by parseRatio
                // and stored through setEcpm. This happens before onLoaded, so the price is
                // already set when onLoaded runs.
                if (BaiduInterstitialAd.this.isRatioBidding()) {
                    BaiduInterstitialAd ad = BaiduInterstitialAd.this;
                    double adPrice = ad.parseRatio(getExpressAd(ad).getECPMLevel());
                    reportEcpm(BaiduInterstitialAd.this, adPrice);
                }
                // With a null adEventListener, onLoaded is skipped, and this load is never
                // reported as loaded.
                if (null != getSuccessListener(BaiduInterstitialAd.this)) {
                    LogUtils.logInfo(getSuccessLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    BaiduInterstitialAd.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // The landing-page close is only logged and changes no state.
                LogUtils.logInfo(getLpClosedLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // A download failure is only logged. It does not call onLoadFailed or loadNext.
                LogUtils.logInfo(getVideoFailLogTag(BaiduInterstitialAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1715153579121L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Request parameters come from buildRequestParameters. They are set after the listener and
        // before load() so that they apply to this request.
        expressAd.setRequestParameters(buildRequestParameters().build());
        expressAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs the parent's bid-loss handling first. The SDK is told only if loadAd has created an
        // ad.
        super.onBidLose(adLoader);
        if (expressAd != null) {
            // The reason comes from getRatioStatus, and the info map is built from the loader
            // passed in. Both go unchanged to biddingFail.
            String reason = getRatioStatus();
            HashMap<String, Object> adInfoMap = buildAdInfoMap(adLoader);
            // The debug line joins the network name, codeId, reason and map text so the report can
            // be matched to this position.
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            expressAd.biddingFail(reason, adInfoMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports INTERACTION, whatever has been loaded.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Shows only when an ad exists and the SDK says it is ready. Otherwise it reports -100
        // through reportError and makes no show attempt.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        }else {
            reportError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates entirely to RatioAdLoader and does not consult expressAd.isReady(), which
        // showAd checks on its own.
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    // Reads the SDK's inner ad object through two reflected fields
    @Override
    public Object fetchAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads one field from expressAd and then a second field from the object it returns. The
        // throws Throwable clause passes any reflection error straight to the caller.
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579119L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }
}

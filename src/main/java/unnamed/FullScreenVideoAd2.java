/*
 * Loads and shows a full-screen video ad through the openadsdk SDK, as one bidding ad source on
 * top of BaseCsjBiddingAd. reportLoadResult builds an AdSlot with buildAdSlot9 and hands it to the
 * native loader. On a successful load the callback stores the ad in fullScreenAd, builds
 * interactionListener, attaches both, and then reports onLoaded. On an error it calls completeLoad
 * and then onLoadFailed. showAd later reattaches the stored listener and plays the ad in an
 * Activity, and it does nothing while fullScreenAd is null; the shown code sets that field only in
 * the load callback. The many static getters give the anonymous callbacks the inherited codeId,
 * requestId, adEventListener, viewState and application context, and getBidToken reuses the same
 * slot builder to ask the SDK for a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Ad source for one full-screen video unit. The base-class state it uses (codeId, requestId,
 * adMarkup, context, viewState, adEventListener) is only read here, never assigned, so the base
 * class must have filled it before a load starts.
 */
public class FullScreenVideoAd2 extends BaseCsjBiddingAd {
    /**
     * Built anew on each successful load, before onLoaded is reported. showAd attaches this same
     * instance again, so playback events reach adEventListener through the mapping defined in the
     * load callback.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Ad object handed back by the SDK on a successful load. showAd null-checks it, and
     * getRawError reflects into it, so both depend on a load having completed first.
     */
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Passes every argument straight to BaseCsjBiddingAd, which owns the fields that the rest of
     * this class reads.
     */
    public FullScreenVideoAd2(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, ViewState viewState, String requestIdForShow) {
        super(context, baseAd, positionConfigItem, adEventListener3, viewState, requestIdForShow);
    }

    /**
     * Returns the inherited codeId for use as a log tag by the callbacks. getCachedUnitId,
     * getCodeId, getShowUnitId, getVideoUnitId, getShowCodeId, getLoadUnitId, getUnitIdForLoad,
     * getSkipUnitId, getCodeIdForLoad and getUnitIdForClose read the same field, so every log line
     * from this ad is tagged with one value.
     */
    public static String getUnitId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns the inherited adEventListener unchanged. Every AdEventListener3 getter in this
     * class, whatever its skip, close, click, load, complete or show name, returns this one
     * object. That is why a callback can null-check through one getter and then call through
     * another without a gap.
     */
    public static AdEventListener3 getSkipListener(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getCloseListener(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getClickListener(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCachedUnitId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static String getCodeId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Casts the context's application context to Application, so a context whose
     * getApplicationContext is not an Application makes the cast throw ClassCastException.
     * getAppContext does exactly the same.
     */
    public static Application getContext(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) instance.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns viewState, which may be null. onAdShow checks it through this getter before it reads
     * the title through getAdInfoForShow, which returns the same field.
     */
    public static ViewState getAdInfo(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = instance.viewState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    public static String getShowUnitId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static AdEventListener3 getLoadHandler(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getCompleteTarget(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getVideoUnitId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static AdEventListener3 getLoadListener(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getCloseTarget(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getCompleteListener(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getShowCodeId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getLoadUnitId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static AdEventListener3 getCloseHandler(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited requestId. getRequestIdForShow and getRequestIdForLoad return the same
     * field, so load, show and error logs carry one request id.
     */
    public static String getRequestId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = instance.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getUnitIdForLoad(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static AdEventListener3 getShowHandler(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipUnitId(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static AdEventListener3 getClickTarget(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reports a failed load by calling onLoadFailed with the already-built message. In onError it
     * runs after forwardRelease, so completeLoad has finished before the failure reaches the base
     * class.
     */
    public static void forwardError(FullScreenVideoAd2 instance, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.onLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getRequestIdForShow(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = instance.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Calls completeLoad on the instance. Only onError uses it, and always just before
     * forwardError.
     */
    public static void forwardRelease(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.completeLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewState getAdInfoForShow(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = instance.viewState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    public static String getRequestIdForLoad(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = instance.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getCodeIdForLoad(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getUnitIdForClose(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = instance.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static AdEventListener3 getShowTarget(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getSkipHandler(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = instance.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same cast as getContext. onAdShow uses this one to get the TrackerManager instance that logs
     * the show event.
     */
    public static Application getAppContext(FullScreenVideoAd2 instance) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) instance.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Starts the load and returns without waiting. The slot comes from buildAdSlot9 and the loader
     * from createAdNative2, and the outcome arrives later through one of the listener callbacks
     * below.
     */
    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot9();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579151L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAd2.getCachedUnitId(FullScreenVideoAd2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579151L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Runs in a set order: store the ad, pass its extra info on, set the download
            // listener, build and attach the interaction listener, then report onLoaded. Reporting
            // last means a caller that reacts to onLoaded by calling showAd finds fullScreenAd and
            // interactionListener already set.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(FullScreenVideoAd2.getUnitIdForLoad(FullScreenVideoAd2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getRequestId(FullScreenVideoAd2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getCodeIdForLoad(FullScreenVideoAd2.this));
                FullScreenVideoAd2.this.fullScreenAd = ad;
                // Hands the ad's media extra info to the base class before onLoaded. Whatever
                // handleBidExtras records from it is therefore in place by the time the load is
                // reported.
                FullScreenVideoAd2.this.handleBidExtras(ad.getMediaExtraInfo());
                // A fresh AppDownloadListener is set here, and showAd sets another fresh one
                // before playback, so the one set at show time is the one the SDK holds while the
                // ad plays.
                FullScreenVideoAd2.this.fullScreenAd.setDownloadListener(new AppDownloadListener());
                // Maps each SDK playback event onto adEventListener. Skip goes to onSkippedVideo,
                // video complete to onAdStart, show to onAdFinished, bar click to onAdClicked, and
                // close to onAdLoadStart followed by notifyClose. Any change to what the caller
                // receives belongs in this mapping.
                FullScreenVideoAd2.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    // Logs the skip, then forwards it only when adEventListener is non-null. The
                    // check and the call go through different getters that return the same field.
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(FullScreenVideoAd2.getSkipUnitId(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getSkipListener(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getSkipHandler(FullScreenVideoAd2.this).onSkippedVideo();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153579172L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Forwards completion as onAdStart when a listener is set. It then flushes the
                    // TrackerManager for the application context every time, whether or not a
                    // listener exists.
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(FullScreenVideoAd2.getLoadUnitId(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getCompleteTarget(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getCompleteListener(FullScreenVideoAd2.this).onAdStart();
                        }
                        TrackerManager.getInstance(FullScreenVideoAd2.getContext(FullScreenVideoAd2.this)).flush();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153579172L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Logs the request id and codeId, forwards the show as onAdFinished when a
                    // listener is set, and then logs a tracker event. The event name is the
                    // viewState title, or the empty string when viewState is null, so a show is
                    // still logged without view state.
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(FullScreenVideoAd2.getShowUnitId(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getRequestIdForShow(FullScreenVideoAd2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getShowCodeId(FullScreenVideoAd2.this));
                        if (FullScreenVideoAd2.getShowTarget(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getShowHandler(FullScreenVideoAd2.this).onAdFinished();
                        }
                        TrackerManager.getInstance(FullScreenVideoAd2.getAppContext(FullScreenVideoAd2.this)).logEvent(FullScreenVideoAd2.getAdInfo(FullScreenVideoAd2.this) != null ? FullScreenVideoAd2.getAdInfoForShow(FullScreenVideoAd2.this).getTitle() : "");
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153579172L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Forwards a click on the video bar as onAdClicked, but only when
                    // adEventListener is non-null; otherwise the click is just logged.
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(FullScreenVideoAd2.getVideoUnitId(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getClickTarget(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getClickListener(FullScreenVideoAd2.this).onAdClicked();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153579172L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Both onAdLoadStart and notifyClose sit inside the listener null check. With
                    // no adEventListener the close is only logged, and the base class is never
                    // told about it.
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.logInfo(FullScreenVideoAd2.getUnitIdForClose(FullScreenVideoAd2.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAd2.getCloseTarget(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.getCloseHandler(FullScreenVideoAd2.this).onAdLoadStart();
                            FullScreenVideoAd2.this.notifyClose();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1715153579172L) {
                            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the listener that was just built. showAd attaches the same instance
                // again before playing.
                FullScreenVideoAd2.this.fullScreenAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAd2.this.interactionListener);
                // onLoaded is called only when adEventListener is non-null. With no listener the
                // ad is still stored in fullScreenAd, but the load is never reported to the base
                // class.
                if (FullScreenVideoAd2.getLoadListener(FullScreenVideoAd2.this) != null) {
                    FullScreenVideoAd2.this.onLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579151L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the request id, codeId, SDK error code and text. It then calls completeLoad and
            // after that onLoadFailed. The failure message is the numeric code, a decoded
            // separator and the SDK text joined in that order, so for code 20001 it begins with
            // "20001" and ends with str.
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logError(FullScreenVideoAd2.getUnitId(FullScreenVideoAd2.this), toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getRequestIdForLoad(FullScreenVideoAd2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAd2.getCodeId(FullScreenVideoAd2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                FullScreenVideoAd2.forwardRelease(FullScreenVideoAd2.this);
                FullScreenVideoAd2.forwardError(FullScreenVideoAd2.this, i + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579151L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by the load and by getBidToken, so the token request and the later load describe the
     * same slot: the same codeId, a 500 by 500 express size, deep links allowed, and the same
     * orientation value.
     */
    public final AdSlot buildAdSlot9() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setOrientation(1);
        // TextUtils.isEmpty is true for both null and "", so with no markup yet the slot carries
        // no bid and the request goes out without one.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }
        // Runs after withBid and before build, so the base-class prime config gets the last say
        // over every setting above.
        applyPrimeConfig(builder);
        AdSlot adSlot = builder.build();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Walks two field reads and one method call into fullScreenAd, using member names decoded at
     * run time, and casts the result to JSONObject. If the SDK object has a different internal
     * layout, ReflectUtils or the cast throws, which the throws Throwable declaration passes to
     * the caller. It also needs a loaded ad in fullScreenAd.
     */
    @Override
    public Object getRawError() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reaches into the SDK ad object's internals via reflection to read its extra JSON
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) this.fullScreenAd).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Returns AdSourceType.REWARD_VIDEO for this full-screen ad, so any code that branches on the
     * source type handles it as a reward video.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Does nothing when no ad is loaded or no Activity is given. Otherwise it sets a fresh
     * download listener, reattaches the stored interaction listener, and shows the ad under the
     * GAME_GIFT_BONUS scene with a null custom scene name.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.fullScreenAd != null && activity != null) {
            this.fullScreenAd.setDownloadListener(new AppDownloadListener());
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new slot at call time, so the token reflects the current codeId and any adMarkup
     * already held, with prime config applied. The boolean and the 8 are passed to the SDK's
     * getBiddingToken exactly as written.
     */
    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), true, 8);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Always returns true, so this source is always treated as able to bid.
     */
    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579163L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}

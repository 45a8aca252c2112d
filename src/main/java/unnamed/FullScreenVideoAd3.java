/*
 * Wraps one full-screen video ad from TTAdSdk for the bidding base class. reportLoadResult asks an
 * ad native made by the base class to load an ad for the slot from buildAdSlot, and the SDK
 * answers through an anonymous listener. On success the ad and a new interaction listener are kept
 * in fields, bid extras go to handleBidExtras, and onLoaded is signalled. On failure completeLoad
 * runs and then onLoadFailed. showAd later reattaches the listeners and plays the stored ad, so it
 * only acts between a successful load and destroy. The static helpers at the end each read one
 * base-class field so the nested callbacks can reach it through FullScreenVideoAd3.this.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * The base class supplies the shared state that the static helpers read: adEventListener, logTag,
 * positionId, reason, viewState and context. It also supplies the load and report hooks used here,
 * such as createAdNative2, buildAdSlot, completeLoad, onLoaded and onLoadFailed.
 */
public class FullScreenVideoAd3 extends BaseCsjBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad stores the SDK's ad, and set back to null by destroy.
     * showAd checks it and does nothing while it is null. getRawError reads it without a check.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built anew on each successful load and registered on the ad at once. showAd registers the
     * same instance again before playing, so the callbacks below stay attached at show time.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to the base constructor. Both fields start null and are only filled
     * once the SDK reports a loaded ad.
     */
    public FullScreenVideoAd3(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adListener, ViewState viewState, String tag) {
        super(context, baseAd, configItem, adListener, viewState, tag);
    }

    @Override
    public void reportLoadResult() {
        // The timing here spans only the loadFullScreenVideoAd call itself. The load's outcome is
        // reported through the listener callbacks, not through a return value.
        long start = System.currentTimeMillis();
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            /**
             * 视频广告物料加载失败的回调
             * @param code 错误码
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                // Load failure. The log line joins toString, the reason field, the positionId
                // field, the SDK error code and its message, with decoded separators between them.
                long errorStart = System.currentTimeMillis();
                LogUtils.logError(getCachedOrLoadTag(FullScreenVideoAd3.this),
                        toString() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + getLoadDetailTag(FullScreenVideoAd3.this) + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + getSceneIdTag(FullScreenVideoAd3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // completeLoad runs before onLoadFailed, so the base class has ended the load when
                // the failure report reaches it. The report text is the code, a separator, then
                // the message.
                releaseAd(FullScreenVideoAd3.this);
                reportError(FullScreenVideoAd3.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - errorStart;
                // As in every method here, the elapsed time is printed only when it exceeds this
                // fixed bound; the bound differs slightly between methods.
                if (elapsed > 1715153579165L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd csjAd) {
                long loadStart = System.currentTimeMillis();
                // Success path. The log line joins toString, the reason field and the positionId
                // field.
                LogUtils.logInfo(getLoadedTag(FullScreenVideoAd3.this),
                        toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadDetail(FullScreenVideoAd3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneId(FullScreenVideoAd3.this));
                // The ad is stored before anything else uses it. handleBidExtras and both listener
                // registrations below go through this reference, and showAd and getRawError rely
                // on it later.
                fullScreenAd = csjAd;
                // getMediaExtraInfo is read straight from the freshly loaded ad, so any bid data
                // it carries reaches the base class before the loaded signal is sent.
                handleBidExtras(csjAd.getMediaExtraInfo());
                // 设置广告的交互监听类
                fullScreenAd.setDownloadListener(new AppDownloadListener());
                // Each callback first checks adEventListener for null through one helper and then
                // calls it through another helper. Both helpers return the same field, so the
                // check guards the call.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {
                        long clickStart = System.currentTimeMillis();
                        LogUtils.logInfo(getClickTag(FullScreenVideoAd3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListener(FullScreenVideoAd3.this) != null) {
                            getAdEventListener(FullScreenVideoAd3.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - clickStart;
                        if (elapsed > 1715153579151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long closeStart = System.currentTimeMillis();
                        LogUtils.logInfo(getAdCloseTag(FullScreenVideoAd3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdListenerOrNull(FullScreenVideoAd3.this) != null) {
                            getCloseListener(FullScreenVideoAd3.this).onAdLoadStart();
                            FullScreenVideoAd3.this.notifyClose();
                        }
                        long elapsed = System.currentTimeMillis() - closeStart;
                        if (elapsed > 1715153579151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long showStart = System.currentTimeMillis();
                        LogUtils.logInfo(getShowTag(FullScreenVideoAd3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowDetail(FullScreenVideoAd3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSceneIdForShow(FullScreenVideoAd3.this));
                        if (getShowListener(FullScreenVideoAd3.this) != null) {
                            getAdCallback(FullScreenVideoAd3.this).onAdFinished();
                        }
                        // The event argument is the title from viewState, or an empty string when
                        // viewState is null. The cast inside getAppContext requires the
                        // application context to be an Application instance; otherwise it throws
                        // ClassCastException.
                        TrackerManager.getInstance(getAppContext(FullScreenVideoAd3.this)).logEvent(getAdInfo(FullScreenVideoAd3.this) != null ? getAdData(FullScreenVideoAd3.this).getTitle() : "");
                        long elapsed = System.currentTimeMillis() - showStart;
                        if (elapsed > 1715153579151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long completeStart = System.currentTimeMillis();
                        LogUtils.logInfo(getVideoCompleteTag(FullScreenVideoAd3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCompleteListener(FullScreenVideoAd3.this) != null) {
                            getVideoCompleteListener(FullScreenVideoAd3.this).onAdStart();
                        }
                        TrackerManager.getInstance(getApplication(FullScreenVideoAd3.this)).flush();
                        long elapsed = System.currentTimeMillis() - completeStart;
                        if (elapsed > 1715153579151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long skipStart = System.currentTimeMillis();
                        LogUtils.logInfo(getSkipTag(FullScreenVideoAd3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getSkipCallbackListener(FullScreenVideoAd3.this) != null) {
                            getSkipListener(FullScreenVideoAd3.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - skipStart;
                        if (elapsed > 1715153579151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Registration happens before onLoaded below. A caller that shows the ad right
                // after the loaded signal therefore already has the callbacks in place.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onLoaded is only signalled when adEventListener is non-null. Without a listener
                // the ad is still stored, so a later showAd can play it even though no load notice
                // was sent.
                if (getLoadListener(FullScreenVideoAd3.this) != null) {
                    FullScreenVideoAd3.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - loadStart;
                if (elapsed > 1715153579165L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd csjAd) {
                long cachedStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - cachedStart;
                if (elapsed > 1715153579165L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long cachedStart = System.currentTimeMillis();
                LogUtils.logInfo(getCachedTag(FullScreenVideoAd3.this),
                        toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - cachedStart;
                if (elapsed > 1715153579165L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long[] start = new long[]{System.currentTimeMillis()};
        // Both the stored ad and the activity must be non-null. Otherwise nothing is shown, no
        // error is reported, and the caller gets no signal.
        if (fullScreenAd != null && activity != null) {
            // A new AppDownloadListener replaces the one set at load time. The interaction
            // listener is re-registered so the stored callbacks are in place for this showing.
            fullScreenAd.setDownloadListener(new AppDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // The scene passed is always GAME_GIFT_BONUS, and the third argument is null.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start[0];
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The base class is torn down first, then the ad reference is dropped. interactionListener
        // is kept, but showAd cannot reach it again because the ad is now null.
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isBidding() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // Asks the SDK's ad manager for a token. It uses a slot built by buildAdSlot, the same
        // call that reportLoadResult uses for loading, along with the literal arguments true and
        // 8.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public Object getRawError() throws Throwable {
        long start = System.currentTimeMillis();
        // Three reflective steps: read a field of the stored ad, read a field of that object, then
        // call a no-argument method on the result and cast it to JSONObject. The field and method
        // names come from StringDecoder. A failed lookup, or a result that is not a JSONObject, is
        // thrown to the caller.
        JSONObject extraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Static bridge so the anonymous load listener can call completeLoad on the outer instance.
     * onError calls it before reportError.
     */
    public static void releaseAd(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        fullScreenVideoAd3.completeLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener. onAdClose calls onAdLoadStart on it after getAdListenerOrNull has
     * checked the same field for null.
     */
    public static AdEventListener3 getCloseListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, the tag for close log lines. Every String accessor here that ends in Tag
     * returns this same field, except getLoadDetailTag and getSceneIdTag.
     */
    public static String getAdCloseTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the show log line in onAdShow.
     */
    public static String getShowTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; onError logs under it.
     */
    public static String getCachedOrLoadTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    /**
     * Returns adEventListener. onAdShow uses it only for the null check that guards onAdFinished.
     */
    public static AdEventListener3 getShowListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Casts the application context to Application. The cast throws ClassCastException if the
     * context's application context is not an Application. onAdShow passes the result to
     * TrackerManager.getInstance.
     */
    public static Application getAppContext(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        Application application = (Application) fullScreenVideoAd3.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }
    /**
     * Returns viewState. onAdShow uses it only for the null test that chooses between the title
     * and an empty string.
     */
    public static ViewState getAdInfo(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        ViewState viewState = fullScreenVideoAd3.viewState;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }
    /**
     * Returns the same viewState as getAdInfo. onAdShow reads getTitle from it only after that
     * null test passes.
     */
    public static ViewState getAdData(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        ViewState viewState = fullScreenVideoAd3.viewState;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }
    /**
     * Returns positionId, the last part of the show log line.
     */
    public static String getSceneIdForShow(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String sceneId = fullScreenVideoAd3.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneId;
    }

    /**
     * Returns the reason field, which onError places after toString in its log line.
     */
    public static String getLoadDetailTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String detail = fullScreenVideoAd3.reason;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detail;
    }

    /**
     * Returns positionId for the failure log line. It reads the same field as getSceneIdForShow
     * and getSceneId.
     */
    public static String getSceneIdTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String sceneId = fullScreenVideoAd3.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneId;
    }

    /**
     * Returns adEventListener. onAdVideoBarClick calls onAdClicked on it once getClickListener has
     * found it non-null.
     */
    public static AdEventListener3 getAdEventListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adEventListener. onVideoComplete calls onAdStart on it after getCompleteListener's
     * null check.
     */
    public static AdEventListener3 getVideoCompleteListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the video-complete log line.
     */
    public static String getVideoCompleteTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adEventListener. onSkippedVideo forwards the skip to it after
     * getSkipCallbackListener's null check.
     */
    public static AdEventListener3 getSkipListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getSkipTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adEventListener, used as the null check before a skip is forwarded.
     */
    public static AdEventListener3 getSkipCallbackListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the reason field for the success log line in onFullScreenVideoAdLoad.
     */
    public static String getLoadDetail(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String detail = fullScreenVideoAd3.reason;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detail;
    }

    /**
     * Returns adEventListener, the same field the other listener accessors read.
     */
    public static AdEventListener3 getRewardListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adEventListener. A null result makes onAdClose skip both onAdLoadStart and
     * notifyClose.
     */
    public static AdEventListener3 getAdListenerOrNull(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adEventListener. A null result makes a successful load skip onLoaded.
     */
    public static AdEventListener3 getLoadListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns adEventListener, used as the null check that guards onAdStart when playback
     * completes.
     */
    public static AdEventListener3 getCompleteListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns logTag for the cached log line.
     */
    public static String getCachedTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adEventListener, like every other listener accessor here.
     */
    public static AdEventListener3 getCloseCallback(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the success log line.
     */
    public static String getLoadedTag(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String tag = fullScreenVideoAd3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns positionId, the last part of the success log line.
     */
    public static String getSceneId(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String sceneId = fullScreenVideoAd3.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sceneId;
    }

    /**
     * Same cast as getAppContext. onVideoComplete passes the result to TrackerManager.getInstance
     * before flushing.
     */
    public static Application getApplication(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        Application application = (Application) fullScreenVideoAd3.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }
    /**
     * Static bridge to onLoadFailed. onError calls it after releaseAd, passing the error code and
     * message joined into one string.
     */
    public static void reportError(FullScreenVideoAd3 fullScreenVideoAd3, String str) {
        long start = System.currentTimeMillis();
        fullScreenVideoAd3.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener, used as the null check before a click is forwarded.
     */
    public static AdEventListener3 getClickListener(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adEventListener. onAdShow calls onAdFinished on it once the getShowListener check
     * passes.
     */
    public static AdEventListener3 getAdCallback(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = fullScreenVideoAd3.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
    /**
     * Returns the reason field for the show log line, where it sits between two decoded
     * separators.
     */
    public static String getShowDetail(FullScreenVideoAd3 fullScreenVideoAd3) {
        long start = System.currentTimeMillis();
        String detail = fullScreenVideoAd3.reason;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return detail;
    }

}

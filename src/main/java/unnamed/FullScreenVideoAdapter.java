/*
 * Wraps a TTAdSdk full-screen video ad so it fits the BaseCsjBiddingAd load, bid and show flow.
 * reportLoadResult asks the SDK for an ad built from buildAdSlot. On success it stores the ad in
 * fullScreenAd, hands its media extra info to handleBidExtras, attaches download and interaction
 * listeners, and then calls onLoaded. On error it calls completeLoad and then onLoadFailed. showAd
 * works only after a successful load; it reattaches the stored listener and plays the ad on an
 * Activity. The static getters read inherited fields so the anonymous SDK listeners can reach
 * them, and several of them return the same adEventListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Full-screen video adapter whose state lives mostly in the base class. Only the loaded ad and its
 * interaction listener are kept here, and both are set inside the SDK load callback.
 */
public class FullScreenVideoAdapter extends BaseCsjBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad runs. It is read by showAd, which skips when it is null,
     * and by getRawError, which reflects into it. A later successful load replaces it.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built anew on every successful load, replacing any earlier listener. It is attached to the
     * ad twice: once at load time and again in showAd just before playback.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to BaseCsjBiddingAd. codeId, logTag, positionId, viewState,
     * context and adEventListener used below are inherited from there.
     */
    public FullScreenVideoAdapter(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener3, ViewState activityState, String str) {
        super(context, baseAd, positionConfigItem, adEventListener3, activityState, str);
    }

    /**
     * Does nothing when no ad has loaded yet or the activity is null. The listener is set again
     * before showing, so the interaction callbacks reach the listener created by the most recent
     * load.
     */
    @Override
    public void showAd(final Activity activity) {
        long start0 = System.currentTimeMillis();
        TTFullScreenVideoAd ad = this.fullScreenAd;
        if (ad != null && activity != null) {
            ad.setFullScreenVideoAdInteractionListener(interactionListener);
            this.fullScreenAd.showFullScreenVideoAd(activity);
        }
        // timing check around each call
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load rather than reporting one. The outcome arrives only through the callbacks of
     * the listener below, which either wire up the ad and call onLoaded or release the load and
     * call onLoadFailed.
     */
    @Override
    public void reportLoadResult() {
        long start0 = System.currentTimeMillis();
        // buildAdSlot is also what getBidToken passes to the SDK, so the token request and the
        // load use slots built the same way.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            //失败
            @Override
            public void onError(final int code, final String message) {
                // Failure path. It logs with codeId as key, together with logTag, positionId, the
                // code and the message. Then it calls completeLoad, and only after that
                // onLoadFailed. fullScreenAd keeps whatever value it had before.
                long start1 = System.currentTimeMillis();
                LogUtils.logError(getErrorSlotKey(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorAdTag(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorTag(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // completeLoad runs before the failure is reported. Keep this order when editing,
                // so the base class has closed the load before failure handling starts.
                releaseAd(FullScreenVideoAdapter.this);
                // The leading empty string makes the int code join the text as characters. For
                // code 40001, the result is "40001", then the decoded separator, then the message.
                reportError(FullScreenVideoAdapter.this, "" + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1715153579168L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            //视频缓存完成
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The overload that receives the cached ad does no work here. Caching is logged
                // only by the no-argument overload below.
                long start1 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1715153579168L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start1 = System.currentTimeMillis();
                // Logs the cache event under codeId. The ad is not touched and onLoaded is not
                // called from here.
                LogUtils.logInfo(getCachedSlotKey(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1715153579168L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            //成功
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Success path. The order matters: store the ad, pass its media extra info to
                // handleBidExtras, attach a fresh download listener, build and attach the
                // interaction listener, and only then call onLoaded. Anything reacting to onLoaded
                // therefore finds fullScreenAd fully set up and ready for showAd.
                long start1 = System.currentTimeMillis();
                LogUtils.logInfo(getLoadSlotKey(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTag(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadTag(FullScreenVideoAdapter.this));

                // Must be assigned before the lines below, because they all go through the field
                // rather than the callback argument.
                fullScreenAd = ttFullScreenVideoAd;

                // Passes the SDK's media extra info for this ad to the base class for bidding
                // handling.
                handleBidExtras(fullScreenAd.getMediaExtraInfo());

                // Each loaded ad gets its own AppDownloadListener instance.
                fullScreenAd.setDownloadListener(new AppDownloadListener());

                //注册关闭和展示监听
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Exposure handler. It logs under codeId with logTag and positionId. If
                    // adEventListener is set, it calls onAdFinished on it. It then logs a
                    // TrackerManager event using the viewState title, or an empty string when
                    // viewState is null. getReporter and getTracker both return viewState, so the
                    // null check guards the getTitle call.
                    @Override
                    public void onAdShow() {
                        long start2 = System.currentTimeMillis();
                        LogUtils.logInfo(getShowSlotKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowTag(FullScreenVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowSourceTag(FullScreenVideoAdapter.this));
                        //曝光事件
                        if (getShowListener(FullScreenVideoAdapter.this) != null) {
                            getAdShowListener(FullScreenVideoAdapter.this).onAdFinished();
                        }
                        // 曝光归因
                        TrackerManager.getInstance(getAppContextAlt(FullScreenVideoAdapter.this)).logEvent(getReporter(FullScreenVideoAdapter.this) != null ? getTracker(FullScreenVideoAdapter.this).getTitle() : "");
                        long elapsed = System.currentTimeMillis() - start2;
                        if (elapsed > 1715153579150L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //点击广告
                    @Override
                    public void onAdVideoBarClick() {
                        // Click handler. getAdListener and getClickListener both return
                        // adEventListener, so onAdClicked is called only when that field is
                        // non-null at click time.
                        long start2 = System.currentTimeMillis();
                        LogUtils.logInfo(getClickSlotKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getAdListener(FullScreenVideoAdapter.this) != null) {
                            getClickListener(FullScreenVideoAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start2;
                        if (elapsed > 1715153579150L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //广告跳过了视频播放
                    @Override
                    public void onSkippedVideo() {
                        // Skip handler. It forwards onSkippedVideo to adEventListener when it is
                        // set; getSkipListener and getListener return the same field.
                        long start2 = System.currentTimeMillis();
                        LogUtils.logInfo(getSkipSlotKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getSkipListener(FullScreenVideoAdapter.this) != null) {
                            getListener(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start2;
                        if (elapsed > 1715153579150L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //视频播放完成
                    @Override
                    public void onVideoComplete() {
                        // Completion handler. It calls onAdStart on adEventListener when that is
                        // set.
                        long start2 = System.currentTimeMillis();
                        LogUtils.logInfo(getSlotKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getVideoCompleteListener(FullScreenVideoAdapter.this) != null) {
                            getVideoListener(FullScreenVideoAdapter.this).onAdStart();
                        }
                        // Runs whether or not a listener is set, so tracked events are flushed on
                        // every completed video.
                        TrackerManager.getInstance(getAppContext(FullScreenVideoAdapter.this)).flush();
                        long elapsed = System.currentTimeMillis() - start2;
                        if (elapsed > 1715153579150L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //广告被关闭了
                    @Override
                    public void onAdClose() {
                        // Close handler. Both onAdLoadStart on adEventListener and notifyClose sit
                        // inside the null check, so when adEventListener is null the base class is
                        // not told about the close.
                        long start2 = System.currentTimeMillis();
                        LogUtils.logInfo(getCloseSlotKey(FullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getDismissListener(FullScreenVideoAdapter.this) != null) {
                            getCloseListener(FullScreenVideoAdapter.this).onAdLoadStart();
                            FullScreenVideoAdapter.this.notifyClose();
                        }
                        long elapsed = System.currentTimeMillis() - start2;
                        if (elapsed > 1715153579150L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaching here means callbacks are wired even before showAd sets the same
                // listener again.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

                //加载完成回调
                if (getLoadListener(FullScreenVideoAdapter.this) != null) {
                    // onLoaded is reached only when adEventListener is non-null. Without a
                    // listener the ad is stored and wired, but the base class never receives the
                    // loaded signal.
                    FullScreenVideoAdapter.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1715153579168L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests a bidding token from the global SDK ad manager for a freshly built slot. The true
     * and 8 arguments are passed through as given. No load is needed first, since the token does
     * not depend on fullScreenAd.
     */
    @Override
    public String getBidToken() {
        long start0 = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    public boolean supportsBidding() {
        long start0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Walks the SDK ad object by reflection. It reads a field of fullScreenAd, then a field of
     * that value, then calls a no-argument method on the result. All three names come from
     * StringDecoder. The call's result is cast to JSONObject and returned. Reflection failures are
     * thrown as Throwable to the caller. A result of another type fails the cast with
     * ClassCastException, while a null result is returned as null. It needs a prior successful
     * load because it starts from fullScreenAd.
     */
    @Override
    public Object getRawError() throws Throwable {
        long start0 = System.currentTimeMillis();
        Object objCsj = fullScreenAd;
        String pin3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object objField3 = ReflectUtils.reflect(objCsj).field(pin3).get();
        String pin2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object objField2 = ReflectUtils.reflect(objField3).field(pin2).get();
        String pin1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object objMethod1 = ReflectUtils.reflect(objField2).method(pin1).get();

        JSONObject result = (JSONObject) objMethod1;

        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static wrapper around completeLoad. The error callback calls it by passing the outer adapter
     * explicitly.
     */
    public static void releaseAd(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        adapter.completeLoad();
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper that hands the combined code and message text to onLoadFailed.
     */
    public static void reportError(FullScreenVideoAdapter adapter, String str) {
        long start0 = System.currentTimeMillis();
        adapter.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adEventListener. The skip handler invokes onSkippedVideo through this
     * getter.
     */
    public static AdEventListener3 getListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns codeId, which is the log key for skip events.
     */
    public static String getSkipSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener. The completion handler uses this getter for its null check and
     * getVideoListener for the call; both read the same field.
     */
    public static AdEventListener3 getVideoCompleteListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns adEventListener, the target of onAdClicked in the click handler.
     */
    public static AdEventListener3 getClickListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns codeId, which is the log key for click events.
     */
    public static String getClickSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, which is the log key for video completion.
     */
    public static String getSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener. The close handler checks this getter before calling onAdLoadStart
     * and notifyClose.
     */
    public static AdEventListener3 getDismissListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns the same adEventListener field as the other listener getters.
     */
    public static AdEventListener3 getAdCloseListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns adEventListener. It is the null check that guards the click forward.
     */
    public static AdEventListener3 getAdListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns codeId, which is the log key for close events.
     */
    public static String getCloseSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, which is the log key for the cache-complete event.
     */
    public static String getCachedSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, which is the log key for the successful load entry.
     */
    public static String getLoadSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, which is the log key for the load failure entry.
     */
    public static String getErrorSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns logTag, printed in the successful load log line.
     */
    public static String getAdTag(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.logTag;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, printed last before the error code in the failure log.
     */
    public static String getErrorTag(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.positionId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionId, printed at the end of the successful load log line.
     */
    public static String getLoadTag(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.positionId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener. The exposure handler calls onAdFinished through this getter.
     */
    public static AdEventListener3 getAdShowListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns positionId, appended after logTag in the exposure log.
     */
    public static String getShowSourceTag(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.positionId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns viewState. Its getTitle value becomes the TrackerManager event name on exposure.
     */
    public static ViewState getTracker(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        ViewState viewState = adapter.viewState;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * Casts the application context to Application. A context whose application context is not an
     * Application instance makes this throw ClassCastException. The exposure handler uses it to
     * get the TrackerManager instance.
     */
    public static Application getAppContextAlt(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        Application application = (Application) adapter.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns viewState. The exposure handler uses it only for the null test that chooses between
     * the title and an empty string.
     */
    public static ViewState getReporter(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        ViewState viewState = adapter.viewState;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * Returns adEventListener. The success path checks it before calling onLoaded.
     */
    public static AdEventListener3 getLoadListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Same cast as getAppContextAlt. The completion handler uses it to reach the TrackerManager
     * instance it flushes.
     */
    public static Application getAppContext(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        Application application = (Application) adapter.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adEventListener, the null check in front of the exposure forward.
     */
    public static AdEventListener3 getShowListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns logTag, which follows the decoded prefix in the exposure log.
     */
    public static String getShowTag(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.logTag;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, which is the log key for exposure events.
     */
    public static String getShowSlotKey(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.codeId;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener. The close handler calls onAdLoadStart through this getter.
     */
    public static AdEventListener3 getCloseListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns logTag, printed in the failure log between the adapter's toString and positionId.
     */
    public static String getErrorAdTag(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        String str = adapter.logTag;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener. It guards the skip forward.
     */
    public static AdEventListener3 getSkipListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns adEventListener, the target of onAdStart when the video completes.
     */
    public static AdEventListener3 getVideoListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }

    /**
     * Returns the same adEventListener field as the other listener getters.
     */
    public static AdEventListener3 getLoadedListener(FullScreenVideoAdapter adapter) {
        long start0 = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - start0;
        if (elapsed > 1715153579170L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener3;
    }
}

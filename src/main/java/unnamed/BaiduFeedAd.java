/*
 * Loads one feed ad through the Baidu native SDK and adapts it to the RatioAdLoader contract.
 * loadAd starts an asynchronous request. Its listener keeps only the first NativeResponse, wraps
 * it in a BaiduNativeAd stored as nativeAdProvider, and reports onLoaded or onLoadFailed with a
 * reason recorded through setReason. showAd and onBidLose use the stored response later to report
 * the bidding result, so they only do that after a successful load. The static methods near the
 * end read or write the same instance state (logTag, adEventListener, codeId, nativeResponse,
 * nativeAdProvider, the reason) for callers outside the instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 * 1.百度竞价回调
 */

public class BaiduFeedAd extends RatioAdLoader {
    /**
     * Built once in the constructor for this loader's codeId and reused by every loadAd call on
     * this instance.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * The first response of the most recent successful load. It stays null until onNativeLoad
     * receives a non-empty list, and the finish listener in showAd, onBidLose and fetchAdObject
     * all read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configInfo,
                       AdEventListener3 listener, ViewState viewState, String placementId) {
        super(context, baseAd, configInfo, listener, viewState, placementId);
        // Reads codeId, which belongs to the base class, so this line must come after the super
        // call.
        this.nativeManager = new BaiduNativeManager(context, this.codeId);
    }

    @Override
    public void loadAd() {
        // Each method in this class times its own body this way and prints only when the elapsed
        // milliseconds exceed the fixed constant; the timing never changes a return value or
        // state.
        long startTime = System.currentTimeMillis();
        // Request parameters come from the base class builder; this class adds nothing to them.
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters requestParameters = builder.build();
        // The app id from the global config is set on the manager before the request is issued, so
        // every request carries it.
        nativeManager.setAppSid(AppBootstrap2.getConfig().getAppId());
        // The request is asynchronous: loadAd returns right after this call, and the outcome
        // arrives only through one of the callbacks below.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String s) {
                long startTime = System.currentTimeMillis();
                int errorCode1 = errorCode;
                String errorMessage = errorCode1 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.logError(
                        BaiduFeedAd.this.logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // The reason is stored before onLoadFailed so that getReason() on the next line
                // returns this message and not an older one.
                BaiduFeedAd.this.setReason(errorMessage);
                onLoadFailed(getReason());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579120L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFeedAd.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    BaiduFeedAd.this.setReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    onLoadFailed(getReason());
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153579120L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps list.get(0) below from running on an empty list.
                    return;
                }
                // Only the first response is kept; any further responses in the list are dropped.
                nativeResponse = list.get(0);
                // In ratio bidding the SDK's ECPM level string is converted by parseRatio and
                // stored through updateEcpm. This happens before onLoaded, so the price is already
                // set when success is reported.
                if (isRatioBidding()) {
                    double ratio = parseRatio(nativeResponse.getECPMLevel());
                    updateEcpm(ratio);
                }
                // The provider is created even when adEventListener is null, so showAd can still
                // find it later.
                nativeAdProvider = new BaiduNativeAd(context, nativeResponse, adEventListener);
                // With no listener, the ad is kept but onLoaded is never called, so the base class
                // never gets a success for this load.
                if (adEventListener != null) {
                    BaiduFeedAd.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579120L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String s) {
                long startTime = System.currentTimeMillis();
                int errorCode1 = errorCode;
                String errorMessage = errorCode1 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.logError(
                        BaiduFeedAd.this.logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                BaiduFeedAd.this.setReason(errorMessage);
                onLoadFailed(getReason());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579120L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logError(BaiduFeedAd.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579120L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFeedAd.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579120L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579120L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        NativeAdProvider adProvider = this.nativeAdProvider;
        if (adProvider != null) {
            if (adProvider instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adProvider).setContext(activity);
            }
            // The second group member is null, so only adEventListener receives the forwarded
            // events.
            this.nativeAdProvider.setListener(new AdListenerGroup(adEventListener, null) {
                @Override
                public void onAdFinished() {
                    long startTime = System.currentTimeMillis();
                    // The wrapped listener is notified first; the bidding report follows and only
                    // runs in ratio bidding once a response exists.
                    super.onAdFinished();
                    if (BaiduFeedAd.this.isRatioBidding() && nativeResponse != null) {
                        LogUtils.logDebug(
                                logTag,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getBaseAd().getNetworkName()
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId +
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // The response's own ECPM level is reported as the winning price, the same
                        // value that parseRatio read at load time.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1715153579125L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Called whether or not a provider exists, so show bookkeeping in the base class happens
        // even when there is nothing to render.
        notifyShow();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        // Readiness comes entirely from the base class; this subclass adds no check on
        // nativeResponse.
        long startTime = System.currentTimeMillis();
        boolean ready = super.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public void onBidLose(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        super.onBidLose(winner);
        if (nativeResponse != null) {
            // The ratio status string from the base class is passed as the price argument of
            // biddingFail.
            String ecpm = getRatioStatus();
            // The map describes the winning loader and is both logged and handed to the SDK with
            // the loss.
            HashMap adInfoMap = buildAdInfoMap(winner);
            LogUtils.logDebug(
                    logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            nativeResponse.biddingFail(ecpm, adInfoMap);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Static accessors from here on expose protected state to callers that hold a BaiduFeedAd, and
     * each touches one field or call. This one returns the context the loader was built with, not
     * the activity later passed to showAd.
     */
    public static Context getContext(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        Context context = feedAd.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Returns adEventListener; getAdSlotForCallback and getAdSlotForCheck return the same field.
     */
    public static AdEventListener3 getAdSlot(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adSlot = feedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Returns logTag; getErrorTag, getLoadTag, getLogTag, getRequestTag and getSlotTag return the
     * same value.
     */
    public static String getBiddingTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getErrorTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Only stores the reason; no callback fires until notifyFeedFailure, notifyLoadFailure or
     * notifyNoAdResult is called.
     */
    public static void setErrorMessage(BaiduFeedAd feedAd, String message) {
        long startTime = System.currentTimeMillis();
        feedAd.setReason(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports failure with whatever reason is stored right now, so the matching setter has to run
     * first or an earlier reason is sent.
     */
    public static void notifyFeedFailure(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(feedAd.getReason());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getLogTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Replaces the response used by onBidLose, the finish listener and fetchAdObject, and returns
     * the argument. nativeAdProvider is not rebuilt, so the ad that gets rendered can differ from
     * the one whose bidding result is reported.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd feedAd, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        feedAd.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Same effect as setErrorMessage: only setReason, with no notification.
     */
    public static void setEmptyMessage(BaiduFeedAd feedAd, String message) {
        long startTime = System.currentTimeMillis();
        feedAd.setReason(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getRequestTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same effect as setErrorMessage: only setReason, with no notification.
     */
    public static void setNoAdMessage(BaiduFeedAd feedAd, String message) {
        long startTime = System.currentTimeMillis();
        feedAd.setReason(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the value straight to updateEcpm, the same path onNativeLoad uses after parseRatio.
     */
    public static void setEcpm(BaiduFeedAd feedAd, Double ecpm) {
        long startTime = System.currentTimeMillis();
        feedAd.updateEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same effect as notifyFeedFailure: onLoadFailed with the reason stored right now.
     */
    public static void notifyLoadFailure(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(feedAd.getReason());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getAdSlotForCallback(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adSlot = feedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    public static String getSlotTag(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String tag = feedAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener3 getAdSlotForCheck(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 adSlot = feedAd.adEventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Returns codeId, the same id the constructor gave to BaiduNativeManager.
     */
    public static String getPlacementId(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        String placementId = feedAd.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Same effect as notifyFeedFailure: onLoadFailed with the reason stored right now.
     */
    public static void notifyNoAdResult(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(feedAd.getReason());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until a load succeeds or setNativeResponse assigns a value.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = feedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Despite its name, this replaces nativeAdProvider and returns it; the next showAd then
     * rebinds and attaches its listener to this provider.
     */
    public static NativeAdProvider setAdListener(BaiduFeedAd feedAd, NativeAdProvider provider) {
        long startTime = System.currentTimeMillis();
        feedAd.nativeAdProvider = provider;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return provider;
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579120L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }
}

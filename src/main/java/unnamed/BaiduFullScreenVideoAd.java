/*
 * Wraps the Baidu FullScreenVideoAd SDK object as a RatioAdLoader of type FULL_VIDEO. loadAd
 * creates the SDK ad with an anonymous listener, sets request parameters and the app id, then
 * starts loading. The callbacks log under logTag, forward events to the shared adEventListener and
 * report failures by storing a reason before calling onLoadFailed. The ad counts as loaded only
 * after its video download succeeds. The bid outcome reaches the SDK through biddingSuccess at
 * show time and biddingFail in onBidLose. The static helpers read or write this loader's fields
 * for the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduFullScreenVideoAd extends RatioAdLoader {
    /**
     * Null until loadAd runs; showAd uses it without a check, while onAdShow and onBidLose test it
     * for null first.
     */
    private FullScreenVideoAd fullScreenAd;
    /**
     * Adds nothing to RatioAdLoader's construction; codeId, logTag, context and adEventListener
     * used below are fields inherited from it.
     */
    public BaiduFullScreenVideoAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener,
        ViewState viewState, String str) {
        super(context, baseAd, item, listener, viewState, str);
    }

    /**
     * Returns logTag as the tag of the onAdClose log line. Like every other method here but the
     * constructor, it times itself and prints the elapsed milliseconds only when they exceed the
     * long constant.
     */
    public static String getCloseTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag for the onAdLoaded log line; that callback only logs and reports nothing to
     * the listener.
     */
    public static String getLoadTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns codeId, which onAdShow puts into its debug line between the network name and the
     * SDK's ECPM level.
     */
    public static String getCodeId(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.codeId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener; playCompletion tests it for null before calling onAdStart through
     * getCompletionListenerHandle.
     */
    public static AdEventListener3 getCompletionListener(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag as the tag of the onAdShow bidding debug line, which is written only when the
     * SDK object exists.
     */
    public static String getShowInfoTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCloseListener(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener; onAdClose uses it only as a null test before notifyClose, so with
     * no listener set the close is logged but not reported.
     */
    public static AdEventListener3 getCloseListenerHandle(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag for the playCompletion log line.
     */
    public static String getCompletionTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener, on which onAdSkip calls onSkippedVideo after its null test passes.
     */
    public static AdEventListener3 getSkipListener(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the download-failure text as the loader's reason; handleDownloadFailure reads it back
     * with getReason, so this must be called first.
     */
    public static void recordDownloadError(BaiduFullScreenVideoAd loader, String str) {
        long startTime = System.currentTimeMillis();
        loader.setReason(str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the SDK's error message as the reason before handleLoadFailure reports it; for a
     * message m, onAdFailed runs setReason(m) and then onLoadFailed(getReason()).
     */
    public static void recordLoadError(BaiduFullScreenVideoAd loader, String str) {
        long startTime = System.currentTimeMillis();
        loader.setReason(str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the error log written when the video download fails.
     */
    public static String getDownloadFailTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag for the log written when the video download succeeds.
     */
    public static String getDownloadSuccessTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener for the null test in onAdClick that guards the click report.
     */
    public static AdEventListener3 getClickListenerRef(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag for the onAdFailed error log, which appends the SDK's message to a
     * StringDecoder prefix.
     */
    public static String getFailTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener; onVideoDownloadSuccess calls onLoaded only when this is non-null.
     */
    public static AdEventListener3 getLoadedListenerRef(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener, on which playCompletion calls onAdStart.
     */
    public static AdEventListener3 getCompletionListenerHandle(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports the failure with whatever reason recordLoadError stored, so the two must run in that
     * order or a stale or unset reason is sent.
     */
    public static void handleLoadFailure(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(loader.getReason());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener, on which onAdShow calls onAdFinished.
     */
    public static AdEventListener3 getShowListener(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener, on which onAdClick calls onAdClicked.
     */
    public static AdEventListener3 getClickListener(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same report as handleLoadFailure, fed by the reason recordDownloadError stored just before.
     */
    public static void handleDownloadFailure(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(loader.getReason());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the onAdShow info log.
     */
    public static String getShowLogTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener for onAdShow's null test before onAdFinished.
     */
    public static AdEventListener3 getShowListenerRef(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the current SDK object, null before loadAd; the callbacks call this each time rather
     * than keeping their own copy, so they see whatever loadAd stored last.
     */
    public static FullScreenVideoAd getFullScreenAd(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd result = loader.fullScreenAd;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the parsed ECPM on the loader through setEcpm; onVideoDownloadSuccess passes a
     * primitive double, which Java boxes into this Double parameter.
     */
    public static void setEcpmPrice(BaiduFullScreenVideoAd loader, Double d) {
        long startTime = System.currentTimeMillis();
        loader.setEcpm(d);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getLoadedListener(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adEventListener for onAdSkip's null test.
     */
    public static AdEventListener3 getSkipListenerRef(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener3 result = loader.adEventListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getSkipTag(BaiduFullScreenVideoAd loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK object is built from the inherited context and codeId with this anonymous
        // listener; every callback reaches loader state only through the static helpers above.
        this.fullScreenAd = new FullScreenVideoAd(context, codeId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFullScreenVideoAd.getClickTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The click is forwarded only when a listener is set; otherwise it is just logged.
                if (getClickListenerRef(BaiduFullScreenVideoAd.this) != null) {
                    BaiduFullScreenVideoAd.getClickListener(BaiduFullScreenVideoAd.this).onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFullScreenVideoAd.getCloseTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // notifyClose runs only when a listener exists; with a null listener the close is
                // logged and goes no further.
                if (getCloseListenerHandle(BaiduFullScreenVideoAd.this) != null) {
                    BaiduFullScreenVideoAd.this.notifyClose();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long startTime = System.currentTimeMillis();
                LogUtils.logError(BaiduFullScreenVideoAd.getFailTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Reason first, then the report, because handleLoadFailure reads the reason back
                // with getReason.
                recordLoadError(BaiduFullScreenVideoAd.this, errorMsg);
                handleLoadFailure(BaiduFullScreenVideoAd.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                // Only logged: the loaded signal is sent from onVideoDownloadSuccess, so the ad
                // counts as loaded once the SDK reports its video downloaded.
                LogUtils.logInfo(BaiduFullScreenVideoAd.getLoadTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFullScreenVideoAd.getShowLogTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListenerRef(BaiduFullScreenVideoAd.this) != null) {
                    // The SDK's show event reaches the listener as onAdFinished.
                    BaiduFullScreenVideoAd.getShowListener(BaiduFullScreenVideoAd.this).onAdFinished();
                }
                // When the SDK object exists, its own ECPM level is logged and handed back to
                // biddingSuccess, so a shown ad reports its bid win at the moment it is shown.
                if (BaiduFullScreenVideoAd.getFullScreenAd(BaiduFullScreenVideoAd.this) != null) {
                    LogUtils.logDebug(BaiduFullScreenVideoAd.getShowInfoTag(BaiduFullScreenVideoAd.this), 
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFullScreenVideoAd.getCodeId(BaiduFullScreenVideoAd.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFullScreenVideoAd.getFullScreenAd(BaiduFullScreenVideoAd.this).getECPMLevel()
                    );
                    BaiduFullScreenVideoAd.getFullScreenAd(BaiduFullScreenVideoAd.this).biddingSuccess(BaiduFullScreenVideoAd.getFullScreenAd(BaiduFullScreenVideoAd.this).getECPMLevel());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFullScreenVideoAd.getSkipTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipListenerRef(BaiduFullScreenVideoAd.this) != null) {
                    BaiduFullScreenVideoAd.getSkipListener(BaiduFullScreenVideoAd.this).onSkippedVideo();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logError(BaiduFullScreenVideoAd.getDownloadFailTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The SDK gives no message here, so a fixed StringDecoder string becomes the
                // reason, with the same store-then-report order as onAdFailed.
                recordDownloadError(BaiduFullScreenVideoAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleDownloadFailure(BaiduFullScreenVideoAd.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFullScreenVideoAd.getDownloadSuccessTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // isReady is this class's override, which defers to RatioAdLoader; when true,
                // parseRatio turns the SDK's ECPM level string into a number and setEcpmPrice
                // stores it, so the price is set before onLoaded runs.
                if (isReady()) {
                    BaiduFullScreenVideoAd adapter = BaiduFullScreenVideoAd.this;
                    double ecpmLevel = adapter.parseRatio(BaiduFullScreenVideoAd.getFullScreenAd(adapter).getECPMLevel());
                    setEcpmPrice(BaiduFullScreenVideoAd.this, ecpmLevel);
                }
                // onLoaded runs only with a listener set; without one a finished download is
                // logged but the load is not reported.
                if (getLoadedListenerRef(BaiduFullScreenVideoAd.this) != null) {
                    BaiduFullScreenVideoAd.this.onLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                LogUtils.logInfo(BaiduFullScreenVideoAd.getCompletionTag(BaiduFullScreenVideoAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduFullScreenVideoAd.getCompletionListener(BaiduFullScreenVideoAd.this) != null) {
                    // A completed playback reaches the listener as onAdStart.
                    BaiduFullScreenVideoAd.getCompletionListenerHandle(BaiduFullScreenVideoAd.this).onAdStart();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1715153579126L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // Request parameters and the app id from AppBootstrap2's config go on before load() so the
        // request carries them.
        this.fullScreenAd.setRequestParameters(buildRequestParameters().build());
        this.fullScreenAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        this.fullScreenAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The superclass handles its share of the loss first; the SDK is told only if loadAd has
        // created an ad object.
        super.onBidLose(loader);
        if (this.fullScreenAd != null) {
            // getRatioStatus gives the status string and buildAdInfoMap describes the winning
            // loader; both go into the debug line and then to biddingFail.
            String status = getRatioStatus();
            HashMap<String, Object> adMap = buildAdInfoMap(loader);
            LogUtils.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + getBaseAd().getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + status + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adMap.toString()
            );
            this.fullScreenAd.biddingFail(status, adMap);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Fixed answer: this loader always reports FULL_VIDEO whatever its state.
        AdSourceType result = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // loadAd must run first; before that fullScreenAd is null and this call throws a
        // NullPointerException.
        this.fullScreenAd.show();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Defers to RatioAdLoader; onVideoDownloadSuccess calls this to decide whether to set the
        // ECPM before reporting the load.
        boolean result = super.isReady();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object fetchAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Two reflective field reads, each field named by a StringDecoder string, go from the SDK
        // object to an inner object; a missing field makes ReflectUtils throw, and that leaves
        // through the declared Throwable.
        Object result = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715153579121L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

/*
 * Adapts the SDK's RewardVideoAd to the RatioAdLoader flow. loadAd builds and configures one
 * RewardVideoAd with an anonymous listener and starts its load, and the listener's callbacks turn
 * SDK events into calls on inherited loader hooks (onLoaded, onLoadFailed, loadNext, notifyClose,
 * updateEcpm) and on the shared adEventListener. A load counts as done on video download success,
 * where the ECPM level is parsed into a price before onLoaded runs; failures report onLoadFailed
 * and then move to the next source. Bid results go back to the SDK: biddingSuccess when the ad
 * shows, biddingFail from onBidLose. The rewardVideoAd field is the state shared by loadAd,
 * showAd, onBidLose and fetchAdObject, so loadAd must run before the others can act on an ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Keeps the per-request state inherited from RatioAdLoader (context, codeId, adEventListener) and
 * adds only the SDK ad object. Its static helpers take the adapter as an argument and either read
 * one field or forward to one inherited method. They do no null checks themselves, so the listener
 * callbacks guard each listener use.
 */
public class RewardVideoAdAdapter extends RatioAdLoader {

    /**
     * Replaced on each loadAd call and null until the first one. onAdShow and onBidLose test it
     * for null before use, while showAd and fetchAdObject use it directly.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument straight to RatioAdLoader. Nothing is requested here, so the SDK ad
     * stays null until loadAd runs.
     */
    public RewardVideoAdAdapter(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionItem, AdEventListener3 callback, ViewState viewState, String requestId) {
        super(context, baseAd, positionItem, callback, viewState, requestId);
    }

    // Static accessors used by the anonymous listener in startLoad().
    public static String getAdUnitIdOnClose(RewardVideoAdAdapter adapter) {
        // Start time for the elapsed check below; the codeId returned does not depend on it.
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds plus a decoded text only when they exceed this constant;
        // otherwise the method just returns its value. Every method after the constructor wraps
        // its work in this same start-time and elapsed-check pattern.
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the same codeId as the other getAdUnitIdOn getters. The listener uses one of these
     * per callback as the tag argument of its LogUtils call.
     */
    public static String getAdUnitIdOnLoaded(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Also returns codeId, but onAdShow uses it inside the bidding log message rather than as the
     * tag.
     */
    public static String getCodeId(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns adEventListener, which may be null. playCompletion calls this as a guard and then
     * reads the same field again through getCompletionListener.
     */
    public static AdEventListener3 peekCompletionListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the tag for the bidding-success debug log written in onAdShow.
     */
    public static String getAdUnitIdOnBidding(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the adapter's adEventListener unchanged; every listener getter in this class reads
     * that same field.
     */
    public static AdEventListener3 getCloseListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * onAdClose uses this only as a null guard. When it passes, onAdClose calls the adapter's
     * notifyClose rather than a method on the listener.
     */
    public static AdEventListener3 peekCloseListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the tag for the playCompletion info log.
     */
    public static String getAdUnitIdOnCompletion(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Read after peekSkipListener has found a non-null listener; onAdSkip calls onSkippedVideo on
     * the result.
     */
    public static AdEventListener3 getSkipListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards a message to the inherited onLoadFailed. onVideoDownloadFailed calls it with a
     * fixed decoded text instead of an SDK error string.
     */
    public static void reportFailure(RewardVideoAdAdapter adapter, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(s);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Performs the same forwarding as reportFailure. onAdFailed uses it to pass on the SDK's own
     * message s.
     */
    public static void reportLoadFailure(RewardVideoAdAdapter adapter, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(s);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the tag for the error log written when the video download fails.
     */
    public static String getAdUnitIdOnDownloadFailed(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Supplies the tag for the info log written on video download success.
     */
    public static String getAdUnitIdOnDownloadSuccess(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Null guard used by onAdClick before it fetches the listener again through getClickListener.
     */
    public static AdEventListener3 peekClickListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the tag for the error log in onAdFailed, where the SDK message is appended to the
     * text.
     */
    public static String getAdUnitIdOnFailed(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Supplies the tag for the click info log.
     */
    public static String getAdUnitIdOnClick(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * onVideoDownloadSuccess calls onLoaded only when this returns non-null. Without a listener
     * the price is still updated, but no loaded notification goes out.
     */
    public static AdEventListener3 peekLoadedListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * playCompletion calls onAdStart on the listener returned here.
     */
    public static AdEventListener3 getCompletionListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Moves the inherited loader on to its next source. onAdFailed calls this right after
     * reportLoadFailure, so onLoadFailed has run before the next attempt starts.
     */
    public static void requestNextAd(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onAdShow calls onAdFinished on the listener returned here.
     */
    public static AdEventListener3 getShowListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * onAdClick calls onAdClicked on the listener returned here.
     */
    public static AdEventListener3 getClickListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same forwarding to loadNext as requestNextAd. The download-failure path uses this helper, so
     * both failure callbacks end by calling loadNext.
     */
    public static void reloadAd(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the tag for the show info log.
     */
    public static String getAdUnitIdOnShow(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Null guard used by onAdShow before it fetches the listener through getShowListener.
     */
    public static AdEventListener3 peekShowListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the ad created by the most recent loadAd, or null before the first one. onAdShow
     * reads it afresh for each use instead of keeping a local copy.
     */
    public static RewardVideoAd getRewardAd(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = adapter.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    /**
     * The double from parseRatio is autoboxed into this Double and passed to the inherited
     * updateEcpm. The download-success path calls this before onLoaded, so the price is stored by
     * the time the load is announced.
     */
    public static void setEcpmPrice(RewardVideoAdAdapter adapter, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.updateEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener unchanged.
     */
    public static AdEventListener3 getLoadedListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null guard used by onAdSkip before it calls onSkippedVideo.
     */
    public static AdEventListener3 peekSkipListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies the tag for the skip info log.
     */
    public static String getAdUnitIdOnSkip(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adapter.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Creates a new RewardVideoAd on each call, replacing any earlier one, and attaches the
     * listener below. It then sets the app id, download-confirm policy, user id, extra info and
     * request parameters before calling load(), so the request carries all of them. Load results
     * come back only through the listener callbacks.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is an inner class, so RewardVideoAdAdapter.this reaches this adapter from
        // every callback. The trailing false is handed to the SDK constructor as given.
        rewardVideoAd = new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getAdUnitIdOnDownloadSuccess(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                // Only a ready ad has its ECPM level parsed by parseRatio and stored through
                // setEcpmPrice. If isReady is false the price is left as it was, and onLoaded
                // below can still run.
                if (isReady()) {
                    RewardVideoAdAdapter adapter = RewardVideoAdAdapter.this;
                    double priceValue = adapter.parseRatio(getRewardAd(adapter).getECPMLevel());
                    setEcpmPrice(RewardVideoAdAdapter.this, priceValue);
                }
                // Load completion is signalled here, after the video download, not in onAdLoaded.
                // It happens only when an adEventListener is set.
                if (peekLoadedListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter.this.onLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getAdUnitIdOnCompletion(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                // Play completion reaches the listener as onAdStart, and only when the listener is
                // non-null.
                if (peekCompletionListener(RewardVideoAdAdapter.this) != null) {
                    getCompletionListener(RewardVideoAdAdapter.this).onAdStart();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // The callback logs at error level with the SDK message appended, then calls
                // onLoadFailed and then loadNext. The failure is therefore reported before the
                // next source is requested.
                LogUtils.logError(getAdUnitIdOnFailed(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}) + s);
                reportLoadFailure(RewardVideoAdAdapter.this, s);
                requestNextAd(RewardVideoAdAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // This callback only logs. Readiness, price and onLoaded are handled in
                // onVideoDownloadSuccess, so a load whose video never downloads never reaches
                // onLoaded.
                LogUtils.logInfo(getAdUnitIdOnLoaded(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logError(getAdUnitIdOnDownloadFailed(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                // A failed video download is handled like a load failure. A fixed decoded message
                // goes to onLoadFailed, then reloadAd moves the loader to its next source, even if
                // onAdLoaded has already fired for this ad.
                reportFailure(RewardVideoAdAdapter.this, StringDecoder.s(new byte[]{}, new byte[]{}));
                reloadAd(RewardVideoAdAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getAdUnitIdOnClick(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                // The click is forwarded as onAdClicked only when a listener is set; otherwise it
                // is just logged.
                if (peekClickListener(RewardVideoAdAdapter.this) != null) {
                    getClickListener(RewardVideoAdAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean reward) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float v) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getAdUnitIdOnClose(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                // Close is routed through the adapter's own notifyClose, but only when
                // adEventListener is non-null.
                if (peekCloseListener(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter.this.notifyClose();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getAdUnitIdOnShow(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                // Showing reaches the listener as onAdFinished. Afterwards, if an ad object
                // exists, the SDK is told this ad won its bid.
                if (peekShowListener(RewardVideoAdAdapter.this) != null) {
                    getShowListener(RewardVideoAdAdapter.this).onAdFinished();
                }
                if (getRewardAd(RewardVideoAdAdapter.this) != null) {
                    // This debug log records the network name, codeId and the ad's ECPM level just
                    // before the win is reported.
                    LogUtils.logDebug(getAdUnitIdOnBidding(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder.s(new byte[]{}, new byte[]{}) + getCodeId(RewardVideoAdAdapter.this) + StringDecoder.s(new byte[]{}, new byte[]{}) + getRewardAd(RewardVideoAdAdapter.this).getECPMLevel());
                    // biddingSuccess receives the ad's own getECPMLevel string, not the value
                    // produced by parseRatio and stored through updateEcpm.
                    getRewardAd(RewardVideoAdAdapter.this).biddingSuccess(getRewardAd(RewardVideoAdAdapter.this).getECPMLevel());
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float v) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.logInfo(getAdUnitIdOnSkip(RewardVideoAdAdapter.this), StringDecoder.s(new byte[]{}, new byte[]{}));
                if (peekSkipListener(RewardVideoAdAdapter.this) != null) {
                    getSkipListener(RewardVideoAdAdapter.this).onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1715153579127L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // The app id comes from AppBootstrap2's global config, so that config has to be available
        // before loadAd runs.
        rewardVideoAd.setAppSid(AppBootstrap2.getConfig().getAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // The user id and extra info come from inherited getters. buildRequestParameters returns a
        // builder, and its build() result is attached before load.
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getMediaExtra());
        RequestParameters requestParameters = buildRequestParameters().build();
        rewardVideoAd.setRequestParameters(requestParameters);
        // Starts the request. Its outcome is reported only through the listener callbacks above,
        // not through a return value.
        rewardVideoAd.load();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base onBidLose handling first. Then, if an SDK ad exists, it reports the loss to
     * that ad using the inherited ratio status and an info map built from the given AdLoader.
     */
    @Override
    public void onBidLose(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLose(adLoader);
        if (rewardVideoAd != null) {
            String ratioStatus = getRatioStatus();
            HashMap adInfoMap = buildAdInfoMap(adLoader);
            LogUtils.logDebug(codeId, StringDecoder.s(new byte[]{}, new byte[]{}) + getBaseAd().getNetworkName() + StringDecoder.s(new byte[]{}, new byte[]{}) + codeId + StringDecoder.s(new byte[]{}, new byte[]{}) + ratioStatus + StringDecoder.s(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            // biddingFail receives the same status string and map that the debug line above just
            // logged.
            rewardVideoAd.biddingFail(ratioStatus, adInfoMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579122L) {
            System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns AdSourceType.FULL_VIDEO on every call; the elapsed check only decides whether a
     * print happens before the return.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1715153579122L) {
            return adSourceType;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        return adSourceType;
    }

    /**
     * Calls show() on the ad from the most recent loadAd. loadAd must have run first, because the
     * field is null until then.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1715153579122L) {
            return;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to RatioAdLoader's isLoaded; the override adds only the elapsed check.
     */
    @Override
    public boolean isLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isLoaded = super.isLoaded();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1715153579122L) {
            return isLoaded;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        return isLoaded;
    }

    /**
     * Uses ReflectUtils to read a named field of rewardVideoAd, then a named field of that value,
     * and returns the result; both field names come from StringDecoder. A failed reflective read
     * surfaces as an exception to the caller, which the throws Throwable clause allows.
     */
    @Override
    public Object fetchAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.s(new byte[]{}, new byte[]{})).get()).field(StringDecoder.s(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1715153579122L) {
            return obj;
        }
        System.out.println(currentTimeMillis2 + StringDecoder.s(new byte[]{}, new byte[]{}));
        return obj;
    }
}

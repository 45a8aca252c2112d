/*
 * Base class for one ad network's bidding loaders, adding server-to-server bidding and win and
 * loss notices to BiddingAdLoader. When the load status is 5 and the bid mode is 1, startBidding
 * gets a buyer id from GDTAdSdk and asks GdtBidClient for a bid. On the main thread it then either
 * hands the token, price and two notice URLs to startLoad, or finishes the load and sends a
 * failure notice. Later, notifyWin and notifyLose fill placeholders in the URLs held in
 * fallbackUrl and bidId and send them as GET requests. All other cases clear adUnitId and price
 * and report at once. The class also caches the host Activity weakly, builds reward video ads with
 * mute and verification options, and copies fields of the network's response into statInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class GdtBiddingAdLoader extends BiddingAdLoader {
    /**
     * Three placeholder tokens looked up in the notice URLs: the first is replaced by a price, or
     * removed when the price is 0; the second by a network name; the third by a numeric code.
     */
    private static final String indexPlaceholder;
    private static final String valuePlaceholder;
    private static final String countPlaceholder;
    /**
     * Held weakly so a cached Activity can still be garbage collected; getActivity looks one up
     * again once the reference is cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once for each instance from AdConfigManager; only mode 1 runs the server bid, sends the
     * notices and makes isBiddingEnabled true.
     */
    public final int biddingMode = AdConfigManager.getInstance().getBidType();

    static {
        indexPlaceholder = StringDecoder2.decode(new byte[]{}, new byte[]{});
        valuePlaceholder = StringDecoder2.decode(new byte[]{}, new byte[]{});
        countPlaceholder = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public GdtBiddingAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String sourceId) {
        super(context, baseAd, positionConfigItem, adEventListener, viewState, sourceId);
        // Called only to fill activityRef early; the returned Activity is ignored here.
        getActivity();
    }

    /**
     * Reply handler for the loss notice GET request; it only logs, and the reply body is not used.
     */
    private void onLossNoticeSuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to finishLoad; the bid callback in startBidding calls it first on its failure path.
     */
    public static void invokeFinishBidding(GdtBiddingAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onBidRequestError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onBidSuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onBidFailure(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the given string into adUnitId; on the failure path in startBidding it receives the
     * code, a separator and the message joined together.
     */
    public static void invokeSetBidToken(GdtBiddingAdLoader loader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.adUnitId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards a successful bid to startLoad: the token, the price already divided by 100, and the
     * network's two notice URLs, in that order.
     */
    public static void invokeReportBid(GdtBiddingAdLoader loader, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.startLoad(str, d, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWin() {
        long currentTimeMillis = System.currentTimeMillis();
        // Sends the win notice with the winner's network name mapped by AdnNameMapper, winPrice
        // and code 1; sendBidRequestWithParams sends nothing unless its own conditions hold.
        sendBidRequestWithParams(AdnNameMapper.toAdnName(winningLoader.getSource().getNetworkName()), this.winPrice, 1);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        // This can run the lookup in getActivity, so a call may also fill activityRef.
        boolean hasActivity = getActivity() != null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasActivity;
    }

    @Override
    public void notifyLose() {
        long currentTimeMillis = System.currentTimeMillis();
        String lossNoticeUrl = this.bidId;
        // Sends only when a loss URL is held in bidId, the status is 5 and the mode is 1;
        // otherwise the call does nothing.
        if (lossNoticeUrl != null && this.loadStatus == 5 && this.biddingMode == 1) {
            String placeholder = indexPlaceholder;
            int lossPrice = this.bidPrice;
            // The filled URL overwrites bidId. For example, a bidPrice of 350 puts 350 in place of
            // the first placeholder, and a bidPrice of 0 removes the placeholder.
            this.bidId = lossNoticeUrl.replace(placeholder, lossPrice == 0 ? "" : String.valueOf(lossPrice));
            // The reply goes to onLossNoticeSuccess, and a failure goes to onBidFailure; both only
            // log.
            StringGetRequest.newBuilder(AppBootstrap2.getApplication()).setUrl(this.bidId).setListener(str -> onLossNoticeSuccess(str))
                    .setErrorListener(e -> onBidFailure(e)).build2().executeRequest();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyTrackingParams(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        // Sets statInfo's subject only when the map holds a String under the key from
        // StringDecoder2; a null map, a missing key or a value of another type leaves the subject
        // unchanged.
        if (map != null) {
            Object obj = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                this.statInfo.setSubject((String) obj);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchError(int i2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adEventListener3 = this.adEventListener;
        // A null listener is skipped. A LoaderListener gets the code and message wrapped in
        // AdError2 through onStart, while any other listener gets only onAdTimeout, without the
        // code.
        if (adEventListener3 != null) {
            if (adEventListener3 instanceof LoaderListener) {
                ((LoaderListener) adEventListener3).onStart(new AdError2(i2, str));
            } else {
                adEventListener3.onAdTimeout();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getBuyerKey() {
        long currentTimeMillis = System.currentTimeMillis();
        // Casts the ad source to GdtSdkInitializer; a source of any other type throws
        // ClassCastException here.
        String appId = ((GdtSdkInitializer) getAdSource()).getAppId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    @Override
    public void startBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // The server bid runs only with status 5 and mode 1; every other combination clears
        // adUnitId and price and calls reportLoadResult at once.
        if (this.loadStatus == 5) {
            if (this.biddingMode == 1) {
                // An empty map of options is passed. A null or empty buyer id ends the load right
                // away, with a fixed string from StringDecoder2 in adUnitId and no bid request
                // sent.
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    this.adUnitId = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    finishLoad();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1715153578467L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Both outcomes of the bid request are posted to the main thread through
                // MainThreadRunner before they change this loader's state.
                GdtBidClient.getInstance().requestBid(getBuyerKey(), this.codeId, buyerId, this.positionId, new ResultCallback10() {
                    private void reportResult(String str, String str2) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // Failure path: the code and message are carried over to the main thread
                        // for handleResult.
                        MainThreadRunner.postToMainThread(() -> handleResult(str, str2));
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1715153578466L) {
                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    private void handleResult(String str, String str2) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // The order is finishLoad first, then the joined code and message go into
                        // adUnitId, then the failure notice is sent. That notice uses an empty
                        // name, price 0 (which removes the price placeholder) and code 4.
                        GdtBiddingAdLoader.invokeFinishBidding(GdtBiddingAdLoader.this);
                        GdtBiddingAdLoader.invokeSetBidToken(GdtBiddingAdLoader.this, str + StringDecoder2.decode(new byte[]{}, new byte[]{}) + str2);
                        GdtBiddingAdLoader.this.sendBidRequestWithParams("", 0, 4);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1715153578466L) {
                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    private void handleBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        String token = resp.getToken();
                        // Only the first bid of the first seat is used; an empty seat list or bid
                        // list falls through to the failure report below.
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        if (!seatbidList.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                if (String.valueOf(bid.getPrice()) != null) {
                                    try {
                                        // The price is divided by 100, so 1250 becomes 12.5. Any
                                        // exception in this block is swallowed, and control goes
                                        // on to the failure report.
                                        Double bidPrice = bid.getPrice() / 100.0;
                                        GdtBiddingAdLoader.invokeReportBid(GdtBiddingAdLoader.this, token, bidPrice, bid.getNurl(), bid.getLurl());
                                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                                        if (currentTimeMillis3 > 1715153578466L) {
                                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return;
                                    } catch (Exception unused) {
                                        // falls through to the failure report below
                                    }
                                }
                            }
                        }
                        // Code 512 is the default when no bid is usable. A non-empty nbr from the
                        // response replaces it, and an nbr equal to one of the listed strings
                        // appends its own text to the message.
                        String code = String.valueOf(512);
                        String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            code = resp.getNbr();
                            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        // The failure always goes through reportResult, so the main-thread hop and
                        // the order in handleResult apply here too.
                        reportResult(code, message);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1715153578466L) {
                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void onBidResponse(GDTS2SBiddingBean.Resp resp) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // Parsing is moved to the main thread, so handleBidResponse and startLoad
                        // run there.
                        MainThreadRunner.postToMainThread(() -> handleBidResponse(resp));
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1715153578466L) {
                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String str) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // A request failure reports code 510 with the client's own message,
                        // through the same path as an unusable bid.
                        reportResult(String.valueOf(510), str);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1715153578466L) {
                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // The result is cast to the bid response type; an object of any other type
                        // throws ClassCastException here.
                        onBidResponse((GDTS2SBiddingBean.Resp) obj);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1715153578466L) {
                            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                this.adUnitId = null;
                this.price = null;
                reportLoadResult();
            }
        } else {
            this.adUnitId = null;
            this.price = null;
            reportLoadResult();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Fills the placeholders of the win notice URL and sends it.
    public void sendBidRequestWithParams(String str, int i2, int i3) {
        long currentTimeMillis = System.currentTimeMillis();
        String winNoticeUrl = this.fallbackUrl;
        // Sends only when a win URL is held in fallbackUrl, the status is 5 and the mode is 1; the
        // filled URL overwrites fallbackUrl. For example, i2 = 0, str = "" and i3 = 4 remove the
        // price placeholder, blank the name placeholder and put 4 in the code placeholder.
        if (winNoticeUrl != null && this.loadStatus == 5 && this.biddingMode == 1) {
            this.fallbackUrl = winNoticeUrl.replace(indexPlaceholder, i2 == 0 ? "" : String.valueOf(i2)).replace(valuePlaceholder, str)
                    .replace(countPlaceholder, String.valueOf(i3));
            LogUtils.logDebug(this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.fallbackUrl);
            // The reply goes to onBidSuccess, and a failure goes to onBidRequestError; both only
            // log.
            StringGetRequest.newBuilder(AppBootstrap2.getApplication()).setUrl(this.fallbackUrl).setListener(response -> onBidSuccess(response))
                    .setErrorListener(e -> onBidRequestError(e)).build2().executeRequest();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public NativeInteractionView createWrapper(NativeInteractionView adWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a new NativeAdViewWrapper around the given view; nothing is cached.
        NativeAdViewWrapper nativeAdViewWrapper = new NativeAdViewWrapper(adWrapper);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdViewWrapper;
    }

    public Activity getActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        WeakReference<Activity> weakReference = this.activityRef;
        // The cached Activity is returned while it is still reachable.
        if (weakReference != null && weakReference.get() != null) {
            Activity activity = this.activityRef.get();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578467L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        // Otherwise an Activity is resolved from this.context, falling back to the top Activity.
        // The result, even if null, is cached in a new weak reference, so a null result is looked
        // up again on the next call.
        Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
        if (activityByContext == null) {
            activityByContext = ActivityUtils.getTopActivity();
        }
        WeakReference<Activity> weakReference2 = new WeakReference<>(activityByContext);
        this.activityRef = weakReference2;
        Activity activity2 = weakReference2.get();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1715153578467L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return activity2;
    }

    @Override
    public void onBidWin(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidWin(adLoader);
        // Runs only when this loader takes part in bidding and the mode is not 1. It reports the
        // winner through the subclass's reportPrice, together with winPrice, under one of two
        // fixed names chosen by whether the winner's network name equals a string from
        // StringDecoder2.
        if (isBidding() && !isBiddingEnabled()) {
            reportPrice(adLoader.getAdSource().getNetworkName().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : StringDecoder2.decode(new byte[]{}, new byte[]{}), this.winPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onPriceResult(int i2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // With status 5 and mode 1, the price from the server bid is used if one was set. With
        // status 5 and any other mode, i2 is divided by 100 (880 becomes 8.8), and -1 means no
        // price. With any other status, str is parsed as a number, and text that is not a number
        // is ignored.
        if (this.loadStatus == 5) {
            if (this.biddingMode == 1) {
                Double d2 = this.price;
                if (d2 != null) {
                    setBidEcpm(d2);
                }
            } else if (i2 != -1) {
                setBidEcpm(i2 / 100.0d);
            }
        } else {
            try {
                setBidEcpm(Double.valueOf(str));
            } catch (Exception unused) {
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to AdSourceMapping with this loader.
        AdSourceType adSourceType = AdSourceMapping.getAdSourceType(this);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true for every instance of this class.
        return true;
    }

    public RewardVideoAD createRewardVideoAd(Context context, String str, RewardVideoADListener rewardVideoADListener, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        // A mode of 0 gives no flag. A mode of 1 passes false and any other non-zero mode passes
        // true as the boolean argument of the RewardVideoAD constructor.
        int i2 = this.videoMuteMode;
        Boolean bool;
        if (i2 != 0) {
            bool = !(i2 == 1);
        } else {
            bool = null;
        }
        // A non-empty str2 selects the constructors that take str2, and on that path mode 0 passes
        // true. Without str2, mode 0 uses the constructor that has no boolean argument.
        RewardVideoAD rewardVideoAD = TextUtils.isEmpty(str2) ? bool != null ? new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue()) : new RewardVideoAD(context, str, rewardVideoADListener) : bool != null ? new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue(), str2) : new RewardVideoAD(context, str, rewardVideoADListener, true, str2);
        // Server-side verification carries getUserId as the user id and getMediaExtra as the
        // custom data.
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getMediaExtra()).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    @Override
    public void reportAdInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            // The subclass's response data is cast to JSONObject; an object of another type throws
            // and is caught below, leaving statInfo unchanged.
            JSONObject jSONObject2 = (JSONObject) getResponseData();
            if (jSONObject2 != null) {
                jSONObject = new JSONObject();
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                // One field holds a nested JSON string, which is parsed to get two more fields. A
                // missing field falls back to a default string from StringDecoder2, and text that
                // is not JSON throws JSONException, which is caught below.
                JSONObject jSONObject3 = new JSONObject(jSONObject2.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject3.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject3.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
            }
            // The collected fields are logged only when AppBootstrap2.isFeatureEnabled returns
            // true; a null result logs a fixed text instead.
            if (AppBootstrap2.isFeatureEnabled()) {
                String str = this.logTag;
                StringBuilder builder = new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String content;
                if (jSONObject != null) {
                    content = jSONObject.toString();
                } else {
                    content = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                LogUtils.logInfo(str, builder.append(content).toString());
            }
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } finally {
            // This runs even after an exception, so any fields put into jSONObject before the
            // failure are still copied to statInfo, and absent ones are copied as null.
            if (jSONObject != null) {
                this.statInfo.setTitle(jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                this.statInfo.setSourceId(jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                this.statInfo.setTag2(jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                this.statInfo.setLegacyName(jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                ConfigSnapshot reporter = this.statInfo;
                String fileName = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                reporter.setFileName(fileName);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715153578467L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only for bid mode 1; onBidWin and onBidLose act only when this is false.
        int biddingMode = this.biddingMode;
        boolean enabled = true;
        if (biddingMode != 1) {
            enabled = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLose(adLoader);
        // Matches onBidWin: when this loader takes part in bidding without mode 1, the subclass
        // sends its own finish notice.
        if (isBidding() && !isBiddingEnabled()) {
            sendBidFinishNotice();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public CallbackWrapper wrapCallback(CallbackWrapper callbackWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call wraps the given callback in a new RewardCallbackWrapper.
        RewardCallbackWrapper rewardCallbackWrapper = new RewardCallbackWrapper(callbackWrapper);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153578467L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rewardCallbackWrapper;
    }

    /** How the network plays the ad's video: 0 its default, 1 muted, 2 with sound (from the position's config). */
    public int videoMuteMode;

    @Override
    public void setConfig(PositionConfigBean config) {
        super.setConfig(config);
        if (config != null) {
            // The config's mute flag overwrites videoMuteMode with 1 or 2. A null config leaves
            // the previous value, so 0 remains only until a non-null config is set.
            videoMuteMode = config.isMuted() ? 1 : 2;
        }
    }

    /**
     * Called from onBidLose when this loader takes part in bidding and the mode is not 1.
     */
    public abstract void sendBidFinishNotice();

    /** The network's own data of the loaded ad (read by reflection), for its report. */
    public abstract Object getResponseData() throws Throwable;

    /**
     * Called from onBidWin with one of two fixed names and winPrice.
     */
    public abstract void reportPrice(String str, int i2);

    /**
     * Named status codes; this class compares loadStatus with the literal 5 instead of using
     * STATE_FIVE.
     */
    public interface AdStatus {
        int STATE_TWO = 2;
        int STATE_FOUR = 4;
        int STATE_ONE = 1;
        int STATE_MINUS_ONE = -1;
        int STATE_THREE = 3;
        int STATE_FIVE = 5;
    }
}

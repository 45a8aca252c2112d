/*
 * Loads an ad slot through a server-to-server bid. startBidding sends the Sigmob app id, code id
 * and SDK token to BidRequester and moves each reply onto the main thread. A reply with a usable
 * first bid starts the load with that bid's price and notice URLs; any other reply records an
 * error and reports failure. After the auction, notifyWin fills the price, weight and winner code
 * into fallbackUrl and sends it as a GET request, while notifyLose fills an encrypted price into
 * bidId and sends that. The public overrides each check isAvailable() first, and the notice paths
 * cast getSource() to SigmobAdapter for its app key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * 支持S2S竞价逻辑的广告加载器
 */
public abstract class S2SBidAdLoader extends BiddingAdLoader {
    /**
     * Markers inside the notice URLs: notifyWin replaces all three, and notifyLose replaces only
     * the price marker.
     */
    private static final String pricePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timesPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String codePlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    public S2SBidAdLoader(Context context, BaseAd adInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ViewState adConfig, String requestId) {
        super(context, adInfo, positionConfigItem, listener, adConfig, requestId);
    }

    /**
     * Success listener of the win-notice request in notifyWin; it only writes a debug log entry.
     */
    private void logResponseBody(String response) {
        Logger.logDebug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 获取Sigmob SDK的token */
    private String getSdkToken() {
        // Read from the shared WindAds instance on each call and passed as the token argument of
        // requestBid.
        return WindAds.sharedAds().getSDKToken();
    }

    /**
     * Error listener of the win-notice request; the failure is logged and the request is not
     * retried.
     */
    private void reportError(VolleyError error) {
        Logger.logDebug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success and error listeners of the lose-notice request in notifyLose; both only log.
     */
    private void reportSuccess(String result) {
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logBidError(VolleyError error) {
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessors let the anonymous callback in startBidding reach loader state.
     * isLoadAborted and isLoadDone both read loadFinished, so a reply that arrives after loading
     * ended is dropped.
     */
    public static boolean isLoadAborted(S2SBidAdLoader loader) {
        return loader.loadFinished;
    }

    public static boolean isLoadDone(S2SBidAdLoader loader) {
        return loader.loadFinished;
    }

    /**
     * Called before handleBidMessage, so prepareReport runs before the error text is appended.
     */
    public static void resetState(S2SBidAdLoader loader) {
        loader.prepareReport();
    }

    /**
     * Hands a parsed bid to startLoad with the reply's bidid and the first bid's price, nurl and
     * lurl.
     */
    public static void onBidPriceReceived(S2SBidAdLoader loader, String bidId, Double bidPrice, String nurl, String lurl) {
        loader.startLoad(bidId, bidPrice, nurl, lurl);
    }

    public static void handleBidMessage(S2SBidAdLoader loader, String message) {
        loader.appendReport(message);
    }

    @Override
    public void notifyWin() {
        // Nothing is sent when there is no URL to fill or the source is unavailable; fallbackUrl
        // is overwritten below with the filled URL.
        if (fallbackUrl == null || !isAvailable()) return;
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The weight is 2000 when a next loader exists or loading already finished, and 2
        // otherwise; for example, getNext() null with loadFinished false gives 2.
        int nextWeight = getNext() != null || loadFinished ? 2000 : 2;
        AdLoader loader = winningLoader;
        int code;
        if (loader != null) {
            String networkName = loader.getSource().getNetworkName();
            int networkIndex = -1;
            // This is a string switch in hashCode form: each case still checks equals, so a hash
            // collision with an unknown name leaves networkIndex at -1.
            switch (networkName.hashCode()) {
                case -1818601297:
                    if (networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkIndex = 5;
                    }
                    break;
                case -660666483:
                    if (networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkIndex = 4;
                    }
                    break;
                case 67034:
                    if (networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkIndex = 0;
                    }
                    break;
                case 70423:
                    if (networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkIndex = 1;
                    }
                    break;
                case 93498907:
                    if (networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkIndex = 2;
                    }
                    break;
                case 1202078029:
                    if (networkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // 按获胜广告源映射竞价方编号
            switch (networkIndex) {
                case 0:
                    code = 2;
                    break;
                case 1:
                    code = 3;
                    break;
                case 2:
                    code = 5;
                    break;
                case 3:
                    code = 4;
                    break;
                case 4:
                    code = 6;
                    break;
                case 5:
                    code = 1;
                    break;
                // An unknown network, like a null winningLoader below, falls back to 10001; for
                // example, networkIndex 3 yields code 4.
                default:
                    code = 10001;
                    break;
            }
        } else {
            code = 10001;
        }
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId, StringDecoder.decode(new byte[]{}, new byte[]{}) + nextWeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + codePlaceholder + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        // winPrice is sent as its int text, encrypted with the Sigmob app key; the cast to
        // SigmobAdapter throws if the source is another type.
        int priceValue = winPrice;
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceValue);
        String encryptResult = AesCrypto.encrypt(((SigmobAdapter)getSource()).getAppKey(), String.valueOf(priceValue));
        // The replacements run in order (price, weight, code), each on the result of the previous
        // one.
        fallbackUrl = fallbackUrl.replace(pricePlaceholder, encryptResult)
                .replace(timesPlaceholder, String.valueOf(nextWeight))
                .replace(codePlaceholder, String.valueOf(code));
        Logger.logDebug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackUrl);
        // The request is sent without waiting; its outcome only reaches the two logging listeners.
        StringGetRequest httpRequest = StringGetRequest.newBuilder(AppBootstrap2.getApp())
                .setUrl(fallbackUrl)
                .setListener(this::logResponseBody)
                .setErrorListener(this::reportError)
                .build2();
        httpRequest.executeRequest();
    }

    @Override
    public void notifyLose() {
        // The lose path needs a non-null bidId, which serves as the notice URL template.
        if (bidId == null || !isAvailable()) return;
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Price is scaled by 100 before encryption; getPrice() 1.5 gives 150.0, whose BigDecimal
        // text is "150.0".
        String price = BigDecimal.valueOf(getPrice() * 100.0).toString();
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getNetworkName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        String encryptResult = AesCrypto.encrypt(((SigmobAdapter)getSource()).getAppKey(), price);
        // Only the price marker is replaced here, and the rewritten bidId is used as the request
        // URL.
        bidId = bidId.replace(pricePlaceholder, encryptResult);
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bidId);
        StringGetRequest httpRequest = StringGetRequest.newBuilder(AppBootstrap2.getApp())
                .setUrl(bidId)
                .setListener(this::reportSuccess)
                .setErrorListener(this::logBidError)
                .build2();
        httpRequest.executeRequest();
    }

    @Override
    public void startBidding() {
        // When the source is unavailable, no request is made and reportLoadResult is called
        // directly.
        if (isAvailable()) {
            String appId = ((SigmobAdapter)getSource()).getAppId();
            BidRequester.getInstance().requestBid(appId, codeId, getSdkToken(), new ResultCallback10() {
                private void handleLoadResult(String errorCode, String errorMessage) {
                    // Failure path, skipped once loading finished: the state is reset, "code +
                    // separator + message" is appended, then notifyLoadFailed reports the failure.
                    if (isLoadDone(S2SBidAdLoader.this)) return;
                    resetState(S2SBidAdLoader.this);
                    handleBidMessage(S2SBidAdLoader.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    S2SBidAdLoader.this.notifyLoadFailed();
                }

                private void dispatchLoadResult(String errorCode, String errorMessage) {
                    // Posts to the main thread, where every state change made by this callback
                    // runs.
                    MainThreadRunner.postToMainThread(() -> handleLoadResult(errorCode, errorMessage));
                }

                private void parseBidResponse(S2SResultResponse result) {
                    if (isLoadAborted(S2SBidAdLoader.this)) return;
                    String bidId = result.bidid;
                    List<S2SResultResponse.Seatbid> bidList = result.seatbid;
                    // Only the first seatbid and its first bid are used; a null or empty list at
                    // either level reports failure with the reply's nbr as code.
                    if (bidList == null || bidList.isEmpty()) {
                        dispatchLoadResult(result.nbr, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    S2SResultResponse.Seatbid firstBid = bidList.get(0);
                    List<S2SResultResponse.Seatbid.Bid> bids = firstBid.bid;
                    if (bids == null || bids.isEmpty()) {
                        dispatchLoadResult(result.nbr, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    S2SResultResponse.Seatbid.Bid firstBidItem = bids.get(0);
                    String priceStr = firstBidItem.price;
                    // An empty price, or one Double.parseDouble rejects such as "abc", reaches the
                    // failure report below; an exception thrown by startLoad is caught the same
                    // way.
                    if (!TextUtils.isEmpty(priceStr)) {
                        try {
                            Double bidPrice = Double.parseDouble(priceStr);
                            onBidPriceReceived(S2SBidAdLoader.this, bidId, bidPrice, firstBidItem.nurl, firstBidItem.lurl);
                            return;
                        } catch (Exception ignore) {
                        }
                    }
                    dispatchLoadResult(result.nbr, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public void dispatchBidResponse(S2SResultResponse result) {
                    MainThreadRunner.postToMainThread(() -> parseBidResponse(result));
                }

                /** 请求竞价出现异常的时候，走到这个函数流程 */
                @Override
                public void onError(String errorMessage) {
                    // Request errors are reported with code "504" and the message passed in.
                    dispatchLoadResult(String.valueOf(504), errorMessage);
                }

                @Override
                public void onSuccess(Object result) {
                    // The result is cast to S2SResultResponse, so a reply of another type throws
                    // ClassCastException here.
                    dispatchBidResponse((S2SResultResponse) result);
                }
            });
        } else reportLoadResult();
    }

    @Override
    public boolean canLoad() {
        // A load is possible exactly when the source is available.
        return isAvailable();
    }

}

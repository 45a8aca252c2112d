/*
 * Runs server-side bidding for one ad slot through the KsAdSDK and reports how it ends.
 * startBidding asks the SDK for a bid token built by buildScene, then sends it with codeId and
 * sign to KuaiShouBidSource. On a usable first bid, it rewrites that bid's price and win notice
 * URL, stores the serialized response in bidResponse, and passes the price and notice URLs to
 * startLoad. Token and bid failures end in requestAdAsync, which runs requestAd on the main thread
 * and marks the load failed once. Later, buildScene attaches bidResponse to load requests, and
 * notifyWin and notifyLose send GET notices with prices filled into URL templates.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手竞价广告
 */
public abstract class KuaiShouBiddingAd extends BiddingAdLoader {

    /**
     * STATUS_OK is compared with the bid response's result code and is also sent as the win status
     * in notifyWin. STATUS_FAILED is used only as that win status.
     */
    private static final int STATUS_OK = 1;
    private static final int STATUS_FAILED = 2;

    /**
     * 竞价响应
     */
    public String bidResponse;

    public KuaiShouBiddingAd(Context context, BaseAd configBean, PositionConfigBean.PositionConfigItem item,
                             AdEventListener3 adEventListener, ViewState adCallback, String parentResponse) {
        super(context, configBean, item, adEventListener, adCallback, parentResponse);
    }

    /**
     * 是否支持竞价
     *
     * @return 如果支持竞价返回 true，否则返回 false
     */
    @Override
    public boolean isBidSupported() {
        return true;
    }

    /**
     * 开始竞价，先请求广告的 bidToken，然后根据 bidToken 请求竞价。
     */
    @Override
    public void startBidding() {
        // When isAvailable is false, no token is requested and reportLoadResult handles the
        // outcome instead.
        if (isAvailable()) {
            // 开始请求 token
            String requestBidToken = requestBidToken();
            // A null token counts as empty, which also covers the case where the SDK load manager
            // is missing. This path skips reportError and reports code 504 straight through
            // requestAdAsync.
            if (TextUtils.isEmpty(requestBidToken)) {
                requestAdAsync(String.valueOf(504), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            //开始竞价
            KuaiShouBidSource.getInstance().requestBid(
                    requestBidToken,
                    codeId,
                    sign,
                    new ResultCallback10<KuaiShouS2SBiddingBean.Resp>() {

                        // Only a result equal to STATUS_OK with at least one bid leads to
                        // startLoad. Every other outcome, including an exception while rewriting
                        // the bid, falls through to reportError below.
                        @Override
                        public void onSuccess(KuaiShouS2SBiddingBean.Resp response) {
                            KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = response.getKsOriginResponse();
                            String resultStr = String.valueOf(ksOriginResponse.getResult());
                            String msgStr = ksOriginResponse.getErrorMsg();
                            List<KuaiShouS2SBiddingBean.AdBids> listAd = ksOriginResponse.getAdBidsList();
                            // Only the first bid in the list is used, and any later bids are
                            // ignored.
                            if (ksOriginResponse.getResult() == STATUS_OK && !listAd.isEmpty()) {
                                // 获取第一个广告数据
                                KuaiShouS2SBiddingBean.AdBids firstAdBids = listAd.get(0);
                                String bidEcmpStr = String.valueOf(firstAdBids.getBidEcpm());
                                if (!TextUtils.isEmpty(bidEcmpStr)) {
                                    String win_url = firstAdBids.getWinNoticeUrl();
                                    long odlBidEcpm = firstAdBids.getEcpm();
                                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = ksOriginResponse.toBuilder();
                                    // Divides the bid's ecpm by 100 to get the price passed on, so
                                    // an ecpm of 1500 gives 15.0.
                                    double cpm = firstAdBids.getEcpm() / 100.0;
                                    try {
                                        if (!TextUtils.isEmpty(win_url)) {
                                            // Replaces every occurrence of a decoded macro in the
                                            // win notice URL with the getEcpm value. A missing or
                                            // empty URL is passed on as it is.
                                            win_url = win_url.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(odlBidEcpm));
                                        }
                                        KuaiShouS2SBiddingBean.AdBids.Builder adBidsBuilder = firstAdBids.toBuilder();
                                        // Writes the getEcpm value into bidEcpm, so the serialized
                                        // response carries the same price that was put into the
                                        // win URL.
                                        adBidsBuilder.setBidEcpm(odlBidEcpm);
                                        adBidsBuilder.setWinNoticeUrl(win_url);
                                        // Swaps the rewritten bid into index 0 of the response
                                        // builder, so the other bids stay as they came.
                                        builder.setAdBids(0, adBidsBuilder.build());
                                        // The JSON string kept here is what buildScene later
                                        // attaches to the scene for loading the winning ad.
                                        bidResponse = JsonFormat.printToString(builder.build());
                                        notifyBidResult(KuaiShouBiddingAd.this, bidResponse, cpm, win_url, firstAdBids.getLossNoticeUrl());
                                        return;
                                    } catch (Exception e) {
                                        // Any exception from the rewrite or serialization is
                                        // reported as code 512 with a decoded message.
                                        resultStr = String.valueOf(512);
                                        msgStr = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                    }
                                }
                            }
                            // Falls back to code 512 and a decoded default message when the result
                            // or message is empty.
                            reportError(KuaiShouBiddingAd.this, !TextUtils.isEmpty(resultStr) ? resultStr : String.valueOf(512),
                                    !TextUtils.isEmpty(msgStr) ? msgStr : StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        }

                        @Override
                        public void onError(String errorMsg) {
                            // A failed bid request is reported as code 510 with the callback's own
                            // message.
                            reportError(KuaiShouBiddingAd.this, String.valueOf(510), errorMsg);
                        }
                    });

        } else {
            reportLoadResult();
        }
    }

    /**
     * Static bridge used from the callback. It hands the serialized response, the boxed price and
     * both notice URLs to startLoad.
     */
    public static void notifyBidResult(KuaiShouBiddingAd ii, String s, Double bidPrice, String win_url, String lossUrl) {
        ii.startLoad(s, bidPrice, win_url, lossUrl);

    }

    /**
     * Static bridge that sends a code and message into the main-thread failure path.
     */
    public static void reportError(KuaiShouBiddingAd ii, String s, String s1) {
        ii.requestAdAsync(s, s1);
    }

    private void requestAdAsync(String s, String s1) {
        // Posting to the main thread means requestAd runs there, whichever thread the bid callback
        // arrived on.
        MainThreadRunner.postToMainThread(() -> requestAd(s, s1));
    }

    private void requestAd(String s, String s1) {
        // Once the load has finished, later failure reports are dropped, so a failure is never
        // reported twice.
        if (loadFinished) {
            return;
        }
        prepareReport();
        // The failure text is the code, then a decoded separator, then the message, for example
        // "510", the separator and the callback's text.
        String s2 = s + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s1;
        onLoadFailed(s2);
        // The win notice is still sent after a failure, as long as fallbackUrl is set.
        notifyWin();
    }

    private String requestBidToken() {
        // Returns null when the SDK has no load manager, and startBidding turns that into code
        // 504.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        // The token is built from the same scene used for loading. At this point bidResponse is
        // attached only if an earlier bid already set it.
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        return bidRequestToken;
    }

    /**
     * 上报竞胜通知，上报地址为 null 时不上报。
     */
    @Override
    public void notifyWin() {
        // fallbackUrl is treated as the win notice template, and nothing is sent when it is null.
        if (fallbackUrl != null) {
            AdLoader highestWinLoader = winningLoader;
            // A null winningLoader gives an empty network name, which is then compared like any
            // other name.
            String loaderName = highestWinLoader != null ? highestWinLoader.getSource().getNetworkName() : "";
            int winADStatus;
            // The status is 1 only when the winning network's name matches one decoded name, and 2
            // otherwise.
            if (loaderName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                winADStatus = STATUS_OK;
            } else {
                winADStatus = STATUS_FAILED;
            }
            String adWinList = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // With status 2, the value for adWinList is chosen by matching the name against three
            // decoded names, with a separate value for any other name.
            if (winADStatus == STATUS_FAILED) {
                if (loaderName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    adWinList = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (loaderName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    adWinList = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (loaderName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    adWinList = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    adWinList = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            // Each replace swaps every occurrence of its decoded macro, in order: winPrice, then
            // the status, then adWinList.
            String url = fallbackUrl
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(winPrice))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(winADStatus))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), adWinList);
            LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackUrl);
            LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            // The request is fire-and-forget: success and error only reach the two logging methods
            // below.
            StringGetRequest request = StringGetRequest
                    .newBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setListener(response -> logRequest(response))
                    .setErrorListener(error -> logError(error))
                    .build2();
            request.executeRequest();
        }
    }

    /**
     * 竞胜上报成功时打印日志。
     */
    private void logRequest(String response) {
        LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 竞胜上报失败时打印日志。
     */
    private void logError(VolleyError error) {
        LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报竞败通知，上报地址为 null 时不上报。
     */
    @Override
    public void notifyLose() {
        // bidId is treated as the loss notice template, and nothing is sent when it is null.
        if (bidId != null) {
            LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + winPrice);
            // Two decoded macros are filled with winPrice and this loader's bidPrice.
            String url = bidId.replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(winPrice))
                    .replace(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.valueOf(bidPrice));
            LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            StringGetRequest request = StringGetRequest
                    .newBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setListener(response -> logResponse(response))
                    .setErrorListener(error -> logVolleyError(error))
                    .build2();
            request.executeRequest();
        }
    }

    /**
     * 竞败上报成功时打印日志。
     */
    private void logResponse(String response) {
        LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 竞败上报失败时打印日志。
     */
    private void logVolleyError(VolleyError error) {
        LogUtils.logDebug(logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否可以进行请求
     *
     * @return 是否可以进行请求，如果可以请求返回 true，否则返回 false
     */
    @Override
    public boolean canLoad() {
        // Uses the same availability check that decides whether startBidding runs at all.
        return isAvailable();
    }

    /** How the network plays the ad's video: 0 its default, 1 muted, 2 with sound (from the position's config). */
    public int videoMuteMode;

    /**
     * A muted config gives 1 and any other gives 2. A null config keeps the earlier value, which
     * starts at 0.
     */
    @Override
    public void setConfig(PositionConfigBean config) {
        super.setConfig(config);
        if (config != null) {
            videoMuteMode = config.isMuted() ? 1 : 2;
        }
    }

    /** The network's own ad object (its info), read by reflection. */
    public abstract Object getAdObject() throws Throwable;

    @Override
    public void reportAdInfo() {
        AdInfo adInfo;
        try {
            // The cast sits inside the try, so a wrong type also ends in the catch below: it is
            // logged and nothing is reported.
            adInfo = (AdInfo) getAdObject();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logError(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo != null) {
            if (adInfo.adBaseInfo != null) {
                // With an app name, the app, corporation and package names are reported. Without
                // one, productName is reported as the app name and the other two are left unset.
                // The description is set in both cases.
                if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                    AdInfoReporter.setAppName(adInfo.adBaseInfo.appName);
                    AdInfoReporter.setCorporationName(adInfo.adBaseInfo.corporationName);
                    AdInfoReporter.setPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    AdInfoReporter.setAppName(adInfo.adBaseInfo.productName);
                }
                AdInfoReporter.setAdDescription(adInfo.adBaseInfo.adDescription);
            }
        }
    }

    /**
     * 处理广告传递数据
     *
     * @param extras 广告数据参数传递
     */
    public void handleExtras(Map<String, Object> extras) {
        if (extras != null) {
            // Reads the value under a decoded key and stores its toString form. A missing map or
            // key changes nothing.
            Object adInfo = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (adInfo != null) {
                AdInfoReporter.setAdInfo(adInfo.toString());
            }
        }
    }

    /**
     * 构建快手请求需要的 KsScene。
     */
    public KsScene.Builder buildScene() {
        // codeId must parse as a decimal long, so "123" gives 123L, and any other text throws
        // NumberFormatException.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(codeId));
        Map<String, String> params = new HashMap<>();
        // The user id and media extra go into the reward callback data under decoded keys.
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUserId());
        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getMediaExtra());
        builder.rewardCallbackExtraData(params);
        // bidResponse is attached only after a bid succeeded, so scenes built before that carry no
        // bid response.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }


    /**
     * SDK 已初始化时执行加载逻辑，否则按加载失败处理。
     *
     * @param runnable 要执行的加载广告逻辑
     */
    public void runWhenSdkReady(Runnable runnable) {
        // Without a load manager, the runnable never runs and the load is marked failed. Otherwise
        // it runs straight away on the calling thread.
        if (KsAdSDK.getLoadManager() == null) {
            prepareReport();
            onLoadFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
    }

}

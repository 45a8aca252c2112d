/*
 * Runs a server-to-server bid for one ad slot through the TTAdSdk and turns the result into an ad
 * load. startBidding gets a bid token from the subclass, asks CsjBidder for a bid, and on the main
 * thread either hands the returned markup, price and notice URL lists to startLoad or posts a
 * failure code through postBidReport. buildAdSlot later builds the AdSlot and attaches adMarkup
 * once a bid has set it. After the auction, notifyWin, notifyLose and requestTrackUrls send GET
 * requests to URL lists stored as JSON arrays of strings, and their responses are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseCsjBiddingAd extends BiddingAdLoader {
    /**
     * Holds the markup from the latest bid response. handleBidResponse overwrites it on every
     * response, failed ones included. buildAdSlot passes it to withBid only when it is non-empty.
     * applyPriceRatio rewrites a placeholder inside it, so it must be non-null by the time that
     * runs.
     */
    public String adMarkup;

    /**
     * When true, buildAdSlot calls supportRenderControl on the slot builder. Nothing in this class
     * sets it, so it stays false unless a subclass or caller changes it.
     */
    public boolean renderControlEnabled;

    public BaseCsjBiddingAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem,
                            AdEventListener3 listener, ViewState viewState, String placementId) {
        super(context, baseAd, configItem, listener, viewState, placementId);
    }

    /**
     * Runs only on the main thread, posted by postBidReport. When skipReport is set, it does
     * nothing. Otherwise it prepares a report, appends the status code and description joined by a
     * separator, and then signals a failed load. Every path that reaches it is a bid that produced
     * no ad, so each report ends in notifyLoadFailed.
     */
    private void reportBidResult(String statusCode, String desc) {
        long currentTimeMillis = System.currentTimeMillis();
        if (skipReport) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715153579158L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        prepareReport();
        appendReport(statusCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc);
        notifyLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the requests sent by requestTrackUrls. It only logs and does not retry.
     */
    private void onReportError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from the anonymous bid callback into startLoad. The arguments are the bid
     * markup, the parsed price, and the win and loss notice URL lists, each already serialized to
     * a JSON string.
     */
    public static void sendBidNotice(BaseCsjBiddingAd ad, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.startLoad(str, d, str2, str3);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the requests sent by requestTrackUrls. It only logs.
     */
    private void onReportResponse(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the loss-notice requests sent by notifyLose. It only logs.
     */
    private void onTrackUrlError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the loss-notice requests sent by notifyLose. It only logs.
     */
    private void onTrackUrlResponse(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for the win-notice requests sent by notifyWin. It only logs.
     */
    private void onWinUrlResponse(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the win-notice requests sent by notifyWin. It only logs.
     */
    private void onWinUrlError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyWin() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is sent unless fallbackUrl holds a URL list and the loader is still available.
        if (this.fallbackUrl != null && isAvailable()) {
            // Text that identifies the winning network and replaces the source placeholder in each
            // URL. It stays empty when there is no winning loader or its network name matches none
            // of the five known names.
            String sourceStr;
            AdLoader adInstance = this.winningLoader;
            if (adInstance != null) {
                String name = adInstance.getSource().getNetworkName();
                char c = '\uffff';
                // A switch on a string written as a hashCode switch with equals checks, so a hash
                // collision alone cannot pick a case. getNetworkName() must not return null here,
                // because hashCode is called on it directly.
                switch (name.hashCode()) {
                    case -1818601297:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                            break;
                        }
                        break;
                    case -660666483:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 1;
                            break;
                        }
                        break;
                    case 70423:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                            break;
                        }
                        break;
                    case 93498907:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 3;
                            break;
                        }
                        break;
                    case 1202078029:
                        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 4;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    sourceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 1) {
                    sourceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 2) {
                    sourceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c == 3) {
                    sourceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (c != 4) {
                    sourceStr = "";
                } else {
                    sourceStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                sourceStr = "";
            }
            // fallbackUrl is expected to be JSON text of a string array. If parsing yields null,
            // no request is sent.
            List<String> urls = JSON.parseArray(this.fallbackUrl, String.class);
            if (urls != null) {
                for (String urlTemplate : urls) {
                    // Each template gets three replacements in order: one fixed placeholder swap,
                    // then the win price, then the source text. Example: a winPrice of 12.5
                    // becomes "12.5" through String.valueOf.
                    String url = urlTemplate.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String mPrice = String.valueOf(this.winPrice);

                    String finalUrl =
                            url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), mPrice)
                                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceStr);

                    LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(this.winPrice)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceStr);

                    // One independent GET per URL. The listeners only log, so a failed notice is
                    // neither retried nor reported as a load failure.
                    StringGetRequest.newBuilder(AppBootstrap2.getApp())
                    .setUrl(finalUrl)
                    .setListener(this::onWinUrlResponse)
                    .setErrorListener(this::onWinUrlError)
                    .build2()
                    .executeRequest();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLose() {
        long currentTimeMillis = System.currentTimeMillis();
        // bidId is read here as a JSON array of loss-notice URLs. They are sent as they are, with
        // no placeholder substitution, unlike the win path.
        if (this.bidId != null && isAvailable()) {
            List<String> urls = JSON.parseArray(this.bidId, String.class);
            if (urls != null) {
                for (String url : urls) {
                    StringGetRequest.newBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setListener(this::onTrackUrlResponse)
                    .setErrorListener(this::onTrackUrlError)
                    .build2()
                    .executeRequest();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts every slot at the full app screen size. Image size is given in pixels and express
     * view size in dp. The prime-config fields, render control and bid markup are then applied,
     * and splash slots are finally resized to their container.
     */
    public AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);

        // Adds primeRit and adloadSeq only when auto-load is enabled.
        applyPrimeConfig(builder);

        if (this.renderControlEnabled) {
            builder.supportRenderControl();
        }

        // Before a bid has succeeded, adMarkup is empty and the slot is built without bid markup.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }

        AdSourceType sourceType = getSourceType();

        // Splash ads use the container's measured size when both sides are positive. A container
        // not laid out yet reports zero, so the screen size is set again in that case. A null
        // container leaves the defaults untouched.
        if (sourceType == AdSourceType.SPLASH && this.viewState != null) {
            ViewGroup container = this.viewState.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();

                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidth), SizeUtils.px2dp(containerHeight));
                } else {
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                }
            }
        }
        
        AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public void startBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // An unavailable loader skips bidding and goes straight to reportLoadResult.
        if (isAvailable()) {
            // Without a bid token no request is made. Code 504 is reported, which through
            // reportBidResult ends the load as failed.
            if (TextUtils.isEmpty(getBidToken())) {
                postBidReport(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715153579158L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            CsjBidder bidder = CsjBidder.InstanceHolder.instance;
            String bidToken = getBidToken();
            // The same codeId is passed as both the placement and the code argument of the bid
            // request.
            String placementId = this.codeId;
            String codeId = this.codeId;
            String sign = this.sign;
            ResultCallback10 callback = new ResultCallback10() {
                // Runs on the main thread, posted by dispatchResponse. adMarkup is stored before
                // the outcome is checked, so a failed response still replaces any earlier markup.
                private void handleBidResponse(CSJS2SBiddingBean.Resp bean) {
                    long currentTimeMillis = System.currentTimeMillis();
                    String statusCode = String.valueOf(bean.getStatusCode());
                    // String.valueOf never returns an empty string, so the 512 fallback here only
                    // applies if the status text somehow ends up empty.
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    BaseCsjBiddingAd.this.adMarkup = bean.getAdm();
                    // Success needs both the expected status code and non-empty markup. Either one
                    // alone falls through to the failure report with the response's own status
                    // code.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(statusCode)
                            && !TextUtils.isEmpty(BaseCsjBiddingAd.this.adMarkup)) {
                        try {
                            // The price goes through String.valueOf and then parseDouble. A value
                            // that is not numeric throws, the status becomes 512, and the bid is
                            // reported as failed instead of loaded.
                            Double price = Double.valueOf(Double.parseDouble(String.valueOf(bean.getPrice())));
                            BaseCsjBiddingAd.sendBidNotice(BaseCsjBiddingAd.this,
                                    BaseCsjBiddingAd.this.adMarkup,
                                    price,
                                    JSON.toJSONString(bean.getWinNoticeUrlList()),
                                    JSON.toJSONString(bean.getLossNoticeUrlList()));
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1715153579133L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        } catch (Exception e) {
                            statusCode = String.valueOf(512);
                        }
                    }
                    // The response's own description is used when present, otherwise a fixed
                    // default text.
                    String desc = bean.getDesc();
                    BaseCsjBiddingAd.this.postBidReport(statusCode,
                            TextUtils.isEmpty(desc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715153579133L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    long currentTimeMillis = System.currentTimeMillis();
                    String desc = TextUtils.isEmpty(errorMsg)
                            ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg;
                    BaseCsjBiddingAd.this.postBidReport(String.valueOf(510), desc);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715153579133L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Moves response handling to the main thread, so adMarkup and startLoad are
                // touched there.
                public void dispatchResponse(final CSJS2SBiddingBean.Resp bean) {
                    long currentTimeMillis = System.currentTimeMillis();
                    MainThreadRunner.postToMainThread(() -> handleBidResponse(bean));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715153579133L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object resp) {
                    long currentTimeMillis = System.currentTimeMillis();
                    dispatchResponse((CSJS2SBiddingBean.Resp) resp);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715153579133L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // A non-empty sign selects the custom bid request, which also sends the sign.
            // Otherwise the plain request is used.
            if (!TextUtils.isEmpty(sign)) {
                bidder.requestCustomBid(bidToken, placementId, codeId, sign, callback);
            } else {
                bidder.requestBid(bidToken, placementId, codeId, callback);
            }
        } else {
            reportLoadResult();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads two fixed keys from the extras map and logs both. Only String values are passed to
     * AdInfoReporter, so other types are logged but not recorded. A null map does nothing.
     */
    public void handleBidExtras(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + obj);
            LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + obj2);
            if (obj instanceof String) {
                AdInfoReporter.recordFirstExtra((String) obj);
            }
            if (obj2 instanceof String) {
                AdInfoReporter.recordSecondExtra((String) obj2);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestTrackUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestTrackUrls();
        List<String> urls = JSON.parseArray(this.fallbackUrl, String.class);
        if (urls != null) {
            for (String urlTemplate : urls) {
                String url = urlTemplate.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                StringGetRequest.newBuilder(AppBootstrap2.getApp())
                .setUrl(url)
                .setListener(this::onReportResponse)
                .setErrorListener(this::onReportError)
                .build2()
                .executeRequest();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the report to the main thread, so reportBidResult and its notifyLoadFailed always run
     * there, whichever thread the bid callback arrived on. When called from handleBidResponse,
     * which already runs on the main thread, the report still waits for a later turn of the main
     * loop.
     */
    public final void postBidReport(final String code, final String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        MainThreadRunner.postToMainThread(() -> reportBidResult(code, msg));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportAdInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // Stays null unless the raw error carries the expected key. The finally block records
        // details only when it is non-null.
        JSONObject errorInfo = null;
        try {
            // A raw error that is not a JSONObject throws ClassCastException here, which the catch
            // below absorbs.
            JSONObject error = (JSONObject) getRawError();
            if (error != null && error.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The nested value is itself JSON text and is parsed into a new object. Two more
                // fields are then copied from the outer error onto it. If a later put fails, the
                // partly filled object is still recorded in finally.
                errorInfo = new JSONObject(error.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                errorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                errorInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            LogUtils.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getAdContext returns null in this class, so the class name is recorded only when a
            // subclass returns an ad object.
            if (getAdContext() != null) {
                AdInfoReporter.recordAdObjectClass(getAdContext().getClass().getName());
            }
        } finally {
            // Each of the five fields is passed as null when missing, because optString is given a
            // null fallback.
            if (errorInfo != null) {
                AdInfoReporter.recordFirstErrorDetail(errorInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.recordSecondErrorDetail(errorInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.recordThirdErrorDetail(errorInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.recordFourthErrorDetail(errorInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.recordFifthErrorDetail(errorInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyPrimeConfig(AdSlot.Builder slotBuilder) {
        long currentTimeMillis = System.currentTimeMillis();
        // When auto-load is on, the slot gets primeRit and adloadSeq from this loader's fields.
        // When it is off, only the code id is logged.
        if (AdConfigManager.getInstance().isAutoLoadEnabled()) {
            LogUtils.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.primeRit
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adloadSeq);
            slotBuilder.setPrimeRit(this.primeRit).setAdloadSeq(this.adloadSeq);
        } else {
            LogUtils.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void applyPriceRatio() {
        long currentTimeMillis = System.currentTimeMillis();
        // Scales bidPrice down by 100000 in total. Example: a bidPrice of 250000 gives 250000 /
        // 1000 / 100 = 2.5, which is written into the markup as "2.5".
        double dynamicRatio = ((this.bidPrice / 1000.0d) / 100.0d);
        AdConfigManager configManager = AdConfigManager.getInstance();
        boolean shouldRefresh = configManager.shouldRefresh();
        // The markup is rewritten only when the config manager says not to refresh. adMarkup must
        // already hold a successful bid's markup here, or replace throws on null. The superclass
        // step always runs afterwards.
        if (!shouldRefresh) {
            this.adMarkup = this.adMarkup.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(dynamicRatio));
            LogUtils.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getCacheKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + dynamicRatio
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getCacheKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.applyPriceRatio();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new ad-native instance from the TTAdSdk's ad manager, bound to this loader's
     * context.
     */
    public TTAdNative createAdNative2() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.context);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    /**
     * Returns null here. reportAdInfo calls it only to record an ad object's class name, so
     * subclasses that hold an ad object return it.
     */
    public Object getAdContext() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isBidSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715153579158L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Supplies the token sent with the bid request. startBidding reads it twice, and a null or
     * empty value stops bidding with code 504.
     */
    public abstract String getBidToken();
}

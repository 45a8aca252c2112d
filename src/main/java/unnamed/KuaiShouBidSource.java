/*
 * Sends a bid request for one ad position and returns the reply as a KuaiShouS2SBiddingBean.Resp
 * through a ResultCallback10. A single shared instance is built by the nested holder class and
 * wraps the application context. requestBid reads AdConfigManager on every call to pick a
 * transport. One transport is a JSON POST through a Volley request queue, whose reply fields are
 * copied into a KsOriginResponse wrapped in a Resp. The other is a protobuf request through
 * ProtoRequest, whose reply is passed on unchanged. Both transports report through onSuccess or
 * onError on the same callback.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidSource extends BaseNetClient {

    /**
     * Passes the application from AppBootstrap2 to BaseNetClient, so the instance holds the
     * app-wide context rather than a short-lived one.
     */
    public KuaiShouBidSource() {
        super(AppBootstrap2.getApp());
    }

    /**
     * Delegates to the holder, so the instance is constructed only when this is first called, not
     * when the outer class loads.
     */
    public static KuaiShouBidSource getInstance() {
        long startTime = System.currentTimeMillis();
        KuaiShouBidSource instance = KuaiShouBidSource.SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578368L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Holder idiom: the JVM initializes this class once, on first access, so INSTANCE is created
     * exactly once even when threads race.
     */
    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static final KuaiShouBidSource INSTANCE = new KuaiShouBidSource();

        public static KuaiShouBidSource getInstance() {
            long startTime = System.currentTimeMillis();
            KuaiShouBidSource instance = KuaiShouBidSource.SingletonHolder.INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578368L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * str is the position id on both paths, and str2 is only used by the JSON path. The flag is
     * read fresh on each call, so changing it affects the next request without rebuilding the
     * instance.
     */
    public final void requestBid(String token, String str, String str2, final ResultCallback10<KuaiShouS2SBiddingBean.Resp> resultCallback) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isEnabled()) {
            // Argument order matters: token, position id, source tag, then str2, matching
            // sendBidRequestJson's str, str2, str3 and str4.
            sendBidRequestJson(token, str, AdConfigManager.getInstance().getSourceTag(), str2, resultCallback);
        } else {
            sendBidRequestRpc(token, str, resultCallback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578368L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseNetClient
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578368L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override // unnamed.BaseNetClient
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String secretKey = CryptoUtil.getTertiaryToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578368L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    /**
     * Builds a Req with the encoded token and a single AdImpInfo. str2 must parse as a long:
     * Long.parseLong throws NumberFormatException before anything is queued, and nothing here
     * catches it, so it propagates out of requestBid instead of reaching the callback.
     */
    private void sendBidRequestRpc(String str, String str2, final ResultCallback10<KuaiShouS2SBiddingBean.Resp> resultCallback) {
        long startTime = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.createBuilder(this.mContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringEncoder.encode(str)).
                        addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(str2)).build()).build()).
                setUrl(CryptoUtil.buildSignature(CryptoUtil.getTertiaryToken(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))).
                setMethod(1).setListener(r -> {
                    // The listener casts the generic result to Resp. It serializes the result to
                    // JSON text only when logging is enabled, so that cost is skipped otherwise,
                    // and then hands the same object to onSuccess.
                    KuaiShouS2SBiddingBean.Resp resp = (KuaiShouS2SBiddingBean.Resp) r;
                    long callbackStart = System.currentTimeMillis();
                    if (LogUtils.isLoggingEnabled()) {
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    }
                    resultCallback.onSuccess(resp);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1715153578369L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(e -> {
                    long callbackStart = System.currentTimeMillis();
                    // Only the error's message is forwarded, and it may be null if the error
                    // carries none.
                    resultCallback.onError(e.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1715153578369L) {
                        System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }).build2()).executeRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578368L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The request body has three top-level values: str3, str4 and the token str. It also has an
     * array holding one entry object for the position id str2.
     */
    private final void sendBidRequestJson(String str, String str2, String str3, String str4, final ResultCallback10<KuaiShouS2SBiddingBean.Resp> resultCallback) {
        long startTime = System.currentTimeMillis();
        String url = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str3);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str4);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str2);
            // The array gets exactly one entry, at index 0, which pairs the position id with the
            // constant 1.
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
            jSONArray.put(0, jSONObject2);
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONArray);
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // In Volley, method 1 is POST, and jSONObject becomes the request body. The queue is
            // obtained from the application context, not from mContext.
            RequestQueueHelper.getRequestQueue(AppBootstrap2.getApp()).add(new JsonObjectRequest(1, url, jSONObject, response -> {
                long callbackStart = System.currentTimeMillis();
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response.toString());
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    // Missing fields fall back to defaults rather than failing: -1 for the two
                    // numeric fields, and empty strings for the text fields below. For a reply of
                    // {}, result and llsid are both -1 and the Resp is still delivered through
                    // onSuccess.
                    long optLong = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1L);
                    String optString = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                    long optLong2 = response.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder newBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(optLong).setErrorMsg(optString).setLlsid(optLong2).setEgid(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setCookie(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setImpAdInfo(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setExtra(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
                    JSONArray optJSONArray = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Null or empty arrays add no bids. Entries that are not JSON objects are
                    // skipped, so the bid count can be smaller than the array length. Within an
                    // entry, a missing creative id becomes -1, both prices become 0, and the
                    // notice URLs become empty.
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            if (optJSONObject != null) {
                                newBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(optJSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1L)).setEcpm(optJSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L)).setBidEcpm(optJSONObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L)).setWinNoticeUrl(optJSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setLossNoticeUrl(optJSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).build());
                            }
                        }
                    }
                    // The request id is llsid written as decimal text. For example, llsid 98765
                    // gives "98765", and an absent llsid gives "-1".
                    resultCallback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + optLong2).setKsOriginResponse(newBuilder.build()).build());
                } catch (Exception e) {
                    resultCallback.onError(e.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715153578369L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }, e -> {
                long callbackStart = System.currentTimeMillis();
                // This decoded default is used only when Volley passes a null error. Otherwise the
                // error's own message is used, which can itself be null.
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (e != null) {
                    msg = e.getMessage();
                }
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
                LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // On this path, onError runs after the request's URL and message have been logged.
                resultCallback.onError(msg);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1715153578368L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            resultCallback.onError(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578368L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

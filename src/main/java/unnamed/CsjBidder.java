/*
 * Sends ad bid requests as protobuf messages through ProtoRequest and reports the outcome to a
 * ResultCallback10 as a CSJS2SBiddingBean.Resp. requestBid sends a Req and passes the parsed Resp
 * straight through. requestCustomBid sends a BidRequest with the same ad-slot string plus a
 * request id, ip and token. It then copies the BidResponse into a Resp, so callers of both methods
 * handle one result type. Each method wraps its work in currentTimeMillis readings and prints only
 * when a span exceeds a fixed threshold constant.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

import java.util.Iterator;

public final class CsjBidder extends BaseNetClient {

    /**
     * The static field is created once, when InstanceHolder is first accessed, because JVM class
     * initialization runs a single time and is thread-safe.
     */
    public static class InstanceHolder {
        public static final CsjBidder instance = new CsjBidder();
    }

    public CsjBidder() {
        // The client is bound to the object from AppBootstrap2.getApp(); mContext, used by both
        // request methods, is inherited from BaseNetClient.
        super(AppBootstrap2.getApp());
    }
    

    /**
     * Returns nothing itself; the outcome arrives through the listeners below as
     * callback.onSuccess with the parsed Resp or callback.onError with a message.
     */
    public final void requestBid(String sdkToken, String adspotId, String sdkAdspotId, ResultCallback10<CSJS2SBiddingBean.Resp> callback) {
        long timemills0 = System.currentTimeMillis();
        
        // The token is passed through StringEncoder.encode. The single ad-slot entry joins four
        // parts in a fixed order: a decoded separator, the session token, another separator,
        // adspotId, a third separator and sdkAdspotId. Java concatenation turns a null id into the
        // text "null" rather than failing.
        CSJS2SBiddingBean.Req req = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(StringEncoder.encode(sdkToken))
                .addAdsLots(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppBootstrap2.getSessionToken()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adspotId
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkAdspotId).build();
        ((ProtoRequest) ProtoRequest.createBuilder(mContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(req)
                .setUrl(CryptoUtil.buildSignature(CryptoUtil.getTertiaryToken(),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setListener(r -> {
                    // The cast holds because the Resp prototype was given to createBuilder.
                    CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) r;
                    long timemills2 = System.currentTimeMillis();
                    
                    // The JSON dump is built only when logging is on, so JsonFormat's cost is
                    // skipped otherwise.
                    if (LogUtils.isLoggingEnabled()) {
                        String content = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp);
                        LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
                    }
                    callback.onSuccess(resp);
                    long timemills3 = System.currentTimeMillis();
                    // This span covers logging plus the caller's onSuccess handler, not network
                    // time.
                    long costTime = (timemills3 - timemills2);
                    if(costTime > 1715153579170L){
                        System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(e -> {
                    long timemills4 = System.currentTimeMillis();
                    
                    // Only the message text reaches the caller; the error object itself is not
                    // passed on.
                    callback.onError(e.getMessage());
                    long timemills5 = System.currentTimeMillis();
                    long costTime = (timemills5 - timemills4);
                    if(costTime > 1715153579170L){
                        System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build2())
                .executeRequest();
        long timemills6 = System.currentTimeMillis();
        // Measures request construction and the executeRequest call; listener work is timed
        // separately inside each lambda.
        long costTime = (timemills6 - timemills0);
        if(costTime > 1715153579170L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    

    /**
     * The callback is typed to CSJS2SBiddingBean.Resp even though this endpoint answers with a
     * BidResponse; the success listener converts one into the other.
     */
    public final void requestCustomBid(String sdkToken, String adspotId, String sdkAdspotId, String ip, ResultCallback10<CSJS2SBiddingBean.Resp> callback) {
        long timemills0 = System.currentTimeMillis();
        
        // The slot id uses the same separator, session token, adspotId and sdkAdspotId layout as
        // requestBid. The request id comes from IdUtils.getBidSessionId and is encoded like the ip
        // and token.
        CSJS2SBiddingCustomBean.BidRequest req = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(StringEncoder.encode(IdUtils.getBidSessionId()))
                .setAdxName(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setIp(StringEncoder.encode(ip))
                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                   .setId(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppBootstrap2.getSessionToken()
                                           + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adspotId
                                           + StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkAdspotId)
                                   .build())
                .setSdkToken(StringEncoder.encode(sdkToken))
                .build();
        ((ProtoRequest) ProtoRequest.createBuilder(mContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableRawResponse()
                .setRequestMessage(req)
                .setUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .setMethod(1)
                .setListener(r -> {
                    CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) r;
                    long timemills7 = System.currentTimeMillis();
                    
                    // Logged without the isLoggingEnabled check that requestBid uses.
                    String content = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response);
                    LogUtils.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
                    // Status code, reason and desc are always copied, so a response with no ads
                    // still yields a Resp that carries its status.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    // Only the first ad is read; any further ads are ignored.
                    if (response.getAdsCount() > 0) {
                        // The price is divided by 100.0 to give a double; for example, 1234
                        // becomes 12.34.
                        builder.setPrice(response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        // The adm and notice URLs are copied only if the creative has at least one
                        // win or loss URL. A creative with an adm but no notice URLs gives a Resp
                        // with a price and no adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(creative.getAdm());
                            // The URLs are appended one at a time, keeping their order.
                            Iterator<String> winNoticeUrl = creative.getWinNoticeUrlList().iterator();
                            while (winNoticeUrl.hasNext()) {
                                builder.addWinNoticeUrl(winNoticeUrl.next());
                            }
                            Iterator<String> lossNoticeUrl = creative.getLossNoticeUrlList().iterator();
                            while (lossNoticeUrl.hasNext()) {
                                builder.addLossNoticeUrl(lossNoticeUrl.next());
                            }
                        }
                    }
                    callback.onSuccess(builder.build());
                    long timemills8 = System.currentTimeMillis();
                    long costTime = (timemills8 - timemills7);
                    if(costTime > 1715153579170L){
                        System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(e -> {
                    long timemills9 = System.currentTimeMillis();
                    
                    callback.onError(e.getMessage());
                    long timemills10 = System.currentTimeMillis();
                    long costTime = (timemills10 - timemills9);
                    if(costTime > 1715153579170L){
                        System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build2())
                .executeRequest();
        long timemills11 = System.currentTimeMillis();
        long costTime = (timemills11 - timemills0);
        if(costTime > 1715153579170L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both request methods pass a full URL through setUrl, and this override returns null.
     */
    @Override
    public String getBaseUrl() {
        long timemills0 = System.currentTimeMillis();
        
        long timemills1 = System.currentTimeMillis();
        long costTime = (timemills1 - timemills0);
        if(costTime > 1715153579170L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}

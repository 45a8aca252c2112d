/*
 * Builds a real-time bid request for one placement from app, screen, network and device identifier
 * data, sends it to a bidding server, and hands the reply to a ResultCallback10 as a
 * GDTS2SBiddingBean.Resp. Callers get the shared instance through getInstance and call requestBid,
 * which reads AdConfigManager on every call and picks one of two transports. With the flag on,
 * sendFullBidRequest serialises a BidRequest to JSON, posts it with Volley and copies the JSON
 * reply field by field into protobuf builders. With the flag off, sendMinimalBidRequest builds the
 * protobuf request directly and lets ProtoRequest parse the reply. Both paths report results only
 * through callBack2's onSuccess and onError.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广点通竞价客户端
 * 用于向服务器请求广点通广告的竞价信息
 */
public final class GdtBidClient extends BaseNetClient {


    /**
     * 获取竞价客户端单例
     */
    public static GdtBidClient getInstance() {

        long startTime = System.currentTimeMillis();
        // Delegates to the holder, so the instance is created the first time this runs rather than
        // when GdtBidClient itself is loaded.
        GdtBidClient client =  InstanceHolder.get();
        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1715153578462l) {
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * 延迟初始化单例持有者
     */
    public static class InstanceHolder {
        /**
         * Created during the holder's class initialisation, which the JVM runs once and under a
         * lock, so concurrent first callers all receive the same fully built client.
         */
        private static final GdtBidClient instance = new GdtBidClient();

        private InstanceHolder() {}

        /**
         * Public, so code can also reach the same instance through the holder directly instead of
         * through getInstance.
         */
        public static GdtBidClient get() {
            long startTime = System.currentTimeMillis();
            GdtBidClient client =instance;
            long endTime = System.currentTimeMillis();
            if(endTime-startTime>1715153578461l) {
                System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }
    }

    /**
     * 以 JSON 形式通过 Volley 请求竞价信息
     * 包含应用信息、设备信息等参数
     */
    private void sendFullBidRequest(String appId, String posId, String token2,String ip,
                                    ResultCallback10<GDTS2SBiddingBean.Resp> callBack2) {

        long startTime = System.currentTimeMillis();
// 1. 构建请求核心对象
        BidRequest bidReq = new BidRequest();
        // The request id and the impression id below both come from EventReporter.getSessionKey.
        bidReq.id = EventReporter.getSessionKey();

// 2. 构建广告位（imp）信息
        BidRequest.Impression imp = new  BidRequest.Impression();
        imp.id = EventReporter.getSessionKey();
        // Only the floor currency is set on the impression, from a fixed StringDecoder value; no
        // floor amount is assigned here.
        imp.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});

        BidRequest.Impression.Video video = new  BidRequest.Impression.Video();

        // The video slot is sized from the app screen area that ScreenUtils reports.
        video.height=ScreenUtils.getAppScreenHeight();
        video.width=ScreenUtils.getAppScreenWidth();

        imp.video = video;

        // tagId carries the caller's placement id, and the list holds just this one impression.
        imp.tagId=posId;
        List<BidRequest.Impression> impsLst = new ArrayList<>();
        impsLst.add(imp);

        bidReq.impressions = impsLst;

// 3. 构建应用信息
        BidRequest.App app = new  BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidReq.app = app;

// 4. 构建设备核心信息
        BidRequest.Device device = new  BidRequest.Device();
        device.userAgent = DeviceInfo2.getUserAgent();
        device.height=ScreenUtils.getScreenHeight();
        device.width=ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Maps the network type to a numeric connection code: Ethernet 1, Wi‑Fi 2, 2G 4, 3G 5, 4G
        // 6, and anything else, such as 5G, no network or unknown, falls to 0. The same table
        // appears in sendMinimalBidRequest, so a change here must be mirrored there.
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        // ifa is filled with the IMEI from DeviceInfo2, and didMd5 on the next line is Md5Util's
        // digest of that same value, so the two always change together.
        device.ifa = DeviceInfo2.getImei(AppBootstrap2.getApp());
        device.didMd5 = Md5Util.stringMd5(device.ifa);
        // The ip is sent only on this JSON path; sendMinimalBidRequest takes no ip parameter.
        device.ip=ip;

        BidRequest.Device.Geo geo=new  BidRequest.Device.Geo();
        geo.country=StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make =Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType=StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 构建设备扩展信息
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        // The extension block adds the OAID from the tracker and an Android id from
        // CryptoUtil.getSafeDeviceId alongside the IMEI fields above.
        deviceExt.oaid = AppBootstrap2.getTracker().getOaid();
        deviceExt.androidId = CryptoUtil.getSafeDeviceId(AppBootstrap2.getApp());
        device.ext = deviceExt;
        bidReq.device = device;

// 5. 构建平台扩展信息
        BidRequest.Ext ext = new  BidRequest.Ext();
        // token2 is sent as the buyer id, as the javadoc of requestBid states.
        ext.buyerId = token2;
        bidReq.ext = ext;

        // The endpoint is a fixed StringDecoder value. The protobuf path instead derives its URL
        // through CryptoUtil.buildSignature.
        String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // 转换为JSONObject（后续Volley请求使用）
            JSONObject jsonObj = new JSONObject(JSON.toJSONString(bidReq));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+requestUrl);
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+jsonObj.toString());
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Method code 1 is POST in Volley's Request.Method, so the JSON object becomes the
            // request body. The two listeners below run when Volley delivers a result, not during
            // this call.
            RequestQueueHelper.getRequestQueue(AppBootstrap2.getApp()).add(
                    new JsonObjectRequest(
                            1,
                            requestUrl,
                            jsonObj,
                            response -> {
                                long startTime2= System.currentTimeMillis();
                                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+requestUrl);
                                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+response.toString());
                                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                try {
                                    // Rebuilds the protobuf response by hand. Top-level strings
                                    // default to empty when absent, and every read goes through
                                    // optString or optJSONArray, so a missing key never throws.
                                    GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder();

                                    builder.setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                    builder.setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                    builder.setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                    builder.setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                    builder.setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));

                                    // A missing or empty seat array still produces a success
                                    // callback, with a response that holds no seat bids. Null
                                    // entries in either array are skipped rather than treated as
                                    // errors.
                                    JSONArray seatbid = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (seatbid != null && seatbid.length() > 0) {
                                        for (int i = 0; i < seatbid.length(); i++) {
                                            JSONObject seatbidObj = seatbid.optJSONObject(i);
                                            if (seatbidObj != null) {

                                                GDTS2SBiddingBean.SeatBid.Builder seatBid = GDTS2SBiddingBean.SeatBid.newBuilder();
                                                seatBid.setSeat(seatbidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));

                                                JSONArray bids = seatbidObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                if (bids != null && bids.length() > 0) {

                                                    for (int u=0;u<bids.length();u++) {
                                                        JSONObject bidObj = bids.optJSONObject(u);
                                                        if (bidObj != null) {

                                                            GDTS2SBiddingBean.Bid.Builder bid=GDTS2SBiddingBean.Bid.newBuilder();
                                                            // The price is read as a string with a fixed
                                                            // fallback and then parsed, so "12.5" becomes 12.5.
                                                            // A non-numeric value throws NumberFormatException,
                                                            // which abandons the whole response and reaches
                                                            // onError below, rather than dropping just this bid.
                                                            bid.setPrice(Double.parseDouble(
                                                                    bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                                                            bid.setLurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));

                                                            bid.setNurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                            bid.setId(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                            bid.setImpid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                            bid.setCid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                            bid.setCrid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));

                                                            bid.setBundle(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),""));
                                                            // When a bid omits height or width, the device
                                                            // height and width sent in this request are used
                                                            // instead; the lambda reads them from the captured
                                                            // bidReq.
                                                            bid.setH(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),bidReq.device.height));
                                                            bid.setW(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),bidReq.device.width));
                                                            seatBid.addBid(bid.build());


                                                        }
                                                    }
                                                }
                                                // Each non-null seat is added even when its bid
                                                // array is missing or empty, so a seat can carry
                                                // zero bids.
                                                builder.addSeatbid(seatBid.build());
                                            }
                                        }
                                    }

                                    // onSuccess runs only after every seat and bid has been
                                    // copied, so a failure part way through never delivers a
                                    // partial response.
                                    callBack2.onSuccess(builder.build());


                                } catch (Exception parseError) {
                                   // getMessage returns null for exceptions created without a
                                   // message, so onError can receive null.
                                   callBack2.onError(parseError.getMessage());
                                }

                                long endTime2= System.currentTimeMillis();
                                if(endTime2-startTime2>1715153578462l) {
                                    System.out.println(endTime2-startTime2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            },
                            errorResp -> {
                                long startTime3= System.currentTimeMillis();
                                // Starts from a fixed fallback message and replaces it with the
                                // Volley error's message when an error object is present; that
                                // message can itself be null.
                                String tVal =StringDecoder.decode(new byte[]{}, new byte[]{});
                                if(errorResp!=null) {

                                    tVal = errorResp.getMessage();
                                }
                                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+requestUrl);
                                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+tVal);
                                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Network and HTTP failures end here, and parse failures end in
                                // the catch above. The caller sees both through onError and cannot
                                // tell them apart by the callback alone.
                                callBack2.onError(tVal);
                                long endTime3= System.currentTimeMillis();
                                if(endTime3-startTime3>1715153578462l) {
                                    System.out.println(endTime3-startTime3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                    )
            );

        } catch (Exception err) {

            // Reached only when building the JSON or queueing the request throws, so in that case
            // the error callback fires synchronously on the caller's thread.
            callBack2.onError(err.getMessage());

        }

        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1715153578462l) {
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }



    /**
     * 以 protobuf 形式请求竞价信息
     */
    private void sendMinimalBidRequest(String appId, String posId, String token2,
                                       ResultCallback10<GDTS2SBiddingBean.Resp> callBack2) {

        long startTime = System.currentTimeMillis();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Uses the same connection-code table as the JSON path: for example, Wi‑Fi gives 2, 4G
        // gives 6, and every unlisted type gives 0.
        int connType =0;

        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connType=1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connType=2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connType=4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connType=5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connType=6;
        } else {
            connType=0;
        }

        // Caller-supplied and device strings pass through StringEncoder.encode before going into
        // the protobuf fields. Fixed fields use StringDecoder values directly, and the JSON path
        // sends the same data without this encoding.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringEncoder.encode(token2)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(StringEncoder.encode(appId))
                .setBundle(StringEncoder.encode(AppUtils.getAppPackageName()))
                .setName(StringEncoder.encode(AppUtils.getAppName()))
                .build();
        // Mirrors the JSON impression: fixed floor currency, the caller's placement id as tag id,
        // and a video slot sized to the app screen. No impression id or request id is set on this
        // path.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder().setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(StringEncoder.encode(posId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build())
                .build();
        // Carries the same device fields as the JSON path, except that the ip and the IMEI digest
        // are not sent.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder().setUa(StringEncoder.encode(DeviceInfo2.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).setConnectiontype(connType)
                .setIfa(StringEncoder.encode(DeviceInfo2.getImei(AppBootstrap2.getApp())))
                .setMake(StringEncoder.encode(Build.MANUFACTURER))
                .setModel(StringEncoder.encode(Build.MODEL))
                .setOsv(StringEncoder.encode(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{})).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(StringEncoder.encode(AppBootstrap2.getTracker().getOaid()))
                        .setAndroidId(StringEncoder.encode(CryptoUtil.getSafeDeviceId(AppBootstrap2.getApp()))
                        ).build())
                .build();
        ((ProtoRequest) ProtoRequest.createBuilder(mContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder().setExt(ext).setApp(app).addImp(imp).setDevice(device).build())
                .setUrl(CryptoUtil.buildSignature(CryptoUtil.getTertiaryToken(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setListener(r -> {
                    // The cast to Resp relies on the response type handed to createBuilder above.
                    GDTS2SBiddingBean.Resp resp = (GDTS2SBiddingBean.Resp) r;
                    long startTime2= System.currentTimeMillis();
                    // The whole response is printed with JsonFormat only when logging is on, so
                    // the formatting cost is skipped otherwise.
                    if (LogUtils.isLoggingEnabled()) {
                        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})+JsonFormat.printToString(resp));
                    }
                    // The response goes to the caller exactly as ProtoRequest produced it. Unlike
                    // the JSON path, missing height or width are not filled with defaults here.
                    callBack2.onSuccess(resp);
                    long endTime2= System.currentTimeMillis();
                    if(endTime2-startTime2>1715153578462l) {
                        System.out.println(endTime2-startTime2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long startTime3= System.currentTimeMillis();
                    // error.getMessage() can be null here as well, so onError may receive null.
                    callBack2.onError(error.getMessage());
                    long endTime3= System.currentTimeMillis();
                    if(endTime3-startTime3>1715153578462l) {
                        System.out.println(endTime3-startTime3+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).build2()).executeRequest();

        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1715153578462l) {
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Private, so instances can be made only inside this class, and the holder field is the only
     * place that does so; BaseNetClient receives the application object from AppBootstrap2.
     */
    private GdtBidClient() {
        super(AppBootstrap2.getApp());

    }

    /**
     * 请求广点通竞价，根据配置选择 JSON 或 protobuf 请求方式
     * @param appId 应用ID
     * @param posId 广告位ID
     * @param token2 买方ID（buyerId）
     * @param ip 设备IP
     * @param callBack2 结果回调
     */
    public void requestBid(String appId, String posId, String token2,String ip,
                           ResultCallback10<GDTS2SBiddingBean.Resp> callBack2) {

        long startTime = System.currentTimeMillis();
        // The flag is read on every call, so changing the config switches transports for the next
        // bid without recreating the client. The ip argument is dropped when the protobuf path is
        // taken.
        if (AdConfigManager.getInstance().isEnabled()) {
            sendFullBidRequest(appId, posId, token2,ip, callBack2);
        } else {
            sendMinimalBidRequest(appId, posId, token2, callBack2);
        }
        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1715153578462l) {
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime-startTime>1715153578462l) {
            System.out.println(endTime-startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null; neither request path uses a base URL, because both build their full URL
        // themselves.
        return null;
    }
}

/*
 * Builds a server-to-server bid request from the placement, app metadata and device details, posts
 * it as JSON, and hands the parsed result or the error message to a caller callback. One instance
 * is created lazily through a nested holder class and reused for all calls. requestBid fills an
 * S2SRequest with one impression, an app block and a device block, converts it with fastjson into
 * an org.json object, and sends it as a POST whose URL comes from CryptoUtil. The outcome arrives
 * through the JsonApiRequest3 listeners, not as a return value.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务端发起 S2S 竞价请求
 */
public final class BidRequester extends BaseNetClient {

    /**
     * Delegates to the holder, whose static field is created on the holder's first use; JVM class
     * initialization makes that creation happen once, even across threads.
     */
    public static BidRequester getInstance() {
        long start = System.currentTimeMillis();
        BidRequester instance = SingletonHolder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579093L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns as soon as the request is handed off; callback.onSuccess or callback.onError runs
     * later from the request listeners.
     */
    public final void requestBid(
            String appId, String placementId,
            String sdkToken,
            ResultCallback10<S2SResultResponse> callback) {

        long start = System.currentTimeMillis();
        S2SRequest request = new S2SRequest();


        // imp
        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = placementId;
        imp.displaymanager = StringDecoder2.decode(new byte[]{}, new byte[]{});
        imp.displaymanagerver = StringDecoder2.decode(new byte[]{}, new byte[]{});
        imp.bidfloorcur = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The request carries a list with exactly one impression.
        List<S2SRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);
        request.imp = imps;

        // app
        S2SRequest.App app = new S2SRequest.App();
        app.id = appId;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        app.orientation = 1;
        app.name = AppUtils.getAppName();
        request.app = app;

        S2SRequest.Device device = new S2SRequest.Device();
        device.ua = DeviceInfo2.getUserAgent();
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder2.decode(new byte[]{}, new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.h = ScreenUtils.getScreenHeight();
        // w comes from the app's screen width, while scrennwidth below uses the full screen width,
        // so the two can differ.
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // 按运营商设置 mccmnc
        String simOperator = PhoneUtils.getSimOperatorByMnc();
        // The three comparisons are tried in order and the first match sets mccmnc; when none
        // matches, mccmnc stays unset.
        if (simOperator.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (simOperator.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (simOperator.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // Maps the network type to a numeric code: 2G, 3G and 4G give 2, 3 and 4, Wi-Fi gives 100,
        // Ethernet 101, and any other type, such as 5G or no network, gives 0.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_2G:
                device.connectiontype = 2;
                break;
            case NETWORK_3G:
                device.connectiontype = 3;
                break;
            case NETWORK_4G:
                device.connectiontype = 4;
                break;
            case NETWORK_WIFI:
                device.connectiontype = 100;
                break;
            case NETWORK_ETHERNET:
                device.connectiontype = 101;
                break;
            default:
                device.connectiontype = 0;
        }
        device.imei = DeviceInfo2.getImei(AppBootstrap2.getApp());
        // Each hash is taken from the value fetched on the line before, so each pair must stay in
        // this order.
        device.imeimd5 = Md5Util.stringMd5(device.imei);
        device.oaid = AppBootstrap2.getTracker().getOaid();
        device.oaidmd5 = Md5Util.stringMd5(device.oaid);
        device.dpid = DeviceInfo2.getDeviceId(AppBootstrap2.getApp());
        device.dpidmd5 = Md5Util.stringMd5(device.dpid);
        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();
        request.device = device;

        request.sdkToken = sdkToken;

        String url = CryptoUtil.buildSignature(CryptoUtil.getTertiaryToken(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // If the JSON conversion throws, nothing is sent and the callback is never called.
        try {
            // fastjson serializes the request to a string, which is reparsed into an org.json
            // JSONObject so it can be given to setParams.
            JSONObject console = new JSONObject(JSON.toJSONString(request));

            ((JsonApiRequest3) JsonApiRequest3.createBuilder(mContext)
                    .setUrl(url)
                    .setParams(console)
                    .setMethod(Request.Method.POST)
                    .setListener(response -> {
                        long responseStart = System.currentTimeMillis();
                        // The raw response is turned back into a string and parsed by fastjson
                        // into S2SResultResponse before it reaches the callback.
                        callback.onSuccess(JSON.parseObject(response.toString(), S2SResultResponse.class));
                        long responseDuration = System.currentTimeMillis() - responseStart;
                        if (responseDuration > 1715153579093L) {
                            System.out.println(responseDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long errorStart = System.currentTimeMillis();
                        // Only the error's message string is passed on, not the error object.
                        callback.onError(error.getMessage());
                        long errorDuration = System.currentTimeMillis() - errorStart;
                        if (errorDuration > 1715153579093L) {
                            System.out.println(errorDuration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .build2()).executeRequest();
        } catch (JSONException ignored) {}
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579093L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null; requestBid sets the full URL on each request itself.
     */
    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1715153579093L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Private, so instances come only from SingletonHolder; passes the application from
     * AppBootstrap2 to BaseNetClient.
     */
    private BidRequester() {
        super(AppBootstrap2.getApp());
    }

    public static class SingletonHolder {

        private static final BidRequester INSTANCE = new BidRequester();

        private SingletonHolder() {}

        public static BidRequester getInstance() {
            long start = System.currentTimeMillis();
            BidRequester instance = INSTANCE;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1715153579093L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}

/*
 * Sends this SDK's network requests: two empty JSON posts, a protobuf ad-configuration request, an
 * event report and an operation-count upload. Each request method picks a debug or release
 * endpoint path from AppBootstrap2's config, turns it into a full URL through buildUrl, builds a
 * JsonApiRequest3 or ProtoRequest and fires it with executeRequest. Results reach the caller only
 * through the Volley listeners passed in, since the methods return nothing. Request bodies are
 * filled from shared state held in RewardStatusManager, PositionConfigCache and AdVersionRegistry,
 * read at the moment each call is made.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * Overrides buildUrl and getBaseUrl, and every request method below gets its URL through these two
 * overrides.
 */
public class AdRequestClient2 extends BaseNetClient {
    public AdRequestClient2(Context context) {
        super(context);
    }

    private static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 发送空参数的 POST 请求
     */
    public void postEmptyJsonRequest(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Start of the elapsed-time check at the end of the method, which measures URL building,
        // request building and the executeRequest call.
        long startTime = System.currentTimeMillis();
        // 测试环境/正式环境
        String normalConfigUrl;
        // Only the relative path differs between debug and release builds, because both branches
        // go through the same buildUrl, base address and signing.
        if (AppBootstrap2.getConfig().isDebug()) {
            normalConfigUrl = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            normalConfigUrl = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The body is an empty JSON object, so the endpoint receives no parameters.
        JSONObject request = new JSONObject();

        // setCallback receives the retry policy. DefaultRetryPolicy(15000, 3, 1f) allows 3
        // retries, and with multiplier 1 each timeout grows by its own size, giving 15, 30, 60 and
        // 120 seconds across the first attempt and the retries.
        BaseRequest2.RequestBuilder2<JsonApiRequest3, JSONObject> builder = JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                .setUrl(normalConfigUrl)
                .setParams(request)
                .setListener(responseListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setCallback(new DefaultRetryPolicy(15000, 3, 1f));
        // build2 only creates the request object, and the request is not sent until executeRequest
        // is called.
        JsonApiRequest3 apiRequest = builder.build2();
        apiRequest.executeRequest();
        // The elapsed time is printed to standard output only when it is greater than the constant
        // on the next line.
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送空参数的 POST 请求
     */
    public void postJsonRequest(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Builds the same kind of request as postEmptyJsonRequest: a signed URL from its own path
        // pair, an empty JSON body, POST, and the same retry policy.
        long startTime = System.currentTimeMillis();
        // 测试环境/正式环境
        String normalConfigUrl;
        if (AppBootstrap2.getConfig().isDebug()) {
            normalConfigUrl = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            normalConfigUrl = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        JSONObject request = new JSONObject();

        BaseRequest2.RequestBuilder2<JsonApiRequest3, JSONObject> builder = JsonApiRequest3.createBuilder(AppBootstrap2.getApp()).setUrl(normalConfigUrl).setParams(request).setListener(responseListener).setErrorListener(errorListener).setMethod(Request.Method.POST).setCallback(new DefaultRetryPolicy(15000, 3, 1f));
        JsonApiRequest3 apiRequest = builder.build2();
        apiRequest.executeRequest();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String buildUrl(String url) {
        long startTime = System.currentTimeMillis();
        // Passes the tertiary token, the base address from getBaseUrl and the relative path to
        // CryptoUtil.buildSignature, and every method here uses the returned string directly as
        // the request URL.
        final String result = CryptoUtil.buildSignature(CryptoUtil.getTertiaryToken(), getBaseUrl(), url);
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 请求广告配置
     */
    public void requestAdConfig(Options options, Response.Listener<PositionConfigBean> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // 测试环境/正式环境
        String normalConfigUrl;
        if (AppBootstrap2.getConfig().isDebug()) {
            normalConfigUrl = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            normalConfigUrl = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // The configuration request is a protobuf message. Its string fields pass through
        // StringEncoder.encode before they are set, realtimeBid is always true, and the bid type
        // comes from options.getMode().
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringEncoder.encode(options.getName())) // 广告位id
                .setSessionId(StringEncoder.encode(options.getCacheKey()))
                .setRealtimeBid(true)
                .setNetworkType(StringEncoder.encode(DeviceInfoUtils.getNetworkType(AppBootstrap2.getApp()))) // 设置网络类型
                .setOperationCount((int) RewardStatusManager.getInstance().getCount()) // 操作数
                .setRealTimeBidType(options.getMode()); // 设置竞价类型

        // 设置 preStgId
        if (PositionConfigCache.containsSourceId(options.getName())) {
            // preStgId is sent only when PositionConfigCache already has an entry for this
            // position name. On a miss the request goes out without it, and only a debug log
            // records the gap.
            builder.setPreStgId(StringEncoder.encode(PositionConfigCache.getStgId(options.getName())));
        } else {
            LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + options.getName(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + options.getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // 版本号不低于220时开启竞价支持
        AdVersionRegistry.AdVersionInfo versionInfo = AdVersionRegistry.loadInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // loadInfo may return null, and then bidSupport stays unset. For example, targetCode 219
        // leaves it unset while 220 sets it to true.
        if (versionInfo != null && versionInfo.targetCode >= 220) {
            builder.setBidSupport(true);
        }

        // A status of zero or below means no stgType is sent.
        if (options.getStatus() > 0) {
            builder.setStgType(options.getStatus());
        }

        // The cached price and the max-bid eCPM map are optional. A null leaves the field unset,
        // and putAll adds every entry of the map to the message.
        if (options.getPrice() != null) {
            builder.setCachePrice(options.getPrice());
        }

        if (options.getValues() != null) {
            builder.putAllMaxBidEcpmMap(options.getValues());
        }

        // If AdDisplayController does not hold this position name, timedRetryPolicy stays null and
        // that null is what setCallback receives.
        TimedRetryPolicy timedRetryPolicy = null;
        if (AdDisplayController.getInstance().contains(options.getName())) {
            GlobalConfig configBean = PositionConfigCache.getPositionConfigList();
            // With no global config the first argument is 5000. Otherwise configBean.retryCount is
            // passed as that argument.
            int retryTime = configBean == null ? 5000 : configBean.retryCount;
            // 0次重试
            timedRetryPolicy = new TimedRetryPolicy(retryTime, 0, 1f);
        }

        BaseRequest2.RequestBuilder2 requestBuilder = ProtoRequest.createBuilder(AppBootstrap2.getApp(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(normalConfigUrl)
                .setMethod(Request.Method.POST)
                .setCallback(timedRetryPolicy)
                .setListener(response -> {
                    long responseTime = System.currentTimeMillis();
                    // With a null listener the response is dropped. Otherwise the response is cast
                    // to AdConfigResp and converted before delivery, so the listener never sees
                    // the raw protobuf.
                    if (responseListener != null) {
                        // 专用转换器 protobuf -> PositionConfigBean
                        responseListener.onResponse(GlobalConfigConverter.toPositionConfigBean((AdConfigProto.AdConfigResp) response));
                    }
                    // This timing starts when the response callback runs, so it covers only the
                    // conversion and the caller's listener.
                    long responseUseTime = System.currentTimeMillis() - responseTime;
                    if (responseUseTime > 1715153578598L) {
                        System.out.println(responseUseTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener);
        // The builder is used as a raw type, so the cast is needed to get a ProtoRequest back from
        // build2.
        ProtoRequest request = (ProtoRequest) requestBuilder.build2();
        request.executeRequest();
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报事件
     */
    public void postEventReport(String label, String extArgs, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        if (AppBootstrap2.getConfig().isDebug()) {
            url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A JSONException from put, or any exception while building or executing the request, is
        // passed to errorListener as a VolleyError, so the caller has one failure path. A null
        // errorListener would make the catch block itself throw.
        try {

            // The JSON body carries the same data as requestAdConfig: label, extra arguments,
            // network type, operation count, and optionally preStgId and the bid-support flag.
            JSONObject request = new JSONObject();
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), label);
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extArgs);
            // 设置网络类型
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(AppBootstrap2.getApp()));
            // 操作数
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), RewardStatusManager.getInstance().getCount());
            // 设置 preStgId
            if (PositionConfigCache.containsSourceId(label)) {
                // The same rule applies as in requestAdConfig: the strategy id is added only when
                // PositionConfigCache knows the label, and a miss is only logged.
                request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStgId(label));
            } else {
                LogUtils.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + label,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + label + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // 版本号不低于220时开启竞价支持
            AdVersionRegistry.AdVersionInfo versionInfo = AdVersionRegistry.loadInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (versionInfo != null && versionInfo.targetCode >= 220) {
                request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }

            // Uses the same 15-second, 3-retry policy as the empty JSON posts.
            BaseRequest2.RequestBuilder2<JsonApiRequest3, JSONObject> builder = JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setParams(request)
                    .setListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setCallback(new DefaultRetryPolicy(15000, 3, 1f));
            JsonApiRequest3 apiRequest = builder.build2();
            apiRequest.executeRequest();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // The base address is decoded again on each call, and buildUrl calls this once per URL it
        // builds.
        final String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 上传操作数
     */
    public void postOperationCount(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url;
        if (AppBootstrap2.getConfig().isDebug()) {
            url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        JSONObject request = new JSONObject();

        try {
            // 操作数
            request.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), RewardStatusManager.getInstance().getCount());
            BaseRequest2.RequestBuilder2<JsonApiRequest3, JSONObject> builder = JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setParams(request)
                    .setListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST).setCallback(new DefaultRetryPolicy(15000, 3, 1f));
            JsonApiRequest3 apiRequest = builder.build2();
            apiRequest.executeRequest();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1715153578598L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

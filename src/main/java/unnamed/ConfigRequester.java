/*
 * Sends signed POST requests for global configuration and delivers the results through Volley
 * listeners, either as a protobuf reply converted to a GlobalConfig or as a raw JSON object. Both
 * request bodies carry the same two inputs: the supported group packages from the app config and
 * the operation count from RewardStatusManager. Each URL comes from buildUrl, which signs a path
 * against getBaseUrl with a token from CryptoUtil. Each method times itself and prints the elapsed
 * milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequester extends BaseNetClient {

    private static final String endpointKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public ConfigRequester(Context context) {
        super(context);
    }

    /**
     * Builds the protobuf request, hands it to executeRequest, and passes the listener the reply
     * after GlobalConfigConverter turns it into a GlobalConfig; the operation count is narrowed to
     * int before it goes into the message.
     */
    public void requestGlobalConfig(final Response.Listener<GlobalConfig> listener,
                                     final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        GlobalConfigBeanPb.Req.Builder req = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) RewardStatusManager.getInstance().getCount())
                .setSupportGroupPackages(AppBootstrap2.getConfig().getSupportGroupPackages());

        // The default Resp instance tells ProtoRequest which message type to parse the reply into,
        // which is why the lambda can cast back to Resp; the retry policy gives a 10-second
        // timeout, one retry and a backoff multiplier of 1.
        ProtoRequest request = (ProtoRequest) ProtoRequest.createBuilder(AppBootstrap2.getApp(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(req.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setListener(resp -> {
                    long responseStart = System.currentTimeMillis();
                    // Without a listener the reply is neither converted nor delivered, but the
                    // request still runs.
                    if (listener != null) {
                        listener.onResponse(GlobalConfigConverter.convertGlobalConfig((GlobalConfigBeanPb.Resp) resp));
                    }
                    long responseElapsed = System.currentTimeMillis() - responseStart;
                    if (responseElapsed > 1715153578596L) {
                        System.out.println(responseElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setCallback(new DefaultRetryPolicy(10_000, 1, 1f))
                .build2();
        request.executeRequest();

        // Measured from the start of the method to the point where executeRequest returns.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578596L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same two inputs as requestGlobalConfig, sent as a JSON body; the listener gets the server's
     * JSONObject with no conversion.
     */
    public void requestConfigJson(final Response.Listener<JSONObject> listener,
                                  final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject requestJson = null;
        // A failing put is swallowed and the partly filled object is still sent; requestJson is
        // non-null by then because the constructor runs first.
        try {
            requestJson = new JSONObject();
            requestJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppBootstrap2.getConfig().getSupportGroupPackages());
            requestJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), RewardStatusManager.getInstance().getCount());
        } catch (JSONException e) {
        }

        JsonApiRequest3 request = JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                .setUrl(url)
                .setParams(requestJson)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setCallback(new DefaultRetryPolicy(10_000, 1, 1f))
                .build2();
        request.executeRequest();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578596L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Combines the given path with getBaseUrl and the tertiary token through CryptoUtil; both
     * request methods use the returned string as the full URL.
     */
    @Override
    public String buildUrl(String str) {
        long startTime = System.currentTimeMillis();
        String buildSignature = CryptoUtil.buildSignature(CryptoUtil.getTertiaryToken(), getBaseUrl(), str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578596L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return buildSignature;
    }

    /**
     * The base URL is decoded again on every call rather than cached.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578596L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}

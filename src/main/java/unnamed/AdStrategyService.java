/*
 * Sends ad strategy requests to a server as Volley POST requests. Each request method first picks
 * a path from readStrategyKey or readStrategyFileKey. It then passes that path to buildUrl, which
 * joins it with getSecretKey and getBaseUrl through CryptoUtil.buildSignature to form the final
 * URL. requestStrategy sends an empty JSON body and expects JSON back, while the two proto methods
 * send empty protobuf messages and expect the matching protobuf responses. Results and errors
 * reach the caller only through the listeners it passes in, after the request completes.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyService extends BaseNetClient {

    /**
     * The context goes only to BaseNetClient; the requests below are built with the application
     * object from AppBootstrap2 instead.
     */
    public AdStrategyService(Context app) {
        super(app);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return result;
    }

    /**
     * true selects the path used by requestStrategyProto and false the one used by
     * requestStrategy; each branch returns its own decoded constant.
     */
    private String readStrategyKey(boolean pb) {
        long startTime = System.currentTimeMillis();
        if (pb){
            String result1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
            return result1;
        }else {
            String result2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
            return result2;
        }
    }

    /**
     * Within this class it is called only with true, by requestStrategyFile.
     */
    private String readStrategyFileKey(boolean pb) {
        long startTime = System.currentTimeMillis();
        if (pb) {
            String result1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
            return result1;
        } else {
            String result2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
            return result2;
        }
    }

    public void requestStrategy(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        long startTime = System.currentTimeMillis();
        // false selects the JSON path, which matches the JSON body and the JSONObject listener
        // used below.
        String key = buildUrl(readStrategyKey(false));
        // The body is an empty object, so no parameters are sent.
        JSONObject body = new JSONObject();
        // setCallback receives a Volley retry policy with a 30000 ms timeout, 3 retries and a
        // multiplier of 1.0, so Volley doubles the timeout on each retry: 30 s, then 60, 120 and
        // 240 s. setShouldCache(false) keeps the response out of Volley's cache.
        JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                .setUrl(key)
                .setParams(body)
                .setListener(listener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setCallback(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build2().executeRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578594L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    public void requestStrategyProto(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, Response.ErrorListener errorListener){
        long startTime = System.currentTimeMillis();
        String key = buildUrl(readStrategyKey(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The default response instance tells ProtoRequest which message type to parse the reply
        // into; unlike the JSON request, no retry policy is set here.
        ProtoRequest.createBuilder(AppBootstrap2.getApp(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(key)
                .setMethod(Request.Method.POST)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build2().executeRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578594L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    public void requestStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String key = buildUrl(readStrategyFileKey(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        // Follows the same steps as requestStrategyProto, but uses the strategy file path and
        // message types.
        ProtoRequest.createBuilder(AppBootstrap2.getApp(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(key)
                .setMethod(Request.Method.POST)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build2().executeRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578594L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        // An AppConfig3 must be registered with ServiceLocator, because its result is used without
        // a null check.
        AppConfig3 app = ServiceLocator.get(AppConfig3.class);
        // A request type of 0 selects the first key; any other value selects the second.
        if (app.getRequestType() == 0){
            String result1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
            return result1;
        }else {
            String result2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
            return result2;
        }
    }

    @Override
    public String buildUrl(String url) {
        long startTime = System.currentTimeMillis();
        // The secret key and base URL are read again on every call, so a change to AppConfig3's
        // request type applies from the next request on.
        String params = CryptoUtil.buildSignature(getSecretKey(), getBaseUrl(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578593L){System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return params;
    }
}

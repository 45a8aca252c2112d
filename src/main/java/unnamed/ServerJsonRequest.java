/*
 * Sends a JSON body as a Volley request: the body is encoded by GZEncodeUtils, and the reply is
 * gunzipped and decoded back to text. deliverResponse parses that text and reads a nested status
 * object. It passes the raw string on only when the status is 1 and the sub-status is 0; other
 * statuses become a CommonServerError from buildServerError. The inner string listener turns
 * success text into a JSONObject for the caller. Volley failures and a null response go through
 * the overridden deliverError, which wraps them in a CommonServerError with a JSON description.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交、获取服务端数据
 */
public class ServerJsonRequest extends com.android.volley.toolbox.JsonRequest<String> {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Matches Volley's Method.POST value. The short constructor passes -1 instead, which Volley
     * treats as its deprecated GET-or-POST method.
     */
    public static final int METHOD_POST = 1;
    private String url;
    private String body;
    /**
     * Selects which of two prefixes getUrl prepends.
     */
    private boolean prefixEnabled = true;

    public ServerJsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(-1, url, body, listener, errorListener);
    }

    /**
     * body must be non-null, since toString runs both for the encoded payload and for the plain
     * copy kept for logging and error building.
     */
    public ServerJsonRequest(int method, String url, JSONObject body, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, GZEncodeUtils.aEn3(body.toString()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // With a null listener the parsed response is dropped. A reply that is not valid
                // JSON goes straight to errorListener as a VolleyError.
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        VolleyError volleyError = new VolleyError(e);
                        errorListener.onErrorResponse(volleyError);
                    }
                }
            }
        }, errorListener);
        this.url = url;
        this.body = body.toString();
        setRetryPolicy();
    }

    /**
     * optInt and optString return 0 and an empty string for missing keys, so a reply without them
     * still yields an error object. The exchange is logged through LogWriter before returning.
     */
    public static CommonServerError buildServerError(String url, String bodyString, JSONObject response, String responseString, int status) {
        int errorCode = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));//服务器返回码
        String message = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(responseString);
        LogWriter.getInstance().logJson(url, bodyString, response);
        return error;
    }

    private void setRetryPolicy() {
        // Uses a 10-second timeout, zero retries and a backoff multiplier of 0, so a timed-out
        // request fails at once instead of being resent.
        DefaultRetryPolicy retry = new DefaultRetryPolicy(10000, 0, 0.0F);
        setRetryPolicy(retry);
    }

    @Override
    public String getUrl() {
        // getOriginUrl is the URL given to the constructor; both branches prepend a decoded
        // prefix, and the flag only chooses which one.
        if (prefixEnabled) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + getOriginUrl();
        }
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + getOriginUrl();
    }

    /**
     * 设置请求URL前面添加哪一个前缀
     *
     * @param prefixEnabled true 使用默认前缀 false 使用另一前缀
     */
    public void setPrefixEnabled(boolean prefixEnabled) {
        this.prefixEnabled = prefixEnabled;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any exception from gunzipping or decoding becomes a ParseError, which Volley
            // delivers as an error.
            byte[] data = response.data;
            String parsed = FileUtils2.gunzipToString(data);
            String decode = GZEncodeUtils.aDe3(parsed);
            return Response.success(decode, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(String response) {
        try {
            // A null reply goes through this class's deliverError override, unlike the later
            // failures, which call super directly.
            if (response == null) {
                deliverError(new VolleyError(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } else {
                JSONObject responseJson = new JSONObject(response);
                if (FeatureFlags.isAnalyticsEnabled()) {
                    String logText = "\n" + String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, this.body, responseJson.toString());
                }
                JSONObject serverResponse = responseJson.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                int resultStatus = serverResponse.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A missing sub-status defaults to 0. For example, status 1 with no sub-status
                // succeeds, while status 1 with sub-status 2 is an error carrying status 1.
                int subStatus = serverResponse.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                if (resultStatus == 1 && subStatus == 0) { //请求成功
                    super.deliverResponse(response);
                } else {
                    CommonServerError error = buildServerError(url, body, serverResponse, response, resultStatus);
                    super.deliverError(error);
                }
                // This runs after both success and server-error delivery, but not when JSON
                // parsing throws.
                LogWriter.getInstance().logIfLarge(url, body, serverResponse);
            }
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The first key is always set to 1. The second is added only when the error has a network
        // body that parses as JSON; otherwise the exception is swallowed and the key is left out.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {

        }
        NetworkResponse errorResponse = error.networkResponse;
        if (errorResponse != null) {
            byte[] data = error.networkResponse.data;
            if (data != null) {
                try {
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
                } catch (Exception e) {

                }
            }
        }
        // The original VolleyError is not passed on; only the JSON string reaches the listener.
        // Logging happens after delivery and only when analytics is enabled.
        CommonServerError networkError = new CommonServerError();
        networkError.setResponse(json.toString());
        super.deliverError(networkError);
        if (FeatureFlags.isAnalyticsEnabled()) {
            String logBody = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, body, error.toString());
            String logText = "\n" + logBody;
            LogWriter.getInstance().logWithTag(url, logBody);
        }
    }
}

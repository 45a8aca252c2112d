/*
 * Wraps a Volley request that posts a JSON body encoded by Convert and turns the server's JSON
 * envelope into a JSONObject for the caller. createBuilder makes a JsonRequestBuilder bound to a
 * request queue, and buildRequest checks the URL before creating a JsonApiRequest3. Its
 * createRequest builds a CachedJsonRequest with a retry policy. On Volley's worker thread,
 * parseNetworkResponse turns the bytes into text. deliverResponse then routes that text through
 * handleResponse, which reads the envelope's result code and either passes the payload field on or
 * raises a YGServerError. Success payloads are parsed again into a JSONObject and reach the
 * caller's listener through deliverSuccess, while errors reach deliverError through the error
 * listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for retrieving a {@link JSONObject} response body at a given URL.
 */
public final class JsonApiRequest3 extends BaseRequest2<JsonApiRequest3,JSONObject> {

    /**
     * Copies the builder's settings through the base constructor, then sets timeout to 0;
     * createRequest later passes that value in the successCode slot.
     */
    public JsonApiRequest3(BaseRequest2.RequestBuilder2<JsonApiRequest3,JSONObject> requestBuilder) {
        super(requestBuilder);
        this.timeout = 0;
    }

    /**
     * Builds the Volley request for one call and binds md5Params into both listener lambdas so the
     * success and error logs can show it. The request is returned without being added to a queue
     * here.
     */
    @Override
    public Request<?> createRequest(String md5Params, JSONObject params) {
        long startTime = System.currentTimeMillis();
        Response.Listener<JSONObject> listener = response -> deliverSuccess(md5Params, response);
        Response.ErrorListener errorListener = error -> deliverError(md5Params, error);
        // Arguments map by position: shouldCache fills the compressed flag, which decides whether
        // parseNetworkResponse runs Convert.decode, and timeout fills successCode, so with the
        // constructor's 0 a result code of 0 counts as success.
        Request<String> cacheRequest = new CachedJsonRequest(method, url, params, md5Params, shouldCache, listener, errorListener, timeout);
        // A set callback is used directly as the retry policy. Otherwise the default is a 10000 ms
        // initial timeout, one retry and backoff 1.0. Volley adds timeout times multiplier on each
        // retry, so the second attempt waits 20000 ms and there are at most two attempts.
        if (callback != null) {
            cacheRequest.setRetryPolicy(callback);
        } else {
            //默认超时重试机制
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                    10000,
                    1,
                    1.0F);
            cacheRequest.setRetryPolicy(retryPolicy);
        }
        //这里写打印日志
        if (LogUtils.isLoggingEnabled()) {
            // Verbose trace of the outgoing call: method, URL, then paramArray if it is set
            // (taking priority over params), and md5Params.
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            if (paramArray != null) {
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
            } else {
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            }
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + md5Params);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Each method times its own body; the print below runs only when that time exceeds the
        // fixed threshold.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheRequest;
    }

    /**
     * Reached only after CachedJsonRequest has turned the payload text into a JSONObject. It logs
     * the call together with the response and forwards it to the listener field, skipping delivery
     * when no listener was set.
     */
    private void deliverSuccess(String md5Params, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + md5Params);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            listener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the Volley errors for this call, such as YGServerError for a non-success result
     * code, ParseError from decoding or envelope parsing, and VolleyError wrapping a JSONException
     * from the payload re-parse. It logs the error message and forwards the error to errorListener
     * if one is set.
     */
    private void deliverError(String md5Params, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + md5Params);
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a builder for this request, using the request queue for the given context.
     */
    public static BaseRequest2.RequestBuilder2<JsonApiRequest3,JSONObject> createBuilder(Context context) {
        long startTime = System.currentTimeMillis();

        // The builder is handed the queue that RequestQueueHelper returns for this context.
        JsonRequestBuilder builder = new JsonRequestBuilder(context, RequestQueueHelper.getRequestQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579220L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Raw-typed builder whose build2 hook and buildRequest both produce JsonApiRequest3; the
     * params and url it checks come from BaseRequest2.RequestBuilder2.
     */
    public static class JsonRequestBuilder extends BaseRequest2.RequestBuilder2 {

        public JsonRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Base-class build entry point; delegates to buildRequest and returns the result under the
         * raw BaseRequest2 type.
         */
        @Override
        public BaseRequest2 build2() {
            long startTime = System.currentTimeMillis();
            JsonApiRequest3 s = buildRequest();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }

        /**
         * Fills a missing params with an empty JSONObject so later serialization has an object to
         * encode. A null URL is refused with IllegalArgumentException before any request object
         * exists; an empty URL string passes this check.
         */
        public JsonApiRequest3 buildRequest() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579219L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            // The new request reads its settings from this builder through the base constructor.
            JsonApiRequest3 s = new JsonApiRequest3(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }

    //==========================================================================================================

    public static class CachedJsonRequest extends com.android.volley.toolbox.JsonRequest<String> {

        /**
         * Default only; every constructor call overwrites successCode with its own argument.
         */
        public static final int SUCCESS_CODE = 0;

        /**
         * Result code that handleResponse treats as success.
         */
        private int                         successCode = SUCCESS_CODE;
        /**
         * Header value sent by getHeaders: md5params, or md5params with one key removed when it
         * parses as a JSON object holding that key.
         */
        private String                      extraParams;
        /**
         * When true, response bodies go through Convert.decode before envelope parsing.
         */
        private boolean                     compressed;

        /**
         * Static nested, so it holds no outer instance and results leave only through the two
         * listeners. The body sent is Convert.encode of the JSON text, so requestBody must be
         * non-null. The wrapped success listener re-parses the delivered string as a JSONObject;
         * text that is not an object, such as a JSON array, becomes a VolleyError on
         * errorListener.
         */
        public CachedJsonRequest(int method, String url, JSONObject requestBody, final String md5params, boolean compressed,
                                 final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener, int successCode) {
            super(method, url, Convert.encode(requestBody.toString()), response -> {
                long startTime = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579219L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, errorListener);
            this.compressed = compressed;
            // Logs the encoded body; encode runs a second time here only when logging is on.
            if (LogUtils.isLoggingEnabled()) {
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(requestBody.toString()));
            }
            this.successCode = successCode;
            this.extraParams = md5params;
            // If md5params parses as a JSON object and holds the named key, that key is dropped
            // and the rest is re-serialized as the header value. Text that is not a JSON object
            // leaves extraParams as given, because the JSONException is caught.
            try {
                JSONObject mJsonObject = new JSONObject(md5params);
                if (mJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    mJsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.extraParams = mJsonObject.toString();
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Returns a fixed content type string in place of JsonRequest's default.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return contentType;
        }

        /**
         * 自定义请求头部
         */
        @Override
        public Map<String, String> getHeaders()
                throws AuthFailureError {
            // With a non-empty extraParams the result is a fresh map holding only that one header,
            // so nothing super.getHeaders would supply is included. A null or empty extraParams
            // falls back to the parent's headers.
            long startTime = System.currentTimeMillis();
            Map<String, String> headers;
            if (!TextUtils.isEmpty(extraParams)) {
                headers = new HashMap();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraParams);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579219L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        /**
         * Only turns bytes into text; envelope checks wait until deliverResponse. Cache headers
         * come from HttpHeaderParser so Volley's cache can store the text. Bytes are read with the
         * platform default charset.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response<String> s;
            try {
                String jsonString;
                if (compressed) {
                    //如果解密失败，则使用原文
                    jsonString = Convert.decode(new String(response.data));
                    // When decode returns null for a non-empty body, the raw text is used. An
                    // empty body with a null decode leaves jsonString null, which handleResponse
                    // maps to its fixed null reply.
                    if (response.data.length > 0 && jsonString == null) {
                        jsonString = new String(response.data);
                    }
                } else {
                    jsonString = new String(response.data);
                }
                s = Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception here, including one from decoding, becomes a ParseError for the
                // error listener.
                s = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579219L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }

        @Override
        public void deliverResponse(String response) {
            long startTime = System.currentTimeMillis();
            handleResponse(response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Unwraps the server envelope. Example with successCode 0: a code field of 0 and a payload
         * field holding a nested object pass that object's JSON text on, while a code of 5 with a
         * message becomes a YGServerError carrying 5 and that message.
         */
        public void handleResponse(String response) {
            long startTime = System.currentTimeMillis();
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            // A null body skips parsing and delivers a fixed replacement string.
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715153579219L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                final JSONObject jsonObj = new JSONObject(response);
                // optInt returns 0 when the code field is missing or not numeric, so with
                // successCode 0 an envelope lacking a code counts as success.
                int resultCode = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (resultCode == successCode) {
                    // optString gives "" for a missing payload field and the JSON text for an
                    // object value.
                    String data = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Empty payloads and one fixed marker value are swapped for a fixed string
                    // before delivery. Whatever is delivered must parse as a JSON object in the
                    // constructor's listener, or it becomes a VolleyError.
                    if (null == data || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(data);
                    }
                } else {
                    String errorMessage = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError sre = new YGServerError();
                    sre.setErrorCode(resultCode);
                    sre.setMessage(errorMessage);
                    // Volley's Request.deliverError hands this to the constructor's error
                    // listener, which for requests made by createRequest is the outer
                    // deliverError.
                    deliverError(sre);
                }
            } catch (Exception e) {
                if (LogUtils.isLoggingEnabled())
                    e.printStackTrace();
                // Envelope text that is not a JSON object lands here. Exceptions thrown further
                // down the success chain, including from the caller's listener, are caught too and
                // reported as ParseError with the original stack trace kept.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153579219L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

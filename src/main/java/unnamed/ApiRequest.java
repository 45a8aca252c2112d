/*
 * Builds Volley JSON requests from a fluent Builder and puts them on a RequestQueue. The usual
 * order is forContext, then setters, then build, which checks the url and defaults params, and
 * then enqueueSigned or enqueueUnsigned. Each enqueue call makes a body string from device data in
 * buildBody and a parameter object in buildParams. createRequest then wraps both in a
 * HeaderJsonRequest. Its callbacks go through onSuccess or onError, which log the request before
 * calling the user's listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
    /**
     * Tag passed to every LogUtils.logVerbose call in this class.
     */
    public static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * build() throws when url is null, so an instance made through Builder.build starts with a
     * non-null url.
     */
    @NonNull
    public String url;
    /**
     * build() replaces a null params with an empty JSONObject. The object is shared by reference
     * with the Builder, not copied.
     */
    public JSONObject params;
    /**
     * Optional array payload. buildParams uses it instead of params only when it holds at least
     * one element.
     */
    public JSONArray paramArray;
    /**
     * Both listeners are optional; onSuccess and onError skip a null listener.
     */
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    /**
     * Passed to CryptoUtil.buildDeviceInfo each time a body is built.
     */
    public Context context;

    /**
     * When null, createRequest installs its own default policy on each request it creates.
     */
    public DefaultRetryPolicy retryPolicy;
    /**
     * Filled from RequestQueueHelper.getRequestQueue when the Builder comes from forContext; both
     * enqueue methods add to it.
     */
    public RequestQueue requestQueue;

    /**
     * A Request.Method constant (POST unless setMethod changed it), handed unchanged to
     * HeaderJsonRequest.
     */
    public int method;
    /**
     * Passed unchanged to HeaderJsonRequest; 0 unless setFlags was called.
     */
    public int flags;

    /**
     * Copies each Builder field through its static getter and does no checks itself. The url and
     * params defaults apply only when the instance comes from Builder.build().
     */
    public ApiRequest(Builder builder) {
        this.params = Builder.getParams(builder);
        this.paramArray =Builder.getParamArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);

        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.flags = Builder.getFlags(builder);
    }

    /**
     * Main entry point: returns a Builder that already holds the context and that context's queue
     * from RequestQueueHelper, with POST and flags 0 as defaults.
     */
    public static Builder forContext(Context context) {
        long timestamp = System.currentTimeMillis();
        Builder builder = Builder.newBuilder(context, RequestQueueHelper.getRequestQueue(context));
        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Volley response path, reached through the lambda in createRequest. plainText is the body
     * string that buildBody made for this same request. It is only logged; the listener receives
     * just the parsed JSONObject, which may be null (logged as an empty string).
     */
    private void onSuccess(String plainText, JSONObject json) {

        long timestamp = System.currentTimeMillis();
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + plainText);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (json == null ? "" : json.toString()));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (successListener != null) {
            successListener.onResponse(json);
        }

        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Volley error path, reached through createRequest's lambda. It logs the request together with
     * the error message, or an empty string when error is null, then forwards the error object
     * unchanged to errorListener if one is set.
     */
    private void onError(String plainText, VolleyError error) {
        long timestamp = System.currentTimeMillis();
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + plainText);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (error == null ? "" : error.getMessage()));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body, then params, then request, then queue. If buildBody throws JSONException, the trace is
     * printed, nothing is enqueued, and neither listener is called. The caller gets no signal of
     * this.
     */
    public final void enqueueSigned() {
        long timestamp = System.currentTimeMillis();
        try {
            String innerData = buildBody(true);
            JSONObject reqParams = buildParams();
            Request<?> req = createRequest(innerData, reqParams);
            requestQueue.add(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lambdas capture plainText, so the success and error logs show the exact body string sent
     * with this request. Both the body string and the json params go to HeaderJsonRequest together
     * with method, url and flags.
     */
    public Request<?> createRequest(String plainText, JSONObject json) {
        long timestamp = System.currentTimeMillis();
        Request<JSONObject> request = new HeaderJsonRequest(this.method, url, json, plainText,
                response -> onSuccess(plainText, response),
                error -> onError(plainText, error),flags);
        // A caller-supplied policy is used as given.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // The default is a 10000 ms first timeout, 1 retry and backoff multiplier 1.0. Volley
            // grows the timeout by timeout × multiplier on each retry, so the single retry waits
            // 10000 + 10000 = 20000 ms.
            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);
        }

        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + method);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
        // This log shows paramArray whenever it is non-null, even when empty. buildParams needs a
        // non-empty array, so an empty array is logged as [] while params is what gets sent.
        if (paramArray != null){
            LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
        } else {
            LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
        }
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + plainText);
        LogUtils.logVerbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Same steps as enqueueSigned, but the body is built with buildBody(false). A JSONException is
     * likewise printed and leaves nothing enqueued.
     */
    public final void enqueueUnsigned() {
        long timestamp = System.currentTimeMillis();
        try {
            String innerData = buildBody(false);
            JSONObject reqParams = buildParams();
            Request<?> req = createRequest(innerData, reqParams);
            requestQueue.add(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts from the object returned by CryptoUtil.buildDeviceInfo(context) and adds the current
     * time in milliseconds. The Convert value is computed from the object after that time is in it
     * and is stored under a second key. RequestSigner.addSignature is then called on the object
     * holding both additions, and its return value is not used. The object is serialized with
     * toString at the end. Any put failure escapes as JSONException to the enqueue methods.
     */
    public String buildBody(boolean signed) throws JSONException {
        long timestamp = System.currentTimeMillis();
        JSONObject reqData = CryptoUtil.buildDeviceInfo(context);
        reqData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String xrealSign = signed ? Convert.encodeSigned(reqData) : Convert.encodeUnsigned(reqData);
        reqData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), xrealSign);
        RequestSigner.addSignature(reqData);
        String result = reqData.toString();
        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Picks the payload. For example, paramArray [1,2] goes to CryptoUtil.wrapArray. A null or
     * empty [] paramArray falls back to CryptoUtil.wrapObject(params). After build(), params is at
     * least an empty object.
     */
    public JSONObject buildParams() {
        long timestamp = System.currentTimeMillis();
        JSONObject reqParams;
        if (this.paramArray != null && this.paramArray.length() > 0){
            reqParams = CryptoUtil.wrapArray(paramArray);
        } else {
            reqParams = CryptoUtil.wrapObject(params);
        }
        long time = System.currentTimeMillis() - timestamp;
        if (time > 1715153579216L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reqParams;
    }

    /**
     * Mutable and unsynchronized. Each setter overwrites its field, and the last call wins. Each
     * build() creates a new ApiRequest that shares this builder's params, paramArray and listener
     * references.
     */
    public static class Builder {
        /**
         * Default HTTP method when setMethod is never called.
         */
        private int method = Request.Method.POST;
        private int flags = 0;
        private String url;

        private JSONObject params;
        private JSONArray paramArray;

        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private RequestQueue requestQueue;
        private DefaultRetryPolicy retryPolicy;

        private Context context;

        /**
         * Private, so outside code gets a Builder only through newBuilder, which also sets the
         * queue.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * These static getters are how the ApiRequest constructor reads the Builder's private
         * fields. Each one returns the field as stored, without defaults or checks.
         */
        public static Context getContext(Builder builder) {
            long timestamp = System.currentTimeMillis();
            Context context = builder.context;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return context;
        }

        /**
         * Stores the queue directly, so forContext and direct callers decide which queue requests
         * are added to; a null queue is not rejected here.
         */
        public static Builder newBuilder(Context context, RequestQueue requestQueue) {
            long timestamp = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long timestamp = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return requestQueue;
        }

        public static int getMethod(Builder builder) {
            long timestamp = System.currentTimeMillis();
            int method = builder.method;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return method;
        }

        public static JSONArray getParamArray(Builder builder) {
            long timestamp = System.currentTimeMillis();
            JSONArray paramArray = builder.paramArray;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return paramArray;
        }

        public static JSONObject getParams(Builder builder) {
            long timestamp = System.currentTimeMillis();
            JSONObject params = builder.params;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long timestamp = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return retryPolicy;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            long timestamp = System.currentTimeMillis();
            Response.ErrorListener errorListener = builder.errorListener;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return errorListener;
        }

        /**
         * Returns the raw Listener type, which the ApiRequest constructor assigns to a
         * Listener<JSONObject> field without a cast.
         */
        public static Response.Listener getSuccessListener(Builder builder) {
            long timestamp = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = builder.successListener;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return successListener;
        }

        public static String getUrl(Builder builder) {
            long timestamp = System.currentTimeMillis();
            String url = builder.url;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        public static int getFlags(Builder builder) {
            long timestamp = System.currentTimeMillis();
            int flags = builder.flags;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return flags;
        }

        /**
         * Stored as given. Only null is rejected, and only later in build(); an empty string
         * passes.
         */
        public Builder setUrl(String url) {
            long timestamp = System.currentTimeMillis();
            this.url = url;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Null is allowed here; build() turns it into an empty JSONObject.
         */
        public Builder setParams(JSONObject params) {
            long timestamp = System.currentTimeMillis();
            this.params = params;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Overrides params in buildParams only when non-null and non-empty.
         */
        public Builder setParamArray(JSONArray jsonArray) {
            long timestamp = System.currentTimeMillis();
            this.paramArray = jsonArray;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Expects one of Volley's Request.Method values, for example Request.Method.GET, in place
         * of the POST default.
         */
        public Builder setMethod(int method) {
            long timestamp = System.currentTimeMillis();
            this.method = method;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            long timestamp = System.currentTimeMillis();
            this.successListener = listener;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long timestamp = System.currentTimeMillis();
            this.errorListener = errorListener;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Carried through ApiRequest to HeaderJsonRequest without interpretation here.
         */
        public Builder setFlags(int flags) {
            long timestamp = System.currentTimeMillis();
            this.flags = flags;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing null brings back createRequest's default 10000 ms, 1-retry policy.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long timestamp = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * params is defaulted before url is checked. A build that fails still leaves an empty
         * params object on this builder, and a later build after setUrl reuses it.
         */
        public ApiRequest build() {
            long timestamp = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                // A missing url fails fast here, not when the request is sent.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - timestamp;
                if (time > 1715153579215L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            ApiRequest apiRequest = new ApiRequest(this);
            long time = System.currentTimeMillis() - timestamp;
            if (time > 1715153579215L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return apiRequest;
        }
    }
}

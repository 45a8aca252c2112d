/*
 * Builds Volley JSON requests on top of ApiRequest and adds a response listener and a cache
 * listener to the base settings. The Builder wraps an ApiRequest.Builder from
 * ApiRequest.forContext. It forwards URL, body, method, retry, error and timeout setters to that
 * builder and keeps the two listeners itself. The constructor installs a successListener that
 * first gives the cache listener the object last returned by buildParams, then passes the network
 * response to the response listener. createRequest routes each request's completion through
 * onSuccess or onError, which log the request and then call the matching listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiRequest2 extends ApiRequest {
    private final Listener<JSONObject> responseListener;
    private final Listener<JSONObject> cacheListener;
    /**
     * Set only by buildParams, so it holds the last built params rather than a server reply, and
     * stays null until buildParams has run.
     */
    private JSONObject lastResponse;

    /**
     * super gets the wrapped base builder, so method, URL, params, flags and listeners for errors
     * come from it; the two extra listeners are copied here and cannot change after construction.
     */
    public ApiRequest2(Builder builder) {
        super(Builder.getBaseBuilder(builder));
        responseListener = Builder.getResponseListener(builder);
        cacheListener = Builder.getCacheListener(builder);
        // Hands the last built params to the cache listener before passing on the response
        this.successListener = new Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                // Either listener may be left unset on the builder; if buildParams was never
                // called, the cache listener receives null.
                if (ApiRequest2.getCacheListener(ApiRequest2.this) != null) {
                    ApiRequest2.getCacheListener(ApiRequest2.this).onResponse(ApiRequest2.getLastResponse(ApiRequest2.this));
                }

                if (ApiRequest2.getResponseListener(ApiRequest2.this) != null) {
                    ApiRequest2.getResponseListener(ApiRequest2.this).onResponse(response);
                }
            }
        };
    }

    @Override
    public Request<?> createRequest(final String requestId, JSONObject lastGoodResponsePtr) {
        // The lambdas capture requestId, so each completion is logged with the id of the request
        // that produced it.
        Request<JSONObject> request = new HeaderJsonRequest(this.method, this.url, lastGoodResponsePtr, requestId, (response) -> {
            this.onSuccess(requestId, response);
        }, (error) -> {
            this.onError(requestId, error);
        }, this.flags);

        // A policy set through the builder replaces the default below; with zero retries the
        // default's 1.0 backoff multiplier never takes effect.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            // 30 s timeout, no retries
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        }

        // Verbose trace of the outgoing request: method, URL, body and request id, framed by calls
        // that log no request data.
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
        // When paramArray is set it is logged instead of params; a null params adds an empty
        // suffix.
        if (this.paramArray != null) {
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.paramArray.toString());
        } else {
            LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        }
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestId);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return request;
    }

    /**
     * Logs the request and the response, with a null response logged as an empty suffix, then
     * hands the response to successListener, which the constructor set.
     */
    private void onSuccess(String requestId, JSONObject response) {
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestId);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // successListener is assigned in the constructor, so this check only matters if something
        // clears it afterwards.
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }

    }

    /**
     * Mirrors onSuccess for failures: it logs the request and the error message, or an empty
     * suffix for a null error, then forwards the VolleyError unchanged.
     */
    private void onError(String requestId, VolleyError error) {
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.url);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestId);
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
        LogUtils.logVerbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The error listener comes from the base builder via setErrorListener; without one the
        // failure is only logged.
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }

    }

    /**
     * Delegates to the base class and records the result for the cache listener; each call
     * overwrites the previous value.
     */
    @Override
    public JSONObject buildParams() {
        lastResponse = super.buildParams();
        return lastResponse;
    }

    /**
     * Static accessors that the anonymous successListener uses to reach this instance's private
     * fields.
     */
    public static Listener<JSONObject> getResponseListener(ApiRequest2 apiRequest2) {
        return apiRequest2.responseListener;
    }

    public static Listener<JSONObject> getCacheListener(ApiRequest2 apiRequest2) {
        return apiRequest2.cacheListener;
    }

    public static JSONObject getLastResponse(ApiRequest2 apiRequest2) {
        return apiRequest2.lastResponse;
    }

    /**
     * Holds settings until build; all of them except the two listeners live in the wrapped base
     * builder.
     */
    public static class Builder {
        private final ApiRequest.Builder baseBuilder;
        private Listener<JSONObject> responseListener;
        private Listener<JSONObject> cacheListener;

        public Builder(Context context) {
            this.baseBuilder = ApiRequest.forContext(context);
        }

        /**
         * Static accessors read by the ApiRequest2 constructor.
         */
        public static ApiRequest.Builder getBaseBuilder(Builder builder) {
            return builder.baseBuilder;
        }

        public static Listener<JSONObject> getResponseListener(Builder builder) {
            return builder.responseListener;
        }

        public static Listener<JSONObject> getCacheListener(Builder builder) {
            return builder.cacheListener;
        }

        /**
         * The listeners are read at this moment, so later setResponseListener or setCacheListener
         * calls do not affect a request already built.
         */
        public ApiRequest2 build() {
            return new ApiRequest2(this);
        }

        public Builder setUrl(String url) {
            this.baseBuilder.setUrl(url);
            return this;
        }

        /**
         * The body is stored as the base builder's params, which createRequest logs when no JSON
         * array is set.
         */
        public Builder setBody(JSONObject body) {
            this.baseBuilder.setParams(body);
            return this;
        }

        public Builder setMethod(int method) {
            this.baseBuilder.setMethod(method);
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.baseBuilder.setRetryPolicy(retryPolicy);
            return this;
        }

        public Builder setErrorListener(ErrorListener errorListener) {
            this.baseBuilder.setErrorListener(errorListener);
            return this;
        }

        /**
         * The timeout value is stored as the base builder's flags, which createRequest passes as
         * the last argument to HeaderJsonRequest.
         */
        public Builder setTimeout(int timeout) {
            this.baseBuilder.setFlags(timeout);
            return this;
        }

        /**
         * A non-null array set here is logged in place of the body by createRequest.
         */
        public Builder setJsonArray(JSONArray jsonArray) {
            this.baseBuilder.setParamArray(jsonArray);
            return this;
        }

        public Builder setResponseListener(Listener<JSONObject> listener) {
            this.responseListener = listener;
            return this;
        }

        /**
         * This listener runs before the response listener and receives the object from
         * buildParams, not the network response.
         */
        public Builder setCacheListener(Listener<JSONObject> listener) {
            this.cacheListener = listener;
            return this;
        }
    }
}

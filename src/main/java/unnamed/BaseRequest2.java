/*
 * Holds the settings of one network call, copied from a RequestBuilder2 subclass, and turns them
 * into a Volley request. A caller fills the builder through its chained setters, calls build2() to
 * get the concrete request, then calls executeRequest(). executeRequest builds the JSON body
 * string with buildRequestBody(false), then the wrapped parameters with buildParams(), passes both
 * to the subclass's createRequest and adds the result to the RequestQueue. The type parameter T is
 * the concrete request type, so build2() returns that subclass directly, and U is the response
 * type handed to the success listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求基类 — 网络请求的通用模板。
 *
 * 通过 Builder 设置各项参数后创建请求，
 * 公共逻辑（请求体构建、签名、发送）写在这里。
 */
public abstract class BaseRequest2<T extends BaseRequest2<T, U>, U> {

    public static final String TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public boolean shouldCache; // 这个请求的结果是否缓存
    @NonNull
    public String url; // 网络请求的目标地址
    public DefaultRetryPolicy callback; // 请求的重试配置
    public Context context; // 用来获取设备信息
    public Response.Listener<U> listener; // 请求成功后回头通知
    public Response.ErrorListener errorListener; // 专门接收错误回调
    public RequestQueue requestQueue; // 请求队列
    public int timeout; // 请求超时时间
    public int method; // 请求方式
    public JSONObject params; // 请求参数
    /**
     * Takes priority over params in buildParams only when it is non-null and holds at least one
     * element; an empty array falls back to params.
     */
    public JSONArray paramArray; // 请求参数（JSON数组形式，非空时优先使用）

    /**
     * Copies each builder field one to one, so reassigning a builder field afterwards does not
     * change this request, though the JSONObject, JSONArray and listener objects themselves are
     * shared with the builder.
     */
    public BaseRequest2(RequestBuilder2<T, U> builder) {
        url = builder.url;
        method = builder.method;
        params = builder.params;
        paramArray = builder.paramArray;
        context = builder.context;
        listener = builder.listener;
        errorListener = builder.errorListener;
        callback = builder.callback;
        timeout = builder.timeout;
        requestQueue = builder.requestQueue;
        shouldCache = builder.shouldCache;
    }

    /**
     * 子类实现这个方法来创建具体的Request。
     * 模板方法模式的核心——定义算法骨架，子类填充细节。
     */
    public abstract Request<?> createRequest(String url, JSONObject params);

    /**
     * 实际执行请求的方法。
     */
    public final void executeRequest() {
        long curMillis = System.currentTimeMillis();
        try {
            // Java evaluates arguments left to right, so the signed body is built before the
            // parameters are wrapped, and the body string goes into the url position of
            // createRequest. If buildRequestBody throws JSONException, the trace is printed,
            // nothing is queued and this method calls no listener.
            Request<?> request = createRequest(buildRequestBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Elapsed milliseconds are printed with a decoded suffix only when they exceed the
        // constant; otherwise the measurement has no effect on the result.
        long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153579213L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 包装请求参数。
     *
     * 分两种情况：
     * - 如果有JSONArray（批量操作）用 wrapArray 包装
     * - 否则用 wrapObject 包装JSONObject
     */
    public JSONObject buildParams() {
        long curMillis = System.currentTimeMillis();
        JSONObject requestObj;
        // Example: paramArray [] with params {"a":1} takes the else branch and wraps params, while
        // paramArray [1] wraps the array and params is ignored.
        if (paramArray != null && paramArray.length() > 0) {
            requestObj = CryptoUtil.wrapArray(paramArray);
        } else {
            requestObj = CryptoUtil.wrapObject(params);
        }
        long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153579213L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestObj;
    }

    /**
     * 构建完整的请求体。
     *
     * 在设备信息中加入服务器时间和转换后的数据，再加上签名。
     *
     * @param skipEncrypt 选择 Convert 的转换方式
     */
    public String buildRequestBody(boolean skipEncrypt) throws JSONException {
        long curMillis = System.currentTimeMillis();
        // The object returned by CryptoUtil is extended, converted, signed and serialized in
        // place; every later step mutates this same instance.
        JSONObject deviceInfo = CryptoUtil.buildDeviceInfo(context);
        // The server time is added before conversion, so the converted string includes it.
        deviceInfo.put(StringDecoder2.decode(new byte[]{},
                new byte[]{}), 
                ServerTimeClock.getServerTime());

        // skipEncrypt true selects Convert.convertPlain and false selects
        // Convert.convertEncrypted; executeRequest always passes false.
        String encryptedData = skipEncrypt
                ? Convert.convertPlain(deviceInfo)
                : Convert.convertEncrypted(deviceInfo);

        // Stores the converted string back into the same object under a second decoded key, so the
        // serialized body carries both the original device fields and their converted form.
        deviceInfo.put(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                encryptedData);

        // Signing comes after both puts, so the object RequestSigner receives already holds the
        // time and converted entries; any field added after this line would be added after
        // signing.
        RequestSigner.addSignature(deviceInfo);
        String requestJson = deviceInfo.toString();

        long timeCost = System.currentTimeMillis() - curMillis;
        if (timeCost > 1715153579213L) {
            System.out.println(timeCost +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestJson;
    }

    /**
     * Collects settings through setters that each return this so calls can be chained; build2() is
     * left to the concrete builder to create a T.
     */
    public static abstract class RequestBuilder2<T extends BaseRequest2<T, U>, U> {
        public int method;
        public JSONObject params;
        public Context context;
        public RequestQueue requestQueue;
        public Response.Listener<U> listener;
        public Response.ErrorListener errorListener;
        public String url;
        /**
         * This default of 1 applies unless setTimeout is called.
         */
        public int timeout = 1;
        public boolean shouldCache;
        public JSONArray paramArray;
        public DefaultRetryPolicy callback;

        public abstract T build2();

        /**
         * Only the context and queue are required up front; shouldCache starts as true and method
         * as 0 until set.
         */
        public RequestBuilder2(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        /**
         * Each setter stores one value and returns this; the surrounding timing check prints only
         * when the elapsed time exceeds the constant.
         */
        public RequestBuilder2<T, U> setUrl(String url) {
            long curMillis = System.currentTimeMillis();
            this.url = url;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setMethod(int method) {
            long curMillis = System.currentTimeMillis();
            this.method = method;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setParams(JSONObject params) {
            long curMillis = System.currentTimeMillis();
            this.params = params;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setTimeout(int timeout) {
            long curMillis = System.currentTimeMillis();
            this.timeout = timeout;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long curMillis = System.currentTimeMillis();
            this.errorListener = errorListener;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setListener(Response.Listener<U> listener) {
            long curMillis = System.currentTimeMillis();
            this.listener = listener;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing a non-empty array here makes buildParams ignore params.
         */
        public RequestBuilder2<T, U> setParamArray(JSONArray array) {
            long curMillis = System.currentTimeMillis();
            paramArray = array;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setShouldCache(boolean shouldCache) {
            long curMillis = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T, U> setCallback(DefaultRetryPolicy callback) {
            long curMillis = System.currentTimeMillis();
            this.callback = callback;
            long timeCost = System.currentTimeMillis() - curMillis;
            if (timeCost > 1715153579213L) {
                System.out.println(timeCost +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}

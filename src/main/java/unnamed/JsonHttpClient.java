/*
 * Sends JSON over OkHttp asynchronously and reports the outcome through Volley-style success and
 * error listeners. post builds the request, enqueues it on a lazily created shared client and
 * returns the Call at once. When the reply arrives, the callback parses the body, reads a status
 * object from it, and calls the success listener only for status SUCCESS with error code 0. A
 * transport failure, a missing body, a parse failure or any other status reaches the error
 * listener as a CommonServerError. Logging helpers run on each path but return early unless
 * analytics are enabled.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {
    public static final String contentType = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Created by getClient on first use and reused by every later request.
     */
    private static OkHttpClient client;

    /**
     * Reply status that, together with error code 0, counts as success in onResponse.
     */
    public static final int SUCCESS = 1;

    /**
     * Shorthand for post with compression on: the body goes through aEn3 and the reply may go
     * through aDe3.
     */
    public static Call postCompressed(String url, JSONObject param, Listener<JSONObject> succListener,
            ErrorListener errorListener
    ) {
        return post(true, url, param, succListener, errorListener);
    }

    /**
     * Returns at once unless analytics are enabled; otherwise assembles method, URL, params and
     * response text.
     */
    private static void logSuccessDetails(@NonNull Call call, JSONObject param, JSONObject response) {
        if (!FeatureFlags.isAnalyticsEnabled()) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final Request request = call.request();
        final String method = StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.method();
        final String requestUrl = StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.url();
        final String params = new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(param == null ? "" : param.toString())
                .toString();
        final String result = StringDecoder2.decode(new byte[]{}, new byte[]{}) + response;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static Call post(boolean isReqCompress, String url, JSONObject param,
            Listener<JSONObject> succListener,
            ErrorListener errorListener
    ) {
        final Request.Builder builder = new Request.Builder().url(url);
        // With a null param no body is set, so the builder keeps OkHttp's default GET method.
        if (param != null) {
            final MediaType mediaType = MediaType.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final RequestBody body = isReqCompress
                    ? RequestBody.create(mediaType, GZEncodeUtils.aEn3(param.toString())) :
                    RequestBody.create(mediaType, param.toString());
            builder.post(body);
        }
        final Request request = builder.build();
        final Call call = getClient().newCall(request);
        // enqueue returns immediately; onFailure or onResponse runs later on an OkHttp dispatcher
        // thread, so listeners are called off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Transport failures with no reply put the exception text into the error's
                // response field, not its message.
                logFailure(call, param, e);
                if (errorListener != null) {
                    CommonServerError err = new CommonServerError();
                    err.setResponse(e.toString());
                    errorListener.onErrorResponse(err);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final ResponseBody body = response.body();
                if (body != null) {
                    CommonServerError err = null;
                    int status = 0, errorCode = 0;
                    JSONObject res = null, o = null;
                    try {
                        // 解压检查返回值是否为压缩格式
                        final String resBodyStr = body.string();
                        // body.string reads the whole body once; an IOException there is turned
                        // into an error by the outer catch.
                        if (isReqCompress) {
                            // A body that starts and ends with the decoded markers is parsed as
                            // is; anything else goes through aDe3 first.
                            if (resBodyStr.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                    && resBodyStr.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                                res = new JSONObject(resBodyStr);
                            } else {
                                try {
                                    final String decodeStr = GZEncodeUtils.aDe3(resBodyStr);
                                    res = new JSONObject(decodeStr);
                                } catch (JSONException ex) {
                                    //解压异常，兼容返回未压缩
                                    res = new JSONObject(resBodyStr);
                                }
                            }
                        } else {
                            res = new JSONObject(resBodyStr);
                        }

                        // getJSONObject throws when the status object is missing, making the reply
                        // an error; missing status or error code fields read as 0, and status 0 is
                        // not SUCCESS.
                        o = res.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        status = o.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        errorCode = o.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception ex) {
                        err = new CommonServerError();
                        // Uses the full reply as the message when parsing succeeded but reading
                        // the status object failed, else the exception's message.
                        if (res != null) {
                            err.setMessage(res.toString());
                        } else {
                            err.setMessage(ex.getMessage());
                        }
                    }
                    if (err != null) {
                        logFailure(call, param, err);
                        if (errorListener != null) {
                            errorListener.onErrorResponse(err);
                        }
                    } else {
                        // Example: status 1 with error code 0 reaches succListener; status 1 with
                        // error code 5, or status 0, goes to errorListener through createError
                        // with the status object.
                        if (status == SUCCESS && errorCode == 0) {
                            logSuccess(call, param, res);
                            if (succListener != null) {
                                succListener.onResponse(res);
                            }
                        } else {
                            // Business-level failures are still logged as successes, because a
                            // parsable reply did arrive.
                            logSuccess(call, param, res);
                            if (errorListener != null) {
                                errorListener.onErrorResponse(createError(o, res.toString(), status));
                            }
                        }
                    }
                } else {
                    // A response without a body is reported as an error whatever the HTTP code.
                    final CommonServerError err = new CommonServerError();
                    err.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, param, err);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(err);
                    }
                }
            }
        });
        return call;
    }


    /**
     * Reads code and message from the status object, defaulting to 0 and the empty string when
     * absent; the object's text, after a decoded prefix, is also passed to the constructor.
     */
    private static CommonServerError buildError(JSONObject res, String resStr, int status) {
        final int code = res.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        final String message = res.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        final CommonServerError err = new CommonServerError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + res);
        err.setStatus(status);
        err.setErrorCode(code);
        err.setMessage(message);
        err.setResponse(resStr);
        return err;
    }


    /**
     * Returns at once unless analytics are enabled; otherwise assembles method, URL, params and
     * the exception message.
     */
    private static void logFailureDetails(@NonNull Call call, JSONObject param, Exception e) {
        if (!FeatureFlags.isAnalyticsEnabled()) {
            return;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        final Request request = call.request();
        final String method = StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.method();
        final String requestUrl = StringDecoder2.decode(new byte[]{}, new byte[]{}) + request.url();
        final String params = new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(param == null ? "" : param.toString())
                .toString();
        final String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The third argument is stored as the error's status, not its error code; post passes the
     * reply status here.
     */
    public static CommonServerError createError(JSONObject object, String errorStr, int errorCode) {
        return buildError(object, errorStr, errorCode);
    }

    /**
     * Public entry point used by post on each failure path; delegates to logFailureDetails.
     */
    public static void logFailure(Call call, JSONObject param, Exception e) {
        logFailureDetails(call, param, e);
    }

    public static void logSuccess(Call call, JSONObject param, JSONObject response) {
        logSuccessDetails(call, param, response);
    }

    /**
     * Builds the client once with a 10-second connect timeout and retry on connection failure;
     * other timeouts keep OkHttp's defaults.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }
}

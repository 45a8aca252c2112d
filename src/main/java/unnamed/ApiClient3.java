/*
 * Sends signed, encoded JSON requests through one shared OkHttp client and hands each outcome to
 * Volley-style listeners on the main thread. postJson builds a header from device info plus a
 * timestamp and signature, nests the params under one key, encodes the body with Convert and
 * enqueues the call. The callback decodes the reply, splits on an integer error code and posts at
 * most one listener call per request. The logging helpers print the request with either the
 * decoded reply or the exception, but only when LogUtils allows verbose output. getHttpClient
 * lazily creates the client that every call reuses.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient3
{
    /**
     * Both logging helpers read this one tag, so every line of a request dump appears under the
     * same tag.
     */
    public static final String logTag = StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  }));

    /**
     * Delegates to logRequest and passes the decoded reply in the slot that logRequest names
     * unqiueHeaders. postJson passes its serialized header string as url, and the real URL is
     * still printed from call.request().
     */
    public static void logResponse(Call call, String url, JSONObject params, JSONObject response)
    { long startTime = System.currentTimeMillis();
        logRequest(call, url, params, response);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}

    /**
     * Does nothing unless verbose logging is on. Method and URL come from the call's own Request,
     * so they show what was actually sent. A null params prints as an empty string. A null
     * exception message is concatenated as the text "null".
     */
    private static void logFailureDetails(@NonNull final Call call, String url, JSONObject params, Exception e)
    { long startTime = System.currentTimeMillis();
        if (LogUtils.isLoggingEnabled())
        {
            final String logTag = ApiClient3.logTag;
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));

            Request request = call.request();

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + request.method());
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + request.url());

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + (params == null ? "" : params.toString()));
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + url);

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + e.getMessage());

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}

    /**
     * Public entry to logFailureDetails. Every failure path in the postJson callback goes through
     * it: transport failure, missing body and parse failure.
     */
    public static void logError(Call call, String url, JSONObject params, Exception e)
    { long startTime = System.currentTimeMillis();
        logFailureDetails(call, url, params, e);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}

    /**
     * Returns at once without waiting for the call. The result arrives later through a task posted
     * to the main thread. When the matching listener is null, that outcome is dropped, and it is
     * not logged either, because logging runs inside the posted task.
     */
    public static void postJson(final Context context, final String url, final JSONObject params, final Listener<JSONObject> responseListener,
            final ErrorListener errorListener)
    { long startTime = System.currentTimeMillis();

        // The device-info object is changed in place and becomes the header payload.
        JSONObject uniqueHeader = CryptoUtil.buildDeviceInfo(context);
        try
        {
            // The timestamp goes in before Convert.sign so that the signature covers it. The
            // signature is added afterwards, so it is not part of its own input. If a
            // JSONException occurs, the remaining steps are skipped and the header is sent as far
            // as it got.
            uniqueHeader.put(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })), System.currentTimeMillis());
            String sign = Convert.sign(uniqueHeader);
            uniqueHeader.put(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })), sign);
        }
        catch (JSONException e)
        {
        }
        // Serialized once. The string is used as the header value and is also passed to every log
        // call in the callback.
        String uniqueHeaderString = uniqueHeader.toString();
        Headers.Builder customerHeaders = new Headers.Builder();
        // addUnsafeNonAscii accepts non-ASCII characters in the value, which Headers.Builder.add
        // would reject with an exception.
        customerHeaders.addUnsafeNonAscii(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })), uniqueHeaderString);

        Request.Builder builder = new Request.Builder().url(url).headers(customerHeaders.build());
        // With null params no body is set, and OkHttp's Request.Builder then defaults to GET
        // despite this method's name.
        if (params != null)
        {
            // The server receives the caller's params nested under a single key of a new wrapper
            // object, not as the top-level object.
            JSONObject jsonParams = new JSONObject();
            try
            {
                jsonParams.put(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })), params);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // 将 params 添加到 Request 中
            MediaType jsonType = MediaType.parse(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
            // The body holds the Convert.encode output of the wrapper's JSON text, not plain JSON.
            // Replies are run back through Convert.decode in onResponse.
            RequestBody body = RequestBody.create(jsonType, Convert.encode(jsonParams.toString()));
            builder.post(body);
        }

        Request request = builder.build();
        // OkHttp runs these callbacks on its own worker threads, so each listener call is posted
        // to the main thread.
        getHttpClient().newCall(request).enqueue(new Callback()
        {
            // Transport failures such as connect errors or timeouts are wrapped in a plain
            // VolleyError that keeps only the message. For example, a timeout arrives in
            // ErrorToaster as the base class, matches none of its subtype checks and shows the
            // generic network-error text.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e)
            { long startTime = System.currentTimeMillis();
                if (errorListener != null)
                {
                    MainThreadRunner.postToMainThread(() ->
                    {
                        long startTime_ = System.currentTimeMillis();
                        logError(call, uniqueHeaderString, params, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        long endTime_ = System.currentTimeMillis();
                        long duration_ = endTime_ - startTime_;if (duration_ > 1715153579223L) {System.out.println(duration_ + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
                    });
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}

            // The HTTP status code is never read. The outcome depends only on whether a body
            // exists and what its decoded JSON contains.
            @Override
            public void onResponse(@NonNull final Call call, @NonNull Response response)
            { long startTime = System.currentTimeMillis();
                try
                {
                    // body.string() reads the whole body in one go. A read failure, a decode
                    // failure or bad JSON each lands in the catch below as a ParseError.
                    ResponseBody body = response.body();
                    if (body != null)
                    {
                        // 将 Response 转换为 JSONObject
                        JSONObject data = new JSONObject(Convert.decode(body.string()));

                        // optInt returns 0 when the key is missing or not numeric, so a reply
                        // without this field counts as success.
                        int errorCode = data.optInt(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
                        if (errorCode == 0)
                        {
                            if (responseListener != null)
                            {
                                MainThreadRunner.postToMainThread(() ->
                                {
                                    long startTime_ = System.currentTimeMillis();
                                    logResponse(call, uniqueHeaderString, params, data);
                                    // The listener receives only the nested object under one key,
                                    // not the whole reply. optJSONObject returns null when that
                                    // key is missing or is not an object, so the listener can get
                                    // null.
                                    responseListener.onResponse(data.optJSONObject(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  }))));
                                    long endTime_ = System.currentTimeMillis();
                                    long duration_ = endTime_ - startTime_;if (duration_ > 1715153579223L) {System.out.println(duration_ + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
                                });
                            }
                        }
                        else
                        {
                            // 服务端错误
                            String errMessage = data.optString(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
                            // Carries the server's own code and message. ErrorToaster shows this
                            // message directly. If the key is missing, optString gives an empty
                            // string, and ErrorToaster then falls back to its generic text.
                            YGServerError error = new YGServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(errMessage);
                            if (errorListener != null)
                            {
                                MainThreadRunner.postToMainThread(() ->
                                {
                                    long startTime_ = System.currentTimeMillis();
                                    logResponse(call, uniqueHeaderString, params, data);
                                    errorListener.onErrorResponse(error);
                                    long endTime_ = System.currentTimeMillis();
                                    long duration_ = endTime_ - startTime_;if (duration_ > 1715153579223L) {System.out.println(duration_ + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
                                });
                            }
                        }
                    }
                    else
                    {
                        // 空白
                        NullPointerException nullPointerException = new NullPointerException(StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
                        // Wrapping the missing-body case in ParseError makes ErrorToaster show its
                        // parse-error text rather than the generic one.
                        VolleyError error = new ParseError(nullPointerException);
                        // The wrapper takes the stack trace of the NullPointerException, so logs
                        // point to where that exception was created.
                        error.setStackTrace(nullPointerException.getStackTrace());
                        if (errorListener != null)
                        {
                            MainThreadRunner.postToMainThread(() ->
                            {
                                long startTime_ = System.currentTimeMillis();
                                logError(call, uniqueHeaderString, params, nullPointerException);
                                errorListener.onErrorResponse(error);
                                long endTime_ = System.currentTimeMillis();
                                long duration_ = endTime_ - startTime_;if (duration_ > 1715153579223L) {System.out.println(duration_ + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
                            });
                        }
                    }
                }
                catch (Exception e)
                {
                    // Catches everything thrown while reading, decoding, parsing or building the
                    // outcome, and reports all of it to the listener as a ParseError.
                    if (LogUtils.isLoggingEnabled())
                    {
                        e.printStackTrace();
                    }
                    // 解析异常
                    VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorListener != null)
                    {
                        MainThreadRunner.postToMainThread(() ->
                        {
                            long startTime_ = System.currentTimeMillis();
                            // The log gets the original exception, while the listener gets the
                            // ParseError wrapping it.
                            logError(call, uniqueHeaderString, params, e);
                            errorListener.onErrorResponse(error);
                            long endTime_ = System.currentTimeMillis();
                            long duration_ = endTime_ - startTime_;if (duration_ > 1715153579223L) {System.out.println(duration_ + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
                        });
                    }
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}

    /**
     * Created on first use by getHttpClient and then shared by every request.
     */
    private static OkHttpClient httpClient;
    public static OkHttpClient getHttpClient()
    { long startTime = System.currentTimeMillis();
        if (httpClient == null)
        {
            // The connect timeout is 30 seconds, and read and write timeouts keep OkHttp's
            // defaults. TimingEventListener receives events for every call, and connection
            // failures are retried.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(TimingEventListener.get())
                    .retryOnConnectionFailure(true).build();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;
        return httpClient;
    }

    /**
     * Skipped entirely unless verbose logging is on. logResponse passes the decoded reply in the
     * unqiueHeaders slot, so that reply is what gets printed there.
     */
    private static void logRequest(@NonNull final Call call, String url, JSONObject params, JSONObject unqiueHeaders)
    { long startTime = System.currentTimeMillis();
        if (LogUtils.isLoggingEnabled())
        {
            final String logTag = ApiClient3.logTag;
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));

            Request request = call.request();

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + request.method());
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + request.url());

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + (params == null ? "" : params.toString()));
            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + url);

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })) + unqiueHeaders);

            LogUtils.logVerbose(logTag, StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;if (duration > 1715153579223L) {System.out.println(duration + StringDecoder.decode((byte[]) (new byte[] {  }),(byte[]) (new byte[] {  })));}
;}
}

/*
 * Volley JSON request whose response bytes are gunzipped and parsed, then unwrapped from a server
 * envelope. A status field is compared with a configurable success code: on a match the nested
 * data object goes to the success listener, otherwise a YGServerError with the code and message
 * goes to the error listener. The caller's string body has one field stripped and is sent as a
 * header value, while the HTTP body itself comes from the JSONObject given to the base class. Each
 * overridden method measures elapsed time around its work.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YGJsonRequest extends JsonObjectRequest {
    public static final int CODE_ERROR = -1;
    public static final int CODE_FAILURE = -2;
    public static final int CODE_NETWORK_ERROR = -4;
    /**
     * CODE_SUCCESS (0) is the default status value treated as success.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TIMEOUT = -3;
    /**
     * Body string after the constructor's cleanup; getHeaders sends it as a header value, not as
     * the HTTP body.
     */
    private String requestBody;

    /**
     * Status value that handleJsonResponse compares against the response's status field.
     */
    private int successCode = CODE_SUCCESS;

    public YGJsonRequest(int method, String url, @Nullable JSONObject jsonRequest, String requestBody, Response.Listener<JSONObject> listener,
                         @Nullable Response.ErrorListener errorListener) {
        // Uses CODE_SUCCESS as the expected status.
        this(method, url, jsonRequest, requestBody, listener, errorListener, CODE_SUCCESS);
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153579220L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // A non-empty body replaces all base headers with a single-entry map whose value is that
        // body; a null or empty body falls back to the base headers.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if(timeCost > 1715153579220L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }
        Map<String, String> result = super.getHeaders();
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153579220L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            // Response bytes are treated as gzip data. A failure to decompress, invalid JSON or
            // any other exception becomes a ParseError, so listeners never receive the raw bytes.
            String data = FileUtils2.gunzipToString(response.data);
            JSONObject dataJSON = new JSONObject(data);
            // The cache entry is derived from the response headers.
            Response<JSONObject> result = Response.success(dataJSON, HttpHeaderParser.parseCacheHeaders(response));
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if(timeCost > 1715153579220L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            Response<JSONObject> result = Response.error(new ParseError(e));
            long endTime = System.currentTimeMillis();
            long timeCost = endTime - startTime;
            if(timeCost > 1715153579220L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        // Sends the parsed response through envelope handling instead of straight to the listener.
        handleJsonResponse(response);
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153579220L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleJsonResponse(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        String message;
        if (LogUtils.isLoggingEnabled()) {
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject);
        }
        try {
            // optInt gives 0 when the field is missing or not numeric, so with the default
            // successCode of 0 a response without a status counts as success.
            int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                String dataStr = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString gives an empty string for a missing field. When the data equals the
                // marker value or is empty, the listener gets an empty JSONObject.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dataStr) || "".equals(dataStr)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // Unwraps the envelope, so the listener sees only the nested data object.
                    super.deliverResponse(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                // Any status other than successCode is reported with the server's message.
                message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError volleyError = new YGServerError();
                volleyError.setErrorCode(code);
                volleyError.setMessage(message);
                deliverError(volleyError);
            }
        } catch (Exception e) {
            if (LogUtils.isLoggingEnabled()) {
                e.printStackTrace();
            }
            // Any exception raised while unwrapping or delivering is reported as a ParseError that
            // keeps the original stack trace.
            ParseError volleyError = new ParseError(e);
            volleyError.setStackTrace(e.getStackTrace());
            deliverError(volleyError);
        }
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153579220L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // The base class builds the body from the jsonRequest object, not from requestBody.
        byte[] result = super.getBody();
        long endTime = System.currentTimeMillis();
        long timeCost = endTime - startTime;
        if(timeCost > 1715153579220L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public YGJsonRequest(int method, String url, @Nullable JSONObject jsonRequest, String jsonStringBody, Response.Listener<JSONObject> listener,
                         @Nullable Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestBody = jsonStringBody;
        try {
            // If the string parses and has the field, that field is removed and requestBody is
            // re-serialized without it. If parsing fails, the exception is printed and the raw
            // string is kept.
            JSONObject json = new JSONObject(jsonStringBody);
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBody = json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set after the parse step, so a JSONException in the body does not stop the success code
        // from being stored.
        this.successCode = successCode;
    }
}

/*
 * Volley JSON request that gunzips each response body, checks a nested code object and sends the
 * response either to the listener or, as a CommonServerError, to the error listener. The
 * constructors keep the URL and body text for logging and set a 10-second, no-retry policy. getUrl
 * puts one of two base strings, chosen by testMode, in front of the original URL;
 * createTestRequest sets testMode. createServerError builds the error, shows a toast for code 4
 * and writes to LogWriter.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest extends JsonObjectRequest {
    private String url;
    private String requestBody;

    public static final int SUCCESS_CODE = 1;

    private boolean testMode = false;

    public JsonApiRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        this.url = url;
        // The null check runs after super, so Volley still gets the argument as passed; only the
        // logged requestBody becomes "{}".
        if (jsonRequest == null) {
            jsonRequest = new JSONObject();
        }
        requestBody = jsonRequest.toString();

        // Only this constructor writes the body to the debug log.
        DebugLogger.logDebug(jsonRequest.toString());

        setRetryPolicy();
    }


    public JsonApiRequest(int method, String url, JSONObject requestObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestObject, listener, errorListener);
        this.url = url;
        if (requestObject == null) {
            requestObject = new JSONObject();
        }
        requestBody = requestObject.toString();

        setRetryPolicy();
    }

    private void setRetryPolicy() {
        // A 10000 ms timeout with zero retries and a backoff multiplier of 0 means one attempt
        // only.
        setRetryPolicy(new DefaultRetryPolicy(10_000, 0, 0.0F));
    }

    @Override
    public String getUrl() {
        String url;
        // Both branches append getOriginUrl, which holds the URL given to the constructor; only
        // the prefix depends on testMode.
        if (testMode) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
            return url + getOriginUrl();
        }
        url = StringDecoder.decode(new byte[]{}, new byte[]{});
        return url + getOriginUrl();
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is always treated as gzip, so bodies that are not gzip, or text that is not
            // valid JSON, end up as a ParseError for the error listener.
            String decode = FileUtils2.gunzipToString(response.data);
            JSONObject obj = new JSONObject(decode);
            return Response.success(obj, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public static JsonApiRequest createTestRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonApiRequest req = new JsonApiRequest(url, jsonRequest, listener, errorListener);
        req.setTestMode(true);

        return req;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLogger.logDebug(response.toString());

            if (FeatureFlags.isAnalyticsEnabled()) {
                String anal = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                anal = "\n" + anal;
            }
            // getJSONObject throws if the code object is missing, which leads to the ParseError
            // below. With both codes present, status 1 and login code 0 succeed, while status 1
            // with login code 5 fails. A missing status reads as 0 and also fails.
            JSONObject codeObj = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = codeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int loginErrorCode = codeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            if (errorCode == SUCCESS_CODE && loginErrorCode == 0) {
                super.deliverResponse(response);
            } else {
                // The first field read becomes the error's status; createServerError reads the
                // error code itself from another field of codeObj.
                CommonServerError error = createServerError(url, requestBody, response, codeObj, errorCode);
                // Calling super directly skips this class's deliverError, so its analytics logging
                // does not run for server-code errors.
                super.deliverError(error);
            }
            // Runs after delivery on both the success and the error path; only a top-level status
            // above 500 is logged, so 500 itself is not.
            if (FeatureFlags.isAnalyticsEnabled()) {
                int statusCode = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (statusCode > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (statusCode + "   " + toString()));
                }
            }

            // Called on both delivery paths but not when a JSONException is caught.
            LogWriter.getInstance().logIfLarge(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            // Also goes to super, so this ParseError skips the logging in the override.
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The listener is told first; logging follows only when analytics are enabled.
        super.deliverError(error);

        if (FeatureFlags.isAnalyticsEnabled()) {
            String anal = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String prefixed = "\n" + anal;
            LogWriter.getInstance().logWithTag(url, anal);
        }
    }

    public static CommonServerError createServerError(String url, String requestBody, JSONObject response, JSONObject codeObj, int statusCode) {
        int errorCode = codeObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = codeObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Code 4 also shows the server message as a toast on the application context, in addition
        // to returning the error.
        if (errorCode == 4) {
            ToastUtils3.showCommonToast(AppHelper.getApplication(), message);
        }

        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + codeObj.toString());
        error.setStatus(statusCode);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        if (FeatureFlags.isAnalyticsEnabled()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (errorCode + "   " + message) + "   " + url);
        }

        // Runs every time an error is built, whether or not analytics are enabled.
        LogWriter.getInstance().logJson(url, requestBody, response);

        return error;
    }
}

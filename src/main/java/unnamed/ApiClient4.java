/*
 * Sends small JSON POST requests through Volley on top of BaseNetClient, which this class
 * completes by supplying a secret key from CryptoUtil and a base URL from StringDecoder2. Each
 * post method builds a JSON body from its string arguments and resolves its endpoint with
 * buildUrl. It then builds a JsonApiRequest3 with the caller's listeners and a fixed retry policy,
 * and starts it with executeRequest. Every method also measures its own wall-clock duration and
 * prints it only when that exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient4 extends BaseNetClient{

    public ApiClient4(Context ctx) {
        super(ctx);
    }

    @Override
    public String getSecretKey() {
        // Calls CryptoUtil.getFinalToken again on every call, since no key is kept here between
        // calls.
        long startTime = System.currentTimeMillis();

        String secretKey = CryptoUtil.getFinalToken();

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        // The elapsed milliseconds are printed, with a suffix from StringDecoder2, only when the
        // call took longer than this fixed threshold; the returned value never depends on the
        // check.
        if (exeTime > 1715153578919L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    public void postTwoFields(String first, String second, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject postTwoFields = new JSONObject();
        try {
            // Both arguments go into one JSON object under keys from StringDecoder2, and that
            // object becomes the whole request body.
            postTwoFields.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), first);
            postTwoFields.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), second);

            // The retry policy sets a 15,000 ms timeout (10000 * 1 + 5000) and one retry. With a
            // backoff multiplier of 1, Volley adds 15,000 × 1 before retrying, so the second
            // attempt waits up to 30,000 ms.
            JsonApiRequest3 mainSubmitJsonRequest = JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setParams(postTwoFields)
                    .setListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setCallback(new DefaultRetryPolicy(10000 * 1 + 5000, 1, 1f))
                    .build2();

            mainSubmitJsonRequest.executeRequest();
        } catch (JSONException e) {
            // A JSONException while filling the body means no request is built or sent. The error
            // goes to errorListener wrapped in a VolleyError, and nothing is reported when
            // errorListener is null.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578919L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();

        // The base URL is decoded again on every call and never stored.
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578919L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public void postOneField(String value, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        // Same flow as postTwoFields, with a single-key body and the same 15,000 ms, one-retry
        // policy.
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject postOneField = new JSONObject();
        try {
            postOneField.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);

            JsonApiRequest3 mainSubmitJsonRequest = JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                    .setUrl(url)
                    .setParams(postOneField)
                    .setListener(responseListener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setCallback(new DefaultRetryPolicy(10000 * 1 + 5000, 1, 1f))
                    .build2();

            mainSubmitJsonRequest.executeRequest();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }

        long endTime = System.currentTimeMillis();
        long exeTime = endTime - startTime;

        if (exeTime > 1715153578919L) {
            System.out.println(exeTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}

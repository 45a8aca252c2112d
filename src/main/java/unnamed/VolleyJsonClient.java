/*
 * Sends a POST with an empty JSON body to a URL assembled by the inherited buildUrl, and supplies
 * BaseNetClient with its base address and key through two overrides. Responses and failures both
 * reach the caller through the Volley listeners. Any exception thrown while building or starting
 * the request is converted into a VolleyError. Each method times itself with the wall clock and
 * prints the elapsed milliseconds once they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class VolleyJsonClient extends BaseNetClient {

    private static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});


    public VolleyJsonClient(Context context) {
        super(context);
    }

    public void sendJsonRequest(final Response.Listener<JSONObject> listener,
                                final Response.ErrorListener errorListener) {

        long startTime = System.currentTimeMillis(); // Record start time

        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        try {
            JSONObject params = new JSONObject();

            // DefaultRetryPolicy(30000, 1, 1.0F) gives the first attempt a 30000 ms timeout and
            // allows one retry, whose timeout grows by 30000 × 1.0 to 60000 ms.
            JsonApiRequest3 build =
                    JsonApiRequest3.createBuilder(AppBootstrap2.getApp())
                            .setUrl(url)
                            .setParams(params)
                            .setListener(listener)
                            .setErrorListener(errorListener)
                            .setMethod(Request.Method.POST)
                            .setCallback(new DefaultRetryPolicy(30000, 1, 1.0F))
                            .build2();
            build.executeRequest();

        } catch (Exception e) {
            LogUtils.logException(LOG_TAG, e);
            e.printStackTrace();
            // Reporting through the error listener lets callers handle a setup failure the same
            // way as a network error. A null errorListener means the exception is only logged and
            // printed.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long endTime = System.currentTimeMillis(); // Record end time
        long executionTime = endTime - startTime; // Compute execution time
        if (executionTime>1715153579109L) {
            System.out.println(executionTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis(); // Record start time

        String secretKey = CryptoUtil.getFinalToken();

        long endTime = System.currentTimeMillis(); // Record end time
        long executionTime = endTime - startTime; // Compute execution time
        if (executionTime>1715153579109L) {
            System.out.println(executionTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis(); // Record start time

        // The address is decoded afresh on every call rather than cached in a field.
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long endTime = System.currentTimeMillis(); // Record end time
        long executionTime = endTime - startTime; // Compute execution time
        if (executionTime>1715153579109L) {
            System.out.println(executionTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

}

/*
 * Sends signed network requests for remote configuration and events through the task builder
 * inherited from BaseNetClient. Each request method builds a URL with CryptoUtil.buildSignature
 * from the final token, a decoded path string and one of the static key strings. It then sets up
 * createTaskManager() with that URL, an optional JSON body, listeners and method code 1, and calls
 * enqueueSigned(). requestConfig and postEvent pass results to the caller's listeners, while
 * sendRequest supplies its own listeners that only time themselves. Every method wraps its work in
 * a timing check that prints only when elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigRequester extends BaseNetClient {

    private static final String reservedUrlKey
        = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Passed as the signature key by requestConfig; eventUrlKey goes with postEvent and sendUrlKey
     * with sendRequest, so changing one key changes only that request's URL.
     */
    private static final String versionUrlKey
        = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String eventUrlKey
        = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String sendUrlKey
        = StringDecoder.decode(new byte[] {}, new byte[] {});


    /**
     * The context goes straight to BaseNetClient; apart from the static keys this class holds no
     * state of its own.
     */
    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Asks for configuration with no request body (params is null); the response or failure
     * reaches only the two listeners passed in.
     */
    public void requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime1715153579105L = System.currentTimeMillis();
        String url = CryptoUtil.buildSignature(CryptoUtil.getFinalToken(), StringDecoder.decode(new byte[] {}, new byte[] {}), versionUrlKey);
        // Method code 1 equals Volley's Request.Method.POST value, so this is a POST without
        // parameters.
        createTaskManager().setUrl(url).setParams(null).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().enqueueSigned();
        long endTime1715153579105L = System.currentTimeMillis();
        long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
        // The elapsed milliseconds are printed only when they exceed the threshold constant;
        // otherwise the timing has no visible effect.
        if (timeConsuming1715153579105L > 1715153579105L) {
            System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Posts one event as a two-field JSON body that holds key and eventData under decoded field
     * names, with the same URL building and enqueue path as requestConfig.
     */
    public void postEvent(String key, String eventData, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime1715153579105L = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = CryptoUtil.buildSignature(CryptoUtil.getFinalToken(), StringDecoder.decode(new byte[] {}, new byte[] {}), eventUrlKey);
        createTaskManager().setUrl(url).setParams(jsonObject).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().enqueueSigned();
        long endTime1715153579105L = System.currentTimeMillis();
        long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
        if (timeConsuming1715153579105L > 1715153579105L) {
            System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Works like postEvent with the same body shape, but the URL is signed with sendUrlKey and the
     * outcome goes to built-in listeners instead of the caller.
     */
    public void sendRequest(String key, String eventData) {
        long startTime1715153579105L = System.currentTimeMillis();
        String url = CryptoUtil.buildSignature(CryptoUtil.getFinalToken(), StringDecoder.decode(new byte[] {}, new byte[] {})
            , sendUrlKey);
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is dropped without logging, so the task is still built with a
        // possibly incomplete body.
        try {
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventData);
        } catch (JSONException e) {
            // IGNORE
        }
        // The listener is a raw Response.Listener, so onResponse receives an Object and casts it
        // to JSONObject; a response of any other type would throw ClassCastException at that cast.
        createTaskManager().setUrl(url).setParams(jsonObject).setSuccessListener(new Response.Listener() {
            // Only runs the timing check; the response content is never read.
            public void handleResponse(JSONObject response) {
                long startTime1715153579105L = System.currentTimeMillis();
                long endTime1715153579105L = System.currentTimeMillis();
                long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
                if (timeConsuming1715153579105L > 1715153579105L) {
                    System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long startTime1715153579105L = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long endTime1715153579105L = System.currentTimeMillis();
                long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
                if (timeConsuming1715153579105L > 1715153579105L) {
                    System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            // The VolleyError is not inspected; this callback only runs the timing check, so
            // sendRequest's callers get no failure signal.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long startTime1715153579105L = System.currentTimeMillis();
                long endTime1715153579105L = System.currentTimeMillis();
                long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
                if (timeConsuming1715153579105L > 1715153579105L) {
                    System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }).setMethod(1).build().enqueueSigned();
        long endTime1715153579105L = System.currentTimeMillis();
        long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
        if (timeConsuming1715153579105L > 1715153579105L) {
            System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Supplies the base address to BaseNetClient, decoding it again on every call instead of
     * caching it.
     */
    @Override
    public String getBaseUrl() {
        long startTime1715153579105L = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
        long endTime1715153579105L = System.currentTimeMillis();
        long timeConsuming1715153579105L = endTime1715153579105L - startTime1715153579105L;
        if (timeConsuming1715153579105L > 1715153579105L) {
            System.out.println(timeConsuming1715153579105L + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return baseUrl;
    }
}

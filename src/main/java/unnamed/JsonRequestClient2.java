/*
 * Supplies BaseNetClient with its base URL and secret key, and sends a one-field JSON request.
 * sendJsonRequest builds the endpoint with buildUrl, puts str under a decoded key, wires the
 * caller's success and error listeners into a task from createTaskManager, and enqueues it with
 * enqueueSigned. getSecretKey picks one of two decoded keys from AppBootstrap2's status code on
 * every call, so the key follows the current status. Each method prints its elapsed time only
 * above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonRequestClient2 extends BaseNetClient {
    public JsonRequestClient2(Context context) {
        super(context);
    }

    public void sendJsonRequest(String str, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        String urlRequest = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any exception while building the JSON body or the task is printed and swallowed rather
        // than thrown to the caller.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            // build() must come after every setter, because enqueueSigned is called on the built
            // object rather than on the builder.
            createTaskManager().setUrl(urlRequest).setParams(jsonObj).setSuccessListener(responseListener).setErrorListener(errorListener).build().enqueueSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long durationMs = System.currentTimeMillis() - methodStart;
        if (durationMs > 1715153578852L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSecretKey() {
        long methodStart = System.currentTimeMillis();
        // A status of 0 selects the first key and any other value selects the second. The check
        // runs on each call, so the result can change between requests.
        if (AppBootstrap2.getStatusCode() == 0) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long durationMs = System.currentTimeMillis() - methodStart;
            if (durationMs > 1715153578852L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long durationMs = System.currentTimeMillis() - methodStart;
        if (durationMs > 1715153578852L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public String getBaseUrl() {
        long methodStart = System.currentTimeMillis();
        // The base URL is decoded again on every call rather than stored in a field.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long durationMs = System.currentTimeMillis() - methodStart;
        if (durationMs > 1715153578852L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}

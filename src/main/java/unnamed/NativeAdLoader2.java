/*
 * Sends two kinds of network request whose URLs are built by buildUrl from fixed paths, with
 * getBaseUrl supplying the base string. Each load method passes the caller's Volley listeners to a
 * new task manager and enqueues a signed request. loadFirstPage uses method code 0 and
 * loadNextPage uses method code 1.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class NativeAdLoader2 extends BaseNetClient {

    private final String slotId = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public NativeAdLoader2(Context context) {
        super(context);
    }

    /**
     * @param responseListener 回调
     * @param errorListener    错误
     */
    public void loadNextPage(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Returns as soon as the request is enqueued, and the outcome arrives later through
        // responseListener or errorListener.
        long startTime = System.currentTimeMillis();

        String api = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Method code 1 is the only difference from loadFirstPage apart from the path.
        createTaskManager().setUrl(api).setSuccessListener(responseListener).setErrorListener(errorListener).setMethod(1).build().enqueueSigned();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578589L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadFirstPage(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String api = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Method code 0 is the only difference from loadNextPage apart from the path.
        createTaskManager().setUrl(api).setSuccessListener(responseListener).setErrorListener(errorListener).setMethod(0).build().enqueueSigned();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578589L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        // The same fixed string is returned on every call.
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578589L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}

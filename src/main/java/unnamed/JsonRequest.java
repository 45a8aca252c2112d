/*
 * Network client that posts a JSON body through the base client's task builder and supplies its
 * own decoded base URL. postJson forms the URL with buildUrl from a decoded path. Every method
 * apart from the constructor times its own run and prints the elapsed milliseconds with a decoded
 * suffix when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonRequest extends BaseNetClient {
    private final String endpointPath = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public JsonRequest(Context context) {
        super(context);
    }

    public void postJson(@NonNull JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String signData = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // URL, body and both listeners must be set before build. Results reach the caller only
        // through the listeners, since postJson returns nothing.
        createTaskManager().setUrl(signData).setParams(body).setSuccessListener(responseListener).setErrorListener(errorListener).build().enqueueSigned();
        // Reports the call when it ran past the threshold
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579080L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestWithParams(int i, String a, String b, String c, String d, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579080L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base URL is decoded on each call rather than stored in a field.
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579080L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}

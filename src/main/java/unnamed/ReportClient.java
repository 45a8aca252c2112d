/*
 * Sends report payloads through the BaseNetClient request builder. Each report method wraps the
 * caller's JSON in a new envelope object, logs it at debug level, and enqueues a signed POST
 * (Volley method 1). The request uses the URL from buildUrl, a 15 s timeout and one retry, and
 * hands the response to the caller's listeners. The methods differ in the string passed to
 * buildUrl and in how the envelope is shaped; only reportWithParams encrypts the payload.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient extends BaseNetClient {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public ReportClient(Context context) {
        super(context);
    }

    /**
     * The envelope holds a true flag plus the payload nested unchanged.
     */
    public void reportWithExtra(JSONObject jSONObject, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String decryptParams = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever the envelope
            // holds.
            e.printStackTrace();
        }
        LogUtils.logDebug(logTag, JsonFormatter.formatJson(jSONObject2.toString()));
        // DefaultRetryPolicy(15000, 1, 1.0f): the first attempt times out after 15,000 ms, and the
        // single retry grows that by 15,000 × 1.0 to 30,000 ms.
        createTaskManager().setUrl(decryptParams).setParams(jSONObject2).setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f)).setSuccessListener(responseListener).setErrorListener(errorListener).setMethod(1).build().enqueueSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578915L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same send path as reportWithExtra, but the envelope carries only the nested payload, with no
     * flag.
     */
    public void reportEvent(JSONObject jSONObject, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String decryptParams = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug(logTag, JsonFormatter.formatJson(jSONObject2.toString()));
        createTaskManager().setUrl(decryptParams).setParams(jSONObject2).setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f)).setSuccessListener(responseListener).setErrorListener(errorListener).setMethod(1).build().enqueueSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578915L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * str goes into the envelope as is. A non-null jSONObject is sent as StringCipher ciphertext
     * plus a true flag; a null one means str is sent alone.
     */
    public void reportWithParams(String str, JSONObject jSONObject, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String decryptParams = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
            if (jSONObject != null) {
                String encrypt = StringCipher.encrypt(jSONObject.toString());
                jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encrypt);
                jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                jSONObject2.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        // Log the unencrypted parameters only in debug mode
        if (FeatureFlags.isDebug() && jSONObject != null) {
            // Any failure here is swallowed, so logging never stops the send below.
            try {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), str);
                jSONObject3.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jSONObject);
                LogUtils.logDebug(logTag, JsonFormatter.formatJson(jSONObject3.toString()));
            } catch (Exception unused) {
            }
        }
        createTaskManager().setUrl(decryptParams).setParams(jSONObject2).setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f)).setSuccessListener(responseListener).setErrorListener(errorListener).setMethod(1).build().enqueueSigned();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578915L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns a fixed string; nothing is computed per call.
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153578915L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}

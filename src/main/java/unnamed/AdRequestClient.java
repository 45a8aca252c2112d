/*
 * Sends POST reports about an id to a fixed server, signing each request URL first. buildUrl
 * passes a key, the base URL and a path to CryptoUtil.buildSignature, and the key depends on the
 * request type in AppConfig3. Both report methods put a small JSON body together, sign their path
 * and hand everything to a JsonApiRequest3 builder before calling executeRequest. The response and
 * error callbacks only time themselves, so callers get no outcome back from either report.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestClient extends BaseNetClient {

    public AdRequestClient(Context context) {
        super(context);
    }

    /**
     * Picks one of two encoded keys by AppConfig3's request type: 0 takes the first branch and
     * every other value takes the second. The object ServiceLocator returns is used without a null
     * check, so it must already be registered.
     */
    private String getKey() {
        long start = System.currentTimeMillis();
        AppConfig3 appConfig = ServiceLocator.get(AppConfig3.class);
        if (appConfig.getRequestType() == 0) {
            String key = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return key;
        } else {
            String key = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return key;
        }
    }

    /**
     * The URL is whatever CryptoUtil.buildSignature returns for the key, base URL and path, so
     * switching the request type changes every signed URL this client builds.
     */
    @Override
    public String buildUrl(String serverPath) {
        long start = System.currentTimeMillis();
        String signature = CryptoUtil.buildSignature(getKey(), getBaseUrl(), serverPath);
        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return signature;
    }

    /**
     * The first field holds the constant 2, where sendReportWithType stores a value converted from
     * its type argument; the id fills the second field.
     */
    public void sendReport(String id) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path is signed on every call, so the key lookup and the signature are recomputed for
        // each report.
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((JsonApiRequest3) JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setMethod(Request.Method.POST)
                .setListener(new Response.Listener() {
                    public void handleResponse(JSONObject response) {
                        long start = System.currentTimeMillis();
                        long end = System.currentTimeMillis(); if (end - start > 1715153578912L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }

                    // The listener receives an untyped Object and casts it to JSONObject, so a
                    // response of any other type throws ClassCastException here.
                    @Override
                    public void onResponse(Object response) {
                        long start = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long end = System.currentTimeMillis(); if (end - start > 1715153578912L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {


                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long start = System.currentTimeMillis();
                        long end = System.currentTimeMillis(); if (end - start > 1715153578912L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                })
                .build2()).executeRequest();
        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Follows the same flow as sendReport, but the first field holds IntConverter.convert(type)
     * instead of a constant, so the caller chooses that value.
     */
    public void sendReportWithType(String id, int type) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), IntConverter.convert(type));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        } catch (JSONException e) {
            // As in sendReport, a failed put is only printed and the partly filled body is still
            // posted.
            e.printStackTrace();
        }
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((JsonApiRequest3) JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setMethod(Request.Method.POST)
                .setListener(new Response.Listener() {
                    public void handleResponse(JSONObject response) {
                        long start = System.currentTimeMillis();
                        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }

                    @Override
                    public void onResponse(Object response) {
                        long start = System.currentTimeMillis();
                        // The same cast as in sendReport, so a non-JSONObject response fails here
                        // as well.
                        handleResponse((JSONObject) response);
                        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long start = System.currentTimeMillis();
                        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                })
                .build2()).executeRequest();
        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Returns one decoded constant, so every URL this client signs shares the same base.
     */
    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis(); if (end - start > 1715153578913L) { System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return baseUrl;
    }
}

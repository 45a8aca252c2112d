/*
 * Sends four kinds of requests through the network layer inherited from BaseNetClient. Each public
 * request method builds one task with createTaskManager, with a URL from decryptWithIv applied to
 * a fixed path constant, a body, the caller's listeners and method code 1, then calls build and
 * enqueueSigned. The body is either null, one JSON object, or a JSON array built from a map.
 * Outcomes reach only the listeners passed in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseNetClient {
    /**
     * Endpoint path values, each computed once at class load by StringDecoder2.iIll and passed to
     * decryptWithIv to form a request URL.
     */
    private static final String pathPostData = StringDecoder2.iIll(new byte[]{}, new byte[]{});
    private static final String pathGetList = StringDecoder2.iIll(new byte[]{}, new byte[]{});
    private static final String pathLoad = StringDecoder2.iIll(new byte[]{}, new byte[]{});
    private static final String pathArray = StringDecoder2.iIll(new byte[]{}, new byte[]{});
    public ApiClient(Context context) {
        super(context);
    }

    /**
     * Sends a null body to the pathLoad endpoint; nothing is returned, so the result arrives only
     * through the two listeners.
     */
    public void requestWithCallback(Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener) {
        long xc = System.currentTimeMillis();
        createTaskManager()
                .setUrl(decryptWithIv(pathLoad)).setParams(null).setSuccessListener
                        (responseListener).setErrorListener(errorListener).setMethod(1).build()
                .enqueueSigned();
        long xc2 = System.currentTimeMillis();
        long xc3 = xc2 - xc;
        // The elapsed milliseconds of the enqueue step are printed only above this fixed
        // threshold; the check never changes the request.
        if (xc3 > 1715153578925L) {
            System.out.println(xc3 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts the four values into one JSON object under keys from StringDecoder2.iIll. With
     * org.json, putting a null value removes that key, so a null argument leaves its field out of
     * the body instead of sending null.
     */
    public void requestWithParams(String merchantId, String thirdChannel, String thirdData,
                                  String thirdSign,
                                  Response.Listener<JSONObject> responseListener,
                                  Response.ErrorListener errorListener) {
        long xc = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder2.iIll(new byte[]{},
                    new byte[]{}), merchantId);
            params.put(StringDecoder2.iIll(new byte[]{},
                    new byte[]{}),
                    thirdChannel);
            params.put(StringDecoder2.iIll(new byte[]{},
                    new byte[]{}), thirdData);
            params.put(StringDecoder2.iIll(new byte[]{},
                    new byte[]{}), thirdSign);
        } catch (Exception e) {
            // A failed put is only logged; the request is still sent with the fields added before
            // the failure.
            e.printStackTrace();
        }
        createTaskManager()
                .setUrl(decryptWithIv(pathPostData)).setParams(params).setSuccessListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build()
                .enqueueSigned();
        long xc2 = System.currentTimeMillis();
        long xc3 = xc2 - xc;
        if (xc3 > 1715153578925L) {
            System.out.println(xc3 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns CryptoUtil.buildSignature applied to the final token, getBaseUrl and the given path,
     * and every request method uses that result as its task URL.
     */
    public String decryptWithIv(String path) {
        long xc = System.currentTimeMillis();
        String token = CryptoUtil.buildSignature(CryptoUtil.getFinalToken(), getBaseUrl(), path);

        long xc2 = System.currentTimeMillis();
        long xc3 = xc2 - xc;
        if (xc3 > 1715153578925L) {
            System.out.println(xc3 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Turns each map entry into a two-field object holding key and value, in the map's iteration
     * order, and sends the array through setParamArray. An empty map sends an empty array; a null
     * map throws NullPointerException at the loop.
     */
    public void requestWithMap(Map<String, String> params,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener) {
        long xc = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder2.iIll(new byte[]{},
                                new byte[]{}),
                        entry.getKey());
                jsonObject.put(StringDecoder2.iIll(new byte[]{},
                        new byte[]{}),
                        entry.getValue());
            } catch (JSONException e) {
                // The object is still appended after a failed put, so the array keeps one element
                // per map entry.
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        createTaskManager()
                .setUrl(decryptWithIv(pathArray)).setParamArray(jsonArray).setSuccessListener
                        (responseListener).setErrorListener(errorListener).setMethod(1).build()
                .enqueueSigned();
        long xc2 = System.currentTimeMillis();
        long xc3 = xc2 - xc;
        if (xc3 > 1715153578925L) {
            System.out.println(xc3 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as requestWithCallback, aimed at the pathGetList endpoint.
     */
    public void requestGet(Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener) {
        long xc = System.currentTimeMillis();
        createTaskManager()
                .setUrl(decryptWithIv(pathGetList)).setParams(null).setSuccessListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build()
                .enqueueSigned();
        long xc2 = System.currentTimeMillis();
        long xc3 = xc2 - xc;
        if (xc3 > 1715153578925L) {
            System.out.println(xc3 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This value reaches every request, because decryptWithIv passes it into the signature for
     * each path.
     */
    @Override
    public String getBaseUrl() {
        long xc = System.currentTimeMillis();
        String str = StringDecoder2.iIll(new byte[]{}, new byte[]{});
        long xc2 = System.currentTimeMillis();
        long xc3 = xc2 - xc;
        if (xc3 > 1715153578925L) {
            System.out.println(xc3 + StringDecoder2.iIll(new byte[]{}, new byte[]{}));
        }
        return str;
    }

}

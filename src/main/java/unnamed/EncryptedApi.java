/*
 * Singleton client that sends JSON payloads through the queue it inherits from BaseApiClient. Each
 * send builds a signed URL and a device-info object. It then stores the caller's JSON in that
 * object, after encodeBody has added extra fields, encrypted it and Base64-encoded it. Finally it
 * queues a ServerJsonRequest and returns a canceller for it. sendRequest also adds an int from
 * SettingsCache, while sendRequestWithTimeout instead limits the request to one 5-second attempt.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class EncryptedApi extends BaseApiClient {

    private EncryptedApi() {
        super(AppHelper.getApplication());
    }

    @Override
    public String createTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static volatile EncryptedApi instance;

    /**
     * Double-checked locking on the volatile field means that, of threads racing on the first
     * call, only one constructs the instance, and the others see it fully built.
     */
    public static EncryptedApi getInstance() {
        if (instance == null) {
            synchronized (EncryptedApi.class) {
                if (instance == null) {
                    instance = new EncryptedApi();
                }
            }
        }

        return instance;
    }

    // Adds common fields, encrypts the body and returns it Base64-encoded; falls back to the plain JSON on failure.
    private String encodeBody(JSONObject jsonObject) {
        // The puts change the caller's JSONObject, so the added fields remain in it after this
        // returns.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys.screenHeight);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils3.getOaidWithFallback(context));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            byte[] openedBody = jsonObject.toString().getBytes();
            byte[] btemp = Base64Crypto.encrypt(openedBody, 3);
            return new String(Base64.encode(btemp, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any fields put before the failure are still in the JSON returned here, so the server
        // gets them as plain JSON in the slot normally holding the encoded text.
        return jsonObject.toString();
    }

    public RequestCanceller sendRequest(JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoUtils3.buildSignStringWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        JSONObject devJsonObj = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        int loginErrorCode = SettingsCache.getInstance().getStoredInt();
        // The int is put before encodeBody runs, so it travels inside the encrypted body rather
        // than in the outer device object.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginErrorCode);
        devJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodeBody(jsonObject));

        ServerJsonRequest request = new ServerJsonRequest(url, DeviceInfoUtils3.wrapJsonWithCode(devJsonObj, FeatureFlags.isAnalyticsEnabled()), listener, errorListener);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller sendRequestWithTimeout(JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoUtils3.buildSignStringWithType(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        JSONObject devJsonObj = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        devJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodeBody(jsonObject));

        ServerJsonRequest request = new ServerJsonRequest(url, DeviceInfoUtils3.wrapJsonWithCode(devJsonObj, FeatureFlags.isAnalyticsEnabled()), listener, errorListener);
        request.setPrefixEnabled(true);
        // Gives a 5000 ms timeout, zero retries and no backoff, so one slow or failed attempt goes
        // straight to errorListener.
        request.setRetryPolicy(new DefaultRetryPolicy(5_000, 0, 0.0F));
        queue.add(request);
        return RequestCanceller.wrap(request);
    }
}

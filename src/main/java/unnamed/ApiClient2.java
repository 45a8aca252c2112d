/*
 * Sends signed JSON requests to the config server through one shared client. Each request method
 * builds a signed URL from a decoded path and the base URL, builds a JSON payload of device
 * information plus its own fields, and wraps the payload with a code. It then either adds a
 * ServerJsonRequest to the inherited Volley queue and returns a RequestCanceller for it, or posts
 * it compressed through an OkHttp-backed client. Whether analytics is enabled is passed to every
 * signing and wrapping step. JSON errors from put are thrown to the caller.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class ApiClient2 extends BaseApiClient {

    /**
     * use double check
     */
    private static volatile ApiClient2 instance;
    // just use getInstance
    private ApiClient2() {
        // Passes the application context to the base client, so the singleton never holds a
        // shorter-lived context.
        super(AppHelper.getApplication());
    }

    private Call postRequest(String url,
                             JSONObject jsonObject,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener) {

        // Goes through the compressed post path instead of the queue and returns the OkHttp Call
        // for that request.
        return JsonHttpClient.postCompressed(url, jsonObject, responseListener, errorListener);
    }

    /**
     * @return ApiClient2 instance
     */
    public static ApiClient2 getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    public RequestCanceller fetchConfig(Response.Listener<JSONObject> responseListener,
                                        Response.ErrorListener errorListener) throws Exception {
                // The device's OAID, or a fallback value, sits between two decoded parts to form
                // the path that is signed together with the base URL.
                String signedUrl = DeviceInfoUtils3.buildSignStringWithType(BuildConfig1.decode(new byte[]{}, new byte[]{}) + DeviceInfoUtils3.getOaidWithFallback(AppHelper.getApplication()) + BuildConfig1.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        ServerJsonRequest request = new ServerJsonRequest(signedUrl,
                null,
                responseListener,
                errorListener);

        // Each queued request is configured before queue.add, because the queue may dispatch it as
        // soon as it is added.
        request.setPrefixEnabled(true);
        queue.add(request);

        return RequestCanceller.wrap(request);
    }

    /**
     * Sends its request through postRequest and returns nothing, so callers get no handle to
     * cancel it.
     */
    public void updateSetting(boolean defaultConfig,
                                     int fetchDefaultConfig,
                                     Response.Listener<JSONObject> responseListener,
                                     Response.ErrorListener errorListener) throws Exception {

        String urlRequest = DeviceInfoUtils3.buildSignPayload(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()), BuildConfig1.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        JSONObject payload = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        // The flag is sent as a number: true becomes 1 and false becomes 0.
        payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), defaultConfig ? 1 : 0);
        payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), fetchDefaultConfig);

        JSONObject requestEntity = DeviceInfoUtils3.wrapJsonWithCode(payload, FeatureFlags.isAnalyticsEnabled());
        postRequest(urlRequest, requestEntity, responseListener, errorListener);
    }

    public RequestCanceller fetchWithDeviceInfo(Response.Listener<JSONObject> responseListener,
                                                       Response.ErrorListener errorListener) throws Exception {
        String urlRequest = DeviceInfoUtils3.buildSignStringWithType(BuildConfig1.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        JSONObject payload = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        // Any failure in these optional fields is printed and swallowed, so the request is still
        // sent with whatever fields were added before the failure.
        try {
            String deviceId = DeviceInfo.getDeviceId(context);
            if (!TextUtils.isEmpty(deviceId)) {
                // The device id is encrypted with mode 3, then Base64-encoded with NO_WRAP so the
                // value has no line breaks inside the JSON string.
                byte[] encryptedValue = Base64Crypto.encrypt(deviceId.getBytes(), 3);
                String valueBase64 = new String(Base64.encode(encryptedValue, Base64.NO_WRAP), BuildConfig1.decode(new byte[]{}, new byte[]{}));
                payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), valueBase64);
            }
            payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppComponent().getAppInfo());
            payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), SettingsCache.getInstance().getDefaultString());
            // The device component is prepared after the app info and default string are added and
            // before the stored name and cached string are read.
            ComponentManager.Companion.getInstance().getDeviceComponent().prepare();

            payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), SettingsCache.getInstance().getStoredName());
            payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), SettingsCache.getInstance().getCachedString());
            payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), SettingsCache.getInstance().getDefaultString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject requestEntity = DeviceInfoUtils3.wrapJsonWithCode(payload, FeatureFlags.isAnalyticsEnabled());

        ServerJsonRequest request = new ServerJsonRequest(urlRequest,
                requestEntity,
                responseListener,
                errorListener);

        request.setPrefixEnabled(true);
        queue.add(request);

        return RequestCanceller.wrap(request);
    }

    public RequestCanceller fetchByType(int type,  Response.Listener<JSONObject> responseListener,
                                               Response.ErrorListener errorListener) throws Exception {
        String storedId = AppHelper.getStoredId();
        String urlRequest = DeviceInfoUtils3.buildSignStringWithType(BuildConfig1.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        // Uses the nested device-info layout with false, unlike the wrapped layout used by
        // fetchWithDeviceInfo and queryByKey.
        JSONObject payload = DeviceInfoUtils3.buildDeviceInfoNested(context, false);
        payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), storedId);
        payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), type);

        JSONObject requestEntity = DeviceInfoUtils3.wrapJsonWithCode(payload, FeatureFlags.isAnalyticsEnabled());

        ServerJsonRequest request = new ServerJsonRequest(urlRequest,
                requestEntity,
                responseListener,
                errorListener);

        request.setPrefixEnabled(true);
        queue.add(request);

        return RequestCanceller.wrap(request);
    }

    public RequestCanceller fetchDefault(Response.Listener<JSONObject> responseListener,
                                                Response.ErrorListener errorListener) throws Exception {
        String urlRequest = DeviceInfoUtils3.buildSignStringWithType(BuildConfig1.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        // Sends only the nested device information, with no extra fields.
        JSONObject payload = DeviceInfoUtils3.buildDeviceInfoNested(context, false);

        JSONObject requestEntity = DeviceInfoUtils3.wrapJsonWithCode(payload, FeatureFlags.isAnalyticsEnabled());

        ServerJsonRequest request = new ServerJsonRequest(urlRequest,
                requestEntity,
                responseListener,
                errorListener)
;
        request.setPrefixEnabled(true);
        queue.add(request);

        return RequestCanceller.wrap(request);
    }

    public RequestCanceller queryByKey(String key, Response.Listener<JSONObject> responseListener,
                                                  Response.ErrorListener errorListener) throws Exception {
        String urlRequest = DeviceInfoUtils3.buildSignStringWithType(BuildConfig1.decode(new byte[]{}, new byte[]{}), getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        JSONObject payload = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        // The caller's key is sent as a single extra field next to the device information.
        payload.put(BuildConfig1.decode(new byte[]{}, new byte[]{}), key);
        JSONObject requestEntity = DeviceInfoUtils3.wrapJsonWithCode(payload, FeatureFlags.isAnalyticsEnabled());

        ServerJsonRequest request = new ServerJsonRequest(urlRequest,
                requestEntity,
                responseListener,
                errorListener);

        request.setPrefixEnabled(true);
        queue.add(request);

        return RequestCanceller.wrap(request);
    }

    @Override
    public String createTag() {
        // The base client uses this tag for its requests.
        return BuildConfig1.decode(new byte[]{}, new byte[]{});
    }
}

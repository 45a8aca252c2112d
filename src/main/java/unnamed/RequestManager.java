/*
 * Builds JSON requests to one server and queues them through a lazily created singleton that
 * extends BaseApiClient and uses its context and queue fields. Every request method takes the same
 * path: sign a URL from a decoded path and getBaseUrl(), collect device info from the context, add
 * call-specific fields, wrap the JSON with a code, enable the prefix, queue the request and return
 * a RequestCanceller. The analytics flag from FeatureFlags goes into each signing and wrapping
 * call. Results and failures reach the caller only through the listeners it passes in.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager  extends BaseApiClient {

    /**
     * Shared instance, created on first use by getInstance.
     */
    private static RequestManager instance;

    /**
     * Uses the application context from AppHelper, so the client is not bound to one activity.
     */
    public RequestManager() {
        super(AppHelper.getApplication());
    }

    /**
     * Synchronized so two threads cannot both see null and create two instances.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * The URL is signed with buildSignPayload, taking the network-type name as its first argument;
     * no fields are added beyond the device info.
     */
    public RequestCanceller requestLogin(Response.Listener<JSONObject> listener,
                                         Response.ErrorListener error) throws Exception {
        StringBuilder action = new StringBuilder();

        action.append(DeviceInfoUtils3.buildSignPayload(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),  getBaseUrl(),  FeatureFlags.isAnalyticsEnabled()));
        // Device info is built fresh for each call, so it reflects the state at the moment of the
        // request.
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);

        ServerJsonRequest request = new ServerJsonRequest( action.toString()
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        // The canceller wraps the queued request so the caller can cancel it later.
        return RequestCanceller.wrap(request);
    }

    /**
     * Same steps as requestLogin, but signed with buildSignStringWithType and without the
     * network-type name.
     */
    public RequestCanceller requestRegister(Response.Listener<JSONObject> listener,
                                            Response.ErrorListener error) throws Exception {
        String action = DeviceInfoUtils3.buildSignStringWithType(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),  FeatureFlags.isAnalyticsEnabled());
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);

        ServerJsonRequest request = new ServerJsonRequest(action
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }

    /**
     * ptcBannerInfo must not be null: reading its bannerId field would throw a
     * NullPointerException before anything is queued.
     */
    public RequestCanceller requestWithParams(LoginResult ptcBannerInfo,
                                              Response.Listener<JSONObject> listener,
                                              Response.ErrorListener error) throws Exception {
        StringBuilder action = new StringBuilder();

        action.append(DeviceInfoUtils3.buildSignStringWithType(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),  FeatureFlags.isAnalyticsEnabled()));
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        // A JSONException from put propagates out of this method, which declares Exception, and no
        // request is queued.
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , ptcBannerInfo.bannerId);

        ServerJsonRequest request = new ServerJsonRequest( action.toString()
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }


    /**
     * Decoded again on every call; each request method calls it once when signing.
     */
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Supplies the tag that BaseApiClient asks for through this override.
     */
    @Override
    public String createTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Seven click fields are copied into the body; since JSONObject.put replaces an existing key,
     * any one that shares a name with a device-info key overwrites that value.
     */
    public RequestCanceller requestDetail(LoginResult clickInfo, Response.Listener<JSONObject> listener,
                                          Response.ErrorListener error) throws Exception {
        StringBuilder action = new StringBuilder();
        action.append(DeviceInfoUtils3.buildSignStringWithType(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),  FeatureFlags.isAnalyticsEnabled()));
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);

        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.sourceId);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.sceneId);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.positionId);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.bannerId);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.clickType);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.clickTime);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , clickInfo.extraInfo);
        ServerJsonRequest request = new ServerJsonRequest( action.toString()
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }


    /**
     * Sends only the device info, with no call-specific fields.
     */
    public RequestCanceller requestRefresh(Response.Listener<JSONObject> listener,
                                           Response.ErrorListener error) throws Exception {
        StringBuilder baseUrl = new StringBuilder();

        baseUrl.append(DeviceInfoUtils3.buildSignStringWithType(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),  FeatureFlags.isAnalyticsEnabled()));
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);

        ServerJsonRequest request = new ServerJsonRequest(
                baseUrl.toString()
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }

    /**
     * The id is stored as an int number in the body, not as a string.
     */
    public RequestCanceller requestById(int id,Response.Listener<JSONObject> listener,
                                        Response.ErrorListener error) throws Exception {
        StringBuilder action = new StringBuilder();
        action.append(DeviceInfoUtils3.buildSignPayload(DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled()),
                StringDecoder2.decode(new byte[]{}, new byte[]{}),  getBaseUrl(),  FeatureFlags.isAnalyticsEnabled()));
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , id);

        ServerJsonRequest request = new ServerJsonRequest( action.toString()
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }

    public RequestCanceller requestUserInfo(final Response.Listener<JSONObject> listener,
                                            final Response.ErrorListener error) throws Exception {
        // Holds the network-type name; it is captured so the same value that signs the URL can
        // later be added to the response.
        String buildVersion = DeviceInfoUtils3.getNetworkTypeName(FeatureFlags.isAnalyticsEnabled());
        StringBuilder baseUrl = new StringBuilder();
        baseUrl.append(DeviceInfoUtils3.buildSignPayload(buildVersion,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),  getBaseUrl(),  FeatureFlags.isAnalyticsEnabled()));
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        // The stored count is sent only when positive, so 0 or a negative value leaves the key
        // out.
        int count = SettingsCache.getInstance().getStoredInt();
        if(count > 0){
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , count);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing user is simply left out of the
        // body.
        String userInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
        if(!TextUtils.isEmpty(userInfo)){
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), userInfo);
        }
        // Added without a check; if getStoredValue returns null, JSONObject.put removes the key
        // instead of storing it.
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , SettingsCache.getInstance().getStoredValue());

        ServerJsonRequest request = new ServerJsonRequest( baseUrl.toString()
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // attach the value used to sign the request to the response
                try {
                    // A failed put is ignored so the caller's listener is still invoked, only
                    // without the extra value.
                    response.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), buildVersion);
                } catch (JSONException e) {
                }
                // The caller receives the same response object, with the network-type value
                // already added.
                listener.onResponse(response);
            }
        }
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }


    /**
     * authBean must not be null; its open id and user id are added under two separate decoded
     * keys.
     */
    public RequestCanceller requestAlipayAuth(AlipayAuthBean authBean,
                                              Response.Listener<JSONObject> listener,
                                              Response.ErrorListener error) throws Exception {
        String baseUrl = DeviceInfoUtils3.buildSignStringWithType(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                getBaseUrl(),  FeatureFlags.isAnalyticsEnabled());
        final JSONObject deviceInfo = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , authBean.aliOpenId);
        deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}) , authBean.aliUserId);

        ServerJsonRequest request = new ServerJsonRequest(baseUrl
                , DeviceInfoUtils3.wrapJsonWithCode(deviceInfo,FeatureFlags.isAnalyticsEnabled())
                , listener
                , error);
        request.setPrefixEnabled(true);
        queue.add(request);
        return RequestCanceller.wrap(request);
    }
}

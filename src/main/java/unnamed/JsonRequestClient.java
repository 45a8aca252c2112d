/*
 * A lazily created singleton that turns a TestCaseBean into a signed JSON request and sends it
 * through the inherited request queue. request builds a sign string from a decoded type, the base
 * URL and the analytics flag, adds three test-case fields to the device-info JSON, wraps that body
 * and queues the request. It returns a canceller for the queued request, and replies or errors go
 * to the caller's listeners.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public class JsonRequestClient extends BaseApiClient {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed client.
     */
    private static volatile JsonRequestClient instance;

    public JsonRequestClient() {
        super(AppHelper.getApplication());
    }

    public static JsonRequestClient getInstance() {
        if (instance == null) {
            synchronized (JsonRequestClient.class) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one client.
                if (instance == null) {
                    instance = new JsonRequestClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String createTag() {
        return StringDecoder2.decode(new byte[] {},
                new byte[] {});
    }

    public RequestCanceller request(TestCaseBean testCase,
                                    Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) throws Exception {

        // The same analytics flag is used here and when wrapping the body below, so the sign
        // string and body agree on it.
        String signString = DeviceInfoUtils3
                .buildSignStringWithType(StringDecoder2.decode(new byte[] {},
                        new byte[] {}),
                        getBaseUrl(), FeatureFlags.isAnalyticsEnabled());

        // 设备参数
        JSONObject params = DeviceInfoUtils3.buildDeviceInfoWrapped(context);
        params.put(StringDecoder2.decode(new byte[] {},
                new byte[] {}), testCase.match);
        params.put(StringDecoder2.decode(new byte[] {},
                new byte[] {}), testCase.owner);
        params.put(StringDecoder2.decode(new byte[] {},
                new byte[] {}), testCase.testName);

        // REQUEST定义
        ServerJsonRequest request = new ServerJsonRequest(signString,
                DeviceInfoUtils3.wrapJsonWithCode(
                        params, FeatureFlags.isAnalyticsEnabled()), listener, errorListener);
        request.setPrefixEnabled(true);

        // 发起请求
        queue.add(request);

        // 包装RequestCanceller
        return RequestCanceller.wrap(request);
    }
}

package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * JSON 请求：Volley 的 JsonObjectRequest。
 */
public class BaseJsonRequest extends JsonObjectRequest {
    public BaseJsonRequest(int method, String url, JSONObject jsonRequest,
                           RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public BaseJsonRequest(String url, JSONObject jsonRequest,
                           RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }
}

/*
 * Extends YGJsonRequest by adding one extra header to the parent's headers and gzip-compressing
 * the parent's body before it is sent. Both constructors pass every argument straight to the
 * parent.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class HeaderJsonRequest extends YGJsonRequest {
    public HeaderJsonRequest(int method, String url, JSONObject requestParams, String AppContent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestParams, AppContent, listener, errorListener);
    }

    public HeaderJsonRequest(int method, String url, JSONObject requestParams, String AppContent, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int flags) {
        super(method, url, requestParams, AppContent, listener, errorListener, flags);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // The header name and value are both decoded from byte arrays; the map returned by the
        // parent is changed in place, so it must accept put.
        headers.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));


        return headers;
    }

    @Override public byte[] getBody() {
        byte[] base = super.getBody();


        // Compression runs on whatever bytes the parent produced, so the request body always goes
        // out in the form FileUtils2.gzipCompress returns.
        base = FileUtils2.gzipCompress(base);

        return base;


    }
}

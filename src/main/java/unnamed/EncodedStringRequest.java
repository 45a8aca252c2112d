/*
 * Volley string request that decodes the response body with a fixed, decoded charset name instead
 * of the charset StringRequest would take from the response headers. Both constructors only
 * forward to StringRequest, and the three-argument form keeps StringRequest's GET default.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class EncodedStringRequest extends StringRequest {
    public EncodedStringRequest(int i, String str, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(i, str, responseListener, errorListener);
    }

    public EncodedStringRequest(String str, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(str, responseListener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        String str;
        try {
            // The charset name is decoded for every response; if the runtime does not support it,
            // the catch falls back to the platform default charset.
            str = new String(networkResponse.data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            str = new String(networkResponse.data);
        }
        // The cache entry is parsed from the headers as in a normal Volley request, so only the
        // body decoding differs from StringRequest.
        Response<String> requestCallbacksSuccess = Response.success(str, HttpHeaderParser.parseCacheHeaders(networkResponse));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestCallbacksSuccess;
    }
}

package unnamed;

import java.io.UnsupportedEncodingException;

public class EncodedStringRequest extends Request2 {
    public EncodedStringRequest(int i, String str, RequestCallbacks.ResponseListener<String> responseListener, RequestCallbacks.ErrorListener errorListener) {
        super(i, str, responseListener, errorListener);
    }

    public EncodedStringRequest(String str, RequestCallbacks.ResponseListener<String> responseListener, RequestCallbacks.ErrorListener errorListener) {
        super(str, responseListener, errorListener);
    }

    @Override
    public RequestCallbacks<String> parseNetworkResponse(NetworkResponse networkResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        String str;
        try {
            str = new String(networkResponse.data, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            str = new String(networkResponse.data);
        }
        RequestCallbacks<String> requestCallbacksSuccess = RequestCallbacks.success(str, CacheHeaderParser.parseCacheHeaders(networkResponse));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestCallbacksSuccess;
    }
}

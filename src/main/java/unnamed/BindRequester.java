/*
 * Posts a single value to the server through BaseNetClient.post. The base path, the body's key and
 * the endpoint path each come from StringDecoder2 on every call.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Binds a value (an invite or share code) to the user at the maker's server. */
public class BindRequester extends BaseNetClient {

    public BindRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public void send(String value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException ignored) {
        }
        post(StringDecoder2.decode(new byte[]{}, new byte[]{}), body, listener, errorListener);
    }
}

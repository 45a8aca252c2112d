/*
 * Requests the app's full config: the base URL and path both come from StringDecoder2, and
 * postRequest sends an empty JSON object as the body, handing the JSON answer or the error to the
 * given listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/** The request for the app's full config from the maker's server. */
public class FullConfigRequester extends BaseNetClient {

    public FullConfigRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public void postRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONObject(), listener, errorListener);
    }
}

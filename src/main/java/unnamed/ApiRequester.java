/*
 * Posts the app config's requests to the server: the base config, fetched with an empty body, and
 * an event's result, an event id with optional extra text.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** The app config's requests to the maker's server: the base config, an event's result and a status report. */
public class ApiRequester extends BaseNetClient {

    public ApiRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public void fetchBaseConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONObject(), listener, errorListener);
    }

    public void sendResult(int eventId, String extra) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventId);
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException ignored) {
        }
        // The response and any error are both dropped, so a caller never learns whether the result
        // arrived; a JSONException while building the body is ignored too.
        post(StringDecoder2.decode(new byte[]{}, new byte[]{}), body, response -> {
        }, error -> {
        });
    }

    public void reportStatus(int eventId) {
        // org.json drops a key put with null, so this body carries only the event id.
        sendResult(eventId, null);
    }
}

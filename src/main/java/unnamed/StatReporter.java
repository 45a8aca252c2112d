/*
 * Posts a stat payload to an encoded endpoint and forwards single events to the tracker; the base
 * URL, path, body key and log tag all come from StringDecoder.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter extends BaseNetClient {

    private final String logTag;

    public StatReporter(Context context) {
        super(context);
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void reportStats(JSONObject url, Response.Listener<JSONObject> rl, Response.ErrorListener el) {
        // The argument is never used as an address; it becomes one field of the body.
        String encryptedUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject bodyJson = new JSONObject();
            bodyJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // Results come back through the given listeners; a JSONException is only logged, and
            // neither listener is called.
            createTaskManager()
                    .setUrl(encryptedUrl)
                    .setParams(bodyJson)
                    .setSuccessListener(rl)
                    .setErrorListener(el)
                    .setMethod(1)
                    .build().enqueueSigned();
        } catch (JSONException e) {
            LogUtils.logException(logTag, e);
            e.printStackTrace();
        }
    }

    public void sendEvent(String event, JSONObject map) {
        EventTracker3.getInstance(mContext).report(event, map);
    }
}

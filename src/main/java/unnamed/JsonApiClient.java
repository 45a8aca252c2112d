/*
 * Sends POST requests with JSON bodies to one backend, using JsonApiRequest3's builder. Each URL
 * comes from buildUrl, which signs a sub-path against getBaseUrl with CryptoUtil's final token.
 * Replies and errors go straight to the caller's Volley listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiClient extends BaseNetClient {
    public JsonApiClient(Context context) {
        super(context);
    }

    @Override
    public String buildUrl(String subUrl) {
        // Every request URL passes through here, so a subclass that overrides getBaseUrl changes
        // where all three calls go.
        return CryptoUtil.buildSignature(CryptoUtil.getFinalToken(), getBaseUrl(), subUrl);
    }

    public void requestString(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The body is an empty JSON object. The JSON reply is handed back as its string form, so
        // the caller parses it again.
        JsonApiRequest3.createBuilder(mContext).setUrl(url).setParams(new JSONObject()).setListener(jsonObject -> {
            listener.onResponse(jsonObject.toString());
        }).setErrorListener(errorListener).setMethod(1).build2().executeRequest();
    }


    public void postJson(String platform, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), platform);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonApiRequest3.createBuilder(mContext).setUrl(url).setParams(jsonObject).setMethod(1).setListener(listener).setErrorListener(errorListener).build2().executeRequest();
    }

    public void postJsonWithList(String platform, List<String> navCodeList, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), platform);
            // The list key is added only for a non-null, non-empty list. An empty list sends no
            // key at all, not an empty array.
            if (navCodeList != null && navCodeList.size() > 0) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(navCodeList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Method 1 is POST in Volley's Request.Method constants.
        JsonApiRequest3.createBuilder(mContext).setUrl(url).setParams(jsonObject).setMethod(1).setListener(listener).setErrorListener(errorListener).build2().executeRequest();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}

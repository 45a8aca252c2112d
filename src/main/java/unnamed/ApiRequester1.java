package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/** The request for the app's full config from the maker's server. */
public class ApiRequester1 extends BaseNetClient {

    public ApiRequester1(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public void postRequest(Response.Listener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        JsonApiRequest3 request = (JsonApiRequest3) JsonApiRequest3.createBuilder(mContext)
                .setUrl(buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                .setParams(new JSONObject())
                .setListener(listener::onResponse)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build2();
        request.executeRequest();
    }
}

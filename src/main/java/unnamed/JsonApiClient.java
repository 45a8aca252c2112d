package unnamed;

import android.content.Context;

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
        return CryptoUtil.concatUrl(CryptoUtil.getServerAddress(), getBaseUrl(), subUrl);
    }

    public void requestString(RequestCallbacks.ResponseListener<String> listener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ((JsonApiRequest) JsonApiRequest.builder(mContext).url(url).json(new JSONObject()).success(jsonObject -> {
            listener.onResponse(jsonObject.toString());
        }).fail(errorListener).method(1).build()).execute();
    }


    public void postJson(String platform, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), platform);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((JsonApiRequest) JsonApiRequest.builder(mContext).url(url).json(jsonObject).method(1).success(listener).fail(errorListener).build()).execute();
    }

    public void postJsonWithList(String platform, List<String> navCodeList, RequestCallbacks.ResponseListener<JSONObject> listener,
                                 RequestCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), platform);
            if (navCodeList != null && navCodeList.size() > 0) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(navCodeList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((JsonApiRequest) JsonApiRequest.builder(mContext).url(url).json(jsonObject).method(1).success(listener).fail(errorListener).build()).execute();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}

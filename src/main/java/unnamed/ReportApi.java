/*
 * Sends report requests through a Volley-based client. Each report method builds its URL from one
 * fixed path with buildUrl and fills a JSONObject with its arguments. It then passes the URL, the
 * body, the caller's listeners and method 1 to a JsonApiRequest3 builder and executes the request
 * at once. Results arrive only through the supplied response and error listeners. The base client
 * takes its base URL and secret key from the two overrides at the end. Field keys are decoded at
 * each call, while the paths are decoded once.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打点上报接口
 */
public class ReportApi extends BaseNetClient {
    /**
     * Each path constant is decoded once when the class is initialized, and each one is passed to
     * buildUrl by exactly one report method.
     */
    private static final String PATH_WITH_EXTRAS = StringDecoder2.decode(new byte[]{},new byte[]{});
    private static final String PATH_STAT = StringDecoder2.decode(new byte[]{},new byte[]{});
    private static final String PATH_BASIC = StringDecoder2.decode(new byte[]{},new byte[]{});
    //记录必需要参数
    private static final String PATH_RECORD = StringDecoder2.decode(new byte[]{},new byte[]{});
    private static final String PATH_OPTIONAL_TEXT = StringDecoder2.decode(new byte[]{},new byte[]{});
    private static final String PATH_OPTIONAL_VALUE = StringDecoder2.decode(new byte[]{},new byte[]{});
    private static final String PATH_SIMPLE = StringDecoder2.decode(new byte[]{},new byte[]{});
    public ReportApi(Context context) {
        super(context);
    }
    @Override
    public String getBaseUrl() {
        // Decoded again on every call rather than cached in a field.
        return StringDecoder2.decode(new byte[]{},new byte[]{});

    }

    public void reportBasic(Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener){
        String url = buildUrl(PATH_BASIC);
        // The body is always an empty object, so this report carries no fields of its own.
        JSONObject jsonObject=new JSONObject();
        //开始创建请求体
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        // The value 1 given to setMethod is what Volley's Request.Method defines as POST. All
        // builder settings are applied before build2, and the request is executed right away.
        request.executeRequest();
    }

    public void reportOptionalText(String phone,
                                   Response.Listener<JSONObject> responseListener,
                                   Response.ErrorListener errorListener){
        String url = buildUrl(PATH_OPTIONAL_TEXT);
        // Stays null when phone is null or empty, so the builder then gets a null body rather than
        // an empty object.
        JSONObject param=null;
        JSONObject inputObj=null;
        if (!TextUtils.isEmpty(phone)){
            inputObj=new JSONObject();
            // A JSONException is swallowed, so the request is still sent with whatever body was
            // built.
            try {
                inputObj.put(StringDecoder2.decode(new byte[]{},new byte[]{}),phone);
            } catch (JSONException e) {
            }
            param=inputObj;
        }
        //开始创建请求体
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(param)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        request.executeRequest();
    }

    public void reportOptionalValue(String clusterId,
                                    Response.Listener<JSONObject> responseListener,
                                    Response.ErrorListener errorListener){
        String url = buildUrl(PATH_OPTIONAL_VALUE);
        // Same rule as reportOptionalText: an empty clusterId sends a null body, and a non-empty
        // one sends a one-field object.
        JSONObject param=null;
        JSONObject inputObj=null;
        if (!TextUtils.isEmpty(clusterId)){
            inputObj=new JSONObject();
            try {
                inputObj.put(StringDecoder2.decode(new byte[]{},new byte[]{}),clusterId);
            } catch (JSONException e) {
            }
            param=inputObj;
        }
        //开始创建请求体
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(param)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        request.executeRequest();
    }


    public void reportSimple(String clusterId,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener){
        String url = buildUrl(PATH_SIMPLE);
        // Always non-null, unlike reportOptionalValue: an empty clusterId gives an empty object,
        // and a non-empty one gives a one-field object.
        JSONObject param=new JSONObject();
        try {
            if (!TextUtils.isEmpty(clusterId)){
                param.put(StringDecoder2.decode(new byte[]{},new byte[]{}),clusterId);
            }
        } catch (JSONException e) {
        }
        //开始创建请求体
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(param)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        request.executeRequest();
    }

    public void reportRecord(String phone,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener errorListener){
        String url = buildUrl(PATH_RECORD);
        JSONObject param=new JSONObject();
        try {
            // Put without an emptiness check. With Android's JSONObject, a null value removes the
            // key, so a null phone sends an empty object.
            param.put(StringDecoder2.decode(new byte[]{},new byte[]{}),phone);
        } catch (JSONException e) {
        }
        //开始创建请求体
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(param)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        request.executeRequest();
    }

    public void reportStat(String phone,
                           String clusterId,
                           int actionCount,
                           Response.Listener<JSONObject> responseListener,
                           Response.ErrorListener errorListener){
        String url = buildUrl(PATH_STAT);
        JSONObject jsonObject=new JSONObject();
        try {
            // phone is optional, while clusterId, actionCount and the constant field are always
            // put. For example, reportStat(null, "c", 3) sends three fields: "c", 3 and 1.
            if (!TextUtils.isEmpty(phone)){
                jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),phone);
            }
            // Put unconditionally; a null clusterId leaves this key out because null values remove
            // the mapping.
            jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),clusterId);
            jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),actionCount);
            // The constant 1 goes out with every stat report, whatever the arguments are.
            jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),1);
        } catch (JSONException e) {
        }
        //开始创建请求体
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        request.executeRequest();
    }

    public void reportWithExtras(String phone,
                                 String clusterId,
                                 int actionCount,
                                 int actionCode,
                                 String extensive,
                                 Response.Listener<JSONObject> responseListener,
                                 Response.ErrorListener errorListener){
        String url = buildUrl(PATH_WITH_EXTRAS);
        JSONObject jsonObject=new JSONObject();
        try {
           // phone and extensive are added only when non-empty, while clusterId, actionCount and
           // actionCode are always put. For example, ("", "c", 2, 7, null) gives a three-field
           // body.
           if (!TextUtils.isEmpty(phone)){
               jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),phone);
           }
            jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),clusterId);
            jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),actionCount);
            // actionCode is stored under its own key next to actionCount, as ints rather than
            // strings.
            jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),actionCode);
            if (!TextUtils.isEmpty(extensive)){
                jsonObject.put(StringDecoder2.decode(new byte[]{},new byte[]{}),extensive);
            }
        } catch (JSONException e) {
        }
        //获取访问的接口地址，创建请求request 可以使用过创建者模式创建
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(url)
                .setParams(jsonObject)
                .setListener(responseListener)
                .setErrorListener(errorListener).setMethod(1).build2();
        request.executeRequest();
    }

    @Override
    public String getSecretKey() {
        // The key is taken from CryptoUtil at call time and is not stored in this class.
        return CryptoUtil.getFinalToken();
    }
}

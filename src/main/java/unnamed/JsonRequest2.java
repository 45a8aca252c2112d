/*
 * Sends a string payload as a POST request and turns the JSON reply into an entity of the
 * subclass's type argument. requestData passes the payload through the subclass's encryptor, wraps
 * it in a one-key JSON body and queues it. The reply goes to handleResponse, which calls
 * parseBody. parseBody runs decodeResponse only to check that the reply survives the decryptor and
 * a reparse, then maps the raw reply with fastjson into the class found by getEntityClass. Results
 * and errors reach the caller only through CallbackDispatcher.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonRequest2<T> {

    /**
     * 对实体对象进行解密
     */
    public abstract StringEncryptor getDecryptor();

    /**
     * 对实体参数进行加密
     */
    public abstract StringEncryptor getEncryptor();

    /**
     * Runs on the network success path. With a null callback the reply is logged but never parsed,
     * so no decryptor work happens. A null entity from parseBody is still delivered as a success,
     * not as a failure.
     */
    private void handleResponse(ResultCallback10 callback, JSONObject data) {
        long time = System.currentTimeMillis();
        LogUtil2.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + data);
        if (callback != null) {
            final T result = parseBody(data);
            LogUtil2.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (result == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : result));
            CallbackDispatcher.dispatchSuccess(callback, result);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1715153578544L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null for a null reply. Otherwise it serialises the reply, passes the text through
     * the decryptor's encrypt method when a decryptor exists, and reparses it. If that text is not
     * valid JSON, the exception is printed and null is returned, which parseBody treats the same
     * as a missing reply.
     */
    private JSONObject decodeResponse(JSONObject data) {
        long time = System.currentTimeMillis();
        if (data == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1715153578544L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        String theData = data.toString();
        if (getDecryptor() != null) {
            theData = getDecryptor().encrypt(theData);
        }
        JSONObject result = null;
        try {
            result = new JSONObject(theData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1715153578544L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 根据json返回结果，把json对象解析成实体返回
     *
     * @param data 服务器端json对象
     * @return 解析的得到的实体
     */
    private T parseBody(JSONObject data) {
        long time = System.currentTimeMillis();
        JSONObject decoded = decodeResponse(data);
        Class<T> clazz = getEntityClass();
        if (decoded == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1715153578544L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        T result = null;
        // A null class from an unresolvable type argument yields a null entity rather than an
        // exception.
        if (clazz != null) {
            // 解密结果只用于判空，实体按原始数据解析
            result = JSON.parseObject(data.toString(), getEntityClass());
        }
        time = System.currentTimeMillis() - time;
        if (time > 1715153578544L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @SuppressWarnings("unchecked")
    private Class<T> getEntityClass() {
        long time = System.currentTimeMillis();
        Class<T> entityclass = null;
        // 得到泛型父类
        Class<T> clazz = null;
        // T is read from the direct generic superclass, so the subclass must extend JsonRequest2
        // with a concrete type argument. For class UserRequest extends JsonRequest2<User>, or new
        // JsonRequest2<User>(){}, this returns User.class. When the argument is itself generic,
        // such as List<User>, the element is a ParameterizedType rather than a Class, so the cast
        // fails, is caught and printed, and null is returned.
        Type type = getClass().getGenericSuperclass();
        if (type != null) {
            Type[] typeArgs = ((ParameterizedType) type).getActualTypeArguments();
            try {
                entityclass = (Class<T>) typeArgs[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        clazz = entityclass;
        time = System.currentTimeMillis() - time;
        if (time > 1715153578544L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return clazz;
    }

    /**
     * Encrypts the payload when an encryptor exists and stores the resulting string under a single
     * decoded key. If put fails, the exception is printed and an empty object is still returned
     * and sent.
     */
    private JSONObject buildRequestBody(String data) {
        long time = System.currentTimeMillis();
        if (this.getEncryptor() != null) {
            data = this.getEncryptor().encrypt(data);
        }
        JSONObject req = new JSONObject();
        try {
            req.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1715153578543L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return req;
    }

    /**
     * 发送一个post请求
     *
     * @param context  上下文
     * @param url      请求地址
     * @param data     实体对象
     * @param callback 请求完成的回调接口
     */
    public void requestData(Context context, String url, String data, ResultCallback10<T> callback) {
        long time = System.currentTimeMillis();
        LogUtil2.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + data);
        JSONObject req = buildRequestBody(data);//将实体类数据转成json串
        // Method code 1 is POST in Volley's numbering. Both listeners capture callback: success
        // goes through handleResponse, and a VolleyError is reported through dispatchFailure as
        // its message, which may be null.
        ApiRequest.forContext(context).setUrl(url).setMethod(1).setParams(req).setSuccessListener((JSONObject data1) -> handleResponse(callback, data1)).setErrorListener((VolleyError error) -> {
            long time1 = System.currentTimeMillis();
            LogUtil2.logInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            if (callback != null) {
                CallbackDispatcher.dispatchFailure(callback, error.getMessage());
            }
            time1 = System.currentTimeMillis() - time1;
            if (time1 > 1715153578544L) System.out.println(time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }).build().enqueueUnsigned();
        time = System.currentTimeMillis() - time;
        if (time > 1715153578543L) System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}

/*
 * Subclasses supply only the base path. post builds the full URL through buildUrl and hands the
 * JSON body and listeners to a JsonApiRequest3, which is sent at once. post does not use the
 * builder from createTaskManager.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 访问服务器的客户端基类：子类给出接口的基础路径（getBaseUrl）与主机（getSecretKey），
 * buildUrl 把主机、基础路径、接口路径与时间戳拼成请求地址，createTaskManager 给出请求的构建器（ApiRequest.Builder）。
 */
public abstract class BaseNetClient {
    public final Context mContext;
    public long startTime; // 计时：开始
    public long endTime; // 计时：结束

    public BaseNetClient(Context context) {
        // Keeps the application context when there is one, so a client that outlives a screen
        // doesn't keep that screen's activity alive.
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** 接口的基础路径。 */
    public abstract String getBaseUrl();

    /** 服务器主机：默认按请求类型选出的主机。 */
    public String getSecretKey() {
        // Subclasses override this to target another host.
        return CryptoUtil.getFinalToken();
    }

    /** 请求的构建器：设置地址、参数与回调后 build() 再发出。 */
    public ApiRequest.Builder createTaskManager() {
        return ApiRequest.forContext(mContext);
    }

    /** 主机 + 基础路径 + 接口路径 + 时间戳。 */
    public String buildUrl(String path) {
        return CryptoUtil.buildSignature(getSecretKey(), getBaseUrl(), path);
    }

    /** A JSON POST of the body to the path, answered to the listeners. */
    public void post(String path, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // The method reference adapts the caller's Volley listener to the builder's listener type.
        // Errors go to errorListener unchanged.
        JsonApiRequest3 request = JsonApiRequest3.createBuilder(mContext)
                .setUrl(buildUrl(path))
                .setParams(body)
                .setListener(listener::onResponse)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build2();
        request.executeRequest();
    }
}

package unnamed;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley 的 Response 在本代码中的名字：回调接口与结果的创建都交给 Volley。
 */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    /** 成功回调（Volley 的 Response.Listener）。 */
    public interface ResponseListener<T> extends Response.Listener<T> {
    }

    /** 成功回调的另一个名字。 */
    public interface SuccessListener<T> extends Response.Listener<T> {
    }

    /** 失败回调（Volley 的 Response.ErrorListener）。 */
    public interface ErrorListener extends Response.ErrorListener {
        default void onError(VolleyError error) {
            onErrorResponse(error);
        }
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return Response.success(result, cacheEntry);
    }

    public static <T> Response<T> error(VolleyError error) {
        return Response.error(error);
    }
}

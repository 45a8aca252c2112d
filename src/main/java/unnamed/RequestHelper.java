/*
 * Builds and sends JSON requests through a BaseNetClient and hands the outcome, wrapped in
 * Response2, to a Consumer. Parameters come from an optional callback that fills a fresh
 * JSONObject. A success response is parsed with Gson and marked successful; a YGServerError
 * becomes a reflectively created model holding the server's error code, marked unsuccessful but
 * still delivered through Response2.success; any other error or a parsing failure yields
 * Response2.failure().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * 网络请求工具
 */
public class RequestHelper {

    public static <T> void sendRequest(Object tag, String action, Class<T> clazz, Consumer<JSONObject>callback2, Consumer<Response2<T>> callback3) {

    }

    // 构造
    private static JSONObject buildParams(@Nullable Consumer<JSONObject> packParamsCallback) {
        // Exceptions thrown by the callback are printed and swallowed, so the request goes out
        // with whatever fields were set before the throw.
        JSONObject params = new JSONObject();
        if (packParamsCallback == null) {
            return params;
        }

        try {
            packParamsCallback.accept(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    public static <T extends BaseModel> void executeRequest(BaseNetClient client,
                                                            Object tag,
                                                            int method,
                                                            String action,
                                                            final Class<T> clazz,
                                                            @Nullable final Consumer<JSONObject> packParamsCallback,
                                                            @NonNull final Consumer<Response2<T>> resultCallback) {
        // Sets URL, params, both listeners and the method on the task manager, then builds it and
        // enqueues it with enqueueSigned; all result handling happens in the listeners.
        client.createTaskManager()
                .setUrl(client.buildUrl(action))
                .setParams(buildParams(packParamsCallback))
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    public void handleSuccess(JSONObject response) {
                            try {
                                // A new Gson instance is made for each response; a parse error
                                // lands in the catch below and is reported as failure.
                                T resultBean = new GsonBuilder().create().fromJson(
                                        response.toString(),
                                        clazz
                                );
                                resultBean.setSuccess(true);

                                resultCallback.accept(Response2.success(clazz.cast(resultBean)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                resultCallback.accept(Response2.failure());
                            }

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        handleSuccess(response);
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof YGServerError) {
                                try {
                                    YGServerError serverError = (YGServerError) error;
                                    // newInstance needs an accessible no-argument constructor;
                                    // when it fails, control falls through to the generic failure
                                    // below.
                                    T model = clazz.newInstance();
                                    model.setCode(serverError.getErrorCode());
                                    model.setSuccess(false);
                                    // Callers receive server errors as a success wrapper, so they
                                    // must check the model's success flag and code.
                                    resultCallback.accept(Response2.success(clazz.cast(model)));
                                    return;
                                } catch (InstantiationException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                        }

                        resultCallback.accept(Response2.failure());
                    }
                })
                .setMethod(method)
                .build()
                .enqueueSigned();
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 网络请求工具
 */
public class RequestHelper {

    public static <T> void sendRequest(Object tag, String action, Class<T> clazz, Callback2<JSONObject>callback2, Callback2<Response2<T>> callback3) {

    }

    // 构造
    private static JSONObject buildParams(@Nullable Callback2<JSONObject> packParamsCallback) {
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
                                                            @Nullable final Callback2<JSONObject> packParamsCallback,
                                                            @NonNull final Callback2<Response2<T>> resultCallback) {
        client.createTaskManager()
                .url(client.buildUrl(action))
                .params(buildParams(packParamsCallback))
                .success(new RequestCallbacks.ResponseListener<JSONObject>() {
                    public void handleSuccess(JSONObject response) {
                            try {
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
                .error(new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        if (error instanceof YGServerError) {
                                try {
                                    YGServerError serverError = (YGServerError) error;
                                    T model = clazz.newInstance();
                                    model.setCode(serverError.getErrorCode());
                                    model.setSuccess(false);
                                    resultCallback.accept(Response2.success(clazz.cast(model)));
                                } catch (InstantiationException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                }
                        }

                        resultCallback.accept(Response2.failure());
                    }
                })
                .setTag(method)
                .build()
                .start();
    }
}

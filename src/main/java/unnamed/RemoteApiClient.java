package unnamed;

import org.json.JSONObject;

public interface RemoteApiClient extends AppContextHolder {


    interface ResultCallback {
        void onResult(boolean success, String message, String path, JSONObject data);
    }

    /**
     * 判断当前是否已登录
     *
     * @return true 表示已登录
     */
    boolean isLoggedIn();

    /**
     * 获取当前服务器时间
     */
    long getServerTime();

    /**
     * 发起 GET 请求
     *
     * @param endpoint 请求的接口路径
     * @param callback 请求结果回调
     */
    void requestData(String endpoint, ResultCallback callback);

    /**
     * 发起 POST 请求
     *
     * @param endpoint 请求的接口路径
     * @param jsonBody 请求体数据
     * @param callback 请求结果回调
     */
    void postData(String endpoint, String jsonBody, ResultCallback callback);

    /**
     * 获取当前登录用户的 token
     */
    String getToken();

}

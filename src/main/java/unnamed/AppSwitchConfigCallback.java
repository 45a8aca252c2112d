/*
 * Receives either the fetched switch config or a failure message.
 */
package unnamed;

/**
 * 广告获取回调接口
 */
public interface AppSwitchConfigCallback {
    void onSuccess(AppSwitchConfig adConfig);
    void onFailure(String error);
}

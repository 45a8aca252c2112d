package unnamed;

/**
 * 广告获取回调接口
 */
public interface AdCallback {
    void onSuccess(AppSwitchConfig adConfig);
    void onFailure(String error);
}

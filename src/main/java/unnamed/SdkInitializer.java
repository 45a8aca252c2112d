package unnamed;

import android.content.Context;

public interface SdkInitializer {

    /**
     * 初始化。
     */
    void init(Context context);

    /**
     * 初始化回调。
     *
     * @param callback 初始化回调
     */
    void setInitCallback(SuccessCallback<Boolean> callback);
}

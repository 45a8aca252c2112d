package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 结果回调接口
 */
public interface ResultCallback {

    /**
     * 回调结果
     *
     * @param statusCode 状态码
     * @param errorMessage 错误消息，可能为空
     * @param jsonData 返回的数据，不为空
     */
    void onResult(int statusCode, @Nullable String errorMessage, @NonNull String jsonData);
}

/*
 * Callback reporting a user lookup outcome: UserInfo on success, message on failure.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 用户信息结果回调接口
 */
public interface LoginCallback3 {
    void onSuccess(UserInfo userInfo);
    void onFailure(String errorMsg);
}

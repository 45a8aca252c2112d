/*
 * Receives a login flow's user info, its auth result and the raw SDK BaseResp response.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 微信登录回调
 */
public interface WxLoginCallback {

    void onUserInfo(UserInfo userInfo);

    void onAuthResult(WxAuthResult sendAuthInfo);

    void onResp(BaseResp baseResp);
}

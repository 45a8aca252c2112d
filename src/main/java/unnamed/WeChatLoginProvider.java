package unnamed;

import android.content.Context;

/** WeChat sign-in and its removal. */
public interface WeChatLoginProvider {
    void loginWithWeChat(Context context, LoginResultCallback callback);

    void logoutWeChat(Context context, LoginResultCallback callback);
}

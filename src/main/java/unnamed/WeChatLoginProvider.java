package unnamed;

import android.content.Context;

/** WeChat sign-in and its removal. */
public interface WeChatLoginProvider {
    void loginWithWeChat(Context context, LoadCallback3 callback);

    void logoutWeChat(Context context, LoadCallback3 callback);
}

/*
 * Wraps the UMeng social SDK for WeChat: one call fetches the user's platform profile and copies
 * it into a LoginResult, and the other revokes the stored WeChat authorisation. Each SDK listener
 * forwards its outcome to the caller's LoginResultCallback as success, error or cancel. Every
 * forward is skipped when that callback is null. Both methods ignore the start notification.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 *  微信授权辅助类
 */
public class WeChatAuthHelper {

    public static void fetchUserInfo(final Activity activity, final LoginResultCallback callback) {
        // The activity is used both to obtain the SDK instance and as the host of the platform
        // request. Results reach the caller only through the listener, not as a return value.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                if (callback != null) {
                    // 在这里处理授权信息，并构造自己的数据模型，通过回调返回
                    final LoginResult loginResult = new LoginResult();
                    loginResult.firstProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.secondProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.thirdProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.fourthProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.fifthProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.sixthProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.seventhProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.eighthProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.ninthProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.tenthProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    loginResult.eleventhProfileValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(loginResult);
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                if (callback != null) {
                    // The message joins fixed text, the SDK's action code and the throwable's
                    // message. An empty string stands in when no throwable is supplied, so the
                    // throwable part never adds null to the text.
                    callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (throwable != null ? throwable.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 删除授权
     */
    public static void deleteAuth(final Activity activity, final LoginResultCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                if (callback != null) {
                    // Revocation has no payload, so success is reported with a null result, and
                    // callbacks must accept null here.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                if (callback != null) {
                    // Unlike the fetch path, this error text is fixed and leaves out the action
                    // code and the throwable.
                    callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}

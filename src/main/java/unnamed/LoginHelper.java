/*
 * Routes login and logout requests to WeChat and Alipay authorization helpers through one shared
 * instance. Each entry point turns the Context into an Activity, falls back to ActivityTracker2's
 * top activity, and returns silently when neither exists. Login paths also check an AppHelper
 * permission and report onError when it is missing. login(String, Context, LoginCallback) adapts a
 * generic LoginCallback onto the WeChat flow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginHelper implements WeChatLoginProvider, LoginProvider, LoginAction {

    /**
     * Holder is initialized by the JVM only on first access, so INSTANCE is created once without
     * explicit locking.
     */
    public static LoginHelper getInstance() {
        return Holder.getInstance();
    }


    public static class Holder {
        private static final LoginHelper INSTANCE = new LoginHelper();

        private Holder() {
        }

        public static LoginHelper getInstance() {
            return INSTANCE;
        }
    }

    private LoginHelper() {
    }

    /**
     * When the Context is null or resolves to no Activity, the callback is never called. A missing
     * default permission reports onError and skips fetchUserInfo.
     */
    @Override
    public void loginWithWeChat(Context context, LoginResultCallback callback3) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker2.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        if (!AppHelper.hasDefaultPermission(activity)) {
            callback3.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //执行登录操作
        WeChatAuthHelper.fetchUserInfo(activity, callback3);
    }

    /**
     * Uses the same Activity resolution as loginWithWeChat but does no permission check before
     * deleting the authorization.
     */
    @Override
    public void logoutWeChat(Context context, LoginResultCallback callback3) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker2.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        WeChatAuthHelper.deleteAuth(activity, callback3);
    }

    /**
     * 备用方式登录
     */
    @Override
    public void loginWithAlipay(Context context, AlipayAuthCallback alipayAuthCallback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityTracker2.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // This permission check takes no Activity, unlike the default permission used for WeChat.
        if(!AppHelper.hasAlternatePermission()){
            alipayAuthCallback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //执行登录操作
        AlipayAuthHelper.authorize(activity, alipayAuthCallback);
    }

    /**
     * Empty body, so alipayAuthCallback is never invoked.
     */
    @Override
    public void logoutAlipay(Context context, AlipayAuthCallback alipayAuthCallback) {
    }

    /**
     * 执行登录操作
     */
    @Override
    public void login(String loginStyle, Context context, @Nullable LoginCallback loginCallback) {
        // Returning here happens before onLoginStart, so loginCallback gets neither a start nor an
        // error in this case.
        if (!AppHelper.hasDefaultPermission(context)) {
            return;
        }
        if (loginCallback != null) {
            loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
        }
        // loginCallback gets onError on cancel or failure, but onSuccess only runs the adapter's
        // default handling.
        loginWithWeChat(context, new LoginCallbackAdapter() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                super.onSuccess(loginResult);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }

            @Override
            public void onError(String text) {
                super.onError(text);
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }
        });
    }
}

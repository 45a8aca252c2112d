package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Sign in in the given style, telling the caller when it starts and when it fails. */
public interface LoginAction {
    void login(String loginStyle, Context context, LoginCallback loginCallback);
}

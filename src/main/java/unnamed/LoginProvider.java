/*
 * Sign-in and sign-out with the account the methods name, reported through the callback.
 */
package unnamed;

import android.content.Context;

/** The other sign-in: Alipay. */
public interface LoginProvider {
    void loginWithAlipay(Context context, AlipayAuthCallback callback);

    void logoutAlipay(Context context, AlipayAuthCallback callback);
}

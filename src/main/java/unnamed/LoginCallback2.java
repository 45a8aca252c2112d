/*
 * Callback for a game-account login result (success or error message) and for ad lifecycle events:
 * shown, click, close and load failure.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public interface LoginCallback2 {

    void onLoginSuccess(GameAccountLoginResponse response);

    void onLoginError(String errorMessage);

    void onAdShown();

    void onAdClick();

    void onAdClose();
    void onAdLoadFailed();
}

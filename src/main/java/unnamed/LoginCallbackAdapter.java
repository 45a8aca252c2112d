package unnamed;

/** A sign-in callback that does nothing unless a method is overridden. */
public class LoginCallbackAdapter implements LoginResultCallback {
    @Override
    public void onSuccess(LoginResult loginResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String error) {
    }
}

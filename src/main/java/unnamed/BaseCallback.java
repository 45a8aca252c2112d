package unnamed;

/** What each login dialog answers to the login handler: it closes, and it tells the user to accept the privacy terms first. */
public interface BaseCallback {
    void dismissDialog();

    void showPrivacyNotAcceptedError();
}

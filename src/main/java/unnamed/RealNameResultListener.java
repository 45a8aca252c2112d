package unnamed;

/** How the login handler answers a registration dialog (name and ID card): messages, errors, done. */
public interface RealNameResultListener extends BaseCallback {
    void onMessage(String msg);

    /** A field is empty, or the two passwords differ. */
    void onInputError();

    void onFailure(String msg);

    void onComplete();

    void onCancel();
}

package unnamed;

/** The result of a payment in the pay app: paid, or an error code with its message. */
public interface PayResultListener {
    void onSuccess();

    void onError(int code, String msg);
}

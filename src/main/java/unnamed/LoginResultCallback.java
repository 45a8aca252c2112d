package unnamed;

public interface LoginResultCallback {

    String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 成功
     *
     * @param loginResult 成功后的返回对象
     */
    void onSuccess(LoginResult loginResult);

    /**
     * 取消
     */
    void onCancel();

    /**
     * 错误
     *
     * @param error 错误信息
     */
    void onError(String error);

}

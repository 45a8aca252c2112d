/*
 * Reports an ad outcome: success, or an error code with a message.
 */
package unnamed;

/**
 * 广告回调2
 */
public interface AdCallback2 {
    void onSuccess();
    void onError(int code, String message);

    interface AdState {
        int IDLE = 0;
        int LOADING = 1;
        int LOADED = 2;
        int FAILED = 3;
    }
}

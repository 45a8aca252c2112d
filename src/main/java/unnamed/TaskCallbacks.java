/*
 * Callback contract adding pause, failure-with-message and completion notifications to
 * BaseCallback.
 */
package unnamed;

public interface TaskCallbacks extends BaseCallback {
    void onPaused();

    void onFailed(String message);

    void onCompleted();
}

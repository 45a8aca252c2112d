/*
 * The update check reports to this listener; UpdateCallbackHub forwards every call to its own
 * listener.
 */
package unnamed;

public interface UpdateCheckCallback {

    void onError(Throwable throwable);

    void onSuccess(DownloadRequest data);

    void onShow();

    void onClose();

    void onClick();

    void onLoaded(DownloadRequest asset);

}

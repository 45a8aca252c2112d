package unnamed;

public interface AdLoadListener {

    void onError(Throwable throwable);

    void onSuccess(DownloadRequest data);

    void onShow();

    void onClose();

    void onClick();

    void onLoaded(DownloadRequest asset);

}

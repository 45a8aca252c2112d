package unnamed;

/** The outcome of the permission check that the main business service runs. */
public interface ResponseResult {
    void onPermissionRequest();

    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionNotNeeded();
}

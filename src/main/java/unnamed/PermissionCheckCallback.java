package unnamed;

/** The outcome of the permission check that the main business service runs. */
public interface PermissionCheckCallback {
    void onPermissionRequest();

    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionNotNeeded();
}

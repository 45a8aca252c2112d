package unnamed;

import java.io.File;

/** Gives the file an update's APK is downloaded to: a kept file, or a temp one for silent downloads. */
public abstract class BaseFileProvider {

    public abstract File getResourceFile(DownloadRequest request);

    public abstract File getTempFile(DownloadRequest request);

    public final File prepareFile(DownloadRequest request, UpdateBuilder config) {
        return request.isSilent() ? getTempFile(request) : getResourceFile(request);
    }
}

/*
 * Resolves download target files inside a fixed subdirectory of the app cache. It prefers external
 * cache storage and falls back to internal cache. Each file is named by a decoded prefix followed
 * by the request's file name.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheFileProvider extends BaseFileProvider{
    @Override
    public File getResourceFile(DownloadRequest request) {
        File res = getCacheDirectory();
        FileUtils2.createDirectory(this.getCacheDirectory().getAbsolutePath());
        res.mkdirs();
        return new File(res, StringCodec.decode(new byte[]{}, new byte[]{}) + request.getFileName());
    }

    @Override
    public File getTempFile(DownloadRequest request) {
        File res = getCacheDirectory();
        FileUtils2.createDirectory(this.getCacheDirectory().getAbsolutePath());
        res.mkdirs();
        return new File(res, StringCodec.decode(new byte[]{}, new byte[]{}) + request.getFileName());
    }

    private File getCacheDirectory() {
        Context context = ActivityTracker.getInstance().getContext();
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}

/*
 * Resolves where downloaded resources and their temporary files are stored: a subdirectory named
 * by the cache key, under the app's external cache directory or, when that is unavailable, the
 * internal cache directory. Both lookup methods first schedule a background sweep that deletes
 * every plain file in that directory except the one about to be returned. They then create the
 * directory and return the file. Resource files are named through prefixedDirName and temp files
 * through prefixedKey.
 */
package unnamed;

import java.io.File;

public class FileCacheStrategy extends BaseFileProvider {

    private final String cacheKey;

    public FileCacheStrategy(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public static String prefixedKey(String url) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + url;
    }

    public static File getCacheFile(String name) {
        File cacheFile = AppHelper.getApplication().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not available, so the internal
        // cache directory is used instead.
        if(cacheFile == null) {
            cacheFile =  AppHelper.getApplication().getCacheDir();
        }
        return new File(cacheFile.getAbsolutePath() + StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
    }

    public static String prefixedDirName(String dirName) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + dirName;
    }

    // Deletes every other file in the cache directory in the background, keeping only the given one.
    private File clearOldCache(String filename) {
        File thisCacheFile = getCacheFile(cacheKey);
        // Deletion runs asynchronously and the directory is returned at once, so stale files may
        // still exist while the caller starts using it.
        BackgroundExecutor.getInstance().execute(() -> {
            // listFiles yields null if the directory does not exist yet or cannot be read; in that
            // case nothing is deleted.
            File[] files = thisCacheFile.listFiles();
            if(files != null) {
                for(File f : files) {
                    // Subdirectories are kept, and so is the file whose name matches the one being
                    // requested.
                    if(!f.isDirectory() && !f.getName().equals(filename)) {
                        f.delete();
                    }
                }
            }
        });
        return thisCacheFile;
    }

    @Override
    public File getResourceFile(DownloadRequest request) {
        File thisCacheFile = clearOldCache(prefixedDirName(request.getFileName()));
        // The directory is created only after the sweep is scheduled, so on a fresh cache the
        // sweep may find nothing to list.
        thisCacheFile.mkdirs();
        return new File(thisCacheFile, prefixedDirName(request.getFileName()));
    }

    @Override
    public File getTempFile(DownloadRequest request) {
        File thisCacheFile = clearOldCache(prefixedKey(request.getFileName()));
        thisCacheFile.mkdirs();
        return new File(thisCacheFile, prefixedKey(request.getFileName()));
    }
}

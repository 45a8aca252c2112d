package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache with files lifetime control.<br />
 * If found file in cache is older maxAge then it will be deleted from disk and 'cache miss' will be processed.
 *
 * @see BaseDiskCache
 */
public class ExpiringDiskCache extends BaseDiskCache {

    private final Map<File, Long> lastModifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());
    private final long maxAgeMillis;

    /**
     * @param cacheDir directory for file caching
     * @param maxAge   Max file age (in seconds). If file age will exceed this value then it'll be removed on next treatment (and therefore be reloaded).
     */
    public ExpiringDiskCache(File cacheDir, long maxAge) {
        this(cacheDir, null, ImageLoaderFactory.createFileNameGenerator(), maxAge);
    }

    /**
     * @param cacheDir        directory for file caching
     * @param reserveCacheDir null-ok; reserve directory for file caching.
     *                        It's used when the primary directory isn't available.
     * @param maxAge          Max file age (in seconds). If file age will exceed this value then it'll be removed on next treatment (and therefore be reloaded).
     */
    public ExpiringDiskCache(File cacheDir, File reserveCacheDir, long maxAge) {
        this(cacheDir, reserveCacheDir, ImageLoaderFactory.createFileNameGenerator(), maxAge);
    }

    /**
     * @param cacheDir          directory for file caching
     * @param reserveCacheDir   null-ok; reserve directory for file caching.
     *                          It's used when the primary directory isn't available.
     * @param fileNameGenerator {@linkplain Generator Name generator} for cached files
     * @param maxAge            Max file age (in seconds). If file age will exceed this value then it'll be removed on next treatment (and therefore be reloaded).
     */
    public ExpiringDiskCache(File cacheDir, File reserveCacheDir, Generator fileNameGenerator, long maxAge) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
        this.maxAgeMillis = maxAge * 1000; // to milliseconds
    }

    @Override
    public File get(String imageUri) {
        File file = super.get(imageUri);
        if (file != null && file.exists()) {
            boolean cached;
            Long loadingDate = lastModifiedTimes.get(file);
            if (loadingDate == null) {
                cached = false;
                loadingDate = file.lastModified();
            } else {
                cached = true;
            }

            if (System.currentTimeMillis() - loadingDate > maxAgeMillis) {
                file.delete();
                lastModifiedTimes.remove(file);
            } else if (!cached) {
                lastModifiedTimes.put(file, loadingDate);
            }
        }
        return file;
    }

    @Override
    public boolean writeStream(String imageUri, InputStream imageStream, IoUtils.CopyProgressListener listener) throws IOException {
        boolean saved = super.writeStream(imageUri, imageStream, listener);
        rememberUsage(imageUri);
        return saved;
    }

    @Override
    public boolean remove(String imageUri) {
        lastModifiedTimes.remove(getFile(imageUri));
        return super.remove(imageUri);
    }

    @Override
    public void clear() {
        super.clear();
        lastModifiedTimes.clear();
    }

    private void rememberUsage(String imageUri) {
        File file = getFile(imageUri);
        long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        lastModifiedTimes.put(file, currentTime);
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        boolean saved = super.save(imageUri, bitmap);
        rememberUsage(imageUri);
        return saved;
    }
}

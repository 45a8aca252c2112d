/*
 * Keeps the cache directory under a byte limit and a file-count limit by trimming it after each
 * write. Every cache hit refreshes the file's modification time, so sorting by that time puts the
 * least recently used files first. After writeStream or save, files are deleted from the oldest
 * end until both limits hold.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

/** Disk cache that deletes its least recently used files once their total size or count passes a limit. */
public class LimitedDiskCache extends BaseDiskCache {

    private final long maxSize;
    private final int maxFileCount;

    public LimitedDiskCache(File cacheDir, File reserveCacheDir, Generator fileNameGenerator, long maxSize, int maxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
        if (maxSize < 0 || maxFileCount < 0) {
            throw new IOException("cache limits must not be negative");
        }
        // A limit of zero means no limit: it becomes the type's largest value, so the trim loop's
        // comparison can never go past it.
        this.maxSize = maxSize == 0 ? Long.MAX_VALUE : maxSize;
        this.maxFileCount = maxFileCount == 0 ? Integer.MAX_VALUE : maxFileCount;
    }

    @Override
    public File get(String imageUri) {
        File file = super.get(imageUri);
        if (file.exists()) {
            // Touching the file on each hit moves it to the back of the eviction order.
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    @Override
    public boolean writeStream(String imageUri, InputStream imageStream, IoUtils.CopyProgressListener listener) throws IOException {
        boolean saved = super.writeStream(imageUri, imageStream, listener);
        trimToLimits();
        return saved;
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        boolean saved = super.save(imageUri, bitmap);
        trimToLimits();
        return saved;
    }

    /**
     * Synchronized so that two writers trimming at once don't both work from the same listing of
     * the directory.
     */
    private synchronized void trimToLimits() {
        File[] files = getDirectory().listFiles();
        if (files == null) {
            return;
        }
        // Oldest modification time first, so eviction starts with the file that was least recently
        // written or read.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        int count = files.length;
        // Stops as soon as both limits fit. Example: five 100-byte files with maxSize 250 start at
        // 500 bytes; deleting three leaves 400, 300, then 200, and the loop stops.
        for (int i = 0; i < files.length && (total > maxSize || count > maxFileCount); i++) {
            total -= files[i].length();
            if (files[i].delete()) {
                count--;
            }
        }
    }
}

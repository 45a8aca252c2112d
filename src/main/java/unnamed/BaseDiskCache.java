/*
 * Stores each image as a file named by the generator from its URI, writing first to a ".tmp"
 * sibling. The sibling is renamed to the final name only after a complete write, so the final name
 * appears only with full data. Every access goes through getFile, which creates the directory when
 * it is absent and falls back to the reserve directory.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Disk cache that keeps one file per image URI, named by a {@link Generator}, with no size limit. */
public abstract class BaseDiskCache implements DiskCache {

    private static final String TEMP_SUFFIX = ".tmp";

    protected final File cacheDir;
    /**
     * May be null, in which case getFile never leaves cacheDir.
     */
    protected final File reserveCacheDir;
    protected final Generator fileNameGenerator;

    public BaseDiskCache(File cacheDir) {
        this(cacheDir, null);
    }

    public BaseDiskCache(File cacheDir, File reserveCacheDir) {
        this(cacheDir, reserveCacheDir, ImageLoaderFactory.createFileNameGenerator());
    }

    public BaseDiskCache(File cacheDir, File reserveCacheDir, Generator fileNameGenerator) {
        // The reserve directory is optional, but a cache without a main directory or a naming rule
        // can't map any URI to a file.
        if (cacheDir == null || fileNameGenerator == null) {
            throw new IllegalArgumentException("cacheDir and fileNameGenerator must not be null");
        }
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File getDirectory() {
        return cacheDir;
    }

    @Override
    public File get(String imageUri) {
        // Returns the path whether or not the file exists, so callers must check exists() before
        // reading.
        return getFile(imageUri);
    }

    @Override
    public boolean writeStream(String imageUri, InputStream imageStream, IoUtils.CopyProgressListener listener) throws IOException {
        File imageFile = getFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_SUFFIX);
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), IoUtils.BUFFER_SIZE);
            try {
                // loaded becomes true only when the copy reports it finished. An exception leaves
                // it false, so the finally block below discards the temp file.
                loaded = IoUtils.copy(imageStream, os, listener);
            } finally {
                IoUtils.closeQuietly(os);
            }
        } finally {
            // A failed rename counts as a failed write, so no partial state is reported as
            // success.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                // Runs in the finally block, so the temp file is removed even when the copy threw.
                tmpFile.delete();
            }
        }
        return loaded;
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        File imageFile = getFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_SUFFIX);
        // The stream opens before the try, so if the file can't be created the exception leaves no
        // temp file to clean up.
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), IoUtils.BUFFER_SIZE);
        boolean savedSuccessfully;
        try {
            // PNG is lossless, so the quality value 100 has no effect.
            savedSuccessfully = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            IoUtils.closeQuietly(os);
        }
        if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
            savedSuccessfully = false;
        }
        if (!savedSuccessfully) {
            tmpFile.delete();
        }
        return savedSuccessfully;
    }

    @Override
    public boolean remove(String imageUri) {
        // Returns false when the file was never cached.
        return getFile(imageUri).delete();
    }

    /**
     * Nothing is held open between calls, so there is nothing to release.
     */
    @Override
    public void close() {
    }

    @Override
    public void clear() {
        // listFiles returns null when the directory is missing or unreadable. Only cacheDir is
        // cleared; files that fell back to the reserve directory stay.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** Returns the file of the given image URI, in the reserve directory when the main one can't be made. */
    protected File getFile(String imageUri) {
        String fileName = fileNameGenerator.generate(imageUri);
        File dir = cacheDir;
        // Checked on every call, so a directory deleted while the cache is in use is recreated. If
        // the reserve can't be made either, the main path is kept and the write fails when it
        // opens the file.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }
}

/*
 * Configures the image loader singleton with a disk cache in the app's cache directory and a
 * downloader that absorbs I/O failures. It also exposes one shared display-options object that
 * caches both in memory and on disk. The options are built once when the class loads, and every
 * getOptions call returns that same instance. The disk cache's name generator decides the file
 * name each downloaded URL is stored under.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageCacheInit {
    /**
     * One instance shared by every getOptions caller. It is set once in the static initialiser and
     * never reassigned.
     */
    private static final ImageOptions options;

    static {
        options = new ImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    private static boolean hasStoragePermissions() {
        long startTime = System.currentTimeMillis();
        // Both permission checks must pass. Because && short-circuits, the second permission is
        // not queried when the first is denied. The check uses the application context from
        // AppHelper rather than a caller-supplied one.
        boolean granted = ContextCompat.checkSelfPermission(AppHelper.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppHelper.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579221L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    public static ImageOptions getOptions() {
        long startTime = System.currentTimeMillis();
        ImageOptions imageOptions = options;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579221L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageOptions;
    }


    /**
     * Builds the loader configuration from the given context with a custom disk cache rooted at
     * the cache directory and a custom downloader. The cache directory path goes to
     * FileUtils2.createFileInDir only after the loader has been initialised.
     */
    public static void initImageCache(Context context) {
        long startTime = System.currentTimeMillis();
        ImageLoader.getInstance().init(new ImageLoaderBuilder.Builder(context)
                .diskCache(new FileStore(new File(PathConstants.StoragePaths.cacheDir), null, new FileNameGenerator() {
                    @Override
                    public String generate(String url) {
                        long startTime = System.currentTimeMillis();
                        // Null or empty URLs skip parsing and all map to the same fixed name, so
                        // their cached files share one key.
                        if (url != null && !TextUtils.isEmpty(url)) {
                            String pathSegment = Uri.parse(url).getLastPathSegment();
                            if (pathSegment != null) {
                                // the last path segment is appended only when it carries an extension
                                String extension = FileUtils2.getFileExtension(pathSegment);
                                if (extension != null && !extension.equals(pathSegment)) {
                                    // The parent generator's name for the URL comes first, then
                                    // fixed text, then the original segment, so the stored file
                                    // ends with the URL's own file name.
                                    String str = super.generate(url)
                                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                            + pathSegment;
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1715153579221L) {
                                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return str;
                                }
                            }
                            // Used when the last segment is null, or when the extension helper
                            // returns null or the whole segment; the result is the parent name
                            // plus a fixed suffix.
                            String str2 = super.generate(url)
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579221L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return str2;
                        }
                        String fallback = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1715153579221L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return fallback;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        long startTime = System.currentTimeMillis();
                        try {
                            InputStream stream = super.getStream(imageUri, extra);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579221L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return stream;
                        } catch (IOException binded) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1715153579221L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                    }
                })
                .build());
        FileUtils2.createFileInDir(PathConstants.StoragePaths.cacheDir);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153579221L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}

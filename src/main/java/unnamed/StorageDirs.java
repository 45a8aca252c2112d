/*
 * Chooses a cache root and creates the image loader's subfolders under it. The root is external
 * storage when requested and mounted, with internal storage as the fallback.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Cache directories of the image loader. */
public final class StorageDirs {

    private static final String INDIVIDUAL_DIR_NAME = "uil-images";
    private static final String LIMITED_DIR_NAME = "uil-images-limited";

    private StorageDirs() {
    }

    /** The app's cache directory, on external storage when asked for and mounted. */
    public static File getCacheDir(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage reports mounted, so this check
        // also covers that case.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    public static File getDefaultCacheDir(Context context) {
        return subDir(getCacheDir(context, true), INDIVIDUAL_DIR_NAME);
    }

    public static File getLimitedCacheDir(Context context) {
        return subDir(getCacheDir(context, true), LIMITED_DIR_NAME);
    }

    private static File subDir(File parent, String name) {
        File dir = new File(parent, name);
        // If the folder is missing and cannot be made, the cache root itself is returned instead
        // of a path that does not exist.
        return dir.exists() || dir.mkdirs() ? dir : parent;
    }
}

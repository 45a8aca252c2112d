/*
 * Compile-time build constants: debug off, release build type, version code 1 and version name
 * 0.1.
 */
package unnamed;

public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ren.yale.android.cachewebviewlib";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.1";
    public static final String EMPTY_TAG = "";
}

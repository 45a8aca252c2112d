/*
 * Holds compile-time build constants for a release, non-debug build of the library package named
 * in LIBRARY_PACKAGE.
 */
package unnamed;

// 构建常量
public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.scwang.smartrefresh.horizontal";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_SUFFIX = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}

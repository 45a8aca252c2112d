/*
 * Compile-time constants: a release build type, debug off, an empty-string constant, -1 as a
 * no-value marker, a package name (current and deprecated legacy) and a version label.
 */
package unnamed;

public final class DownloaderConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String EMPTY = "";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.liulishuo.filedownloader";
    public static final int NO_VALUE = -1;
    public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";
    public static final String VERSION = "1.0";
}

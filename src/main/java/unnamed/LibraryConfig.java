/*
 * Build constants for the library: debugging off, release build type, version 1, and its package
 * name.
 */
package unnamed;

public final class LibraryConfig {
  public static final boolean DEBUG = false;
  public static final String EMPTY = "";
  public static final String VERSION_NAME = "1.0";
  public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
}

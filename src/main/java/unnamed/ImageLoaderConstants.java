/*
 * Groups compile-time constants: a library package name, an empty-string placeholder, debug and
 * build-type flags, and a pool size of 40.
 */
package unnamed;

public final class ImageLoaderConstants {

	public static final String LIBRARY_PACKAGE = "com.nostra13.universalimageloader";

	public static final String EMPTY_VALUE = "";

	public static final boolean DEBUG_MODE = false;

	public static final String VERSION_NAME = "1.9.5";

	public static final String BUILD_TYPE = "release";

	public static final int POOL_SIZE = 40;
}

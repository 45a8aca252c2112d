/*
 * Constant logging settings: empty default prefix and suffix, the logger package name, a release
 * build type, and debugging off.
 */
package unnamed;

public final class LoggerConfig {

    public static final String defaultPrefix = "";
    public static final String defaultSuffix = "";

    public static final String loggerPackage = "com.orhanobut.logger";

    public static final String buildType = "release";

    public static final int noValue = -1;
    public static final boolean debugEnabled = false;

}

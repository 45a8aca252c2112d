/*
 * Holds build constants as static final primitives and strings, which the compiler inlines into
 * callers, so edits need those callers recompiled.
 */
package unnamed;

//필기) 빌드 설정 상수
public final class AppConfig {

    public static final boolean enabled = false;

    public static final String libraryVersion = "1.0.0.12.jar";

    public static final String identifierPackage = "com.vivo.identifier";

    public static final String defaultSuffix = "";

    public static final String buildType = "release";

    public static final int versionCode = 13;

}

/*
 * Holds fixed SDK settings: an integer version code, a debug switch that is off, and the config
 * host, path and signing key strings, decoded once when the class loads.
 */
package unnamed;

public final class AdConstants {

    public static final int SDK_VERSION_CODE = 1000200;


    /**
     * sdk 是否是 debug 模式
     */
    public static final boolean DEBUG = false;

    public static final String CONFIG_HOST = BuildConfig1.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_PATH = BuildConfig1.decode(new byte[]{}, new byte[]{});

    public static final String SIGN_KEY = BuildConfig1.decode(new byte[]{}, new byte[]{});
}

/*
 * Build-wide constants: a numeric version code, a debug switch set to false, and three endpoint
 * strings decoded once when the class loads.
 */
package unnamed;

public final class SdkConstants {

    public static final int VERSION_CODE = 5010322;
    public static final boolean DEBUG = false;

    public static final String apiBaseUrl = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String logUrl = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String reportUrl = StringDecoder2.decode(new byte[]{},
            new byte[]{});
}

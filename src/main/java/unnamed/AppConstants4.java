/*
 * Build constants: a version code, a debug switch fixed to false, and three configuration strings
 * produced by StringDecoder2 once, when the class is initialized.
 */
package unnamed;

public final class AppConstants4 {
    public static final int VERSION_CODE = 5010318;
    public static final boolean DEBUG = false;

    public static final String CONFIG_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_TERTIARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

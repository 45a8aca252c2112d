/*
 * Holds a request code, a debug switch set off, and three strings that Constants.decode yields
 * when the class loads.
 */
package unnamed;

public final class AdConstants6 {
    public static final int REQUEST_CODE = 0x7531;
    public static final boolean DEBUG = false;
    public static final String PRIMARY_VALUE = Constants.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_VALUE = Constants.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_VALUE = Constants.decode(new byte[]{}, new byte[]{});
}

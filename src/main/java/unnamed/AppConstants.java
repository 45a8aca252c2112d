/*
 * Holds app-wide constants: the three keys are decoded once when this class initializes, while
 * DEBUG and REQUEST_CODE are compile-time constants that callers inline.
 */
package unnamed;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String KEY_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final int REQUEST_CODE = 30002;
}

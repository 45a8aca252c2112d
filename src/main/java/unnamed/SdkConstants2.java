/*
 * Holds SDK-wide constants: a numeric version code, a debug switch set to off, and three strings
 * that are decoded when the class initializes.
 */
package unnamed;

public final class SdkConstants2 {
    public static final int SDK_VERSION_CODE = 30042;
    public static final boolean DEBUG = false;
    public static final String SDK_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SDK_CHANNEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

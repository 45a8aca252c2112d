/*
 * Shared constants: three string keys built by StringDecoder2 when the class first loads, a
 * numeric code version, and a debug flag fixed at false.
 */
package unnamed;

public final class SdkConstants3 {
    public final static String KEY_ALPHA = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String KEY_BETA = StringDecoder2.decode(new byte[] {}, new byte[] {});
    public final static String KEY_GAMMA = StringDecoder2.decode(new byte[] {}, new byte[] {});

    public static final int CODE_VERSION = 30002;
    public static final boolean DEBUG_ENABLED = false;
}

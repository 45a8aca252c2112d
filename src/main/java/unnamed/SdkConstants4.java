/*
 * Holds a compile-time debug switch set to false and two string constants that StringDecoder2
 * produces once, when the class initialises.
 */
package unnamed;

public final class SdkConstants4 {
    public static final boolean DEBUG_ENABLED = false;

    public static final String CONFIG_VALUE_A = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE_B = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

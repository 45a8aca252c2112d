/*
 * Holds a feature flag set to false and two key strings built by StringDecoder2 when the class
 * loads.
 */
package unnamed;

public final class Constants3 {

    public static final boolean ENABLED = false;

    public static final String PRIMARY_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

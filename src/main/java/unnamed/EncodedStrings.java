/*
 * Supplies string constants that are produced by StringDecoder2 instead of being written as
 * literals. Each field calls StringDecoder2.decode with a data array and a key array once, while
 * the class is initialised, and keeps the result, so later reads return the stored value without
 * decoding again. The decode method passes any other pair of arrays straight to the same decoder,
 * for callers that need a value worked out on demand.
 */
package unnamed;

public class EncodedStrings {

    /**
     * All 28 fields are set in declaration order during class initialisation, so if decode throws
     * for any one of them the class fails to initialise and every later use of EncodedStrings
     * raises an error, not just reads of that field.
     */
    public static final String configValue01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configValue28 = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Adds no checks or caching of its own: the result, and any exception, for a given data and
     * key pair is whatever StringDecoder2.decode gives for that pair.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}

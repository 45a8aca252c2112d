package unnamed;

/** The hidden-string call under another name (see {@link StringDecoder2}). */
public class StringUtils {

    public static String getStringFromBytes(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}

package unnamed;

/** The hidden-string call under another name: see {@link StringDecoder2}. */
public class HnStringUtils {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}

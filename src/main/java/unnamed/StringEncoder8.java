package unnamed;

/** The hidden-string call under another name: see {@link StringDecoder2}. */
public class StringEncoder8 {

    public static String decodeToTag(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}

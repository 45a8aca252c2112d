package unnamed;

/** The hidden-string call under another name: see {@link StringDecoder2}. */
public class StringDecryptor {

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}

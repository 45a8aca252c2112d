package unnamed;

/** The hidden-string call under another name: see {@link StringDecoder2}. */
public class l1l1l {

    public static String iIll(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}

package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The app's hidden-string call. It decodes nothing: it returns the first array's bytes as they
 * stand (ISO-8859-1) and applies no key, so hidden strings read as empty or as raw bytes.
 */
public class StringDecoder2 {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeStrings(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String iIll(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

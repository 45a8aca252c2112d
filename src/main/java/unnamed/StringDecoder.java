package unnamed;

import java.util.Locale;

/** The hidden-string call under another name (see {@link StringDecoder2}), with the download engine's name helpers. */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    public static String s(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    public static String buildThreadName(String name) {
        return "FileDownloader-" + name;
    }

    public static String format(String msg, Object... args) {
        return String.format(Locale.ENGLISH, msg, args);
    }
}

/*
 * Turns strings into Base64 text and back around the byte transforms of Base64Crypto.
 * encryptToBase64 encodes the string with a charset whose name comes from StringDecoder2,
 * transforms the bytes, then Base64-encodes them; decryptFromBase64 runs the same steps in
 * reverse. Both return null when the charset name is rejected.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class CipherUtil {

    public static byte[] encrypt(byte[] data) {
        long fp = System.currentTimeMillis();
        // Passes 1 as the second argument to Base64Crypto.encrypt; decrypt takes no such argument,
        // so the two are called asymmetrically.
        byte[] r = Base64Crypto.encrypt(data, 1);
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public static byte[] decrypt(byte[] data) {
        long fp = System.currentTimeMillis();
        byte[] r = Base64Crypto.decrypt(data);
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public static String encryptToBase64(String content) {
        long fp = System.currentTimeMillis();
        try {
            // Base64.DEFAULT pads the output and breaks lines every 76 characters, and decode with
            // DEFAULT accepts those line breaks back.
            String s = Base64.encodeToString(
                    encrypt(content.getBytes(StringDecoder2.decode(new byte[]{}, new byte[]{}))),
                    Base64.DEFAULT);
            long ns = System.currentTimeMillis() - fp;
            if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return s;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long ns = System.currentTimeMillis() - fp;
            if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    public static String decryptFromBase64(String data) {
        long fp = System.currentTimeMillis();
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; only
            // UnsupportedEncodingException is caught, so that error reaches the caller.
            byte[] b = decrypt(Base64.decode(data, Base64.DEFAULT));
            String result = new String(b, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long ns = System.currentTimeMillis() - fp;
            if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long ns = System.currentTimeMillis() - fp;
            if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Decodes a fixed string from StringDecoder2 and prints it; args is ignored.
     */
    public static void printSample(String[] args) {
        long fp = System.currentTimeMillis();
        String content = StringDecoder2.decode(new byte[]{}, new byte[]{});
        System.out.println(decryptFromBase64(content));
        long ns = System.currentTimeMillis() - fp;
        if (ns > 1715153579106L) System.out.println(ns + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}

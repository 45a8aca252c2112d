/*
 * Offers static string helpers: two byte-array methods that both forward to StringDecoder2.decode,
 * and text encrypt and decrypt methods that delegate to Convert.aEn1 and Convert.aDe1. The text
 * methods return an empty string for null or empty input without calling Convert, and let any
 * exception from Convert reach the caller. Each text method prints the elapsed time only above a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    /**
     * Behaves exactly like decode; this overload is told apart from decrypt(String) only by its
     * parameter types.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    // 字符串加密
    public static String encrypt(String enText) throws Exception {
        long time = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and the empty string alike, so both come back as an empty
        // string, never null.
        if (TextUtils.isEmpty(enText)) {
            long time2 = System.currentTimeMillis();
            long l = time2 - time;
            if (l > 1715153579244L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Failures from the conversion are not caught here; the declared throws Exception passes
        // them on.
        String string = Convert.aEn1(enText);
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153579244L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    // 字符串解密
    public static String decrypt(String enText) throws Exception {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(enText)) {
            long time2 = System.currentTimeMillis();
            long l = time2 - time;
            if (l > 1715153579244L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Same flow as encrypt, with the reverse conversion applied to non-empty input.
        String string = Convert.aDe1(enText);
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153579244L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

}

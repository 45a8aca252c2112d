/*
 * Encrypts and decrypts strings with a symmetric cipher, using a key and IV that padKey builds
 * from the caller's strings. encrypt returns the cipher output as single-line Base64 text. decrypt
 * reverses this: it Base64-decodes first, then runs the cipher. It only recovers the plaintext
 * when given the same secret and IV string that encrypt used.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * appId supplies the IV and secret supplies the key, so both must be passed again to decrypt.
     */
    public static String encrypt(String appString, String secret, String appId) throws Exception {
        //位数不够时在左侧填充，超过16位的截掉后面的字符
        String paddedIV = padKey(appId);
        String paddedKey = padKey(secret);

        // Key bytes come from getBytes() with the platform default charset, so non-ASCII
        // characters change the byte length independently of padKey's character count.
        SecretKeySpec keySpec = new SecretKeySpec(paddedKey.getBytes(), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(paddedIV.getBytes()));
        // The plaintext is encoded as UTF-8, matching the UTF-8 decoding in decrypt.
        byte[] encryptedBytes = cipher.doFinal(appString.getBytes(StandardCharsets.UTF_8));

        // NO_WRAP keeps the Base64 text on one line, and trim strips any surrounding whitespace.
        return new String(Base64.encode(encryptedBytes, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }


    public static String decrypt(String encryptedData, String appSecret, String txID) throws Exception {
        //位数不够时在左侧填充，超过16位的截掉后面的字符
        String paddedIV = padKey(txID);
        String paddedKey = padKey(appSecret);

        SecretKeySpec keySpec = new SecretKeySpec(paddedKey.getBytes(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(paddedIV.getBytes()));

        byte[] decodedBytes = Base64.decode(encryptedData, Base64.DEFAULT);
        // Exceptions from the cipher, such as a wrong key or IV, propagate to the caller through
        // the throws clause.
        byte[] decryptedBytes = cipher.doFinal(decodedBytes);

        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * 对key左填充至16位，超过16位时截取前16位
     */
    private static String padKey(String key) {
        // l is the key's distance from 16 characters. For example, "abc" gives l = -13, so 13
        // copies of the decoded filler are prepended before the key. A 20-character key gives l =
        // 4 and keeps only its first 16 characters. A null key throws at length().
        int l = key.length() - 16;

        if (l < 0) {
            StringBuilder strBuilder = new StringBuilder("");
            for (int i = 0; i < -l; i++) {
                strBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            strBuilder.append(key);
            return strBuilder.toString();
        } else if (l > 0) {
            return key.substring(0, 16);
        } else {
            return key;
        }
    }

}

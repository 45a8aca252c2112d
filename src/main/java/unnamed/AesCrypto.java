/*
 * Encrypts text to Base64 and decrypts Base64 back to text with a 16-character string key, using
 * the javax.crypto Cipher API and android.util.Base64. Both methods return an empty string for a
 * null key or a key whose length is not 16. They also return an empty string when any cipher or
 * decoding step throws, so an empty result can stand for any of these failures. Each path ends by
 * printing the elapsed time, but only when it is above a fixed threshold.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    // AES 加密
    public static String encrypt(String key, String text) {
        // Start time for the elapsed-time check that runs before every return.
        long currentTimeMillis = System.currentTimeMillis();
        if (key == null) {
            System.out.print(l1l1l.iIll(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579095L) {
                System.out.println(elapsed
                        + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // length() counts chars, not bytes. getBytes() below uses the default charset, so a
        // 16-char key with one two-byte UTF-8 char gives 17 key bytes. cipher.init then throws,
        // the exception is caught, and the method returns "".
        if (key.length() != 16) {
            System.out.print(l1l1l.iIll(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579095L) {
                System.out.println(elapsed
                        + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Remains "" if any step inside the try block throws.
        String encryptedText = "";
        try {
            // init receives only the key, with no IV or parameter spec, so encrypt and decrypt
            // must both use a transformation that needs none.
            Cipher cipher = Cipher.getInstance(l1l1l.iIll(new byte[]{}, new byte[]{}));
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), l1l1l.iIll(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // A null text throws NullPointerException here; it is caught like any cipher error,
            // and the method returns "".
            byte[] cipherTextBytes = cipher.doFinal(text.getBytes());
            // NO_WRAP yields a single line with no line breaks, matching the NO_WRAP decode in
            // decrypt.
            encryptedText = Base64.encodeToString(cipherTextBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            // 不处理
        }

        // Elapsed time is printed only when it exceeds the threshold.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579095L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        return encryptedText;
    }


    // AES 解密
    public static String decrypt(String encryptedText, String key) {
        // Start time for the elapsed-time check before each return.
        long currentTimeMillis = System.currentTimeMillis();
        if (key == null) {
            System.out.print(l1l1l.iIll(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579095L) {
                System.out.println(elapsed
                        + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Uses the same 16-char rule as encrypt, counted in chars rather than bytes.
        if (key.length() != 16) {
            System.out.print(l1l1l.iIll(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1715153579095L) {
                System.out.println(elapsed
                        + l1l1l.iIll(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String decryptedText = "";
        try {
            // 1. 将 key 转成字节数组
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            // Key bytes here are explicitly UTF-8, while encrypt uses the default charset. Both
            // yield the same key only when the default charset is UTF-8.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, l1l1l.iIll(new byte[]{}, new byte[]{}));

            // 2. 初始化 Cipher
            Cipher cipher = Cipher.getInstance(l1l1l.iIll(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            // 3. 解密
            byte[] original = cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP));
            // Plaintext bytes are read as UTF-8, mirroring how the key bytes are built above.
            decryptedText = new String(original, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // 不处理
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715153579095L) {
            System.out.println(elapsed
                    + l1l1l.iIll(new byte[]{}, new byte[]{}));
        }
        // Returns "" on every failure path, or the decoded text on success.
        return decryptedText;
    }

}

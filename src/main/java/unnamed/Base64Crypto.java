/*
 * Encrypts bytes with AES/CBC/PKCS5Padding under one of four fixed keys, chosen by a version
 * index, and puts that version in front of the ciphertext. decrypt reads the version back from the
 * first byte. Both go through crypt, which wraps any cipher failure in IllegalArgumentException,
 * including a version that has no key.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字节加密：第一个字节是密钥版本，其后是该版本密钥的 AES/CBC/PKCS5Padding 密文；
 * decrypt 按首字节选密钥。调用方自行 Base64。
 */
public class Base64Crypto {
    /**
     * Indexed by version, so only 0 to 3 are valid. Any other version fails inside crypt's try and
     * surfaces as IllegalArgumentException.
     */
    private static final String[] KEYS = {
            "k0#Vq8!Lm2@Zx5$T", "k1&Rw4*Hn7^Pc3%Y", "k2!Bs6@Jd9#Gf1$U", "k3^Xe5&Ka2*Wt8!Q"};
    private static final byte[] IV = "q9w8e7r6t5y4u3i2".getBytes(StandardCharsets.UTF_8);

    public static byte[] encrypt(byte[] data, int version) {
        byte[] body = crypt(Cipher.ENCRYPT_MODE, version, data, 0);
        byte[] out = new byte[body.length + 1];
        // The cast keeps the low 8 bits, and decrypt reads them back as a signed byte, so versions
        // 0 to 3 round-trip unchanged.
        out[0] = (byte) version;
        System.arraycopy(body, 0, out, 1, body.length);
        return out;
    }

    public static byte[] transform(byte[] data, int version) {
        return encrypt(data, version);
    }

    public static byte[] decrypt(byte[] data) {
        // data needs at least one byte, because the version is read before crypt's try. Offset 1
        // skips that byte, so only the ciphertext reaches the cipher.
        return crypt(Cipher.DECRYPT_MODE, data[0], data, 1);
    }

    private static byte[] crypt(int mode, int version, byte[] data, int offset) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = KEYS[version].getBytes(StandardCharsets.UTF_8);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
            // PKCS5 pads to whole 16-byte blocks, so 5 input bytes give a 16-byte body and 17
            // bytes out of encrypt.
            return cipher.doFinal(data, offset, data.length - offset);
        } catch (Exception e) {
            throw new IllegalArgumentException("cipher failed: " + e.getMessage(), e);
        }
    }
}

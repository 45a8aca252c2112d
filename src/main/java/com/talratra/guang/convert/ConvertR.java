/*
 * Offers two static RSA helpers. Each one decodes a Base64 key, builds the key through KeyFactory,
 * runs a single Cipher pass, and then Base64-encodes or decodes the bytes.
 */
package com.talratra.guang.convert;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA（RSA/ECB/PKCS1Padding）：公钥加密、私钥解密，密钥为 Base64 的 X.509 / PKCS#8 编码，
 * 密文为 Base64。密钥或密文不合法时返回 null。
 */
public final class ConvertR {
    private ConvertR() {
    }

    public static String encryptByPublic(String plain, String publicKeyBase64) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 padding, one block carries at most the key size in bytes less 11. A
            // 2048-bit key therefore takes up to 245 bytes of UTF-8 plain text, and longer input
            // fails in doFinal and comes back as null.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptByPrivate(String cipherText, String privateKeyBase64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyBase64)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every exception, including one from a null argument, ends here, so callers cannot
            // tell a bad key from a bad ciphertext.
            return null;
        }
    }
}

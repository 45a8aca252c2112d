/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, using one fixed key and one
 * fixed IV, and carries the cipher text as Base64. GZEncodeUtils calls crypt directly for raw
 * bytes.
 */
package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 加密（设备信息字段、压缩请求体），密文 Base64。
 */
public final class AESUtils {
    /**
     * The key and the IV never change between calls, so decrypt reads only text made with these
     * same bytes, whether by encrypt or by GZEncodeUtils.aEn3.
     */
    private static final byte[] KEY = "eN2@dC5#gZ8!hQ4&".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "a1b2c3d4e5f6g7h8".getBytes(StandardCharsets.UTF_8);

    private AESUtils() {
    }

    /**
     * A null input returns null. Otherwise the text is taken as UTF-8 bytes, padded, encrypted and
     * then Base64-encoded.
     */
    public static String encrypt(String plain) {
        if (plain == null) return null;
        return Base64.getEncoder().encodeToString(crypt(true, plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String cipherText) {
        if (cipherText == null) return null;
        // Text that is not Base64 makes the decoder throw IllegalArgumentException before any
        // decryption runs.
        return new String(crypt(false, Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }

    /**
     * Left package-visible so GZEncodeUtils can encrypt gzip bytes without a string step. A new
     * Cipher is made on every call, so callers share no cipher state.
     */
    static byte[] crypt(boolean encrypt, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // A wrong key length, bad padding or a truncated block all come out as one unchecked
            // exception that keeps the cause.
            throw new IllegalArgumentException("AES failed: " + e.getMessage(), e);
        }
    }
}

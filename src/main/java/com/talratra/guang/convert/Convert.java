/*
 * Provides static crypto helpers for server traffic and local strings, built on fixed byte arrays.
 * encode, decode, aEn1 and aDe1 all run through aes with either the body key or the local key,
 * plus the shared IV. sign and encodeUnsigned first flatten a JSONObject with canonical, then hash
 * the result with hmac or md5, and both digests pass through hex. encodeSigned, convertEncrypted
 * and convertPlain are aliases that add no work of their own.
 */
package com.talratra.guang.convert;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Iterator;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与服务器约定的加密：请求体与回复体用 AES/CBC/PKCS5Padding 加密后 Base64，
 * 签名用 HMAC-SHA256（十六进制），本地字符串用另一把 AES 密钥。
 */
public final class Convert {
    private static final byte[] BODY_KEY = "yG7#kQ2!vB9@xL4$".getBytes(StandardCharsets.UTF_8);
    private static final byte[] LOCAL_KEY = "mP3&tR8*wZ1^cN6%".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0102030405060708".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SIGN_KEY = "sign-key:guang-net-v1".getBytes(StandardCharsets.UTF_8);

    private Convert() {
    }

    /** 请求体加密：AES 后 Base64。 */
    public static String encode(String plain) {
        return aes(Cipher.ENCRYPT_MODE, BODY_KEY, plain);
    }

    /** 回复体解密：encode 的逆运算；不是本密钥的密文时返回 null。 */
    public static String decode(String cipherText) {
        // aes wraps every failure, whether bad Base64 or a wrong key's padding, in
        // IllegalArgumentException, so this catch turns any undecryptable input into null. aDe1
        // has no such catch and throws instead.
        try {
            return aes(Cipher.DECRYPT_MODE, BODY_KEY, cipherText);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** 本地字符串加密。 */
    public static String aEn1(String plain) {
        return aes(Cipher.ENCRYPT_MODE, LOCAL_KEY, plain);
    }

    /** 本地字符串解密。 */
    public static String aDe1(String cipherText) {
        return aes(Cipher.DECRYPT_MODE, LOCAL_KEY, cipherText);
    }

    /** 对参数签名：按键排序后的 k=v&… 做 HMAC-SHA256。 */
    public static String sign(JSONObject params) {
        return hmac(canonical(params));
    }

    /** 带密钥的签名。 */
    public static String encodeSigned(JSONObject params) {
        return sign(params);
    }

    /** 不带密钥的摘要：按键排序后的 k=v&… 做 MD5。 */
    public static String encodeUnsigned(JSONObject params) {
        return md5(canonical(params));
    }

    /** 明文方式的摘要（同 encodeUnsigned）。 */
    public static String convertPlain(JSONObject params) {
        return encodeUnsigned(params);
    }

    /** 加密方式的签名（同 encodeSigned）。 */
    public static String convertEncrypted(JSONObject params) {
        return encodeSigned(params);
    }

    /** 参数的规范串：按键排序，k=v 用 & 连接。 */
    public static String canonical(JSONObject params) {
        // A TreeMap orders keys by natural String order, so {"b":2,"a":"x"} yields a=x&b=2
        // whatever order the JSONObject iterates in.
        TreeMap<String, String> sorted = new TreeMap<>();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values go through String.valueOf, so numbers, booleans and nested objects are signed
            // in their text form.
            sorted.put(key, String.valueOf(params.opt(key)));
        }
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    static String aes(int mode, byte[] key, String text) {
        // A null text returns null before any cipher work, in both modes.
        if (text == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            // Decryption trims the input first, so surrounding whitespace or a trailing newline
            // around the Base64 does not break decoding.
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES failed: " + e.getMessage(), e);
        }
    }

    static String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        // %02x on a byte prints its unsigned value as two lowercase digits, so -1 becomes ff and
        // 10 becomes 0a. A 32-byte HMAC-SHA256 therefore gives 64 characters, and a 16-byte MD5
        // gives 32.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}

/*
 * Packs a request body by gzipping its UTF-8 text, encrypting the gzip bytes with AESUtils.crypt
 * and then Base64-encoding the result. aDe3 undoes the same three steps in reverse order, so the
 * two stay matched only while both use AESUtils's key.
 */
package com.android.encode.encode24;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 请求体的压缩加密：文本先 gzip，再 AES（AESUtils 的密钥），最后 Base64；aDe3 为其逆运算。
 */
public final class GZEncodeUtils {
    private GZEncodeUtils() {
    }

    /**
     * Unlike AESUtils.encrypt, this does not pass null through: a null input throws
     * NullPointerException.
     */
    public static String aEn3(String plain) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, so bos can be read only after this
            // block; reading it inside the block would give gzip data that aDe3 cannot read.
            try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
                gz.write(plain.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(AESUtils.crypt(true, bos.toByteArray()));
        } catch (IOException e) {
            // Writing to an in-memory stream has no real I/O to fail, so this only turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public static String aDe3(String cipherText) {
        // trim drops the whitespace or newline around the text, which the basic Base64 decoder
        // would reject. A failure to decrypt throws from crypt before any gzip check is made.
        byte[] zipped = AESUtils.crypt(false, Base64.getDecoder().decode(cipherText.trim()));
        // The GZIPInputStream constructor reads the gzip header right away, so bytes that decrypt
        // but are not gzip fail here as "not a compressed body".
        try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = gz.read(buf)) > 0) bos.write(buf, 0, n);
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException("not a compressed body", e);
        }
    }
}

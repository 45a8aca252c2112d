/*
 * Computes digests of files and strings as hexadecimal text, each with a MessageDigest whose
 * algorithm name is decoded at the call. fileMd5 memory-maps the whole file and formats the digest
 * through BigInteger, returning null if any step throws. stringMd5 hashes the string's bytes and
 * formats them with bytesToHex, which joins two characters per byte looked up in HEX_DIGITS by
 * byteToHex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Util {
    private static final String[] HEX_DIGITS = {};

    public Md5Util() {
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        long start = System.currentTimeMillis();
        for (int i = 0; i < bytes.length; ++i) {
            sb.append(byteToHex(bytes[i]));
        }

        String rs = sb.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579238L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return rs;
    }

    private static String byteToHex(byte bt) {
        long start = System.currentTimeMillis();
        // A byte is signed, so adding 256 maps -128..-1 to 128..255; for example -1 becomes 255,
        // giving digit indexes 255 / 16 = 15 and 255 % 16 = 15.
        int n = bt;
        if (n < 0) {
            n += 256;
        }

        int d1 = n / 16;
        int d2 = n % 16;
        String rs = HEX_DIGITS[d1] + HEX_DIGITS[d2];
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579238L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return rs;
    }

    public static String fileMd5(File file) {
        long start = System.currentTimeMillis();
        FileInputStream fis = null;
        String md5 = null;
        try {
            fis = new FileInputStream(file);
            FileChannel ch = fis.getChannel();
            // The mapping covers bytes 0 to file.length(), so the whole file is fed to the digest
            // in one update.
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messagedigest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            messagedigest.update(byteBuffer);
            // Signum 1 keeps the value non-negative, and toString(16) drops leading zeros, so a
            // digest starting with byte 0x0a yields text starting "a", shorter than the two
            // characters per byte bytesToHex gives.
            BigInteger bi = new BigInteger(1, messagedigest.digest());
            md5 = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream in finally runs on both success and failure and also closes the
            // channel taken from it.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579238L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return md5;
    }

    public static String stringMd5(String key) {
        long start = System.currentTimeMillis();
        String md5 = null;
        try {
            md5 = new String(key);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
            // getBytes uses the platform default charset, so the resulting digest depends on that
            // charset for non-ASCII text.
            md5 = bytesToHex(messageDigest.digest(md5.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579238L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return md5;
    }
}

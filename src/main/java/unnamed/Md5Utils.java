/*
 * Hashes strings and files and returns the digest as text, with the algorithm name taken from a
 * decoded string. md5 and md5Short hex-encode a string's digest through bytesToHex and byteToHex,
 * which look characters up in HEX_DIGITS. fileMd5 instead hashes a memory-mapped file and formats
 * the digest with BigInteger. Exceptions are caught inside and printed rather than thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils {
    private static final String[] HEX_DIGITS = {
    };

    public static String md5Short(String input) {
        String md5;
        String s = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            byte[] result = digest.digest(input.getBytes());
            s = bytesToHex(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 32-character hex string is cut to its middle 16 characters, indices 8 through 23; any
        // other length, including a failed digest, returns the input unchanged.
        if (s != null && s.length() == 32) {
            md5 = s.substring(8, 24);
        } else {
            md5 = input;
        }
        return md5;
    }

    private static String byteToHex(byte b) {
        // Maps the signed byte to 0..255 and splits it into high and low halves: byte -1 becomes
        // 255, giving indices 15 and 15.
        int ret = b;
        if (ret < 0) {
            ret = b + 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    public static String md5(String input) {
        String rstStr = null;
        try {
            // If the digest fails after this copy, the copy of the input is returned instead of
            // hex; a null input throws here and the method returns null.
            rstStr = new String(input);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            byte[] buff = messageDigest.digest(rstStr.getBytes());
            rstStr = bytesToHex(buff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rstStr;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    public static String fileMd5(File file) {
        MessageDigest digest;
        FileInputStream in = null;
        MappedByteBuffer byteBuffer;
        try {
            in = new FileInputStream(file);
            // The whole file is mapped read-only from offset 0 to its current length, so the
            // digest receives it in a single update.
            byteBuffer = in.getChannel().map(
                FileChannel.MapMode.READ_ONLY,
                0,
                file.length()
            );
            digest = MessageDigest.getInstance(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            digest.update(byteBuffer);
            // BigInteger drops leading zero digits, so this can be shorter than bytesToHex output
            // for the same digest, for example when the first byte is below 0x10.
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception; the stream has already been closed in finally.
        return null;
    }
}

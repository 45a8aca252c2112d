/*
 * Reads a string stored under a numeric id in an APK's signing block. It finds the ZIP
 * end-of-central-directory record near the file's end, takes the central directory offset from it,
 * checks the 24-byte footer just before that offset, and walks the block's id-value pairs. A bad
 * size, wrong magic or I/O failure gives null instead of an exception.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Reads a value that packaging wrote into an APK's signing block under an id (the channel file, as UTF-8 text). */
public class FileUtil {
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /** The value stored under id in the APK Signing Block of apk, or null when the file has none. */
    public static String readString(File apk, int id) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirectory = centralDirectoryOffset(file);
            // This also catches the -1 returned when no record is found; a valid block needs its
            // leading 8-byte size plus the 24-byte footer.
            if (centralDirectory < 32) {
                return null;
            }
            ByteBuffer footer = read(file, centralDirectory - 24, 24);
            long blockSize = footer.getLong(0);
            // blockSize counts everything after the leading size field, so the block's start,
            // centralDirectory - blockSize - 8, must not fall before the file start.
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI
                    || blockSize < 24 || blockSize > centralDirectory - 8) {
                return null;
            }
            // Pairs run from after the leading size to the footer: with blockSize 100 and a
            // central directory at 1000, 76 bytes are read from offset 900.
            ByteBuffer pairs = read(file, centralDirectory - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // length covers the 4-byte id plus the value, so a length of 10 means a 6-byte
                // value.
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int pairId = pairs.getInt();
                int valueLength = (int) (length - 4);
                if (pairId == id) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLength);
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        // The record is 22 bytes plus a comment of up to 65535 bytes; files under 22 bytes skip
        // the loop and get -1.
        int scan = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = read(file, length - scan, scan);
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                // The field is an unsigned 32-bit offset, masked so a high bit does not make it
                // negative.
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}

/*
 * Builds minimal APK-shaped files in a temporary folder and checks that ChannelFileReader reads a
 * JSON value stored under an id in the signing block. The "channel" key becomes the entry's name
 * and every other key goes into its params. A block holding a different id gives null, and so does
 * a file with no block at all.
 */
package unnamed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ChannelFileReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** An APK-shaped file: entries, an APK Signing Block holding value under id, an empty central directory and its end record. */
    private File apk(int id, String value) throws IOException {
        byte[] payload = value.getBytes(StandardCharsets.UTF_8);
        byte[] entries = new byte[64];
        // One id-value pair is an 8-byte length, a 4-byte id and the payload. blockSize adds the
        // trailing 8-byte size field and the 16-byte magic, but not the leading size field. For
        // the 33-byte JSON in the first test, pairs is 45 and blockSize is 69, so the buffer holds
        // 64 + 8 + 69 + 22 = 163 bytes.
        int pairs = 8 + 4 + payload.length;
        long blockSize = pairs + 8 + 16;
        ByteBuffer out = ByteBuffer.allocate(entries.length + 8 + (int) blockSize + 22).order(ByteOrder.LITTLE_ENDIAN);
        out.put(entries).putLong(blockSize).putLong(4 + payload.length).putInt(id).put(payload)
                .putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The block ends exactly where the end record says the central directory begins: offset
        // 141 in the first test.
        int centralDirectory = out.position();
        // A 22-byte end record made of its signature, four zero entry counts, a zero central
        // directory size, the directory's offset and a zero comment length.
        out.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(centralDirectory).putShort((short) 0);
        File file = folder.newFile();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(out.array());
        }
        return file;
    }

    @Test
    public void readsChannelAndExtrasFromTheSigningBlock() throws IOException {
        ParamEntry entry = ChannelFileReader.readChannelInfo(apk(0x71777777, "{\"channel\":\"2001\",\"from\":\"store\"}"));
        assertEquals("2001", entry.getName());
        assertEquals("store", entry.getParams().get("from"));
        // Only "from" is left in params, so the channel value is not repeated there.
        assertEquals(1, entry.getParams().size());
    }

    @Test
    public void apkWithoutChannelBlockGivesNoChannel() throws IOException {
        assertNull(ChannelFileReader.readChannelInfo(apk(0x7109871a, "{\"channel\":\"2001\"}")));
        File plain = folder.newFile();
        // An empty file has no end record at all, and readExtras gives null for it too.
        assertNull(ChannelFileReader.readExtras(plain));
    }
}

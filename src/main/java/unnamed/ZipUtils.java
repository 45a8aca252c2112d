/*
 * Converts strings to and from compressed bytes in two formats: a ZIP archive with one entry
 * (compress and decompress) and a bare deflate stream (deflate and inflate). Text is encoded and
 * decoded with the charset field. Each method returns null for null input, and for empty input in
 * the string methods, and returns null after printing an exception it catches.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    public static final String charset = StringDecoder.s(new byte[]{}, new byte[]{});

    public static byte[] compress(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        ByteArrayOutputStream bos;
        ZipOutputStream zos = null;
        try {
            bos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(bos);
            // The archive holds exactly one entry under a fixed decoded name; decompress reads
            // back only the first entry, whatever its name.
            ZipEntry ze = new ZipEntry(StringDecoder.s(new byte[]{}, new byte[]{}));
            zos.putNextEntry(ze);
            zos.write(source.getBytes(charset));
            zos.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 关闭流后数据才完整
        return bos.toByteArray();
    }

    public static String decompress(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        String result = null;
        ZipInputStream zis = null;
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            bis = new ByteArrayInputStream(bytes);
            zis = new ZipInputStream(bis);
            // Moves to the first entry; the reads below stop at that entry's end, so any later
            // entries are ignored.
            zis.getNextEntry();
            byte[] buffer = new byte[1024];
            int offset;
            while ((offset = zis.read(buffer)) != -1) {
                bos.write(buffer, 0, offset);
            }
            result = bos.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 压缩
     *
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据
     */
    public static byte[] deflate(String data, int compressionLevel, boolean isHeader) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            // getBytes with a charset name can throw UnsupportedEncodingException, which is an
            // IOException, so the catch below handles it.
            int byteNum = data.getBytes(charset).length;
            // 创建一个足够长可以存储压缩数据的空字节数组
            byte[] output = new byte[byteNum + 10 + (new Double(Math.ceil(byteNum * 0.25F)).intValue())];
            // isHeader is passed as Deflater's nowrap flag, so true gives raw deflate data without
            // a zlib header or checksum; inflate must get the same value.
            Deflater compresser = new Deflater(compressionLevel, isHeader);
            compresser.setInput(data.getBytes(charset));
            compresser.finish();
            int compressedDataLength = compresser.deflate(output);
            compresser.end();
            return Arrays.copyOf(output, compressedDataLength);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解压缩
     *
     * @param data 待解压缩的数据
     * @return String 解压缩后的数据
     */
    public static String inflate(byte[] data, int compressionLevel, boolean isHeader) {
        if (data == null) {
            return null;
        }
        try {
            // Decompress the bytes
            Inflater decompresser = new Inflater(isHeader);
            decompresser.setInput(data);
            // Read out a buffer at a time until the data ends
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] output = new byte[2955];
            int resultLength;
            // inflate returns 0 once the stream is finished or it needs more input or a
            // dictionary, and that ends the loop.
            while ((resultLength = decompresser.inflate(output)) > 0) {
                bos.write(output, 0, resultLength);
            }
            decompresser.end();
            return bos.toString(charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

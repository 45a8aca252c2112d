/*
 * Appends formatted log lines to a text file under Downloads, but only when
 * FeatureFlags.isAnalyticsEnabled() is true. All writes run one at a time on a single background
 * thread. On Android Q and later, MediaStoreFileHelper finds or creates the file, and the file is
 * rewritten in full: existing content is read, copied back and the new line added at the end. On
 * older versions a File under external storage is appended directly, after deleting it first if it
 * has grown past MAX_FILE_SIZE. The file name holds the time at class load, so one process keeps
 * writing the same file.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 将日志追加写入下载目录中的文件
 */

public class LogFileWriter3 {

    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes; the product is computed in int and still fits below
     * 2^31.
     */
    public final static long MAX_FILE_SIZE = 512 * 1024 * 1024; // 记录到 log 缓存的最大文件大小
    /**
     * Counted in chars, because it sizes the char[] used for copying on the Q+ path.
     */
    private final static int BUFFER_SIZE = 512 * 1024; // 缓冲区的大小

    /**
     * Created lazily by the first writeLog call; a single thread keeps lines in submission order.
     */
    private static ExecutorService executor;
    /**
     * Evaluated once when the class loads, with System.currentTimeMillis() between two decoded
     * parts, so it stays fixed for the process.
     */
    private static final String fileName = StringDecoder2.decode(new byte[]{},
            new byte[]{}) + System.currentTimeMillis() + StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Relative path used only for the MediaStore lookup; the pre-Q branch builds its own path from
     * the root without the last segment.
     */
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS +
            File.separator + ConfigKeys.screenHeight +
            File.separator + StringDecoder2.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Formats the current time with a decoded pattern for the start of each log line.
     */
    private static String timestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        String currentTimeMillisStr = String.valueOf(currentTimeMillis);
        // A value with fewer than 13 digits is taken as seconds and scaled, e.g. 1,700,000,000
        // becomes 1,700,000,000,000.
        if (currentTimeMillisStr.length() < 13) {
            currentTimeMillis *= 1000;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        return dateFormat.format(new Date(currentTimeMillis));
    }

    /**
     * Passes a decoded level string to writeLog; when the flag is off the call does nothing.
     */
    public static void log(String tag, String msg) {
        if(FeatureFlags.isAnalyticsEnabled()){
            writeLog(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), tag, msg);
        }
    }
    /**
     * Returns -1 for a missing path or a directory, so the size check in writeLog never deletes in
     * that case.
     */
    private static long fileSize(File file){
        if(!FileUtils.isFile(file)){
            return -1;
        }
        return file.length();
    }

    /**
     * Everything, including the timestamp, runs on the worker thread, so the time reflects when
     * the task runs, not when log was called.
     */
    private static void writeLog(String level, String tag, String msg) {
        if(executor == null){
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            // 获取当前的输入流和输出流
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaStoreFileHelper.findOrInsertDownload(fileName, fileName, logDirPath,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                if (uri != null) {
                    ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                    // 先读出已有内容，再连同新日志一起写回
                    InputStreamReader input = null;
                    try {
                        InputStream stream = resolver.openInputStream(uri);
                        // If the stream is null or available() reports at least MAX_FILE_SIZE,
                        // nothing is copied back and the file keeps only the new line; available()
                        // is only an estimate of readable bytes.
                        if (!(stream == null || stream.available() >= MAX_FILE_SIZE)) {
                            input = new InputStreamReader(stream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        input = null;
                    }
                    OutputStreamWriter output = null;
                    try {
                        // If opening fails, output stays null and the whole write is skipped.
                        output = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(uri)),
                                StandardCharsets.UTF_8);
                    } catch (Exception ignored) {
                    }

                    if (output != null) {
                        // 开始写入
                        String logFormat = StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{});
                        // Arguments fill the format in this order: timestamp, level, tag, message.
                        String logInfo = String.format(logFormat, timestamp(), level, tag, msg);

                        try {
                            // Old content is copied in BUFFER_SIZE chunks before the new line, so
                            // the new line always ends the file.
                            char[] buffer = new char[BUFFER_SIZE];
                            int bufferLen;
                            if (input != null) {
                                while ((bufferLen = input.read(buffer)) != -1) {
                                    output.write(buffer, 0, bufferLen);
                                }
                            }
                            output.write(logInfo);
                        } catch (IOException ignored) {
                        } finally {
                            try {
                                // Closing flushes the BufferedOutputStream, so buffered text
                                // reaches the content provider only here.
                                output.close();
                            } catch (IOException ignored) {
                            }
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }

            } else {
                File file = new File(Environment.getExternalStorageDirectory() +
                        File.separator + Environment.DIRECTORY_DOWNLOADS +
                        File.separator + ConfigKeys.screenHeight +
                        File.separator + fileName);
                // Deleting an oversized file makes the following append start a new file holding
                // just this line.
                if (file.exists()) {
                    // 如果超过了最大文件大小，则删除文件
                    if (fileSize(file) > MAX_FILE_SIZE) {
                        FileUtils.delete(file);
                    }
                }
                String logFormat = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                String logInfo = String.format(logFormat, timestamp(), level, tag, msg);
                // Append mode adds the line after any existing content.
                FileIOUtils.writeFileFromString(file, logInfo, true);
            }
        });

    }
}

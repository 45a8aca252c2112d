/*
 * Writes crash reports as text files. logAppInfo initialises the crash SDK through
 * CrashReportHelper and registers a callback. When analytics are enabled, the callback joins a
 * report's title, message and extra into one text and picks one of two writers. writeToDownloads
 * creates an entry through MediaStore. writeToExternalFile opens a file path under external
 * storage. Each report gets its own file, named with the current millisecond time. Exceptions in
 * either writer are caught and dropped, so a failed write loses that report. InstanceHolder
 * exposes one shared instance.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class LogFileWriter2 {

    /**
     * Writes a decoded header, the current Date, a line separator and the report in a decoded
     * charset. It then flushes the writer but leaves os open for the caller to close. A null
     * report writes nothing.
     */
    private void writeContent(final OutputStream os, String info) throws IOException {
        if (info == null) {
            return;
        }
        String LOG_SWITCH = System.getProperty(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Falls back to a newline when the decoded system property is unset.
        if (LOG_SWITCH == null) {
            LOG_SWITCH = "\n";
        }
        OutputStreamWriter LOG_WRITE = new OutputStreamWriter(os, unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LOG_WRITE.write(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        LOG_WRITE.write(new Date().toString());
        LOG_WRITE.write(LOG_SWITCH);
        LOG_WRITE.write(info);
        LOG_WRITE.flush();
    }

    public static void saveToExternal(LogFileWriter2 worker, String info) {
        worker.writeToExternalFile(info);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String LOG_SWITCH) {
        // Relative path inside Downloads: a folder named by ConfigKeys.appId with a decoded
        // subfolder below it.
        String LOG_WRITE = Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys.appId + File.separator + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The name embeds System.currentTimeMillis, so reports written in different milliseconds
        // get separate entries.
        String CONST_DEFAULT_COLLECT_PREFIX = unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            Uri uri = MediaStoreFileHelper.findOrInsertDownload(CONST_DEFAULT_COLLECT_PREFIX, CONST_DEFAULT_COLLECT_PREFIX, LOG_WRITE, unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (null != uri) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                // openOutputStream may return null, in which case nothing is written.
                OutputStream os = resolver.openOutputStream(uri);
                if (null != os) {
                    OutputStreamWriter osw = new OutputStreamWriter(new BufferedOutputStream(os), StandardCharsets.UTF_8);
                    try {
                        osw.write(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        osw.write(new Date().toString());
                        // Unlike writeContent, this path always uses a newline and UTF-8, whatever
                        // the system properties say.
                        osw.write("\n");
                        osw.write(LOG_SWITCH);
                        osw.flush();
                    } catch (IOException ignored) {
                    } finally {
                        try {
                            // Closing the writer also closes the buffered stream and the
                            // resolver's stream beneath it.
                            osw.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void saveToDownloads(LogFileWriter2 worker, String LOG_SWITCH) {
        worker.writeToDownloads(LOG_SWITCH);
    }


    private void writeToExternalFile(String info) {
        try {
            // Absolute path: the external storage root, then the appId folder, then a decoded
            // subfolder, then a millisecond-stamped file name.
            String CONST_DEFAULT_COLLECT_PREFIX = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + ConfigKeys.appId + File.separator + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    File.separator + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
            File LOG_WRITE = new File(CONST_DEFAULT_COLLECT_PREFIX);
            FileUtils.createOrExistsFile(LOG_WRITE);
            // Opened in append mode, so if a file with that name already exists the report is
            // added to its end.
            FileOutputStream LOG_SWITCH = new FileOutputStream(LOG_WRITE, true);
            // Every match of a decoded regular expression is replaced with a newline before
            // writing.
            info = info.replaceAll(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}), "\n");
            writeContent(LOG_SWITCH, info);
            LOG_SWITCH.flush();
            LOG_SWITCH.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first initialised, and class
     * initialisation runs once per class loader.
     */
    public static class InstanceHolder {
        private static final LogFileWriter2 instance = new LogFileWriter2();

        private InstanceHolder() {
        }

        public static LogFileWriter2 getInstance() {
            return instance;
        }
    }

    public static LogFileWriter2 getInstance() {
        return InstanceHolder.getInstance();
    }

    private static final int MAX_LOG_SIZE = 512 * 1024;

    /**
     * Passes version, the two strings, device component info and the model to the crash SDK. The
     * analytics flag is read once at setup and again inside the callback, so turning analytics off
     * later stops files from being written.
     */
    public void logAppInfo(String version, String LOG_WRITE, String CONST_DEFAULT_COLLECT_PREFIX) {

        CrashReportHelper.initCrashSdk(AppHelper.getApplication(), version, DeviceInfo.getComponentInfo(AppHelper.getApplication()),
            android.os.Build.MODEL,
                LOG_WRITE, CONST_DEFAULT_COLLECT_PREFIX, FeatureFlags.isAnalyticsEnabled(),
                (errorCode, title, message, extra) -> {

                if (!FeatureFlags.isAnalyticsEnabled()) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(title).append("\n");
                builder.append(message).append("\n");
                builder.append(extra).append("\n");
                // On Android 10 (API 29) and later, the report goes through MediaStore; older
                // versions write by file path.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    saveToDownloads(LogFileWriter2.this, builder.toString());
                } else {
                    saveToExternal(LogFileWriter2.this, builder.toString());
                }
                return null;
            });
    }
}

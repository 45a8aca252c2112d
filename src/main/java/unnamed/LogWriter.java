/*
 * Writes log bodies into dated folders on external storage from a background task, and keeps only
 * the three most recently modified entries in the log root. logIfLarge and logJson first drop any
 * message whose extracted tag is in IGNORED_KEYS and then require
 * FeatureFlags.isAnalyticsEnabled(). writeLogAsync merges prefix and tag into a name, resolves the
 * folder for the server-clock date, and writes the body to a file named from that name and the
 * local time. Every call goes through one shared instance held by InstanceHolder.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LogWriter {

    /**
     * Inclusive lower bound on the length read in logIfLarge: a length of 499 is skipped and 500
     * is logged.
     */
    public static final int THRESHOLD = 500;

    /**
     * Filled once by the static block below; a tag whose extracted key is in this set is never
     * written by logIfLarge or logJson.
     */
    private static final Set<String> IGNORED_KEYS = new HashSet<>();

    private LogWriter() {
    }

    static {
        IGNORED_KEYS.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        IGNORED_KEYS.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        IGNORED_KEYS.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static class InstanceHolder {
        private static final LogWriter INSTANCE = new LogWriter();

        private InstanceHolder() {
        }

        public static LogWriter getInstance() {
            return INSTANCE;
        }
    }

    public static LogWriter getInstance() {
        return InstanceHolder.getInstance();
    }

    private String sanitize(String data) {
        return data.replaceAll(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the text from six characters after the first marker up to the second marker, or null
     * when either marker is absent; msg must be non-null.
     */
    private String extractTag(String msg) {
        int tagIndex = msg.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (tagIndex == -1) return null;

        int end = msg.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (end == -1) return null;

        return msg.substring(tagIndex + 6, end);
    }

    /**
     * When both markers are found, uses the text from five characters after the start marker up to
     * the end marker; otherwise uses the whole msg. Either way, tag and a separator are put in
     * front.
     */
    private String mergeMessage(String tag, String msg) {
        int startIndex = msg.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int endIndex = msg.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String content = null;
        if (startIndex != -1 && endIndex != -1) {
            content = msg.substring(startIndex + 5, endIndex);
        }
        String message = "";
        if (content != null) {
            message += tag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + content;
        } else {
            message += tag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
        }

        return message;
    }

    /**
     * Creates the log root if needed and deletes its oldest entries beyond three. Then creates and
     * returns the subfolder named folderName. Returns null only when the root cannot be listed.
     */
    private String resolveLogPath(String folderName) {
        String strPath = String.format(
            StringDecoder2.decode(new byte[]{}, new byte[]{}),
            Environment.getExternalStorageDirectory());
        File file = new File(strPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] files = file.listFiles();
        if (null == files) {
            return null;
        }

        // Sorts by lastModified, oldest first, so the loop below deletes exactly the oldest
        // entries; comparing signs avoids casting the long difference to int.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0) return 1;
                if (diff == 0) return 0;
                return -1;
            }
        });

        // 只保留最新的 3 个
        int logLen = 3;
        int len = files.length;
        // Example: with 5 entries delLen is 2, so files[0] and files[1] are deleted and 3 remain.
        if (len > logLen) {
            int delLen = len - logLen;
            for (int i = 0; i < delLen; i++) {
                FileUtils2.deleteFile(files[i].getAbsolutePath());
            }
        }
        // Both branches below return the absolute path, so the result of mkdirs does not change
        // what is returned.
        file = new File(strPath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + folderName);
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (result) {
                return file.getAbsolutePath();
            } else {
                return file.getAbsolutePath();
            }
        } else {
            return file.getAbsolutePath();
        }
    }

    private void writeLogAsync(String prefix, String tag, String msg) {
        // Each call submits one Runnable to a new cached thread pool, so the caller returns before
        // any file work runs.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // With this argument order, prefix acts as the tag and tag as the message inside
                // mergeMessage.
                String message = mergeMessageFor(LogWriter.this, prefix, tag);
                // The folder name comes from the server clock's date, while the file name below
                // uses the device clock's time.
                String path = resolveLogPathFor(LogWriter.this,
                    DateUtils3.formatDate(new Date(ServerClock.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD));
                // A null path means the root could not be listed, and the message is dropped.
                if (path != null) {
                    String date = String.format(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), message,
                        DateUtils3.formatDate(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                    String absolutePath = String.format(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        path, sanitizeFor(LogWriter.this, date));
                    // Writes msg, the caller's body; the merged prefix and tag only shape the file
                    // name.
                    FileUtils2.writeFile(absolutePath, msg, false);
                }
            }
        });
    }

    public void logIfLarge(String tag, String msg, JSONObject response) {
        String key = extractTag(tag);
        if (IGNORED_KEYS.contains(key)) return;
        // optInt yields 0 when the key is missing or not numeric, so such responses fall below
        // THRESHOLD.
        int len = response.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (len >= THRESHOLD) {
            if (FeatureFlags.isAnalyticsEnabled()) {
                String msgTag = String.format(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    tag, msg, len);
                // tag becomes the file-name tag, and msgTag becomes the body that is written.
                logDefault(tag, msgTag);
            }
        }
    }

    public void logWithTag(String tag, String msg) {
        writeLogAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag, msg);
    }

    public void logDefault(String msgTag, String tag) {
        writeLogAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), msgTag, tag);
    }

    public void logJson(String tag, String msg, JSONObject json) {
        String key = extractTag(tag);
        if (IGNORED_KEYS.contains(key)) return;

        if (FeatureFlags.isAnalyticsEnabled()) {
            String msgTag = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), tag, msg, json.toString());
            logWithTag(tag, msgTag);
        }
    }

    /**
     * These static bridges let the anonymous Runnable in writeLogAsync call the private methods on
     * an explicit LogWriter.
     */
    public static String mergeMessageFor(LogWriter logWriter, String tag, String msg) {
        return logWriter.mergeMessage(tag, msg);
    }

    public static String sanitizeFor(LogWriter logWriter, String data) {
        return logWriter.sanitize(data);
    }

    public static String resolveLogPathFor(LogWriter logWriter, String date) {
        return logWriter.resolveLogPath(date);
    }
}

/*
 * Finds the app's distribution channel and caches it in the static channel field. ApkChannelReader
 * is tried first. Otherwise the channel is the second separator-delimited part of an APK entry
 * name that starts with a decoded prefix, and it must parse as an int. getChannel scans only while
 * apkChannelEntry is null, and each scan leaves that field set, so later calls skip the scan.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    private static final String channelKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String apkChannelEntry;
    public static String channel;

    /**
     * Walks every entry of the installed APK. When several names start with the prefix, the last
     * one in the zip's order wins. The finally block stores an empty string when nothing matched
     * or the file could not be read, so getChannel neither scans again nor splits null.
     */
    private synchronized static void scanApkEntries(Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile apkFile = null;
        try {
            apkFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = apkFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith(prefix)) {
                    apkChannelEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (apkChannelEntry == null) {
                apkChannelEntry = "";
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            // Prints the elapsed milliseconds only when they exceed this fixed threshold.
            if (elapsedTime > 1715153578827L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        String result;
        if (!TextUtils.isEmpty(channel)) {
            result = channel;
        } else {
            // An empty result from ApkChannelReader ends as an empty cached value, so the next
            // call asks ApkChannelReader again; only the APK scan is skipped by then.
            channel = ApkChannelReader.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                result = channel;
            } else {
                if (apkChannelEntry == null) {
                    scanApkEntries(context);
                }
                // split treats its separator as a regular expression. Part 1 is kept only when
                // there are at least two parts: parts "name" and "123" give "123", while "abc", an
                // empty string or a number outside int range fail parseInt and leave the channel
                // empty.
                String[] channelSplit = apkChannelEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                channel = "";
                if (channelSplit.length >= 2) {
                    channel = channelSplit[1];
                }

                try {
                    Integer.parseInt(channel);
                } catch (Exception e) {
                    channel = "";
                }
                result = channel;
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1715153578827L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}

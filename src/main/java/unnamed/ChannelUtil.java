/*
 * Resolves the app's numeric distribution channel and caches it in a static field. getChannel
 * tries ApkChannelReader, then the name of a marker entry found by scanning the installed APK,
 * then a stored value when analytics is enabled, then defaultChannel. setChannel keeps a separate
 * copy in default shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    private static final String channelKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static int defaultChannel = ConfigKeys.batteryLevel;
    /**
     * Null until the APK has been scanned. Afterwards it holds the matching entry name, or empty
     * when none matched, so later calls skip the scan.
     */
    private static String apkChannelEntry;
    public static String channel;

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ApkChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (apkChannelEntry == null) {
                readChannelFromApk(context);
            }
            // The channel is the second part after splitting on a decoded delimiter; e.g. parts
            // ["a", "1005", "b"] give "1005". An empty entry splits into a single part and leaves
            // channel empty.
            String[] split = apkChannelEntry.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (split.length >= 2) {
                channel = split[1];
            }
        }
        try {
            // Used only for validation: a null, empty or non-numeric value throws and falls
            // through to the fallbacks, while a numeric value is kept as its string.
            Integer.parseInt(channel);
        } catch (Exception e) {

            if (FeatureFlags.isAnalyticsEnabled()) {
                channel = MediaStoreKeyValueStore.getInstance().getValue(StringCodec.decode(new byte[]{}, new byte[]{}), "");
            }

            // Covers both a disabled store and an empty stored value.
            if (TextUtils.isEmpty(channel)) {
                channel = String.valueOf(defaultChannel);
            }
        }
        return channel;
    }

    private static void saveChannel(Context context, int channel1) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(channelKey, channel1);
        editor.apply();
    }

    private static int readSavedChannel(Context context) {
        SharedPreferences editor = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns defaultChannel when nothing has been saved yet.
        return editor.getInt(channelKey, defaultChannel);
    }

    /**
     * APK中获取渠道号
     */
    private static synchronized void readChannelFromApk(Context context) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String key = StringCodec.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // A name containing this second decoded marker aborts the loop through the catch
                // below, keeping any entry matched before it.
                if (entryName.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                if (entryName.startsWith(key)) {
                    // When several entries match, the last one enumerated wins.
                    apkChannelEntry = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs even after an exception, so getChannel never splits a null entry.
            if (apkChannelEntry == null) {
                apkChannelEntry = "";
            }
        }
    }

    public static void setChannel(Context context, int c) {
        // -1 stands for the default channel.
        if (c == -1) {
            saveChannel(context, defaultChannel);
        } else {
            saveChannel(context, c);
        }
    }
}

/*
 * Reads channel data stored in the installed APK file. Every lookup first finds the APK's path
 * from ApplicationInfo, then hands that file to ChannelFileReader for either the channel entry or
 * the map of extra key-value pairs. An unknown path or a missing entry gives null, or the caller's
 * default in getChannel. Nothing is cached, so each call reads the file again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * 从安装包文件中读取附加信息的工具类
 */
public final class ApkChannelReader {
    private ApkChannelReader() {
    }

    /**
     * Returns sourceDir, the path of the base APK, or null when ApplicationInfo is null or reading
     * it throws; the throwable is swallowed.
     */
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                apkPath = applicationInfo.sourceDir;
            }
        } catch (Throwable throwable) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153580311L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return apkPath;
    }

    /**
     * defaultValue is returned only when no channel entry could be read, that is, when the path is
     * unknown or readChannelInfo gives null.
     */
    @Nullable
    public static String getChannel(@NonNull Context context, @NonNull String defaultValue) {
        long startTime = System.currentTimeMillis();

        ParamEntry channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153580311L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        }
        String name = channelInfo.getName();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153580311L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    /**
     * Returns null both when the extras map can't be read and when the key is absent, so a caller
     * cannot tell the two apart.
     */
    @Nullable
    public static String get(@NonNull Context context, @NonNull String key) {
        long startTime = System.currentTimeMillis();

        Map<String, String> channelInfoMap = getChannelInfoMap(context);
        if (channelInfoMap == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153580311L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String value = channelInfoMap.get(key);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153580311L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns null only when the APK path is unknown; otherwise it returns whatever readExtras
     * gives back for the file.
     */
    @Nullable
    public static Map<String, String> getChannelInfoMap(@NonNull Context context) {
        long startTime = System.currentTimeMillis();

        String apkPath = getApkPath(context);
        // TextUtils.isEmpty covers both a null and an empty path, so no File is built from a blank
        // path.
        if (TextUtils.isEmpty(apkPath)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153580311L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Map<String, String> result = ChannelFileReader.readExtras(new File(apkPath));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153580311L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // With null as the default, a missing entry yields null.
        String channel = getChannel(context, null);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153580311L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Returns null when the path is unknown, otherwise readChannelInfo's result, which getChannel
     * treats as missing when null.
     */
    @Nullable
    public static ParamEntry getChannelInfo(@NonNull Context context) {
        long startTime = System.currentTimeMillis();

        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715153580311L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ParamEntry info = ChannelFileReader.readChannelInfo(new File(apkPath));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715153580311L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }
}

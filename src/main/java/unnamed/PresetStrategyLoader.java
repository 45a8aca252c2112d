/*
 * Loads the preset ad-position strategies into an AdConfig6 and, when
 * AppBootstrap2.isFeatureEnabled() is true, mirrors them to a JSON cache file. loadStrategies
 * drives the flow: readBytes fetches the raw bytes, parseStrategies turns the protobuf into
 * Position objects, showCacheStatus reports which of three outcomes happened, and a background
 * task passes the list to saveToCache. saveToCache hands a non-empty list to CacheFile.saveAsync
 * for writing and calls CacheFile.clearCache otherwise. The asset file and the cache file both
 * have names built from AppBootstrap2.getSessionToken(), so they depend on that token being
 * available when they are built.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyLoader {


    private static final boolean enabled = true;
    public static final String PRESET_FILE_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Runs on the background task posted by loadStrategies. Both a null list and an empty list
     * delete the cache file, so a failed parse also removes any JSON left by an earlier run.
     */
    @WorkerThread
    private void saveToCache(List<AdConfig6.Position> positions) {
        long startTime = System.currentTimeMillis();


        if (positions != null && positions.size() > 0) {
            // The callback runs synchronously inside writeCacheFile once the write call returns.
            // It is skipped when there is no external cache directory.
            CacheFile.saveAsync(positions, (ResultCallback2<File>) (file) -> {
                long startTime2 = System.currentTimeMillis();

                // writeCacheFile calls the callback even if the write fails, so the file's
                // existence is checked here instead of a return value.
                if (!file.exists()) {
                    LogUtils.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                }

                long endTime2 = System.currentTimeMillis(); long duration2 = endTime2 - startTime2; if (duration2 > 1715153578602L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{})); }

            });
        } else {
            CacheFile.clearCache();
        }

        long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

    }

    /** 解析预置策略 protobuf 数据 */
    private List<AdConfig6.Position> parseStrategies(byte[] data) {
        long startTime = System.currentTimeMillis();

        AdConfig6.Position item = null;
        List<AdConfig6.Position> enabledStrategies = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData container = null;
        try {
            container = AdPresetStrategyProto.PresetStrategyData.parseFrom(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse exception and a message with zero entries both return null rather than an empty
        // list. loadStrategies relies on this null to set cacheable to false.
        if (container == null || container.getDataCount() == 0) {

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

            return null;
        }
        for (int i = 0; i < container.getDataCount(); i++) {
            // A new Position is created for each protobuf entry, so the list keeps the entry
            // order. For example, an input with three entries gives three positions, index 0 to 2.
            item = new AdConfig6.Position();

            AdPresetStrategyProto.PersetStrategy ps = container.getData(i);
            item.config = GlobalConfigConverter.toPositionConfigBean(ps.getAdConfig());
            item.adIds = ps.getAdPositionIdListList();

            AdConfig6.Position finalItem = item;
            // The log task keeps a reference to the same item, so it may print the item before or
            // after positionType and the type name below are filled in.
            BackgroundExecutor2.executeOnBackground(() -> {
                long startTime2 = System.currentTimeMillis();

                LogUtils.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalItem);
                long endTime2 = System.currentTimeMillis(); long duration2 = endTime2 - startTime2; if (duration2 > 1715153578602L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{})); }

            });

            item.positionType = ps.getAdPositionType();
            // The converter's result is checked for null, and the type name is attached only when
            // a config bean exists. The position is added to the list either way.
            if (item.config != null) {
                item.config.setAdPositionTypeName(ps.getAdPositionTypeName());
            }


            enabledStrategies.add(item);
        }
        long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        return enabledStrategies;
    }

    /**读字节文件*/
    private byte[] readBytes(String filename) {
        long startTime = System.currentTimeMillis();

        InputStream inputStream = null;
        try {
            // Bundled assets are tried first. An IOException here is ignored on purpose so that
            // the cache-directory fallback below can run.
            inputStream = Utils.getApp().getAssets().open(filename);
        } catch (IOException ignored) {
        }
        // The file in the external cache directory is read only when the feature flag is on and
        // the asset could not be opened. If neither source opens, the method returns null.
        if (AppBootstrap2.isFeatureEnabled()) {

            if (null == inputStream) {
                try {
                    String cacheFilePath2 = AppBootstrap2.getApp().getExternalCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + filename;
                    LogUtils.logInfo(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFilePath2);
                    inputStream = new FileInputStream(cacheFilePath2);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        byte[] bytes = null;
        if (null != inputStream) {
            // The whole stream is read into memory in one step. An empty file gives a zero-length
            // array, which loadStrategies treats as failure, the same as null.
            bytes = ConvertUtils.input2OutputStream(inputStream).toByteArray();
        }

        long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        return bytes;
    }

    /**
     * Called from the background task in loadStrategies, so the cache file is written after the
     * result has already been returned to the caller.
     */
    private void saveResult(AdConfig6 result) {
        long startTime = System.currentTimeMillis();

        saveToCache(result.positions);

        long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

    }


    public static void showCacheStatus(boolean success, boolean isGetCache) {
        long startTime = System.currentTimeMillis();


        String logMsg;
        String toastMsg = null;
        boolean success1;
        // isGetCache takes precedence over success. Only this branch logs at info level and shows
        // no toast. The two other branches log a warning and prepare a toast message.
        if (isGetCache) {
            logMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            success1 = true;
        } else if (success) {
            logMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            toastMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            success1 = false;
        } else {
            logMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            toastMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            success1 = false;
        }
        // The same prefix is added to every outcome's log message after the branch has been
        // chosen.
        logMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + logMsg;
        if (success1) {
            LogUtils.logInfo(LOG_TAG, logMsg);
        } else {
            LogUtils.logWarning(LOG_TAG, logMsg);
        }

        // The toast appears only when the feature flag is on and one of the failure branches has
        // set a non-empty message.
        if (AppBootstrap2.isFeatureEnabled() && !TextUtils.isEmpty(toastMsg)) {
            ToastUtils.showLong(toastMsg);
        }

        long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

    }


    @NonNull
    public AdConfig6 loadStrategies(Context applicationContext) {
        long startTime = System.currentTimeMillis();

        AdConfig6 result = new AdConfig6();
        // The file name is built from the session token plus the preset suffix, so a different
        // token reads a different asset.
        String filename = AppBootstrap2.getSessionToken() + PRESET_FILE_NAME;
        byte[] rawData = readBytes(filename);
        List<AdConfig6.Position> strategies = null;
        // success means only that bytes were read. result.enabled follows it even when parsing
        // then fails, while cacheable follows the parse result.
        boolean success = rawData != null && rawData.length > 0;
        if (success) {
            strategies = parseStrategies(rawData);
        }
        result.positions = strategies;
        result.enabled = success;
        result.cacheable = strategies != null;

        // Mapping of the three outcomes: no bytes → (false,false); bytes that do not parse →
        // (true,false); a parsed list → (true,true).
        if (null == strategies) {
            if (!success) {
                showCacheStatus(false, false);
            } else {
                showCacheStatus(true, false);
            }
        } else {
            showCacheStatus(true, true);
        }

        if (AppBootstrap2.isFeatureEnabled()) {
            BackgroundExecutor2.executeOnBackground(() -> {
                saveResult(result);
            });
        }

        long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        return result;
    }

    public final static class CacheFile {
        private final static String DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Computed once when CacheFile is initialised, so later changes to the session token do
         * not rename the cache file.
         */
        public static final String FILE_NAME = AppBootstrap2.getSessionToken() + StringDecoder.decode(new byte[]{}, new byte[]{});

        private CacheFile() {
        }

        public static void clearCache() {
            long startTime = System.currentTimeMillis();

            deleteCacheFile();

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        }

        private static File getCacheDir() {
            long startTime = System.currentTimeMillis();

            // Android returns null here when shared storage is unavailable. writeCacheFile checks
            // for that case.
            File returnValue = AppBootstrap2.getApp().getExternalCacheDir();

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

            return returnValue;
        }

        /**
         * Despite its name, this method writes on the calling thread. In this file, that thread is
         * the background task started by loadStrategies.
         */
        public static void saveAsync(List positions, ResultCallback2 callback) {
            long startTime = System.currentTimeMillis();

            writeCacheFile(positions, callback);

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        }


        private static void writeCacheFile(List<AdConfig6.Position> positions, ResultCallback2<File> callback) {
            long startTime = System.currentTimeMillis();

            File dir = getCacheDir();

            // Returns without calling the callback, so in this case saveToCache logs nothing.
            if (dir == null) {
                return;
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = resolveFile(dir, FILE_NAME);
            // The positions are written as fastjson text, not protobuf. Whatever reads this cache
            // file must parse JSON. The result of the write is not checked.
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(positions));
            callback.onResult(file);

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        }

        private static void deleteCacheFile() {
            long startTime = System.currentTimeMillis();

            File dir = getCacheDir();
            // Unlike writeCacheFile, this method does not check dir for null before building the
            // path.
            File file = resolveFile(dir, FILE_NAME);
            // The file is deleted only if it exists and is writable. The boolean returned by
            // delete is ignored.
            if (file.exists() && file.canWrite()) {
                file.delete();
            }

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

        }

        private static File resolveFile(File dir, String fileName) {
            long startTime = System.currentTimeMillis();

            // When dir is null, java.io.File treats fileName as a path on its own.
            File file = new java.io.File(dir, fileName);

            long endTime = System.currentTimeMillis(); long duration = endTime - startTime; if (duration > 1715153578602L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }

            return file;
        }
    }
}

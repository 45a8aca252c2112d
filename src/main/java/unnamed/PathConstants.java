/*
 * Holds string constants and storage directory paths. StoragePaths builds a directory tree in its
 * static initializers: appDir sits under externalRoot, and cacheDir, packageDir and logDir sit
 * under appDir, with packageDir also carrying the app's package name. resolveStorageRoot rebuilds
 * all five paths under an app-specific documents directory when the app both targets and runs on
 * API 30 or later without all-files access, so it has to run before the paths are read. EventKeys
 * and ConfigKeys hold strings produced by StringDecoder2.decode.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public interface PathConstants {

    /**
     * Interface fields are implicitly public static final, so each suffix is computed once, when
     * the interface is first initialized.
     */
    String storageRootSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String documentsSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String packageSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String logSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * The platform path separator joins every path segment below; on Android it is the forward
     * slash.
     */
    String separatorSuffix = File.separator;

    /**
     * Unlike the interface constants, these fields are mutable statics so that resolveStorageRoot
     * can overwrite them; their first values are computed when the class loads.
     */
    class StoragePaths {
        /**
         * Any path read before resolveStorageRoot runs is based on this shared external storage
         * directory.
         */
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        public static String appDir = externalRoot + separatorSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String cacheDir = appDir + separatorSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
        /**
         * The package name goes between appDir and a decoded suffix, which gives each app its own
         * subdirectory.
         */
        public static String packageDir = appDir + separatorSuffix + AppUtils.getAppPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String logDir = appDir + separatorSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});

        @TargetApi(Build.VERSION_CODES.R)
        public static void resolveStorageRoot(Context context) {
            // 记录开始时间，用于统计耗时
            long thresholdStart = System.currentTimeMillis();
            // This is the target level declared by the app, which is separate from the device's
            // SDK_INT; both must be at least R (30).
            int sdkVer = context.getApplicationInfo().targetSdkVersion;

            // The && short-circuits, so isExternalStorageManager, an API 30 call, is reached only
            // after both SDK checks pass. Example: an app targeting 30 on Android 11 without
            // all-files access takes this branch, while the same app on Android 10, or with access
            // granted, keeps the shared-storage paths.
            if (sdkVer >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                // 必须使用APP私有存储目录。
                externalRoot = FileUtils2.getFilesDirOrExternal(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // Each derived path depends on appDir, so all four are rebuilt in the same order
                // as their initializers. Updating externalRoot alone would leave them pointing at
                // the old root.
                appDir = externalRoot + separatorSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
                cacheDir = appDir + separatorSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
                packageDir = appDir + separatorSuffix + AppUtils.getAppPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                logDir = appDir + separatorSuffix + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            // Elapsed milliseconds for the whole method, including the branch above.
            long costTime = System.currentTimeMillis() - thresholdStart;
            // A message is printed only when the elapsed time exceeds this fixed threshold;
            // otherwise the method produces no output.
            if (costTime > 1715153579203L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Twelve event key strings, each computed once when EventKeys is first used. Interface members
     * are static and final even where only public static is written.
     */
    interface EventKeys {

        public static String eventKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String eventKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Thirty setting key strings, initialized the same way. Because they are interface fields,
     * they are constants and cannot be reassigned.
     */
    interface ConfigKeys {
        public static String settingKey01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey02 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey04 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey05 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey06 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey07 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey08 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey09 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static String settingKey30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}

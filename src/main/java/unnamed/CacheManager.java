/*
 * Clears and measures the app's cached data: Glide's disk and memory image caches, and a directory
 * under getCacheDir() whose path ends in two decoded segments. getCacheSize walks that directory
 * with getFolderSize and turns the byte total into text with formatSize, while clearCacheFiles
 * removes it through deleteFiles. Exceptions inside the work are caught and reported as false or a
 * fallback string instead of being thrown to the caller.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

// 缓存管理器 - 控制应用缓存的清理和大小计算
public class CacheManager {

    /**
     * 清理磁盘缓存
     * 通过Glide库清理已缓存的图片等资源
     */
    public boolean clearDiskCache2(Application mApp) {
        try {
            // Glide refuses to clear its disk cache on the main thread, so there the work moves to
            // a new thread and true is returned as soon as that thread starts, before clearing
            // finishes; on any other thread it runs inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(mApp).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(mApp).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 清理缓存文件
     * 删除内部缓存目录下的指定子目录
     */


    public boolean clearCacheFiles(Application mApp) {
        return deleteFiles(mApp.getCacheDir() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 清理内存缓存
     * 仅在主线程时清理Glide在内存中的缓存资源
     */


    public boolean clearMemoryCache(Application mApp) {
        try {
            // Glide's memory clear must run on the main thread, so a call from any other thread
            // returns false without clearing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(mApp).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getCacheSize(Application mApp) {
        try {
            return formatSize(
                    getFolderSize(
                            new File(
                                    mApp.getCacheDir() +
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                            StringDecoder2.decode(new byte[]{}, new byte[]{})
                            )
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Divides by 1024 per step and returns at the first unit whose value is below 1, rounded half
     * up to two places. Example: 1536 gives kiloByte 1.5 and megaByte about 0.0015, so the result
     * is "1.50" plus the second decoded suffix; 512 stays below one kilobyte and prints as "512.0"
     * because unit is a double.
     */
    private static String formatSize(double unit) {
        double kiloByte = unit / 1024;
        if (kiloByte < 1) {
            return unit + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Every value of 1024 or more in the last unit lands here, since there is no larger unit.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sums file lengths recursively; a directory whose listing is null counts as 0, and an
     * exception partway keeps the bytes counted so far in this call.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Deletes children depth first, each with deleteThisPath true, then removes this path only
     * when it is a file or an empty directory afterwards. The boolean results of delete() are not
     * read, so true means only that no exception occurred; a null listing throws inside the try
     * and yields false.
     */
    private boolean deleteFiles(String filePath, boolean deleteThisPath) {
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (File singleFile : files) {
                    deleteFiles(singleFile.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
